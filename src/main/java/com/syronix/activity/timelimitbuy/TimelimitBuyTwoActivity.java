/*
 * Shows time-limited purchase sessions under two tabs, the running one and the next one, each
 * backed by its own fragment in its own container. The type field, 0 for running and 1 for next,
 * is the shared state. Tab clicks and the footer set it, then getHttpData posts it to fetch
 * session times and titles, and getChoise shows the matching container, adding its fragment on
 * first use. onResume repeats both calls with the current type, so the data is fetched again each
 * time the screen comes to the foreground.
 */
package com.syronix.activity.timelimitbuy;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.timelimitbuy.TimelimitBuyResult;
import com.syronix.fragment.timebuy.TimeNextFragment;
import com.syronix.fragment.timebuy.TimeStartFragment;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;

import org.json.JSONObject;

public class TimelimitBuyTwoActivity extends BaseActivity{
    /**
     * Also passed as the request tag in getHttpData.
     */
    public static final  String  TAG = "TimelimitBuyTwoActivity";
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.iv_top_img)
    ImageView iv_top_img;
    @Bind(R.id.tv_processtime)
    TextView tv_processtime;
    @Bind(R.id.tv_content_start)
    TextView tv_content_start;
    @Bind(R.id.rl_processtime)
    RelativeLayout rl_processtime;
    @Bind(R.id.tv_nexttime)
    TextView tv_nexttime;
    @Bind(R.id.tv_nextcontent)
    TextView tv_nextcontent;
    @Bind(R.id.rl_nexttime)
    RelativeLayout rl_nexttime;
    @Bind(R.id.ll_btn)
    LinearLayout ll_btn;
    @Bind(R.id.time_buy_frame_content)
    FrameLayout time_buy_frame_content;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.ll_foot)
    LinearLayout ll_foot;
    @Bind(R.id.time_buy_frame_content_two)
    FrameLayout timeBuyFrameContentTwo;
    private FragmentManager fragmentManager;
    /** 0:进行中的限时购 1：下场限时购，默认加载进行中的列表信息 **/
    private int type = 0;
    private TimeStartFragment timeStartFragment;
    private TimeNextFragment timeNextFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views bound before super.onCreate, since initTitle and
        // initView use the bound fields.
        setContentView(R.layout.timelimitbuyactivity_layout_two);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
       title.setTitle("限时购");
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        setEvent();
    }

    /**
     * Left empty; loading happens in onResume with the current type.
     */
    @Override
    protected void setData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Runs on the first start and on every return, fetching data and showing the tab for
        // whichever type was last chosen.
        getHttpData();
        getChoise(type);
    }

    private void setEvent() {
        rl_processtime.setOnClickListener(this);
        rl_nexttime.setOnClickListener(this);
        ll_foot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //进行中
        if (v.equals(rl_processtime)){
            // A second tap within the fast-click window is dropped before any state changes.
            if(Tool.isFastDoubleClick()) return;
            // The selected tab gets the highlight color and the other one black; both values are
            // opaque ARGB.
            rl_processtime.setBackgroundColor(0xffe9546b);
            rl_nexttime.setBackgroundColor(0xff000000);
            type =0;
            getHttpData();
            getChoise(type);
        }else if (v.equals(rl_nexttime)){
            //下场
            if(Tool.isFastDoubleClick()) return;
            rl_processtime.setBackgroundColor(0xff000000);
            rl_nexttime.setBackgroundColor(0xffe9546b);
            type =1;
            getHttpData();
            getChoise(type);
        }else if (v.equals(ll_foot)){
            //查看更多
            if(Tool.isFastDoubleClick()) return;
            // The footer opens the next tab exactly as tapping rl_nexttime does.
            type =1;
            rl_processtime.setBackgroundColor(0xff000000);
            rl_nexttime.setBackgroundColor(0xffe9546b);
            getHttpData();
            getChoise(type);
        }
    }
    /** * 获取时间  0,1  0为进行中的时间，1为下一次的时间*/
    private void getHttpData(){
        HttpParams params = new HttpParams();
        // Sends the tab as the string "0" or "1".
        params.put("type", String.valueOf(type));
        HttpUtils.post("https://api.example:8081/api/fightGroups/limitGoodsList",TAG, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String msg) {
                // The TypeToken gives the parser the full result type to deserialize into.
                TimelimitBuyResult timelimitBuyResult = AbJsonUtil.fromJson(result.toString(), new TypeToken<TimelimitBuyResult>() {});
                refreshView(timelimitBuyResult);
            }

            @Override
            public void onError(String code, String msg) {
                AbToastUtil.showToast(context, msg);
            }
        });
    }
private void refreshView(TimelimitBuyResult timelimitBuyResult){
    // Requires getResultMapTop() to be non-null; an empty sub list leaves both headers unchanged.
    if (timelimitBuyResult.getResultMapTop().getSubList().size()>0){
        // Both type branches fill the headers the same way: entry 0 goes to the running header and
        // entry 1, when present, to the next header. A type outside 0 and 1 updates nothing.
        if (type ==0){
            tv_processtime.setText(timelimitBuyResult.getResultMapTop().getSubList().get(0).getBeginTime());
            tv_content_start.setText(timelimitBuyResult.getResultMapTop().getSubList().get(0).getFirTitle());

            // With a single entry, the next header keeps whatever text it showed before.
            if (timelimitBuyResult.getResultMapTop().getSubList().size()>1){
            tv_nexttime.setText(timelimitBuyResult.getResultMapTop().getSubList().get(1).getBeginTime());
            tv_nextcontent.setText(timelimitBuyResult.getResultMapTop().getSubList().get(1).getFirTitle());
            }

        }else if (type == 1){
            tv_processtime.setText(timelimitBuyResult.getResultMapTop().getSubList().get(0).getBeginTime());
            tv_content_start.setText(timelimitBuyResult.getResultMapTop().getSubList().get(0).getFirTitle());

            if (timelimitBuyResult.getResultMapTop().getSubList().size()>1){
            tv_nexttime.setText(timelimitBuyResult.getResultMapTop().getSubList().get(1).getBeginTime());
            tv_nextcontent.setText(timelimitBuyResult.getResultMapTop().getSubList().get(1).getFirTitle());
            }
        }
    }
}
    /**
     * 选择
     */
    private void getChoise(int types) {
        // Before adding a fragment, the container is checked for an existing one, so repeated
        // calls do not stack duplicates. For example, choosing the next tab twice adds
        // TimeNextFragment the first time and only switches visibility the second time.
        fragmentManager = getSupportFragmentManager();
        switch (types) {
            case 0:
                time_buy_frame_content.setVisibility(View.VISIBLE);
                timeBuyFrameContentTwo.setVisibility(View.GONE);
                timeStartFragment = (TimeStartFragment) fragmentManager
                        .findFragmentById(R.id.time_buy_frame_content);
                if (timeStartFragment == null) {
                    // The argument passed to newInstance matches the tab's type value.
                    timeStartFragment = TimeStartFragment.newInstance("0");
                    fragmentManager.beginTransaction()
                            .add(R.id.time_buy_frame_content, timeStartFragment).commit();
                }
                break;
            case 1:
                time_buy_frame_content.setVisibility(View.GONE);
                timeBuyFrameContentTwo.setVisibility(View.VISIBLE);
                timeNextFragment = (TimeNextFragment) fragmentManager
                        .findFragmentById(R.id.time_buy_frame_content_two);
                if (timeNextFragment == null) {
                    timeNextFragment = TimeNextFragment.newInstance("1");
                    fragmentManager.beginTransaction()
                            .add(R.id.time_buy_frame_content_two, timeNextFragment).commit();
                }
                break;
            // Any other type changes neither the containers nor the fragments.
            default:break;
        }
    }
}
