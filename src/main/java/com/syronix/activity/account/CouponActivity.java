/*
 * Shows coupon tabs whose layout depends on the "fromCode" intent extra. When it is "1", three
 * tabs (usable, used, expired) are backed by UsableFragment, AlreadyFragment and OverdueFragment.
 * Any other value gives two tabs (usable, not usable) backed by UsableFragment and
 * AlreadyFragment. getTitles copies the intent extras into fields and getFragments reads fromCode
 * and goodsType from those fields, so titles must be requested before fragments. All fragments of
 * one screen receive the same Bundle instance.
 */
package com.syronix.activity.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.syronix.R;
import com.syronix.entity.shopping.result.BalanceAccountResult;
import com.syronix.fragment.coupon.AlreadyFragment;
import com.syronix.fragment.coupon.OverdueFragment;
import com.syronix.fragment.coupon.UsableFragment;
import com.syronix.main.BaseViewPagerActivity;

/**
 * 优惠券
 */

public class CouponActivity extends BaseViewPagerActivity {
    private String fromCode;
    private String[] normalTitles;
    private String[] unNormalTitles;
    private String goodsPrice;
    private String storeId;
    private Fragment[] normalFragment;
    private Fragment[] unNormalFragment;
    private String goodsType;
    private String goodsid;
    private String goodid;
    private String fromCodefw;
    private BalanceAccountResult balanceAccountResult;
    /**
     * These constants serve as intent-extra and bundle keys shared with callers and the coupon
     * fragments.
     */
    public static final String BALANCEACCOUNT = "balanceAccount";
    public static final String STOREID = "storeId";
    public static final String GOODID = "goodsId";
    public static final String FROMCODE = "fromCode";
    public static final String GOODSPRICE = "goodsPrice";
    public static final String TAG = "CouponActivity";
    /**
     * CODE serves both as the extra key for fromCodefw and as the couponId value "0" in the
     * goodsType "1" bundle.
     */
    public static final String CODE = "0";


    @Override
    protected void setTextNormalColor() {
        super.setTextNormalColor();
        // The base colour is set first and then replaced with black_8 for unselected tab text.
        normalTextColor = ContextCompat.getColor(context, R.color.black_8);
    }

    @Override
    protected String[] getTitles() {
        if (getIntent() != null) {
            fromCode = getIntent().getStringExtra(FROMCODE);
            fromCodefw = getIntent().getStringExtra(CODE);
            goodsPrice = getIntent().getStringExtra(GOODSPRICE);
            storeId = getIntent().getStringExtra(STOREID);
            goodsType = getIntent().getStringExtra("goodsType");
        }
        // "1".equals(fromCode) also treats a missing fromCode as the two-tab case.
        if ("1".equals(fromCode)) {
            normalTitles = new String[]{"可用", "已用", "过期"};
            return normalTitles;
        } else {
            unNormalTitles = new String[]{"可用", "不可用"};
            return unNormalTitles;
        }
    }

    @Override
    protected Fragment[] getFragments() {
        if (getIntent() != null) {
            // The balance account result comes from a parcelable extra and is passed on to the
            // fragments as-is.
            balanceAccountResult = getIntent().getParcelableExtra(BALANCEACCOUNT);
        }
        Bundle bundle = new Bundle();
        if ("1".equals(fromCode)) {
            bundle.putString(FROMCODE, fromCode);
            bundle.putString("goodsTypes", goodsType);
            bundle.putParcelable(BALANCEACCOUNT, balanceAccountResult);
            normalFragment = new Fragment[]{new UsableFragment().getIntance(bundle), new AlreadyFragment().getIntance(bundle), new OverdueFragment().getIntance(bundle)};
            return normalFragment;
        } else {
            // goodsType "1" passes the goods ids from the intent with couponId "0". goodsType "2"
            // passes the goodid field and the coupon id from balanceAccountResult.
            if (goodsType.equals("1")) {
                bundle.putString(FROMCODE, fromCode);
                bundle.putString(GOODSPRICE, goodsPrice);
                bundle.putString(STOREID, getIntent().getStringExtra(STOREID));
                bundle.putString("goodsIds", getIntent().getStringExtra(GOODID));
                bundle.putString("goodsTypes", goodsType);
                bundle.putString("couponId", CODE);
            } else if (goodsType.equals("2")) {
                bundle.putString(FROMCODE, fromCode);
                bundle.putString(GOODSPRICE, goodsPrice);
                bundle.putString(STOREID, getIntent().getStringExtra(STOREID));
                // goodid is never assigned in this class, so goodsIds is put as null here.
                bundle.putString("goodsIds", goodid);
                bundle.putString("goodsTypes", goodsType);
                bundle.putParcelable(BALANCEACCOUNT, balanceAccountResult);
                // This branch reads getCouponId, so a goodsType "2" caller must supply the
                // balanceAccount extra.
                bundle.putString("couponId", balanceAccountResult.getCouponId());
            }
            // For any other goodsType the bundle stays empty, but the same two fragments are still
            // created.
            unNormalFragment = new Fragment[]{new UsableFragment().getIntance(bundle), new AlreadyFragment().getIntance(bundle)};
            return unNormalFragment;
        }
    }

    @Override
    protected int ColorStyle() {
        return R.color.member_bg;
    }

    @Override
    protected void setTitle() {
        setTitle("优惠券");
        // The second call replaces the plain title with one that shows the not_to_use2 text on the
        // right; tapping that text does nothing.
        setTitle("优惠券", R.string.not_to_use2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
