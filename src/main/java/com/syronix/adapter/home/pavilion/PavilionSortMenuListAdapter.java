/*
 * Shows a menu of StoreEntity rows, each with a name, goods count and image, and highlights one
 * selected row. setData supplies the list, a type string and the context used for image loading,
 * and has to run before rows are bound. The selected index is kept in checkItemPosition and starts
 * at the first row. A tap that Tool.isFastDoubleClick does not flag as a rapid repeat moves the
 * selection, redraws the whole list and then calls the listener from setOnItemClickListener.
 */
package com.syronix.adapter.home.pavilion;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.shopping.StoreEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;
import com.syronix.view.CheckLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PavilionSortMenuListAdapter extends RecyclerView.Adapter<PavilionSortMenuListAdapter.ContentViewHolder> {

    private List<StoreEntity> mDatas = new ArrayList<>();

    private Context context;

    /**
     * Index of the highlighted row; 0 selects the first row before any tap, and -1 leaves check
     * states untouched.
     */
    private int checkItemPosition = 0;

    private StoreEntity bean;

    private String typeImage;

    private OnItemClick  onItemClickListener;

    public void setData(List<StoreEntity> datas, String type, Context context) {
        this.mDatas = datas;
        this.typeImage = type;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * 点击事件
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClick listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_menu_content, parent, false);
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ContentViewHolder holder, final int position) {

        bean = mDatas.get(position);
        // The layout position is captured at bind time, and the click handler uses this value as
        // the index for both setCheckItem and the listener.
        final int index = holder.getLayoutPosition();
        if (null != bean) {
            setCheckStatus(position, holder);
            holder.tvMenuName.setText(bean.getStoreName());
            holder.tvMenuNum.setText(bean.getGoodsCount());
            String s = "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=258301272,130767623&fm=23&gp=0.jpg";

            GlideHelper.showImage(context, s, R.mipmap.zhanwei, holder.storeImg);
            //设置Item的点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Tool.isFastDoubleClick()) {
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

    static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_menu_name)
        TextView tvMenuName;
        @Bind(R.id.tv_menu_num)
        TextView tvMenuNum;
        @Bind(R.id.check_ll)
        CheckLinearLayout checkLl;

        @Bind(R.id.store_img)
        ImageView storeImg;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void setCheckStatus(int position, ContentViewHolder viewHolder) {
        // With -1, rows keep whatever check state they last had. Otherwise exactly the matching
        // row is checked and every other bound row is unchecked, because recycled rows carry their
        // old state.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                viewHolder.checkLl.setChecked(true);
            } else {
                viewHolder.checkLl.setChecked(false);
            }
        }
    }

    private void setCheckItem(int position) {
        checkItemPosition = position;
        // A full refresh rebinds the row that was selected before, so it is unchecked, as well as
        // checking the new one.
        notifyDataSetChanged();
    }
}
