/*
 * Shows a fixed array of strings as a single-choice list in a RecyclerView, one row per element.
 * The caller picks the selected position with setSelectedIndex. onBindViewHolder compares each
 * row's position with it, giving that row a check mark and highlight color and the others plain
 * styling.
 */
package com.syronix.adapter.myFundAdapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.recyclerview.RecyclerAdapter;

public class ScreenDataAdapter extends RecyclerAdapter<ScreenDataAdapter.ViewHolder> {

    private Context mContext;
    private String[] screenData;

    public ScreenDataAdapter(Context mContext,String[] activeDatas) {
        this.mContext = mContext;
        this.screenData = activeDatas;
    }
    /**
     * Defaults to the first row. Setting it does not refresh any row, so the caller must notify
     * the adapter for the change to show.
     */
    private int selectIndex=0;
    public void setSelectedIndex(int ind) {
        this.selectIndex = ind;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_fund_optional_screen_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        for (int i = 0; i < screenData.length; i++) {
            holder.tv_screen_describe.setText(screenData[position]);

            // For example, with selectIndex 2 only row 2 gets the mark image and highlight color,
            // while rows 0 and 1 get none.
            if (selectIndex==position){
                holder.iv_screen_selected_mark.setImageResource(R.mipmap.pitchon);
                holder.tv_screen_describe.setTextColor(ContextCompat.getColor(mContext, R.color.fund_money_color));

            }else {
                // Resource id 0 removes any image, so a recycled row does not keep a mark from an
                // earlier binding.
                holder.iv_screen_selected_mark.setImageResource(0);
                holder.tv_screen_describe.setTextColor(ContextCompat.getColor(mContext, R.color.black_9));
            }
        }
    }

    @Override
    public int getItemCount() {
        return screenData.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_screen_describe)
        TextView tv_screen_describe;
        @Bind(R.id.iv_screen_selected_mark)
        ImageView iv_screen_selected_mark;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
