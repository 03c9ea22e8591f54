/*
 * Feeds a ListView with one header row followed by one row per customer evaluation. refreshData
 * takes everything from a GoodsCommentResult at once. Positions are offset by one: position 0 is
 * the header (scores, stars and tags), and position n shows evaluateList item n-1. Header rows are
 * inflated fresh each time, while evaluation rows reuse convertView with a ViewHolder kept in its
 * tag. Tapping an evaluation's image opens ShowPictureActivity with that evaluation's image list.
 */
package com.syronix.adapter.shopping;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.activity.homes.service.ShowPictureActivity;
import com.syronix.entity.services.Evaluate;
import com.syronix.entity.shopping.GoodsEvaluateEntity;
import com.syronix.entity.shopping.result.GoodsCommentResult;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;
import com.syronix.view.EvaluateView;
import com.syronix.view.LineView;
import com.syronix.view.StarLayout;
import com.syronix.view.flowlayout.CustomFlowAdapter;
import com.syronix.view.flowlayout.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsEvaluateAdapter extends BaseAdapter {

    private Context mContext;
    private List<GoodsEvaluateEntity> evaluateList;
    private List<Evaluate> tagList;
    private String scores;
    private String scoresText;

    enum ITEM {HEADER, NORMAL}

    public GoodsEvaluateAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Nothing shows until this is called, because getCount stays 0 while evaluateList is null.
     */
    public void refreshData(GoodsCommentResult result) {
        this.evaluateList = result.getEvaluateList();
        this.tagList = result.getGoodsTagList();
        this.scores = result.getScores();
        this.scoresText = result.getScoresText();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The extra one is the header: three evaluations give a count of 4. A null list gives 0
        // and hides the header too, while an empty list gives 1, a lone header.
        return evaluateList == null ? 0 : evaluateList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns the whole tag list rather than one item.
        return position == 0 ? tagList : evaluateList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // HEADER has ordinal 0 and NORMAL has ordinal 1, matching the two types declared in
        // getViewTypeCount.
        return position == 0 ? ITEM.HEADER.ordinal() : ITEM.NORMAL.ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 重新展示tag标签
        if(position == 0) {
            // The header ignores convertView and inflates a new view every time it is shown.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_goods_evaluate_header, parent, false);
            TagViewHolder tagViewHolder = new TagViewHolder(convertView);

            // scores must be an integer string: "4" passes "4", and "04" also becomes "4". A
            // non-numeric or null value makes Integer.valueOf throw NumberFormatException.
            tagViewHolder.starLayout.setStarNumber("" + Integer.valueOf(scores));
            tagViewHolder.starLayout.setStarModel(StarLayout.MODEL_SHOW_All);

            tagViewHolder.tvEvaluate.setText(scoresText);

            tagViewHolder.evaluateView.setData(tagList);
        } else {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_goods_evaluate, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Evaluation positions run from 1 to size, so only the last row has position equal to
            // size. With 3 evaluations, rows 1 and 2 get a left margin of 15 and row 3 gets 0.
            if(evaluateList.size() != position) {
                viewHolder.line.setMarginLeft(15);
            } else {
                viewHolder.line.setMarginLeft(0);
            }

            // Undoes the header offset to reach the entity.
            GoodsEvaluateEntity entity = evaluateList.get(position - 1);
            if (entity != null) {
                // 显示用户头像
                GlideHelper.showCircleImage(parent.getContext(), entity.getMemberAvatar(), R.mipmap.default_head_portrait, viewHolder.ivHeadPortrait);
                // 显示用户姓名
                viewHolder.tvName.setText(entity.getGevalFrommembername());
                // 显示评论内容
                String content = TextViewUtil.unicode2String(entity.getGevalContent());
                viewHolder.tvEvaluate.setText(content);
                // 评论发布时间
                viewHolder.tvTime.setText(entity.getCreateTime());
                // 如果有图片显示图片
                viewHolder.flowImage.setMargin(0, 5, 5, 0);

                // urls is final so that the click listener below can hand this same list to the
                // picture screen.
                final ArrayList<String> urls = entity.getCommentImages();
                if (urls != null && urls.size() != 0) {
                    // Visibility is set in both branches because a recycled row may still show
                    // another evaluation's images.
                    viewHolder.flowImage.setVisibility(View.VISIBLE);
                    viewHolder.flowImage.setAdapter(new CustomFlowAdapter(urls) {
                        @Override
                        public View getView(CustomFlowLayout parent, int position, Object o) {
                            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_goods_evaluate_image, parent, false);
                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
                            GlideHelper.showImage(mContext, (String) o, R.drawable.image_default_white_bg, imageView);
                            return view;
                        }
                    });

                    viewHolder.flowImage.setOnFlowItemClickListener(new CustomFlowLayout.OnFlowItemClickListener() {
                        @Override
                        public void onItemClick(int position, View view) {
                            // Taps for which Tool.isFastDoubleClick returns true are ignored.
                            if (!Tool.isFastDoubleClick()) {
                                Intent intent = new Intent(mContext, ShowPictureActivity.class);
                                // The picture screen receives the whole list under "urls" and the
                                // tapped image's index under "position".
                                intent.putStringArrayListExtra("urls", urls);
                                intent.putExtra("position", position);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                } else {
                    viewHolder.flowImage.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;
        @Bind(R.id.flow_image)
        CustomFlowLayout flowImage;
        @Bind(R.id.line)
        LineView line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    static class TagViewHolder {
        @Bind(R.id.star_layout)
        StarLayout starLayout;
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;
        @Bind(R.id.evaluate_view)
        EvaluateView evaluateView;

        TagViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
