/*
 * Shows the image-and-text content of one goods item in a drag list, with a hint in its place when
 * nothing loads. newInstance stores the goods id in the arguments, onCreate reads it back, and
 * setData posts it once to fetch the content. onSucceed parses the imageMultiple field into
 * ImageTextEntity items for the adapter. onAfter then shows the list if the adapter holds any
 * rows, or the hint if it holds none.
 */
package com.syronix.fragment.service;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.syronix.view.dragview.DragListView;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsImageServicesTextFragment extends BaseFragment{

    @Bind(R.id.ry_image)
    DragListView ryImage;
    @Bind(R.id.tv_hint)
    TextView tvHint;

    private GoodsImageTextAdapter adapter;

    private FragmentActivity mActivity;

    /**
     * Argument key shared by newInstance and onCreate; both must use it for the id to arrive.
     */
    private static String GOODS_ID="goods_id";

    private String goodsId;


    public static GoodsImageServicesTextFragment newInstance(String id) {
        GoodsImageServicesTextFragment fragment = new GoodsImageServicesTextFragment();
        Bundle bundle=new Bundle();
        bundle.putString(GOODS_ID,id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made without newInstance has no arguments, which leaves goodsId null.
        if (getArguments() != null) {
            goodsId=getArguments().getString(GOODS_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                         Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.fragment_goods_image_text,container,false);
        ButterKnife.bind(this,rootView);
        mActivity=getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        //关闭列表回弹
        ryImage.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter=new GoodsImageTextAdapter(mActivity);
        ryImage.setAdapter(adapter);
    }

    @Override
    protected void setData() {
        HttpParams params=new HttpParams();
        params.put("goodsId",goodsId);
        HttpUtils.post("https://m.shop.example:8081/api/service/api/goodsImageText", "BeautyClinicDetailActivity", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    Gson gson = new Gson();
                    // imageMultiple holds a JSON array as a string, and parsing it with a
                    // TypeToken makes Gson return a typed List. A missing key throws
                    // JSONException, which is only logged.
                    String jsonStr = result.getString("imageMultiple");
                    List<ImageTextEntity> list = gson.fromJson(jsonStr,
                            new TypeToken<List<ImageTextEntity>>(){}.getType());
                    // A null or empty list leaves the adapter's rows as they were; onAfter then
                    // decides visibility from what the adapter already holds.
                    if(null==list||list.isEmpty()){
                        return;
                    }
                    adapter.refreshData(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {

            }


            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                // Visibility follows the adapter's row count rather than the response, so errors
                // and empty responses alike end with the hint shown while the adapter is empty.
                if (adapter.getCount() == 0) {
                    // The views are null once onDestroyView has unbound them, so a response that
                    // arrives after the view is gone changes nothing.
                    if(ryImage!=null&&tvHint!=null){
                        ryImage.setVisibility(View.GONE);
                        tvHint.setVisibility(View.VISIBLE);
                    }
                } else {
                    if(ryImage!=null&&tvHint!=null){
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
