/*
 * Hosts three commission fragments as tabs in a pager and passes each of them the useReward
 * argument this fragment received. It also lets the app bar's collapse offset control their
 * pull-to-refresh, so refresh is enabled only while the bar is fully expanded. The offset listener
 * is added in onResume and removed in onPause.
 */
package com.syronix.activity.account.managers.myCommission;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syronix.R;
import com.syronix.fragment.service.BaseViewPagerFragment;

public class CommissionFragmentSwitching extends BaseViewPagerFragment implements AppBarLayout.OnOffsetChangedListener{
    private AppBarLayout mAppBarLayout;
    private YJSCommissionFragment commissionFragment2;
    private DJSCommissionFragment commissionFragment3;
    private YTDCommissionFragment commissionFragment4;
    private String useReward;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        isCuttingLine(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected String[] getTitles() {
        // The titles pair by index with the array returned from getFragments.
        return new String[]{"已结算","待结算","已退单"};
    }

    @Override
    protected Fragment[] getFragments() {
        // New instances are created on each call, and onOffsetChanged relies on these fields, so
        // getFragments must run before any offset change is delivered.
        commissionFragment2 = new YJSCommissionFragment();
        commissionFragment3 = new DJSCommissionFragment();
        commissionFragment4 = new YTDCommissionFragment();

        if(getArguments()!=null){
            useReward = getArguments().getString("useReward");
        }
        // All three fragments share one Bundle, and if no arguments were given, useReward is
        // passed on as null.
        Bundle bundle = new Bundle();
        bundle.putString("useReward" , useReward);
        commissionFragment2.setArguments(bundle);
        commissionFragment3.setArguments(bundle);
        commissionFragment4.setArguments(bundle);

        // mAppBarLayout is assigned only here, so getFragments must run before onResume registers
        // the listener.
        mAppBarLayout=startAppbar();
        return new Fragment[]{commissionFragment2, commissionFragment3, commissionFragment4};
    }

    @Override
    protected int ColorStyle() {
        return R.color.magenta;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded, and any collapse gives a nonzero
        // offset that turns refresh off in all three tabs.
        if (verticalOffset == 0) {
            commissionFragment2.setRefreshEnabled(true);
            commissionFragment3.setRefreshEnabled(true);
            commissionFragment4.setRefreshEnabled(true);

        } else {
            commissionFragment2.setRefreshEnabled(false);
            commissionFragment3.setRefreshEnabled(false);
            commissionFragment4.setRefreshEnabled(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mAppBarLayout.removeOnOffsetChangedListener(this);
    }
}
