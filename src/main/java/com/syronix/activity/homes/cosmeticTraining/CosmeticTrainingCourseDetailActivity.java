/*
 * Shows the details of one appointment order and lists its service passwords. initTitle reads the
 * order id from the intent extra, and setData posts it to the order detail endpoint, so initTitle
 * must run first. On success the response supplies the merchant address and phone, the password
 * rows for the adapter, and every label filled by setDetailData. The phone icon opens the dialer
 * with that merchant phone. Tapping a row's reimburse view starts AppointmentSaleActivity with the
 * order id and that row's password.
 */
package com.syronix.activity.homes.cosmeticTraining;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.myAppointment.AppointmentSaleActivity;
import com.syronix.entity.training.TrainingAppointmentDetails;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程详情
 */
public class CosmeticTrainingCourseDetailActivity extends BaseActivity{
    @Bind(R.id.title)
    TitleView titleView;

    @Bind(R.id.training_course_tv_course_name)
    TextView tvCourseName;
    @Bind(R.id.training_course_tv_course_state)
    TextView tvCourseState;
    @Bind(R.id.training_course_tv_service)
    TextView tvService;
    @Bind(R.id.rl_serve_pass)
    RelativeLayout rlServePass;
    @Bind(R.id.training_detail_tv_merchant_information)
    TextView tvMerchantInformation;
    @Bind(R.id.training_course_tv_merchant_content)
    TextView tvMerchantContent;
    @Bind(R.id.training_detail_iv_tel)
    ImageView ivTel;
    @Bind(R.id.training_detail_relative_merchant_information)
    RelativeLayout relativeMerchantInformation;
    @Bind(R.id.training_detail_tv_serve_time)
    TextView tTvServeTime;
    @Bind(R.id.training_course_tv_leave_message)
    TextView tvLeaveMessage;
    @Bind(R.id.ll_comment)
    LinearLayout llComment;
    @Bind(R.id.training_course_tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.training_course_tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.order_detail_tv_disbursements)
    TextView tvDisbursements;
    @Bind(R.id.training_course_tv_payment)
    TextView tvPayment;
    @Bind(R.id.training_course_tv_payment_confirm_time)
    TextView tvPaymentConfirmTime;
    @Bind(R.id.all_order_item_iv)
    ImageView ivShopping;
    @Bind(R.id.all_order_item_tv_detail)
    TextView tvDetail;
    @Bind(R.id.all_order_item_tv_price)
    TextView tvPrice;
    @Bind(R.id.all_order_item_tv_amount)
    TextView tvAmount;
    @Bind(R.id.training_course_tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.training_course_detail_recycler)
    RecyclerView recyclerView;

    /**
     * Read from the intent in initTitle, sent with the request and passed on to
     * AppointmentSaleActivity. It stays null when the extra is missing.
     */
    private String orderId;
    private ServicePasswordAdapter mAdapter;
    /**
     * address and phones are read straight from the raw response JSON rather than from the parsed
     * details. phones is the number the dialer uses, while tel holds the store phone from the
     * parsed object.
     */
    private String address;
    private String tel;
    private String phones;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set and bound before super.onCreate, so the bound fields are already
        // non-null when the base class's onCreate runs.
        setContentView(R.layout.activity_training_course_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        titleView.setTitle("预约详情");
        titleView.setLeftImageButton(R.mipmap.back);
        // A missing extra leaves orderId null, and the request then goes out without it.
        orderId = getIntent().getStringExtra("orderId");
        titleView.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData(){
        getTrainingDetail();
    }

    @Override
    protected void initView() {
        // The adapter starts empty and only gets rows once the detail response arrives. The
        // vertical layout manager stacks those rows in one column.
        mAdapter = new ServicePasswordAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The binder's listener calls this for the phone icon, and the equals check ignores any other
     * view. Nothing happens until a successful response has set phones. ACTION_DIAL only fills the
     * number into the dialer and does not place the call. resolveActivity returns null when no app
     * handles the intent, and the tap is then ignored instead of startActivity throwing.
     */
    @OnClick(R.id.training_detail_iv_tel) void click(View view){
        if (view.equals(ivTel)){
            if(!AbStrUtil.isEmpty(phones)) {
                Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                intentPhone.setData(Uri.parse("tel:" + phones));
                if (intentPhone.resolveActivity(getPackageManager()) != null) {
                    startActivity(intentPhone);
                }
            }
        }
    }


    /**
     * Holds the service passwords from the response and shows each one as a row with a reimburse
     * action. The list only grows, because addAll appends and nothing clears it.
     */
    private class ServicePasswordAdapter extends RecyclerView.Adapter<ServicePasswordAdapter.ViewHolder>{
        private List<String> data = new ArrayList<>();

        /**
         * Copies the given items into the adapter's own list and redraws every row. Its one caller
         * passes only a non-null, non-empty list.
         */
        public void addAll(List<String> data) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public ServicePasswordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against parent without attaching it, so the RecyclerView
            // attaches it itself while the row's layout params still come from parent.
            View view = LayoutInflater.from(context).inflate(R.layout.activity_cosmetic_training_course_detail_password_item,parent,false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ServicePasswordAdapter.ViewHolder holder, final int position) {
            // The tap listener is set again on every bind, replacing the one left on a recycled
            // row.
            holder.tvTel.setText(data.get(position));
            holder.tvReimburse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, AppointmentSaleActivity.class);
                    intent.putExtra("orderId",orderId);
                    // The tapped row's password goes along with orderId. position is the value
                    // captured when the row was bound.
                    intent.putExtra("servicePassword",data.get(position));
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            TextView tvTel,tvReimburse;
            public ViewHolder(View itemView) {
                super(itemView);
                tvTel = ButterKnife.findById(itemView,R.id.training_course_tv_tel);
                tvReimburse = ButterKnife.findById(itemView,R.id.training_course_tv_reimburse);
            }
        }
    }

    /**
     * 预约详情
     */
    private void getTrainingDetail(){
        String url = "https://m.shop.example:8081/api/o2oOrder/api/orderDetail";
        HttpParams params = new HttpParams();
        // The parameter is added only when orderId is non-empty.
        if (!AbStrUtil.isEmpty(orderId))
            params.put("orderId",orderId);
        HttpUtils.post(url, params, new HttpCallBack(this){
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Code 0 marks success. Any other code shows the server's message as a toast and
                // leaves the screen as it was.
                if ("0".equals(code)){
                    try {
                        // getString throws if placeAddressDetail is absent, before phones is read.
                        // Both fields then keep their old values and the stack trace is printed,
                        // but parsing into details still goes ahead.
                        address = result.getString("placeAddressDetail");//商家地址
                        phones = result.getString("placePhone");//商家电话
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The whole result is parsed again into details, which supplies everything
                    // setDetailData shows except the address.
                    TrainingAppointmentDetails details = AbJsonUtil.fromJson(result.toString(),TrainingAppointmentDetails.class);
                    tel = details.getStoreTel();
                    if (null != details.getServicePwds()&& details.getServicePwds().size() > 0)
                        mAdapter.addAll(details.getServicePwds());
                    //设置详情数据
                    setDetailData(details);
                }else{
                    Tool.showTextToast(context,message);
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context,message);
            }
        });
    }

    /**
     * Fills the labels from the parsed details. Prices are the returned values with the currency
     * sign in front, so a goods price of 99.00 reads ￥99.00 and a coupon of 5 reads -￥5. The
     * quantity gets an x prefix, as in x 2.
     */
    private void setDetailData(TrainingAppointmentDetails details){
        tvCourseName.setText(details.getStoreName());//门店名称
        tvDetail.setText(details.getGoodsName());//课程名称
        // The codes 0, 10, 30 and 40 each map to their own label. Any other non-empty code leaves
        // the label blank, and so does an empty state.
        if (!AbStrUtil.isEmpty(details.getOrderState())){
            String orderStatus = "";
            if ("0".equals(details.getOrderState())){
                orderStatus = "已取消";
            }else if ("10".equals(details.getOrderState())){
                orderStatus = "待付款";
            }else if ("30".equals(details.getOrderState())){
                orderStatus = "待使用";
            }else if ("40".equals(details.getOrderState())){
                orderStatus = "已使用";
            }
            tvCourseState.setText(orderStatus);
        }else
            tvCourseState.setText("");
        GlideHelper.showImage(context,details.getGoodsImage(),ivShopping);//课程封面
        tvPrice.setText("￥"+details.getGoodsPrice());//课程价格
        tvAmount.setText("x "+details.getGoodsNum());//课程数量
        // The address comes from the raw JSON field read in onSucceed, not from details. It is
        // null if that read failed.
        tvMerchantContent.setText(address);//商家地址
        tTvServeTime.setText(details.getServiceTime());//预约时间
        // The remark is set only when non-empty. Otherwise the label keeps the text it already
        // had.
        if (!AbStrUtil.isEmpty(details.getRemark())){//备注
            tvLeaveMessage.setText(details.getRemark());
        }
        tvTotalPrice.setText("￥"+details.getOrderTotalPrice());//商品总价
        tvCoupon.setText("-￥"+details.getCouponPrice());//优惠券
        tvPayment.setText("￥"+details.getOrderAmount());//实付款
        // When there is no payment time, the whole line is hidden rather than left blank.
        if (!AbStrUtil.isEmpty(details.getPaymentTime())){
            tvPaymentConfirmTime.setText("付款时间："+details.getPaymentTime());
        }else
            tvPaymentConfirmTime.setVisibility(View.GONE);
        tvOrderNo.setText("订单编号："+details.getOrderSn());
    }

    /**
     * Each call starts a fresh request, and its passwords are appended to the adapter, not swapped
     * in for earlier rows.
     */
    @Override
    protected void setData() {
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
