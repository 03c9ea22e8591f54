/*
 * Shows a month calendar of the logged-in user's schedule entries and, below it, the entries of
 * the selected day. Each month is fetched by year and month through doSetData, which runs from
 * setData, onResume, pull-to-refresh and the two arrow buttons. Its success callback stores the
 * response, feeds MonthDateView and registers the listeners that fill CalendarStyleAdapter.
 * Tapping an entry either confirms and deletes it or, for FORESPOKE entries, loads the order
 * detail and opens AppointmentDetailActivity. The fields year and month hold the next request,
 * dYear and dMonth the last response, and isSelect records whether a date has been tapped.
 */
package com.syronix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.myAppointment.AppointmentDetailActivity;
import com.syronix.activity.calendar.MemorandumActivity;
import com.syronix.adapter.calendar.CalendarStyleAdapter;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.entity.calaendar.CalendarResult;
import com.syronix.entity.calaendar.ScheduleListBean;
import com.syronix.entity.myOrder.OrderUtils;
import com.syronix.entity.servicOrder.AllServiceOrderResult;
import com.syronix.entity.servicOrder.ServiceOrderDetial;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.Calendar.MonthDateView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Class Note:定义日历back里面的calendar界面
 *
 */
public class CalendarFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Month grid that owns the selected date, and its month is always read as getmSelMonth() + 1
     * here, so it is treated as 0-based.
     */
    private MonthDateView md_monthdata;
    private ImageView iv_left, iv_right;
    private TextView tv_date, tv_week;
    private int current_month;
    private FragmentActivity mActivity;
    /**
     * 是否设置数据
     */
    private boolean isDay = false;
    private List<ScheduleListBean> mScheduleLists;
    private CalendarStyleAdapter mAdapter;
    private List<ScheduleListBean> mScheduleList = new ArrayList<>();
    /**
     * year and month are the strings doSetData sends, dYear and dMonth echo the latest response,
     * and unYear and unMonth keep the first response's month as the earliest one the left arrow
     * allows.
     */
    private String year, month, day, unYear, unMonth, dYear, dMonth;
    /**
     * Turns true on the first date tap, and from then on onResume re-applies the selected day's
     * list and doSetData stops re-registering the date click handler.
     */
    private boolean isSelect = false;
    private int getDataCurrentMonth;
    /**
     * Stays false until the first successful response, which is the only one copied into unYear
     * and unMonth.
     */
    private boolean isClick = false;
    private List<CalendarResult> mCalendarResult;
    private String scheduleId;
    private String orderStatus;
    private AllServiceOrderResult orderDetails;
    private String orderId;
    private ServiceOrderDetial serviceOrderDetial;
    private String ScheduleType;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_menmo)
    TextView mTvMenmo;
    @Bind(R.id.swipe_target)
    ScrollView mSwipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    private View view;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is kept in view because initView looks up the calendar widgets on it
        // with findViewById.
        view = inflater.inflate(R.layout.fragment_calendar, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        mActivity = getActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override protected void initView() {
        md_monthdata = (MonthDateView) view.findViewById(R.id.monthDateView);
        tv_date = (TextView) view.findViewById(R.id.date_text);
        md_monthdata.setTextView(tv_date, tv_week);
        iv_left = (ImageView) view.findViewById(R.id.iv_left);
        iv_right = (ImageView) view.findViewById(R.id.iv_right);
        //设置dataTv显示当前的日期
        md_monthdata.setTodayToView();
        // Seeds the first request with today's date as set on the calendar, so a 0-based month of
        // 2 yields month "3".
        year = md_monthdata.getmSelYear() + "";
        current_month = md_monthdata.getmSelMonth() + 1;
        month = current_month + "";
        day = md_monthdata.getmSelDay() + "";
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new CalendarStyleAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // Entry data is read from mAdapter.mDayList at the tapped position before branching. A
        // delete tap asks for confirmation and only the left button deletes, while a normal tap
        // acts only for the FORESPOKE type and ignores every other type.
        mAdapter.setOnItemClickListener(new CalendarStyleAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, int position, boolean isDelete) {
                scheduleId = mAdapter.mDayList.get(position).getScheduleId() + "";
                orderId = mAdapter.mDayList.get(position).getRelationId();
                ScheduleType = mAdapter.mDayList.get(position).getScheduleType();
                if (isDelete) {
                    new AlertDialogFragment.Builder().setContentText("确认删除备忘？").setLeftBtnText("确认")
                            .setLeftClickCallBack(new AlertDialogFragment.LeftClickCallBack() {
                                @Override public void dialogLeftBtnClick() {
                                    doDelet(scheduleId);
                                }
                            }).setRightBtnText("取消").build()
                            .show(getChildFragmentManager(), AlertDialogFragment.TAG);
                } else {
                    if (ScheduleType.equals("FORESPOKE")) {
                        checkMore(scheduleId);
                    }
                }

            }
        });

        // Only pull-to-refresh is offered, and onLoadMore merely ends the loading state.
        mRefresh.setLoadMoreEnabled(false);
        iv_left.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        mTvMenmo.setOnClickListener(this);
    }

    @Override
    protected void setData() {
        isDay = true;
        // Nothing is requested for a user who has not logged in.
        if (MXApplication.mApp.hasLogin()) {
            doSetData(year, month);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (MXApplication.mApp.hasLogin()) {
            doSetData(year, month);
            // After a date has been tapped, the stored response is searched again, but only when
            // the selected year and month equal dYear and dMonth. The result whose remindTime day,
            // via Tool.toDay, equals the selected day replaces the list, and if none matches the
            // list is left as it is.
            if (isSelect) {
                int mSelectMonth = md_monthdata.getmSelMonth() + 1;
                if (dYear.equals(md_monthdata.getmSelYear() + "") && dMonth.equals(mSelectMonth + "")) {
                    for (int i = 0; i < mCalendarResult.size(); i++) {
                        mScheduleList = mCalendarResult.get(i).getScheduleList();
                        if (md_monthdata.getmSelDay() == Integer.valueOf(Tool.toDay(mCalendarResult.get(i).getRemindTime()))) {
                            mAdapter.clear();
                            mAdapter.addAll(mScheduleList);
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置data数据
     */
    private void doSetData(String year, String month) {
        HttpParams params = new HttpParams();
        params.put("year", year);
        params.put("month", month);
        String url = "https://m.shop.example:8081/api/myInfo/schedule";
        HttpUtils.post(url, params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The null check is needed because ButterKnife.unbind in onDestroyView clears
                // mRefresh, and the response may arrive after that.
                if (mRefresh != null) mRefresh.setRefreshing(false);
                mCalendarResult = AbJsonUtil.fromJson(result.optString("List").toString(), new TypeToken<List<CalendarResult>>() {
                });

                // Year and month are read back from the response so that dYear and dMonth describe
                // the data actually returned.
                dYear = result.optInt("year") + "";
                dMonth = result.optInt("month") + "";
                // Only the first response sets the lower bound, so later loads cannot move it.
                if (!isClick) {
                    unYear = dYear;
                    unMonth = dMonth;
                    isClick = true;
                }
                // Both months become "year-" plus Tool.toDays(month) text and are compared by
                // Tool.TimeCompare. A true result enables the left arrow with the back icon, and
                // false disables it and shows month_3.
                String time1 = dYear + "-" + Tool.toDays(dMonth);
                String time2 = unYear + "-" + Tool.toDays(unMonth);
                boolean TimeCompare = Tool.TimeCompare(time1, time2);
                //往前的日期
                if (TimeCompare) {

                    iv_left.setEnabled(true);
                    iv_left.setImageResource(R.mipmap.back);
                } else {
                    iv_left.setEnabled(false);
                    iv_left.setImageResource(R.mipmap.month_3);
                }
                getDataCurrentMonth = result.optInt("month");
                md_monthdata.setCalendarList(mCalendarResult, dYear, dMonth);

                // The listener replaces the list with the day list the calendar reports, but
                // clears first only for a non-null list.
                md_monthdata.onGetDayLisyListener(new MonthDateView.getDayLisy() {
                    @Override public void getDayData(List<ScheduleListBean> mDayList) {
                        if (mDayList != null) {
                            mAdapter.clear();
                        }
                        mAdapter.addAll(mDayList);
                    }
                });
                // The date click handler is set only before the first tap, and it reads dYear,
                // dMonth and mCalendarResult when clicked, so it still sees each later response.
                if (!isSelect) {
                    AddAdapterData();
                }

            }

            @Override
            public void onError(String code, String message) {
                // Shows the server message and stops the refresh spinner, keeping the stored month
                // data.
                Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
                if (mRefresh != null) mRefresh.setRefreshing(false);
            }
        });
    }

    private void AddAdapterData() {
        // If the tapped date is in a different month from the loaded one, the list is left
        // unchanged. Otherwise the entry whose remindTime day matches the selected day fills the
        // list, and isSelect is set in both cases.
        md_monthdata.setDateClick(new MonthDateView.DateClick() {
            @Override public void onClickOnDate() {
                int mSelectMonth = md_monthdata.getmSelMonth() + 1;
                if (dYear.equals(md_monthdata.getmSelYear() + "") && dMonth.equals(mSelectMonth + "")) {
                    for (int i = 0; i < mCalendarResult.size(); i++) {
                        mScheduleList = mCalendarResult.get(i).getScheduleList();
                        if (md_monthdata.getmSelDay() == Integer.valueOf(Tool.toDay(mCalendarResult.get(i).getRemindTime()))) {
                            mAdapter.clear();
                            mAdapter.addAll(mScheduleList);
                        }
                    }
                }
                isSelect = true;
            }
        });
    }

    /***
     * 删除备忘
     */
    private void doDelet(String scheduleId) {
        HttpParams params = new HttpParams();
        params.put("scheduleId", scheduleId);
        String url = "https://m.shop.example:8081/api/myInfo/backupDelete";
        HttpUtils.post(url, params, new HttpCallBack(mActivity) {
            @Override public void onSucceed(JSONObject result, String code, String message) {
                // Success reloads the month and empties the list so the deleted entry no longer
                // shows, while failure only shows the message.
                onRefresh();
                mAdapter.clear();
                Tool.showTextToast(mActivity, message);
            }

            @Override public void onError(String code, String message) {
                Tool.showTextToast(mActivity, message);
            }
        });

    }

    /***
     * 点击子项前往的行为
     */
    private void checkMore(String scheduleId) {
        HttpParams params = new HttpParams();
        // The request carries the orderId field set by the item click handler.
        params.put("orderId", orderId);
        String url = "https://m.shop.example:8081/api/o2oOrder/api/orderDetail";
        HttpUtils.post(url, params, new HttpCallBack(mActivity) {
            @Override public void onSucceed(JSONObject result, String code, String message) {
                onRefresh();
                serviceOrderDetial = AbJsonUtil.fromJson(result.toString(), new TypeToken<ServiceOrderDetial>() {
                });
                // A detail opens only when parsing gives an object; its order and evaluation state
                // become a status text through OrderUtils, which is passed with orderId, typeId
                // "1" and gcId.
                if (serviceOrderDetial != null) {
                    orderStatus = OrderUtils.getServiceOrderStatus(serviceOrderDetial.getOrderState(),
                            serviceOrderDetial.getEvaluationStatus(), "");
                    Intent intent = new Intent(activity, AppointmentDetailActivity.class);
                    intent.putExtra("status", orderStatus);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("typeId","1");
                    intent.putExtra("gcId",serviceOrderDetial.getGcId());
                    startActivity(intent);
                }
            }

            @Override public void onError(String code, String message) {
                Tool.showTextToast(mActivity, message);
            }
        });

    }


    @Override
    public void onClick(View v) {
        //往前的日期
        if (v.equals(iv_left)) {
            // The calendar moves first, and the new selection is read back from it before loading.
            md_monthdata.onLeftClick();
            year = md_monthdata.getmSelYear()+"";
            day = md_monthdata.getmSelDay()+"";
            current_month = md_monthdata.getmSelMonth() + 1;

                // The post-decrement hands over the value before decrementing, so month equals
                // getmSelMonth() + 1, and a new 0-based month of 1 sends "2".
                month = current_month-- + "";

            mAdapter.clear();
            doSetData(year, month);
        }
        //往后的日期
        if (v.equals(iv_right)) {
            md_monthdata.onRightClick();
            year = md_monthdata.getmSelYear()+"";
            day = md_monthdata.getmSelDay()+"";
            current_month = md_monthdata.getmSelMonth() + 1;
                // As on the left, the post-increment leaves month at getmSelMonth() + 1.
                month = current_month++ + "";

            mAdapter.clear();
            doSetData(year, month);
        }
        //备忘录
        if (v.equals(mTvMenmo)) {
            // Only day is re-read here, while year and month are those of the last arrow move or
            // the initial load.
            day = md_monthdata.getmSelDay()+"";
            Intent intent = new Intent(getActivity(), MemorandumActivity.class);
            intent.putExtra("year", year);
            intent.putExtra("month", month);
            intent.putExtra("day", day);
            startActivity(intent);
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Reloads the same year and month, and is also called after a delete and after opening an
        // order detail.
        doSetData(year, month);
    }

    @Override
    public void onLoadMore() {
        mRefresh.setLoadingMore(false);
    }
}
