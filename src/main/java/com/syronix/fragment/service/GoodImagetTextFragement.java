/*
 * Hosts an image-and-text detail page by inflating activity_beauty_clinic_detail and binding it
 * with ButterKnife. The title, view and data hooks of BaseFragment are left empty, so the fragment
 * shows only the static layout and makes no request.
 */
package com.syronix.fragment.service;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.main.BaseFragment;

/**
 * 图文详情
 */

public class GoodImagetTextFragement extends BaseFragment {

    private View view;
    private Activity mActivity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.activity_beauty_clinic_detail,container,false);
        mActivity = getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }


}
