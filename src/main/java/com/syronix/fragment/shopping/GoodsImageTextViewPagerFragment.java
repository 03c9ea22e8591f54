/*
 * Builds the three-tab page under a goods detail from a goods id passed in the arguments.
 * getTitles and getFragments return arrays in the same order, so each title index matches the
 * fragment at that index. The evaluation fragment reports its comment count back through setText,
 * which rewrites the third tab's title. goodsId is read in onCreate, before getFragments uses it
 * to create each child fragment.
 */
package com.syronix.fragment.shopping;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.syronix.R;
import com.syronix.fragment.service.BaseViewPagerFragment;

/**
 * 商品详情的第二页：图文详情、规格参数、评价三个标签页，评价标签显示评论数。
 */
public class GoodsImageTextViewPagerFragment extends BaseViewPagerFragment implements GoodsEvaluateFragment.EvaluateTitleListener {

    /**
     * This argument key is shared by newInstance and onCreate. It is not final, so changing it at
     * runtime would break the lookup.
     */
    private static String GOODS_ID = "goods_id";

    private String goodsId;

    public static GoodsImageTextViewPagerFragment newInstance(String goodsId) {
        GoodsImageTextViewPagerFragment fragment = new GoodsImageTextViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(GOODS_ID, goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            goodsId = getArguments().getString(GOODS_ID);
        }
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"图文详情", "规格参数", "评价"};
    }

    @Override
    protected Fragment[] getFragments() {
        GoodsEvaluateFragment evaluateFragment = GoodsEvaluateFragment.newInstance(goodsId);
        // The listener is registered before the array is returned, so the evaluation fragment can
        // update the tab once it has loaded its count.
        evaluateFragment.setEvaluateTitleListener(this);
        return new Fragment[]{GoodsImageTextFragment.newInstance(goodsId), GoodsParamsFragment.newInstance(goodsId), evaluateFragment};
    }

    @Override
    protected int ColorStyle() {
        return R.color.magenta;
    }

    /**
     * 评价标签显示评论数
     */
    @Override
    public void setText(String count) {
        // Index 2 is the third tab, the evaluation one in getTitles. For example, count "15"
        // produces "评价(15)".
        setTabText(2, "评价(" + count + ")");
    }
}
