/*
 * Lays out a row of images, each loaded from a URL through GlideHelper, inside a horizontally
 * scrolling view. setData rebuilds the single LinearLayout child from scratch on every call,
 * inflating one item per URL with margins converted from dp. When addImg is true, each item except
 * the last also shows its iv_add image.
 */
package com.syronix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syronix.R;
import com.syronix.util.DensityUtil;
import com.syronix.util.GlideHelper;

import java.util.List;

/**
 * 图片水平滚动条
 */
public class ImageGallery extends HorizontalScrollView {
    private Context mContext;
    public ImageGallery(Context context) {
        this(context,null);
    }

    public ImageGallery(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ImageGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The container is created once and reused by every setData call, so a click listener set
        // on it survives rebuilds.
        container = new LinearLayout(mContext);
        container.setOrientation(LinearLayout.HORIZONTAL);

    }

    private LinearLayout container;

    /**
     * Margins are in dp and read only when items are added, so setMargin takes effect on the next
     * setData.
     */
    private int marginLeft = 10;
    private int marginRight = 10;
    private int marginTop = 10;
    private int marginBottom= 10;

    private void getView(String url,boolean isLastItem){

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_privilege_suit_image,container,false);
        ImageView imgView = (ImageView) itemView.findViewById(R.id.iv_goods_logo);
        GlideHelper.showImage(mContext,url,imgView);

        // Example: three URLs with addImg true show iv_add on items 0 and 1 and leave item 2 as
        // inflated.
        if(!isLastItem){
            ImageView addView = (ImageView) itemView.findViewById(R.id.iv_add);
            addView.setVisibility(View.VISIBLE);
        }
        addItemView(itemView);

    }
    private void getView(String url){

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_privilege_suit_image,container,false);
        ImageView imgView = (ImageView) itemView.findViewById(R.id.iv_goods_logo);
        GlideHelper.showImage(mContext,url,imgView);


        addItemView(itemView);

    }

    private void addItemView(View itemView) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(DensityUtil.dip2px(getContext(),marginLeft),
                DensityUtil.dip2px(getContext(),marginTop),
                DensityUtil.dip2px(getContext(),marginRight),
                DensityUtil.dip2px(getContext(),marginBottom));
        itemView.setLayoutParams(lp);
        container.addView(itemView);
    }

    public void setData(List<String> urls,boolean addImg) {

        // The container is detached before being added again, since HorizontalScrollView accepts
        // only one direct child and a view that already has a parent cannot be added a second
        // time.
        removeAllViews();
        container.removeAllViews();
        int len = urls.size();
        if(addImg){
            for (int i = 0; i <len ; i++) {
                getView(urls.get(i),i==len-1);
            }
        }else {
            for (String url:urls ) {
                getView(url);
            }

        }
        addView(container);
    }
    /**
     * 顺序为左上右下
     */
    public void setMargin(int left, int top, int right, int bottom){
       this.marginLeft = left;
       this.marginRight = right;
        this.marginTop = top;
        this.marginBottom = bottom;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Clicks are taken by the container rather than the scroll view itself; a null listener is
        // ignored, so a listener once set cannot be cleared here.
        if(container!=null&&onClickListener!=null){
            container.setOnClickListener(onClickListener);
        }
    }
}
