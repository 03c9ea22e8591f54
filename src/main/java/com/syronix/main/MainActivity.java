/*
 * Hosts the five bottom tabs. initView creates or recovers one fragment per tab in a single
 * transaction. showTab then makes exactly one of them visible and marks its tab selected. Tab
 * clicks and a repeated launch carrying typeOne "1" both go through showTab, and setData opens the
 * guide page when the stored first-start flag or version code calls for it.
 */
package com.syronix.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.activity.VersionFeaturesActivity;
import com.syronix.data.SPHelper;
import com.syronix.fragment.CategoryFragment;
import com.syronix.fragment.MXHomeFragment;
import com.syronix.fragment.MomentsFragment;
import com.syronix.fragment.MyFragment;
import com.syronix.fragment.ShoppingCartFragment;
import com.syronix.tool.Util;

/**
 * 主界面（启动页）：首页、分类、发现、购物车、我的 五个标签，
 * 碎片只添加一次，用 hide/show 切换（各碎片的 onHiddenChanged 依赖于此）。
 * 第一次启动或新版本时先打开引导页。
 */
public class MainActivity extends BaseActivity {

    /**
     * TAGS, fragments, tabs and the cases in newFragment share one index order: 0 home, 1
     * category, 2 moments, 3 cart, 4 my.
     */
    private static final String[] TAGS = {"home", "category", "moments", "cart", "my"};
    private Fragment[] fragments = new Fragment[TAGS.length];
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_tab_home), (TextView) findViewById(R.id.tv_tab_category),
                (TextView) findViewById(R.id.tv_tab_moments), (TextView) findViewById(R.id.tv_tab_cart),
                (TextView) findViewById(R.id.tv_tab_my)};
        // 重建时碎片已由 FragmentManager 恢复，按 tag 取回，不再重复添加
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            tabs[i].setOnClickListener(this);
            fragments[i] = fm.findFragmentByTag(TAGS[i]);
            if (fragments[i] == null) {
                fragments[i] = newFragment(i);
                transaction.add(R.id.fl_main_content, fragments[i], TAGS[i]);
            }
        }
        transaction.commit();
        // Home is shown on every initView, including after recreation, regardless of which tab was
        // selected before.
        showTab(0);
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return new MXHomeFragment();
            case 1:
                return new CategoryFragment();
            case 2:
                return new MomentsFragment();
            case 3:
                return new ShoppingCartFragment();
            // Index 4 and any other value fall through to MyFragment.
            default:
                return new MyFragment();
        }
    }

    /**
     * 第一次启动或版本号变了，打开引导页（在引导页写入这两个值之前判断）
     */
    @Override
    protected void setData() {
        // Example: a stored version code of 3 while the installed one is 4 opens the guide even
        // when the first-start flag is set.
        if (!SPHelper.getInstance().getDataBoolean(SPHelper.isFirstStart)
                || SPHelper.getInstance().getDataInt(SPHelper.versionCode) != Util.getVersionCode(this)) {
            startActivity(VersionFeaturesActivity.class);
        }
    }

    /**
     * 显示第 index 个标签，隐藏其他
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // The selected state is updated in the same loop, so the highlighted tab matches the
            // fragment this call shows.
            tabs[i].setSelected(i == index);
        }
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                // Clicks on views other than the five tabs match nothing and change no tab.
                showTab(i);
            }
        }
    }

    /**
     * singleTask：再次启动时走这里；"回到首页"（typeOne=1）显示首页标签
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first launched the page.
        setIntent(intent);
        // Comparing from the literal side handles a missing typeOne extra, which reads as null.
        if ("1".equals(intent.getStringExtra("typeOne"))) {
            showTab(0);
        }
    }
}
