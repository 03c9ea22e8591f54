/*
 * Sets up a two-tab pager with green_tab as its colour style. Titles and fragments are given in
 * matching order, so the first title labels ReservationServiceFragment and the second labels
 * CosmetologistFragment.
 */
package com.syronix.fragment.service;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syronix.R;

public class ReservationFragment extends BaseViewPagerFragment {

    @Override
    protected String[] getTitles() {
        return new String[]{"项目", "美容师"};
    }

    @Override
    protected Fragment[] getFragments() {
        return new Fragment[]{new ReservationServiceFragment(),
                new CosmetologistFragment()};
    }

    @Override
    protected int ColorStyle() {
        return R.color.green_tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The text size and the normal text colour are set before super.onCreateView builds the
        // view, so both are already in place when it runs.
        setTextSize(16);
        setNormalTextColor(R.color.service_text_black);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
