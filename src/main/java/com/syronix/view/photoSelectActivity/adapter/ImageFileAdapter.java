/*
 * Binds a list of ImageBucket folders to RecyclerView rows showing a cover, the folder name and
 * its image count. The cover is the folder's first image, loaded through a BitmapCache owned by
 * this adapter; each cover view is tagged with the path it is waiting for, and the shared callback
 * draws a bitmap only if the tag still matches, so recycled rows do not show another folder's
 * cover. Row clicks go to an optional listener with the row's current position.
 */
package com.syronix.view.photoSelectActivity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.view.photoSelectActivity.util.BitmapCache;
import com.syronix.view.photoSelectActivity.util.ImageBucket;
import com.syronix.view.photoSelectActivity.util.ImageItem;

import java.util.List;

/**
 * 相册文件夹列表：每行显示第一张图片、文件夹名和图片数量，点击回调位置。
 */
public class ImageFileAdapter extends RecyclerView.Adapter<ImageFileAdapter.ViewHolder> {
    private Context context;
    private List<ImageBucket> dataList;
    /**
     * One cache per adapter, shared by all rows.
     */
    private BitmapCache cache = new BitmapCache();
    private OnItemClickListener mOnItemClickListener;

    /**
     * 只显示仍属于该行的图片（路径与 tag 相同）
     */
    private BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {
        @Override
        public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
            // A recycled row may have been rebound to another folder before loading finished; its
            // tag then differs and the late bitmap is dropped.
            if (bitmap != null && params[0] != null && params[0].equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            }
        }
    };

    public ImageFileAdapter(Context context, List<ImageBucket> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvCover;
        TextView mTvName;
        TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvCount = (TextView) itemView.findViewById(R.id.tv_count);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_image_file, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ImageBucket bucket = dataList.get(position);
        holder.mTvName.setText(bucket.bucketName);
        // E.g. a folder of 12 images reads "12张".
        holder.mTvCount.setText(bucket.imageList.size() + "张");
        if (bucket.imageList.size() > 0) {
            ImageItem item = bucket.imageList.get(0);
            holder.mIvCover.setTag(item.imagePath);
            cache.displayBmp(holder.mIvCover, item.thumbnailPath, item.imagePath, callback);
        } else {
            // Clearing the tag and the image keeps a recycled row from showing the previous
            // folder's cover and makes any late callback for that cover fail the tag check.
            holder.mIvCover.setTag(null);
            holder.mIvCover.setImageBitmap(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it stays right after rows move;
                    // RecyclerView gives NO_POSITION (-1) if the row is no longer in the adapter.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
