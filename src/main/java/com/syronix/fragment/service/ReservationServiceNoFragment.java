/*
 * Shows a fragment with two vertical lists and a pull-to-refresh layout for the reservation
 * service menu. setData and onRefresh both request the menu through getHttpData, and its onAfter
 * callback ends the refresh animation. onResume fetches the user profile into mUserInfo, which the
 * button shown on a menu error reads when opening the member-card binding screen. Tapping a menu
 * item records the selection in the adapter and opens the project details screen. The @Bind fields
 * are set in onCreateView and cleared in onDestroyView, so callbacks must expect them to be null.
 */
package com.syronix.fragment.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.BindMemberCardActivity;
import com.syronix.activity.homes.service.ServiceProjectDetailsActivity;
import com.syronix.adapter.service.MenuClassAdapter;
import com.syronix.entity.account.UserInfo;
import com.syronix.entity.services.ClassList;
import com.syronix.entity.services.ClassOneBean;
import com.syronix.entity.services.classListBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.recyclerview.RecycleViewDivider;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class ReservationServiceNoFragment extends BaseFragment implements OnRefreshListener {



    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView.
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.recycler_item_view)
    RecyclerView mRecyclerItemView;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    private View view;
    /**
     * Sent as the "appoitmentType" extra on every item click; the shown code assigns it only here.
     */
    private String type = "1";
    private MenuClassAdapter mAdapter;
    private Activity mActivity;
    private classListBean mBean;
    private List<ClassList> mList = new ArrayList<>();
    /**
     * Replaced on each item click with the tapped menu entry's own class list.
     */
    private List<ClassOneBean> classList = new ArrayList<>();
    private UserInfo mUserInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated before ButterKnife.bind because binding looks up the @Bind ids
        // inside this view; until then all three view fields are null.
        view = inflater.inflate(R.layout.fragment_reservationservice_layout, container, false);
        mActivity = getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {

    }


    @Override
    protected void initView() {

        // Each list gets its own LinearLayoutManager, because one layout manager instance can be
        // attached to only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //设置RecyclerView 布局方式为竖向
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        LinearLayoutManager itemlinearLayoutManager = new LinearLayoutManager(getActivity());
        //设置RecyclerView 布局方式为竖向
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerItemView.setLayoutManager(itemlinearLayoutManager);
        mRecyclerItemView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        mAdapter = new MenuClassAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        // The click handler reads the adapter's current data at pos, so the position must match
        // the list the adapter is showing.
        mAdapter.setOnItemClickListener(new MenuClassAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                classList = mAdapter.getData().get(pos).getClassList();
               // selectedPosition is stored in the adapter, and notifyDataSetChanged rebinds every
               // row so the adapter can redraw the old and new selection.
               mAdapter.selectedPosition = pos;
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(mActivity, ServiceProjectDetailsActivity.class);
                // The title extra is the fixed text "美预约" and appoitmentType carries type, "1" as
                // set at declaration.
                intent.putExtra("title", "美预约");
                intent.putExtra("appoitmentType", type);
                startActivity(intent);
            }
        });
        // Load-more is turned off, so a pull gesture is the only route from the layout into
        // onRefresh.
        mRefresh.setOnRefreshListener(this);
        mRefresh.setLoadMoreEnabled(false);

    }

    @Override
    protected void setData() {

        getHttpData(true);
    }

    /**
     * Posts to the menu endpoint with no parameters; the HttpParams built here and isPull are not
     * read.
     */
    private void getHttpData(final boolean isPull) {

        HttpParams params = new HttpParams();

            HttpUtils.post("https://api.shop.example:8081/api/floor/api/selectO2oMenu", null, new HttpCallBack(mActivity) {
                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                }

                @Override
                public void onError(String code, String message) {
                    // On a failed request the fragment shows an empty state telling the user that
                    // reservations need a bound member card, with a button to bind one.
                    showNoData("预约服务需要绑定会员卡", "去绑卡", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // If getUserinfo has not yet filled mUserInfo, the
                            // NullPointerException is caught and printed, and the button does
                            // nothing.
                            try {
                                Intent intents = new Intent(activity, BindMemberCardActivity.class);
                                intents.putExtra("MemberMobile",mUserInfo.getMemberMobile());
                                intents.putExtra("MemberId",mUserInfo.getMemberId());
                                startActivity(intents);
                                // The host activity is finished after the binding screen starts,
                                // so going back from binding does not return here.
                                activity.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                    // mRefresh is null once onDestroyView has unbound the views; this check stops
                    // a late response from throwing.
                    if (mRefresh != null) {
                        mRefresh.setRefreshing(false);
                    }
                }
            });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the @Bind fields so the destroyed view tree is
        // not kept reachable.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the profile is fetched again after returning from another
        // screen, such as card binding.
        getUserinfo();
        super.onResume();
    }

    @Override
    public void onRefresh() {

        getHttpData(true);
    }

    private void getUserinfo() {
        HttpParams params = new HttpParams();
        HttpUtils.post("https://api.shop.example:8081/api/userinfo", params, new HttpCallBack(activity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                // Gson maps the whole result object onto UserInfo, replacing any earlier profile.
                mUserInfo = new Gson().fromJson(result.toString(),UserInfo.class);
            }

            @Override
            public void onError(String code, String message) {

                // On failure mUserInfo keeps its previous value, which may still be null.
                AbToastUtil.showToast(activity, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }
}
