/*
 * Dialog fragment that lists the delivery methods passed in through its arguments and reports the
 * chosen index to a listener. newInstance puts the list into the argument bundle and onCreate
 * reads it back. The base class's view hooks then find the RecyclerView and fill it with a
 * DeliveryMethodAdapter that calls back into onItemClick. The cancel click closes the dialog, and
 * an item click also closes it when a listener is set.
 */
package com.syronix.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syronix.R;
import com.syronix.adapter.shopping.DeliveryMethodAdapter;
import com.syronix.entity.shopping.TransportEntity;
import com.syronix.recyclerview.OnItemClick;

import java.util.ArrayList;

/**
 * 选择配送方式对话框
 */
public class DeliveryMethodDialogFragment extends BaseDialogFragment implements OnItemClick{
    public static String TAG = "DeliveryMethodDialogFragment";
    /**
     * Bundle key under which newInstance stores the list and onCreate reads it back.
     */
    private static String LIST = "list";

    /**
     * 选择配送方式列表
     */
    private RecyclerView ryMethod;
    /**
     * 存储配送方式列表
     */
    private ArrayList<TransportEntity> dataList;

    /**
     * 配送方式选择监听
     */
    private TransportChangeListener listener;

    public interface TransportChangeListener {
        /**
         * 配送方式改变监听
         * @param position    索引
         */
        void onTransportChange(int position);
    }

    /**
     * Returns this so the call can be chained onto newInstance(...).
     */
    public DeliveryMethodDialogFragment setTransportChangeListener(TransportChangeListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * Holding the list in the arguments bundle rather than in a field lets it be restored when the
     * system recreates the fragment.
     */
    public static DeliveryMethodDialogFragment newInstance(ArrayList<TransportEntity> list){
        DeliveryMethodDialogFragment fragment = new DeliveryMethodDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(LIST, list);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other Context throws
        // ClassCastException here.
        mActivity  = (Activity)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments dataList stays null, and the adapter in initData is built with null.
        if (getArguments() != null){
            dataList = getArguments().getParcelableArrayList(LIST);
        }
    }

    @Override
    protected int setFragmentViewId() {
        return R.layout.dialog_select_delivery_method;
    }

    @Override
    protected void initView(View rootView) {
        ryMethod = (RecyclerView) rootView.findViewById(R.id.ry_method);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        ryMethod.setLayoutManager(new LinearLayoutManager(mActivity));
        ryMethod.setAdapter(new DeliveryMethodAdapter(mActivity, dataList, this));
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onItemClick(View view, int position) {
        // With no listener set, item clicks do nothing and the dialog stays open; otherwise it
        // closes before the callback runs.
        if (listener != null){
            dismiss();
            listener.onTransportChange(position);
        }
    }
}
