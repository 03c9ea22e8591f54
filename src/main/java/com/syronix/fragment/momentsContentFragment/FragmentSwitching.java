/*
 * Hosts two tabs titled 推荐 and 关注, backed by RecommendFragment and AttentionFragment, and lets
 * both pull to refresh only while the app bar is fully expanded. getFragments creates both
 * fragments and fetches the app bar, and the offset listener is added in onResume and removed in
 * onPause.
 */
package com.syronix.fragment.momentsContentFragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;

import com.syronix.R;
import com.syronix.fragment.service.BaseViewPagerFragment;

public class FragmentSwitching extends BaseViewPagerFragment implements AppBarLayout.OnOffsetChangedListener {

    private RecommendFragment mRecommendFragment;
    private AttentionFragment mAttentionFragment;
    private AppBarLayout mAppBarLayout;

    @Override
    protected String[] getTitles() {
        return new String[]{"推荐", "关注"};
    }

    @Override
    protected Fragment[] getFragments() {
        mRecommendFragment = new RecommendFragment();
        mAttentionFragment = new AttentionFragment();
        mAppBarLayout = startAppbar();
        return new Fragment[]{mRecommendFragment, mAttentionFragment};
    }

    @Override
    protected int ColorStyle() {
        return R.color.magenta;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means the bar is fully expanded; any other offset, such as -120 while it is
        // partly collapsed, disables refresh on both tabs.
        if (verticalOffset == 0) {
            mRecommendFragment.setRefreshEnabled(true);
            mAttentionFragment.setRefreshEnabled(true);
        } else {
            mRecommendFragment.setRefreshEnabled(false);
            mAttentionFragment.setRefreshEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAppBarLayout is assigned only in getFragments, so this relies on that call having run
        // before the fragment resumes.
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mAppBarLayout.removeOnOffsetChangedListener(this);
    }
}
