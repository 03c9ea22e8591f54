/*
 * Tabbed detail page for a cosmetologist with three tabs: personal data, services they are good
 * at, and evaluations. The evaluations label carries the count passed to getInstance. Titles and
 * fragments are matched by array position, so the two arrays must stay in the same order.
 */
package com.syronix.fragment.service;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syronix.R;

public class CosmetologistDetailFragment extends BaseViewPagerFragment {

    private String count = "0";

    public static CosmetologistDetailFragment getInstance(String count) {
        CosmetologistDetailFragment fragment = new CosmetologistDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("count", count);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"个人资料", "擅长服务", "评价(" + count + ")"};
    }

    @Override
    protected Fragment[] getFragments() {
        return new Fragment[]{new PersonalDataFragment(), new GoodAtServiceFragment(), new EvaluationFragment()};
    }

    @Override
    protected int ColorStyle() {
        return R.color.green_tab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the count without a null check, so this fragment must be created through
        // getInstance.
        count = getArguments().getString("count");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tab text size and normal text color are set before the base view is built.
        setTextSize(16);
        setNormalTextColor(R.color.service_text_black);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
