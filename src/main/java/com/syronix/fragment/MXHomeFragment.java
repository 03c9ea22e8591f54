/*
 * Home screen fragment that builds a tabbed pager of five child fragments and a search bar.
 * onCreateView inflates the layout, creates the children through getChildFragmentList and hands
 * them, with the titles, to MyFragmentPagerAdapter. It then links the TabLayout to the pager so
 * that tabs and pages move together. Tapping the search area opens ShoppingHomeActivity. initView
 * and setData are empty here, so all of the screen's setup happens in onCreateView.
 */
package com.syronix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syronix.R;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.fragment.home.MorebeautifulTempFragment;
import com.syronix.fragment.home.RecommendFragment;
import com.syronix.fragment.home.ShangchengFragment;
import com.syronix.fragment.home.TrainingFragment;
import com.syronix.fragment.service.SearchServiceFragment;
import com.syronix.main.BaseFragment;
import com.syronix.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import yicheng.android.ui.materialdesignlibrary.views.LayoutRipple;

/**
 * 首页
 */
public class MXHomeFragment extends BaseFragment {

    /**
     * Tab labels, one per child page; getChildFragmentList adds its five fragments in this same
     * order.
     */
    String[] titles = {"推荐","美商城","美预约","更美","美培训"};

    @Override
    protected void initTitle() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mxhomefragment_layout, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (MainActivity) getActivity();
        // 给viewpager设置adapter
        List<Fragment> fragmentList = getChildFragmentList();
        ViewPager viewpager = (ViewPager) view.findViewById(R.id.viewPager);
        // Fragments nested in a fragment go through getChildFragmentManager, so the pages are
        // owned by this fragment rather than by the activity.
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles, getActivity());
        viewpager.setAdapter(pagerAdapter);

        // With five titles the limit is 5, which is more than the four pages beside any current
        // page, so no page is dropped and recreated while the user swipes.
        viewpager.setOffscreenPageLimit(titles.length);

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and the shown page in step.
        tabLayout.setupWithViewPager(viewpager);
        // Scrollable mode lets the five tabs run wider than the screen instead of being squeezed
        // to fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        LayoutRipple ll_search = (LayoutRipple) view.findViewById(R.id.ll_search);
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ShoppingHomeActivity.class);
                // The search opens the shopping home with blank brandId and gcId and countryType
                // "1"; request code 1 routes any result to this fragment's onActivityResult.
                intent.putExtra("brandId","");
                intent.putExtra("countryType","1");
                intent.putExtra("gcId","");
                startActivityForResult(intent, 1);
            }
        });

        return view;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }
    // 创建五个子Fragment
    private List<Fragment> getChildFragmentList() {
        // Each call builds new instances, so every onCreateView gets fresh pages.
        List<Fragment> fragmentList = new ArrayList<Fragment>();

        RecommendFragment recommendFragment = new RecommendFragment();
        ShangchengFragment morebeautifulFragment2 = new ShangchengFragment();
        SearchServiceFragment reservationFragment = new SearchServiceFragment();
        MorebeautifulTempFragment shangchengFragment2 = new MorebeautifulTempFragment();
        TrainingFragment trainingFragment = new TrainingFragment();
        fragmentList.add(recommendFragment);
        fragmentList.add(morebeautifulFragment2);
        fragmentList.add(reservationFragment);
        fragmentList.add(shangchengFragment2);
        fragmentList.add(trainingFragment);

        return fragmentList;
    }

}
