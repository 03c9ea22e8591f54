/*
 * Shows coupons in a RecyclerView and lets the user pick one, passing the choice back to the
 * hosting activity. No rows appear until refreshCouponData supplies a list. For each row,
 * onBindViewHolder chooses a look from formCode, canUse and the coupon's used-state and class
 * codes. It then passes the drawing to setCouponYellow for the active look or setCouponUsed for
 * the greyed look. A click on a row or its check box puts cpId and cpPrice into a result intent,
 * sets RESULT_OK and finishes the activity.
 */
package com.syronix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.coupon.CouponEntity;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;

import java.math.BigDecimal;
import java.util.List;

public class CouponAdapter extends RecyclerAdapter<CouponAdapter.MyViewHolder> {

    private List<CouponEntity> couponList;
    private Context context;
    private Activity mActivity;
    /**
     * A formCode of "1" takes the first branch of onBindViewHolder, where only the used-state
     * decides the look and the check box stays hidden. Any other value, null included, takes the
     * second branch.
     */
    private String formCode;
    /**
     * equals is called on canUse while binding, so it must not be null once rows bind. With "0", a
     * row click returns the row's own coupon id.
     */
    private String canUse;
    private String couponId;

    public CouponAdapter(Context context, Activity mActivity, String formCode, String canUse, String couponId) {
        this.context = context;
        this.formCode = formCode;
        this.mActivity = mActivity;
        this.canUse = canUse;
        this.couponId = couponId;
    }

    /**
     * Keeps the caller's list reference instead of copying it, and notifyDataSetChanged redraws
     * every row.
     */
    public void refreshCouponData(List<CouponEntity> couponList) {
        this.couponList = couponList;
        notifyDataSetChanged();
    }

    @Override
    public CouponAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CouponAdapter.MyViewHolder myViewHolder = new CouponAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_coupon, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(CouponAdapter.MyViewHolder holder, final int position) {

        // In this branch a used-state of "0" gives the active look, and "1" or "2" give the greyed
        // look with different backgrounds. A used-state or class code outside these values draws
        // nothing, so a recycled row keeps what its previous binding drew.
        if ("1".equals(formCode)) {
            if ("0".equals(couponList.get(position).getCouponIsused())) {
                if ("2".equals(couponList.get(position).getClassId())) {
                    setCouponYellow(holder, position, View.INVISIBLE, R.mipmap.coupon1, R.color.coupon_yellow);
                }
                if ("1".equals(couponList.get(position).getClassId())) {
                    setCouponYellow(holder, position, View.INVISIBLE, R.mipmap.manjian, R.color.coupon_red);
                }
            } else if ("1".equals(couponList.get(position).getCouponIsused())) {
                if ("2".equals(couponList.get(position).getClassId())) {
                    setCouponUsed(holder, position, View.INVISIBLE, R.mipmap.keyong);
                }
                if ("1".equals(couponList.get(position).getClassId())) {
                    setCouponUsed(holder, position, View.INVISIBLE, R.mipmap.keyong);
                }
            } else if ("2".equals(couponList.get(position).getCouponIsused())) {
                if ("2".equals(couponList.get(position).getClassId())) {
                    setCouponUsed(holder, position, View.INVISIBLE, R.mipmap.guoqi);
                }
                if ("1".equals(couponList.get(position).getClassId())) {
                    setCouponUsed(holder, position, View.INVISIBLE, R.mipmap.guoqi);
                }
            }
//                当值为空的时候，当前订单的优惠券状态，
        } else {

            // An empty used-state defers to canUse: "0" gives the active look with a visible check
            // box, and anything else gives the greyed look. For example, used-state "", canUse "1"
            // and class "2" end in setCouponUsed with the keyong background.
            if ("".equals(couponList.get(position).getCouponIsused())) {
                if ("0".equals(canUse)) {
                    if ("2".equals(couponList.get(position).getClassId())) {
                        setCouponYellow(holder, position, View.VISIBLE, R.mipmap.coupon1, R.color.coupon_yellow);
                    }
                    if ("1".equals(couponList.get(position).getClassId())) {
                        setCouponYellow(holder, position, View.VISIBLE, R.mipmap.manjian, R.color.coupon_red);
                    }
                } else {
                    if ("2".equals(couponList.get(position).getClassId())) {
                        setCouponUsed(holder, position, View.INVISIBLE, R.mipmap.keyong);
                    }
                    if ("1".equals(couponList.get(position).getClassId())) {
                        setCouponUsed(holder, position, View.INVISIBLE, R.mipmap.keyong);
                    }
                }
//                    未使用
            } else if ("0".equals(couponList.get(position).getCouponIsused())) {
                if ("2".equals(couponList.get(position).getClassId())) {
                    setCouponYellow(holder, position, View.VISIBLE, R.mipmap.coupon1, R.color.coupon_yellow);
                }
                if ("1".equals(couponList.get(position).getClassId())) {
                    setCouponYellow(holder, position, View.VISIBLE, R.mipmap.manjian, R.color.coupon_red);
                }
                //                    已经使用,还有已失效的
            } else {
                // Every used-state other than "" and "0", null included, reaches this branch and
                // is drawn greyed with the keyong background.
                if ("2".equals(couponList.get(position).getClassId())) {
                    setCouponUsed(holder, position, View.INVISIBLE, R.mipmap.keyong);
                }
                if ("1".equals(couponList.get(position).getClassId())) {
                    setCouponUsed(holder, position, View.INVISIBLE, R.mipmap.keyong);
                }
            }
        }

        // Holders are recycled, so the tick is cleared first. Without this, a row could keep the
        // tick from the coupon it showed before.
        holder.mCbCouponCheck.setChecked(false);
        // A null couponId makes equals throw. The catch stops that from ending the bind and leaves
        // the box unchecked.
        try {
            if (couponId.equals(couponList.get(position).getCouponId())) {
                holder.mCbCouponCheck.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When canUse is "0", a row click returns the coupon's own id. Otherwise it returns the id
        // "0" together with this coupon's price. Both listeners read the coupon at the position
        // captured at bind time.
        if (canUse.equals("0")) {
            holder.rlAllCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("cpId", couponList.get(position).getCouponId());
                    mIntent.putExtra("cpPrice", couponList.get(position).getCouponPrice());
                    mActivity.setResult(Activity.RESULT_OK, mIntent);
                    //关闭Activity
                    mActivity.finish();
                }
            });
        } else {
            holder.rlAllCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent();
//                    设置无可以使用的优惠卷
                    mIntent.putExtra("cpId", "0");
                    mIntent.putExtra("cpPrice", couponList.get(position).getCouponPrice());
                    mActivity.setResult(Activity.RESULT_OK, mIntent);
                    //关闭Activity
                    mActivity.finish();
                }
            });
        }

        // The check box returns the coupon's own id whatever canUse holds, so when canUse is not
        // "0" it gives a different result from a row click.
        holder.mCbCouponCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();

                mIntent.putExtra("cpId", couponList.get(position).getCouponId());
                mIntent.putExtra("cpPrice", couponList.get(position).getCouponPrice());
                mActivity.setResult(Activity.RESULT_OK, mIntent);
                //关闭Activity
                mActivity.finish();
            }
        });
    }

    /**
     * Draws the greyed look. It sets the given background, uses grey for the title, unit, content,
     * time and amount, and fills in the same texts as the active look.
     */
    private void setCouponUsed(CouponAdapter.MyViewHolder holder, int position, int visibility, int keyong) {
//        判断当前页面能选择优惠卷是适否勾选
        holder.mCbCouponCheck.setVisibility(visibility);
        //                        不可用，灰色
        holder.mRlCoupon.setBackgroundResource(keyong);
        holder.mTvCouponTitle.setText(couponList.get(position).getCouponTitle());
        //                            设置优惠卷的状态
        holder.mTvCoupon.setText(couponList.get(position).getClassName() + "券");
        //                            灰色的颜色
        holder.mTvCouponTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_d));
        holder.mTvUnit.setTextColor(ContextCompat.getColor(context, R.color.gray_d));
        holder.mTvCouponContent.setText(couponList.get(position).getCouponDesc());
        holder.mTvCouponContent.setTextColor(ContextCompat.getColor(context, R.color.gray_b));
        holder.mTvCouponTime.setTextColor(ContextCompat.getColor(context, R.color.gray_b));

        // The price is rounded half up to two places and then intValue drops the fraction. So
        // 12.99 stays 12.99 after rounding and shows as 12.
        int number = new BigDecimal(couponList.get(position).getCouponPrice())
                .setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
        //                        将float类型的转成整形显示
        holder.mTvCouponMoney.setText(number + "");
        holder.mTvCouponMoney.setTextColor(ContextCompat.getColor(context, R.color.gray_b));
//                            获取优惠卷的起始时间
        holder.mTvCouponTime.setText(Tool.getCouponData(couponList.get(position).getStartTime()) + "-" +
                Tool.getCouponData(couponList.get(position).getEndTime()));
    }

    /**
     * Draws the active look. Title, content and time go back to the colors captured when the
     * holder was created, which removes any grey a recycled holder kept from setCouponUsed. The
     * unit and the amount take the given color resource.
     */
    private void setCouponYellow(CouponAdapter.MyViewHolder holder, int position, int visibility, int manjian, int color) {
//        判断当前页面能选择优惠卷是适否勾选
        holder.mCbCouponCheck.setVisibility(visibility);
        holder.mRlCoupon.setBackgroundResource(manjian);
        holder.mTvCouponTitle.setText(couponList.get(position).getCouponTitle());
        //                            设置优惠卷的状态
        holder.mTvCoupon.setText(couponList.get(position).getClassName() + "券");
        //                           正常的颜色，橙色和红色
        holder.mTvUnit.setTextColor(ContextCompat.getColor(context, color));
        holder.mTvCouponTitle.setTextColor(holder.mTitleColors);
        holder.mTvCouponContent.setTextColor(holder.mContentColors);
        holder.mTvCouponTime.setTextColor(holder.mTimeColors);
        holder.mTvCouponContent.setText(couponList.get(position).getCouponDesc());

        int number = new BigDecimal(couponList.get(position).getCouponPrice())
                .setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
//                        将float类型的转成整形显示
        holder.mTvCouponMoney.setText(number + "");
        holder.mTvCouponMoney.setTextColor(ContextCompat.getColor(context, color));
//                            获取优惠卷的起始时间
        holder.mTvCouponTime.setText(Tool.getCouponData(couponList.get(position).getStartTime()) + "-" +
                Tool.getCouponData(couponList.get(position).getEndTime()));
    }

    @Override
    public int getItemCount() {
        // Reports zero until refreshCouponData has supplied a list, so no row binds against a null
        // list.
        return couponList == null ? 0 : couponList.size();
    }

    /**
     * Holds the row views bound by ButterKnife, plus three text colors taken right after
     * inflation.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_coupon)
        TextView mTvCoupon;
        @Bind(R.id.tv_unit)
        TextView mTvUnit;
        @Bind(R.id.tv_coupon_money)
        TextView mTvCouponMoney;
        @Bind(R.id.rl_coupon)
        RelativeLayout mRlCoupon;
        @Bind(R.id.tv_coupon_title)
        TextView mTvCouponTitle;
        @Bind(R.id.cb_coupon_check)
        CheckBox mCbCouponCheck;
        @Bind(R.id.tv_coupon_content)
        TextView mTvCouponContent;
        @Bind(R.id.tv_coupon_time)
        TextView mTvCouponTime;
        @Bind(R.id.rl_all_coupon)
        LinearLayout rlAllCoupon;
        ColorStateList mTitleColors;
        ColorStateList mContentColors;
        ColorStateList mTimeColors;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These colors are read once, before any binding changes them, so setCouponYellow can
            // restore the layout's own colors. Reading them later could pick up grey left by
            // setCouponUsed.
            mTitleColors = mTvCouponTitle.getTextColors();
            mContentColors = mTvCouponContent.getTextColors();
            mTimeColors = mTvCouponTime.getTextColors();

        }

    }
}
