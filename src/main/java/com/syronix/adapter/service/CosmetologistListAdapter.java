/*
 * Shows a horizontal strip of photos from a list of image URLs. Each photo is loaded, with a gray
 * placeholder, into a row inflated from list_item_cosmetologist_photo. URLs can only be appended
 * through addUrls; nothing here removes them.
 */
package com.syronix.adapter.service;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syronix.R;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向的一排照片（美容师的照片、评价的晒图）。
 */
public class CosmetologistListAdapter extends RecyclerAdapter<CosmetologistListAdapter.ViewHolder> {

    private List<String> urls = new ArrayList<>();

    private Context mContext;

    public CosmetologistListAdapter(Context context) {
        mContext = context;
    }

    public CosmetologistListAdapter(Fragment fragment) {
        // Uses the fragment's activity, which is null unless the fragment is attached. That
        // context is later used for both inflating rows and loading images.
        this(fragment.getActivity());
    }

    /**
     * 追加照片地址
     */
    public void addUrls(List<String> list) {
        // Appends to the earlier URLs, so calling this twice with the same list shows each photo
        // twice.
        urls.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_cosmetologist_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideHelper.showImage(mContext, urls.get(position), R.drawable.image_default_gray_bg, holder.ivPhoto);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        ViewHolder(View view) {
            super(view);
            ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
        }
    }
}
