/*
 * Displays menu entries held in a SparseArray as selectable rows, with an optional image, and
 * tracks one checked row in checkItemPosition. setData supplies the entries, the image-mode flag
 * and the Context used for sizing and image loading. getItemCount reports zero until mDatas is
 * set, so no row binds before then. A click stores the row index and refreshes all rows, so each
 * rebind checks only the matching row. The listener is then told which row was clicked.
 */
package com.syronix.adapter.shopping;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.shopping.GoodsMenuItemEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.DensityUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.CheckLinearLayout;

public class FilterMenuContentListAdapter extends RecyclerView.Adapter<FilterMenuContentListAdapter.ContentViewHolder> {
    /**
     * Entries are looked up by a key equal to the adapter position, while the row count is the
     * number of entries.
     */
    private SparseArray<GoodsMenuItemEntity> mDatas;
    private OnItemClick onItemClickListener;

    //选中状态项的位置标记
    private int checkItemPosition = 0;
    /**
     * Compared with "1" during binding to decide whether rows show an image. It must be non-null
     * once data is set.
     */
    private String typeImage;
    private Context context;

    public void setData(SparseArray<GoodsMenuItemEntity> result, String typeImage, Context context) {
        this.mDatas = result;
        this.typeImage = typeImage;
        this.context = context;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_menu_content, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContentViewHolder holder, int position) {
        // SparseArray.get returns null for a key it lacks, and such a row is left unbound.
        final GoodsMenuItemEntity bean = mDatas.get(position);
        // Captured at bind time and used by the click handler, so a click reports the position the
        // holder had when it was last bound.
        final int index = holder.getLayoutPosition();
        if (bean != null) {
            // Runs for every bound row, because recycled holders would otherwise keep the checked
            // state of the row they showed before.
            setCheckStatus(position, holder);
            holder.tvMenuName.setText(bean.menuName);
            holder.tvMenuNum.setText(bean.menuNum);

            // When typeImage is "1", the image is shown and loaded with the zhanwei placeholder.
            // Any other value hides it.
            if (typeImage.equals("1")) {
                holder.storeImg.setVisibility(View.VISIBLE);
                // Width is the window width minus 20dp in pixels, and the height divides it by
                // 2.052. For example, 1026 px gives 500.
                int windowWith = Tool.getWindowWith(context) - DensityUtil.dip2px(context, 20);
                int windowHeight = (int) (windowWith / 2.052);
                ViewGroup.LayoutParams layoutParams = holder.storeImg.getLayoutParams();
                int height = layoutParams.height;
                int width = layoutParams.width;
                holder.storeImg.setLayoutParams(layoutParams);
                GlideHelper.showImage(context, bean.menuPic, R.mipmap.zhanwei, holder.storeImg);
            } else {
                holder.storeImg.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Tool.isFastDoubleClick()) {
                        // The selection is stored and a refresh requested before the listener
                        // runs. The listener has no null check, so it must be set before the first
                        // click.
                        setCheckItem(index);
                        onItemClickListener.onItemClick(v, index);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    private void setCheckStatus(int position, ContentViewHolder viewHolder) {
        // A value of -1 leaves the row's checked state as it was. The starting value 0 makes the
        // first row checked until something is clicked.
        if (checkItemPosition == -1) {
            return;
        }
        if (checkItemPosition == position) {
            viewHolder.checkLl.setChecked(true);
        } else {
            viewHolder.checkLl.setChecked(false);
        }
    }

    /**
     * A full refresh is used so that the previously checked row is rebound unchecked as well as
     * the new one checked.
     */
    private void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_menu_name)
        TextView tvMenuName;
        @Bind(R.id.tv_menu_num)
        TextView tvMenuNum;
        @Bind(R.id.check_ll)
        CheckLinearLayout checkLl;
        @Bind(R.id.store_img)
        ImageView storeImg;

        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
