/*
 * Shows the user's funds under two tabs: the holdings fragment, and the optional list with its
 * edit mode. changSwitch swaps the fragment in content_frame and re-labels the title bar's right
 * button for the new state. State 1 is holdings, 2 is the optional list and 3 is the sortable
 * editor. The optional list moves between fragments through their static getOptionList methods,
 * and isSave decides whether state 2 takes the editor's list. FundOptionalSortAdapter's static id
 * list and isDelete flag decide whether saving from state 3 posts the new order.
 */
package com.syronix.activity.account.myfund;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.adapter.myFundAdapter.FundOptionalSortAdapter;
import com.syronix.fragment.fund.HoldFragment;
import com.syronix.fragment.fund.OptionalFragment;
import com.syronix.fragment.fund.OptionalSortFragment;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.view.TitleView;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFundActivity extends BaseActivity  {

    @Bind(R.id.app_title)
    TitleView titleView;

    // Fragment队伍管理者，可以执行移除，添加，替换等一系列动作
    private FragmentManager fragmentManager;

    /**
     * Replaced with a fresh transaction on every changSwitch call and committed at its end, so it
     * is never reused.
     */
    private FragmentTransaction transaction;

    @Bind(R.id.tv_fund_hold)
    TextView tv_fund_hold;

    @Bind(R.id.tv_fund_optional)
    TextView tv_fund_optional;

    public static final String TAG = "MyFundActivity";
    /**
     * Starts true, but setData's changSwitch(1) sets it to false. Only the save button in state 3
     * sets it back to true.
     */
    private boolean isSave=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fund);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        titleView.setBackgroundColor(ContextCompat.getColor(context,R.color.fund_money_color));
        titleView.setTitle("我的基金");
        titleView.setLeftImageButton(R.mipmap.month_3);
        titleView.setRightImageButton(R.mipmap.doubt);
        titleView.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.showTextToast(context,"详情");
            }
        });
        titleView.setTColor(ContextCompat.getColor(context,R.color.white));
        tv_fund_hold.setOnClickListener(this);
        tv_fund_optional.setOnClickListener(this);

    }

    @Override
    protected void setData() {
        // The screen opens on the holdings tab.
        changSwitch(1);
    }

    @Override
    public void onClick(View v) {
        // Only the two tab views map to states. Clicks from any other view do nothing.
        switch (v.getId()){
            case R.id.tv_fund_hold: //持有
                changSwitch(1);
                break;
            case R.id.tv_fund_optional: //选买
                changSwitch(2);
                break;
        }
    }

    /**
     * Example flow: the optional tab calls changSwitch(2) with an empty bundle, because isSave is
     * false after state 1. "编辑" calls changSwitch(3) with OptionalFragment's list. "保存" sets
     * isSave, posts the order if isDelete is set, and calls changSwitch(2), which now passes
     * OptionalSortFragment's list.
     */
    private void changSwitch(int id){
        fragmentManager = getSupportFragmentManager();
        Bundle bundle=new Bundle();
        // 开启一个Fragment事务
        transaction = fragmentManager.beginTransaction();
        switch (id){
            case 1:
                tv_fund_hold.setBackgroundResource(R.drawable.selector_while_bg_lift_red_border_text);
                tv_fund_hold.setTextColor(ContextCompat.getColor(context,R.color.white));
                tv_fund_optional.setBackgroundResource(R.drawable.selector_while_bg_right_border_text);
                tv_fund_optional.setTextColor(ContextCompat.getColor(context,R.color.fund_money_color));
                titleView.setRightImageButton(R.mipmap.doubt);
                titleView.setRightTextButton(null);
                // Resets the adapter's collected fund ids on entering this tab, so ids gathered in
                // an earlier edit are not posted later.
                FundOptionalSortAdapter.clearFundIdStr();
                titleView.showRightButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The double-click guard stops one fast double tap from opening the
                        // explanation page twice.
                        if(!Tool.isFastDoubleClick()){
                            Intent intent = new Intent(context, WebviewActivity.class);
                            intent.putExtra("title", "说明");
                            intent.putExtra("url", "https://m.fundapp.example:8081/api/document/question");
                            startActivity(intent);
                        }

                    }
                });
                isSave=false;
                transaction.replace(R.id.content_frame, new HoldFragment());
                break;
            case 2:
                tv_fund_hold.setBackgroundResource(R.drawable.selector_while_bg_lift_border_text);
                tv_fund_hold.setTextColor(ContextCompat.getColor(context,R.color.fund_money_color));
                tv_fund_optional.setBackgroundResource(R.drawable.selector_while_bg_right_red_border_text);
                tv_fund_optional.setTextColor(ContextCompat.getColor(context,R.color.white));
                titleView.setRightTextButton("编辑");
                titleView.setRightImageButton(0);
                FundOptionalSortAdapter.clearFundIdStr();
                titleView.setRightTextCorlr(ContextCompat.getColor(context,R.color.white));
                // The editor's list is passed only after a save from state 3. Otherwise the
                // optional fragment gets an empty bundle.
                if(isSave){
                    bundle.putParcelableArrayList("optionList",  OptionalSortFragment.getOptionList() );
                }
                transaction.replace(R.id.content_frame, new OptionalFragment().getIntence(bundle));
                titleView.showRightButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changSwitch(3);
                    }
                });
                break;
            case 3:
                titleView.setRightTextButton("保存");
                titleView.setRightImageButton(0);
                // The editor starts from the optional fragment's current list.
                bundle.putParcelableArrayList("optionList", OptionalFragment.getOptionList());
                titleView.setRightTextCorlr(ContextCompat.getColor(context,R.color.white));
                transaction.replace(R.id.content_frame, new OptionalSortFragment().getIntance(bundle));
                titleView.showRightButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isSave=true;
                        // The server is called only when the adapter's isDelete flag is set.
                        // Otherwise the screen just returns to state 2.
                        if(FundOptionalSortAdapter.isDelete){
                            SaveOptionalData();
                        }
                        changSwitch(2);
                    }
                });
                break;
        }
        transaction.commit();
    }

    /**
     * Joins the adapter's fund ids with commas and no trailing comma, then posts them as
     * fund_id_str. For example, ids [a, b, c] give "a,b,c", and an empty list gives "". The
     * server's "msg" text or the error message is shown as a toast.
     */
    private void SaveOptionalData() {
        String fund_id_str="";
        for(int i=0;i<FundOptionalSortAdapter.getFundIdStr().size();i++){
            if(i == FundOptionalSortAdapter.getFundIdStr().size()-1){
                fund_id_str+=FundOptionalSortAdapter.getFundIdStr().get(i);
            }else {
                fund_id_str+=FundOptionalSortAdapter.getFundIdStr().get(i)+",";
            }
        }
        HttpParams httpParams=new HttpParams();
        httpParams.put("fund_id_str",fund_id_str);
        HttpUtils.post("https://m.fundapp.example:8081/api/fund/fund-move-select", httpParams, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // If the response has no "msg" key, getString throws, and the catch only
                    // prints the stack trace without showing a toast.
                    String msg=result.getString("msg");
                    Tool.showTextToast(context,msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context,message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // After unbinding, cancels the HTTP requests registered under this screen's TAG.
        HttpUtils.tagCancelRequest(TAG);

    }

}
