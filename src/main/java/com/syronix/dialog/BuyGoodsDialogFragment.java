/*
 * Shows a dialog for choosing a product's spec values and quantity, then adds the product to the
 * cart or starts an order. newInStance packs the arguments that onCreate reads back; initView
 * binds views and the quantity widget, and initData sends the first spec query. Each tag selection
 * updates lastSelectedMap and selectedTagMap, builds a ";"-joined id string and queries again, and
 * each reply refreshes the spec list, stock, price, name and image. On confirm, type "2" goes
 * straight to createOrder; the other types go through submit, whose buy path ends in createOrder,
 * which opens VerifyGoodsOrderActivity and finishes the host activity. type must be non-null,
 * since every path compares it with equals.
 */
package com.syronix.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.shopping.VerifyGoodsOrderActivity;
import com.syronix.adapter.shopping.GoodsSpecAdapter;
import com.syronix.entity.shopping.SpecTagEntity;
import com.syronix.entity.shopping.SpecTagGoodsEntity;
import com.syronix.entity.shopping.SpecTagValueEntity;
import com.syronix.entity.shopping.result.BalanceAccountResult;
import com.syronix.entity.shopping.result.SpecTagResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.GoodsNumChangeViewNew;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买数量规格选择对话框
 */
public class BuyGoodsDialogFragment extends BaseDialogFragment implements GoodsNumChangeViewNew.GetCurrentNumListener,
        GoodsSpecAdapter.TagSelectListener {

    public static final String TAG = "BuyGoodsDialogFragment";
    private static final String IS_ADD_TO_CART = "isAddToCart";
    private static final String GOODS_ID = "goodsId";//商品id
    private static final String LAST_SELECTED_MAP = "lastSelectedMap";//已选规格的缓存
    private static final String BUY_NUM = "butNum";
    @Bind(R.id.iv_goods_logo)
    ImageView ivGoodsLogo;
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;
    @Bind(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @Bind(R.id.tv_stock)
    TextView tvStock;
    @Bind(R.id.goods_num)
    GoodsNumChangeViewNew goodsNum;
    @Bind(R.id.ry_spec)
    RecyclerView rySpec;
    private GoodsSpecAdapter adapter;
    private boolean isAddToCart;
    private String goodsId;
    private int buyNum;
    private SpecTagResult tagResult;
    /**
     * Spec row index to the position of one selected value in that row; getSValueIds builds the
     * request ids from it.
     */
    private Map<Integer, Integer> selectedTagMap = new HashMap<>();
    private CacheListener mCacheListener;
    /**
     * Spec row index to every selected value position in that row. It starts from the caller's
     * arguments, is passed to the adapter to restore selections and to the cache listener, and
     * isSelectedAllTag checks it before submitting.
     */
    private HashMap<Integer, Set<Integer>> lastSelectedMap = new HashMap<>();
    private LoadingDialog loadingDialog;
    private String Url;
    /**
     * Last id string built in onSelected and reused by createOrder; it becomes null when the last
     * selection is cleared, because getSValueIds returns null then.
     */
    private String spValueIds = "";
    @Bind(R.id.tv_count)
    TextView tv_count;
    private String type;//商品类型 1：限时购 2：拼购 3：必买
    private String targetId;//限时购、拼购或必买活动的id
    private String groupsOrderId;//发起团购时，团购单id

    /**
     * Returns this so it can be chained onto newInStance.
     */
    public BuyGoodsDialogFragment setCacheListener(CacheListener listener) {
        mCacheListener = listener;
        return this;
    }

    /**
     * 配合使用setCacheListener方法
     */
    public interface CacheListener {
        /**
         * Called with each new quantity from the widget, and with 1 after a successful submit.
         */
        void cacheBuyGoodsNum(int num);

        /**
         * Receives the fragment's own lastSelectedMap object, so later changes the fragment makes
         * show up in the map the listener holds.
         */
        void cacheSelected(HashMap<Integer, Set<Integer>> lastSelectedTagMap);
    }

    public BuyGoodsDialogFragment() {
    }

    /**
     * @param isAddToCart       true表示加入购物车
     * @param goodsId           商品的id
     * @param lastSelectedTags  已经选择的规格
     * @param buyNum            购买数量
     * @param type              商品类型 1：限时购 2：拼购 3：必买
     * @param targetId          限时购、拼购或必买活动的id
     * @param groupsOrderId     发起团购时，团购单id
     */
    public static BuyGoodsDialogFragment newInStance(boolean isAddToCart, String goodsId,
                                                     HashMap<Integer, Set<Integer>> lastSelectedTags,
                                                     int buyNum,
                                                     String type,
                                                     String targetId,
                                                     String groupsOrderId) {
        // Every value goes into the arguments Bundle so onCreate can read it back;
        // lastSelectedTags is stored as a Serializable.
        BuyGoodsDialogFragment dialogFragment = new BuyGoodsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_ADD_TO_CART, isAddToCart);
        bundle.putString(GOODS_ID, goodsId);
        bundle.putSerializable(LAST_SELECTED_MAP, lastSelectedTags);
        bundle.putInt(BUY_NUM, buyNum);
        bundle.putString("type",type);
        bundle.putString("targetId",targetId);
        bundle.putString("groupsOrderId",groupsOrderId);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity, or this cast throws.
        mActivity = (Activity)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            isAddToCart = bundle.getBoolean(IS_ADD_TO_CART);
            goodsId = bundle.getString(GOODS_ID);
            // When no map was passed, the empty map created at the field stays in place, so
            // lastSelectedMap is non-null after onCreate.
            if (bundle.getSerializable(LAST_SELECTED_MAP) != null) {
                lastSelectedMap = (HashMap<Integer, Set<Integer>>) bundle.getSerializable(LAST_SELECTED_MAP);
            }
            buyNum = bundle.getInt(BUY_NUM);
            type = bundle.getString("type");
            targetId = bundle.getString("targetId");
            groupsOrderId = bundle.getString("groupsOrderId");
        }
    }

    @Override
    protected int setFragmentViewId() {
        return R.layout.dialog_buy_goods;
    }

    @Override
    protected void initView(View view) {
        // Has to run before rySpec and goodsNum are used just below.
        ButterKnife.bind(this, view);
        rySpec.setLayoutManager(new LinearLayoutManager(mActivity));
        rySpec.setAdapter(adapter = new GoodsSpecAdapter());
        goodsNum.setGetCurrentNumListener(this);
        // Starts the widget at the passed quantity, which is 0 when the argument is missing.
        goodsNum.initNum(buyNum);
    }

    @Override
    protected void initData() {
        // A null id string asks for the product's specs with nothing selected; the adapter's
        // select listener is attached after this request is sent.
        specSearch(null);
        adapter.setTagSelectListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels only requests posted with this tag, which is just the spec query; submit and
        // createOrder post without a tag.
        HttpUtils.tagCancelRequest("BuyGoodsDialogFragment");
    }

    @OnClick({R.id.imgBtn_delete,R.id.tv_sure})
    @Override
    public void onClick(View v) {
        // Adds a second fast-click check on top of the binder's debouncing.
        if (!Tool.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.imgBtn_delete:
                    dismiss();
                    break;
                case R.id.tv_sure:
                    //拼购
                    if(type.equals("2")){
                        // Group purchase skips submit, so it skips the all-specs check and passes
                        // an empty cart id.
                        createOrder("");
                    } else {
                        submit();
                    }
                    break;
            }
        }
    }

    @Override
    public void getCurrentNum(int currentNum) {
        buyNum = currentNum;
        if (mCacheListener != null) {
            mCacheListener.cacheBuyGoodsNum(currentNum);
        }
    }

    @Override
    public void onSelected(int specPosition, Set<Integer> selectPosSet) {
        //选择或者非选中状态的处理
        if (selectPosSet.size() == 0) {
            if (lastSelectedMap != null) {
                lastSelectedMap.remove(specPosition);
            }
        } else {
            if (lastSelectedMap != null) {
                lastSelectedMap.put(specPosition, selectPosSet);
            }
        }

        if (mCacheListener != null) {
            mCacheListener.cacheSelected(lastSelectedMap);
        }

        // Takes only the first element the set's iterator yields; the request carries one value id
        // per row.
        for (Integer pos : selectPosSet) {
            selectedTagMap.put(specPosition, pos);
            break;//这里的作用是获取第一个位置
        }

        // The loop puts nothing when the set is empty, so the row's earlier selection has to be
        // removed here.
        if (selectPosSet.size() == 0) {
            selectedTagMap.remove(specPosition);
        }
        //发起查询
        spValueIds = getSValueIds();
        specSearch(getSValueIds());
    }

    /**
     * 查询规格
     *
     * @param specValueIds 已选规格值id，以";"分隔
     */
    private void specSearch(String specValueIds) {

        HttpParams params = new HttpParams();
        params.put("spValueIds", specValueIds);
        params.put("goodsId", goodsId);
        //增加限时购，拼购，必买参数
        if(type.equals("1")){
            params.put("limitBuyId",targetId);
            params.put("groupsId","");
            params.put("mustId","");
        } else if(type.equals("2")){
            params.put("limitBuyId","");
            params.put("groupsId",targetId);
            params.put("mustId","");
        } else if(type.equals("3")){
            params.put("limitBuyId","");
            params.put("groupsId","");
            params.put("mustId",targetId);
        } else {
            params.put("limitBuyId","");
            params.put("groupsId","");
            params.put("mustId","");
        }
        HttpUtils.post("https://m.shop.example:8081/api/mall/goodsSpecSelect", "BuyGoodsDialogFragment", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                tagResult = AbJsonUtil.fromJson(result.toString(), SpecTagResult.class);
                if (tagResult != null && adapter != null) {
                    // Passing lastSelectedMap lets the adapter show the earlier selections again
                    // after each refresh.
                    adapter.refreshData(tagResult, lastSelectedMap);
                    if (tagResult.getGoods() != null && mActivity != null) {
                        SpecTagGoodsEntity goodsEntity = tagResult.getGoods();
                        tvStock.setText(String.format(mActivity.getString(R.string.stock_num), goodsEntity.getGoodsStorage()));
                        if(type.equals("2")){
                            //拼购
                            goodsNum.setVisibility(View.GONE);
                            tv_count.setVisibility(View.VISIBLE);
                            tv_count.setText(goodsEntity.getGoodsNum());
                        } else {
                            goodsNum.setVisibility(View.VISIBLE);
                            tv_count.setVisibility(View.GONE);
                            // goodsStorage must be a numeric string after trimming, or
                            // Integer.valueOf throws.
                            goodsNum.setMaxNum(Integer.valueOf(goodsEntity.getGoodsStorage().trim()));
                        }
                        // Sets the maximum for every type, including group purchase where the
                        // widget is hidden.
                        goodsNum.setMaxNum(Integer.valueOf(goodsEntity.getGoodsStorage().trim()));
                        GlideHelper.showImage(mActivity, goodsEntity.getGoodsImage(), R.drawable.image_default_white_bg, ivGoodsLogo);
                        tvGoodsPrice.setText(String.format(mActivity.getString(R.string.price_str), goodsEntity.getGoodsStorePrice()));
                        tvGoodsName.setText(goodsEntity.getGoodsName());
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends nothing when isSelectedAllTag fails; that check also ensures tagResult is non-null
     * before it is dereferenced here.
     */
    private void submit() {
        //判断是否选齐规格
        if (isSelectedAllTag()) {
            HttpParams params = new HttpParams();
            SpecTagGoodsEntity goodsEntity = tagResult.getGoods();
            params.put("storeId", tagResult.getStoreId());
            params.put("spValueIds", getSValueIds());
            params.put("goodsStorePrice", goodsEntity.getGoodsStorePrice());
            params.put("goodsId", goodsId);
            // Sends the quantity last reported by the widget, or the initial argument if it never
            // changed.
            params.put("goodsNum", String.valueOf(buyNum));
            //增加限时购，拼购，必买参数
            if(type.equals("3")){
                params.put("mustId",targetId);
            } else {
                params.put("mustId","");
            }

            if(type.equals("1")) {
                params.put("limitBuyId",targetId);
            } else {
                params.put("limitBuyId","");
            }

            // Chooses the add-to-cart or the buy endpoint; both share the same parameters and
            // callback.
            if (isAddToCart) {
                Url = "https://m.shop.example:8081/api/cart/addToCart";
            } else {
                Url = "https://m.shop.example:8081/api/cart/buy";
            }
            HttpUtils.post(Url, params, new HttpCallBack(mActivity) {
                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                    // After success the cached selection is emptied in place and the cached
                    // quantity is reset to 1, so the next time the dialog opens with these values
                    // it starts fresh.
                    if (lastSelectedMap != null && mCacheListener != null) {
                        lastSelectedMap.clear();
                        mCacheListener.cacheSelected(lastSelectedMap);
                    }
                    if (mCacheListener != null) {//这里设置为1
                        mCacheListener.cacheBuyGoodsNum(1);
                    }
                    if (isAddToCart) {
                        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                    //如果是购买，则提交订单
                    } else {//结算
                        try {
                            // The buy reply must contain cartId; if it does not, the exception is
                            // printed, no order is created and the dialog is still dismissed.
                            createOrder(result.getString("cartId"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs in both branches; on the buy path createOrder's own reply later calls
                    // dismiss again.
                    dismiss();
                }

                @Override
                public void onError(String code, String message) {
                    Toast.makeText(mActivity,message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * groupsOrderId is sent for every type. Only type "2" sends an empty cartIds, and every type
     * sends goodsId and the stored spValueIds.
     */
    private void createOrder(String cartId) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("groupsOrderId",groupsOrderId);
        //增加限时购，拼购，必买参数
        if(type.equals("3")){
            httpParams.put("mustId",targetId);
        } else {
            httpParams.put("mustId","");
        }
        if(type.equals("1")) {
            httpParams.put("cartIds",cartId);
            httpParams.put("limitBuyId",targetId);
            httpParams.put("groupsId","");
            httpParams.put("goodsId",goodsId);
            httpParams.put("spValueIds",spValueIds);
        } else
        if(type.equals("2")){
            httpParams.put("cartIds","");
            httpParams.put("limitBuyId","");
            httpParams.put("groupsId",targetId);
            httpParams.put("goodsId",goodsId);
            httpParams.put("spValueIds",spValueIds);
        } else {
            httpParams.put("cartIds",cartId);
            httpParams.put("limitBuyId","");
            httpParams.put("groupsId","");
            httpParams.put("goodsId",goodsId);
            httpParams.put("spValueIds",spValueIds);
        }
        HttpUtils.post("https://m.shop.example:8081/api/cart/balanceAccount", httpParams, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Tags the parsed result with the purchase type before passing it to the order
                // screen.
                BalanceAccountResult balanceAccountResult = AbJsonUtil.fromJson(result.toString(), BalanceAccountResult.class);
                balanceAccountResult.setType(type);
                Intent intent = new Intent(mActivity, VerifyGoodsOrderActivity.class);
                intent.putExtra("orderData", balanceAccountResult);
                mActivity.startActivity(intent);
                dismiss();
                // Closes the host activity as well as the dialog once the order screen is started.
                mActivity.finish();
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(mActivity,message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 组拼sValueId
     *
     * @return 以";"分隔的规格值id，未选任何规格时为null
     */
    private String getSValueIds() {
        // Returns "" before any spec reply has arrived, but null when a reply exists and nothing
        // is selected.
        if (tagResult == null) {
            return "";
        }

        StringBuilder sValueIds = new StringBuilder();
        int tagLen = tagResult.getSpecList().size();
        for (int i = 0; i < tagLen; i++) {
            // Rows with no selection add nothing, so the string only lists the chosen rows, in row
            // order.
            if (selectedTagMap.get(i) != null) {
                int pos = selectedTagMap.get(i);

                SpecTagEntity specTagEntity = tagResult.getSpecList().get(i);
                // pos must still be a valid index in this row's value list from the latest reply.
                SpecTagValueEntity tagValueEntity = specTagEntity.getSpecValueList().get(pos);

                String sValueId = tagValueEntity.getSpValueId();
                sValueIds.append(sValueId);
                sValueIds.append(";");
            }
        }

        // An empty builder becomes null, which is the value the spec query sends when nothing is
        // selected.
        return sValueIds.toString().equals("") ? null : sValueIds.toString();
    }

    /**
     * Compares only the number of entries in lastSelectedMap with the number of spec rows.
     * Example: three rows with rows 0 and 2 selected gives size 2 < 3, so it lists row 1's name in
     * a toast and returns false. When the sizes match, or the map is null, it returns true without
     * checking each row.
     */
    private boolean isSelectedAllTag() {
        if (tagResult == null) {
            return false;
        }

        int tagLen = tagResult.getSpecList().size();
        if (lastSelectedMap != null && lastSelectedMap.size() < tagLen) {
            StringBuilder message = new StringBuilder("请选择  ");
            for (int i = 0; i < tagLen; i++) {
                // A row counts as unselected when it has no entry or its set is empty.
                if (lastSelectedMap.get(i) == null || !lastSelectedMap.get(i).iterator().hasNext()) {
                    SpecTagEntity specTagEntity = tagResult.getSpecList().get(i);
                    message.append(specTagEntity.getSpName());
                    message.append(" ");
                }
            }
            Toast.makeText(mActivity, message.toString(), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

}
