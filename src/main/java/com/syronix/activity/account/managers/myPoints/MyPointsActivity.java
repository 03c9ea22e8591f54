/*
 * Shows the user's points screen: total points, a horizontal list of member grade images and a
 * progress bar toward the next grade. Each onResume clears the grade adapter and fetches the
 * points record again, and the success callback fills the texts, refills the adapter and picks the
 * bar value. The detail and rule rows open a records screen and a web page through one click
 * handler. A nested item decoration spaces the grade list and reads the same adapter to find its
 * last item.
 */
package com.syronix.activity.account.managers.myPoints;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baiiu.filter.util.UIUtil;
import com.google.gson.Gson;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.adapter.account.MemberGradeAdapter;
import com.syronix.entity.account.ImgLists;
import com.syronix.entity.account.MyPoints;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.view.StripTypeProgressBar;
import com.syronix.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * className：MyPointsActivity
 * describe:我的积分
 */
public class MyPointsActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.ll_proint_detail)
    LinearLayout llProintDetail;
    @Bind(R.id.tv_my_accumulative_integral)
    TextView tvMyAccumulativeIntegral;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.member_progressbar)
    StripTypeProgressBar memberProgressbar;
    @Bind(R.id.tv_point_progressbar)
    TextView tvPointProgressbar;
    @Bind(R.id.tv_member_text)
    TextView tvMemberText;
    @Bind(R.id.ll_proint_rule)
    LinearLayout llProintRule;
    /**
     * Replaced by each response's image list; myp holds the last parsed response.
     */
    private List<ImgLists> lists = new ArrayList<>();
    private MemberGradeAdapter mdp;
    private MyPoints myp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate runs, so the bound fields are already set for
        // anything that runs during it.
        setContentView(R.layout.activity_my_points);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("我的积分");
    }

    @Override
    protected void setData() {


    }


    @Override
    protected void initView() {
        // The grade list scrolls sideways, with a gap built from 16 after every item except the
        // last.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeTarget.addItemDecoration(new SpaceItemDecoration(16));
        swipeTarget.setLayoutManager(linearLayoutManager);
        mdp = new MemberGradeAdapter(activity);
        swipeTarget.setAdapter(mdp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPointDatas();

    }

    @OnClick({R.id.ll_proint_detail, R.id.ll_proint_rule})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_proint_detail://详情
                startActivity(new Intent(this ,MyPointsRecordActivity.class));

                break;

            case R.id.ll_proint_rule://积分规则
                // The web page screen gets its heading and address through the title and url
                // extras.
                Intent in = new Intent(activity, WebviewActivity.class);
                in.putExtra("title", "积分规则");
                in.putExtra("url", "https://m.points-app.example:8081/api/point/pointRuleH5");
                startActivity(in);

                break;


        }

    }


    private void getPointDatas() {
        // Clearing first means a reload after resume or a retry never stacks new grades on old
        // ones; the list stays empty until the response arrives.
        mdp.clear();
        HttpUtils.get("https://m.points-app.example:8081/api/point/myPoint", new HttpCallBack(activity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                myp = new Gson().fromJson(result.toString(), MyPoints.class);
                tvMyAccumulativeIntegral.setText(myp.getMyPonit());
                lists = myp.getImgList();
                mdp.addAll(lists);
                // With a blank next threshold, the fraction label is cleared, only the current
                // grade is shown and the bar is set full.
                if (myp.getNextPonit().equals("")){
                    tvPointProgressbar.setText("");
                    tvMemberText.setText("当前" + myp.getGranNameTime());
                    memberProgressbar.setAnimProgress(100 );
                }else {
                    // Both values are compared as whole points, e.g. rank 2500 and next 5000 give
                    // i = 2500 and j = 5000. Non-numeric text makes Integer.valueOf throw.
                    int i = Integer.valueOf(myp.getRankPonit()).intValue();
                    int j = Integer.valueOf(myp.getNextPonit()).intValue();
                    // Equal values fall to the else branch, which gives a bar of 100 and 0 points
                    // still needed when the rank is at least 100.
                    if ( i > j ){//当前积分大于升级积分
                        i = 100;
                        tvMemberText.setText("当前" + myp.getGranNameTime());
                        memberProgressbar.setAnimProgress(i );
                    }else {//当前积分小于升级积分
                        // Below 100 points the bar keeps its previous value. Otherwise it gets the
                        // percentage of the next threshold, e.g. 50 for a rank of 2500.
                        if ( Integer.valueOf(myp.getRankPonit()).intValue() >= 100){
                            // The long cast keeps i * 100 from overflowing int, and j is never
                            // zero here because i >= 100 and i <= j. For rank 1200 and next 3000
                            // the bar gets 40.
                            memberProgressbar.setAnimProgress((int) ((long) i * 100 / j));
                        }
                        // With the same numbers part is 1800 and the label reads 1200/3000.
                        int part = Integer.valueOf(myp.getNextPonit()).intValue() - Integer.valueOf(myp.getRankPonit()).intValue();
                        tvPointProgressbar.setText(myp.getRankPonit() + "/" + myp.getNextPonit());
                        tvMemberText.setText("当前" + myp.getGranNameTime() + ",距升级还需" + part + "积分");
                    }
                }
            }


            @Override
            public void onError(String code, String message) {
                // On failure the status view shows its no-network state, and tapping it runs the
                // whole load again, including the adapter clear.
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPointDatas();
                    }
                });

            }


            @Override
            public void onAfter(boolean isFromCache, JSONObject result, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, result, call, response, e);
            }

        });
    }

    //列表项间距
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gap computed once from the constructor value with UIUtil.dp.
         */
        int mSpace;

        public SpaceItemDecoration(int space) {
            mSpace = UIUtil.dp(activity, space);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //计算规则
            int itemCount = mdp.getItemCount();
            int pos = parent.getChildAdapterPosition(view);
            Log.d(TAG, "itemCount>>" + itemCount + ";Position>>" + pos);
            outRect.left = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            // For 3 grades, positions 0 and 1 get mSpace on the right and position 2 gets none;
            // top, left and bottom always stay 0.
            if (pos == itemCount - 1) {
                outRect.right = 0;
            } else {
                outRect.right = mSpace;
            }
        }
    }



}
