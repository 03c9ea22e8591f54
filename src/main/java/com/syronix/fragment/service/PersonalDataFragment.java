/*
 * Shows a beautician's profile: occupation, age, hobby, hometown, a description that folds to two
 * lines with a toggle, and a horizontal row of photos. initView sets up the photo list and at once
 * requests the profile, using the beauticianId extra from the host activity's intent. The success
 * callback fills the text views and hands the photo URLs to the adapter. onClick switches the
 * description between two lines and its full line count, and changes the toggle's text and icon to
 * match. setData is empty, so all loading starts from initView.
 */
package com.syronix.fragment.service;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.service.CosmetologistListAdapter;
import com.syronix.entity.services.PersonalDetail;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;

import org.json.JSONObject;

/**
 * Describe: 个人资料
 */

public class PersonalDataFragment extends BaseFragment {

    @Bind(R.id.tv_Certification)
    TextView tvCertification;
    @Bind(R.id.tv_age)
    TextView tvAge;
    @Bind(R.id.tv_hobby)
    TextView tvHobby;
    @Bind(R.id.tv_hometown)
    TextView tvHometown;
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.tv_explain_content)
    TextView tvExplainContent;
    @Bind(R.id.tv_check_all)
    TextView tvCheckAll;
    @Bind(R.id.recycler)
    RecyclerView recycler;

    /**
     * Last profile parsed; read only inside the success callback.
     */
    private PersonalDetail personalDetail;
    CosmetologistListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_data, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Horizontal list, not reversed, for the photo row.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false));
        adapter = new CosmetologistListAdapter(this);
        recycler.setAdapter(adapter);
        getData();
    }

    @Override
    protected void setData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    private void getData() {
        HttpParams params = new HttpParams();
        // beauticianId comes from the host activity's intent, and getStringExtra returns null if
        // that extra is absent.
        params.put("beauticianId", getActivity().getIntent().getStringExtra("beauticianId"));
        HttpUtils.post("https://api.example:8081/api/beautician/api/personalDetail", params, new HttpCallBack(getActivity()) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                personalDetail = AbJsonUtil.fromJson(result.toString(), PersonalDetail.class);
                // Once the view is unbound, tvCertification is null, so a reply that arrives later
                // is dropped instead of touching released views.
                if (tvCertification == null) {
                    return;
                }
                tvCertification.setText(personalDetail.getOccupation());
                tvAge.setText(personalDetail.getAge() + "岁");
                tvHobby.setText(personalDetail.getHobby());
                tvHometown.setText(personalDetail.getHometown());
                tvExplainContent.setText(personalDetail.getPersonalDesc());
                // A description longer than two lines is cut to two and the toggle is shown;
                // otherwise the toggle is hidden. onClick later uses maxLines == 2 to recognise
                // the folded state.
                if (tvExplainContent.getLineCount() > 2) {
                    tvExplainContent.setMaxLines(2);
                    tvCheckAll.setVisibility(View.VISIBLE);
                } else {
                    tvCheckAll.setVisibility(View.GONE);
                }
                // Photo URLs go to the horizontal adapter only after the text fields are filled,
                // and only while the view is still bound.
                adapter.addUrls(personalDetail.getPhotoImageMore());
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
            }
        });
    }

    /**
     * 旋转图片
     *
     * @param context context
     * @param resId   图片id
     * @return 旋转后的BitmapDrawable
     */
    private BitmapDrawable rotateImage(Context context, int resId) {
        // The same image is turned 180 degrees and drawn with filtering, giving the upside-down
        // icon used while the text is expanded.
        Matrix matrix = new Matrix();
        matrix.postRotate(180);
        Bitmap resources = BitmapFactory.decodeResource(context.getResources(), resId);
        Bitmap bitmap = Bitmap.createBitmap(resources, 0, 0, resources.getWidth(), resources.getHeight(), matrix, true);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * TextView.getMaxLines needs API 16, which the annotation acknowledges.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.tv_check_all)
    public void onClick() {
        // maxLines 2 means folded. Expanding sets maxLines to the full line count, shows 收起 and
        // uses the rotated icon. Folding restores 2 lines, shows 查看全部 and uses the original icon.
        if (tvExplainContent.getMaxLines() == 2) {
            tvCheckAll.setText("收起");
            tvExplainContent.setMaxLines(tvExplainContent.getLineCount());
            BitmapDrawable drawable = rotateImage(getActivity(), R.mipmap.detial);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            tvCheckAll.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvCheckAll.setText("查看全部");
            tvExplainContent.setMaxLines(2);
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.detial);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            tvCheckAll.setCompoundDrawables(null, null, drawable, null);
        }
    }

}
