/*
 * Shows a screen with a title bar holding back and cart buttons, and a tab strip whose tabs come
 * from the server. onCreate binds views and posts a request for the menu. The JSON reply is parsed
 * into menu entities on a background thread and handed back on the main thread to initMemu, which
 * builds one fragment per entry and wires the ViewPager and TabLayout. The titles array is shared
 * state: initMemu fills it before getChildFragmentList reads its length. The remaining lifecycle
 * overrides mostly log, and param is carried across saved instance state.
 */
package com.syronix.activity.jointogether;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.shopping.ShoppingCartActivity;
import com.syronix.animations.DepthPageTransformer;
import com.syronix.entity.jointogether.JoinTogetherMemuEntity;
import com.syronix.fragment.MyFragmentPagerAdapter;
import com.syronix.fragment.jointogether.FeaturedFragment;
import com.syronix.fragment.jointogether.OtherJoinTogetherFragment;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JoinTogetherMainActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;
    private View view;
    private LinearLayout ll_search;
    private List<Fragment> fragmentList;
    private String[] titles;

    private static final String TAG = "LifeCycleActivity";
    private int param = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout and ButterKnife binding come before super.onCreate, so title is already set when
        // the base class runs; initTitle dereferences title and would throw if it ran before this
        // bind.
        setContentView(R.layout.jointogethermainactivity_layout);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Starts the menu request; the tabs appear only later, when onNext calls initMemu, so the
        // pager stays empty until the reply is parsed.
        getMemuData();
    }

    /**
     * 初始化菜单
     *
     * @param mList
     */
    private void initMemu(List<JoinTogetherMemuEntity> mList) {
        // One title per menu entry, in list order; an empty list gives zero tabs and zero
        // fragments.
        titles = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            titles[i] = mList.get(i).getGroupsName();
        }

        // Must follow the titles loop, because getChildFragmentList sizes its loop by
        // titles.length, not by mList.
        fragmentList = getChildFragmentList(mList);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles, this);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every tab's fragment alive once created; with 5
        // tabs, all 5 stay attached while swiping.
        viewPager.setOffscreenPageLimit(titles.length);

        // true asks ViewPager to draw pages in reverse order while the transformer runs.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode lets the strip scroll sideways instead of squeezing many tabs into the
        // screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // TabLayout中的子view展示动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        LayoutAnimationController lac = new LayoutAnimationController(animation);
        // Tabs animate in index order; the 0.5 delay below is a fraction of the fade_in duration,
        // so with a 300 ms fade the third tab starts at 300 ms.
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // 子view动画之间的延迟
        lac.setDelay(0.5f);
        // 给TabLayout设置动画控制器
        tabLayout.setLayoutAnimation(lac);

    }

    //Fragment集合
    private List<Fragment> getChildFragmentList(List<JoinTogetherMemuEntity> mList) {
        // Builds one fragment per entry, each given the entry's groups id under the key "id"; the
        // list order matches titles, so tab i shows fragment i.
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Only an exact "Y" selects FeaturedFragment; any other value, including "y", gets
            // OtherJoinTogetherFragment, and a null isFirst throws NullPointerException.
            if (mList.get(i).getIsFirst().equals("Y")) {//判断是不是首页
                Bundle bundle=new Bundle();
                bundle.putString("id",mList.get(i).getGroupsId());
                FeaturedFragment featuredFragment = new FeaturedFragment();
                featuredFragment.setArguments(bundle);
                fragmentList.add(featuredFragment);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id",mList.get(i).getGroupsId());
                OtherJoinTogetherFragment otherJoinTogetherFragment = new OtherJoinTogetherFragment();
                otherJoinTogetherFragment.setArguments(bundle);
                fragmentList.add(otherJoinTogetherFragment);
            }
        }
        return fragmentList;
    }

    @Override
    protected void initTitle() {
        title.setTitle("拼团扫货专场");
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The back arrow closes this activity.
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setRightImageButton(R.mipmap.shopping_car);
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shopping cart with an empty brandId extra.
                startActivity(new Intent(JoinTogetherMainActivity.this, ShoppingCartActivity.class)
                        .putExtra("brandId", ""));
            }
        });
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
     * The lifecycle overrides below only call super and log under TAG; they hold no other logic.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "onStart called.");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume called.");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i(TAG, "onRestart called.");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause called.");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop called.");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves param under "param" before super; in this file param starts at 1 and only
        // onRestoreInstanceState changes it.
        outState.putInt("param", param);
        Log.i(TAG, "onSaveInstanceState called. put param: " + param);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads back the value saved in onSaveInstanceState; getInt would give 0 if the key were
        // absent.
        param = savedInstanceState.getInt("param");
        Log.i(TAG, "onRestoreInstanceState called. get param: " + param);
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // /**横屏**/
        if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
        }
        // /**竖屏**/
        else if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
        }
    }

    /**
     * Tab菜单
     */
    private void getMemuData() {
        // Posts with no parameters; the reply is expected to carry a groupsList array of menu
        // entries.
        HttpParams params = new HttpParams();
        HttpUtils.post("https://shop.example:8081/api/fightGroups/groupsList", params, new HttpCallBack(JoinTogetherMainActivity.this) {
            @Override
            public void onSucceed(final JSONObject result, String code, String message) {
                // JSON parsing runs on a new thread and results are observed on the main thread,
                // because initMemu touches views.
                Observable.create(new Observable.OnSubscribe<List<JoinTogetherMemuEntity>>() {
                    @Override
                    public void call(Subscriber<? super List<JoinTogetherMemuEntity>> subscriber) {
                        // If "groupsList" is absent, optJSONArray returns null and toString
                        // throws. The error goes to onError below, which logs it and shows a
                        // message, and no tabs are built.
                        List<JoinTogetherMemuEntity> mmList = AbJsonUtil.fromJson(result.optJSONArray("groupsList").toString(), new TypeToken<ArrayList<JoinTogetherMemuEntity>>() {
                        });
                        // Emits the whole parsed list once, then completes; onCompleted does
                        // nothing.
                        subscriber.onNext(mmList);
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<JoinTogetherMemuEntity>>() {

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "menu parse failed", e);
                                Tool.showTextToast(JoinTogetherMainActivity.this, "菜单加载失败");
                            }

                            @Override
                            public void onNext(List<JoinTogetherMemuEntity> mmList) {
                                initMemu(mmList);
                            }
                        });
            }

            @Override
            public void onError(String code, String message) {
                // A request failure shows the server's message and builds no tabs.
                Tool.showTextToast(JoinTogetherMainActivity.this, message);
            }
        });
    }

}
