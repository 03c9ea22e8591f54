/*
 * Shows the goods of one order as rows, each with an image, name, price, spec keyword, count and
 * an after-sale or status label. The row count comes from the order's goods list. The position
 * field holds that list's size from construction so the last row can hide its divider. When type
 * is 1, OrderUtils.isShowRefund picks the label for each row. Tapping a visible label opens the
 * after-sale screen, finishing the host activity, or the goods detail screen. An optional item
 * listener receives the clicked row's layout position.
 */
package com.syronix.adapter.personalCenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.activity.account.myShopper.OrderSaleActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.entity.myOrder.MyOrderDetail;
import com.syronix.entity.myOrder.OrderUtils;
import com.syronix.util.AbStrUtil;
import com.syronix.util.GlideHelper;

/**
 * 全部订单的商品Adapter
 */
public class AllOrderItemAdapter extends RecyclerView.Adapter<AllOrderItemAdapter.ViewHolder> {

    /**
     * Set only in the two-argument constructor and read only to find the last row.
     * onBindViewHolder's parameter shadows it, hence this.position there.
     */
    private int position;
    private Activity context;
    private MyOrderDetail orderDetail;
    /**
     * Only the value 1 runs the label logic in onBindViewHolder. With any other value, tvAfterSale
     * keeps the state left by the layout or by a previous bind.
     */
    private int type;


    public void setType(int type) {
        this.type = type;
    }

    public AllOrderItemAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Reads the list size at once, so orderDetail and its goods list must not be null here.
     */
    public AllOrderItemAdapter(Activity context, MyOrderDetail orderDetail) {
        this.context = context;
        this.position = orderDetail.getOrderGoodsList().size();
        this.orderDetail = orderDetail;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_all_order_custom_list_items, null);
        final AllOrderItemAdapter.ViewHolder viewHolder = new AllOrderItemAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The divider shows on every row except the last. With 3 goods the field is 3: rows 0 and
        // 1 show it, and row 2 (3 - 1) hides it.
        if (this.position - 1 != position) {
            holder.viewLine.setVisibility(View.VISIBLE);

        } else {
            holder.viewLine.setVisibility(View.GONE);
        }
        //默认整个item的点击事件
        if (mOnItemClickListener != null) {
            // Attached only if a listener was set before this bind. The layout position is read at
            // click time, not the bound position, so it follows later moves.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
        //全部订单专用，隐藏和显示
        if (type == 1) {

            // This local shadows the type field. A result of 1 selects the after-sale button, 2
            // selects status text, and anything else hides the label.
            int type = OrderUtils.isShowRefund(orderDetail.getOrderState(), orderDetail.getOrderGoodsList().get(position).getRefundState());

            if (type == 1) {
                // "Y" restores the layout's original text and colors saved in the ViewHolder,
                // since a recycled holder may still carry a type-2 red status. "N" hides the
                // label, and any other value leaves its visibility unchanged.
                if (orderDetail.getOrderGoodsList().get(position).getShowType().equals("Y")) {
                    holder.tvAfterSale.setVisibility(View.VISIBLE);
                    holder.tvAfterSale.setBackgroundResource(R.drawable.all_order_item_border_gray);
                    holder.tvAfterSale.setText(holder.afterSaleText);
                    holder.tvAfterSale.setTextColor(holder.afterSaleColors);
                } else if (orderDetail.getOrderGoodsList().get(position).getShowType().equals("N")) {
                    holder.tvAfterSale.setVisibility(View.GONE);
                }

            } else if (type == 2) {

                holder.tvAfterSale.setVisibility(View.VISIBLE);
                // Status variant: a flat background and red text built from the order state,
                // evaluation status and this item's refund state.
                holder.tvAfterSale.setBackgroundColor(ContextCompat.getColor(context, R.color.order_item_background));
                String orderStatus = OrderUtils.getOrderStatus(orderDetail.getOrderState(), orderDetail.getEvaluationStatus(), orderDetail.getOrderGoodsList().get(position).getRefundState());
                holder.tvAfterSale.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
                holder.tvAfterSale.setText(orderStatus);

            } else {
                holder.tvAfterSale.setVisibility(View.GONE);
            }
        }

        //绑定显示
        if (orderDetail != null) {

            MyOrderDetail.OrderGoodsListBean bean = orderDetail.getOrderGoodsList().get(position);
            // Without spec info the keyword is cleared; the amount always shows the real count.
            if (bean.getSpecInfo()!=null) {
                holder.tvKeyword.setText(OrderUtils.getSpecInfo(bean.getSpecInfo().toString()));
            } else {
                holder.tvKeyword.setText("");
            }
            // A goods count of 2 shows as "x 2", and the price gets a currency-sign prefix.
            holder.tvAmount.setText("x " + bean.getGoodsNum());
            holder.tvDetail.setText(bean.getGoodsName());
            holder.tvPrice.setText("￥" + bean.getGoodsPrice());

            // With no image URL the image view is not touched, so it keeps whatever it showed
            // before.
            if (!AbStrUtil.isEmpty(bean.getGoodsImage())) {
                GlideHelper.showImage(context, bean.getGoodsImage(), R.drawable.image_default_gray_bg, holder.allOrderItemIv);
            }
        }

        // Attached only when the label ended up visible above. The click recomputes the refund
        // type from orderDetail at click time, using the position captured here.
        if (holder.tvAfterSale.getVisibility() == View.VISIBLE) {
            holder.tvAfterSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    int type = OrderUtils.isShowRefund(orderDetail.getOrderState(), orderDetail.getOrderGoodsList().get(position).getRefundState());
                    if (type == 1) {
                        intent.setClass(context, OrderSaleActivity.class);
                        intent.putExtra("orderId", orderDetail.getOrderId());
                        intent.putExtra("recId", orderDetail.getOrderGoodsList().get(position).getRecId());
                        intent.putExtra("orderName", orderDetail.getOrderGoodsList().get(position).getGoodsName());
                    } else if (type == 2) {
                        // Goods detail opens only for a non-empty goods id, and the current
                        // activity is left open.
                        intent.setClass(context, GoodsDetailActivity.class);
                        if (!AbStrUtil.isEmpty(orderDetail.getOrderGoodsList().get(position).getGoodsId())) {
                            intent.putExtra(GoodsDetailActivity.GOODS_ID, orderDetail.getOrderGoodsList().get(position).getGoodsId());
                            context.startActivity(intent);
                        }
                        return;
                    }

                    // Reached for type 1: it opens the after-sale screen with the order id, record
                    // id and goods name, then finishes the host activity.
                    context.startActivity(intent);
                    context.finish();

                }
            });
        }


    }

    /**
     * Stays null until setOnItemClickListener is called, and only rows bound afterwards get the
     * click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemCount() {
        // Uses the live list size, unlike the position field fixed at construction.
        return orderDetail.getOrderGoodsList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.all_order_item_iv)
        ImageView allOrderItemIv;
        @Bind(R.id.all_order_item_tv_detail)
        TextView tvDetail;
        @Bind(R.id.all_order_item_tv_price)
        TextView tvPrice;
        @Bind(R.id.all_order_item_tv_keyword)
        TextView tvKeyword;
        @Bind(R.id.all_order_item_tv_amount)
        TextView tvAmount;
        @Bind(R.id.all_order_item_tv_after_sale)
        TextView tvAfterSale;
        @Bind(R.id.all_order_item_view_line)
        View viewLine;
        CharSequence afterSaleText;
        ColorStateList afterSaleColors;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Saves the label's initial layout text and colors right after binding, before any
            // bind changes them, so type-1 rows can restore them.
            afterSaleText = tvAfterSale.getText();
            afterSaleColors = tvAfterSale.getTextColors();
        }

    }


    /**
     * 点击整个订单列表item
     */
    public interface OnItemClickListener {
        /**
         * position is the holder's layout position at the moment of the click.
         */
        void onItemClick(View view, int position);
    }
}
