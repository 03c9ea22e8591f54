/*
 * Shows a CityPickerLayout under a label for the caller's city. Confirming reads the picker and
 * then either shows a toast or finishes with the chosen city.
 */
package com.syronix.activity.account.storesmanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.account.AddressEntity;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.view.address.CityPickerLayout;

/**
 * 选择城市：显示当前城市（extra selctCity），确定后返回 resultCode 200 和选中的城市 city
 */
public class SelectCityActivity extends BaseActivity {

    private TextView tvCurrentCity;
    private CityPickerLayout cityPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_city);
        tvCurrentCity = (TextView) findViewById(R.id.tv_current_city);
        cityPicker = (CityPickerLayout) findViewById(R.id.city_picker);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setRightTitle("选择城市", "确定", this);
    }

    @Override
    protected void initView() {
        tvCurrentCity.setText("当前城市：" + getIntent().getStringExtra("selctCity"));
    }

    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View v) {
        // Every click that reaches this method counts as confirm; setRightTitle is the only place
        // here that registers this listener.
        AddressEntity city = cityPicker.getCity();
        if (city == null) {
            Tool.showTextToast(context, "请选择城市");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("city", city.getAreaName());
        // The result code is 200, not RESULT_OK, so the caller must compare against 200; only the
        // area name is returned, not its id.
        setResult(200, intent);
        finish();
    }
}
