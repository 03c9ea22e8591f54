/*
 * Shows the details of one refund. initView reads the refund id and collects the four step labels,
 * four step icons and three connectors into index-aligned lists. setData posts the id to the
 * refund detail endpoint and parses the whole reply into a RefundDetail. setRefundDetail fills the
 * amount, account, times and remark. It then colours the progress steps up to the stage given by
 * the refund state. Errors are shown as a toast.
 */
package com.syronix.activity.account.myShopper;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.myOrder.RefundDetail;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description：退款详情
 */
public class OrderRefundActivity extends BaseActivity {

    @Bind(R.id.order_refund_tv_money)
    TextView tvMoney;
    @Bind(R.id.order_refund_tv_return_account)
    TextView tvReturnAccount;
    @Bind(R.id.order_refund_tv_apply_time)
    TextView tvApplyTime;
    /**
     * Read from the "refundId" extra in initView and sent unchanged as the request parameter.
     */
    private String refundId;
    @Bind(R.id.order_refund_tv_account_time)
    TextView tvAccountTime;
    @Bind(R.id.order_refund_tv_first)
    TextView tvFirst;
    @Bind(R.id.order_refund_tv_second)
    TextView tvSecond;
    @Bind(R.id.order_refund_tv_three)
    TextView tvThree;
    @Bind(R.id.order_refund_tv_four)
    TextView tvFour;
    @Bind(R.id.order_refund_iv_first)
    ImageView ivFirst;
    @Bind(R.id.order_refund_view_first)
    View viewFirst;
    @Bind(R.id.order_refund_iv_second)
    ImageView ivSecond;
    @Bind(R.id.order_refund_view_second)
    View viewSecond;
    @Bind(R.id.order_refund_iv_three)
    ImageView ivThree;
    @Bind(R.id.order_refund_view_three)
    View viewThree;
    @Bind(R.id.order_refund_iv_four)
    ImageView ivFour;
    @Bind(R.id.order_refund_tv_remark)
    TextView orderRefundTvRemark;


    /**
     * Index k of textViewList and imageViews is step k+1; views has one entry fewer because each
     * connector sits between two steps.
     */
    private List<TextView> textViewList;
    private List<ImageView> imageViews;
    private List<View> views;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_refund);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected void initTitle() {
        setTitle("退款详情");
    }

    @Override
    protected void initView() {
        // The lists are rebuilt here after binding, so they hold the views bound in onCreate.
        refundId = getIntent().getStringExtra("refundId");
        textViewList = new ArrayList<>();
        imageViews = new ArrayList<>();
        views = new ArrayList<>();
        // 将textView放入集合
        textViewList.add(tvFirst);
        textViewList.add(tvSecond);
        textViewList.add(tvThree);
        textViewList.add(tvFour);
        // 将ImageView放入集合
        imageViews.add(ivFirst);
        imageViews.add(ivSecond);
        imageViews.add(ivThree);
        imageViews.add(ivFour);
        // 将View放入集合
        views.add(viewFirst);
        views.add(viewSecond);
        views.add(viewThree);
        
    }

    @Override
    protected void setData() {
        getRefundData();
    }

    /**
     * 获取退款详情
     */
    private void getRefundData() {
        String url = "https://shop.example:8081/api/refund/refundMoneyDetial";
        HttpParams params = new HttpParams();
        // The id is put into the parameters even when it is null or empty.
        params.put("refundId",refundId);
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The entire reply object, not a nested field, is mapped onto RefundDetail.
                RefundDetail refundDetail = AbJsonUtil.fromJson(result.toString(),RefundDetail.class);
                setRefundDetail(refundDetail);

            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context,message);

            }
        });
    }

    /**
     * 设置数据
     */
    private void setRefundDetail(RefundDetail refundDetail) {
        // 设置值
        tvMoney.setText(refundDetail.getRefundAmount());
        tvReturnAccount.setText(refundDetail.getRefundAccount());
        tvAccountTime.setText(refundDetail.getTransferTime());
        tvApplyTime.setText(refundDetail.getApplyTime());
        // 设置备注
        orderRefundTvRemark.setText(refundDetail.getRemarks());
        // With an empty refund state the progress steps are left as the layout draws them; only
        // the text fields above are updated.
        if (!AbStrUtil.isEmpty(refundDetail.getRefundState())){
            // The state must be a numeric string; a non-numeric value makes parseInt throw.
            int position = Integer.parseInt(refundDetail.getRefundState());
            // State 1 recolours nothing, and neither does 0, because the loop below would not run.
            if (position != 1) {
                // Example: state 3 runs i = 1, 2, 3, turning steps two to four green and colouring
                // connectors 0 to 2. The index reaches position itself, so the state is expected
                // to be at most 3, the last index of the four-step lists.
                for (int i = 1; i < position + 1 ; i++) {
                    textViewList.get(i).setTextColor(ContextCompat.getColor(context,R.color.order_green_color));
                    imageViews.get(i).setImageResource(R.mipmap.ic_order_refund_now);
                    if (i > 0) {
                        // Connector i-1 lies between step i and the step before it, so it is
                        // coloured together with step i.
                        views.get(i - 1).setBackgroundColor(ContextCompat.getColor(context,R.color.order_green_color));
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View v) {

    }
}
