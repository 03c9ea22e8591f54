/*
 * Shows one review row for each purchased item of an order, and gathers the user's stars, tag
 * picks, text and photo paths. addOrder stores the order and builds one goods bean per item in
 * goodsList, in item order, so list index and adapter position line up. onBindViewHolder wires
 * each row's listeners to write into that bean or into the order's own item data. gevalParameter
 * wraps the order id and goodsList for callers of getGevalParameter. Picked photo paths come back
 * in through addPhotoItem, which refreshes every row.
 */
package com.syronix.adapter.personalCenter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.activity.account.myShopper.OrderEvaluationActivity;
import com.syronix.entity.EvaluateGradle;
import com.syronix.entity.myOrder.EvaluateCommit;
import com.syronix.entity.myOrder.MyOrderDetail;
import com.syronix.global.GlobalConventionalData;
import com.syronix.main.MXApplication;
import com.syronix.util.AbStrUtil;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;
import com.syronix.view.ClearEditText;
import com.syronix.view.StarLayout;
import com.syronix.view.photoSelectActivity.util.ImageItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 订单评价适配器
 */
public class OrderEvaluationAdapter extends RecyclerView.Adapter<OrderEvaluationAdapter.ViewHolder> {
    /**
     * The hosting activity, used for inflating, colors and image loading, and as the Context for
     * each row's photo adapter.
     */
    private OrderEvaluationActivity context;
    private OnPhotoSelect photoSelect;

    /**
     * Starts as an empty order, so getItemCount can run before addOrder; it reports 0 while the
     * item list is null or empty.
     */
    private MyOrderDetail orderDetail = new MyOrderDetail();
    private EvaluateCommit gevalParameter = new EvaluateCommit();
    /**
     * Holds one bean per order item and is filled by addOrder. The star and text listeners index
     * it by adapter position, so it needs an entry for every row before the user rates or types;
     * otherwise get(position) throws.
     */
    private List<EvaluateCommit.GevalGoodsListBean> goodsList = new ArrayList<>();
    /**
     * Star grades read from the application; may be null until loaded, in which case the star
     * listener reads them again.
     */
    private List<EvaluateGradle> evaluateGradleList;

    private int selectPosition = -1;
    /**
     * Replaced on every bind, so it ends up pointing at the photo adapter of the row bound last;
     * addSelectImage notifies only that one.
     */
    public OrderEvaluationPhotoAdapter gridAdapter;
    private ArrayList<ImageItem> selectBitmap = new ArrayList<>();

    /**
     * If the application has no cached grades yet, getEvaluateStart is called with the activity;
     * the field itself stays null until the star listener re-reads it.
     */
    public OrderEvaluationAdapter(OrderEvaluationActivity context) {
        this.context = context;
        evaluateGradleList = MXApplication.mApp.getEvaluateGradle();
        if (evaluateGradleList == null) {
            GlobalConventionalData.getEvaluateStart(context);
        }
    }

    /**
     * Takes the order directly but, unlike addOrder, leaves goodsList empty.
     */
    public OrderEvaluationAdapter(OrderEvaluationActivity context, MyOrderDetail orderDetail) {
        this.context = context;
        this.orderDetail = orderDetail;
        evaluateGradleList = MXApplication.mApp.getEvaluateGradle();
        if (evaluateGradleList == null) {
            GlobalConventionalData.getEvaluateStart(context);
        }
    }

    public MyOrderDetail getOrderDetail() {
        return orderDetail;
    }

    public EvaluateCommit getGevalParameter() {
        return gevalParameter;
    }

    public void addSelectImage(ArrayList<ImageItem> data) {
        this.selectBitmap = data;
        if (gridAdapter != null) {
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores picked photo paths on the item at index. An absent or empty list is replaced by
     * filePath itself; otherwise the paths are appended, so 2 existing plus 3 new gives 5. The
     * full refresh rebinds every row, which rebuilds each photo grid from these lists.
     */
    public void addPhotoItem(final int index, List<String> filePath) {
        //添加照片路径
        if (orderDetail != null) {
            if (orderDetail.getOrderGoodsList().get(index).getPhoto() == null || orderDetail.getOrderGoodsList().get(index).getPhoto().size() == 0) {
                orderDetail.getOrderGoodsList().get(index).setPhoto(filePath);
            } else {
                orderDetail.getOrderGoodsList().get(index).getPhoto().addAll(filePath);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to goodsList and never clears it, so each call adds one more bean per item after the
     * existing ones.
     */
    public void addOrder(MyOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        for (int i = 0; i < orderDetail.getOrderGoodsList().size(); i++) {
            EvaluateCommit.GevalGoodsListBean evaluateData = new EvaluateCommit.GevalGoodsListBean();
            evaluateData.setGevalGoodsid(orderDetail.getOrderGoodsList().get(i).getGoodsId());
            goodsList.add(evaluateData);
        }
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_order_evalution_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        selectPosition = position;
        // The order id and goods list are written into gevalParameter on every bind, so it carries
        // them once any row has been shown.
        gevalParameter.setGevalOrderid(orderDetail.getOrderId());

        List<MyOrderDetail.OrderGoodsListBean> orderGoodsList = orderDetail.getOrderGoodsList();
        holder.tvName.setText(orderGoodsList.get(position).getGoodsName());
        MyOrderDetail.OrderGoodsListBean orderGoodsListBean = orderDetail.getOrderGoodsList().get(position);
        if (!AbStrUtil.isEmpty(orderGoodsListBean.getGoodsImage()))  //图片加载
            GlideHelper.showImage(context, orderGoodsListBean.getGoodsImage(), R.drawable.image_default_gray_bg, holder.ivShopping);

        //使用flowlayout评价标签
        List<MyOrderDetail.TagListBean> tagList = orderDetail.getOrderGoodsList().get(position).getTagId();
        // Rows without tags get an empty adapter and no click listener, so a recycled holder
        // neither shows nor toggles the previous row's tags.
        if (tagList != null && tagList.size() > 0) {
            MyTagAdapter tagAdapter = new MyTagAdapter(tagList, holder.flowLayout);
            holder.flowLayout.setAdapter(tagAdapter);
            // The listener carries the row position, so a tag click can reach this item's tags
            // inside orderDetail.
            TagViewClickListener listener = new TagViewClickListener(tagList);
            listener.setPosition(position);
            holder.flowLayout.setOnTagClickListener(listener);
        } else {
            holder.flowLayout.setAdapter(new MyTagAdapter(new ArrayList<MyOrderDetail.TagListBean>(), holder.flowLayout));
            holder.flowLayout.setOnTagClickListener(null);
        }

        //星级评价文字说明描述
        if (orderGoodsList.get(position).getGevalList() != null && orderGoodsList.get(position).getGevalList().size() > 0) {
            // Shows the first saved evaluation's score text when the item has one; otherwise the
            // label is cleared, so a recycled holder drops the old text.
            holder.mStartDetails.setText(orderDetail.getOrderGoodsList().get(position).getGevalList().get(
                0).getScoresText());
        } else {
            holder.mStartDetails.setText("");
        }

        //星级评价操作响应
        holder.mStartLayout.setStarModel(StarLayout.MODEL_EDIT);
        // position is captured as final, so this listener writes to the bean of the row it was
        // bound for.
        holder.mStartLayout.starOnclickListener(new StarLayout.IStarOnclick() {
            @Override
            public void starNumber(int number) {
                // The score is kept as a string; for example, 4 stars becomes "4".
                goodsList.get(position).setScores("" + number);
                // Grades may have arrived since construction, so a null list is fetched from the
                // application again.
                if (evaluateGradleList == null) evaluateGradleList = MXApplication.mApp.getEvaluateGradle();
                if (evaluateGradleList != null) {
                    for (int i = 0; i < evaluateGradleList.size(); i++) {
                        // A grade matches when its grade string parses to the tapped number. A
                        // 4-star tap against grade "4" shows that grade's description and stores
                        // it as scoresText; with no match, the label and scoresText keep their old
                        // values.
                        if (number == Integer.parseInt(evaluateGradleList.get(i).getGrade())) {
                            String scoresText = evaluateGradleList.get(i).getDescription();
                            holder.mStartDetails.setText(scoresText);
                            goodsList.get(position).setScoresText(scoresText);
                        }
                    }
                }
            }
        });

        //添加照片控件展示
        gridAdapter = new OrderEvaluationPhotoAdapter(context, orderDetail.getOrderGoodsList().get(position).getGoodsName());
        // Four photo thumbnails per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        holder.gridRecycler.setLayoutManager(gridLayoutManager);
        holder.gridRecycler.setAdapter(gridAdapter);

        // Only rows that already hold photos pass them on, together with the row index that the
        // preview screen receives as orderPosition.
        if (gridAdapter != null && orderDetail.getOrderGoodsList().get(position).getPhoto() != null
                && orderDetail.getOrderGoodsList().get(position).getPhoto().size() > 0) {
            gridAdapter.setPosition(position);
            gridAdapter.addPhoto((ArrayList<String>) orderDetail.getOrderGoodsList().get(position).getPhoto());
        }

        //点击弹出照片选择对话框
        holder.mPhotoPrinting.setOnClickListener(new PhotoSelectListener(position));

        //评论监听
        if (holder.contentWatcher != null) {
            holder.etContent.removeTextChangedListener(holder.contentWatcher);
        }
        holder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored after TextViewUtil.string2Unicode conversion, not as typed.
                String content = TextViewUtil.string2Unicode(s.toString());
                goodsList.get(position).setGevalContent(content);
            }
        };
        holder.etContent.addTextChangedListener(holder.contentWatcher);

        // Sets the same goodsList instance each time, so later listener writes show up in
        // gevalParameter without another bind.
        gevalParameter.setGevalGoodsList(goodsList);
    }

    @Override
    public int getItemCount() {
        return (orderDetail.getOrderGoodsList() != null && orderDetail.getOrderGoodsList().size() > 0) ? orderDetail.getOrderGoodsList().size() : 0;
    }

    public void setOnPhotoSelect(OnPhotoSelect photoSelect) {
        this.photoSelect = photoSelect;
    }

    /**
     * 照片选择监听
     */
    private class PhotoSelectListener implements View.OnClickListener {
        private int position;

        public PhotoSelectListener(int position) {
            this.position = position;
        }

        /**
         * Does nothing when no callback has been registered through setOnPhotoSelect.
         */
        @Override
        public void onClick(View v) {
            if (photoSelect != null) {
                photoSelect.onPhotoClickSelect(v, position);
            }
        }
    }

    /**
     * Callback for a tap on a row's add-photo area; it receives the tapped view and that row's
     * adapter position.
     */
    public interface OnPhotoSelect {
        public void onPhotoClickSelect(View view, int position);
    }

    /**
     * 评价标签监听
     */
    private class TagViewClickListener implements TagFlowLayout.OnTagClickListener {

        private List<MyOrderDetail.TagListBean> tagList;
        /**
         * The row's adapter position, as distinct from the tag index that onTagClick receives.
         */
        private int selectPosition;

        public TagViewClickListener(List<MyOrderDetail.TagListBean> tagList) {
            this.tagList = tagList;
        }

        public void setPosition(int position) {
            selectPosition = position;
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            // Toggles the tag's selected flag and recolors the tag: selected shows red on pink,
            // unselected shows black_8 on gray. These are the same colors MyTagAdapter.getView
            // derives from isSelect, so rebinding keeps the look.
            MyOrderDetail.TagListBean tagListBean = tagList.get(position);
            TextView tagView = (TextView) view;
            if (tagListBean.isSelect()) {
                orderDetail.getOrderGoodsList().get(selectPosition).getTagId().get(position).setSelect(false);
                tagView.setTextColor(ContextCompat.getColor(context, R.color.black_8));
                tagView.setBackgroundColor(ContextCompat.getColor(context, R.color.order_evaluate_gray_color));
            } else {
                tagListBean.setSelect(true);
                tagView.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
                tagView.setBackgroundColor(ContextCompat.getColor(context, R.color.order_pink_color));
            }
            return false;
        }
    }

    /**
     * Inflates each tag as a TextView from activity_order_evalution_tag and colors it by the
     * item's stored isSelect flag.
     */
    private class MyTagAdapter extends TagAdapter {
        private List<MyOrderDetail.TagListBean> tagList;
        private TagFlowLayout flowLayout;

        public MyTagAdapter(List<MyOrderDetail.TagListBean> datas, TagFlowLayout flowLayout) {
            super(datas);
            this.tagList = datas;
            this.flowLayout = flowLayout;
        }

        @Override
        public View getView(FlowLayout parent, int position, Object o) {
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.activity_order_evalution_tag, flowLayout, false);
            if (tagList != null && tagList.size() > 0) {
                if (tagList.get(position).isSelect()) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
                    textView.setBackgroundColor(ContextCompat.getColor(context, R.color.order_pink_color));
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.black_8));
                    textView.setBackgroundColor(ContextCompat.getColor(context, R.color.order_evaluate_gray_color));
                }
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.black_8));
                textView.setBackgroundColor(ContextCompat.getColor(context, R.color.order_evaluate_gray_color));
            }
            textView.setText(tagList.get(position).getTagName());
            return textView;
        }
    }

    /**
     * ButterKnife fills the view fields at construction; contentWatcher remembers the watcher
     * attached by the latest bind, so the next bind can detach it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.order_evaluation_iv_shopping)
        ImageView ivShopping;
        @Bind(R.id.order_evaluation_tv_shopping_name)
        TextView tvName;
        @Bind(R.id.order_evaluation_start)
        StarLayout mStartLayout;
        @Bind(R.id.order_evaluation_tv_start_details)
        TextView mStartDetails;
        @Bind(R.id.order_sale_linear_photo_printing)
        LinearLayout mPhotoPrinting;
        @Bind(R.id.order_evaluation_flow_layout)
        TagFlowLayout flowLayout;
        @Bind(R.id.order_sale_et_problem_details)
        ClearEditText etContent;
        @Bind(R.id.grid_recycler)
        RecyclerView gridRecycler;
        TextWatcher contentWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
