/*
 * Shows the user's verified name, ID card number and a service phone number fetched from the
 * server, and lets the user open the dialer on that number after confirming in a dialog. Views are
 * bound in onCreateView and unbound in onDestroyView. The overridden initView and setData hooks
 * read the bound fields, so they depend on binding having happened first. The phone number the
 * dialer uses is simply whatever setData last wrote into tvServicePhone.
 */
package com.syronix.fragment.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.tool.Tool;

import org.json.JSONObject;

/**
 * 查看实名认证的Fragment
 */

public class CheckRealNameFragment extends BaseFragment {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_card_num)
    TextView tvCardNum;
    @Bind(R.id.tv_service_phone)
    TextView tvServicePhone;

    public CheckRealNameFragment() {

    }

    public static CheckRealNameFragment newInstance() {
        return new CheckRealNameFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_real_name, container, false);
        // Binding comes before super.onCreateView, so the fields are already set if the base
        // class's onCreateView runs the init hooks.
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        tvServicePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that Tool.isFastDoubleClick reports as too close to the previous one is
                // dropped, so repeated taps don't stack several dialogs.
                if (Tool.isFastDoubleClick())
                    return;
                AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
                builder.setContentText("拨打客服电话")
                        .setRightBtnText("取消")
                        .setLeftBtnText("确认")
                        .setLeftClickCallBack(new AlertDialogFragment.LeftClickCallBack() {
                            @Override
                            public void dialogLeftBtnClick() {
                                // ACTION_DIAL opens the dialer with the number filled in rather
                                // than placing the call, so no call permission is needed; the
                                // number is the displayed text, trimmed.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvServicePhone.getText().toString().trim()));
                                startActivity(intent);
                            }
                        })
                        .build()
                        .show(getChildFragmentManager(), AlertDialogFragment.TAG);
            }
        });
    }

    @Override
    protected void setData() {
        // Requests the real-name record; no parameters are sent.
        HttpUtils.post("https://m.api.example:8081/api/account/api/realNameSelect", "VerifyRealNameActivity", null, new HttpCallBack(activity) {
            @Override
            public void onError(String code, String message) {
                // The toast appears only while the fragment is visible, so an error arriving after
                // the user has left is not shown.
                if (isVisible())
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Each field defaults to an empty string. getString throws on a missing key, so
                // if, for example, idCard is absent, name is already set while idCard and
                // serviceTell stay empty and show as blank.
                String name = "";
                String idCard = "";
                String serviceTell = "";
                try {
                    name = result.getString("name");
                    idCard = result.getString("idCard");
                    serviceTell = result.getString("serviceTell");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvName.setText(name);
                tvCardNum.setText(idCard);
                tvServicePhone.setText(serviceTell);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields so the fragment stops referencing the destroyed view tree.
        ButterKnife.unbind(this);
    }
}
