/*
 * Staging home screen. It sets the layout, lets the view binder fill the annotated fields, and
 * sets the title and the progress arc in initTitle. Taps on five views reach click, which chooses
 * a destination screen by comparing the tapped view with the bound fields and then starts that
 * screen. The other BaseActivity hooks are left empty.
 */
package com.syronix.activity.homes.staging;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.view.ColorArcProgressBar;
import com.syronix.view.TitleView;

/**
 * <p>美分期首页</p>
 */
public class StagingActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.staging_tv_promote)
    TextView tvPromote;
    @Bind(R.id.staging_tv_this_month_return)
    TextView tvThisMonthReturn;
    @Bind(R.id.staging_relative_this_month)
    RelativeLayout relativeThisMonth;
    @Bind(R.id.staging_tv_next_month_return)
    TextView tvNextMonthReturn;
    @Bind(R.id.staging_relative_next_month)
    RelativeLayout relativeNextMonth;
    @Bind(R.id.staging_tv_order)
    TextView tvOrder;
    @Bind(R.id.staging_tv_history_check)
    TextView tvHistoryCheck;
    @Bind(R.id.staging_arcProgressBar)
    ColorArcProgressBar arcProgressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate runs, so any work the base class does
        // in onCreate can already use the bound fields.
        setContentView(R.layout.activity_staging);
        //绑定
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitleBackground("美分期",R.mipmap.ic_white_back);

        // The arc gets a fixed value of 80f. Nothing else in this class changes it.
        arcProgressBar.setCurrentValues(80f);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Only the five listed ids are routed here. Each branch uses equals to compare the tapped view
     * with a bound field, so a tap matches the field bound to the same id. Both month sections
     * open CheckDetailsActivity with no extras, so that screen gets the same intent either way.
     */
    @OnClick({R.id.staging_tv_promote,R.id.staging_relative_this_month,R.id.staging_relative_next_month
    ,R.id.staging_tv_order,R.id.staging_tv_history_check})
    void click(View v){
        Intent intent=new Intent();
        if(v.equals(tvPromote)){
            intent.setClass(context, PromoteForBindingActivity.class);
        }else if(v.equals(relativeThisMonth)){
            intent.setClass(context, CheckDetailsActivity.class);
        }else if(v.equals(relativeNextMonth)){
            intent.setClass(context, CheckDetailsActivity.class);
        }else if(v.equals(tvOrder)){
            intent.setClass(context, StagingOrderActivity.class);
        }else if(v.equals(tvHistoryCheck)){
            intent.setClass(context, StagingHistoryCheckActivity.class);
        }
        startActivity(intent);
    }


}
