/*
 * Collects a reminder time and a description, then posts them to the server as a memorandum.
 * initTitle reads year, month and day from the intent and builds the time picker's starting value.
 * Tapping the time row opens a TimeSelectDialog whose callback stores the chosen month-day and
 * time. The confirm button in the title bar checks that a time and a description exist, joins them
 * with the year into one remind-time string, and calls goSubmit. On success the screen closes; on
 * error it stays open and shows the server message.
 */
package com.syronix.activity.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.view.ClearEditText;
import com.syronix.view.wheel.time.TimeSelectDialog;

import org.json.JSONObject;

public class MemorandumActivity extends BaseActivity {

    /**
     * Fields bound by name through ButterKnife.bind; they must stay non-private for the binder to
     * assign them.
     */
    @Bind(R.id.rl_memorandum_time)
    RelativeLayout mRlMemorandumTime;
    @Bind(R.id.ce_memorandum_title)
    ClearEditText mCeMemorandumTitle;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    private Activity mActivity;
    /**
     * times and monthday stay null until the dialog callback fires, and the confirm check relies
     * on that.
     */
    private String times;
    private String year;
    private String month;
    private String day;
    private String data;
    private String calendarData;
    private String monthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so any view access that
        // starts from there finds the fields filled.
        setContentView(R.layout.activity_memorandum);
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // Each extra overwrites its field only when it is non-blank; otherwise the field keeps its
        // previous value.
        if(!Tool.isBlank(getIntent().getStringExtra("year"))) {
            year = getIntent().getStringExtra("year");
        }
        if(!Tool.isBlank(getIntent().getStringExtra("month"))) {
            month = getIntent().getStringExtra("month");
        }
        if(!Tool.isBlank(getIntent().getStringExtra("day"))) {
            day = getIntent().getStringExtra("day");
        }

        // Joins month and day as "month-day" through Tool.toDays and Tool.getTime; the result is
        // only the picker's starting value, not what gets submitted.
        data = Tool.getTime(Tool.toDays(month) + "-" + Tool.toDays(day));

        setRightTitle(getResources().getString(R.string.add_memorandum), getResources().getString(R.string.memorandum_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty covers both null and "", so submission is blocked until a time
                // has been picked.
                if (TextUtils.isEmpty(times)) {
                    Tool.showTextToast(mActivity, "请选择时间");
                } else if (TextUtils.isEmpty(mCeMemorandumTitle.getText().toString())) {
                    Tool.showTextToast(mActivity, "请填写描述内容");
                } else {
                    // Joins the year, "年" and the picked month-day, passes that to Tool.getData,
                    // then appends a space and the picked time.
                    calendarData = Tool.getData(year + "年" + monthday)+" "+times;
                    goSubmit(calendarData, mCeMemorandumTitle.getText().toString());
                }
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @OnClick({R.id.rl_memorandum_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_memorandum_time:
                TimeSelectDialog tsd = new TimeSelectDialog(
                        context, data,
                        "时间选择", "取消","完成",new TimeSelectDialog.TimeSelectListener() {
                    @Override
                    public void getTimeSelect(String momthDay,String time) {
                        // Shows the month-day and time separated by two spaces, and keeps both
                        // values for the confirm check.
                        mTvDate.setText(momthDay+"  "+ time);
                        monthday = momthDay;
                        times = time;
                    }
                });
                tsd.show();
                break;
        }
    }

    /**
     * The parameter data hides the field of the same name, so this method sees the combined remind
     * time, not the picker's start value.
     */
    public void goSubmit(String data, String title) {
        HttpParams params = new HttpParams();
        params.put("remindTime", data);
        params.put("title", title);
        HttpUtils.post("https://m.app.example:8081/api/myInfo/backupEdit", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(mActivity, message);
                // finish runs only on success, so after an error the user's input stays on screen
                // for a retry.
                finish();
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(mActivity, message);
            }
        });
    }
}
