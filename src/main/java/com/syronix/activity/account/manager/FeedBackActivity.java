/*
 * Feedback form. Each edit to the multi-line input is filtered to digits, ASCII letters, CJK
 * ideographs, spaces and a set of punctuation, then cut to 200 chars, and the label shows how many
 * of the 200 remain. Tapping the submit view posts the text when it is not blank after trimming,
 * and closes the screen on reply code "0". initView configures the field and setData attaches the
 * text watcher. The watcher and the textFlag field work together so that the watcher's own rewrite
 * of the text is not filtered again.
 */
package com.syronix.activity.account.manager;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.util.AbToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {

    @Bind(R.id.ce_feedback)
    EditText mCeFeedback;
    @Bind(R.id.tv_feed)
    TextView mTvFeed;
    @Bind(R.id.tv_login)
    TextView mTvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feed_back);
        // Views are bound before super.onCreate so base-class steps run from there see them.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle(getResources().getString(R.string.feedback));
    }

    @Override
    protected void initView() {
        mCeFeedback.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mCeFeedback.setGravity(Gravity.TOP);
        mCeFeedback.setSingleLine(false);
        mCeFeedback.setHorizontallyScrolling(false);

    }

    @Override
    protected void setData() {
        initEvent();
    }


    @OnClick(R.id.tv_login)
    @Override
    public void onClick(View v) {
        // Only the emptiness check trims; the text that is sent is the untrimmed field content.
        if (TextUtils.isEmpty(mCeFeedback.getText().toString().trim())) {
            AbToastUtil.showToast(context, "请输入您的宝贵建议");
        } else {
            getData();
        }

    }

    /**
     * @Title: getData
     * @Description: 提交反馈的接口请求
     */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("content", mCeFeedback.getText().toString());
        params.put("deviceType", 2 + "");
        HttpUtils.post("https://m.app.example:8081/api/saveFeedBack", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if ("0".equals(code)) {
                    FeedBackActivity.this.finish();
                }
                // The server message is toasted for every success reply, after finish when the
                // code is "0".
                AbToastUtil.showToast(FeedBackActivity.this.context, message);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(FeedBackActivity.this.context, message);
            }
        });
    }

    /**
     * Guards the watcher against re-entry: it is false while the watcher's own setText is in
     * progress.
     */
    private boolean textFlag = true;

    /**
     * @Title: initEvent
     * @Description: 过滤输入内容，并显示200 - 输入的字符数
     */
    private void initEvent() {
        mCeFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText below fires this watcher again synchronously. Clearing textFlag first
                // makes that nested onTextChanged skip filtering, and the nested afterTextChanged
                // sets the flag back to true.
                if (textFlag) {
                    if (mCeFeedback.getText().toString().length() > 0) {
                        int prenumber = mCeFeedback.getText().toString().length();
                        textFlag = false;
                        String tem = getTextValue(mCeFeedback.getText().toString());
                        // Pasting 250 allowed chars keeps the first 200, so the label then shows
                        // 0.
                        mCeFeedback.setText(tem.length() > 200 ? tem.substring(0, 200) : tem);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after both the nested and the outer change, so the count reflects the final
                // filtered text.
                mTvFeed.setText((200 - mCeFeedback.getText().length()) + "");
                textFlag = true;
                if (s instanceof Spannable) {
                    Spannable content = s;
                    // Places the cursor after the last character on each change, including the
                    // rewrite done by setText.
                    Selection.setSelection(content, s.length());
                }
            }
        });
    }

    /**
     * Keeps each char that matches one of the four classes, which do not overlap, so it is
     * appended once, and then trims the result. For example, "a@1 b " gives "a1 b": @ matches
     * nothing and the trailing space is trimmed. A surrogate pair is split into halves that match
     * nothing, so such characters are dropped.
     */
    private String getTextValue(String str) {
        String s = new String();
        for (int i = 0; i < str.length(); i++) {
            String str2 = str.substring(i, i + 1);
            Log.i("text_info", str2);
            Pattern p = Pattern.compile("[0-9]*");
            Matcher m = p.matcher(str2);
            if (m.matches()) {
                s += str2;
            }
            Pattern p1 = Pattern.compile("[a-zA-Z]");
            Matcher m1 = p1.matcher(str2);
            if (m1.matches()) {
                s += str2;
            }
            Pattern p2 = Pattern.compile("[\u4E00-\u9FA5]");
            Matcher m2 = p2.matcher(str2);
            if (m2.matches()) {
                s += str2;
            }
            Pattern p3 = Pattern.compile("[\\,\\/\\.\\/\\。\\/\\，\\/\\；\\/\\;\\/\\！\\/\\!\\/\\？\\/\\?\\/\\：\\/\\:\\/\\()\\/\\（）\\/\\{}\\/\\{}\\/\\《》… …… ＜＞\\/]");
            Matcher m3 = p3.matcher(str2);
            if (m3.matches()) {
                s += str2;
            }
        }
        return s.trim();
    }
}
