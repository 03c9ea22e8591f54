/*
 * Serves a fixed list of fragments to a ViewPager, with a title per page. getCount follows
 * fragmentList, while getPageTitle indexes titles at the same position. titles must therefore have
 * at least as many entries as fragmentList, or getPageTitle throws ArrayIndexOutOfBoundsException.
 */
package com.syronix.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 页面适配器，标题给 TabLayout.setupWithViewPager 用；fragments 与 titles 一一对应。
 * context 参数未使用（调用处都会传入）。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private String[] titles;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles, Context context) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager does not already hold that
        // page, so swapping list entries later does not replace a page already shown.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
