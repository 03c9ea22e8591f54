/*
 * Shown when the cart holds goods from several stores. The store list comes in through arguments
 * as a Parcelable list and is read back in onCreate. initData places it in a vertical RecyclerView
 * whose adapter reports the chosen store through toBalance. Choosing a store dismisses the dialog
 * and hands that store's cart ids to the cart adapter's balance step; cancel only dismisses.
 */
package com.syronix.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syronix.R;
import com.syronix.adapter.shopping.SelectSettleStoreAdapter;
import com.syronix.adapter.shopping.ShoppingCartExpandableAdapter;
import com.syronix.entity.shopping.CartBalanceStoreEntity;

import java.util.ArrayList;

/**
 * 购物车选中了多个店铺的商品时，选择先结算哪一个店铺
 */
public class SelectSettleStoreDialog extends BaseDialogFragment implements SelectSettleStoreAdapter.SelectStoreListener {
    /**
     * The Bundle key shared by newInstance, which writes the list, and onCreate, which reads it.
     */
    private static String LIST = "list";

    /**
     * 可结算的店铺列表
     */
    private ArrayList<CartBalanceStoreEntity> storeList;

    private RecyclerView ryStore;

    /**
     * The list goes through arguments so that onCreate can read it back. putParcelableArrayList
     * requires CartBalanceStoreEntity to be Parcelable.
     */
    public static SelectSettleStoreDialog newInstance(ArrayList<CartBalanceStoreEntity> list) {
        SelectSettleStoreDialog fragment = new SelectSettleStoreDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(LIST, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            storeList = getArguments().getParcelableArrayList(LIST);
        }
    }

    @Override
    protected int setFragmentViewId() {
        return R.layout.dialog_select_settle_store;
    }

    @Override
    protected void initView(View rootView) {
        ryStore = (RecyclerView) rootView.findViewById(R.id.ry_store);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        SelectSettleStoreAdapter adapter = new SelectSettleStoreAdapter(mActivity, storeList);
        adapter.setSelectStoreListener(this);
        ryStore.setLayoutManager(new LinearLayoutManager(mActivity));
        ryStore.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only tv_cancel has this listener, so any click here just closes the dialog.
        dismiss();
    }

    /**
     * 结算选中的店铺：和只有一个店铺时一样，提交这个店铺的购物车id去确认订单
     */
    @Override
    public void toBalance(String cartIds) {
        dismiss();
        // The host is cast to FragmentActivity, so this dialog must be attached to one. A new cart
        // adapter is built here only to reuse its balance method with these cart ids.
        new ShoppingCartExpandableAdapter((FragmentActivity) mActivity).balance(cartIds);
    }
}
