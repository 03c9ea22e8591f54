/*
 * Lists the discount bundles offered with one goods item in an expandable list, and lets the user
 * add a bundle to the cart or open a single item's details. setData posts the goodsId extra. The
 * parsed result both feeds the adapter and stays in goodsGroupDetailResult, which the adapter's
 * click callbacks read by position. onBefore and onAfter drive the status overlay: no network,
 * loading, an empty state with a refresh button, or removal once groups exist.
 */
package com.syronix.activity.homes.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.adapter.shopping.PrivilegeSuitListExpandableAdapter;
import com.syronix.entity.shopping.GoodsGroupDetailEntity;
import com.syronix.entity.shopping.GoodsSpecEntity;
import com.syronix.entity.shopping.result.GoodsGroupDetailResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class PrivilegeSuitActivity extends BaseActivity implements PrivilegeSuitListExpandableAdapter.GroupGoodsClickListener {

    private static final String TAG = "PrivilegeSuitActivity";
    /**
     * Intent extra key that callers use to pass the goods id read in setData.
     */
    public static String GOODS_ID = "goodsId";
    @Bind(R.id.eplv_suit)
    ExpandableListView elvSuit;
    private PrivilegeSuitListExpandableAdapter adapter;
    private GoodsGroupDetailResult goodsGroupDetailResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_privilege_suit);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpUtils.tagCancelRequest(TAG);
    }

    @Override
    protected void initTitle() {
        setTitle("优惠套装");
    }

    @Override
    protected void initView() {
        // Removes the default expand arrow from group rows.
        elvSuit.setGroupIndicator(null);
        adapter = new PrivilegeSuitListExpandableAdapter(this);
        elvSuit.setAdapter(adapter);
        // The adapter calls addToCart and showDetail on this activity with the tapped positions.
        adapter.setGroupGoodsClickListener(this);

    }

    @Override
    protected void setData() {
        String goodsId = getIntent().getStringExtra(GOODS_ID);
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        HttpUtils.post("https://api.shop.example:8081/api/mall/goodsGroupDetail", TAG, params, new HttpCallBack(this) {
            @Override
            public void onBefore(BaseRequest request) {
                // Without a network, the request is cancelled by tag before it runs and the
                // no-network view is shown instead of the loading view.
                if (!Tool.isNetworkAvailable(activity)) {
                    OkHttpUtils.getInstance().cancelTag(TAG);
                    if (status != null) {
                        status.showNoNewWork(null);
                    }
                } else {
                    if (status != null) {
                        status.showLoading();
                    }
                }
            }

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The same result object backs the position lookups in addToCart and showDetail,
                // so it stays in step with what the adapter shows.
                goodsGroupDetailResult = AbJsonUtil.fromJson(result.toString(), GoodsGroupDetailResult.class);
                if (goodsGroupDetailResult != null) {
                    List<GoodsGroupDetailEntity> groupList = goodsGroupDetailResult.getGoodsGroupList();
                    if (groupList != null) {
                        adapter.refreshData(groupList);
                    }
                }
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                if (status != null) {
                    // Chooses the overlay from the adapter's group count: zero groups shows the
                    // empty state, whose button calls setData again.
                    if (adapter == null || adapter.getGroupCount() == 0) {
                        status.showNoData("没有可用购买的套装，请刷新试试", "立即刷新", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setData();
                            }
                        });
                    } else {
                        status.removeAttachView();
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void addToCart(int groupPosition, int childPosition) {
        // Only the group entry is used: its goods id and store price go to the cart with the
        // result's store id, and childPosition does not change what is added.
        if (goodsGroupDetailResult != null) {
            if (goodsGroupDetailResult.getGoodsGroupList() != null) {
                GoodsGroupDetailEntity groupDetailEntity = goodsGroupDetailResult.getGoodsGroupList().get(groupPosition);
                if (groupDetailEntity != null) {//加入购物车群购价格
                    addToCart(goodsGroupDetailResult.getStoreId(), groupDetailEntity.getGoodsStorePrice(), groupDetailEntity.getGoodsId());
                }
            }
        }
    }

    @Override
    public void showDetail(int groupPosition, int childPosition) {
        if (goodsGroupDetailResult != null) {
            if (goodsGroupDetailResult.getGoodsGroupList() != null) {
                GoodsGroupDetailEntity groupDetailEntity = goodsGroupDetailResult.getGoodsGroupList().get(groupPosition);
                // Opens the detail screen with the goods id of the tapped child in the group's
                // spec list.
                if (groupDetailEntity != null && groupDetailEntity.getGoodsSpecList() != null) {
                    Intent intent = new Intent(this, GoodsDetailActivity.class);
                    intent.putExtra(GoodsDetailActivity.GOODS_ID, groupDetailEntity.getGoodsSpecList().get(childPosition).getGoodsId());
                    startActivity(intent);
                }
            }
        }
    }

    private void addToCart(String storeId, String goodsStorePrice, String goodsId) {
        HttpParams params = new HttpParams();
        params.put("storeId", storeId);
        // Bundles are added with empty spec values and a quantity of one.
        params.put("spValueIds", "");
        params.put("goodsStorePrice", goodsStorePrice);
        params.put("goodsId", goodsId);
        params.put("goodsNum", "1");
        HttpUtils.post("https://api.shop.example:8081/api/cart/addToCart", TAG, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Both outcomes just show the server's message as a short toast.
                Toast.makeText(PrivilegeSuitActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(PrivilegeSuitActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
