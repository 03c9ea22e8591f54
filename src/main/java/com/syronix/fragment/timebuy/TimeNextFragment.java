/*
 * Shows a list of limited-time offers fetched from a server and, for one header entry, a live
 * countdown. The type passed to newInstance is stored in the arguments, read in onCreate, sent
 * with each list request and handed to the adapter. Each successful response replaces mList,
 * refills the adapter and calls refreshView, which starts a CountdownUtil when type is 1 and a
 * positive time remains. The countdown writes hours, minutes and seconds into the digit views
 * every second; when it ends, type becomes 0 and the list is fetched again. Opening an item stops
 * the countdown and sets countdownStopped, so onResume fetches again.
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
 * 限时购-即将开始
 */
public class TimeNextFragment extends BaseFragment {
    public static final String TAG = "TimeNextFragment";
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

    /**
     * Argument key under which newInstance stores the type and onCreate reads it back; both must
     * use this same key.
     */
    private static String TYPE = "1";

    /**
     * Stays empty when no arguments were set; onSucceed and refreshView parse it as an integer.
     */
    private String type = "";//请求类型

    private TimelimitBuyAdapter mAp;

    private Activity mActivity;
    /**
     * getHttpData replaces this reference on each success, and the click handlers read positions
     * from it, so it must match what the adapter shows.
     */
    private List<TimelimitBuyEntity> mList = new ArrayList<>();
    /**
     * Set by refreshView; the click handlers and onDestroy cancel its timer and drop the
     * reference.
     */
    CountdownUtil countdownUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_buy_time, container, false);
        ButterKnife.bind(this, rootView);
        mActivity = getActivity();
        return rootView;
    }

    /**
     * Puts the type into the argument bundle so it survives re-creation of the fragment and can be
     * read in onCreate.
     */
    public static TimeNextFragment newInstance(String Type) {
        TimeNextFragment fragment = new TimeNextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, Type);
        fragment.setArguments(bundle);
        return fragment;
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
        // The adapter is first filled with whatever mList holds, which is empty until a response
        // arrives; getHttpData refills it later.
        mAp = new TimelimitBuyAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        swipe_target.setLayoutManager(manager);
        swipe_target.setAdapter(mAp);
        mAp.addAll(mList);
        mAp.setOnItemClickListener(new TimelimitBuyAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Picks the detail screen's mode. An item in a limited-time sale whose sale status
                // is "1" opens with type "0" and no target. One whose sale has not started opens
                // with type "1" and its limit-buy id. Any other item opens with type "0". For
                // example, buyStatus "1" with saleStatus "0" sends type "1".
                TimelimitBuyEntity m = mList.get(position);
                Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
                intent.putExtra(GoodsDetailActivity.GOODS_ID, m.getGoodsId());
                if (m.getBuyStatus().equals("1")) {   //限时抢购
                    if (m.getSaleStatus().equals("1")) {  //商品正在促销中
                        intent.putExtra("type", "0");
                        intent.putExtra("targetId", "");
                    } else {     //商品尚未促销
                        intent.putExtra("type", "1");
                        intent.putExtra("targetId", m.getLimitBuyId());
                    }
                } else {  //不是限时抢购
                    intent.putExtra("targetId", "");
                    intent.putExtra("type", "0");
                }

                startActivity(intent);
                // Leaving for the detail screen stops the countdown; onResume reloads the list so a
                // fresh countdown starts on return.
                if (countdownUtil != null) {
                    countdownUtil.stopThread();
                    countdownUtil = null;
                    countdownStopped = true;
                }

            }

            // Same routing and countdown stop as onItemClick, for clicks on a child view of the
            // item.
            @Override
            public void onChileItemClick(View v, int position) {
                TimelimitBuyEntity m = mList.get(position);
                Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
                intent.putExtra(GoodsDetailActivity.GOODS_ID, m.getGoodsId());
                if (m.getBuyStatus().equals("1")) {   //限时抢购
                    if (m.getSaleStatus().equals("1")) {  //商品正在促销中
                        intent.putExtra("type", "0");
                        intent.putExtra("targetId", "");
                    } else {     //商品尚未促销
                        intent.putExtra("type", "1");
                        intent.putExtra("targetId", m.getLimitBuyId());
                    }
                } else {  //不是限时抢购
                    intent.putExtra("targetId", "");
                    intent.putExtra("type", "0");
                }
                startActivity(intent);
                if (countdownUtil != null) {
                    countdownUtil.stopThread();
                    countdownUtil = null;
                    countdownStopped = true;
                }
            }
        });
    }

    @Override
    protected void setData() {
        getHttpData();
    }

    /**
     * Posts the current type. On success it clears both lists and parses the firstGoodsList array
     * inside resultMapList into a new mList. It then parses the whole result again into a
     * TimelimitBuyResult for the header.
     */
    private void getHttpData() {
        HttpParams params = new HttpParams();
        params.put("type", type);
        HttpUtils.post("https://m.shop.example:8081/api/fightGroups/limitGoodsList", TAG, params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Reads type when the response arrives, so once onFinish has set it to 0 the
                // adapter switches to that mode as well.
                mAp.setType(Integer.valueOf(type));
                mList.clear();
                mAp.clear();
                try {
                    JSONObject object = new JSONObject(result.optString("resultMapList"));
                    mList = AbJsonUtil.fromJson(object.getString("firstGoodsList"), new TypeToken<ArrayList<TimelimitBuyEntity>>() {
                    });
                } catch (JSONException e) {
                    // If resultMapList or firstGoodsList is missing, the exception is only printed
                    // and mList stays the cleared list, so the adapter ends up empty.
                    e.printStackTrace();
                }
                mAp.addAll(mList);
                TimelimitBuyResult buyResult = AbJsonUtil.fromJson(result.toString(), new TypeToken<TimelimitBuyResult>() {
                });
                refreshView(buyResult);
            }

            @Override
            public void onError(String code, String message) {
                // A failure shows the server's message as a toast and leaves the current list and
                // countdown as they were.
                AbToastUtil.showToast(mActivity, message);
            }
        });
    }

    /**
     * Cancels any running countdown so its ticks stop writing to the views that unbind has just
     * cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (countdownUtil != null) {
            countdownUtil.stopThread();
            countdownUtil = null;
        }
    }

    /**
     * Set by the click handlers when they stop the countdown; onResume clears it and fetches
     * again, which builds a new countdown from fresh data.
     */
    private boolean countdownStopped;

    @Override
    public void onResume() {
        super.onResume();
        // Only a resume that follows a stopped countdown sends a request; other resumes make none
        // here.
        if (countdownStopped) {
            countdownStopped = false;
            getHttpData();
        }
    }

    private void refreshView(TimelimitBuyResult buyResult) {
        // Views are nulled by ButterKnife.unbind in onDestroy; a late response must not touch them.
        if (tv_title == null) {
            return;
        }
        // Only the second entry of the top sub-list drives the header, and only for type 1. With
        // any other type, or with fewer than two entries, the header is left unchanged.
        if (buyResult.getResultMapTop().getSubList().size() > 1 && Integer.valueOf(type) == 1) {
            tv_title.setText(buyResult.getResultMapTop().getSubList().get(1).getSubTitle());
            tv_countdowntitle.setText(buyResult.getResultMapTop().getSubList().get(1).getTimeType());
            // timeDiff is a count of seconds held as a string. For example, "3600" is greater than
            // 0, so the countdown row is shown and a timer of 3,600,000 ms starts. A value of 0 or
            // less hides the row.
            long timeStr = Long.parseLong(buyResult.getResultMapTop().getSubList().get(1).getTimeDiff());
            if (timeStr > 0) {
                rl_countdownt.setVisibility(View.VISIBLE);
                countdownUtil = new CountdownUtil(timeStr * 1000);
                countdownUtil.countdown();
            } else {
                rl_countdownt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps one CountDownTimer that ticks every second over a span given in milliseconds.
     * countdown creates and starts it and stopThread cancels it, so stopThread must only be called
     * after countdown.
     */
    public class CountdownUtil {
        SimpleDateFormat formatter;
        TextView counetdownView;
        CountdownThread thread;
        private long time;
        String hms;

        public CountdownUtil(long time) {
            this.time = time;
        }

        public void countdown() {
            formatter = new SimpleDateFormat("HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT +8:00"));
            thread = new CountdownThread(this.time, 1000);
            thread.start();
        }

        public void stopThread() {
            thread.cancel();
        }

        class CountdownThread extends CountDownTimer {

            public CountdownThread(long millisInFuture, long countDownInterval) {
                super(millisInFuture, countDownInterval);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Converts the remaining time to whole seconds and splits it into units. For
                // 3,725,000 ms, mss is 3725, giving days 0, hours 1, minutes 2 and seconds 5.
                int mss = Integer.parseInt(millisUntilFinished / 1000 + "");
                long days = (mss / (24 * 60 * 60));
                long hours = (mss % (24 * 60 * 60)) / (60 * 60);
                long minutes = (mss % (60 * 60)) / 60;
                long seconds = mss % (60);
                // With a day or more left, the whole span is written as text into tv_hcountdown
                // and the other digit and separator views are hidden. For 90,061 seconds the text
                // reads 1天1小时1分1秒.
                if (days > 0) {
                    tv_hcountdown.setText(days+"天"+hours+"小时"+minutes+"分"+seconds+"秒");
                    tv_dot.setVisibility(View.GONE);
                    tv_dot2.setVisibility(View.GONE);
                    tv_hhcountdown.setVisibility(View.GONE);
                    tv_mcountdown.setVisibility(View.GONE);
                    tv_mmcountdown.setVisibility(View.GONE);
                    tv_scountdown.setVisibility(View.GONE);
                    tv_sscountdown.setVisibility(View.GONE);
                } else if (hours > 0) {
                    // Below a day, each unit is shown as two digit views, so every view the day
                    // branch hid is made visible again.
                    tv_dot.setVisibility(View.VISIBLE);
                    tv_dot2.setVisibility(View.VISIBLE);
                    tv_hhcountdown.setVisibility(View.VISIBLE);
                    tv_mcountdown.setVisibility(View.VISIBLE);
                    tv_mmcountdown.setVisibility(View.VISIBLE);
                    tv_scountdown.setVisibility(View.VISIBLE);
                    tv_sscountdown.setVisibility(View.VISIBLE);
                    // Hours stay below 24 here, so two characters always suffice. Values of 10 or
                    // more are split into their tens and units characters, and smaller ones get a
                    // leading "0". From the example above, hours 1 gives "0" and "1", minutes 2
                    // gives "0" and "2", and seconds 5 gives "0" and "5".
                    if (hours >= 10) {
                        tv_hcountdown.setText(String.valueOf(hours).substring(0, 1));
                        tv_hhcountdown.setText(String.valueOf(hours).substring(1, 2));
                    } else {
                        tv_hcountdown.setText("0");
                        tv_hhcountdown.setText(hours + "");
                    }
                    if (minutes >= 10) {
                        tv_mcountdown.setText(String.valueOf(minutes).substring(0, 1));
                        tv_mmcountdown.setText(String.valueOf(minutes).substring(1, 2));
                    } else {
                        tv_mcountdown.setText("0");
                        tv_mmcountdown.setText(minutes + "");
                    }
                    if (seconds >= 10) {
                        tv_scountdown.setText(String.valueOf(seconds).substring(0, 1));
                        tv_sscountdown.setText(String.valueOf(seconds).substring(1, 2));
                    } else {
                        tv_scountdown.setText("0");
                        tv_sscountdown.setText(seconds + "");
                    }
                } else if (minutes > 0) {
                    // With under an hour left, the hour digits are fixed at zero.
                    tv_dot.setVisibility(View.VISIBLE);
                    tv_dot2.setVisibility(View.VISIBLE);
                    tv_hhcountdown.setVisibility(View.VISIBLE);
                    tv_mcountdown.setVisibility(View.VISIBLE);
                    tv_mmcountdown.setVisibility(View.VISIBLE);
                    tv_scountdown.setVisibility(View.VISIBLE);
                    tv_sscountdown.setVisibility(View.VISIBLE);
                    tv_hcountdown.setText("0");
                    tv_hhcountdown.setText("0");
                    if (minutes >= 10) {
                        tv_mcountdown.setText(String.valueOf(minutes).substring(0, 1));
                        tv_mmcountdown.setText(String.valueOf(minutes).substring(1, 2));
                    } else {
                        tv_mcountdown.setText("0");
                        tv_mmcountdown.setText(minutes + "");
                    }
                    if (seconds >= 10) {
                        tv_scountdown.setText(String.valueOf(seconds).substring(0, 1));
                        tv_sscountdown.setText(String.valueOf(seconds).substring(1, 2));
                    } else {
                        tv_scountdown.setText("0");
                        tv_sscountdown.setText(seconds + "");
                    }
                } else {
                    // Under a minute left, only the seconds digits change.
                    tv_dot.setVisibility(View.VISIBLE);
                    tv_dot2.setVisibility(View.VISIBLE);
                    tv_hhcountdown.setVisibility(View.VISIBLE);
                    tv_mcountdown.setVisibility(View.VISIBLE);
                    tv_mmcountdown.setVisibility(View.VISIBLE);
                    tv_scountdown.setVisibility(View.VISIBLE);
                    tv_sscountdown.setVisibility(View.VISIBLE);
                    tv_hcountdown.setText("0");
                    tv_hhcountdown.setText("0");
                    tv_mcountdown.setText("0");
                    tv_mmcountdown.setText("0");
                    if (seconds >= 10) {
                        tv_scountdown.setText(String.valueOf(seconds).substring(0, 1));
                        tv_sscountdown.setText(String.valueOf(seconds).substring(1, 2));
                    } else {
                        tv_scountdown.setText("0");
                        tv_sscountdown.setText(seconds + "");
                    }
                }

            }

            /**
             * Switches type to 0 before fetching again, so the request asks for type 0 and
             * refreshView starts no new countdown while type stays 0. The digits are then set to
             * zero.
             */
            @Override
            public void onFinish() {
                type = "0";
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
