/*
 * Shows a four-page guide banner of bundled images, then opens MainActivity and finishes. onCreate
 * saves the current version code and wires the listeners, and onResume builds image URIs and hands
 * them to the banner. The user leaves by the enter button, by tapping page 3, or 2 s after page 3
 * is selected, and each path stores isFirstStart as true first. onPause and onDestroy stop paging,
 * and onDestroy also cancels the pending delayed jump.
 */
package com.syronix.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.data.SPHelper;
import com.syronix.main.MainActivity;
import com.syronix.tool.Util;
import com.syronix.view.banner.ConvenientBanner;
import com.syronix.view.banner.NetworkImageHolderView;
import com.syronix.view.banner.holder.CBViewHolderCreator;
import com.syronix.view.banner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class VersionFeaturesActivity extends FragmentActivity{


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Window features must be requested before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.versionveatures_layout);
        // SPHelper is initialised with this activity before the first addData call on it.
        SPHelper.getInstance().init(this);
        SPHelper.getInstance().addData("versionCode",Util.getVersionCode(getApplicationContext()));

        convenientBanner = (ConvenientBanner) findViewById(R.id.convenient_banner);

        enterBtns= (Button) findViewById(R.id.enter_btns);

        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Index 3 is the last of the four pages; clicks on the other pages do nothing.
                if (position==3){
                    // Cancel the 2 s jump posted when page 3 was selected, so MainActivity is not
                    // started a second time.
                    convenientBanner.removeCallbacks(enterMainRunnable);
                    SPHelper.getInstance().addData("isFirstStart",true);
                    startActivity(new Intent(VersionFeaturesActivity.this,MainActivity.class));
                    finish();
                }

            }
        });
        // The button skips the guide from any page, cancelling the delayed jump first.
        enterBtns.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                convenientBanner.removeCallbacks(enterMainRunnable);
                SPHelper.getInstance().addData("isFirstStart",true);
                startActivity(new Intent(VersionFeaturesActivity.this,MainActivity.class));
                finish();
            }
        });
        convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // The enter button shows on pages 0 to 2 and hides on page 3, where a tap or the 2
                // s wait leads on.
                switch(position){
                    case 0:
                        enterBtns.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        enterBtns.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        enterBtns.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        enterBtns.setVisibility(View.GONE);
                        break;
                    default:
                        Log.d("null","");
                }
                // Every selection of page 3 restarts the single 2000 ms callback. stopTurning runs
                // first in it, so the banner stops paging before MainActivity starts.
                if (position==3){
                    // 最后一页停留两秒后进入主页
                    convenientBanner.removeCallbacks(enterMainRunnable);
                    convenientBanner.postDelayed(enterMainRunnable, 2000);

                }


            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private ConvenientBanner convenientBanner;

    /**
     * One instance is both posted and removed, so removeCallbacks matches the posted callback.
     */
    private final Runnable enterMainRunnable = new Runnable() {
        @Override
        public void run() {
            convenientBanner.stopTurning();
            SPHelper.getInstance().addData("isFirstStart",true);
            startActivity(new Intent(VersionFeaturesActivity.this,MainActivity.class));
            finish();
        }
    };

    Button enterBtns;
    /**
     * localImages is the list handed to the banner; arrayList collects the built URI strings.
     */
    private ArrayList<String> localImages = new ArrayList<>();
    private ArrayList<String> arrayList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner pages are rebuilt each time the activity returns.
        createBannerData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops automatic paging while the activity is not in front.
        convenientBanner.stopTurning();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the pending runnable could still start MainActivity after the activity is
        // gone.
        convenientBanner.removeCallbacks(enterMainRunnable);
        convenientBanner.stopTurning();
    }

    /**
     * 创建banner数据
     */
    private void createBannerData(){
        Context context = null;
        try {
            // A context for the app's own package, whose Resources turn each mipmap id into its
            // package, type and entry names.
            context = getApplicationContext().createPackageContext(getApplicationContext().getPackageName(),Context.CONTEXT_RESTRICTED);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Resources r = context.getResources();
        Uri one = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                r.getResourcePackageName(R.mipmap.hy_one)
                + "/" + r.getResourceTypeName(R.mipmap.hy_one) + "/"
                + r.getResourceEntryName(R.mipmap.hy_one));

        Uri two = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                r.getResourcePackageName(R.mipmap.hy_two)
                + "/" + r.getResourceTypeName(R.mipmap.hy_two) + "/"
                + r.getResourceEntryName(R.mipmap.hy_two));
        Uri three = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                r.getResourcePackageName(R.mipmap.hy_three)
                + "/" + r.getResourceTypeName(R.mipmap.hy_three) + "/"
                + r.getResourceEntryName(R.mipmap.hy_three));
        Uri four = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                r.getResourcePackageName(R.mipmap.hy_four)
                + "/" + r.getResourceTypeName(R.mipmap.hy_four) + "/"
                + r.getResourceEntryName(R.mipmap.hy_four));
        // The order of adding sets the page order: hy_one is page 0 and hy_four is page 3.
        arrayList.add(one.toString());
        arrayList.add(two.toString());
        arrayList.add(three.toString());
        arrayList.add(four.toString());
        initBanner(arrayList);
    }


    /**
     * 初始化引导页面
     */
    private void initBanner(final List<String> bannerList) {
        // Cleared first so a rebuild on resume replaces the pages instead of appending to them.
        if (localImages!=null&&localImages.size()>0){
            localImages.clear();
        }
        loadBannerData(bannerList);
        // Each page is rendered by a new NetworkImageHolderView; the two mipmaps given to
        // setPageIndicator are the indicator images.
        convenientBanner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, localImages)
                .setPageIndicator(new int[]{R.mipmap.ic_normal_circle, R.mipmap.ic_select_circle});
    }

    /**
     * 加载引导页面数据
     */
    private void loadBannerData(final List<String> bannerList) {
        // Copies at most the first four entries; with only three, get(3) throws, the exception is
        // logged and the copy stops at three pages.
        for (int i = 0; i < 4; i++) {
            try {
                localImages.add(bannerList.get(i));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
