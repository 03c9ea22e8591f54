/*
 * Shows the member card screen. On each resume it posts to the member card index endpoint, and
 * when the code is "0" it fills the portrait, store name, card number and balance and keeps
 * storeId for recharging. The title's right action opens MemberDialogFragment. The recharge text
 * opens RechargeActivity with rechargeType "2" and the saved storeId, and the privilege row opens
 * AllPrivilegeActivity; both go through onClick, which ignores rapid repeat taps. The nested
 * AllPrivilegeAdapter renders privilege entities as rows with an image and a name.
 */
package com.syronix.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syronix.R;
import com.syronix.activity.account.managers.myPurse.RechargeActivity;
import com.syronix.dialog.MemberDialogFragment;
import com.syronix.entity.account.AllPrivilegeEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.StripTypeProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
* 美人卡
* */
public class MemberCardActivity extends BaseActivity {
    @Bind(R.id.iv_portrait)
    ImageView mIvPortrait;
    @Bind(R.id.tv_username)
    TextView mTvUsername;
    @Bind(R.id.iv_tong_member)
    ImageView mIvTongMember;
    @Bind(R.id.iv_yin_member)
    ImageView mIvYinMember;
    @Bind(R.id.iv_jin_member)
    ImageView mIvJinMember;
    @Bind(R.id.member_progressbar)
    StripTypeProgressBar mMemberProgressbar;
    @Bind(R.id.tv_member_progressbar)
    TextView mTvMemberProgressbar;
    @Bind(R.id.tv_member_text)
    TextView mTvMemberText;
    @Bind(R.id.tv_integral)
    TextView mTvIntegral;
    @Bind(R.id.tv_member_balance)
    TextView mTvMemberBalance;
    @Bind(R.id.tv_member_balance_money)
    TextView mTvMemberBalanceMoney;
    @Bind(R.id.tv_member_recharge)
    TextView mTvMemberRecharge;
    @Bind(R.id.rl_member_balance)
    RelativeLayout mRlMemberBalance;
    @Bind(R.id.tv_integrals)
    TextView mTvIntegrals;
    @Bind(R.id.tv_member_integral)
    TextView mTvMemberIntegral;
    @Bind(R.id.rl_member_integral)
    RelativeLayout mRlMemberIntegral;
    @Bind(R.id.tv_my_privilege)
    TextView mTvMyPrivilege;
    @Bind(R.id.rl_my_privilege)
    RelativeLayout mRlMyPrivilege;
    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;

    private AllPrivilegeAdapter mAdapter;
    @Bind(R.id.tv_card_numbers)
    TextView tvCardNumbers;
    public static final String ORDER_TYPE = "orderType";
    /**
     * Filled from the index response; it stays null until the first success, so a recharge tap
     * before then sends a null storeIds extra.
     */
    private String storeId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_member_card);
        // Binding precedes super.onCreate so the fields exist before the base class continues.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setRightTitle("美人卡", "管理", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new dialog instance and shows it under
                // MemberDialogFragment.TAG through the support fragment manager.
                MemberDialogFragment.newInstance().show(getSupportFragmentManager(),MemberDialogFragment.TAG);
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onResume() {
        // Fetching on every resume reloads the card data after returning from any screen this one
        // opens, such as recharge.
        getMemberData();
        super.onResume();
    }
    private void getMemberData() {
        HttpUtils.post("https://m.shop.example:8081/api/memberCard/api/index",null, new HttpCallBack(this,"数据获取中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // Only code "0" updates the views; any other code shows the server message as
                    // a toast and leaves the earlier values in place.
                    if ("0".equals(code)) {
                        // optString yields an empty string for a missing key, so an absent field
                        // blanks its text; the portrait call is given default_head_portrait as its
                        // fallback image.
                        GlideHelper.showCircleImage(context, result.optString("storeLabel"), R.mipmap.default_head_portrait, mIvPortrait);
                        mTvUsername.setText(result.optString("storeName"));
                        storeId=result.optString("storeId");
                        tvCardNumbers.setText(result.optString("cardNum"));
                        // The amount is shown as returned with 元 appended, so cardAmount "88.00"
                        // becomes "88.00元".
                        mTvMemberBalanceMoney.setText(result.optString("cardAmount")+"元");

                    } else {
                        AbToastUtil.showToast(context, message);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);
            }
        });
    }


    @OnClick({R.id.tv_member_recharge, R.id.rl_my_privilege})
    @Override
    public void onClick(View view) {
        // Both bound click targets land here, and taps that Tool.isFastDoubleClick reports as too
        // quick are ignored.
        if (!Tool.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_member_recharge:
                    Intent intentPay = new Intent(context, RechargeActivity.class);
                    intentPay.putExtra("rechargeType", "2");
                    intentPay.putExtra("storeIds",storeId);
                    startActivity(intentPay);
                    break;
                case R.id.rl_my_privilege:
                    startActivity(new Intent(context, AllPrivilegeActivity.class));
                    break;
            }
        }
    }
    /**
     * Adapter for privilege rows. It starts with an empty list, so it shows no rows until
     * refreshData is called.
     */
    public class AllPrivilegeAdapter extends RecyclerView.Adapter<AllPrivilegeAdapter.MyViewHolder> {
        private Context context;
        private List<AllPrivilegeEntity> mAllPrivilegeList = new ArrayList<>();
        public OnItemClick onItemClickListener;

        //刷新列表
        public void refreshData(List<AllPrivilegeEntity> list) {
            // Keeps the given list object itself, then redraws every row.
            mAllPrivilegeList = list;
            notifyDataSetChanged();
        }

        public AllPrivilegeAdapter(Context context) {
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder myViewHolder = new MyViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.list_item_member_card, parent, false));
            return myViewHolder;
        }

        public void setOnItemClickListener(OnItemClick onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // 给每个Item加上点击事件
            if(onItemClickListener != null){
                // A listener is attached only if one was set before this row was bound. The
                // position is read at click time with getLayoutPosition, so it matches the row's
                // current place rather than the place it was bound at.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
            }

            AllPrivilegeEntity allPrivilegeEntity = mAllPrivilegeList.get(position);
            // Null entries are skipped, so that row's image and title are not set on this bind.
            if (allPrivilegeEntity != null) {
                GlideHelper.showImage(context, allPrivilegeEntity.getPhoto(),holder.mIvPicture);
                holder.mTvMsgTitle.setText(allPrivilegeEntity.getName());
            }
        }

        @Override
        public int getItemCount() {
            // Returns the list size, which is 0 for an empty list.
            if (mAllPrivilegeList.size() > 0) {
                return mAllPrivilegeList.size();
            }
            return 0;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_picture)
            ImageView mIvPicture;
            @Bind(R.id.tv_title)
            TextView mTvMsgTitle;

            /**
             * ButterKnife.bind fills mIvPicture and mTvMsgTitle from itemView through the holder's
             * binder.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
