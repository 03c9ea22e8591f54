/*
 * Hosts a view pager with three tabs, each backed by its own list fragment, and replaces the tab
 * labels with counts taken from the server. getFragments starts getData, whose response sets tabs
 * 0, 1 and 2 to each title followed by the matching total in parentheses. The title array and the
 * fragment array are index-aligned, and setTabText depends on that order.
 */
package com.syronix.fragment.collect;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.collect.CollectEntity;
import com.syronix.fragment.service.BaseViewPagerFragment;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;

import org.json.JSONObject;

/**
 * 收藏
 **/
public class CollectFragment extends BaseViewPagerFragment {
    private CollectEntity mCollectEntity;

    @Override
    protected String[] getTitles() {
        // setViewpagerSlide(false) is called every time the titles are requested.
        setViewpagerSlide(false);
        return new String[]{"全部", "商品", "服务"};
    }

    @Override
    protected Fragment[] getFragments() {
        // The count request starts whenever the fragment array is built, before the tab fragments
        // exist.
        getData();
        return new Fragment[]{new AllCollectFragment(), new CommodityFragment(), new ServiceCollectFragment()};
    }

    @Override
    protected int ColorStyle() {
        return R.color.financial_red_color;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 获取数据
     */
    public void getData() {
        HttpParams params = new HttpParams();
        params.put("favType", "0");
        params.put("pageSize", "10");
        params.put("pageNo", "1");
        HttpUtils.post("https://api.shop.example:8081/api/favorite/favoritesList", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                mCollectEntity = new Gson().fromJson(result.toString(), CollectEntity.class);
                // The tab indexes follow the getTitles order. A countTotal of 12 turns the first
                // tab into its title followed by "(12)".
                setTabText(0, "全部(" + mCollectEntity.getCountTotal() + ")");
                setTabText(1, "商品(" + mCollectEntity.getGoodsTotalRows() + ")");
                setTabText(2, "服务(" + mCollectEntity.getServeTotalRows() + ")");
            }

            @Override
            public void onError(String code, String message) {

            }
        });
    }
}
