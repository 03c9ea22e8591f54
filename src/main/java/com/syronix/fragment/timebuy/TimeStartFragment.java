/*
 * Shows one round of a time-limited sale: a list of goods fetched for a type string and, for type
 * 0 only, a header with a countdown built from the time difference the server returns. newInstance
 * stores the type in the arguments, onCreate reads it, onCreateView inflates and binds the views,
 * initView wires the list and its clicks, and setData starts getHttpData. A successful response
 * replaces the shared mList, refills the adapter and passes the parsed result to refreshView,
 * which may start a CountdownUtil. Opening an item stops the countdown and sets countdownStopped,
 * so onResume fetches again; when the countdown finishes it sets type to 0 and fetches again.
 */
package com.syronix.fragment.timebuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.adapter.timelimitbuy.TimelimitBuyAdapter;
import com.syronix.entity.timelimitbuy.TimelimitBuyEntity;
import com.syronix.entity.timelimitbuy.TimelimitBuyResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动场次
 *
 */
public class TimeStartFragment extends BaseFragment {
    /**
     * Passed to HttpUtils.post as the request tag.
     */
    public static final String TAG="TimeStartFragment";
    /**
     * This is the Bundle key, not the type value. newInstance writes under this key and onCreate
     * reads under it.
     */
    private static  String TYPE ="0";
    private Activity mActivity;
    /**
     * Sent as the "type" request parameter. onSucceed and refreshView parse it with
     * Integer.valueOf, so it must hold a decimal integer by the time a response arrives. It stays
     * "" when the fragment has no arguments.
     */
    private  String type="";

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_countdowntitle)
    TextView tv_countdowntitle;
    @Bind(R.id.tv_hcountdown)
    TextView tv_hcountdown;
    @Bind(R.id.tv_hhcountdown)
    TextView tv_hhcountdown;
    @Bind(R.id.tv_dot)
    TextView tv_dot;
    @Bind(R.id.tv_mcountdown)
    TextView tv_mcountdown;
    @Bind(R.id.tv_mmcountdown)
    TextView tv_mmcountdown;
    @Bind(R.id.tv_dot2)
    TextView tv_dot2;
    @Bind(R.id.tv_scountdown)
    TextView tv_scountdown;
    @Bind(R.id.tv_sscountdown)
    TextView tv_sscountdown;
    @Bind(R.id.rl_countdownt)
    RelativeLayout rl_countdownt;
    @Bind(R.id.swipe_target)
    RecyclerView swipe_target;
    private TimelimitBuyAdapter mAp;
    /**
     * Click positions index into this list. The field is replaced with a new list on each
     * successful parse, and the listener reads the field each time, so it sees the current list.
     */
    private List<TimelimitBuyEntity> mList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is not declared here, so it comes from BaseFragment.
        rootView = inflater.inflate(R.layout.fragment_buy_time, container, false);
        // Binding must happen before initView touches swipe_target. onDestroy unbinds the views
        // again.
        ButterKnife.bind(this, rootView);
        mActivity = getActivity();
        return rootView;
    }

    /**
     * Create the fragment through this factory so it has a type. The no-argument constructor alone
     * leaves type as "".
     */
    public static TimeStartFragment newInstance(String Type) {
        TimeStartFragment fragment = new TimeStartFragment ();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, Type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public TimeStartFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(TYPE);
        }
    }
    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        mAp = new TimelimitBuyAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        swipe_target.setLayoutManager(manager);
        swipe_target.setAdapter(mAp);
        // mList is normally still empty at this point; the items arrive later through getHttpData.
        mAp.addAll(mList);
        mAp.setOnItemClickListener(new TimelimitBuyAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // This assumes the adapter shows the items in the same order as mList, since both
                // are filled from the same list.
                TimelimitBuyEntity m = mList.get(position);
                Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
                intent.putExtra(GoodsDetailActivity.GOODS_ID, m.getGoodsId());
                // Worked example: buyStatus "1" with saleStatus "2" sends type "1" and the
                // limitBuyId as targetId. Every other combination sends type "0" and an empty
                // targetId.
                if(m.getBuyStatus().equals("1")){
                    if(m.getSaleStatus().equals("1")){
                        intent.putExtra("type","0");
                        intent.putExtra("targetId","");
                    }else{
                        intent.putExtra("type","1");
                        intent.putExtra("targetId",m.getLimitBuyId());
                    }
                }else{
                    intent.putExtra("targetId","");
                    intent.putExtra("type","0");
                }
                startActivity(intent);
                // Stop the countdown on leaving for the detail page so ticks stop updating this
                // screen. Nulling the field lets onDestroy skip a second cancel. onResume reloads
                // the list so a fresh countdown starts on return.
                if(countdownUtil!=null){
                    countdownUtil.stopThread();
                    countdownUtil=null;
                    countdownStopped=true;
                }
            }

            // Applies the same routing and countdown stop as onItemClick, for the adapter's second
            // click callback.
            @Override
            public void onChileItemClick(View v, int position) {
                TimelimitBuyEntity m = mList.get(position);
                Intent intent = new Intent(mActivity,GoodsDetailActivity.class);
                intent.putExtra(GoodsDetailActivity.GOODS_ID,m.getGoodsId());
                if(m.getBuyStatus().equals("1")){
                    if(m.getSaleStatus().equals("1")){
                        intent.putExtra("type","0");
                        intent.putExtra("targetId","");
                    }else{
                        intent.putExtra("type","1");
                        intent.putExtra("targetId",m.getLimitBuyId());
                    }
                }else{
                    intent.putExtra("targetId","");
                    intent.putExtra("type","0");
                }
                startActivity(intent);
                if(countdownUtil!=null){
                    countdownUtil.stopThread();
                    countdownUtil=null;
                    countdownStopped=true;
                }
            }
        });
    }

    @Override
    protected void setData() {

        getHttpData();
    }

    /**
     * Posts the current type and handles the reply asynchronously on the callback below.
     */
    private  void getHttpData(){
        HttpParams params =  new HttpParams();
        params.put("type",type);
        HttpUtils.post("https://m.shop.example:8081/api/fightGroups/limitGoodsList", TAG, params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                // The adapter gets the numeric type before it is refilled.
                mAp.setType(Integer.valueOf(type));
                // Both lists are cleared first, so a repeated fetch replaces the rows rather than
                // appending to them.
                mList.clear();
                mAp.clear();
                try {
                    // resultMapList is read as a string and parsed again as an object. If that
                    // parse or the firstGoodsList lookup throws, mList stays the cleared list and
                    // no rows are added.
                    JSONObject object = new JSONObject(result.optString("resultMapList"));
                    mList = AbJsonUtil.fromJson(object.getString("firstGoodsList"), new TypeToken<ArrayList<TimelimitBuyEntity>>() {
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mAp.addAll(mList);
                // The whole response is parsed a second time into TimelimitBuyResult, and
                // refreshView reads the header data and the countdown from it.
                TimelimitBuyResult  buyResult=AbJsonUtil.fromJson(result.toString(), new TypeToken<TimelimitBuyResult>() {
                });
                refreshView(buyResult);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(mActivity, message);
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancelling the timer here stops ticks from writing into views that unbind has just
        // nulled.
        if(countdownUtil!=null){
            countdownUtil.stopThread();
            countdownUtil=null;
        }
    }

    /**
     * Set only by the two click handlers, right after they stop the countdown.
     */
    private boolean countdownStopped;

    @Override
    public void onResume() {
        super.onResume();
        // Limits refetching in onResume to returns that follow a stopped countdown. Clearing the
        // flag first means only one refetch happens per stop.
        if(countdownStopped){
            countdownStopped=false;
            getHttpData();
        }
    }

    /**
     * Holds the running countdown, or null when none is running or after it was stopped.
     */
    CountdownUtil countdownUtil;
    private void refreshView(TimelimitBuyResult buyResult){
        // Views are nulled by ButterKnife.unbind in onDestroy; a late response must not touch them.
        if(tv_title==null){
            return;
        }

        // The header and countdown update only for type 0 with at least one sub entry, and they
        // use the first entry. Any other case leaves the header as it is.
        if(buyResult.getResultMapTop().getSubList().size()>0&&Integer.valueOf(type)==0){
            tv_title.setText(buyResult.getResultMapTop().getSubList().get(0).getSubTitle());
            tv_countdowntitle.setText(buyResult.getResultMapTop().getSubList().get(0).getTimeType());
            // timeDiff is treated as seconds and multiplied by 1000 below. For example, "3725"
            // becomes 3,725,000 ms.
            long timeStr=Long.parseLong(buyResult.getResultMapTop().getSubList().get(0).getTimeDiff());
            // A zero or negative difference hides the countdown row and starts no timer.
            if(timeStr>0){
                 rl_countdownt.setVisibility(View.VISIBLE);
                countdownUtil = new CountdownUtil(timeStr*1000);
                countdownUtil.countdown();
            }else{
                rl_countdownt.setVisibility(View.GONE);
            }

        }
    }

    /**
     * This is a non-static inner class, so its ticks write directly into the fragment's views and
     * onFinish can reset type.
     */
    public class CountdownUtil {
        TextView counetdownView;
        String hms;
        SimpleDateFormat formatter;
        CountdownThread thread;
        private long time;
        //构造函数用传进来的倒计时毫秒数初始化time变量
        public CountdownUtil(long time) {
            this.time = time;
        }
        /**
         * Each call creates and starts a new timer. stopThread cancels whichever timer was created
         * last, so countdown must be called before stopThread.
         */
        public void countdown() {
            formatter = new SimpleDateFormat("HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT +8:00"));
            //每隔1秒执行一次CountdownTread类
            thread = new CountdownThread(time, 1000);
            thread.start();
        }
        public void stopThread(){
            thread.cancel();
        }
        class CountdownThread extends CountDownTimer {
            public CountdownThread(long millisInFuture, long countDownInterval) {
                super(millisInFuture, countDownInterval);
            }

            //实现父类CountDownTimer的onTick方法
            @Override
            public void onTick(long millisUntilFinished) {
                // Counts whole seconds left, rounded down. For example, 3,725,999 ms gives 3725.
                int mss = Integer.parseInt("" + millisUntilFinished / 1000);
                // Continuing the example, 3725 gives days 0, hours 1, minutes 2 and seconds 5.
                long days = mss / (60 * 60 * 24);
                long hours = (mss % (60 * 60 * 24)) / (60 * 60);
                long minutes = (mss % (60 * 60)) / 60;
                long seconds = mss % 60;
                // With days left, the full text goes into tv_hcountdown and the other digit and
                // dot views are hidden. For example, 90061 s shows "1天1小时1分1秒".
                if(days>0){
                    tv_hcountdown.setText(days+"天"+ hours+"小时"+minutes+"分"+seconds+"秒");
                    tv_dot.setVisibility(View.GONE);
                    tv_dot2.setVisibility(View.GONE);
                    tv_hhcountdown .setVisibility(View.GONE);
                    tv_mcountdown.setVisibility(View.GONE);
                    tv_mmcountdown.setVisibility(View.GONE);
                    tv_scountdown.setVisibility(View.GONE);
                    tv_sscountdown.setVisibility(View.GONE);
                }else if(hours>0){
                    tv_dot.setVisibility(View.VISIBLE);
                    tv_dot2.setVisibility(View.VISIBLE);
                    tv_hhcountdown .setVisibility(View.VISIBLE);
                    tv_mcountdown.setVisibility(View.VISIBLE);
                    tv_mmcountdown.setVisibility(View.VISIBLE);
                    tv_scountdown.setVisibility(View.VISIBLE);
                    tv_sscountdown.setVisibility(View.VISIBLE);
                    if(hours>=10){
                        tv_hcountdown.setText(String.valueOf(hours).substring(0,1));
                        tv_hhcountdown .setText(String.valueOf(hours).substring(1,2));
                    }else{
                        tv_hcountdown.setText("0");
                        tv_hhcountdown .setText(hours+"");
                    }
                    if(minutes>=10){
                        tv_mcountdown.setText(String.valueOf(minutes).substring(0,1));
                        tv_mmcountdown.setText(String.valueOf(minutes).substring(1,2));
                    }else{
                        tv_mcountdown.setText("0");
                        tv_mmcountdown.setText(minutes+"");
                    }
                    if(seconds>=10){
                        tv_scountdown.setText(String.valueOf(seconds).substring(0,1));
                        tv_sscountdown.setText(String.valueOf(seconds).substring(1,2));
                    }else{
                        tv_scountdown.setText("0");
                        tv_sscountdown.setText(seconds+"");
                    }

                }else if(minutes>0){
                    tv_dot.setVisibility(View.VISIBLE);
                    tv_dot2.setVisibility(View.VISIBLE);
                    tv_hhcountdown .setVisibility(View.VISIBLE);
                    tv_mcountdown.setVisibility(View.VISIBLE);
                    tv_mmcountdown.setVisibility(View.VISIBLE);
                    tv_scountdown.setVisibility(View.VISIBLE);
                    tv_sscountdown.setVisibility(View.VISIBLE);

                    tv_hcountdown.setText("0");
                    tv_hhcountdown.setText("0");
                    if(minutes>=10){
                        tv_mcountdown.setText(String.valueOf(minutes).substring(0,1));
                        tv_mmcountdown.setText(String.valueOf(minutes).substring(1,2));
                    }else{
                        tv_mcountdown.setText("0");
                        tv_mmcountdown.setText(minutes+"");
                    }
                    if(seconds>=10){
                        tv_scountdown.setText(String.valueOf(seconds).substring(0,1));
                        tv_sscountdown.setText(String.valueOf(seconds).substring(1,2));
                    }else{
                        tv_scountdown.setText("0");
                        tv_sscountdown.setText(seconds+"");
                    }

                }else{
                    tv_dot.setVisibility(View.VISIBLE);
                    tv_dot2.setVisibility(View.VISIBLE);
                    tv_hhcountdown .setVisibility(View.VISIBLE);
                    tv_mcountdown.setVisibility(View.VISIBLE);
                    tv_mmcountdown.setVisibility(View.VISIBLE);
                    tv_scountdown.setVisibility(View.VISIBLE);
                    tv_sscountdown.setVisibility(View.VISIBLE);
                    tv_hcountdown.setText("0");
                    tv_hhcountdown.setText("0");
                    tv_mcountdown.setText("0");
                    tv_mmcountdown.setText("0");
                    if(seconds>=10){
                        tv_scountdown.setText(String.valueOf(seconds).substring(0,1));
                        tv_sscountdown.setText(String.valueOf(seconds).substring(1,2));
                    }else{
                        tv_scountdown.setText("0");
                        tv_sscountdown.setText(seconds+"");
                    }

                }
            }
            @Override
            public void onFinish() {
                type="0";
                getHttpData();
                tv_hcountdown.setText("0");
                tv_hhcountdown.setText("0");
                tv_mcountdown.setText("0");
                tv_mmcountdown.setText("0");
                tv_scountdown.setText("0");
                tv_sscountdown.setText("0");
            }
        }
    }
}
