/*
 * Supplies a ViewPager with pages taken in order from a fragment list built by the caller. The
 * page count is the size of that list.
 */
package com.syronix.adapter.myFundAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 基金分类列表的 ViewPager 适配器，每页一个 FundListFragment。
 */
public class FundListFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * This is the caller's list itself, not a copy. FragmentPagerAdapter keeps fragments it has
     * created, so getItem runs only for pages not already added.
     */
    private ArrayList<Fragment> fragments;

    public FundListFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
