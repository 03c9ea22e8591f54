/*
 * Shows a goods item's picture-and-text details as a list, with an optional banner image in its
 * header. onCreateView inflates and binds the layout, then adds a header view holding the banner
 * ImageView to the list before initView sets the adapter. setData posts the goods id. On success,
 * the banner is shown and loaded when the reply carries an image URL and hidden otherwise, and the
 * imageMultiple JSON array is parsed with Gson into entries for the adapter. onAfter finally shows
 * either the list or the hint text, depending on whether the adapter holds entries.
 */
package com.syronix.fragment.shopping;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.shopping.GoodsImageTextAdapter;
import com.syronix.entity.shopping.ImageTextEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.tool.Tool;
import com.syronix.util.DensityUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.dragview.DragListView;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Des: 产品的图文详情
 */

public class GoodsImageTextFragment  extends BaseFragment {

    private static String GOODS_ID = "goods_id";

    /**
     * Taken from getActivity in onCreateView and used to inflate the header and build the adapter,
     * so initView must run after onCreateView.
     */
    private FragmentActivity mActivity;

    private GoodsImageTextAdapter adapter;

    @Bind(R.id.ry_image)
    DragListView ryImage;  //图文详情

    @Bind(R.id.tv_hint)
    TextView tvHint;

    private String goodsId;

    public static GoodsImageTextFragment newInstance(String  goodsId) {
        GoodsImageTextFragment fragment = new GoodsImageTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(GOODS_ID, goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            goodsId = getArguments().getString(GOODS_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_image_text, container, false);
        ButterKnife.bind(this, view);
        mActivity = getActivity();
        super.onCreateView(inflater, container, savedInstanceState);

        // A new header view is created and added each time the fragment's view is created.
        vHead = View.inflate(mActivity, R.layout.list_head_images, null);
        iv_title_bar = (ImageView) vHead.findViewById(R.id.iv_title_bar);
        ryImage.addHeaderView(vHead);
        return view;
    }

    @Override
    protected void initTitle() {

    }
    private View vHead;  //列表头部视图

    private ImageView iv_title_bar;   //头部活动图片



    /**
     * 初始化页面内容
     */
    @Override
    protected void initView() {
        ryImage.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        adapter = new GoodsImageTextAdapter(mActivity);
        ryImage.setAdapter(adapter);
        adapter.setGoodsImageTextFragment(this);

    }

    @Override
    protected void setData() {
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        HttpUtils.post("https://m.shop.example:8081/api/mall/goodsImageText", "GoodsDetailActivity", params, new HttpCallBack(activity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // optString gives an empty string when the key is absent, which hides the
                    // banner.
                    String urls = result.optString("storeActivityImg");
                    if (!urls.equals("")) {
                        //有值，显示头部图片
                        iv_title_bar.setVisibility(View.VISIBLE);
                        // Banner width is the window width minus 20 dp, in pixels; height is that
                        // width divided by 2.052 and truncated, e.g. a width of 1040 px gives 506
                        // px.
                        int width = Tool.getWindowWith(activity) - DensityUtil.dip2px(activity, 20);
                        int height = (int) (width / 2.052);

                        ViewGroup.LayoutParams para = iv_title_bar.getLayoutParams();
                        int hg = para.height;
                        int wg = para.width;
                        iv_title_bar.setLayoutParams(para);


                        GlideHelper.showImageNoError(activity, urls, iv_title_bar);
                    } else {
                        iv_title_bar.setVisibility(View.GONE);
                    }


                    // getString throws when imageMultiple is absent; the exception is caught below
                    // and leaves the adapter's current entries untouched.
                    List<ImageTextEntity> datas = new Gson().fromJson(result.getString("imageMultiple"), new TypeToken<List<ImageTextEntity>>() {
                    }.getType());
                    // A null or empty list also leaves the adapter unchanged rather than clearing
                    // it.
                    if (datas != null && !datas.isEmpty()) {
                        adapter.refreshData(datas);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject data, Call call, Response response, Exception e) {
                // The count comes from this adapter only, not from the header, so with no entries
                // the whole list, banner included, is hidden in favour of the hint. The null check
                // covers a reply that arrives after unbind.
                if (adapter.getCount() == 0) {
                    if (ryImage != null && tvHint != null) {
                        ryImage.setVisibility(View.GONE);
                        tvHint.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ryImage != null && tvHint != null) {
                        ryImage.setVisibility(View.VISIBLE);
                        tvHint.setVisibility(View.GONE);
                    }
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
