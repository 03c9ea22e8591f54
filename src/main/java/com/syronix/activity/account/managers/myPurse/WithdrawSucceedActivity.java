/*
 * Shows the result of a balance withdrawal, using a TiXianEntity passed in the launching intent
 * under the key "tiXianEntity". onCreate sets the layout and binds the views before the base
 * class's onCreate runs, then fills the text views in initData. The title bar's back button and
 * its right-hand "完成" button both just close the screen, and the views are unbound in onDestroy.
 */
package com.syronix.activity.account.managers.myPurse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.account.TiXianEntity;
import com.syronix.main.BaseActivity;
import com.syronix.view.TitleView;

public class WithdrawSucceedActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.tv_withdraw_entry_money)
    TextView tvWithdrawEntryMoney;//入账金额
    @Bind(R.id.tv_withdraw_details_type)
    TextView tvWithdrawDetailsType;//明细类别
    @Bind(R.id.tv_withdraw_time)
    TextView tvWithdrawTime;//提现时间
    @Bind(R.id.tv_withdraw_transaction_number)
    TextView tvWithdrawTransactionNumber;//交易流水号
    @Bind(R.id.tv_withdraws_account_balance)
    TextView tvWithdrawsAccountBalance;//账户余额
    @Bind(R.id.tv_withdraw_data)
    TextView tvWithdrawData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and binding come first so that title and the text views are non-null before
        // super.onCreate and initData run.
        setContentView(R.layout.activity_withdraw_succeed);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void initTitle() {
        title.setTitle("余额提现");
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The left button shows the back icon and simply finishes the activity.
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right button carries the completion label and, like the back button, only finishes
        // the activity.
        title.setRightTextButton("完成");
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    /**
     * When the extra is missing nothing is written, and the layout's own text stays.
     * tvWithdrawDetailsType and tvWithdrawData are not filled here. The amount gets a plus sign in
     * front, so a cash amount of 100.00 shows as +100.00.
     */
    private void initData() {
        TiXianEntity tiXianEntity = (TiXianEntity) getIntent().getSerializableExtra("tiXianEntity");
        if (tiXianEntity != null) {
            tvWithdrawEntryMoney.setText("+" + tiXianEntity.getCashAmount());
            tvWithdrawTime.setText(tiXianEntity.getTime());
            tvWithdrawTransactionNumber.setText(tiXianEntity.getLogNo());
            tvWithdrawsAccountBalance.setText(tiXianEntity.getAvailable());
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // unbind runs after super.onDestroy and clears the bound view fields through the view
        // binder.
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
