/*
 * Shows one product's detail screen. It reads a goods id, a type code and a group-buy target id
 * from the launching intent, hosts an info fragment and an image/text pager fragment, and fetches
 * the detail from the server in setData and again on every resume to restyle the bottom bar. Type
 * "2" is group-buy mode, which switches the bottom layout, the price labels and what the buy
 * buttons do. Most bottom-bar clicks are gated on login and open the purchase dialog fragment. The
 * dialog reports its selection and quantity back through the cache callbacks, so the next dialog
 * starts from the last choice. Favorite toggling goes through a server call whose success flips
 * mIsCollect through checkCollect.
 */
package com.syronix.activity.homes.shopping;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.yeying.kit.YeYingManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.data.SPHelper;
import com.syronix.dialog.BuyGoodsDialogFragment;
import com.syronix.entity.account.ServiceListBean;
import com.syronix.entity.shopping.InventoryGoods;
import com.syronix.fragment.shopping.GoodsDetailInfoFragment;
import com.syronix.fragment.shopping.GoodsImageTextViewPagerFragment;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.http.rx.RxBus;
import com.syronix.http.rx.RxBusBaseMessage;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.tool.EventCallBack;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity implements BuyGoodsDialogFragment.CacheListener, GoodsDetailInfoFragment.FavoriteListener, GoodsDetailInfoFragment.onParentListener {

    /**
     * The favorite and detail requests are posted with this tag, so onDestroy can cancel them with
     * one call.
     */
    public static final String TAG = GoodsDetailActivity.class.getSimpleName();

    @Bind(R.id.iv_collect)
    TextView ivCollect; //收藏图标


    @Bind(R.id.title)
    TitleView titleView;
    @Bind(R.id.tv_add_shopping_car)//加入购物车
    TextView tvAddShoppingCar;
    @Bind(R.id.tv_buy)//立即购买
    TextView tvBuy;


    /**
     * This is the intent extra key for the goods id. The class uses it when it relaunches itself
     * in plain mode.
     */
    public static String GOODS_ID = "goods_id";

    private FragmentManager fragmentManager;

    private GoodsDetailInfoFragment goodsDetailInfoFragment;
    private GoodsImageTextViewPagerFragment goodsImageTextViewPagerFragment;
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    private String goodsId;
    @Bind(R.id.ll_buy)
    LinearLayout ll_buy;//立即购买
    @Bind(R.id.ll_add_shopping_car)
    LinearLayout ll_add_shopping_car;//加入购物车
    @Bind(R.id.tv_grup_price)
    TextView tv_grup_price;
    @Bind(R.id.tv_old_price)
    TextView tv_old_price;

    @Bind(R.id.ll_add_shopping_car_no)
    LinearLayout llAddShoppingCarNo;
    @Bind(R.id.ll_buy_no)
    LinearLayout llBuyNo;
    @Bind(R.id.ll_no_group_booking)
    LinearLayout llNoGroupBooking;
    @Bind(R.id.ll_group_booking)
    LinearLayout llGroupBooking;
    /**
     * This is "0" when the intent carries no type, and "2" selects group-buy mode. It is compared
     * with equals throughout, so it must be non-null once onCreate has set it.
     */
    private String type;

    private String targetId; //拼团id
    private boolean isHeadQuarter;//厂家是否是总公司


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before the extras are read, because the visibility switch
        // below touches the bound group-booking containers.
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        //sp初始化
        SPHelper.getInstance().init(this);
        // This registration delivers EventCallBack to onEventMainThread. The matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra(GOODS_ID); //商品id
            type = getIntent().getStringExtra("type");
            if (type == null) {
                type = "0"; //只传了商品id：普通商品
            }
            targetId = getIntent().getStringExtra("targetId");
            // goodsId is stored in SPHelper under the key "goodsId" in addition to the field.
            SPHelper.getInstance().addData("goodsId", goodsId);
            // Exactly one of the two bottom bars is shown. The group-booking bar appears for type
            // "2" and the plain bar for every other type.
            if (type.equals("2")) {
                llGroupBooking.setVisibility(View.VISIBLE);
                llNoGroupBooking.setVisibility(View.GONE);
            } else {
                llNoGroupBooking.setVisibility(View.VISIBLE);
                llGroupBooking.setVisibility(View.GONE);
            }
        }
        // super.onCreate runs only after the layout is bound and goodsId, type and targetId are
        // read from the intent.
        super.onCreate(savedInstanceState);
    }

    //商品加入购物车
    public void onEventMainThread(EventCallBack event) {
        // This opens the purchase dialog in the same mode as the add-to-cart clicks (first
        // argument true), with the last selection and quantity. The event's message goes in the
        // last argument, where the click paths pass an empty string.
        BuyGoodsDialogFragment.newInStance(true, goodsId, lastSelectedMap, buyGoodsNum, type, targetId, event.getMsg()).setCacheListener(this).show(getSupportFragmentManager(), "BuyGoodsDialogFragment");
    }

    @Override
    protected void initTitle() {
        // The activity is passed to both title buttons. onClick handles their ids, title_left and
        // title_right.
        titleView.setTitle("商品详情");
        titleView.setLeftImageButton(R.mipmap.back);
        titleView.showLeftButton(this);
        titleView.setRightImageButton(R.mipmap.shopping_car);
        titleView.showRightButton(this);
    }

    @Override
    protected void initView() {
        // Each container is checked first, so a recreated activity reuses a fragment the
        // FragmentManager restored instead of adding a second copy to the same container.
        fragmentManager = getSupportFragmentManager();
        //切换的Fragment
        goodsDetailInfoFragment = (GoodsDetailInfoFragment)
                fragmentManager.findFragmentById(R.id.fl_first_pager);
        if (goodsDetailInfoFragment == null) {
            goodsDetailInfoFragment = GoodsDetailInfoFragment.newInstance(goodsId, type, targetId);
            fragmentManager.beginTransaction().add(R.id.fl_first_pager, goodsDetailInfoFragment).commit();
        }
        goodsImageTextViewPagerFragment = (GoodsImageTextViewPagerFragment)
                fragmentManager.findFragmentById(R.id.fl_second_pager);
        if (goodsImageTextViewPagerFragment == null) {
            goodsImageTextViewPagerFragment = new GoodsImageTextViewPagerFragment().newInstance(goodsId);
            fragmentManager.beginTransaction().add(R.id.fl_second_pager, goodsImageTextViewPagerFragment).commit();
        }
        // The listener is set on both new and restored info fragments, so checkCollect and
        // getPosition calls from it reach this activity.
        goodsDetailInfoFragment.setFavoriteListener(this);//收藏回调
    }

    @Override
    protected void setData() {
        getGoodsDetailData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched again every time the screen returns to the foreground, in addition
        // to the fetch in setData.
        getGoodsDetailData();
    }

    @OnClick({R.id.ll_collect, R.id.ll_call, R.id.ll_buy, R.id.ll_add_shopping_car, R.id.ll_add_shopping_car_no, R.id.ll_buy_no})
    @Override
    public void onClick(View v) {
        // This second guard sits on top of the binder's debouncing. A click judged too fast is
        // dropped with no effect.
        if (Tool.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            //购物车
            case R.id.title_right:
                // Every gated case follows the same pattern: if no one is logged in, it opens the
                // login screen, shows "please log in first" and returns without acting.
                if (!MXApplication.mApp.hasLogin()) {
                    startActivity(LoginNewActivity.class);
                    AbToastUtil.showToast(activity, "请先登录");
                    return;
                }
                startActivity(new Intent(GoodsDetailActivity.this, ShoppingCartActivity.class));
                break;
            //收藏
            case R.id.ll_collect:
                if (!MXApplication.mApp.hasLogin()) {
                    startActivity(LoginNewActivity.class);
                    AbToastUtil.showToast(activity, "请先登录");
                    return;
                }
                // The current favorite state is passed in, so true sends a remove request and
                // false sends an add request.
                favorite(mIsCollect);
                break;
            //咨询
            case R.id.ll_call:
                if (!MXApplication.mApp.hasLogin()) {
                    startActivity(LoginNewActivity.class);
                    AbToastUtil.showToast(activity, "请先登录");
                    return;
                }
                // storeId comes from a static field of GoodsDetailInfoFragment, not from this
                // activity's own state.
                getCustomerService(GoodsDetailInfoFragment.storeId);
                break;

            case R.id.ll_add_shopping_car_no:
                if (!MXApplication.mApp.hasLogin()) {
                    startActivity(LoginNewActivity.class);
                    AbToastUtil.showToast(activity, "请先登录");
                    return;
                }
                if (type.equals("2")) {
                    targetId = targetId;
                    type = "2";
                    // The first argument is true on the add-to-cart paths and false on the
                    // direct-buy paths. lastSelectedMap and buyGoodsNum carry the previous dialog
                    // choice into the new one.
                    BuyGoodsDialogFragment.newInStance(true, goodsId, lastSelectedMap, buyGoodsNum, type, targetId, "").setCacheListener(this).show(getSupportFragmentManager(), "BuyGoodsDialogFragment");
                } else {
                    BuyGoodsDialogFragment.newInStance(true, goodsId, lastSelectedMap, buyGoodsNum, type, targetId, "").setCacheListener(this).show(getSupportFragmentManager(), "BuyGoodsDialogFragment");
                }
                break;
            case R.id.ll_buy_no:
                if (!MXApplication.mApp.hasLogin()) {
                    startActivity(LoginNewActivity.class);
                    AbToastUtil.showToast(activity, "请先登录");
                    return;
                }
                // In group-buy mode the "buy alone" button does not open the dialog. It relaunches
                // this activity for the same goods as a plain product, with type "0" and an empty
                // targetId.
                if (type.equals("2")) {
                    Intent intent = new Intent(this, GoodsDetailActivity.class);
                    intent.putExtra(GoodsDetailActivity.GOODS_ID, goodsId);
                    intent.putExtra("type", "0");
                    intent.putExtra("targetId", "");
                    startActivity(intent);
                } else {
                    BuyGoodsDialogFragment.newInStance(false, goodsId, lastSelectedMap, buyGoodsNum, type, targetId, "").setCacheListener(this).show(getSupportFragmentManager(), "BuyGoodsDialogFragment");
                }
                break;
            case R.id.ll_buy:
                if (!MXApplication.mApp.hasLogin()) {
                    startActivity(LoginNewActivity.class);
                    AbToastUtil.showToast(activity, "请先登录");
                    return;
                }

                if (type.equals("2")) {
                    Intent intent = new Intent(this, GoodsDetailActivity.class);
                    intent.putExtra(GoodsDetailActivity.GOODS_ID, goodsId);
                    intent.putExtra("type", "0");
                    intent.putExtra("targetId", "");
                    startActivity(intent);
                } else {
                    BuyGoodsDialogFragment.newInStance(false, goodsId, lastSelectedMap, buyGoodsNum, type, targetId, "").setCacheListener(this).show(getSupportFragmentManager(), "BuyGoodsDialogFragment");
                }


                break;
            //加入购物车
            case R.id.ll_add_shopping_car:
                if (!MXApplication.mApp.hasLogin()) {
                    startActivity(LoginNewActivity.class);
                    AbToastUtil.showToast(activity, "请先登录");
                    return;
                }

                // In group-buy mode this container is the "N-person group" button (its text is set
                // in getGoodsDetailData). It opens the dialog with type "2" and the group
                // targetId.
                if (type.equals("2")) {
                    targetId = targetId;
                    type = "2";
                    BuyGoodsDialogFragment.newInStance(true, goodsId, lastSelectedMap, buyGoodsNum, type, targetId, "").setCacheListener(this).show(getSupportFragmentManager(), "BuyGoodsDialogFragment");
                } else {
                    BuyGoodsDialogFragment.newInStance(true, goodsId, lastSelectedMap, buyGoodsNum, type, targetId, "").setCacheListener(this).show(getSupportFragmentManager(), "BuyGoodsDialogFragment");
                }


                break;
            case R.id.title_left:
                finish();
                break;
        }
    }

    /**
     * 启动夜莺客服页面
     */
    private void startYeying() {
        // This helper gets the customer-service SDK singleton, initializes it and configures its
        // title bar with the back drawable. If show throws, the exception message is shown in an
        // AlertDialog instead of propagating.
        YeYingManager yyManager = YeYingManager.sharedYYSDK();
        yyManager.initWithToken("YOUR_YEYING_TOKEN", ".YOUR_YEYING_SUFFIX");
        yyManager.configTitleBar(null, null, R.drawable.back);
        try {
            yyManager.show(this, "online");
        } catch (Exception e) {
            new AlertDialog.Builder(this).setTitle("调起夜莺客服页面失败")
                    .setMessage(e.getMessage()).show();
        }
    }

    /**
     * The list is replaced with a newly parsed one on each successful customer-service response.
     */
    private List<ServiceListBean> customerServiceList = new ArrayList<>(); //在线客服列表
    private void getCustomerService(final String storeId) {
        // isAnalog is a static flag, so setting it to false here also holds for every later
        // HttpUtils call.
        HttpUtils.isAnalog = false;
        String url = "https://m.shop.example:8081/api//customerService/findServiceList";
        HttpParams params = new HttpParams();
        params.put("storeId", storeId);
        HttpUtils.post(url, params, new HttpCallBack(this) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // The customerServiceList field is read as a string and parsed with a
                    // TypeToken, so the list keeps ServiceListBean as its element type.
                    customerServiceList = AbJsonUtil.fromJson(result.getString("customerServiceList").toString(), new TypeToken<ArrayList<ServiceListBean>>() {
                    });
                    //1v1客服链接
                    if (customerServiceList != null && customerServiceList.size() > 0) {
                        Tool.SelectCustomerServicenew(context, GoodsDetailActivity.this, true, customerServiceList, storeId);
                    } else {
                        Tool.showTextToast(context, "暂无在线客户，请直接致电商家");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }

    public void setIsHeadQuarter(String code) {
        // Only the exact string "1" makes isHeadQuarter true, and every other value makes it
        // false.
        isHeadQuarter = code.equals("1");
    }

    private boolean mIsCollect = false;

    @Override
    public void checkCollect(boolean isCollect, boolean isFirst) {
        // isFirst marks the initial state report, which updates the label and icon without a
        // toast. The icon is enabled exactly when the goods is collected.
        mIsCollect = isCollect;
        if (isCollect) {
            if (!isFirst) {
                Toast.makeText(this, "已收藏", Toast.LENGTH_SHORT).show();
            }
            tvCollect.setText("已收藏");
            ivCollect.setEnabled(true);
        } else {
            if (!isFirst) {
                Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
            }
            tvCollect.setText("收藏");
            ivCollect.setEnabled(false);
        }
    }

    /**
     * 收藏/取消
     */
    private void favorite(final boolean isCollect) {
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        // opera is "2" when the goods is currently collected and "1" when it is not, matching the
        // remove and add cases of the favorite toggle.
        if (isCollect) {
            params.put("opera", "2");
        } else {
            params.put("opera", "1");
        }
        HttpUtils.post("https://m.shop.example:8081/api/mall/goodsFavorite", TAG, params, new HttpCallBack(this) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The new state is taken from mIsCollect when the response arrives, not from the
                // isCollect argument. isFirst is false, so a toast confirms the change.
                checkCollect(!mIsCollect, false);
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(GoodsDetailActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /*缓存选中的map*/
    private HashMap<Integer, Set<Integer>> lastSelectedMap = new HashMap<>();

    @Override
    public void cacheSelected(HashMap<Integer, Set<Integer>> map) {
        if (lastSelectedMap != null) {
            this.lastSelectedMap = map;
        }
    }

    /**
     * The quantity starts at 1 until the purchase dialog reports a value through cacheBuyGoodsNum.
     */
    private int buyGoodsNum = 1;

    @Override
    public void cacheBuyGoodsNum(int num) {
        this.buyGoodsNum = num;
    }

    /**
     * 获取商品详情
     */
    private void getGoodsDetailData() {
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        // targetId is sent under the request key "params".
        params.put("type", type);
        params.put("params", targetId);
        HttpUtils.post("https://m.shop.example:8081/api/mall/goodsDetailV2", TAG, params, new HttpCallBack(activity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if (type != null) {
                    try {
                        // goods is parsed from the "goods" string with Gson. Only the group-buy
                        // branch below reads it, for the stock check.
                        InventoryGoods goods = new Gson().fromJson(result.getString("goods"), InventoryGoods.class);
                        // In group-buy mode both price labels are shown with a "￥" prefix, and the
                        // two buttons are relabeled. For example, a groupNum of "3" turns the add
                        // button into "3人团" and the buy button into "单独购买".
                        if (type.equals("2")) {
                            String groupNum = result.optString("groupNum");
                            String bottomPriceGroup = result.optString("bottomPriceGroup");
                            String bottomPrice = result.optString("bottomPrice");
                            //拼团
                            tv_old_price.setVisibility(View.VISIBLE);
                            tv_grup_price.setVisibility(View.VISIBLE);
                            tv_old_price.setText("￥" + bottomPrice);
                            tv_grup_price.setText("￥" + bottomPriceGroup);
                            String str = groupNum + "人团";
                            tvAddShoppingCar.setText(str);
                            tvBuy.setText("单独购买");
                            //是否加入购物车
                            if (goods.getLeftGoodsStorage() < Integer.valueOf(groupNum)) {
                                ll_add_shopping_car.setBackgroundResource(R.drawable.btn_gray_background);
                                ll_add_shopping_car.setEnabled(false);
                            } else {
                                ll_add_shopping_car.setBackgroundResource(R.color.pt_bg_color);
                                ll_add_shopping_car.setEnabled(true);
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(String code, String message) {

                // Only code "-1" greys out and disables both the buy and add-to-cart containers.
                // Other error codes leave the buttons as they are.
                if (code.equals("-1")) {
                    ll_buy.setBackgroundResource(R.drawable.btn_gray_background);
                    ll_buy.setEnabled(false);
                    ll_add_shopping_car.setBackgroundResource(R.drawable.btn_gray_background);
                    ll_add_shopping_car.setEnabled(false);


                }


            }

        });
    }




    @Override
    public void getPosition(int position) {
        finish();//销毁当前的页面
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra(GoodsDetailActivity.GOODS_ID, String.valueOf(position));
        intent.putExtra("type", "0");
        intent.putExtra("targetId", "");
        startActivity(intent);
    }

    private void initRxBus() {
        RxBus.getDefault().toObservable(1, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage integer) {
            }
        });

    }


    @Override
    protected void onDestroy() {
        // After the view fields are unbound, requests posted with TAG are cancelled and the
        // EventBus registration from onCreate is removed.
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpUtils.tagCancelRequest(TAG);
        EventBus.getDefault().unregister(this);
    }
}
