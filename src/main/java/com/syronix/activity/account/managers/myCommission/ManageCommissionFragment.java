/*
 * Holds a CommissionFragmentSwitching child inside its frame and forwards to it the useReward
 * string received as an argument. initView reuses a child the child fragment manager already holds
 * in the frame, as after recreation, and otherwise creates, configures and commits a new one.
 */
package com.syronix.activity.account.managers.myCommission;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.main.BaseFragment;
import com.syronix.main.MainActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;

public class ManageCommissionFragment extends BaseFragment {
    private View view;
    private IWXAPI api;
    private MainActivity activity;
    private String useReward;
    FragmentManager manager;
    FragmentTransaction transaction;
    @Bind(R.id.moments_frame_content)
    FrameLayout mMomentsFrameContent;
    private CommissionFragmentSwitching cFragmentSwitching;


    private static final String TAG = "MyCommissionActivity3";
    private int param = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_commission, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is the binding source, so the frame field is set before the view is
        // returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the frame field once the view is gone, because the fragment object can outlive
        // its view.
        ButterKnife.unbind(this);
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        if(getArguments() != null){
            useReward = getArguments().getString("useReward");
        }
        // Using the child manager scopes the inner fragment to this one, so it is saved and
        // restored along with it.
        manager = getChildFragmentManager();
        cFragmentSwitching = (CommissionFragmentSwitching) manager.findFragmentById(R.id.moments_frame_content);
        if (cFragmentSwitching != null) {
            // A restored child keeps its original arguments, so a different useReward is not
            // passed on to it.
            return;
        }
        transaction = manager.beginTransaction();
        cFragmentSwitching = new CommissionFragmentSwitching();
        Bundle bundle = new Bundle();
        // Arguments are set before the add, so the child sees useReward from its first lifecycle
        // call.
        bundle.putString("useReward",useReward);
        cFragmentSwitching.setArguments(bundle);
        transaction.add(R.id.moments_frame_content,cFragmentSwitching);
        transaction.commit();

    }

    @Override
    protected void setData() {

    }
}
