/*
 * Backs a reorderable, editable list of fund entries, with rows that show the fund id and name. A
 * touch on the move area starts a drag through the OnStartDragListener, and onItemMove swaps
 * entries in the list passed to the constructor. Deleting a row removes it from that same list and
 * adds its fund id to a static list, which getFundIdStr exposes and clearFundIdStr empties. A
 * delete also sets the static isDelete flag. Both statics are shared by all instances, and this
 * class never resets isDelete.
 */
package com.syronix.adapter.myFundAdapter;

import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.fund.FundOptionalBean;
import com.syronix.recyclerview.ItemTouchHelperAdapter;
import com.syronix.recyclerview.OnStartDragListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FundOptionalSortAdapter extends RecyclerView.Adapter<FundOptionalSortAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {
    /**
     * Ids of deleted rows in deletion order; an id deleted twice is kept twice.
     */
    private static List<String> fund_id_str = new ArrayList<>();
    public static boolean isDelete = false;
    private final OnStartDragListener mDragStartListener;
    private ArrayList<FundOptionalBean> fundOptionalBeen;

    public FundOptionalSortAdapter(OnStartDragListener dragStartListener,
                                   ArrayList<FundOptionalBean> fundOptionalBeen) {
        mDragStartListener = dragStartListener;
        this.fundOptionalBeen = fundOptionalBeen;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_fund_optional_sort_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.tv_tv_optional_sort_item_number.setText(fundOptionalBeen.get(position).getFund_id());
        holder.tv_optional_sort_item_name.setText(fundOptionalBeen.get(position).getFund_name());
        holder.show_move_ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN starts the drag, so it begins as soon as the finger lands on
                // the move area. Returning false leaves the event unconsumed.
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                return false;
            }
        });
        // Rows whose type is "2" get no delete icon and a disabled delete area. A null type
        // compares unequal, so such rows stay deletable.
        if (!"2".equals(fundOptionalBeen.get(position).getType())) {
            holder.show_delete_iv.setVisibility(View.VISIBLE);
            holder.show_delete_ll.setEnabled(true);
            holder.show_delete_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isDelete = true;
                    // The id is read before remove so that it belongs to the deleted entry;
                    // position is the one captured at this bind.
                    fund_id_str.add(fundOptionalBeen.get(position).getFund_id());
                    fundOptionalBeen.remove(position);
                    notifyItemRemoved(position);
                    // The full rebind after notifyItemRemoved refreshes every row's listener so it
                    // captures its new position. With only the removal notice, rows below the
                    // deleted one would keep their old positions.
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.show_delete_iv.setVisibility(View.GONE);
            holder.show_delete_ll.setEnabled(false);
        }
    }
    public static List<String> getFundIdStr() {
        return fund_id_str;
    }
    public static void clearFundIdStr() {
        fund_id_str.clear();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries in the caller's list in place, so a move from 2 to 3 exchanges
        // exactly those two rows.
        Collections.swap(fundOptionalBeen, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Rebinds the moved row and the displaced row so their delete listeners capture their new positions.
        notifyItemChanged(toPosition);
        notifyItemChanged(fromPosition);
        return true;
    }
    @Override
    public int getItemCount() {
        return fundOptionalBeen == null ? 0 : fundOptionalBeen.size();
    }
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_tv_optional_sort_item_number)
        TextView tv_tv_optional_sort_item_number;
        @Bind(R.id.show_image)
        ImageView handleView;
        @Bind(R.id.show_delete_iv)
        ImageView show_delete_iv;
        @Bind(R.id.tv_optional_sort_item_name)
        TextView tv_optional_sort_item_name;
        @Bind(R.id.show_delete_ll)
        LinearLayout show_delete_ll;
        @Bind(R.id.show_move_ll)
        LinearLayout show_move_ll;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
