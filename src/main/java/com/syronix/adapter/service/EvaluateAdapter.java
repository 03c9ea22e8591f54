/*
 * Shows training evaluations in a RecyclerView, optionally preceded by a summary row. With the
 * default type EVALUATE_TYPE, position 0 is an EvaluateView fed from mEvaluates and each later
 * position p shows evaluation p − 1; with another type every row is an evaluation. addAll appends
 * evaluations and clear removes them, both redrawing everything, while addEvaluateData replaces
 * the summary list and refreshes only row 0. Each evaluation row shows avatar, name, time, text
 * and a horizontal strip of its pictures.
 */
package com.syronix.adapter.service;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.services.Evaluate;
import com.syronix.entity.training.TrainingEvaluate;
import com.syronix.util.AbDateUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.EvaluateView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values serve both as view type codes and as mode values for the type field.
     */
    private final int EVALUATE_TYPE = 1;
    private final int CONTENT_TYPE = 2;

    private List<TrainingEvaluate> trainingEvaluates = new ArrayList<>();

    private List<Evaluate> mEvaluates = new ArrayList<>();

    /**
     * Mode set by the constructor; EVALUATE_TYPE adds the summary row. With 0, getItemViewType
     * returns the position itself.
     */
    private int type = EVALUATE_TYPE;
    private Context mContext;

    public EvaluateAdapter() {

    }

    public EvaluateAdapter(int t) {
        type = t;
    }


    @Override
    public int getItemViewType(int position) {
        // For any nonzero type, position 0 reports EVALUATE_TYPE; onCreateViewHolder also checks
        // the type field, so only EVALUATE_TYPE mode inflates the summary layout.
        if (type != 0) {
            if (position == 0) {
                return EVALUATE_TYPE;
            } else {
                return CONTENT_TYPE;
            }
        }
        // With type 0 each position is its own view type, so position 3 gives type 3; all of these
        // inflate list_item_evaluate.
        return position;
    }

    public void addAll(List<TrainingEvaluate> list) {

        trainingEvaluates.addAll(list);
        notifyDataSetChanged();
    }

    public void addEvaluateData(List<Evaluate> list) {

        // Replaces rather than appends; notifyItemChanged(0) refreshes only row 0, which is the
        // summary row in EVALUATE_TYPE mode.
        mEvaluates.clear();
        mEvaluates.addAll(list);
        notifyItemChanged(0);
    }

    public void clear() {
        // Clears only the evaluations; the summary list in mEvaluates is kept.
        trainingEvaluates.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        RecyclerView.ViewHolder holder;
        if (type == EVALUATE_TYPE && viewType == EVALUATE_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_evaluation, parent, false);
             holder = new EvaluateViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_evaluate, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int contentIndex = position;

        if (type == EVALUATE_TYPE) {
            if (position == 0) {
                EvaluateViewHolder evaluateViewHolder = (EvaluateViewHolder) holder;
                evaluateViewHolder.vEvaluate.setData(mEvaluates);
                return;
            } else {
                // Skips the summary row, so position 3 shows evaluation 2.
                contentIndex = position - 1;
            }
        }

        TrainingEvaluate trainingEvaluate = trainingEvaluates.get(contentIndex);
        ViewHolder viewHolder = (ViewHolder) holder;

        GlideHelper.showImage(mContext, trainingEvaluate.getMemberImg(), viewHolder.ivHeadPortrait);
        viewHolder.tvName.setText(trainingEvaluate.getMemberName());
        // Non-empty times are formatted with AbDateUtil; otherwise the raw value is shown as it
        // is.
        if (!AbStrUtil.isEmpty(trainingEvaluate.getEvaluateTime()))
            viewHolder.tvTime.setText(AbDateUtil.formatDateTime(trainingEvaluate.getEvaluateTime()));
        else
            viewHolder.tvTime.setText(trainingEvaluate.getEvaluateTime());
        viewHolder.tvContent.setText(trainingEvaluate.getContent());

        // A new horizontal layout manager and picture adapter are made on every bind, so a
        // recycled row starts from an empty adapter; it is given links only when the list is
        // non-empty.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.rvPhoto.setLayoutManager(linearLayoutManager);
        CosmetologistListAdapter cosmetologistAdapter = new CosmetologistListAdapter(mContext);
        viewHolder.rvPhoto.setAdapter(cosmetologistAdapter);
        if (trainingEvaluate.getEvalPicLinks() != null && trainingEvaluate.getEvalPicLinks().size() > 0) {
            cosmetologistAdapter.addUrls(trainingEvaluate.getEvalPicLinks());
        }

    }

    @Override
    public int getItemCount() {

        // With 3 evaluations this gives 4 rows in EVALUATE_TYPE mode and 3 otherwise; an empty
        // list still gives the summary row.
        if (type == EVALUATE_TYPE) {
            return trainingEvaluates.size() + 1;
        } else {
            return trainingEvaluates.size();
        }
    }

    static class EvaluateViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.v_evaluate)
        EvaluateView vEvaluate;

        EvaluateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.rv_photo)
        RecyclerView rvPhoto;
        @Bind(R.id.evaluate_tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
