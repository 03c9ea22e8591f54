/*
 * A three-level address picker (province, city, district) that loads each level from a remote
 * children endpoint by parent id. Inflation requests the top level with parent "0". Each response
 * fills its wheel, and the completion hook then requests the next level for the first item, so one
 * load cascades down all three wheels. Ending a selection on the province or city wheel requests
 * that item's children, and the index fields stop a repeat of the same index from refetching.
 */
package com.syronix.view.address;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.account.AddressEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CityPickerLayout extends LinearLayout {
    private Activity activity;
    private WheelViewAddress mProvincePicker;
    private WheelViewAddress mCityPicker;
    private WheelViewAddress mDisPicker;
    private ArrayList<AddressEntity> proList;
    private ArrayList<AddressEntity> disList = new ArrayList<>();
    private ArrayList<AddressEntity> cityList = new ArrayList<>();


    /**
     * -1 means nothing has been chosen yet, so the first endSelect on a wheel, at any index,
     * counts as a change.
     */
    private int mCurrProvinceIndex = -1;
    private int mCurrCityIndex = -1;
    private int mCurrDisIndex = -1;

    /**
     * The context must be an Activity: both constructors cast it, and the HTTP callback is built
     * from it.
     */
    public CityPickerLayout(Context context) {
        this(context, null);
        this.activity = (Activity) context;
    }

    public CityPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = (Activity) context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        mInflater.inflate(R.layout.layout_city_picker, this);
        // Starts the cascade by asking for the children of parent "0", which fill the province
        // wheel.
        getAddressInfo(0, "0");
        mProvincePicker = (WheelViewAddress) findViewById(R.id.province_wv);
        mCityPicker = (WheelViewAddress) findViewById(R.id.city_wv);
        mDisPicker = (WheelViewAddress) findViewById(R.id.dis_wv);
        mProvincePicker.setOnSelectListener(new WheelViewAddress.OnSelectListener() {
            @Override
            public void endSelect(int id, AddressEntity address) {
                // Refetches cities only when the settled index differs from the last one, so
                // stopping again on the same province does nothing.
                if (address != null && mCurrProvinceIndex != id) {
                    mCurrProvinceIndex = id;
                    getAddressInfo(1, address.areaId);
                }
            }
            @Override
            public void selecting(int id, AddressEntity address) {

            }
        });

        mCityPicker.setOnSelectListener(new WheelViewAddress.OnSelectListener() {
            @Override
            public void endSelect(int id, AddressEntity address) {
                if (address != null && mCurrCityIndex != id) {
                    mCurrCityIndex = id;
                    getAddressInfo(2, address.areaId);
                }
            }

            @Override
            public void selecting(int id, AddressEntity address) {

            }
        });

        mDisPicker.setOnSelectListener(new WheelViewAddress.OnSelectListener() {
            @Override
            public void endSelect(int id, AddressEntity address) {
                // The district is the last level, so its selection only records the index and
                // fetches nothing.
                if (address != null && mCurrDisIndex != id) {
                    mCurrDisIndex = id;
                }
            }

            @Override
            public void selecting(int id, AddressEntity address) {

            }
        });
    }

    /**
     * Returns null if called before onFinishInflate has looked up the wheels.
     */
    public AddressEntity getProvince() {
        return mProvincePicker == null ? null : mProvincePicker.getSelectedItem();
    }

    public AddressEntity getCity() {
        return mCityPicker == null ? null : mCityPicker.getSelectedItem();
    }

    public AddressEntity getDis() {
        return mDisPicker == null ? null : mDisPicker.getSelectedItem();
    }

    /**
     * 获取地址
     *
     * @param type  0表示获取省  1表示获取市  2 表示获取县
     * @param areaId
     */
    private void getAddressInfo(final int type, String areaId) {
        HttpParams params = new HttpParams();
        params.put("parentId", areaId);
        HttpUtils.post("https://m.store.example:8081/api//common/api/getChildren", "WheelViewAddressDialog", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    Gson gson = new Gson();
                    // Reads the array under "list". If it is missing, the JSONException is caught
                    // and printed, and the lists and wheels keep their earlier data.
                    ArrayList<AddressEntity> address = gson.fromJson(result.getString("list"), new TypeToken<ArrayList<AddressEntity>>() {
                    }.getType());
                    switch (type) {
                        case 0:
                            proList = address;
                            mProvincePicker.setData(proList);
                            mProvincePicker.setDefault(0);
                            break;
                        case 1:
                            cityList = address;
                            // The new city list shows its first item, so the stored city index is
                            // set to match. A later endSelect at 0 is then not treated as a
                            // change.
                            mCurrCityIndex = 0;
                            mCityPicker.refreshData(cityList);
                            mCityPicker.setDefault(0);
                            break;
                        case 2:
                            disList = address;
                            mDisPicker.refreshData(disList);
                            mDisPicker.setDefault(0);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Runs once the request finishes and drives the cascade. For example, provinces
                // [A, B] lead to a request for A's cities; if that returns [C], the districts of C
                // are requested next.
                if(type == 0) {
                    // With no provinces, the city and district wheels are emptied rather than left
                    // showing stale entries.
                    if(proList == null || proList.isEmpty()) {
                        cityList.clear();
                        disList.clear();
                        mCityPicker.refreshData(cityList);
                        mDisPicker.refreshData(disList);
                    }else {
                        getAddressInfo(1, proList.get(0).areaId);
                    }
                }
                if(type == 1) {
                    // A null check is needed because Gson can yield null for a null "list" value.
                    if(cityList == null || cityList.isEmpty()) {
                        disList.clear();
                        mDisPicker.refreshData(disList);
                    }else {
                        // Fetches districts for the first city, which setDefault(0) just made the
                        // selected one.
                        getAddressInfo(2, cityList.get(0).areaId);
                    }
                }
            }
        });
    }
}
