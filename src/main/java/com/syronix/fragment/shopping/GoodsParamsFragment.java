/*
 * Shows a goods item's specification parameters as rows in a vertical RecyclerView. newInstance
 * passes the goods id through the arguments, onCreate reads it, onCreateView binds the views, and
 * initView attaches a linear layout manager and the adapter. setData posts the id. On success, the
 * reply is parsed into a GoodsParameterResult and turned into a fresh row list: a goods name row
 * comes first when the name is present, followed by the server's parameter entries. onAfter then
 * shows either the list or the hint text, depending on the adapter's item count.
 */
package com.syronix.fragment.shopping;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.shopping.GoodsParamsAdapter;
import com.syronix.entity.shopping.GoodsParameterEntity;
import com.syronix.entity.shopping.result.GoodsParameterResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.util.AbJsonUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 产品规格参数信息
 */
public class GoodsParamsFragment extends BaseFragment {

    private static String GOODS_ID = "goods_id";
    @Bind(R.id.swipe_target)
    RecyclerView ryParams;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    /**
     * Rebuilt from scratch on every successful reply, so rows from an earlier reply never
     * accumulate.
     */
    private List<GoodsParameterEntity> dataList;
    private GoodsParamsAdapter adapter;
    private String goodsId;

    public static GoodsParamsFragment newInstance(String goodsId) {
        GoodsParamsFragment fragment = new GoodsParamsFragment();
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
        View view = inflater.inflate(R.layout.fragment_goods_params, container, false);
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // A RecyclerView lays out nothing without a layout manager; LinearLayoutManager stacks
        // rows vertically by default.
        ryParams.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GoodsParamsAdapter(activity);
        ryParams.setAdapter(adapter);
    }

    @Override
    protected void setData() {
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        HttpUtils.post("https://m.shop.example:8081/api/mall/goodsParameter", "GoodsDetailActivity", params, new HttpCallBack(activity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                GoodsParameterResult resultEntity = AbJsonUtil.fromJson(result.toString(), GoodsParameterResult.class);
                dataList = new ArrayList<>();
                // TextUtils.isEmpty is true for both null and empty names, and then the name row
                // is skipped. For example, a name plus three parameters gives four rows, while no
                // name gives three.
                if (!TextUtils.isEmpty(resultEntity.getGoodsName())) {
                    dataList.add(new GoodsParameterEntity("商品名称", resultEntity.getGoodsName()));
                }
                dataList.addAll(resultEntity.getGoodsParameterList());
                // The list is handed to the adapter in one call, only after it has been fully
                // built.
                adapter.setDatas(dataList);
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject data, Call call, Response response, Exception e) {
                // The view fields are null-checked because the reply can arrive after
                // onDestroyView has unbound them.
                if (adapter.getItemCount() == 0) {
                    if (ryParams != null && tvHint != null) {
                        ryParams.setVisibility(View.GONE);
                        tvHint.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ryParams != null && tvHint != null) {
                        ryParams.setVisibility(View.VISIBLE);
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
