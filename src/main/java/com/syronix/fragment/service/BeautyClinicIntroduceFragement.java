/*
 * Shows a service item's introduction: it posts the goods id to the goods-detail endpoint, parses
 * the response's instructionList array and lists one row per entry in lv_intro. Each row shows an
 * optional title and detail text, and a nested ExpandedListView of images. Each image is sized to
 * the window width and opens ShowPictureActivity when tapped. The goods id and type come from the
 * arguments written by newInstance and read back in onCreate. setData starts the request, and
 * lv_intro must already have been found by initView when the response arrives. Row and image views
 * are kept in shared fields that each getView call overwrites.
 */
package com.syronix.fragment.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.service.ShowPictureActivity;
import com.syronix.adapter.service.IntroductionBeautyAdapter;
import com.syronix.entity.services.ServiceDetail;
import com.syronix.entity.services.attrImg;
import com.syronix.entity.services.instructionList;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.ExpandedListView;
import com.syronix.view.servece.CustListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 美容诊所---项目介绍
 *
 */
public class BeautyClinicIntroduceFragement extends BaseFragment {


    /**
     * Argument key for the goods id; newInstance writes it and onCreate reads it back.
     */
    private static String GOODS_ID = "goodsId";
    /**
     * Argument key under which newInstance stores its second parameter, later read into type.
     */
    private static String TYPE = "2";
    private String goodsId;

    private String type = "";
    private View view;
    private Activity mActivity;

    private TextView tv_titles;
    private TextView tv_introduce;
    private LinearLayout ll_intrues_title;
    private LinearLayout ll_intrues_details;
    private CustListView lv_intro;
    /**
     * Replaced wholesale by each parsed response; the list adapter reads this field on every call,
     * so it follows the latest successful response.
     */
    List<instructionList> IntroList = new ArrayList<>();
    List<attrImg> imglist = new ArrayList<>();
    private ServiceDetail detail;
    IntroductionBeautyAdapter IntroAp;
    private ExpandedListView listView;
    private ImageView webView;
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView looks up lv_intro inside this view, so the field must be assigned here first.
        view = inflater.inflate(R.layout.fragment_beauy_clinic_introduce, container, false);
        mActivity = getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * param1 becomes the goods id sent with the request; param2 is stored under the TYPE key and
     * read into type.
     */
    public static BeautyClinicIntroduceFragement newInstance(String param1, String param2) {
        BeautyClinicIntroduceFragement fragment = new BeautyClinicIntroduceFragement();
        Bundle args = new Bundle();
        args.putString(GOODS_ID, param1);
        args.putString(TYPE, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public BeautyClinicIntroduceFragement() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, goodsId stays null and type keeps its empty default.
        if (getArguments() != null) {
            goodsId = getArguments().getString(GOODS_ID);
            type = getArguments().getString(TYPE);
        }
    }


    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        lv_intro = (CustListView) view.findViewById(R.id.lv_intro);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setData() {
        // Each call issues a fresh request and installs a new list adapter when the response
        // arrives.
        getData();
    }

    private void getData() {
        HttpParams map = new HttpParams();
        map.put("goodsId", goodsId);
        // The callback is given the base class's activity; success and error are handled in the
        // two overrides below.
        HttpUtils.post("https://m.mall.example:8081/api/service/api/goodsDetail", map, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String errorCode, String msg) {
                try {
                    // Gson turns the instructionList JSON string into a typed list through the
                    // TypeToken; if the key is missing, getString throws JSONException and the
                    // current list and adapter stay as they were.
                    IntroList = new Gson().fromJson(result.getString("instructionList"), new TypeToken<List<instructionList>>() {
                    }.getType());
                    IntroAp = new IntroductionBeautyAdapter(mActivity, IntroList);
                    // The anonymous adapter reads the IntroList field directly, so its count and
                    // items follow the list just parsed.
                    lv_intro.setAdapter(new BaseAdapter() {
                        @Override
                        public int getCount() {
                            return IntroList.size();
                        }

                        @Override
                        public Object getItem(int position) {
                            return IntroList.get(position);
                        }

                        @Override
                        public long getItemId(int position) {
                            return position;
                        }

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            final instructionList newData = IntroList.get(position);
                            // A new row is inflated on every call instead of reusing convertView,
                            // so each row gets its own nested image list.
                            convertView = activity.getLayoutInflater().inflate(R.layout.list_item_intro_two, null);
                            tv_titles = (TextView) convertView.findViewById(R.id.tv_titles);
                            tv_introduce = (TextView) convertView.findViewById(R.id.tv_introduce);
                            ll_intrues_title = (LinearLayout) convertView.findViewById(R.id.ll_intrues_title);
                            ll_intrues_details = (LinearLayout) convertView.findViewById(R.id.ll_intrues_details);
                            listView = (ExpandedListView) convertView.findViewById(R.id.expandedListView1);
                            // For a null entry, the freshly inflated row keeps its layout's
                            // default visibility and text.
                            if (newData != null) {
                                String titles = newData.getInstructionName();
                                String details = newData.getIndexValue();
                                // The inner image adapter keeps the imglist value it sees when it
                                // is created, so the field is set from this row before that adapter
                                // is attached. If newData is
                                // null, it keeps the previous row's images.
                                imglist = newData.getAttrImg();
                                // Only a null title or detail hides its section; an empty string
                                // still shows it.
                                if (titles == null) {
                                    ll_intrues_title.setVisibility(View.GONE);
                                } else {
                                    tv_titles.setText(titles);
                                    ll_intrues_title.setVisibility(View.VISIBLE);
                                }
                                if (details == null) {
                                    ll_intrues_details.setVisibility(View.GONE);
                                } else {
                                    tv_introduce.setText(details);
                                    ll_intrues_details.setVisibility(View.VISIBLE);
                                }
                            }

                            // Each row gets its own adapter over that row's images.
                            listView.setAdapter(new BaseAdapter() {
                                private final List<attrImg> imglist = BeautyClinicIntroduceFragement.this.imglist;

                                @Override
                                public int getCount() {
                                    return imglist.size();
                                }

                                @Override
                                public Object getItem(int position) {
                                    return imglist.get(position);
                                }

                                @Override
                                public long getItemId(int position) {
                                    return position;
                                }

                                @Override
                                public View getView(final int position, View convertView, ViewGroup parent) {
                                    // Each image row is inflated fresh and stored in the shared
                                    // webView field, which ends up holding the last image bound.
                                    convertView = activity.getLayoutInflater().inflate(R.layout.list_item_webview_image, null);
                                    webView = (ImageView) convertView.findViewById(R.id.webView);
                                    String images = imglist.get(position).getImageUrl();
                                    // An empty URL hides the image, and no size or click handler
                                    // is set for it.
                                    if(images.equals("")){
                                        webView.setVisibility(View.GONE);
                                    }else{
                                        webView.setVisibility(View.VISIBLE);
                                        float windowWidth = Float.valueOf(Tool.getWindowWith(activity));
                                        float windowHeight = Float.valueOf(Tool.getWindowHeight(activity));
                                        float imgWidth = Float.valueOf(imglist.get(position).getWidth());
                                        float imgHeight = Float.valueOf(imglist.get(position).getHeight());
                                        // scale the image to the window width, keeping its aspect ratio
                                        float ds = imgWidth / windowWidth;
                                        ViewGroup.LayoutParams params = webView.getLayoutParams();
                                        // The stored height is divided by the ratio ds, so the
                                        // height scales with the width. For example, a 750x1000
                                        // image on a 1080-wide window gives ds = 750/1080 ≈ 0.694
                                        // and a height of 1000/0.694 ≈ 1440.
                                        params.height = (int) (Integer.valueOf(imglist.get(position).getHeight()) / ds);
                                        // The width is the full window width, the same value used
                                        // to compute ds.
                                        params.width = Tool.getWindowWith(activity);
                                        // Padding of 15 pixels on each side sits inside the fixed
                                        // full-width size rather than adding to it.
                                        webView.setPadding(15, 0, 15, 0);
                                        webView.setLayoutParams(params);
                                        GlideHelper.showImageNoError(activity, images, webView);
                                        // The viewer receives a one-item list holding only this
                                        // image's URL, under the urls extra.
                                        final ArrayList<String> urls = new ArrayList<String>();
                                        urls.add(images);
                                        webView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(activity, ShowPictureActivity.class);
                                                intent.putStringArrayListExtra("urls", urls);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                    return convertView;
                                }
                            });
                            return convertView;
                        }
                    });
                } catch (JSONException e) {
                    // A parse failure is only logged, and the list keeps whatever adapter it had.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Errors show the returned message as a toast and leave the current list in place.
                AbToastUtil.showToast(mActivity, msg);
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
