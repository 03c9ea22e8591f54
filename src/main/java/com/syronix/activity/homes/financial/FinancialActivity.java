/*
 * Shows the financial home screen: three circular progress bars styled alike, an invest button and
 * a see-more link. initView resolves two colours once and gives every bar the same ring and
 * background colour. click opens the confirm-investment screen or the money management screen,
 * depending on which bound view was tapped.
 */
package com.syronix.activity.homes.financial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syronix.R;
import com.syronix.activity.account.myMoneyManagement.MyMoneyManagementActivity;
import com.syronix.main.BaseActivity;
import com.syronix.view.CircularProgressBar;

/**
 * 美金融主页面
 */

public class FinancialActivity extends BaseActivity {

    @Bind(R.id.financial_tv_portion)
    TextView tvPortion;
    // 立即投资
    @Bind(R.id.financial_bt_investment)
    Button btInvestment;
    /**
     * Bound to financial_progress_two and styled in initView the same way as the other two bars.
     */
    @Bind(R.id.financial_progress_two)
    CircularProgressBar progress;
    // 进度背景颜色
    private int progressBackground;
    // 目前为透明，进度条背景色
    private int outerProgressBackground;
    @Bind(R.id.financial_progress_one)
    CircularProgressBar progressOne;
    @Bind(R.id.financial_progress_three)
    CircularProgressBar progressThree;
    //查看更多
    @Bind(R.id.financial_tv_look_more)
    TextView tvMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_financial);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("美金融");
    }

    @Override
    protected void initView() {

        // 进度条环颜色
        progressBackground = ContextCompat.getColor(context, R.color.white);
        // Both colours are resolved once as ints and shared by all three bars, so changing either
        // resource restyles every ring together.
        outerProgressBackground = ContextCompat.getColor(context, R.color.financial_transparent_color);
        progress.setProgressColor(progressBackground);
        progress.setProgressBackgroundColor(outerProgressBackground);
        progressOne.setProgressColor(progressBackground);
        progressOne.setProgressBackgroundColor(outerProgressBackground);
        progressThree.setProgressColor(progressBackground);
        progressThree.setProgressBackgroundColor(outerProgressBackground);

    }

    @Override
    protected void setData() {
    }

    @OnClick({R.id.financial_bt_investment, R.id.financial_tv_look_more})
    void click(View v) {
        // These are two separate ifs, not an else-if; a view matches at most one field, so each
        // tap starts one activity.
        if (v.equals(btInvestment)) {
            Intent intent = new Intent(context, ConfirmInvestmentActivity.class);
            startActivity(intent);
        }
        if (v.equals(tvMore)) {
            Intent intent = new Intent(context, MyMoneyManagementActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void onClick(View arg0) {
    }

}
