/*
 * Address picker used while placing an order. It lists the user's receipt addresses and returns
 * the tapped one to the caller as an "address" extra with RESULT_OK. The list is reloaded in every
 * onResume, so changes made in AddressManageActivity, opened from the title's right button, appear
 * on return. After each successful load, the title's left button returns the first address as a
 * default, or finishes with no result if the list is empty. An empty or failed load shows a retry
 * action that repeats the request.
 */
package com.syronix.activity.homes.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.activity.account.manager.AddressManageActivity;
import com.syronix.adapter.shopping.GoodsReceiptAddressAdapter;
import com.syronix.entity.account.AddressListEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.view.TitleView;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择商品提交订单，收货地址选择
 */
public class SelectGoodsReceiptAddressActivity extends BaseActivity implements OnItemClick {

    /**
     * Tags the address request so onDestroy and the no-network branch can cancel it.
     */
    private static final String TAG = "SelectGoodsReceiptAddressActivity";
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.ry_address)
    RecyclerView ryAddress;
    private GoodsReceiptAddressAdapter addressAdapter;
    /**
     * Replaced on each successful load and null until the first one. The adapter is fed this same
     * list in onAfter.
     */
    private List<AddressListEntity> addressList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_goods_receipt_address);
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
        // Registers this activity as the title click listener; onClick handles the right button.
        setRightTitle("选择收货地址", "管理", this);
    }

    @Override
    protected void initView() {
        ryAddress.setLayoutManager(new LinearLayoutManager(this));
        ryAddress.setAdapter(addressAdapter = new GoodsReceiptAddressAdapter());
        addressAdapter.setOnItemClick(this);
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in setData refreshes the list each time the screen returns to
        // the front.
        getAddressList();//刷新列表
    }

    @Override
    public void onClick(View v) {
        if (!Tool.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.title_right://管理地址
                    startActivity(new Intent(this, AddressManageActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes addressList, which is the list last passed to the adapter, so rows
        // and entries line up.
        AddressListEntity entity = addressList.get(position);
        Intent intent = new Intent();
        // The entity travels as an Intent extra, so AddressListEntity has to be Serializable or
        // Parcelable for this putExtra call.
        intent.putExtra("address", entity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 收货地址列表
     */
    private void getAddressList() {
        HttpUtils.post("https://api.shop.example:8081/api/account/api/myaddressIndex", TAG, null, new HttpCallBack(this) {
            @Override
            public void onBefore(BaseRequest request) {
                // Without a network the request is cancelled and the no-network state is shown.
                // Otherwise a loading state covers the screen.
                if (!Tool.isNetworkAvailable(SelectGoodsReceiptAddressActivity.this.activity)) {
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
                try {
                    // The "list" field is parsed with a TypeToken so Gson keeps the element type
                    // of the generic list.
                    String json = result.getString("list");
                    addressList = new Gson().fromJson(json, new TypeToken<List<AddressListEntity>>() {
                    }.getType());

                    //缺省地址快捷操作
                    title.showLeftButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (addressList != null && !addressList.isEmpty()) {
                                AddressListEntity entity = addressList.get(0);
                                Intent intent = new Intent();
                                intent.putExtra("address", entity);
                                setResult(Activity.RESULT_OK, intent);
                            }
                            finish();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                // The adapter is refreshed even with a null list. An empty result then switches to
                // the empty state, whose button calls getAddressList again.
                if (status != null && addressAdapter != null) {
                    addressAdapter.refreshData(addressList);
                    if (addressList == null || addressList.size() == 0) {
                        status.showNoData("暂无地址，请刷新试试", "立即刷新", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAddressList();//刷新页面
                            }
                        });
                    } else {
                        status.removeAttachView();
                    }
                }
            }
        });
    }
}
