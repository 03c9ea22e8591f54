/*
 * RecyclerView adapter that shows a grid of photos, loading each thumbnail through a BitmapCache
 * and letting the user toggle a per-photo selection flag. Rows whose image id matches an entry in
 * the preselected list are marked selected when bound. A tap on a row's button area enforces a cap
 * before selecting: ORDER_PICTURE_COUNT against imageSelect when type is 1, or eight entries in
 * Bimp.tempSelectBitmap otherwise. After each toggle the registered OnItemClickListener is told
 * the position and the new state. setType and setImageSelect must be called before taps for the
 * order-mode check to use real values.
 */
package com.syronix.view.photoSelectActivity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.global.GlobalType;
import com.syronix.util.AbToastUtil;
import com.syronix.view.photoSelectActivity.util.Bimp;
import com.syronix.view.photoSelectActivity.util.BitmapCache;
import com.syronix.view.photoSelectActivity.util.ImageItem;

import java.util.ArrayList;

public class PhotoShowFileAdapter extends RecyclerView.Adapter<PhotoShowFileAdapter.ViewHolder> {
    final String TAG = getClass().getSimpleName();
    private ArrayList<ImageItem> dataList;
    private ArrayList<ImageItem> selectedDataList;
    BitmapCache cache;
    private Intent mIntent;
    private Context context;
    /**
     * Set to true whenever a bound row matches a preselected image, and never reset in this class.
     */
    private boolean isCheckout = false;
    private OnItemClickListener mOnItemClickListener;
    private int type = 0;//0相册选择，1订单选择，默认0
    /**
     * Compared against GlobalType.ORDER_PICTURE_COUNT in order mode; this class only reads it and
     * never updates it after a toggle.
     */
    private int imageSelect;//订单时已选中的图片数

    public void setType(int type) {
        this.type = type;
    }

    public void setImageSelect(int imageSelect) {
        this.imageSelect = imageSelect;
    }

    /**
     * Rows are recycled, so a bitmap that finishes loading may belong to a path the ImageView no
     * longer shows; comparing the requested path with the view's current tag drops such stale
     * results instead of showing the wrong photo.
     */
    BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {
        @Override
        public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
            if (imageView != null && bitmap != null) {
                String url = (String) params[0];
                if (url != null && url.equals((String) imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    Log.e(TAG, "callback, bmp not match");
                }
            } else {
                Log.e(TAG, "callback, bmp null");
            }
        }
    };


    /**
     * The two lists are stored by reference, and selection flags are written straight onto the
     * ImageItem objects in dataList.
     */
    public PhotoShowFileAdapter(Context context,
                                ArrayList<ImageItem> mlist, ArrayList<ImageItem> selectMlist) {
        this.context = context;
        dataList = mlist;
        this.selectedDataList = selectMlist;
        cache = new BitmapCache();
    }

    @SuppressWarnings("unused")
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image_view)
        ImageView mImageView;
        @Bind(R.id.cb_integral)
        CheckBox mCbIntegral;
        @Bind(R.id.rl_button)
        RelativeLayout mRlButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_photo_album, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ImageItem bean = dataList.get(position);
        final ImageItem item = dataList.get(position);
        // The tag must be set before displayBmp so the callback can match the loaded bitmap
        // against this path.
        holder.mImageView.setTag(item.imagePath);
        cache.displayBmp(holder.mImageView, item.thumbnailPath, item.imagePath, callback);

        // The loop only ever sets items selected, never clears them, so an item dropped from
        // selectedDataList stays selected once it has been bound while listed.
        if (selectedDataList.size() > 0) {
            for (int i = 0; i < selectedDataList.size(); i++) {
                if (dataList.get(position).getImageId().equals(selectedDataList.get(i).getImageId())) {
                    dataList.get(position).setSelected(true);
                    isCheckout = true;
                    holder.mCbIntegral.setBackgroundResource(R.drawable.selector_checkbox_up_bg);
                }
            }
        }

        // The final checkbox background follows item.isSelected, which the loop above has already
        // set for any preselected match.
        holder.mCbIntegral.setBackgroundResource(item.isSelected
                ? R.drawable.selector_checkbox_up_bg : R.drawable.selector_checkbox_default_bg);

        if (bean != null) {
            // The position is stored on the views so the click handler reads the value from the
            // latest bind rather than a stale one.
            holder.mRlButton.setTag(position);
            holder.mCbIntegral.setTag(position);

            holder.mRlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) holder.mRlButton.getTag();
                    // The item object is the one captured at this bind; toggling flips its flag
                    // and updates the checkbox background to match.
                    if (!item.isSelected) {

                        // Example: with imageSelect at 3 and ORDER_PICTURE_COUNT at 3, tapping an
                        // unselected photo shows the limit toast and returns without selecting it.
                        if (type == 1) {//如果是订单提交,判断数量
                            if (imageSelect >= GlobalType.ORDER_PICTURE_COUNT) {
                                AbToastUtil.showToast(context, "最多只能选择" + GlobalType.ORDER_PICTURE_COUNT + "张");
                                return;
                            }

                        } else {
                            // Outside order mode, once Bimp.tempSelectBitmap holds 8 entries a
                            // further selection is refused; this adapter never adds to that list
                            // itself.
                            if (Bimp.tempSelectBitmap.size() >= 8) {
                                AbToastUtil.showToast(context, "超出可选范围！");
                                return;
                            }

                        }
                        item.setSelected(true);
                        holder.mCbIntegral.setBackgroundResource(R.drawable.selector_checkbox_up_bg);

                    } else if (item.isSelected) {
                        item.setSelected(false);
                        holder.mCbIntegral.setBackgroundResource(R.drawable.selector_checkbox_default_bg);
                    }
                    // Deselecting always succeeds; the listener is notified only if it is set and
                    // the position is still inside dataList.
                    if (dataList != null && mOnItemClickListener != null && position < dataList.size()) {
                        mOnItemClickListener.onItemClick(holder.mRlButton, position, item.isSelected);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public interface OnItemClickListener {
        void onItemClick(RelativeLayout rlButtong, int position, boolean isChecked);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
