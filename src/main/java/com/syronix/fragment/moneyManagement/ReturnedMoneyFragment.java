/*
 * Shows the seller-side list of money still being returned as a vertical RecyclerView whose rows
 * open a detail screen. onCreateView inflates fragment_money_management and binds mRecycler
 * through ButterKnife. initView dereferences mRecycler, so it can only work after that binding. It
 * attaches a layout manager and a MoneyManagementAdapter whose click listener starts
 * MoneyManagementDetailActivity. onDestroyView unbinds, which clears the view field.
 */
package com.syronix.fragment.moneyManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.activity.account.myMoneyManagement.MoneyManagementDetailActivity;
import com.syronix.adapter.personalCenter.MoneyManagementAdapter;
import com.syronix.main.BaseFragment;

/**
 * 回款中(理财 - 卖家)
 */

public class ReturnedMoneyFragment extends BaseFragment {
    @Bind(R.id.money_management_recycler)
    RecyclerView mRecycler;
    /**
     * Created in initView; this class never passes list data to it, so any content comes from the
     * adapter itself.
     */
    private MoneyManagementAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_money_management, container, false);
        // Binding here fills mRecycler; initView would throw a NullPointerException if it ran
        // before this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mAdapter = new MoneyManagementAdapter(getActivity());
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MoneyManagementAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The clicked position is ignored, so every row opens the detail screen with the
                // same extras.
                Intent intent = new Intent(getActivity(), MoneyManagementDetailActivity.class);
                intent.putExtra("type","1");//1、回款详情（卖家） 2、回款详情（买家）
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mRecycler so the fragment stops referencing the destroyed view
        // hierarchy.
        ButterKnife.unbind(this);
    }
}
