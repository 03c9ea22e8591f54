/*
 * Fills a ListView with instruction entries, each row showing an optional title, an optional
 * description and a flow layout of images. getView reuses inflated rows through a ViewHolder
 * stored in the row's tag, so every binding step sets visibility explicitly in both directions.
 * For each row it gathers the image URLs into an array and gives them to a CustomFlowAdapter. That
 * adapter builds one image cell per URL, sizing it from the matching attrImg. Tapping any image
 * opens ShowPictureActivity with every URL of that row.
 */
package com.syronix.adapter.service;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.activity.homes.service.ShowPictureActivity;
import com.syronix.entity.services.attrImg;
import com.syronix.entity.services.instructionList;
import com.syronix.util.GlideHelper;
import com.syronix.view.flowlayout.CustomFlowAdapter;
import com.syronix.view.flowlayout.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class IntroductionBeautyAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater = null;
    private Context context;
    String[] arr;
    List<String> tupList = new ArrayList<>();
    /**
     * Reassigned on every getView call to the image list of the row being bound, and read later by
     * the flow adapter's getView when it sizes each cell.
     */
    List<attrImg> imglist = new ArrayList<>();
    private List<instructionList> bankList = new ArrayList<>();
    /**
     * The list is stored as given, not copied, so getCount and getItem always read the caller's
     * current list.
     */
    public IntroductionBeautyAdapter(Context context, List itmeList) {
        this.layoutInflater = LayoutInflater.from(context);
        this.bankList = itmeList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.bankList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return this.bankList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return arg0;
    }

    @Override
    public View getView(final int index, View convertView, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        final instructionList bankInfos = bankList.get(index);
        // Only a fresh row is inflated and has its child views looked up; a recycled row gets the
        // same ViewHolder back from its tag.
        if (convertView == null) {
            convertView = this.layoutInflater.inflate(R.layout.list_item_intro, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_titles = (TextView) convertView
                    .findViewById(R.id.tv_titles);
            viewHolder.tv_introduce = (TextView) convertView
                    .findViewById(R.id.tv_introduce);
            viewHolder.ll_intrues_title = (LinearLayout)convertView.findViewById(R.id.ll_intrues_title);
            viewHolder.ll_intrues_details = (LinearLayout)convertView.findViewById(R.id.ll_intrues_details);
            viewHolder.mCustomFlowLayout= (CustomFlowLayout)convertView.findViewById(R.id.flow_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if(bankInfos!=null){
          String titles = bankInfos.getInstructionName();
           String urlAndValue= bankInfos.getIndexValue();
        // A null title hides the whole title block, and a non-null one must set VISIBLE again
        // because a recycled row may have been hidden by an earlier item.
        if (titles==null){
            viewHolder.ll_intrues_title.setVisibility(View.GONE);
        }else {
            viewHolder.tv_titles.setText(titles);
            viewHolder.ll_intrues_title.setVisibility(View.VISIBLE);
        }
        // The description follows the same rule: null hides the details block, and anything else
        // shows it.
        if (urlAndValue==null){
            viewHolder.ll_intrues_details.setVisibility(View.GONE);
        }else {
            viewHolder.tv_introduce.setText(urlAndValue);
            viewHolder.ll_intrues_details.setVisibility(View.VISIBLE);
        }
        imglist= bankInfos.getAttrImg();
        if (bankInfos.getAttrImg().size()>0) {
            // urls[i] comes from imglist.get(i), so position i in the flow layout matches entry i
            // of the list that getView reads back for that cell's size.
            final String[] urls = new String[imglist.size()];
            for (int i = 0; i < imglist.size(); i++) {
                attrImg imgs=    imglist.get(i);
                urls[i]= imgs.getImageUrl();
            }

            if (urls==null||urls.length==0) {
                viewHolder.mCustomFlowLayout.setVisibility(View.GONE);
            }else {
                viewHolder.mCustomFlowLayout.setVisibility(View.VISIBLE);
                viewHolder.mCustomFlowLayout
                        // 设置适配器
                        .setAdapter(new CustomFlowAdapter(urls) {
                            @Override
                            public View getView(CustomFlowLayout parent, int position, Object item) {
                                View relativeLayout = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.list_item_customflow_image, parent, false);
                                RelativeLayout re_icon = (RelativeLayout) relativeLayout.findViewById(R.id.re_icon);

                                attrImg img = imglist.get(position);
                                ImageView imageView = new ImageView(context);
                                // Each cell is half the declared size: a width of "300" and a
                                // height of "200" give a 150 by 100 pixel view. Both strings must
                                // parse as integers for parseInt to succeed.
                                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Integer.parseInt(img.getWidth())/2, Integer.parseInt(img.getHeight())/2);
                                // CENTER draws the loaded image unscaled inside those bounds.
                                imageView.setScaleType(ImageView.ScaleType.CENTER);
                                imageView.setLayoutParams(layoutParams);
                                // The ImageView goes into a freshly inflated cell on each call, so
                                // cells never collect stacked image views.
                                re_icon.addView(imageView);
                                final String url = (String) item;
                                // Glide shows the gray placeholder while the URL loads.
                                GlideHelper.showImage(context,url, R.drawable.image_default_gray_bg,imageView);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(context, ShowPictureActivity.class);
                                        ArrayList<String> imageUrls = new ArrayList<>();
                                        // The intent carries every URL of the row under "urls",
                                        // not only the tapped one, and passes no start index.
                                        for (String url : urls) {
                                            imageUrls.add(url);
                                        }
                                        intent.putStringArrayListExtra("urls", imageUrls);
                                        context.startActivity(intent);
                                    }
                                });

                                return relativeLayout;
                            }
                        });

            }
        } else {
            // a recycled row may still show the previous item's images
            viewHolder.mCustomFlowLayout.setVisibility(View.GONE);
        }

        }
        return convertView;
    }
    /**
     * Changes margins only when the view already has MarginLayoutParams; otherwise it does
     * nothing. requestLayout makes the new margins take effect on the next layout pass.
     */
    public static void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
    private static class ViewHolder {
        private LinearLayout ll_intrues_title;
        private LinearLayout ll_intrues_details;
        private TextView tv_titles;
        private TextView tv_introduce;
        private ImageView imageView;
        CustomFlowLayout mCustomFlowLayout;
     }




}
