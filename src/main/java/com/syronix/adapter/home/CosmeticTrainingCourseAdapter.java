/*
 * Shows a list of training instructions, each row a name followed by a colon and its value.
 * onCreateViewHolder inflates a row, and the ViewHolder binds its two TextViews through
 * ButterKnife. onBindViewHolder then fills them from the list that addAll appends to.
 */
package com.syronix.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.training.TrainingDetails;

import java.util.ArrayList;
import java.util.List;

public class CosmeticTrainingCourseAdapter extends RecyclerView.Adapter<CosmeticTrainingCourseAdapter.ViewHolder>{
    /**
     * Starts empty and only grows: addAll appends without clearing, so calling it twice shows both
     * batches one after the other.
     */
    private List<TrainingDetails.InstructionListBean> listBeen = new ArrayList<TrainingDetails.InstructionListBean>();


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_training_detail_course_list_item,parent,false);
        CosmeticTrainingCourseAdapter.ViewHolder viewHolder = new CosmeticTrainingCourseAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrainingDetails.InstructionListBean instructionListBean = listBeen.get(position);
        // The colon is added here rather than in the data, so a name of "A" shows as "A:".
        holder.tvTitle.setText(instructionListBean.getInstructionName()+":");
        holder.tvContent.setText(instructionListBean.getIndexValue());
    }

    @Override
    public int getItemCount() {
        return listBeen.size();
    }

    public void addAll(List<TrainingDetails.InstructionListBean> listBeen){
        this.listBeen.addAll(listBeen);
        // Redraws every row, because no narrower range of changed items is reported.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.training_detail_tv_title)
        TextView tvTitle;
        @Bind(R.id.training_detail_tv_content)
        TextView tvContent;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
