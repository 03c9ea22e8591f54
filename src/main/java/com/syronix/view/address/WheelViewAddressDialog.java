/*
 * A bottom-anchored dialog that shows an address picker with a title and a right-hand action
 * label. The constructor stores its arguments and then calls show, which runs onCreate on first
 * display; there the layout is inflated, the window stretched to full width, and the action label
 * wired to pass the picker's province, city and district to IResultListener before dismissing.
 */
package com.syronix.view.address;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.account.AddressEntity;

/**
 * 底部弹出的省、市、区选择框（CityPickerLayout），创建即显示；点右侧标题回调所选地区并关闭。
 */
public class WheelViewAddressDialog extends Dialog {

    private final Activity activity;
    private final String title;
    private final String rightTitle;
    private final IResultListener listener;

    public WheelViewAddressDialog(Activity activity, String title, String rightTitle, IResultListener listener) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.rightTitle = rightTitle;
        this.listener = listener;
        // Must stay after the field assignments, because showing runs onCreate, which reads title,
        // rightTitle and listener.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // CityPickerLayout 需要 Activity 作为 context
        setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_wheel_address, null));
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        // With a transparent window background only the inflated layout's own drawing is visible.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        final CityPickerLayout cityPicker = (CityPickerLayout) findViewById(R.id.city_picker);
        ((TextView) findViewById(R.id.title)).setText(title);
        TextView tvRightTitle = (TextView) findViewById(R.id.tv_right_title);
        tvRightTitle.setText(rightTitle);
        tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the picker at click time, so the listener gets whatever is shown when the
                // label is tapped.
                listener.RightTitleOnclick(cityPicker.getProvince(), cityPicker.getCity(), cityPicker.getDis());
                dismiss();
            }
        });
    }

    /**
     * 所选的省、市、区，没有数据的一级为 null。
     */
    public interface IResultListener {
        void RightTitleOnclick(AddressEntity proEntity, AddressEntity cityEntity, AddressEntity disEntity);
    }
}
