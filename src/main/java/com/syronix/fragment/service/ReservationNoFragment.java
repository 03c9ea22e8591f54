/*
 * Sets up a pager holding a single ReservationServiceNoFragment under one title, using
 * global_background for its colour style, line and background.
 */
package com.syronix.fragment.service;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syronix.R;

public class ReservationNoFragment extends BaseViewPagerFragment {

    @Override
    protected String[] getTitles() {
        // There is one empty title, so the single page has a matching label.
        return new String[]{""};
    }

    @Override
    protected Fragment[] getFragments() {
        return new Fragment[]{new ReservationServiceNoFragment()};
    }

    @Override
    protected int ColorStyle() {
        return R.color.global_background;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cutting line, the line colour and the background are all set before
        // super.onCreateView runs.
        isCuttingLine(true);
        setLine(R.color.global_background);
        setBackground(R.color.global_background);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
