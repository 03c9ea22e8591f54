/*
 * Shows the checkout summary received in the starting intent and keeps its prices matched to the
 * buyer's address, coupon, point use and delivery method. setData fills the views and selects the
 * first transport. Later choices in onClick, onActivityResult and onTransportChange update
 * mAddressId, mCouponId, mUsePoint and mSelectTransport, and usually end in updatePrice.
 * updatePrice posts those values to the server and writes the returned totals, point state and
 * transport list back into the views, balanceAccountResult and the shared request. submitOrder
 * then serializes the collected values through createOrderJson and, on success, opens the cashier
 * screen and finishes. Both HTTP calls are tagged with TAG so that onDestroy can cancel them.
 */
package com.syronix.activity.homes.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.activity.account.CouponActivity;
import com.syronix.activity.account.manager.AddressActivity;
import com.syronix.activity.account.myShopper.MyAllOrderActivity;
import com.syronix.dialog.DeliveryMethodDialogFragment;
import com.syronix.dialog.LoadingDialog;
import com.syronix.entity.OrderResult;
import com.syronix.entity.account.AddressListEntity;
import com.syronix.entity.shopping.CartGoodsEntity;
import com.syronix.entity.shopping.GoodsOrderRequest;
import com.syronix.entity.shopping.TransportEntity;
import com.syronix.entity.shopping.result.BalanceAccountResult;
import com.syronix.entity.shopping.result.CalculatePriceResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.stores.widget.StoreListActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.TextViewUtil;
import com.syronix.view.ClearEditText;
import com.syronix.view.OrderGoodsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 确认订单
 */

public class VerifyGoodsOrderActivity extends BaseActivity implements DeliveryMethodDialogFragment.TransportChangeListener {


    /**
     * onActivityResult tests only the two address codes by name. Any other request that returns
     * RESULT_OK with data is treated as a coupon result.
     */
    private static final int SELECT_ADDRESS_RQ_CODE = 1;
    private static final int ADD_ADDRESS_RQ_CODE = 2;
    private static final int COUPON_RQ_CODE = 3;

    private static final String TAG = "VerifyGoodsOrderActivity";

    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_goods_total_num)
    TextView tvGoodsTotalNum;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    /**
     * The point-use switch is a TextView whose enabled flag holds the on or off state. setData
     * sets it from onOff, and a tap on ll_integral flips it.
     */
    @Bind(R.id.cb_integral)
    TextView cbIntegral;
    @Bind(R.id.tv_store_name)
    TextView tvStoreName;
    @Bind(R.id.order_view)
    OrderGoodsView orderView;
    @Bind(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.edt_message)
    ClearEditText edtMessage;
    @Bind(R.id.ll_has_no_address)
    LinearLayout llHasNoAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_integral)
    LinearLayout llIntegral;

    public static final String ORDER_DATA = "orderData";

    /**
     * Checkout data from the intent. updatePrice writes the new total, point balance and
     * isPayPoint into it, and createOrderJson reads them back. The submitted order therefore
     * carries the figures from the most recent recalculation.
     */
    private BalanceAccountResult balanceAccountResult;

    private List<TransportEntity> mTransportList;

    /**
     * Sent as usePoint, with the value "Y" or "N". It starts as "N", setData changes it to "Y"
     * when onOff is 1, and the ll_integral tap follows the switch state.
     */
    private String mUsePoint = "N";
    private String mAddressId;
    private String mCouponId;
    /**
     * Stays null until setTransport runs with a non-empty list. Every path that calls updatePrice
     * first checks that it is not null.
     */
    private TransportEntity mSelectTransport;

    private LoadingDialog loadingDialog;

    /**
     * Caches the id and name of the last transport set through setTransport, or the id from the
     * non-pickup branch of onTransportChange. Cancelling the store list restores the label from
     * these values, and updatePrice sends transportIdStr whenever isZT is false.
     */
    private String transportIdStr;
    private String transportNameStr;

    public static final String CP_ID = "cpId";
    public static final String CP_PRICE = "cpPrice";
    public static final String ADDRESS = "address";

    /**
     * Decides which transport id updatePrice sends: the argument when true, or the cached
     * transportIdStr when false. A result code of 100 sets it to true, and a cancelled or
     * data-less result sets it to false.
     */
    private boolean isZT = true;

    /**
     * One request object lasts for the whole activity. updatePrice sets its price and point
     * fields, createOrderJson fills the rest and serializes it, and values set earlier stay until
     * they are overwritten.
     */
    private GoodsOrderRequest request = new GoodsOrderRequest();


    /**
     * setData fills goodLists once with the goods id of each cart item. Its ArrayList toString is
     * passed to the coupon screen, so ids 12 and 34 are sent as "[12, 34]".
     */
    List<CartGoodsEntity> getCartGoodsList;
    List<String> goodLists = new ArrayList<>();
    /**
     * Filled from the store list result. storeId then serves as the address id for pickup orders.
     */
    private String storeId="";
    private String dUserName="";
    private String dPhoneNum="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_verify_goods_order);
        ButterKnife.bind(this);

        // The summary is read before super.onCreate. If the extra is missing, balanceAccountResult
        // stays null and setData fills nothing.
        if (getIntent() != null) {
            balanceAccountResult = getIntent().getParcelableExtra(ORDER_DATA);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fields are nulled first, and then any calculatePrice or submitOrder request tagged
        // TAG is cancelled. Callbacks from those requests write to the fields that were just
        // nulled.
        ButterKnife.unbind(this);
        HttpUtils.tagCancelRequest(TAG);
    }

    @Override
    protected void initTitle() {
        setTitle("确认订单");
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(this);
        MXApplication.mApp.AddActivity(this);
    }

    @Override
    protected void setData() {

        if (balanceAccountResult != null) {

            // hasNoAddress shows the no-address panel only when this joined string is empty, which
            // means both parts are empty strings.
            String address = balanceAccountResult.getAreaInfo() + balanceAccountResult.getAddress();
            hasNoAddress(address,
                    balanceAccountResult.getTrueName(), balanceAccountResult.getMobPhone());
            tvCoupon.setText(balanceAccountResult.getCouponPrice());
            tvStoreName.setText(balanceAccountResult.getStoreName());
            tvTotalPrice.setText(String.format(getString(R.string.price_str), balanceAccountResult.getTotalPrice()));
            tvGoodsTotalNum.setText(String.format(getString(R.string.total_goods_num), balanceAccountResult.getGoodsTotalCount()));
            orderView.setGoodsList(balanceAccountResult.getCartGoodsList());

            mTransportList = balanceAccountResult.getTransport();
            // The first transport is preselected; later recalculations keep the chosen transport.
            setTransport(0);

            // Both ids start from the server's defaults. Changes to the address, coupon or store
            // replace them later.
            mAddressId = balanceAccountResult.getAddressId();
            mCouponId = balanceAccountResult.getCouponId();

            getCartGoodsList = balanceAccountResult.getCartGoodsList();
            for (int i = 0; i < getCartGoodsList.size(); i++) {
                CartGoodsEntity cars = getCartGoodsList.get(i);
                goodLists.add(cars.getGoodsId().toString());
            }

            // onOff 0 turns points off and shows the fixed label, and 1 turns them on with the
            // server's point text. Any other value leaves mUsePoint as "N" and the switch as it
            // was.
            if (balanceAccountResult.getOnOff() == 0) {

                cbIntegral.setEnabled(false);
                tvIntegral.setText("美积分");
                mUsePoint = "N";
                showIntegral("N","美积分");

            } else if (balanceAccountResult.getOnOff() == 1) {
                mUsePoint = "Y";
                cbIntegral.setEnabled(true);
                showIntegral("Y",balanceAccountResult.getPointText());
            }

        }
    }

    /**
     * The integral row is made visible in both branches, and only the label changes. An empty flag
     * or "0" gives the fixed label, and anything else gives pointText. setData passes "N" (not
     * "0") together with the fixed label as pointText, so the result is the same.
     */
    private void showIntegral(String isPayPoint, String pointText){
        if (TextUtils.isEmpty(isPayPoint)||(isPayPoint.equals("0"))){
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText("美积分");
        }else {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(pointText);
        }
    }

    @Override
    @OnClick({R.id.ll_address, R.id.ll_coupon, R.id.tv_submit_order, R.id.ll_integral, R.id.tv_add_address,R.id.ll_delivery_method})
    public void onClick(View view) {
        // Checked in addition to the binder's debouncing, and it drops the tap completely.
        if (Tool.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add_address://添加地址
                Intent addIntent = new Intent(this, AddressActivity.class);
                addIntent.putExtra("status","2");
                addIntent.putExtra("fromOrder",true);
                startActivityForResult(addIntent, ADD_ADDRESS_RQ_CODE);
                break;
            case R.id.ll_address: //更改地址

                // When transports exist, changing the address is blocked while the selected
                // transport has the id "zt". With no transports, the address selector always
                // opens.
                if (mTransportList!=null&&mTransportList.size()>0){
                    if (!mSelectTransport.getTransportId().equals("zt")){
                        Intent intent = new Intent(this, SelectGoodsReceiptAddressActivity.class);
                        startActivityForResult(intent, SELECT_ADDRESS_RQ_CODE);
                    }else {
                        Toast.makeText(this,"你已经选择了上门自提",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Intent intent = new Intent(this, SelectGoodsReceiptAddressActivity.class);
                    startActivityForResult(intent, SELECT_ADDRESS_RQ_CODE);
                }

                break;
            case R.id.ll_coupon://优惠券
                // Coupons are offered only for type "0". The current mCouponId is written into
                // balanceAccountResult first, so the coupon screen receives the present choice
                // inside the parcelled extra.
                if (balanceAccountResult.getType().equals("0")) {
                    balanceAccountResult.setCouponId(mCouponId);
                    Intent couponIntent = new Intent(this, CouponActivity.class);
                    couponIntent.putExtra("goodsType", "2");
                    couponIntent.putExtra("goodsId", goodLists.toString());
                    couponIntent.putExtra("fromCode", "0");
                    couponIntent.putExtra("storeId", balanceAccountResult.getStoreId());
                    couponIntent.putExtra("goodsPrice", balanceAccountResult.getGoodsPrice());
                    couponIntent.putExtra("balanceAccount", balanceAccountResult);
                    startActivityForResult(couponIntent, COUPON_RQ_CODE);
                } else {
                    Toast.makeText(this, "该类型商品暂时不能使用优惠券", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_submit_order://提交订单
                submitOrder();
                break;
            case R.id.ll_integral: //使用积分
                if (balanceAccountResult.getOnOff() == 0) {
                    cbIntegral.setEnabled(false);
                    tvIntegral.setText("美积分");
                } else {
                    // The enabled flag is the current state. The tap flips it and sets mUsePoint
                    // to match, so a tap while enabled gives disabled, "N", and a recalculation
                    // with "N".
                    boolean check = cbIntegral.isEnabled();
                    cbIntegral.setEnabled(!check);
                    if (!check) {
                        mUsePoint = "Y";
                        if (mSelectTransport != null) {
                            updatePrice(mCouponId, mUsePoint, mAddressId, mSelectTransport.getTransportId());
                        }
                    } else {
                        mUsePoint = "N";
                        if (mSelectTransport != null) {
                            updatePrice(mCouponId, mUsePoint, mAddressId, mSelectTransport.getTransportId());
                        }
                    }
                }
                break;
            case R.id.ll_delivery_method:  //选择配送方式
                if (mTransportList != null && mTransportList.size() > 0) {
                    // The cast expects mTransportList to be an ArrayList at runtime, which is what
                    // the dialog's newInstance accepts.
                    DeliveryMethodDialogFragment.newInstance((ArrayList<TransportEntity>) mTransportList)
                            .setTransportChangeListener(this)
                            .show(getSupportFragmentManager(), DeliveryMethodDialogFragment.TAG);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are three branches. RESULT_OK with data is an address or coupon result. Result
        // code 100 comes from the store list. Anything else, such as a cancel or an OK with no
        // data, restores the cached transport.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == SELECT_ADDRESS_RQ_CODE || requestCode == ADD_ADDRESS_RQ_CODE) { //地址
                AddressListEntity entity = data.getParcelableExtra(ADDRESS);
                // A null address turns on the no-address panel and leaves mAddressId unchanged.
                if (entity == null) { //没有地址
                    llHasNoAddress.setVisibility(View.VISIBLE);
                    llAddress.setVisibility(View.GONE);
                } else {
                    if (entity != null) {
                        hasNoAddress(entity.getAreaInfo() + entity.getAddress(),
                                entity.getTrueName(), entity.getMobPhone());
                        mAddressId = entity.getAddressId();
                    }
                }
            } else {  //优惠券
                // Picking the coupon that is already chosen clears it to "0", and picking another
                // one replaces it. With mCouponId "7", a returned "7" gives "0" and a returned "9"
                // gives "9". The result must carry CP_ID.
                String mCouponIdTemp = data.getStringExtra(CP_ID);
                if (mCouponIdTemp.equals(mCouponId)) {
                    mCouponId = "0";
                } else {
                    mCouponId = data.getStringExtra(CP_ID);
                }

            }
            // The price is recalculated after an address or coupon change only when a transport is
            // selected.
            if (mSelectTransport != null) {
                updatePrice(mCouponId, mUsePoint, mAddressId, mSelectTransport.getTransportId());
            }
        }else if (resultCode==100){
            // The store list result must include data. Its storeId becomes mAddressId, and because
            // isZT is now true, updatePrice sends the pickup transport's own id along with the
            // store id.
            isZT = true;
            String address = data.getStringExtra("address");
            storeId = data.getStringExtra("storeId");
            dUserName=data.getStringExtra("dUserName");
            dPhoneNum=data.getStringExtra("dPhoneNum");
            mAddressId=storeId;
            hasNoAddress(address,
                    dUserName, dPhoneNum);

            if (mSelectTransport != null) {
                updatePrice(mCouponId, mUsePoint, storeId, mSelectTransport.getTransportId());
            }
        }else {
            // The transport label is restored to the cached name, without the price suffix that
            // setTransport adds, unless backing out of the store list reselects the cached transport.
            isZT = false;
            tvDeliveryMethod.setText(transportNameStr);
            // Only a cancelled store list (request 100) selects the cached transport again, which
            // adds back the price suffix. The pickup branch of onTransportChange does not update
            // transportIdStr, so this moves mSelectTransport off the pickup entry.
            if (requestCode == 100 && findTransport(transportIdStr) >= 0) {
                setTransport(findTransport(transportIdStr));
            }
        }

    }

    /**
     * Called by the delivery dialog with the index of the tapped entry. position must be a valid
     * index into mTransportList.
     */
    @Override
    public void onTransportChange(int position) {
        if (mTransportList != null && mTransportList.size() > 0) {
            mSelectTransport = mTransportList.get(position);
            // For pickup, only the name is shown and the store list opens with request 100. The
            // price is recalculated when that result arrives, not here.
            if (mSelectTransport.getTransportId().equals("zt")) {
                tvDeliveryMethod.setText(mSelectTransport.getTransportName());
                Intent intent = new Intent(this,StoreListActivity.class);   //跳转商家列表
                startActivityForResult(intent,100);
            }else {
                transportIdStr = mSelectTransport.getTransportId();
                // This shows the account's original address, and mAddressId is set back to its id.
                mAddressId = balanceAccountResult.getAddressId();
                String address = balanceAccountResult.getAreaInfo() + balanceAccountResult.getAddress();
                hasNoAddress(address,
                        balanceAccountResult.getTrueName(), balanceAccountResult.getMobPhone());
                // Caches the id and name again and shows the price suffix when the price is not
                // zero.
                setTransport(position);
                if (mSelectTransport != null) {
                    updatePrice(mCouponId, mUsePoint, mAddressId, mSelectTransport.getTransportId());
                }
            }

        }
    }

    /**
     * Despite its name, this draws the whole address block. An empty address shows the no-address
     * panel. Otherwise personName goes into the goods_send_to format and the phone and address are
     * filled in.
     */
    private void hasNoAddress(String address, String personName, String phoneNum) {
        if (TextUtils.isEmpty(address)) {
            llHasNoAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            llHasNoAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            tvUserName.setText(String.format(getString(R.string.goods_send_to), personName));
            tvPhoneNum.setText(phoneNum);
            tvAddress.setText(address);
        }
    }

    /**
     * A linear search that returns the index of the first entry whose id equals transportId. It
     * returns -1 when the list is null or nothing matches, and each entry must have a non-null id.
     */
    private int findTransport(String transportId) {
        if (mTransportList != null) {
            for (int i = 0; i < mTransportList.size(); i++) {
                if (mTransportList.get(i).getTransportId().equals(transportId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * position must be in range. A null or empty list leaves the selection and the caches
     * unchanged. After trimming, a price of "0" or "0.00" shows only the name, while "5.00" or
     * even "0.0" shows the goods_transport format with the price.
     */
    private void setTransport(int position) {
        if (mTransportList != null && mTransportList.size() > 0) {
            mSelectTransport = mTransportList.get(position);
            if (mSelectTransport.getTransportPrice().trim().equals("0")
                    || mSelectTransport.getTransportPrice().trim().equals("0.00")) {
                tvDeliveryMethod.setText(mSelectTransport.getTransportName());
                transportIdStr = mSelectTransport.getTransportId();
                transportNameStr = mSelectTransport.getTransportName();
            } else {
                tvDeliveryMethod.setText(String.format(getString(R.string.goods_transport),
                        mSelectTransport.getTransportName(),
                        mSelectTransport.getTransportPrice()));
                transportIdStr = mSelectTransport.getTransportId();
                transportNameStr = mSelectTransport.getTransportName();
            }

        }
    }

    /**
     * 计算价格
     *
     * @param couponId    优惠券id
     * @param usePoint    是否使用积分
     * @param addressId   地址id
     * @param transportId 物流id
     */
    private void updatePrice(final String couponId, final String usePoint, final String addressId, String transportId) {
        HttpParams params = new HttpParams();
        params.put("couponId", couponId);
        // Semicolon-terminated cart ids, or null as produced by createCartIdsStr.
        params.put("cartIds", createCartIdsStr());
        params.put("usePoint", usePoint);
        params.put("addressId", addressId);
        // When isZT is false, the cached id is sent instead of the argument, although the two are
        // usually the same.
        if (isZT) {
            params.put("transportId", transportId);
        } else {
            params.put("transportId", transportIdStr);
        }
        params.put("limitBuyId", balanceAccountResult.getLimitBuyId());
        params.put("groupsId", balanceAccountResult.getGroupsId());
        params.put("spValueIds", balanceAccountResult.getSpValueIds());
        params.put("goodsId", balanceAccountResult.getGoodsId());

        HttpUtils.post("https://m.shop.example:8081/api/cart/calculatePrice", TAG, params, new HttpCallBack(this) {
            @Override
            public void onBefore(BaseRequest request) {
                // The loading dialog is shown only if it is not already up, and onAfter dismisses
                // it whether the call succeeds or fails.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                balanceAccountResult.getIsPayPoint();

                CalculatePriceResult selectCouponResult = AbJsonUtil.fromJson(result.toString(), CalculatePriceResult.class);

                tvCoupon.setText(selectCouponResult.getCouponPrice());

                tvTotalPrice.setText(String.format(getString(R.string.price_str), selectCouponResult.getTotalPrice()));   //显示总价

                // The new total is stored in the checkout data, because createOrderJson takes the
                // submitted total from there rather than from the label.
                balanceAccountResult.setTotalPrice(selectCouponResult.getTotalPrice());

                request.setIsPayPoint(selectCouponResult.getIsPayPoint());

                request.setTotalPrice(selectCouponResult.getTotalPrice());

                // The server's transport list replaces the local one, and the transport chosen
                // before is selected again in it, or its first entry if it is missing.
                mTransportList = selectCouponResult.getTransport();

                showIntegral(selectCouponResult.getIsPayPoint(),selectCouponResult.getPointText());

                // With an empty new list, setTransport does nothing, and mSelectTransport keeps
                // the entry from the old list.
                int position = mSelectTransport != null ? findTransport(mSelectTransport.getTransportId()) : -1;
                setTransport(position < 0 ? 0 : position);

                request.setPointBalance(selectCouponResult.getPointBalance());
                // Point balance and isPayPoint are copied into balanceAccountResult because
                // createOrderJson overwrites the request's values with these.
                balanceAccountResult.setPointBalance(selectCouponResult.getPointBalance());
                balanceAccountResult.setIsPayPoint(selectCouponResult.getIsPayPoint());
                if (usePoint.equals("Y")) {
                    request.setIsPayPoint(selectCouponResult.getIsPayPoint());
                }


            }

            @Override
            public void onError(String code, String message) {
                // A server error only shows its message. The views and the selection stay as they
                // were before the call.
                Toast.makeText(VerifyGoodsOrderActivity.this, message, Toast.LENGTH_SHORT).show();
            }


        });
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // The only check before submitting is a non-empty mAddressId. For pickup it holds the
        // store id set by the store-list result.
        if (TextUtils.isEmpty(mAddressId)) {
            Toast.makeText(this, "请添加收货地址", Toast.LENGTH_SHORT).show();
        } else {
            // The whole order is sent as one JSON string under the parameter orderString.
            HttpParams params = new HttpParams("orderString", createOrderJson());

            HttpUtils.post("https://m.shop.example:8081/api/cart/submitOrder", TAG, params, new HttpCallBack(this) {
                @Override
                public void onBefore(BaseRequest request) {
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                }

                @Override
                public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                    OrderResult orderResult = AbJsonUtil.fromJson(result.toString(), OrderResult.class);
                    // Error code 0 opens the cashier with the order, payment type "1" and order
                    // type "SC", then finishes. Codes -2 and -3 open AddressActivity with status
                    // "1" for the current address and show the message. Any other code only
                    // dismisses the loading dialog.
                    if (orderResult.getErrorCode() == 0) {
                        Intent intent = new Intent(VerifyGoodsOrderActivity.this, CashierDeskActivity.class);
                        HashMap<String, Class> map = new HashMap<>();
                        map.put("gotoActivity", MyAllOrderActivity.class);
                        intent.putExtra("gotoActivity", map);
                        intent.putExtra("OrderResult", orderResult);
                        intent.putExtra("paymentType", "1");
                        intent.putExtra("orderType", "SC");
                        startActivity(intent);
                        // Finishing removes this screen from the back stack once the order exists.
                        finish();
                    } else if (orderResult.getErrorCode() == -2) {
                        Intent intent = new Intent(VerifyGoodsOrderActivity.this.activity, AddressActivity.class);
                        intent.putExtra("status", "1");
                        intent.putExtra("addressId", mAddressId);
                        startActivity(intent);
                        Toast.makeText(VerifyGoodsOrderActivity.this, message, Toast.LENGTH_SHORT).show();
                    } else if (orderResult.getErrorCode() == -3) {
                        Intent intent = new Intent(VerifyGoodsOrderActivity.this.activity, AddressActivity.class);
                        intent.putExtra("status", "1");
                        intent.putExtra("addressId", mAddressId);
                        startActivity(intent);
                        Toast.makeText(VerifyGoodsOrderActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(String code, String message) {
                    Toast.makeText(VerifyGoodsOrderActivity.this, message, Toast.LENGTH_SHORT).show();
                }


            });
        }


    }

    /**
     * Each cart id is followed by ";", so ids 5 and 8 give "5;8;" and an empty list gives "". The
     * result is null when the summary or its list is null, or as soon as an entry is null.
     */
    private String createCartIdsStr() {
        String s = null;
        if (balanceAccountResult != null && balanceAccountResult.getCartGoodsList() != null) {
            StringBuilder cartIds = new StringBuilder();
            int goodsLen = balanceAccountResult.getCartGoodsList().size();
            for (int i = 0; i < goodsLen; i++) {
                CartGoodsEntity goods = balanceAccountResult.getCartGoodsList().get(i);
                if (goods != null) {
                    cartIds.append(goods.getCartId());
                    cartIds.append(";");
                } else {
                    return s;
                }

            }
            s = cartIds.toString();
        }


        return s;
    }

    /**
     * Fills the shared request and serializes it. It returns null if a cart entry is null and ""
     * when the summary is null, and the cart list itself must not be null.
     */
    private String createOrderJson() {


        if (balanceAccountResult != null) {
            List<String> cartIds = new ArrayList<>();
            int goodsLen = balanceAccountResult.getCartGoodsList().size();
            for (int i = 0; i < goodsLen; i++) {
                CartGoodsEntity goods = balanceAccountResult.getCartGoodsList().get(i);
                if (goods != null) {
                    cartIds.add(goods.getCartId());
                } else {
                    return null;
                }

            }

            request.setStoreId(balanceAccountResult.getStoreId());
            request.setStoreName(balanceAccountResult.getStoreName());
            request.setCartIds(cartIds);
            // The trimmed message is passed through string2Unicode before it is stored as the
            // leave word.
            String content = TextViewUtil.string2Unicode(edtMessage.getText().toString().trim());
            request.setLeaveWord(content);
            request.setCouponId(mCouponId);
            if (mSelectTransport != null){
                // A pickup transport sends storeId as the address id. Otherwise, and when no
                // transport is selected, mAddressId is sent.
                if (mSelectTransport.getTransportId().equals("zt")){
                    request.setAddressId(storeId);
                }else {
                    request.setAddressId(mAddressId);
                }
            }else {
                request.setAddressId(mAddressId);
            }
            // Totals and point fields come from balanceAccountResult, which updatePrice keeps
            // current. This overrides whatever updatePrice stored directly in the request.
            request.setTotalPrice(balanceAccountResult.getTotalPrice());
            request.setIsPayPoint(balanceAccountResult.getIsPayPoint());
            request.setPointBalance(balanceAccountResult.getPointBalance());
            request.setGroupsId(balanceAccountResult.getGroupsId());
            request.setLimitBuyId(balanceAccountResult.getLimitBuyId());
            request.setSpValueIds(balanceAccountResult.getSpValueIds());
            request.setGoodsId(balanceAccountResult.getGoodsId());
            request.setGroupsOrderId(balanceAccountResult.getGroupsOrderId());
            request.setCheckSubOrder(balanceAccountResult.getCheckSubOrder());

            // Without a selected transport, the transport fields are not set, and the request
            // keeps any values from an earlier call.
            if (mSelectTransport != null){
                request.setTransportPrice(mSelectTransport.getTransportPrice());
                request.setTransportId(mSelectTransport.getTransportId());
                request.setTransportName(mSelectTransport.getTransportName());
            }

            return AbJsonUtil.toJson(request);
        }

        return "";

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is dismissed when the screen stops, and a later onAfter dismiss has no
        // further effect.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
