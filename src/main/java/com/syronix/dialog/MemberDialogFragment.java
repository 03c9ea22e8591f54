/*
 * Bottom dialog offering to bind a member card. The bind click dismisses the dialog and opens the
 * card binding screen, passing the member mobile and member id of the user the application holds.
 * Cancel only dismisses.
 */
package com.syronix.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syronix.R;
import com.syronix.activity.account.BindMemberCardActivity;
import com.syronix.entity.account.UserInfo;
import com.syronix.main.MXApplication;

/**
 * 美人卡管理：绑定会员卡
 */
public class MemberDialogFragment extends BaseDialogFragment {
    public static String TAG = "MemberDialogFragment";

    public static MemberDialogFragment newInstance() {
        return new MemberDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    protected int setFragmentViewId() {
        return R.layout.dialog_member;
    }

    @Override
    protected void initView(View rootView) {
        rootView.findViewById(R.id.tv_bind_member_card).setOnClickListener(this);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_bind_member_card) {
            // 与"我的"页一样，带上会员的手机号和id
            UserInfo user = MXApplication.mApp.getUser_2();
            Intent intent = new Intent(mActivity, BindMemberCardActivity.class);
            intent.putExtra("MemberMobile", user.getMemberMobile());
            intent.putExtra("MemberId", user.getMemberId());
            mActivity.startActivity(intent);
        }
    }
}
