/*
 * Drives a two-level shopping cart list: stores are groups and their cart goods are children, both
 * read from a shared storeList that the adapter also mutates in place. Row clicks go through one
 * shared listener that disables the view and acts a second later: toggling store or item
 * selection, opening goods detail or a store's goods list, confirming deletion, or starting
 * checkout. Selection changes and quantity edits of selected items send the selected items to a
 * price endpoint, whose result updates totals through the change listener and merges per-store
 * coupon text back into storeList. Quantity edits of unselected items go to an edit-count
 * endpoint, and in both paths the local list is updated only after the server succeeds.
 */
package com.syronix.adapter.shopping;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.StoreGoodsListActivity;
import com.syronix.activity.homes.shopping.VerifyGoodsOrderActivity;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.dialog.LoadingDialog;
import com.syronix.dialog.SelectSettleStoreDialog;
import com.syronix.entity.shopping.CartBalanceStoreEntity;
import com.syronix.entity.shopping.CartCouponInfoEntity;
import com.syronix.entity.shopping.CartGoodsEntity;
import com.syronix.entity.shopping.CartStoreEntity;
import com.syronix.entity.shopping.result.BalanceAccountResult;
import com.syronix.entity.shopping.result.CalculateCartPriceResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.GoodsNumChangeView;
import com.syronix.view.LineView;
import com.syronix.view.ShoppingCartGoodsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the quantity listener for every child row's number control, finding the row from
 * position tags stored on that control.
 */
public class ShoppingCartExpandableAdapter extends BaseExpandableListAdapter implements GoodsNumChangeView.OnNumChangeListener {

  /**
   * Receives total-price updates, the empty-cart event and the nothing-selected event; may be
   * null, and every call site checks for that.
   */
  private OnShoppingCartChangeListener mChangeListener;
  /**
   * Both the source of rows and the model that selection, quantity and delete actions edit; stays
   * null until refreshData gets a non-null list.
   */
  private List<CartStoreEntity> storeList;
  private FragmentActivity mContext;
  /**
   * One dialog shared by the price and edit-count requests; each shows it only if not already
   * showing and dismisses it when the request ends.
   */
  private LoadingDialog loadingDialog;

  /**
   * A null list is ignored, so the previous data and rows stay on screen.
   */
  public void refreshData(List<CartStoreEntity> list) {
    if (list != null) {
      this.storeList = list;
      notifyDataSetChanged();
    }
  }

  public ShoppingCartExpandableAdapter(FragmentActivity context) {
    this.mContext = context;
    loadingDialog = new LoadingDialog(mContext);
  }

  public void setOnShoppingCarChangeListener(OnShoppingCartChangeListener changeListener) {
    this.mChangeListener = changeListener;
  }

  /**
   * Zero groups until data arrives, which keeps the list empty before refreshData.
   */
  @Override public int getGroupCount() {
    return storeList == null ? 0 : storeList.size();
  }

  /**
   * Guards against a null list, null store or null goods list, returning 0 children in each case.
   */
  @Override public int getChildrenCount(int groupPosition) {
    return storeList != null
        && storeList.get(groupPosition) != null
        && storeList.get(groupPosition).getCartGoodsList() != null
        ? storeList.get(groupPosition).getCartGoodsList().size() : 0;
  }

  @Override public Object getGroup(int groupPosition) {
    return storeList.get(groupPosition);
  }

  @Override public Object getChild(int groupPosition, int childPosition) {
    return storeList.get(groupPosition).getCartGoodsList().get(childPosition);
  }

  /**
   * Ids are just positions and hasStableIds is false, because rows shift when items or stores are
   * removed.
   */
  @Override public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override public boolean hasStableIds() {
    return false;
  }

  /**
   * Reuses the recycled row's holder from its tag, otherwise inflates the group layout and stores
   * a new holder as the tag.
   */
  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    GroupViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext)
          .inflate(R.layout.list_item_shopping_cart_group, parent, false);
      viewHolder = new GroupViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (GroupViewHolder) convertView.getTag();
    }
    // The checkbox is made non-focusable so it does not take focus from the list row, while
    // staying clickable for the shared listener.
    viewHolder.cbGroupSelect.setFocusable(false);
    viewHolder.cbGroupSelect.setClickable(true);

    CartStoreEntity storeEntity = storeList.get(groupPosition);
    if (storeEntity != null) {
      viewHolder.tvGroupName.setText(storeEntity.getStoreName());
      viewHolder.cbGroupSelect.setTag(groupPosition);
      // A store with coupon text shows the coupon strip, hides the divider and makes the strip
      // open the store's goods list using the store id and name tags; without coupon text only the
      // divider shows.
      if (!TextUtils.isEmpty(storeEntity.getCouponInfo())) {
        viewHolder.llCoupon.setVisibility(View.VISIBLE);
        viewHolder.lineView.setVisibility(View.GONE);
        viewHolder.tvCouponType.setText(storeEntity.getCouponTypeInfo());
        viewHolder.tvCouponHint.setText(storeEntity.getCouponInfo());
        viewHolder.llCoupon.setOnClickListener(onClickListener);
        viewHolder.llCoupon.setTag(R.id.store_id, storeEntity.getStoreId());
        viewHolder.llCoupon.setTag(R.id.store_name, storeEntity.getStoreName());
      } else {
        viewHolder.lineView.setVisibility(View.VISIBLE);
        viewHolder.llCoupon.setVisibility(View.GONE);
      }

      viewHolder.cbGroupSelect.setChecked(storeEntity.isSelected());
    }
    // The group position tag is what the listener reads for cb_group_select, so it must be reset
    // on every bind of a recycled row.
    viewHolder.cbGroupSelect.setOnClickListener(onClickListener);
    viewHolder.cbGroupSelect.setTag(R.id.group_position, groupPosition);
    return convertView;
  }

  /**
   * Binds one cart item; listeners are reattached and every position tag is rewritten on each call
   * because the row may be recycled from another position.
   */
  @Override public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    ChildViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext)
          .inflate(R.layout.list_item_shopping_cart_child, parent, false);
      viewHolder = new ChildViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ChildViewHolder) convertView.getTag();
    }
    viewHolder.cbChildSelect.setFocusable(false);
    viewHolder.cbChildSelect.setClickable(true);
    viewHolder.cbChildSelect.setOnClickListener(onClickListener);
    viewHolder.imgBtnDelete.setOnClickListener(onClickListener);
    viewHolder.goodsNumChange.setOnNumChangeListener(this);
    viewHolder.llGoods.setOnClickListener(onClickListener);
    // Assumes the store and its goods list are non-null at this position; getChildrenCount
    // reported this child only when they were.
    CartStoreEntity storeEntity = storeList.get(groupPosition);
    CartGoodsEntity goodsEntity = storeEntity.getCartGoodsList().get(childPosition);
    if (goodsEntity != null) {
      // Items whose sold state is "0" show the failure label instead of the selection checkbox, so
      // they cannot be ticked from this row.
      if (goodsEntity.getSoldStates().equals("0")) {
        viewHolder.tv_failure.setVisibility(View.VISIBLE);
        viewHolder.cbChildSelect.setVisibility(View.GONE);
      } else {
        viewHolder.tv_failure.setVisibility(View.GONE);
        viewHolder.cbChildSelect.setVisibility(View.VISIBLE);
      }

      // Group items hand their whole sub-list to the goods view; plain items pass themselves.
      if (goodsEntity.isGroup()) {
        viewHolder.llGoods.setGoodsList(goodsEntity.getGoodsGroupList());
      } else {
        viewHolder.llGoods.setGoods(goodsEntity);
      }
      // The goods count is parsed from its string form, so a non-numeric value throws here; sold
      // state "0" passes 0 instead of 1 as initNum's second argument.
      if (goodsEntity.getSoldStates().equals("0")) {
        viewHolder.goodsNumChange.initNum(Integer.valueOf(goodsEntity.getGoodsNum()), 0);
      } else {
        viewHolder.goodsNumChange.initNum(Integer.valueOf(goodsEntity.getGoodsNum()), 1);
      }
      viewHolder.cbChildSelect.setChecked(goodsEntity.isSelected());
      // onMinusSuccess and onAddSuccess read these two tags from the number control to locate the
      // item.
      viewHolder.goodsNumChange.setTag(R.id.group_position, groupPosition);
      viewHolder.goodsNumChange.setTag(R.id.child_position, childPosition);
      viewHolder.cbChildSelect.setTag(R.id.group_position, groupPosition);
      viewHolder.cbChildSelect.setTag(R.id.child_position, childPosition);
      // The goods row is tagged with the goods id, not positions; the ll_goods click handler
      // searches storeList by that id.
      viewHolder.llGoods.setTag(goodsEntity.getGoodsId());
      viewHolder.imgBtnDelete.setTag(R.id.group_position, groupPosition);
      viewHolder.imgBtnDelete.setTag(R.id.child_position, childPosition);
    }
    // The last child's divider starts at margin 0 and others at 15, e.g. in a store with 3 items
    // only child 2 gets 0.
    if (childPosition == storeEntity.getCartGoodsList().size() - 1) {
      viewHolder.lineView.setMarginLeft(0);
    } else {
      viewHolder.lineView.setMarginLeft(15);
    }
    return convertView;
  }

  /**
   * False because each child row handles its own clicks through the shared listener instead of the
   * list's child-click callback.
   */
  @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
    return false;
  }

  /**
   * A count of 0 is not forwarded, so reducing to nothing never deletes; deletion goes only
   * through the delete button.
   */
  @Override public void onMinusSuccess(int currentNum, GoodsNumChangeView view) {
    int groupPos = (int) view.getTag(R.id.group_position);
    int childPos = (int) view.getTag(R.id.child_position);
    if (currentNum > 0) {
      changeGoodsNum(String.valueOf(currentNum), groupPos, childPos);
    }
  }

  /**
   * Same path as a decrease: the new count is sent to changeGoodsNum, which picks the price or
   * edit-count request.
   */
  @Override
  public void onAddSuccess(int currentNum, GoodsNumChangeView view) {
    int groupPos = (int) view.getTag(R.id.group_position);
    int childPos = (int) view.getTag(R.id.child_position);
    if (currentNum > 0) {
      changeGoodsNum(String.valueOf(currentNum), groupPos, childPos);
    }
  }

  /**
   * Shared by group, child and coupon rows and handed out by getOnClickListener, so it also serves
   * the settle button; each branch dispatches on the clicked view's id.
   */
  private View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override
    public void onClick(final View v) {
      // The view stays disabled for 1000 ms and the action runs only when it is re-enabled, so
      // repeated taps in that second are dropped.
      v.setEnabled(false);
      v.postDelayed(new Runnable() {
        @Override
        public void run() {
          v.setEnabled(true);
          // Tags are read when the delayed action runs, so they reflect the binding current at
          // that moment, not at tap time.
          switch (v.getId()) {
            case R.id.cb_group_select:
              int groupPos = (int) v.getTag(R.id.group_position);
              selectGroup(groupPos);
              break;
            case R.id.cb_child_select:
              int groupPosition = (int) v.getTag(R.id.group_position);
              int childPosition = (int) v.getTag(R.id.child_position);
              selectChild(groupPosition, childPosition);
              break;
            case R.id.ll_goods:
              // Navigation branches also check Tool.isFastDoubleClick before acting, on top of the
              // delay.
              if (!Tool.isFastDoubleClick()) {
                String goodsId = (String) v.getTag();
                String type = "0";
                String targetId = "";
                // Look up the tapped goods to get its detail type and limit-buy id
                for (CartStoreEntity cartGoodsEntity : storeList) {
                  // Scans every store; if the same goods id appears more than once, the last match
                  // sets type and targetId.
                  for (CartGoodsEntity cartGoods : cartGoodsEntity.getCartGoodsList()) {
                    if (goodsId.equals(cartGoods.getGoodsId())) {
                      targetId = cartGoods.getLimitBuyId();
                      // type becomes "1" only for cart type "1" with a sold state other than "0";
                      // everything else stays "0".
                      if (cartGoods.getCartType().equals("1")) {
                        if (cartGoods.getSoldStates().equals("0")) {
                          type = "0";
                        } else {
                          type = "1";
                        }
                      } else {
                        type = "0";
                      }
                    }
                  }
                }
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra(GoodsDetailActivity.GOODS_ID, goodsId);
                intent.putExtra("type", type);
                intent.putExtra("targetId", targetId);
                mContext.startActivity(intent);
              }
              break;
            case R.id.imgBtn_delete:
              if (!Tool.isFastDoubleClick()) {
                // Positions are captured now as finals, so the dialog callback deletes the row
                // that was tapped even though it runs later.
                final int gPos = (int) v.getTag(R.id.group_position);
                final int cPos = (int) v.getTag(R.id.child_position);
                new AlertDialogFragment.Builder()
                    .setContentText("确认要删除该商品吗？")
                    .setRightBtnText("取消")
                    .setLeftBtnText("确认")
                    .setLeftClickCallBack(new AlertDialogFragment.LeftClickCallBack() {
                      @Override
                      public void dialogLeftBtnClick() {
                        // Count "0" tells changeGoodsNum and refreshCartData to remove the item
                        // once the server call succeeds.
                        changeGoodsNum("0", gPos, cPos);
                      }
                    })
                    .build()
                    .show(mContext.getSupportFragmentManager(), AlertDialogFragment.TAG);
              }
              break;
            case R.id.ll_coupon:
              if (!Tool.isFastDoubleClick()) {
                String storeId = (String) v.getTag(R.id.store_id);
                String storeName = (String) v.getTag(R.id.store_name);
                Intent intStore = new Intent(mContext, StoreGoodsListActivity.class);
                intStore.putExtra("storeId", storeId);
                intStore.putExtra("storeName", storeName);
                mContext.startActivity(intStore);
              }
              break;
            // No row built here uses this id; it is reached when an outside settle button is given
            // this listener.
            case R.id.tv_settle_accounts:
              if (!Tool.isFastDoubleClick()) {
                separateBalance();
              }
              break;
          }
        }
      }, 1000);
    }
  };

  /**
   * Flips one item's selection, then lets isSelectAllChild update the store checkbox, redraw and
   * reprice.
   */
  private void selectChild(int groupPosition, int childPosition) {
    CartStoreEntity storeEntity = storeList.get(groupPosition);
    if (storeEntity != null) {
      List<CartGoodsEntity> childList = storeEntity.getCartGoodsList();
      CartGoodsEntity goods = childList.get(childPosition);
      // The entity is changed in place, so the set calls that follow store back the same objects.
      goods.setSelected(!goods.isSelected());
      childList.set(childPosition, goods);
      storeEntity.setCartGoodsList(childList);
      storeList.set(groupPosition, storeEntity);
      isSelectAllChild(groupPosition);
    }
  }

  /**
   * Marks the store selected only when every item is selected; the loop stops at the first
   * unselected item. E.g. items [true, false, true] count 1, not 3, so the store is unselected.
   */
  private void isSelectAllChild(int groupPosition) {
    CartStoreEntity storeEntity = storeList.get(groupPosition);
    if (storeEntity != null) {
      List<CartGoodsEntity> childList = storeEntity.getCartGoodsList();
      int len = childList.size();
      int selectChildSize = 0;
      for (int i = 0; i < len; i++) {
        CartGoodsEntity goods = childList.get(i);
        if (goods.isSelected()) {
          selectChildSize++;
        } else {
          break;
        }
      }
      // An empty goods list gives 0 == 0, so a store with no items counts as fully selected.
      if (selectChildSize == len) {//全选
        storeEntity.setSelected(true);
      } else {//没有全选
        storeEntity.setSelected(false);
      }
      storeList.set(groupPosition, storeEntity);
      notifyDataSetChanged();
      // A null count means price all selected items as they are, with no quantity override and no
      // refresh afterwards.
      calculateCartPrice(null, 0, 0);
    }
  }

  /**
   * Flips the store's flag and copies the new value onto every item, so a partly selected store
   * becomes fully selected or fully cleared depending on its current flag.
   */
  private void selectGroup(int groupPosition) {
    CartStoreEntity storeEntity = storeList.get(groupPosition);
    if (storeEntity != null) {
      storeEntity.setSelected(!storeEntity.isSelected());
      List<CartGoodsEntity> childList = storeEntity.getCartGoodsList();
      int len = childList.size();
      for (int i = 0; i < len; i++) {
        CartGoodsEntity goods = childList.get(i);
        goods.setSelected(storeEntity.isSelected());
        childList.set(i, goods);
      }
      storeEntity.setCartGoodsList(childList);
      storeList.set(groupPosition, storeEntity);
      notifyDataSetChanged();
      // Repricing follows every selection change so totals match the checkboxes.
      calculateCartPrice(null, 0, 0);
    }
  }

  /**
   * One entry of the cartString JSON array sent to the price endpoint; all values stay strings.
   */
  private Map<String, String> createParamsMap(String storeId, String cartId, String goodsNum, String goodsStorePrice) {
    Map<String, String> goodsMap = new HashMap<>();
    goodsMap.put("storeId", storeId);
    goodsMap.put("cartId", cartId);
    goodsMap.put("goodsNum", goodsNum);
    goodsMap.put("goodsStorePrice", goodsStorePrice);
    return goodsMap;
  }

  /**
   * Used for unselected items, whose count changes do not affect totals; the local list changes
   * only in onSucceed, so a failed request leaves the row's count as it was in storeList.
   */
  private void editCartCount(String goodsStorePrice, String cartId, final String goodsNum, final int groupPos, final int childPos) {
    HttpParams params = new HttpParams();
    params.put("goodsStorePrice", goodsStorePrice);
    params.put("cartId", cartId);
    params.put("goodsNum", goodsNum);
    HttpUtils.post("https://m.shop.example:8081/api/cart/editCountCart", "ShoppingCartActivity", params
        , new HttpCallBack(mContext) {
          @Override public void onBefore(BaseRequest request) {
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

          @Override public void onSucceed(JSONObject result, String code, String message) {
            refreshCartData(goodsNum, groupPos, childPos);
          }

          @Override public void onError(String code, String message) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
          }
        });
  }

  /**
   * Builds one map per selected item across all stores and posts them as JSON. With a non-empty
   * goodsNum, only the item at groupPosition and childPosition uses that count instead of its
   * stored one, and after success the local list is updated to match.
   */
  private void calculateCartPrice(final String goodsNum, final int groupPosition, final int childPosition) {
    List<Map<String, String>> paramsList = new ArrayList<>();
    // A null or empty cart returns before any request and without calling the listener.
    if (storeList == null || storeList.isEmpty()) {
      return;
    }
    int storeLen = storeList.size();
    for (int i = 0; i < storeLen; i++) {
      CartStoreEntity store = storeList.get(i);
      int goodsLen = store.getCartGoodsList().size();
      for (int j = 0; j < goodsLen; j++) {
        CartGoodsEntity goods = store.getCartGoodsList().get(j);
        if (goods.isSelected()) {
          if (TextUtils.isEmpty(goodsNum)) {
            paramsList.add(createParamsMap(store.getStoreId(), goods.getCartId(), goods.getGoodsNum(), goods.getGoodsStorePrice()));
          } else {
            // Marks the manually changed quantity. E.g. with goodsNum "3" at (0, 1), that item is
            // sent with "3" while every other selected item keeps its own stored count.
            if (groupPosition == i && childPosition == j) {//手动修改的数量
              paramsList.add(createParamsMap(store.getStoreId(), goods.getCartId(), goodsNum, goods.getGoodsStorePrice()));
            } else {
              paramsList.add(createParamsMap(store.getStoreId(), goods.getCartId(), goods.getGoodsNum(), goods.getGoodsStorePrice()));
            }
          }
        }
      }
    }
    HttpParams params = new HttpParams();
    // Nothing selected means no request; the listener's onCartSelectNull lets the screen clear its
    // totals itself.
    if (paramsList.isEmpty()) {
      if (mChangeListener != null) {
        mChangeListener.onCartSelectNull();
      }
    } else {
      params.put("cartString", new Gson().toJson(paramsList));
      HttpUtils.post("https://m.shop.example:8081/api/cart/calculateCartPrice", "ShoppingCartActivity", params
          , new HttpCallBack(mContext) {
            @Override public void onBefore(BaseRequest request) {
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

            @Override public void onSucceed(JSONObject result, String code, String message) {
              CalculateCartPriceResult cartPriceResult = AbJsonUtil.fromJson(result.toString(), CalculateCartPriceResult.class);
              if (cartPriceResult != null) {
                if (mChangeListener != null) {
                  mChangeListener.onDataChange(cartPriceResult.getGoodsTotalPrice(), cartPriceResult.getCouponTotalPrice());
                }
                // Coupon text from the response is copied onto the store with the matching id;
                // stores absent from the response keep their previous coupon text.
                if (cartPriceResult.getCouponInfoList() != null) {
                  int len = cartPriceResult.getCouponInfoList().size();
                  int storeLen = storeList.size();
                  for (int i = 0; i < len; i++) {
                    CartCouponInfoEntity couponInfo = cartPriceResult.getCouponInfoList().get(i);
                    for (int j = 0; j < storeLen; j++) {
                      CartStoreEntity store = storeList.get(j);
                      if (store.getStoreId().equals(couponInfo.getStoreId())) {
                        store.setCouponTypeInfo(couponInfo.getCouponTypeInfo());
                        store.setCouponInfo(couponInfo.getCouponInfo());
                        break;
                      }
                    }
                  }
                  notifyDataSetChanged();
                }
                // The count override is written into storeList only after the server accepts the
                // priced cart; with a null count nothing further changes.
                if (!TextUtils.isEmpty(goodsNum)) {
                  refreshCartData(goodsNum, groupPosition, childPosition);
                }
              }
            }

            @Override public void onError(String code, String message) {
              Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
          });
    }
  }

  /**
   * Collects selected cart ids from every store, each followed by ';', so ids a and b become
   * "a;b;". An empty string is sent when nothing is selected.
   */
  private void separateBalance() {
    StringBuilder cardIdsBuilder = new StringBuilder();
    int storeLen = storeList.size();
    for (int i = 0; i < storeLen; i++) {
      CartStoreEntity store = storeList.get(i);
      int goodsLen = store.getCartGoodsList().size();
      for (int j = 0; j < goodsLen; j++) {
        CartGoodsEntity goods = store.getCartGoodsList().get(j);
        if (goods.isSelected()) {
          cardIdsBuilder.append(goods.getCartId()).append(";");
        }
      }
    }
    Log.i("devtest", "结算 cartIds == " + cardIdsBuilder.toString());

    HttpUtils.post("https://m.shop.example:8081/api/cart/separateBalance", "ShoppingCartActivity"
        , new HttpParams("cartIds", cardIdsBuilder.toString()), new HttpCallBack(mContext) {
          @Override public void onBefore(BaseRequest request) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
              loadingDialog.show();
            }
          }

          @Override
          public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
              loadingDialog.dismiss();
            }
          }

          @Override public void onSucceed(JSONObject result, String code, String message) {
            try {
              String storeListJson = result.getString("storeList");
              List<CartBalanceStoreEntity> storeEntityList = new Gson().fromJson(storeListJson
                  , new TypeToken<List<CartBalanceStoreEntity>>() {
                  }.getType());
              // The response splits the cart by store; an empty or null split stops here with no
              // message.
              if (storeEntityList == null || storeEntityList.isEmpty()) {
                return;
              }
              // Several stores open a dialog to pick which to settle; exactly one settles it
              // directly through balance.
              if (storeEntityList.size() > 1) {
                SelectSettleStoreDialog.newInstance((ArrayList<CartBalanceStoreEntity>) storeEntityList)
                    .show(mContext.getSupportFragmentManager(), "SelectSettleStoreDialog");
              } else {
                CartBalanceStoreEntity storeEntity = storeEntityList.get(0);
                if (storeEntity != null) {
                  balance(storeEntity.getCartIds());
                }
              }
            } catch (JSONException e) {
              // A missing storeList key ends the handler here with only a stack trace printed, so
              // nothing else happens.
              e.printStackTrace();
            }
          }

          @Override public void onError(String code, String message) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
          }
        });
  }

  /**
   * Posts the given ids and, on success, opens order verification with the parsed result attached
   * as an extra.
   */
  public void balance(String cartIds) {
    HttpUtils.post("https://m.shop.example:8081/api/cart/balanceAccount", "ShoppingCartActivity"
        , new HttpParams("cartIds", cartIds), new HttpCallBack(mContext) {
          @Override public void onSucceed(JSONObject result, String code, String message) {
            String type = "";
            BalanceAccountResult balanceAccountResult = AbJsonUtil.fromJson(result.toString(), BalanceAccountResult.class);
            // type becomes "0" if any returned item has cart type "0"; otherwise it stays the
            // empty string.
            for (CartGoodsEntity c : balanceAccountResult.getCartGoodsList()) {
              if (c.getCartType().equals("0")) {
                type = "0";
              }
            }
            Intent intent = new Intent(mContext, VerifyGoodsOrderActivity.class);
            intent.putExtra("orderData", balanceAccountResult);
            balanceAccountResult.setType(type);
            mContext.startActivity(intent);
          }

          @Override public void onError(String code, String message) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
          }
        });
  }

  /**
   * Selected items go through repricing so totals include the new count; unselected ones only
   * update the stored count. Either path ends in refreshCartData after success.
   */
  private void changeGoodsNum(String goodsNum, int groupPos, int childPos) {
    CartStoreEntity store = storeList.get(groupPos);
    CartGoodsEntity goods = store.getCartGoodsList().get(childPos);
    if (goods.isSelected()) {
      calculateCartPrice(goodsNum, groupPos, childPos);
    } else {
      editCartCount(goods.getGoodsStorePrice(), goods.getCartId(), goodsNum, groupPos, childPos);
    }
  }

  /**
   * Applies a server-confirmed count locally: "0" removes the item, any other value replaces the
   * stored count. A store left with no items is removed, and when that empties storeList the
   * listener's onCartEmpty fires.
   */
  private void refreshCartData(String goodsNum, int groupPos, int childPos) {
    CartStoreEntity store = storeList.get(groupPos);
    List<CartGoodsEntity> goodsList = store.getCartGoodsList();
    if (goodsNum.equals("0")) {
      goodsList.remove(childPos);
    } else {
      CartGoodsEntity goods = goodsList.get(childPos);
      goods.setGoodsNum(goodsNum);
      goodsList.set(childPos, goods);
    }
    // Removing the store shifts later stores down by one; views and tags are rebuilt by the
    // notifyDataSetChanged call that follows.
    if (goodsList.isEmpty()) {
      storeList.remove(groupPos);
      if (storeList.isEmpty()) {
        if (mChangeListener != null) {
          mChangeListener.onCartEmpty();
        }
      }
    } else {
      store.setCartGoodsList(goodsList);
      storeList.set(groupPos, store);
    }
    notifyDataSetChanged();
  }

  static class GroupViewHolder {
    @Bind(R.id.cb_group_select) CheckBox cbGroupSelect;
    @Bind(R.id.tv_group_name) TextView tvGroupName;
    @Bind(R.id.ll_coupon) LinearLayout llCoupon;
    @Bind(R.id.line_view) LineView lineView;
    @Bind(R.id.tv_coupon_hint) TextView tvCouponHint;
    @Bind(R.id.tv_coupon_type) TextView tvCouponType;

    GroupViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Holds one cart item row's views; the adapter tags several of them with positions so the
   * listeners can find the item.
   */
  static class ChildViewHolder {
    @Bind(R.id.cb_child_select) CheckBox cbChildSelect;
    @Bind(R.id.ll_goods) ShoppingCartGoodsView llGoods;
    @Bind(R.id.goods_num_change) GoodsNumChangeView goodsNumChange;
    @Bind(R.id.imgBtn_delete) ImageButton imgBtnDelete;
    @Bind(R.id.line_view) LineView lineView;
    @Bind(R.id.tv_failure) TextView tv_failure;

    ChildViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Callbacks from the adapter to its host screen; every call is made on success paths or after
   * local checks, never on request errors.
   */
  public interface OnShoppingCartChangeListener {

    //金额变化
    void onDataChange(String goodsTotalPrice, String couponTotalPrice);

    //商品为空
    void onCartEmpty();

    //所选商品为空
    void onCartSelectNull();
  }

  /**
   * Lets the host attach the same delayed dispatcher to views outside the list, such as the settle
   * button handled by the tv_settle_accounts branch.
   */
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }
}
