/*
 * Discovery screen that shows a title bar with a post button and hosts a FragmentSwitching child
 * in its content frame. onCreateView inflates the layout, sets up a WXAPI instance and binds the
 * annotated views. initTitle then configures the title, and initView adds the child fragment
 * through the child fragment manager. The post button sends signed-in users to
 * ContentEditingActivity and everyone else to the login screen. onDestroyView unbinds the views.
 */
package com.syronix.fragment;

import android.content.Intent;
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
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.moments.ContentEditingActivity;
import com.syronix.fragment.momentsContentFragment.FragmentSwitching;
import com.syronix.main.BaseFragment;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 发现界面
 */

public class MomentsFragment extends BaseFragment {


    @Bind(R.id.moments_frame_content)
    FrameLayout mMomentsFrameContent;
    @Bind(R.id.title)
    TitleView mTitle;
    private MainActivity activity;
    private IWXAPI api;
    FragmentManager manager;
    FragmentTransaction transaction;
    FrameLayout serviceFrameContent;

    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_moments, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (MainActivity) getActivity();
        // Creates the API object for the host activity and registers the app id with it before any
        // other use.
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Binding comes after super.onCreateView; mTitle and mMomentsFrameContent stay null until
        // this line runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {
        mTitle.setTitle(getResources().getString(R.string.moments));
        mTitle.setRightImageButton(R.mipmap.fatie);
        mTitle.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Tool.isFastDoubleClick reports true, the tap is ignored, so one quick
                // double press opens only one screen.
                if(!Tool.isFastDoubleClick()) {
                    if (!MXApplication.mApp.hasLogin()) {
                        startActivity(LoginNewActivity.class);
                        AbToastUtil.showToast(activity,"请先登录");
                    }else {
                        startActivity(new Intent(activity, ContentEditingActivity.class));
                    }
                }
            }
        });

    }

    @Override
    protected void initView() {
        manager = getChildFragmentManager();
        transaction = manager.beginTransaction();
        // FragmentSwitching is placed inside moments_frame_content; using the child manager ties
        // its lifecycle to this fragment.
        transaction.add(R.id.moments_frame_content, new FragmentSwitching());
        transaction.commit();

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onDestroyView() {
        // Views are unbound before super so that the fields no longer point into the destroyed
        // view.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
