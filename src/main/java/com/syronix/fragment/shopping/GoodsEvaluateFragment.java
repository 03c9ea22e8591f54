/*
 * Shows the comment list for one goods item. newInstance puts the goods id into the arguments,
 * onCreate reads it back, onCreateView inflates and binds the views, initView attaches an empty
 * adapter, and setData posts one request for comments. A parsed reply fills the adapter and passes
 * the comment count to the optional title listener. onAfter then shows either the list or the hint
 * text, depending on whether the adapter holds any rows. onDestroyView unbinds, which sets to null
 * the view fields that onAfter checks.
 */
package com.syronix.fragment.shopping;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.shopping.GoodsEvaluateAdapter;
import com.syronix.entity.shopping.result.GoodsCommentResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.dragview.DragListView;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 商品详情评论列表
 */
public class GoodsEvaluateFragment extends BaseFragment {

    /**
     * Argument key shared by newInstance and onCreate; both must use the same key, or goodsId
     * stays null.
     */
    private static String GOODS_ID = "goods_id";
    @Bind(R.id.lv_evaluate)
    DragListView lvEvaluate;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    private GoodsEvaluateAdapter adapter;
    private String goodsId;

    /**
     * Optional receiver for the comment count; when no listener is set, the count is simply not
     * reported.
     */
    private EvaluateTitleListener titleListener;

    public void setEvaluateTitleListener(EvaluateTitleListener listener) {
        this.titleListener = listener;
    }

    public interface EvaluateTitleListener {
        void setText(String count);
    }

    /**
     * The id travels in the arguments bundle, not a constructor, so the system can restore it when
     * it recreates the fragment.
     */
    public static GoodsEvaluateFragment newInstance(String goodsId) {
        GoodsEvaluateFragment fragment = new GoodsEvaluateFragment();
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
        View view = inflater.inflate(R.layout.fragment_goods_evaluate, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        adapter = new GoodsEvaluateAdapter(activity);
        lvEvaluate.setAdapter(adapter);
    }

    @Override
    protected void setData() {
        HttpParams params = new HttpParams();
        params.put("pageSize", "10");
        params.put("pageNo", "1");
        params.put("goodsId", goodsId);
        // Only page 1, with a page size of 10, is requested; no further pages are loaded here.
        HttpUtils.post("https://m.shop.example:8081/api/mall/goodsDetilComment", "GoodsDetailActivity", params, new HttpCallBack(activity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                GoodsCommentResult resultEntity = AbJsonUtil.fromJson(result.toString(), GoodsCommentResult.class);
                // If the reply cannot be parsed, the adapter and the title keep their previous
                // state.
                if (resultEntity != null) {
                    adapter.refreshData(resultEntity);
                    if (titleListener != null) {
                        titleListener.setText(resultEntity.getCommentCount());
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                Log.d("GoodsEvaluateFragment", code);
                Log.d("GoodsEvaluateFragment", message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject data, Call call, Response response, Exception e) {
                if (adapter.getCount() == 0) {
                    // The views are checked because the reply can arrive after onDestroyView, when
                    // unbind has set these fields to null.
                    if (tvHint != null && lvEvaluate != null) {
                        tvHint.setVisibility(View.VISIBLE);
                        lvEvaluate.setVisibility(View.GONE);
                    }
                } else {
                    if (tvHint != null && lvEvaluate != null) {
                        tvHint.setVisibility(View.GONE);
                        lvEvaluate.setVisibility(View.VISIBLE);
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
