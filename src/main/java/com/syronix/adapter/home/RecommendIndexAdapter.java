/*
 * Shows a list of recommendation images with an optional header view at the top, and opens a
 * screen chosen by each entry's jump type when an image is tapped. Once setHeaderView supplies a
 * header, position 0 has the header type and every data row shifts down by one. getItemCount adds
 * one to the count, and getRealPosition subtracts one to map a layout position back to listBean.
 * onBindViewHolder loads each image with Glide and installs a click handler that starts the target
 * activity after a one-second delay.
 */
package com.syronix.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.HotShoppingHomeActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.activity.moments.PostDetailsNewActivity;
import com.syronix.entity.home.RecommendSpecialEntity;

import java.util.ArrayList;
import java.util.List;

public class RecommendIndexAdapter extends RecyclerView.Adapter<RecommendIndexAdapter.ViewHolder>{

    public static final int TYPE_HEADER = 0;  //头布局
    public static final int TYPE_NORMAL = 1;  //recycleView条目布局
    private List<RecommendSpecialEntity> listBean = new ArrayList<>();
    private View mHeaderView;
    private Context context;

    /**
     * Only the view is stored. notifyItemInserted(0) tells the list that a row appeared at the
     * top, which matches getItemCount growing by one.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header every position is a normal row; with one, only position 0 is the
        // header.
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept for Glide and for starting activities in click handlers, so
        // it is set only once a holder has been created.
        context = parent.getContext();
        ViewHolder holder = null;
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            holder = new ViewHolder(mHeaderView);
            return holder;
        }
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_bouttom_list_item, parent, false);
        holder = new ViewHolder(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) return;
        // The index comes from the holder's layout position, not from the position argument. With
        // a header, layout position 3 maps to listBean index 2; the value is captured for the
        // click handler below.
        final int realPosition = getRealPosition(holder);
        // The placeholder and the error drawable are the same white default, so a missing or
        // failing URL looks the same as a load still in progress.
        Glide.with(context).load(listBean.get(realPosition).getImgUrl())
                .centerCrop()
                .placeholder(R.drawable.image_default_white_bg)
                .fitCenter().error(R.drawable.image_default_white_bg).into(holder.homeListBottomIv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is disabled at the tap and enabled again only when the delayed task
                // runs one second later, so more taps in that second start no extra screens.
                v.setEnabled(false);
                final RecommendSpecialEntity bean = listBean.get(realPosition);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                        // The jump type is a string parsed to an int. Values outside 1 to 8 fall
                        // to default, and nothing opens.
                        int types =  Integer.valueOf(bean.getJumpType()) ;
                        switch (types){
                            case 1://商品详情
                                // Type 1 passes jumpParams as the goods id, with type "0" and an
                                // empty targetId.
                                Intent intentcp = new Intent(context, GoodsDetailActivity.class);
                                intentcp.putExtra(GoodsDetailActivity.GOODS_ID,bean.getJumpParams());
                                intentcp.putExtra("type", "0");
                                intentcp.putExtra("targetId", "");
                                context.startActivity(intentcp);
                                break;

                            case 2://医美会所
                                Intent intent = new Intent(context, BeautyClinicDetailTextActivity.class);
                                intent.putExtra("goodsId",bean.getJumpParams());
                                intent.putExtra("type","7");
                                context.startActivity(intent);
                                break;
                            case 3://美享文章
                                Intent intentwz = new Intent(context, PostDetailsNewActivity.class);
                                intentwz.putExtra("commentId",bean.getJumpParams());
                                context.startActivity(intentwz);
                                break;
                            case 4://品牌店铺跳转
                                // Types 4 and 8 open the same screen with countryType "1". Type 4
                                // sends jumpParams as brandId with an empty gcId, and type 8 does
                                // the reverse.
                                Intent intentptd = new Intent(context, ShoppingHomeActivity.class);
                                intentptd.putExtra("countryType","1");
                                intentptd.putExtra("brandId",bean.getJumpParams());
                                intentptd.putExtra("gcId","");
                                context.startActivity(intentptd);
                                break;
                            case 5://	新人H5页面
                                // Types 5 and 7 both open the web view, with jumpParams as the URL
                                // and the same title.
                                Intent intentH5 = new Intent(context, WebviewActivity.class);
                                intentH5.putExtra("title", "详情");
                                intentH5.putExtra("url", bean.getJumpParams());
                                context.startActivity(intentH5);
                                break;
                            case 6://	爆款专区
                                Intent intentBk = new Intent(context, HotShoppingHomeActivity.class);
                                intentBk.putExtra("countryType", "4");
                                intentBk.putExtra("bannerId","types");
                                // Type 6 is the only case that sends contentId instead of
                                // jumpParams.
                                intentBk.putExtra("contentId",bean.getContentId());
                                intentBk.putExtra("bannerImgId", "Noid");
                                context.startActivity(intentBk);
                                break;
                            case 7://	比价H5页面
                                Intent intentbj = new Intent(context, WebviewActivity.class);
                                intentbj.putExtra("title", "详情");
                                intentbj.putExtra("url", bean.getJumpParams());
                                context.startActivity(intentbj);
                                break;
                            case 8://	商品分类列表
                                Intent intentsp = new Intent(context,ShoppingHomeActivity.class);
                                intentsp.putExtra("countryType","1");
                                intentsp.putExtra("brandId", ""); //品牌固定为空
                                intentsp.putExtra("gcId", bean.getJumpParams());
                                context.startActivity(intentsp);
                                break;
                            default:
                                break;
                        }
                    }
                }, 1000);
            }
        });
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        // Assumes the header, when present, sits at layout position 0; for the header row itself
        // this gives -1.
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // Counts the header as one extra row, so two entries with a header give a count of 3.
        return mHeaderView == null ? listBean.size() : listBean.size() + 1;
    }


    public void addAll(List<RecommendSpecialEntity> listBean) {
        // Replaces rather than appends: existing entries are cleared first, so after addAll the
        // list holds only the given entries.
        if(this.listBean != null && this.listBean.size() > 0){
            this.listBean.clear();
        }
        this.listBean.addAll(listBean);
        notifyDataSetChanged();
    }

    public void clear() {
        listBean.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView homeListBottomIv ;
        public ViewHolder(View itemView) {
            super(itemView);
            homeListBottomIv = (ImageView) itemView.findViewById(R.id.home_list_bottom_iv);
        }
    }
}
