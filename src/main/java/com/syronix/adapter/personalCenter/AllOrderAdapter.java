/*
 * Feeds a RecyclerView of the user's orders. Each row shows the store name, a status label and
 * colour, an amount, a nested list of the order's goods, and two action buttons whose labels
 * depend on the order's status. The hosting screen supplies rows through addAll and clear, and
 * onBindViewHolder derives the status, fills the row and wires the buttons. Button clicks dispatch
 * on the button's current text: they either open another screen with order ids as extras or post a
 * cancel, delete or confirm request. A successful request removes the order through
 * notifyOrderList, which also asks the hosting MyAllOrderActivity to refresh.
 */
package com.syronix.adapter.personalCenter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.myShopper.MyAllOrderActivity;
import com.syronix.activity.account.myShopper.OrderDetailActivity;
import com.syronix.activity.account.myShopper.OrderEvaluationActivity;
import com.syronix.activity.account.myShopper.OrderForCheckLogisticsActivity;
import com.syronix.activity.account.myShopper.OrderRefundActivity;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.entity.OrderResult;
import com.syronix.entity.myOrder.MyOrderDetail;
import com.syronix.entity.myOrder.OrderUtils;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.tool.Tool;
import com.syronix.util.AbStrUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的订单-->全部订单
 */

public class AllOrderAdapter extends RecyclerView.Adapter<AllOrderAdapter.ViewHolder> {
    /**
     * Hosting screen, used for inflation, colours, starting screens, showing the confirm dialog
     * and as the refresh target in notifyOrderList.
     */
    private MyAllOrderActivity context;
    /**
     * Backing rows in display order. Only addAll, clear and notifyOrderList change it, and each of
     * them notifies the RecyclerView.
     */
    private List<MyOrderDetail> data = new ArrayList<>();
    /**
     * Status fixed for the whole list. When it is non-empty, it replaces the per-order status in
     * onBindViewHolder.
     */
    private String status;

    public AllOrderAdapter(MyAllOrderActivity context, String status) {
        this.context = context;
        this.status = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The
        // parent is still passed so that the root's layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_my_all_order_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 添加数据集合
     * @param detailList
     */
    public void addAll(List<MyOrderDetail> detailList) {
        // Appends after any existing rows, so a full reload needs clear first.
        // notifyDataSetChanged then redraws every row.
        data.addAll(detailList);
        notifyDataSetChanged();
    }

    /**
     * 清空数据集合
     */
    public void clear(){
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Rows are read from data by adapter position. The listeners below capture this
        // orderDetail and position, so they act on the order shown when the row was last bound.
        MyOrderDetail orderDetail = data.get(position);

        // Resolved status: the adapter-wide status when it is set, otherwise the label
        // OrderUtils.getOrderStatus derives from this order's state and evaluation status.
        String finalOrderStatus;
        if(!AbStrUtil.isEmpty(status)){
            finalOrderStatus=status;
        }else {
            finalOrderStatus =OrderUtils.getOrderStatus(orderDetail.getOrderState(),orderDetail.getEvaluationStatus());
        }


        //订单状态、按钮
        if (finalOrderStatus.equals("待收货") || finalOrderStatus.equals("待发货")) {//待收货、待发货
            holder.tvCheckLogistics.setVisibility(View.VISIBLE);
            holder.tvCheckLogistics.setText("查看物流");
            holder.tvStatus.setText("待收货");
            holder.tvCheckReceipt.setText("确认收货");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_color));
        } else if (finalOrderStatus.equals("待评价")) {//待评价
            holder.tvCheckLogistics.setVisibility(View.VISIBLE);
            holder.tvCheckLogistics.setText("给它评价");
            holder.tvStatus.setText("待评价");
            holder.tvCheckReceipt.setText("删除订单");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_green_color));
        } else if (finalOrderStatus.equals("已评价")) {//已评价
            holder.tvCheckLogistics.setVisibility(View.GONE);
            holder.tvStatus.setText("已评价");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_green_color));
            holder.tvCheckReceipt.setText("删除订单");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_green_color));
        } else if (finalOrderStatus.equals("待付款")) {//待付款
            holder.tvCheckLogistics.setVisibility(View.VISIBLE);
            holder.tvCheckLogistics.setText("取消订单");
            holder.tvCheckReceipt.setText("去支付");
            holder.tvStatus.setText("待付款");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
        } else if (finalOrderStatus.equals("退款/售后")) {//退款
            // Refund rows hide the left button and offer only '钱款去向', which the right-button
            // listener maps to the refund screen.
            holder.tvCheckLogistics.setVisibility(View.GONE);
            holder.tvStatus.setText("退款成功");
            holder.tvCheckReceipt.setText("钱款去向");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
        } else if (finalOrderStatus.equals("交易完成")) {//交易完成
            holder.tvCheckLogistics.setVisibility(View.VISIBLE);
            holder.tvCheckLogistics.setText("给它评价");
            holder.tvStatus.setText("待评价");
            holder.tvCheckReceipt.setText("删除订单");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_3));
        } else if (finalOrderStatus.equals("已取消")) {//已取消
            holder.tvCheckLogistics.setVisibility(View.GONE);
            holder.tvStatus.setText("交易完成");
            holder.tvCheckReceipt.setText("删除订单");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_3));
        } else {
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_3));
        }

        // The shown status text is always recomputed here. It is the refund label from
        // OrderUtils.getRefund when the resolved status is '退款/售后', and otherwise the label
        // derived from order state and evaluation status.
        if(finalOrderStatus.equals("退款/售后")){
            holder.tvStatus.setText(OrderUtils.getRefund(orderDetail.getOrderState()));
        }else {
            //订单状态
            holder.tvStatus.setText(OrderUtils.getOrderStatus(orderDetail.getOrderState(), orderDetail.getEvaluationStatus()));
        }

        if (!AbStrUtil.isEmpty(orderDetail.getStoreName())) {
            holder.tvName.setText(orderDetail.getStoreName());
        }

        // Derived status, independent of the adapter-wide status. It alone decides the
        // amount-payable caption, while the refund caption follows the resolved status.
        String getOrderStatus = OrderUtils.getOrderStatus(orderDetail.getOrderState(), orderDetail.getEvaluationStatus());
        //金额
        holder.tvMoney.setText("￥" + orderDetail.getOrderTotalPrice());

        // For refunds the amount shown is the first goods entry's price rather than the order
        // total, so such an order must have at least one goods entry.
        if(finalOrderStatus.equals("退款/售后")){
            holder.tvMoney.setText("￥"+orderDetail.getOrderGoodsList().get(0).getGoodsPrice());
        }

        //根据状态显示不同的金额字样
        if (getOrderStatus.equals("待付款")) {
            holder.tvDisbursements.setText("应付款：");
        } else if(finalOrderStatus.equals("退款/售后")) {
            holder.tvDisbursements.setText("退款金额：");
        }else {
            holder.tvDisbursements.setText("实付款：");
        }

        // Left button: a cancel posts a request and returns, while evaluate and view-logistics
        // each open a screen with the order id. The logistics screen also gets the order number.
        holder.tvCheckLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                //取消订单、查看物流或给它评价
                if (holder.tvCheckLogistics.getText().toString().equals("待收货")) {

                } else if(holder.tvCheckLogistics.getText().toString().equals("取消订单")){
                    cancelOrder(orderDetail.getOrderId());
                    return;

                //给它评价
                }else if(holder.tvCheckLogistics.getText().toString().equals("给它评价")){
                    // Both '待评价' and '交易完成' rows label this button '给它评价', so both reach the
                    // evaluation screen.
                    intent.setClass(context, OrderEvaluationActivity.class);
                    intent.putExtra("orderId",orderDetail.getOrderId());

                    //查看物流
                }else if(holder.tvCheckLogistics.getText().toString().equals("查看物流")){
                    intent.setClass(context, OrderForCheckLogisticsActivity.class);
                    intent.putExtra("orderId",orderDetail.getOrderId());
                    intent.putExtra("orderNo",orderDetail.getOrderSn());
                }else {
                    return;
                }

                context.startActivity(intent);
            }
        });

        // Right button: refund destination, delete, pay or confirm receipt, chosen by its current
        // label. Only the refund and pay branches reach startActivity; every other branch returns
        // first.
        holder.tvCheckReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                //钱款去向、删除订单、去支付或确认收货
                if (holder.tvCheckReceipt.getText().toString().equals("钱款去向")) {
                    // Opens the refund screen keyed by the order's refund id, not its order id.
                    intent.setClass(context, OrderRefundActivity.class);
                    intent.putExtra("refundId",orderDetail.getRefundId());

                } else if("删除订单".equals(holder.tvCheckReceipt.getText().toString())){
                    deleteOrder(orderDetail.getOrderId());//删除订单
                    return;

                }else if("去支付".equals(holder.tvCheckReceipt.getText().toString())){
                    // The cashier screen gets the order total and id wrapped in an OrderResult. It
                    // also gets fixed order-type and payment-type extras and a map naming
                    // MyAllOrderActivity under 'gotoActivity'.
                    OrderResult mOrderResult =new OrderResult(orderDetail.getOrderTotalPrice(),orderDetail.getOrderId());

                    intent.setClass(context, CashierDeskActivity.class);
                    intent.putExtra("orderType", "SC");
                    intent.putExtra("OrderResult", mOrderResult);
                    intent.putExtra("paymentType", "1");
                    intent.putExtra(GlobalType.ORDER_PAYMENT_TYPE, "com.meixi.shopping.order");

                    HashMap<String,Class> map=new HashMap<>();
                    map.put("gotoActivity", MyAllOrderActivity.class);
                    intent.putExtra("gotoActivity",map);

                }else if("确认收货".equals(holder.tvCheckReceipt.getText().toString())){

                    // Only the right-button callback is set, so only '已收货' sends confirmOrder. The
                    // listener returns right after showing the dialog, without starting any
                    // screen.
                    final AlertDialogFragment fragment = new AlertDialogFragment.Builder()
                            .setContentText("您是否已收到该订单商品？")
                            .setLeftBtnText("未收货")
                            .setRightBtnText("已收货")
                            .setRightClickCallBack(new AlertDialogFragment.RightClickCallBack() {
                                @Override
                                public void dialogRightBtnClick() {
                                    confirmOrder(orderDetail.getOrderId());
                                }
                            }).build();
                    fragment.show(context.getSupportFragmentManager(), AlertDialogFragment.TAG);
                    return;
                }else {
                    return;
                }

                context.startActivity(intent);
            }
        });

        //订单详情条目
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Each bind gives the nested list a new vertical layout manager and a new child adapter
        // built from this row's order, so a recycled holder shows this row's goods.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        AllOrderItemAdapter allOrderItemAdapter;
        if (data.size() > 0) {
            allOrderItemAdapter = new AllOrderItemAdapter(context, data.get(position));
        } else {
            allOrderItemAdapter = new AllOrderItemAdapter(context);
        }
        holder.recyclerView.setAdapter(allOrderItemAdapter);


        // Tapping any goods entry opens the detail of the whole order; the child position argument
        // is not used. The order id, refund id and resolved status all come from the outer row.
        allOrderItemAdapter.setOnItemClickListener(new AllOrderItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int positions) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                if (data.size() > 0) {
                    intent.putExtra("orderId", data.get(position).getOrderId());
                    intent.putExtra("refundId",orderDetail.getRefundId());
                }
                intent.putExtra("status",finalOrderStatus);
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_item_tv_name)
        TextView tvName;
        @Bind(R.id.order_item_tv_status)
        TextView tvStatus;
        @Bind(R.id.order_item_recycler_view)
        RecyclerView recyclerView;
        @Bind(R.id.order_item_tv_disbursements)
        TextView tvDisbursements;
        @Bind(R.id.order_item_tv_money)
        TextView tvMoney;
        @Bind(R.id.order_item_tv_check_logistics)
        TextView tvCheckLogistics;
        @Bind(R.id.order_item_tv_check_receipt)
        TextView tvCheckReceipt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder(final String orderId) {
        // Posts the order id. On success the order is dropped from the list and the server message
        // is toasted; on error only the message is toasted.
        String url = "https://shop-api.example:8081/api/order/cancelOrder";
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        HttpUtils.post(url, params, new HttpCallBack(context, "取消中...") {
            @Override
            public void onSucceed(JSONObject jsonObject, String flag, String message) {

                notifyOrderList(orderId);

                Tool.showTextToast(context, message);
            }

            @Override
            public void onError(String flag, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder(final String orderId) {
        // Same flow as cancelOrder against the delete endpoint: the row disappears only after the
        // server reports success.
        String url = "https://shop-api.example:8081/api/order/deleteOrder";
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        HttpUtils.post(url, params, new HttpCallBack(context, "删除中...") {
            @Override
            public void onSucceed(JSONObject jsonObject, String flag, String message) {
                notifyOrderList(orderId);

                Tool.showTextToast(context, message);
            }

            @Override
            public void onError(String flag, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }

    /**
     * 确认订单
     */
    private void confirmOrder(final String orderId) {
        // Called only from the confirm-receipt dialog. On success the order leaves this list just
        // like a cancelled or deleted one.
        String url = "https://shop-api.example:8081/api/order/confirmOrder";
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        HttpUtils.post(url, params, new HttpCallBack(context, "确认中...") {
            @Override
            public void onSucceed(JSONObject jsonObject, String flag, String message) {
                notifyOrderList(orderId);

                Tool.showTextToast(context, message);
            }

            @Override
            public void onError(String flag, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }


    /**
     * 刷新订单列表
     *
     * @param orderId 订单id
     */
    public void notifyOrderList(String orderId) {
        // Scans for entries with this order id, removes each one, animates the removal at that
        // index and asks the activity to refresh. Example: with orders A, B, C and id B, index 1
        // is removed, leaving A and C, and onRefresh runs once. Every row needs a non-null order
        // id for the equals call.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getOrderId().equals(orderId)) {
                data.remove(data.get(i));
                notifyItemRemoved(i);
                context.onRefresh();
            }
        }
    }
}
