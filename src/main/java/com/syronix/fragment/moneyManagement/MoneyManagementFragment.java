/*
 * Configures the shared tab-and-pager base for the personal money-management screen. It supplies
 * two tab titles, paired by index with a ReturnedMoneyFragment and a CompletedFragment, plus the
 * color resource used for the selected tab and its indicator.
 */
package com.syronix.fragment.moneyManagement;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.syronix.R;
import com.syronix.fragment.service.BaseViewPagerFragment;

/**
 * 我的理财
 */

public class MoneyManagementFragment extends BaseViewPagerFragment {
    @Override
    protected void setTextNormalColor() {
        super.setTextNormalColor();
        //标题栏字体颜色
        normalTextColor = ContextCompat.getColor(getActivity(),R.color.black_8);
    }
    @Override
    protected String[] getTitles() {
        // Must stay the same length and order as getFragments: the base builds one tab per title
        // while the pager counts fragments, so tab i scrolls to page i.
        return new String[]{"回款中","已完成"};
    }
    @Override
    protected Fragment[] getFragments() {
        return new Fragment[]{
                new ReturnedMoneyFragment(),
                new com.syronix.fragment.moneyManagement.CompletedFragment()
        };
    }
    @Override
    protected int ColorStyle() {
        // Returns a color resource id, which the base resolves with ContextCompat.getColor.
        return R.color.home_color_financial;
    }
}
