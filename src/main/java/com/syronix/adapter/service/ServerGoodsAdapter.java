/*
 * RecyclerView adapter for a list of service goods rows, each showing name, image, current and
 * market price, sales count and up to three tags. The type string chosen at construction decides
 * the layout: for type "1", a row whose card is not bound shows a code message in place of its
 * price and tags. Taps on a row's details area are reported with the row position through the
 * listener set by setOnItemClickListener(onItemClickListener).
 */
package com.syronix.adapter.service;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syronix.R;
import com.syronix.entity.services.ServerGoodsListBean;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.view.LabelLayout;

import java.util.List;

public class ServerGoodsAdapter extends RecyclerView.Adapter<ServerGoodsAdapter.ContentViewHolder> {
    private List<ServerGoodsListBean> mDatas;
    private OnItemClick onItemClickListener;
    /**
     * Only the exact value "1" turns on the card-binding check; any other value gives every row
     * the standard price-and-tags layout.
     */
    private String type="";
    private Context context;


    public ServerGoodsAdapter(Context context, List<ServerGoodsListBean> datas,String _type) {
        this.context = context;
        this.mDatas = datas;
        this.type=_type;
    }


    /**
     * Replaces the list reference and redraws all rows, since no finer change events are sent.
     */
    public void setData(List<ServerGoodsListBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the parent's layout params while
        // letting RecyclerView attach the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.searchservice_item_layout, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ContentViewHolder holder, int position) {
        final ServerGoodsListBean bean = mDatas.get(position);
        if (bean!=null){
            // With type "1", isBindCard "Y" shows labels and price, and any other value shows only
            // the code message. Every branch sets all four visibilities because holders are
            // recycled.
            if (type.equals("1")){
                  if (bean.getIsBindCard().equals("Y")){
                      holder.ll_codeMsg.setVisibility(View.GONE);
                      holder.tv_product_content.setVisibility(View.GONE);
                      holder.labels.setVisibility(View.VISIBLE);
                      holder.ll_jiagecontent.setVisibility(View.VISIBLE);
                  }else {
                      holder.ll_codeMsg.setVisibility(View.VISIBLE);
                      holder.tv_codeMsg.setText(bean.getCodeMsg());
                      holder.tv_product_content.setVisibility(View.GONE);
                      holder.labels.setVisibility(View.GONE);
                      holder.ll_jiagecontent.setVisibility(View.GONE);
                  }
            }else {
                holder.ll_codeMsg.setVisibility(View.GONE);
                holder.tv_product_content.setVisibility(View.GONE);
                holder.labels.setVisibility(View.VISIBLE);
                holder.ll_jiagecontent.setVisibility(View.VISIBLE);
            }
            holder.tv_medical_product_name.setText(bean.getGoodsName());
            holder.tv_product_content.setText(bean.getPlaceName());
            holder.tv_now_price.setText(bean.getGoodsStorePrice());
            holder.tv_outmoded_price.setText(bean.getGoodsMarketPrice());
            // The sales count is followed by the fixed suffix, so a salenum of 12 shows "12人购买".
            holder.tv_purchase_number.setText(String.valueOf(bean.getSalenum())+"人购买");
            if (bean.getGoodsTag()!=null) {
                // At most three tags are shown: a list of five passes subList(0, 3), which is the
                // first three entries.
                if (bean.getGoodsTag().size() > 3){
                    holder.labels.setLabels(bean.getGoodsTag().subList(0,3));
                }else {
                    holder.labels.setLabels(bean.getGoodsTag());
                }
            }else {
                holder.labels.setVisibility(View.GONE);
            }
            // A new listener is attached on each bind and reports the position this row had when
            // it was bound.
            holder.ll_check_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener registered, taps on the details area are ignored.
                    if (mListener!=null) {
                        mListener.onCheckoutPositionItemClick(view, position);
                    }
                }
            });
                         ViewGroup.LayoutParams para = holder.iv_medical_img.getLayoutParams();
            holder.iv_medical_img.setLayoutParams(para);
            // centerCrop fills the image bounds, and the gray drawable shows while loading and
            // again if the load fails.
            Glide.with(context).load(mDatas.get(position).getGoodsImage()).centerCrop().error(R.drawable.image_default_gray_bg).placeholder(R.drawable.image_default_gray_bg).into(holder.iv_medical_img);
        }
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Overload taking the nested onItemClickListener; this listener is the one the details-area
     * click calls.
     */
    public void setOnItemClickListener(onItemClickListener listener) {

        mListener = listener;
    }

    private onItemClickListener mListener = null;

    public interface onItemClickListener {
        void onLikeItemClick(View view, int position, TextView tv_ding_count);
        //点击了某个选项
        void onCheckoutPositionItemClick(View view, int position);
    }



    /**
     * Fields are filled by the generated ServerGoodsAdapter$ContentViewHolder$$ViewBinder when
     * ButterKnife.bind runs in the constructor.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.iv_medical_img)
        ImageView iv_medical_img;

        @Bind(R.id.tv_medical_product_name)
        TextView tv_medical_product_name;

        @Bind(R.id.tv_now_price)
        TextView tv_now_price;

        @Bind(R.id.ll_check_details)
        RelativeLayout ll_check_details;

        @Bind(R.id.tv_product_content)
        TextView tv_product_content;

        @Bind(R.id.tv_outmoded_price)
        TextView tv_outmoded_price;

        @Bind(R.id.tv_purchase_number)
        TextView tv_purchase_number;

        @Bind(R.id.labels)
        LabelLayout labels;

        @Bind(R.id.ll_codeMsg)
        LinearLayout ll_codeMsg;

        @Bind(R.id.tv_codeMsg)
        TextView tv_codeMsg;

        @Bind(R.id.ll_jiagecontent)
        LinearLayout ll_jiagecontent;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
