/*
 * Lets the user pick one free time slot for a given date and beautician and returns it to the
 * caller. setData reads date and beauticianId from the intent and requests the free times. Each
 * returned string becomes an unchecked SelectionTime, which is handed to the adapter that initView
 * created. The confirm button in the title bar finds the first checked entry and returns date,
 * time and beauticianId with result code 200, or shows a toast when nothing is chosen. A failed
 * request shows an error state whose reload button repeats the same request.
 */
package com.syronix.activity.homes.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.service.SelectionTimeAdapter;
import com.syronix.entity.SelectionTime;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.util.AbToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectionTimeActivity extends BaseActivity {

    @Bind(R.id.recycler)
    RecyclerView recycler;
    private SelectionTimeAdapter adapter;
    private List<SelectionTime> data;
    private String date;
    private String beauticianId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_selection_time);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setRightTitle("时间选择", "确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the first checked entry is returned. The loop returns right after finish,
                // so the toasts below are reached only when no entry is checked.
                for(int i=0;i<adapter.getData().size();i++){
                    if(adapter.getData().get(i).isChecked()){
                        Intent intent = new Intent();
                        intent.putExtra("date", date);
                        intent.putExtra("time", adapter.getData().get(i).getTime());
                        intent.putExtra("beauticianId", beauticianId);
                        setResult(200, intent);
                        finish();
                        return;
                    }
                }
                // An empty list means the server gave no free slots, so the message differs from
                // the case where slots exist but none is selected.
                if(adapter.getData().size()==0){
                    AbToastUtil.showToast(activity, "暂无可预约时间");
                }else {
                    AbToastUtil.showToast(activity, "请选择预约时间");
                }

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectionTimeAdapter();
        recycler.setAdapter(adapter);
    }

    @Override
    protected void setData() {
        // These are kept in fields because the confirm handler echoes them back in the result
        // intent.
        date = getIntent().getStringExtra("date");
        beauticianId = getIntent().getStringExtra("beauticianId");
        status.showLoading();
        getData();
    }

    private void getData(){
        HttpParams params = new HttpParams();
        // goodsId is read straight from the intent on each call, including retries.
        params.put("goodsId", getIntent().getStringExtra("goodsId"));
        params.put("beauticianId", beauticianId);
        params.put("date", date);
        HttpUtils.post("https://api.example:8081/api/beautician/api/queryFreeTime", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                JSONArray array = result.optJSONArray("list");
                // A missing or empty list shows the no-data state and leaves the adapter
                // untouched.
                if(array==null||array.length()==0){
                    status.showNoData("");
                    return;
                }
                status.removeView();
                data = new ArrayList<>();
                for(int i=0;i<array.length();i++){
                    SelectionTime time = new SelectionTime(array.optString(i), false);
                    data.add(time);
                }
                adapter.addData(data);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);
                // The retry listener shows loading again and calls getData, which rebuilds the
                // params from the current fields.
                status.showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        status.showLoading();
                        getData();
                    }
                });
            }
        });
    }
}
