/*
 * Displays a list of group-buy goods in a RecyclerView, with an optional header view placed ahead
 * of them at adapter position 0. getItemViewType, getItemCount and onBindViewHolder all check
 * mHeaderView, so with a header every goods row sits one position later than its index in
 * listBean. onCreateViewHolder stores the parent's context, and onBindViewHolder later uses it for
 * image loading and string resources, so binding relies on a holder having been created first.
 * Goods arrive through addAll and clear, which redraw the whole list, and taps go to the listener
 * given to setOnItemClickListener.
 */
package com.syronix.adapter.JoinTogether;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.jointogether.JoinTogetherGoodEntity;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选一起适配器
 */
public class FeaturedAdapter extends RecyclerAdapter<FeaturedAdapter.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; the header type only occurs at position 0, and
     * only while a header view is set.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    private Context context;
    private View mHeaderView;
    private List<JoinTogetherGoodEntity> listBean = new ArrayList<JoinTogetherGoodEntity>();

    /**
     * The header is announced as an insertion at position 0, which matches getItemCount growing by
     * one once mHeaderView is non-null.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }
    /**
     * The header type reuses the one stored header view instead of inflating a layout. Its
     * holder's child lookups may find nothing, which does no harm because the header is never
     * bound with data.
     */
    @Override
    public FeaturedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            ViewHolder holder = new ViewHolder(mHeaderView);
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.featured_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            // Returning here leaves the whole method, so the header row also gets no click
            // listeners.
            if (getItemViewType(position) == TYPE_HEADER) return;

            getRealPosition(holder);
            if (listBean.size() > 0) {
                // Subtracts one for the header slot: with a header, position 3 reads listBean
                // index 2; without one it reads index 3.
                JoinTogetherGoodEntity entity = listBean.get(mHeaderView == null ? position : position-1);

                GlideHelper.showImage(context,entity.getGoodsImage(),holder.iv_zq_pg);

                holder.tv_name.setText(entity.getGoodsName());
                holder.tv_num.setText(entity.getGroupNum());
                holder.tv_grupprice.setText(entity.getGroupPrice());
                TextViewUtil.setStrickoutText(holder.tv_singleprice,
                        "单价买" + String.format(context.getString(R.string.price_str)
                                ,entity.getGoodsMarketPrice()));
                // Stock of zero or less shows the sold-out label and hides the group-open area.
                // Non-numeric or null stock throws NumberFormatException, which the catch below
                // takes. These two views are hidden first, so in that case neither is shown.
                holder.tv_out_print.setVisibility(View.GONE);
                holder.ll_opengroup.setVisibility(View.GONE);
                if (Integer.valueOf(entity.getLeftGoodsStorage()) <= 0) {
                    holder.tv_out_print.setVisibility(View.VISIBLE);
                    holder.ll_opengroup.setVisibility(View.GONE);
                } else {
                    holder.tv_out_print.setVisibility(View.GONE);
                    holder.ll_opengroup.setVisibility(View.VISIBLE);
                }
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        // The row's ll_list_item area reports through onItemClick and the whole row view through
        // onChileItemClick. Both capture the position passed to this bind call, which counts the
        // header, so callers receive adapter positions rather than listBean indexes. The listeners
        // are still set when the stock parse above fails.
        holder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
        //item的点击方法监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onChileItemClick(v,position);
            }
        });

    }

    /**
     * Maps a holder's current layout position to a listBean index by dropping the header slot;
     * with a header, layout position 0 gives -1.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position-1;
    }


    /**
     * Five goods give five rows, or six when a header is set.
     */
    @Override
    public int getItemCount() {
        if (mHeaderView == null) {
            return listBean.size();
        } else {
            return listBean.size() + 1;
        }
    }

    /**
     * Appends after any goods already held and refreshes every row rather than only the inserted
     * range.
     */
    public void addAll(List<JoinTogetherGoodEntity> listBean) {
        this.listBean.addAll(listBean);
        this.notifyDataSetChanged();
    }

    public void clear() {
        this.listBean.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row; for the header holder these lookups run
     * against the header view instead.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_zq_pg;
        TextView tv_num;
        TextView tv_singleprice;
        TextView tv_grupprice;
        TextView tv_out_print;
        RelativeLayout ll_opengroup;
        LinearLayout ll_list_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_zq_pg = (ImageView) itemView.findViewById(R.id.iv_zq_pg);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_singleprice = (TextView) itemView.findViewById(R.id.tv_singleprice);
            tv_grupprice = (TextView) itemView.findViewById(R.id.tv_grupprice);
            ll_opengroup = (RelativeLayout) itemView.findViewById(R.id.ll_opengroup);
            ll_list_item = (LinearLayout) itemView.findViewById(R.id.ll_list_item);
            tv_out_print = (TextView) itemView.findViewById(R.id.tv_out_print);
        }
    }

    //自定义item的点击事件
    private onItemClickListener onItemClickListener;
    /**
     * Must be called before any row is tapped, because the click handlers call this listener
     * directly.
     */
    public void setOnItemClickListener(FeaturedAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * onItemClick comes from the ll_list_item area and onChileItemClick from the row's root view,
     * both with the adapter position.
     */
    public interface onItemClickListener {
        void onChileItemClick(View view, int position);
        void onItemClick(View view, int position);

    }

}
