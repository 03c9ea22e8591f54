/*
 * Shows the user's favorites in three tabs (all, goods, services), each an AllCollectFragmentTwo
 * created with type "0", "1" or "2". While the fragments are being provided, the activity turns
 * off page swiping and requests page 1 of the favorites list with favType "0". On success, the
 * totals in the response are written into the tab titles. For example, a total count of 5 turns
 * the first tab into "全部(5)".
 */
package com.syronix.activity.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.collect.CollectEntity;
import com.syronix.fragment.collect.AllCollectFragmentTwo;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseViewPagerActivity;

import org.json.JSONObject;

/**
 * 获取全部收藏
 */

public class CollectActivity extends BaseViewPagerActivity{
   /**
    * getData takes its own pageNo parameter, which hides this field inside that method.
    */
   private int pageNo = 1;
    private CollectEntity mCollectEntity;
    @Override
    protected String[] getTitles() {
        return new String[]{"全部", "商品", "服务"};
    }
    @Override
    protected Fragment[] getFragments() {
        setViewpagerSlide(false);
        // The count request starts here, while the tabs are being built, not from onCreate.
        getData(1);
        return new Fragment[]{AllCollectFragmentTwo.getInstance("0"), AllCollectFragmentTwo.getInstance("1"),
                AllCollectFragmentTwo.getInstance("2")};
    }

    @Override
    protected void setTitle() {
        setTitle("收藏");
    }

    @Override
    protected int ColorStyle() {
        return R.color.financial_red_color;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * The favorites list is requested with a page size of 10, but only the response's total counts
     * are read.
     */
    public void getData(final int pageNo){
        HttpParams httpParams = new HttpParams();
        httpParams.put("favType","0");  //类型	收藏类型(0 全部 1 商品收藏 2 服务收藏)
        httpParams.put("pageSize", "10");
        httpParams.put("pageNo", pageNo + "");
        HttpUtils.post("https://m.shop.example:8081/api/favorite/favoritesList", httpParams,new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Gson gson=new Gson();
                // The whole response is mapped onto CollectEntity, whose three totals fill the
                // tabs.
                mCollectEntity = gson.fromJson(result.toString(), CollectEntity.class);
                // Tab indexes 0, 1 and 2 match the order of the titles returned by getTitles.
                setTabText(0, "全部(" + mCollectEntity.getCountTotal() + ")");
                setTabText(1, "商品(" + mCollectEntity.getGoodsTotalRows() + ")");
                setTabText(2, "服务(" + mCollectEntity.getServeTotalRows() + ")");


            }

            // On error, the tabs keep their plain titles with no counts.
            @Override
            public void onError(String code, String message) {

            }
        });
    }
}
