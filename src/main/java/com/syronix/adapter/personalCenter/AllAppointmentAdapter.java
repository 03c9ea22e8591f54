/*
 * Shows a user's service appointments in a RecyclerView, in one of two modes chosen by the status
 * string passed to the constructor. The 退款/售后 status reads rows from refundLists; any other status
 * reads them from serviceOrders. Callers fill the matching list through refreshData or
 * refreshRefundData, and getItemCount and onBindViewHolder read only that list. While binding,
 * each row's two right-hand buttons get labels derived from the order status. Their click handlers
 * later compare those label texts to choose an action: open an evaluation or cashier screen, show
 * a shared coupon-code popup, or post a cancel or delete request that removes the row on success.
 */
package com.syronix.adapter.personalCenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.myAppointment.AppointmentDetailActivity;
import com.syronix.activity.account.myAppointment.AppointmentEvaluationActivity;
import com.syronix.activity.account.myAppointment.MyAllAppointmentActivity;
import com.syronix.activity.account.myShopper.OrderRefundActivity;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.dialog.CustomPopup;
import com.syronix.entity.OrderResult;
import com.syronix.entity.myOrder.OrderUtils;
import com.syronix.entity.servicOrder.AllServiceOrderResult;
import com.syronix.entity.servicOrder.ServiceRefundResult;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;
import com.syronix.util.AbStrUtil;
import com.syronix.util.DensityUtil;
import com.syronix.util.GlideHelper;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的预约 全部预约
 */
public class AllAppointmentAdapter extends RecyclerAdapter<AllAppointmentAdapter.ViewHolder> {

    private Context context;
    private List<AllServiceOrderResult.ServiceOrderGoodsList> serviceOrders;// 订单列表
    private List<ServiceRefundResult.RefundList> refundLists;//售后（退款）列表
    /**
     * Compared with 退款/售后 in onBindViewHolder and getItemCount to choose the backing list. It is
     * set only in the constructor.
     */
    private String status;//标题
    /**
     * Root view of the coupon-code popup content. It is replaced each time initPopupWindow runs.
     */
    private View view;
    /**
     * One popup shared by all rows. While it is showing it is not rebuilt, so a second tap on a
     * coupon button dismisses it.
     */
    private CustomPopup pop;//卷码
    /**
     * Given to CustomPopup and HttpCallBack, which take an Activity rather than a plain Context.
     */
    private Activity mActivity;

    public AllAppointmentAdapter(Context context, String status, Activity mActivity) {
        this.context = context;
        this.status = status;
        this.mActivity = mActivity;
    }

    /**
     * Keeps the caller's list object itself. Cancel and delete later remove entries from this same
     * list. A null list yields zero rows in order mode.
     */
    public void refreshData(List<AllServiceOrderResult.ServiceOrderGoodsList> serviceOrders) {
        this.serviceOrders = serviceOrders;
        notifyDataSetChanged();
    }

    /**
     * A null or empty list returns early. The previous refund rows stay in place, and no refresh
     * is triggered.
     */
    public void refreshRefundData(List<ServiceRefundResult.RefundList> refundlist) {
        if (refundlist == null || refundlist.size() == 0) {
            return;
        }

        this.refundLists = refundlist;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.activity_my_all_appointment_list_item, parent,
                        false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    /**
     * Uses the adapter position as the item id.
     */
    @Override
    public long getItemId(int position) {
        setHasStableIds(false);
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Refund mode binds from refundLists; every other status binds from serviceOrders.
        if ("退款/售后".equals(status)) {
            // 如果是退款
            // 设置服务名
            if ("0".equals(refundLists.get(position).getIsMainStore())) {
                holder.tvName.setText("加盟店服务");
            } else {
                holder.tvName.setText("总店服务");
            }
            // 设置状态
            holder.tv_check_logistics.setVisibility(View.GONE);
            holder.tv_check_receipt.setText("退款详情");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_color));
            holder.tvStatus.setText(OrderUtils.getServiceRefund(refundLists.get(position).getRefundState()));
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
            // 设置商品信息
            // 商品描述
            holder.all_appointment_item_tv_detail.setText(refundLists.get(position).getGoodsName());
            // 商品金额
            holder.tvMoney.setText("￥" + refundLists.get(position).getRefundAmount());
            // 商品图片
            if (!AbStrUtil.isEmpty(refundLists.get(position).getGoodsImage())) {
                // The image is requested only for a non-empty URL. Otherwise a recycled row keeps
                // whatever image it showed before.
                GlideHelper.showImage(context, refundLists.get(position).getGoodsImage(), R.drawable.image_default_white_bg, holder.all_appointment_item_iv);
            }

            // 设置点击事件
            // 跳转到预约商品详情页
            holder.rl_goods_info_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the status extra is the page title, not the order status. The order
                    // status goes separately under order_state.
                    Intent intent = new Intent();
                    intent.setClass(context, AppointmentDetailActivity.class);
                    // 页面标题
                    intent.putExtra("status", status);
                    // 订单状态
                    intent.putExtra("order_state", OrderUtils.getServiceRefund(refundLists.get(position).getRefundState()));
                    // 退款退货Id
                    intent.putExtra("refundId", refundLists.get(position).getRefundId());
                    // 参加退款的商品类型
                    intent.putExtra("typeId", refundLists.get(position).getTypeId());
                    // 商品gcId
                    intent.putExtra("gcId", refundLists.get(position).getGcId());
                    // 跳转到预约商品详情页
                    context.startActivity(intent);
                }
            });

            holder.tv_check_receipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转退款详情
                    Intent intent = new Intent(context, OrderRefundActivity.class);
                    // The refund detail screen receives only the refund id.
                    intent.putExtra("refundId", refundLists.get(position).getRefundId());
                    context.startActivity(intent);

                }
            });

        } else {
            // 如果是总订单
            String orderStatus = OrderUtils.getServiceOrderStatus(serviceOrders.get(position).getOrderState(), serviceOrders.get(position).getEvaluationStatus(), "");
            // 设置服务名
            if ("0".equals(serviceOrders.get(position).getIsMainStore())) {
                holder.tvName.setText("加盟店服务");
            } else {
                holder.tvName.setText("总店服务");
            }
            // 复用的条目可能隐藏过右侧按钮
            holder.tv_check_receipt.setVisibility(View.VISIBLE);
            // 设置状态
            if (orderStatus.equals("待使用")) {
                holder.tv_check_logistics.setVisibility(View.GONE);
                holder.tvStatus.setText("待使用");
                holder.tv_check_receipt.setText("查看券码");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_color));
            } else if (orderStatus.equals("待评价")) {
                holder.tv_check_logistics.setVisibility(View.VISIBLE);
                holder.tv_check_logistics.setText("评价服务");
                holder.tvStatus.setText("待评价");
                holder.tv_check_receipt.setText("删除订单");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_green_color));
            } else if (orderStatus.equals("待付款")) {
                holder.tv_check_logistics.setVisibility(View.VISIBLE);
                holder.tv_check_logistics.setText("取消订单");
                holder.tv_check_receipt.setText("去支付");
                holder.tvStatus.setText("待支付");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
            } else if (orderStatus.equals("交易完成")) {
                holder.tv_check_logistics.setVisibility(View.GONE);
                holder.tvStatus.setText("交易完成");
                holder.tv_check_receipt.setText("删除订单");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_3));
            } else if (orderStatus.equals("已取消")) {
                holder.tv_check_logistics.setVisibility(View.GONE);
                holder.tvStatus.setText("已取消");
                holder.tv_check_receipt.setVisibility(View.GONE);
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_3));
            }

            // A paymentState of "0" gives the unpaid prefix and "1" the paid prefix. Any other
            // value keeps the recycled row's earlier text.
            if ("0".equals(serviceOrders.get(position).getPaymentState())) {
                holder.appointment_item_tv_disbursements.setText("待付款:");
            } else if ("1".equals(serviceOrders.get(position).getPaymentState())) {
                holder.appointment_item_tv_disbursements.setText("已付款:");

            }
            // 订单状态
            holder.tvStatus.setText(orderStatus);

            // 设置商品信息
            holder.all_appointment_item_tv_detail.setText(serviceOrders.get(position).getGoodsName());
            // 商品金额
            holder.tvMoney.setText("￥" + serviceOrders.get(position).getOrderAmount());
            // 商品图片
            if (!AbStrUtil.isEmpty(serviceOrders.get(position).getGoodsImage())) {
                GlideHelper.showImage(context, serviceOrders.get(position).getGoodsImage(), R.drawable.image_default_white_bg, holder.all_appointment_item_iv);
            }

            // 设置点击事件
            // 跳转到预约商品详情页
            holder.rl_goods_info_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AppointmentDetailActivity.class);
                    // 订单状态
                    intent.putExtra("status", orderStatus);
                    // 订单id
                    intent.putExtra("orderId", serviceOrders.get(position).getOrderId());
                    // 商品类型
                    intent.putExtra("typeId", serviceOrders.get(position).getTypeId());
                    // 商品gcId
                    intent.putExtra("gcId", serviceOrders.get(position).getGcId());

                    // 跳转到预约商品详情页
                    context.startActivity(intent);
                }
            });

            // 取消订单 / 评价服务
            holder.tv_check_logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the button's label at click time, not at bind time, to decide between
                    // cancelling and evaluating.
                    clickTvCheckLogistics(holder, position);
                }
            });

            // 查看券码 / 去支付 / 删除订单
            holder.tv_check_receipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same dispatch by label for the right button: coupon popup, payment, or
                    // deletion.
                    clickTvCheckReceipt(holder, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // Counts the list that matches the mode. A list that has not been set yet counts as 0
        // rows.
        int n = 0;
        if ("退款/售后".equals(status)) {
            if (refundLists != null) {
                n = refundLists.size();
            }
        } else {
            if (serviceOrders != null) {
                n = serviceOrders.size();
            }
        }
        return n;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.appointment_item_tv_name)
        TextView tvName;
        @Bind(R.id.appointment_item_tv_status)
        TextView tvStatus;
        @Bind(R.id.appointment_item_tv_money)
        TextView tvMoney;
        @Bind(R.id.appointment_item_tv_check_logistics)
        TextView tv_check_logistics;
        @Bind(R.id.appointment_item_tv_check_receipt)
        TextView tv_check_receipt;
        @Bind(R.id.rl_goods_info_layout)
        RelativeLayout rl_goods_info_layout;

        /**
         * 服务图标
         */
        @Bind(R.id.all_appointment_item_iv)
        ImageView all_appointment_item_iv;

        /**
         * 服务名字
         */
        @Bind(R.id.all_appointment_item_tv_detail)
        TextView all_appointment_item_tv_detail;
        /**
         * 付款状态
         */
        @Bind(R.id.appointment_item_tv_disbursements)
        TextView  appointment_item_tv_disbursements;

        ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields through the generated ViewBinder for this holder.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 卷码
     */
    private void initPopupWindow(String servicePwd) {
        // Inflates fresh popup content on each call and builds a new CustomPopup with a 40 dp
        // value converted to pixels and the default background. A null or empty password leaves
        // the layout's own text in place.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_show_ticket_number, null);
        pop = new CustomPopup(context, mActivity, view, DensityUtil.dip2px(context, 40), R.mipmap.passwordbg);

        TextView text_pass = (TextView) view.findViewById(R.id.tv_service_pass);

        if (!TextUtils.isEmpty(servicePwd)) {
            text_pass.setText(servicePwd);
        }
    }


    private void clickTvCheckLogistics(ViewHolder holder, int position) {
        // 点击了取消订单
        if (holder.tv_check_logistics.getText().toString().equals("取消订单")) {
            cancelOrder(position);
        } else if (holder.tv_check_logistics.getText().toString().equals("评价服务")) {
            Intent intent = new Intent(context, AppointmentEvaluationActivity.class);
            // The order id is sent under the o2oService key, and the goods id under the beautician
            // key.
            intent.putExtra("o2oService.o2oServiceOrderId", serviceOrders.get(position).getOrderId());
            intent.putExtra("typeId", serviceOrders.get(position).getTypeId());
            intent.putExtra("gcId", serviceOrders.get(position).getGcId());
            intent.putExtra("orderName", serviceOrders.get(position).getGoodsName());
            intent.putExtra("goodimage", serviceOrders.get(position).getGoodsImage());
            intent.putExtra("beautician.o2oServiceOrderId", serviceOrders.get(position).getGoodsId());
            context.startActivity(intent);
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder(final int position) {
        // Posts the order id. On success it shows the server message, removes the order at this
        // position from serviceOrders, and redraws the whole list. On error it shows the error
        // text and leaves the list unchanged.
        HttpParams httpParams = new HttpParams();
        final String url = "https://m.shop.example:8081/api/o2oOrder/api/cancelOrder";
        // 订单id
        httpParams.put("orderId", serviceOrders.get(position).getOrderId());

        HttpUtils.post(url, httpParams, new HttpCallBack(mActivity, "数据请求中") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(context, message);
                //刷新页面
                serviceOrders.remove(position);
                notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String result) {
                Tool.showTextToast(context, result);
            }

        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder(final int position) {
        // Same flow as cancelOrder, but against the delete endpoint. A successful reply removes
        // the row locally.
        HttpParams httpParams = new HttpParams();
        final String url = "https://m.shop.example:8081/api/o2oOrder/api/deleteOrder";
        // 订单id
        httpParams.put("orderId", serviceOrders.get(position).getOrderId());

        HttpUtils.post(url, httpParams, new HttpCallBack(mActivity, "数据请求中") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(context, message);
                //刷新页面
                serviceOrders.remove(position);
                notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String result) {
                Tool.showTextToast(context, result);
            }
        });

    }


    private void clickTvCheckReceipt(ViewHolder holder, int position) {
        // 点击了查看卷码
        if (holder.tv_check_receipt.getText().toString().equals("查看券码")) {
            // A null or empty password list only shows a toast. Otherwise just the first password
            // is shown.
            if (serviceOrders.get(position).getServicePwd() == null || serviceOrders.get(position).getServicePwd().size() == 0) {
                Tool.showTextToast(context, "暂无服务密码");
            } else {
                // A new popup is built only when none exists or the current one is hidden. Tapping
                // while it is showing keeps that popup, so the branch below dismisses it.
                if (pop == null || !pop.isShowing()) {
                    initPopupWindow(serviceOrders.get(position).getServicePwd().get(0));
                }
                // Half the window width minus the button's layout width. For example, a 1080 px
                // window and a 200 px button give 340 px, which is used as the pixel offset.
                int px = Tool.getWindowWith(context) / 2 - holder.tv_check_receipt.getLayoutParams().width;
                int pxh = px;

                // The coupon button toggles the popup: hide it if it is showing, otherwise place
                // and show it.
                if (pop.isShowing()) {
                    pop.dismiss();
                } else {
                    int popupHeight = pop.getHeight();
                    final int[] location = new int[2];
                    holder.tv_check_receipt.getLocationOnScreen(location);
                    //如果距离底部距离比较短，则弹出在查看卷码的上面，反之在下面
                    if (Tool.getWindowHeight(context) - location[1] < 100) {
                        pop.setBackgroundDrawable(ContextCompat.getDrawable(context, R.mipmap.passwordbg2));

                        pop.showAtLocation(holder.tv_check_receipt, Gravity.NO_GRAVITY, holder.tv_check_receipt.getMeasuredWidth() / 2 + pxh, location[1] - popupHeight + holder.tv_check_receipt.getLayoutParams().height);

                    } else {
                        pop.setBackgroundDrawable(ContextCompat.getDrawable(context, R.mipmap.passwordbg));
                        // Below the button, the popup is shifted left by the same pxh offset that
                        // the above-case adds.
                        pop.showAsDropDown(holder.tv_check_receipt, -pxh, 0);
                    }
                    pop.update();

                }

            }
        } else if (holder.tv_check_receipt.getText().toString().equals("去支付")) {

            Intent intents = new Intent(context, CashierDeskActivity.class);
            String type = "";

            // typeId "1" maps to the service type with orderType FW, and "2" to the training type
            // with PX. Any other typeId sends an empty type and no orderType extra.
            if ("1".equals(serviceOrders.get(position).getTypeId())) {//服务实体

                type = GlobalType.SERVICE_TYPE;
                intents.putExtra("orderType", "FW");
            } else {
                if ("2".equals(serviceOrders.get(position).getTypeId())) {//课程
                    type = GlobalType.TRAIN_TYPE;
                    intents.putExtra("orderType", "PX");
                }

            }
            // Built from the order amount, the order id and the mapped type for the cashier
            // screen.
            OrderResult mOrderResult = new OrderResult(serviceOrders.get(position).getOrderAmount(), serviceOrders.get(position).getOrderId(), type);
            intents.putExtra("OrderResult", mOrderResult);
            intents.putExtra("paymentType", "1");//付款类型
            // Hands the cashier screen the class to open afterwards: MyAllAppointmentActivity.
            HashMap<String, Class> map = new HashMap<>();
            map.put("gotoActivity", MyAllAppointmentActivity.class);
            intents.putExtra("gotoActivity", map);
            context.startActivity(intents);

        } else if (holder.tv_check_receipt.getText().toString().equals("删除订单")) {
            deleteOrder(position);
        } else {
            // Any other label is shown as a toast.
            Tool.showTextToast(context, holder.tv_check_receipt.getText().toString());
        }
    }

}
