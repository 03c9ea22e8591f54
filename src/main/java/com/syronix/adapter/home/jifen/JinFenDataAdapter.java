/*
 * Shows sign-in days as cells: the points earned, the date, and an up marker on today's cell. The
 * colour of the points badge comes from the sign, past and today flags. addData appends data,
 * clearData empties it, and changeSelected moves selectIndex. Taps go to the listener from
 * setOnItemClickListener, and after each tap every cell is redrawn. The activity passed to the
 * constructor supplies the colours, while mContext is taken from the parent when a view is
 * created.
 */
package com.syronix.adapter.home.jifen;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.home.JinFenDatas;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class JinFenDataAdapter extends RecyclerAdapter<JinFenDataAdapter.ViewHolder> {

    private Context mContext;
    private int pos;

    public List<JinFenDatas> data = new ArrayList<>();
    public int selectIndex = 0;

    private OnItemClick onItemClickListener;

    private Activity activity;

    public JinFenDataAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_jifen_data, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Redraws only when the index actually changes; selecting the index that is already selected
     * does nothing.
     */
    public void changeSelected(int position) {
        if (position != selectIndex) {
            selectIndex = position;
            notifyDataSetChanged();
        }
    }

    public void addData(List<JinFenDatas> datas) {
        data.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivJfUp;
        TextView tvRetroactiveNumbers;
        TextView tvRetroactiveData;

        ViewHolder(View view) {
            super(view);
            ivJfUp = (ImageView) view.findViewById(R.id.iv_jf_up);
            tvRetroactiveNumbers = (TextView) view.findViewById(R.id.tv_retroactive_numbers);
            tvRetroactiveData = (TextView) view.findViewById(R.id.tv_retroactive_data);
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final JinFenDatas jf=data.get(position);
        // Puts a plus sign in front of the points, so a givePoint of 5 shows as "+5".
        holder. tvRetroactiveNumbers.setText("+"+jf.getGivePoint());
        holder. tvRetroactiveData.setText(jf.getSignDate());

        // On any day other than "今天", the marker is set to INVISIBLE rather than GONE, so every
        // cell keeps the same layout.
        if(jf.getSignDate().equals("今天")){
            holder.ivJfUp.setVisibility(View.VISIBLE);
        }else{
            holder.ivJfUp.setVisibility(View.INVISIBLE);
        }
        // First styling pass. An isSign of "0" gives a white badge with red text; any other value
        // gives a red badge with white text.
        if(jf.getIsSign().equals("0")){
            holder.tvRetroactiveNumbers.setBackgroundResource(R.mipmap.jf_white);
            holder.tvRetroactiveNumbers.setTextColor(ContextCompat.getColor(activity,R.color.integral_red));
        }else{
            holder.tvRetroactiveNumbers.setBackgroundResource(R.mipmap.jf_red);
            holder.tvRetroactiveNumbers.setTextColor(ContextCompat.getColor(activity,R.color.white));
        }
        // Second pass, which overrides the first. An isPastTime of "0" forces the white badge. A
        // past day that is not today and was not signed gets a gray badge, black_6 text and "补签"
        // in place of the points. Every other case keeps the first pass, so isPastTime "1",
        // isToday "0", isSign "1" stays red. Swapping the two blocks would change the results.
        if(jf.getIsPastTime().equals("0")){
            holder.tvRetroactiveNumbers.setBackgroundResource(R.mipmap.jf_white);
            holder.tvRetroactiveNumbers.setTextColor(ContextCompat.getColor(activity,R.color.integral_red));
        }else if(jf.getIsPastTime().equals("1")&&jf.getIsToday().equals("0")&&jf.getIsSign().equals("0")){
            holder.tvRetroactiveNumbers.setBackgroundResource(R.mipmap.jf_gray);
            holder.tvRetroactiveNumbers.setTextColor(ContextCompat.getColor(activity,R.color.black_6));
            holder.tvRetroactiveNumbers.setText("补签");

        }
        // Redraws every cell after the listener returns, so any change it makes to data or
        // selectIndex appears. The listener has to be set before any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
    }

    public void refresh(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
