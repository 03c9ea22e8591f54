/*
 * Lists delivery methods from a TransportEntity list. Each row shows the method name with its
 * price, or the name alone when the price reads as zero. The divider under the last row is hidden.
 * The list and the click callback come in through the constructor. The list is kept by reference,
 * so changes the caller makes show up once the adapter is notified. Clicks reach the callback with
 * the holder's layout position unless Tool.isFastDoubleClick reports a repeat.
 */
package com.syronix.adapter.shopping;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.shopping.TransportEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.view.LineView;

import java.util.ArrayList;

public class DeliveryMethodAdapter extends RecyclerView.Adapter<DeliveryMethodAdapter.MethodViewHolder> {

    private OnItemClick onItemClick;
    private Context mContext;
    private ArrayList<TransportEntity> methodList;

    public DeliveryMethodAdapter(Context context, ArrayList<TransportEntity> list, OnItemClick onItemClick) {
        this.methodList = list;
        this.onItemClick = onItemClick;
        this.mContext = context;
    }


    @Override
    public MethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_delivery_method, parent, false);
        return new MethodViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MethodViewHolder holder, final int position) {

        final TransportEntity methodEntity = methodList.get(position);
        if (methodEntity != null) {
            // 不为包邮
            if (!methodEntity.getTransportPrice().trim().equals("0") && !methodEntity.getTransportPrice().trim().equals("0.00")) {

                holder.tvMethod.setText(String.format(mContext.getString(R.string.list_goods_transport),
                        methodEntity.getTransportName(), methodEntity.getTransportPrice()));

            } else {
                holder.tvMethod.setText(methodEntity.getTransportName());
            }

            // Both branches are needed because holders are recycled. A holder that last showed the
            // final row would otherwise keep its divider hidden in a middle row.
            if (position == methodList.size() - 1) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that Tool.isFastDoubleClick flags are dropped. A null callback is
                    // allowed and simply ignored.
                    if (!Tool.isFastDoubleClick()) {
                        if (onItemClick != null) {
                            onItemClick.onItemClick(v, holder.getLayoutPosition());
                        }
                    }
                }
            });

            if (position == methodList.size() - 1) {
                holder.lineView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the constructor was given a null list.
        return methodList == null ? 0 : methodList.size();
    }

    static class MethodViewHolder extends RecyclerView.ViewHolder {
        TextView tvMethod;
        LineView lineView;

        public MethodViewHolder(View view) {
            super(view);
            tvMethod = (TextView) view.findViewById(R.id.tv_method);
            lineView = (LineView) view.findViewById(R.id.line);
        }
    }
}
