/*
 * Lists installment options in a RecyclerView, records which one the user taps, and opens a
 * payment-password dialog when pay is pressed. The generated view binder fills the @Bind fields.
 * The adapter reports item taps through onItemClick, which only updates selectPosition, and
 * onClick then reads that value for its toast.
 */
package com.syronix.activity.homes.shopping;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.OkHttpUtils;
import com.syronix.R;
import com.syronix.adapter.shopping.SelectStagePayAdapter;
import com.syronix.dialog.TradersPasswordtKeyDialog;
import com.syronix.main.BaseActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;

/**
 * 选择美分期界面
 */

public class SelectStagePayPlatformActivity extends BaseActivity implements OnItemClick {

    @Bind(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @Bind(R.id.tv_handling_charge)
    TextView tvHandlingCharge;
    @Bind(R.id.ry_stage)
    RecyclerView ryStage;
    private SelectStagePayAdapter adapter;
    /**
     * Starts at 0, so pressing pay before tapping any item reports position 0.
     */
    private int selectPosition = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Layout and ButterKnife binding come before super.onCreate, so the fields are already set
        // for anything the base onCreate runs.
        setContentView(R.layout.activity_select_stage_pay_platform);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels OkHttp requests tagged with this activity instance.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected void initTitle() {
        setTitle("选择美分期");
    }

    @Override
    protected void initView() {

        adapter = new SelectStagePayAdapter();
        ryStage.setAdapter(adapter);
        ryStage.setLayoutManager(new LinearLayoutManager(this));

        // Registering the activity as listener makes adapter taps land in onItemClick.
        adapter.setOnItemClick(this);

    }

    @Override
    protected void setData() {
    }

    @OnClick({R.id.tv_pay})
    @Override
    public void onClick(final View v) {
        // A tap that Tool.isFastDoubleClick reports as a repeat returns before the toast or
        // dialog.
        if (Tool.isFastDoubleClick()) {
            return;
        }
        Toast.makeText(this, "当前选中：" + selectPosition, Toast.LENGTH_LONG).show();
        //弹出支付密码框
        new TradersPasswordtKeyDialog(SelectStagePayPlatformActivity.this,
                "美分期", "12356.25", new TradersPasswordtKeyDialog.OnCustomDialogListener() {

            @Override
            public void getPayPassWord(TradersPasswordtKeyDialog paymentKeyDialog,
                                       String passWord) {
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Stores the tapped adapter position as given.
        selectPosition = position;
    }
}
