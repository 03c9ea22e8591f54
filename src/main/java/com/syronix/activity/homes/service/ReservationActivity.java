/*
 * Lets the user pick a beautician and a date and time for a service, then either starts a new
 * booking through SubmitOrdersActivity or edits an existing one on the server. setData loads every
 * beautician for goodsId. If the response reports no bound member card, the store list opens and
 * the data reloads when it answers. Choosing a beautician shows their name, stars and labels and
 * loads their rest dates into the calendar. Tapping a calendar date opens SelectionTimeActivity,
 * whose result fills date and time. mPosition indexes both the adapter data and
 * reservation.getList(), which stay aligned because the adapter is filled from that list in order.
 */
package com.syronix.activity.homes.service;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.service.CircleImageRecyclerAdapter;
import com.syronix.entity.CircleImage;
import com.syronix.entity.services.Reservation;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.inteface.IcalendarOnclick;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.stores.widget.OrderStoreListActivity;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.CalendarView;
import com.syronix.view.LabelLayout;
import com.syronix.view.StarLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 预约 || 修改预约
 */

public class ReservationActivity extends BaseActivity {


    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_stars)
    StarLayout llStars;
    @Bind(R.id.btn_reservation)
    Button btnReservation;
    @Bind(R.id.labels)
    LabelLayout labels;
    @Bind(R.id.calendar)
    CalendarView calendar;
    @Bind(R.id.rv_cosmetologist)
    RecyclerView rvCosmetologist;
    @Bind(R.id.rl_cosmetologist)
    RelativeLayout rlCosmetologist;

    @Bind(R.id.tv_select_time)
    TextView tvSelectTime;
    private CircleImageRecyclerAdapter mAdapter;
    private List<CircleImage> data;
    /**
     * The last parsed list response. Click handlers read the selected beautician's id from it
     * through mPosition.
     */
    private Reservation reservation;
    /**
     * date and time stay null until a slot is picked and are reset to "" when the beautician
     * changes or an empty result comes back. The booking button requires both to be non-empty.
     */
    private String date;
    private String time;
    private String beauticianId;
    /**
     * Compared with GlobalType.ADD_RESERVATION for the button label and with
     * GlobalType.CHANGE_RESERVATION to decide between editing and booking.
     */
    private String type;
    private String goodsId;
    private String price;
    /**
     * Index of the selected beautician. It is set to 0 when the list loads and updated on each
     * item tap.
     */
    private int mPosition;
    private String isMainStore;
    private String goodsBody;
    private String goodsImage;
    private String StoreId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reservation);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("预约");
    }

    @Override
    protected void initView() {
        // These extras are forwarded unchanged to SubmitOrdersActivity when a new booking is made.
        type = getIntent().getStringExtra("type");
        goodsId = getIntent().getStringExtra("goodsId");
        price = getIntent().getStringExtra("price");
        isMainStore = getIntent().getStringExtra("isMainStore");
        goodsBody = getIntent().getStringExtra("goodsBody");
        goodsImage = getIntent().getStringExtra("goodsImage");
        StoreId = getIntent().getStringExtra("StoreId");


        MXApplication.mApp.AddActivity(this);
        rvCosmetologist.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new CircleImageRecyclerAdapter(this);
        rvCosmetologist.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // Exactly one item ends up selected: all are cleared, then the tapped one is
                // marked.
                for (CircleImage item :
                        mAdapter.data) {
                    item.setSelect(false);
                }
                mAdapter.data.get(position).setSelect(true);
                mAdapter.notifyDataSetChanged();
                // A slot belongs to one beautician, so switching discards it. For example, with
                // mPosition 0, tapping item 2 clears date and time, but tapping item 0 again keeps
                // them.
                if (position != mPosition) {
                    date = "";
                    time = "";
                    beauticianId = "";
                    tvSelectTime.setCompoundDrawables(null, null, null, null);
                    tvSelectTime.setText("请选择预约时间");
                }
                mPosition = position;
                // Uses the adapter position as an index into reservation.getList(), which relies
                // on the two lists being built in the same order.
                setBeautician(reservation.getList().get(position));
                getHolidayList(reservation.getList().get(position).getBeauticianId(), goodsId);

            }
        });
        calendar.setICalendarOnclickListener(new IcalendarOnclick() {
            @Override
            public void getOnclickDate(String date) {
                Intent intent = new Intent(activity, SelectionTimeActivity.class);
                intent.putExtra("goodsId", getIntent().getStringExtra("goodsId"));
                intent.putExtra("beauticianId", reservation.getList().get(mPosition).getBeauticianId());
                intent.putExtra("date", date);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void setData() {
        // Any type other than ADD_RESERVATION gets the edit label.
        if (type.equals(GlobalType.ADD_RESERVATION)) {
            //预约
            btnReservation.setText("预约");
        } else {
            //修改预约
            btnReservation.setText("修改预约");
        }
        getData(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * @param pageNo 页码
     */
    private void getData(int pageNo) {
        status.showLoading();
        HttpParams params = new HttpParams();
        params.put("goodsId", getIntent().getStringExtra("goodsId"));
        // A page size of 1000 with page 1 brings the whole beautician list in one response. Every
        // call in this class passes 1.
        params.put("pageSize", "1000");
        params.put("pageNo", pageNo + "");
        HttpUtils.post("https://m.shop.example:8081/api/beautician/api/orderService", params, new HttpCallBack(this) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The whole response is parsed into Reservation before the card check, so
                // reservation is set even when the user is sent off to bind a card.
                reservation = AbJsonUtil.fromJson(result.toString(), Reservation.class);
                //判断是否绑定会员卡
                if (result.optString("isBindCard").equals("N")){
                    //跳转到绑卡界面。
                    Intent intent = new Intent(ReservationActivity.this, OrderStoreListActivity.class);
                    intent.putExtra("type", "01");
                    startActivityForResult(intent, 2);
                }else {
                    if (reservation.getDate() != null) {
                        // The first two dash-separated fields are parsed as the year and month for
                        // the calendar, and anything after them is ignored.
                        String[] date = reservation.getDate().split("-");
                        calendar.setNowDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]));
                    }

                    // The adapter is emptied before refilling, so a reload after card binding or a
                    // retry does not append duplicates.
                    mAdapter.clearData();

                    if (reservation.getList() != null && reservation.getList().size() > 0) {
                        status.removeView();
                        data = new ArrayList<>();
                        for (int i = 0; i < reservation.getList().size(); i++) {
                            CircleImage circleImage = new CircleImage(reservation.getList().get(i).getPhotoImage());
                            // The first beautician is preselected, and its rest dates come from
                            // this response's holidayList, so getHolidayList runs only on later
                            // taps.
                            if (i == 0) {
                                circleImage.setSelect(true);
                                mPosition = i;
                                setBeautician(reservation.getList().get(i));
                                calendar.setUnCheckDate(reservation.getHolidayList());
                            }
                            data.add(circleImage);
                        }
                        mAdapter.addData(data);
                    } else {
                        // An empty list shows the no-data state, with the adapter already cleared.
                        status.showNoData("");
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                // The retry button reloads page 1 from scratch.
                status.showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        status.showLoading();
                        getData(1);
                    }
                });
            }
        });
    }

    /**
     * 显示选中美容师的基本信息
     *
     * @param data
     */
    private void setBeautician(Reservation.ListBean data) {
        // Fills the three header views from one list entry. It is called for the initial selection
        // and on every item tap.
        tvName.setText(data.getName());
        llStars.setStarNumber(data.getStar());
        labels.setLabels(data.getLabelList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The store list answers 100 once a store is bound: the booking data is loaded again.
        if (requestCode == 2 && resultCode == 100) {
            getData(1);
        }
        // The code 1 and 200 pair comes from SelectionTimeActivity. If date or time is empty, all
        // three fields are reset and the prompt text returns. Otherwise an icon and the chosen
        // date and time are shown.
        if (requestCode == 1 && resultCode == 200) {
            date = data.getStringExtra("date");
            time = data.getStringExtra("time");
            beauticianId = data.getStringExtra("beauticianId");
            if (AbStrUtil.isEmpty(date) || AbStrUtil.isEmpty(time)){
                tvSelectTime.setCompoundDrawables(null, null, null, null);
                tvSelectTime.setText("请选择预约时间");
                date ="";
                time = "";
                beauticianId = "";
            }else {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.select_time);
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // minimum size first or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSelectTime.setCompoundDrawables(drawable, null, null, null);
                tvSelectTime.setText("已选择时间:" + date + " " + time);
            }
        }
    }

    @OnClick({R.id.btn_reservation, R.id.rl_cosmetologist})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reservation:
                // Both values must be present. They are null before any slot has been chosen.
                if (AbStrUtil.isEmpty(time) || AbStrUtil.isEmpty(date)) {
                    AbToastUtil.showToast(context, "请先选择预约时间");
                } else {
                    // Only CHANGE_RESERVATION edits on the server. Any other type opens
                    // SubmitOrdersActivity with the beautician at mPosition and the forwarded
                    // extras.
                    if (type.equals(GlobalType.CHANGE_RESERVATION)) {
                        changeReservation();
                    } else {
                        Intent intent = new Intent(this, SubmitOrdersActivity.class);
                        intent.putExtra("type", GlobalType.SERVICE_TYPE);
                        intent.putExtra("beauticianId", reservation.getList().get(mPosition).getBeauticianId());
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("price", price);
                        intent.putExtra("date", date);
                        intent.putExtra("time", time);
                        intent.putExtra("isMainStore", isMainStore);
                        intent.putExtra("goodsBody", goodsBody);
                        intent.putExtra("goodsImage", goodsImage);
                        intent.putExtra("storeId", StoreId);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_cosmetologist:
                // Opens CosmetologistActivity for the beautician currently selected through
                // mPosition.
                Bundle bundle = new Bundle();
                bundle.putString("beauticianId", reservation.getList().get(mPosition).getBeauticianId());
                startActivity(bundle, CosmetologistActivity.class);
                break;
        }
    }

    /**
     * 修改预约
     */
    private void changeReservation() {
        // Sends the selected beautician, time, date and the orderId taken from the launching
        // intent. On success it shows the server message, returns RESULT_OK and finishes. On error
        // it only shows the message and stays open.
        HttpParams params = new HttpParams();
        params.put("beauticianId", reservation.getList().get(mPosition).getBeauticianId());
        params.put("time", time);
        params.put("date", date);
        params.put("orderId", getIntent().getStringExtra("orderId"));
        HttpUtils.post("https://m.shop.example:8081/api/o2oOrder/api/editBeauti", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                AbToastUtil.showToast(context, message);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Loads one beautician's rest dates for goodsId and replaces the calendar's unselectable dates
     * with them. A progress message is shown while it runs.
     */
    private void getHolidayList(String id, String goodsId) {
        HttpParams params = new HttpParams();
        params.put("beauticianId", id);
        params.put("goodsId", goodsId);
        HttpUtils.post("https://m.shop.example:8081/api/beautician/api/queryRestDate", params, new HttpCallBack(this, "正在获取美容师信息..") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the List<String> element type at runtime,
                // so Gson can build a typed list from the holidayList array.
                List<String> list = gson.fromJson(result.optJSONArray("holidayList").toString(), new TypeToken<List<String>>() {
                }.getType());
                calendar.setUnCheckDate(list);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);

            }
        });
    }
}
