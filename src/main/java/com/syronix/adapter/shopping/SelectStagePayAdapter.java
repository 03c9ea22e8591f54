/*
 * Shows a fixed five rows of payment stages with single-choice check boxes. checkStatus maps row
 * positions to their checked state, and lastPosition remembers the checked row; both start on row
 * 0. A tap first runs updateStatus, which moves the check and rebinds the two affected rows, and
 * then tells the OnItemClick listener which position was tapped.
 */
package com.syronix.adapter.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.view.LineView;

import java.util.HashMap;
import java.util.Map;

public class SelectStagePayAdapter extends RecyclerView.Adapter<SelectStagePayAdapter.PayViewHolder> {
    private OnItemClick itemClickListener;
    /**
     * Must name the one row that holds true in checkStatus; both start at row 0.
     */
    private int lastPosition = 0;
    private Map<Integer, Boolean> checkStatus = getStatus();

    public void setOnItemClick(OnItemClick onItemClick) {
        itemClickListener = onItemClick;
    }

    @Override
    public PayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_select_stage, parent, false);
        return new PayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PayViewHolder holder, int position) {
        // Positions that were never put in the map read as unchecked.
        if (checkStatus.get(position) != null) {
            holder.cbCheck.setChecked(checkStatus.get(position));
        } else {
            holder.cbCheck.setChecked(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Tool.isFastDoubleClick()) {
                    return;
                }
                // getLayoutPosition is read at tap time because the position passed to this bind
                // may be outdated by then.
                updateStatus(holder.getLayoutPosition());
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
        // Rows 0 to 3 get a divider inset of 15; the last row, index 4, is left as it is.
        if (position != 4) {
            holder.line.setMarginLeft(15);
        }
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    private Map<Integer, Boolean> getStatus() {
        Map<Integer, Boolean> map = new HashMap<>();
        map.put(0, true);
        return map;
    }

    /**
     * Tapping the already checked row does nothing. Otherwise the new row becomes true, the old
     * one false, and both rows are rebound. Example: with row 0 checked, tapping row 3 gives
     * {0=false, 3=true} and lastPosition 3.
     */
    private void updateStatus(int pos) {
        if (pos == lastPosition) {
            return;
        }
        checkStatus.put(pos, true);
        checkStatus.put(lastPosition, false);
        notifyItemChanged(pos);
        notifyItemChanged(lastPosition);
        lastPosition = pos;
    }

    static class PayViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_stage_type)
        TextView tvStageType;
        @Bind(R.id.tv_handling_charge)
        TextView tvHandlingCharge;
        @Bind(R.id.cb_check)
        CheckBox cbCheck;
        @Bind(R.id.line)
        LineView line;

        public PayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
