/*
 * Shows a list of BrandEntity recommendations, each drawn as an image above a horizontal strip of
 * goods rendered by RecommendGoodsChildAdapter. addData appends entries and clearData empties the
 * list, and both redraw every row. When a banner's isJump value is "1", its image gets a tap
 * handler that disables the view for one second and then opens a screen chosen by the banner jump
 * type. Before a strip is built, every goods entry gets its banner's bannerStyle as its parent id,
 * so the entries carry that value when they are handed to the child adapter.
 */
package com.syronix.adapter.home.homerecommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.HotShoppingHomeActivity;
import com.syronix.activity.moments.PostDetailsNewActivity;
import com.syronix.entity.home.BrandEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsAdapter extends RecyclerAdapter<RecommendGoodsAdapter.ViewHolder> {
    /**
     * 结果集
     */
    public List<BrandEntity> data = new ArrayList<>();
    private Context mContext;
    private Activity activity;


    /**
     * 单击事件
     */
    private OnItemClick onItemClickListener;

    public RecommendGoodsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // No parent is passed to inflate, so the layout_ attributes on the root of
        // recommendgoods_item_layout have no parent to apply them.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendgoods_item_layout, null, false);
        return new ViewHolder(view);
    }
    /**
     * Appends to the current entries; to replace them, call clearData first.
     */
    public void addData(List<BrandEntity> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * 清除数据
     */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Guards the lookups by position; when the list is empty, only the goods strip is hidden.
        if (data.size() > 0) {
            GlideHelper.showImageNoError(activity,data.get(position).getImgUrl(),holder.ivScZcPg);

          // Only the exact string "1" installs a tap handler; any other value clears it, so a
          // recycled holder cannot keep the previous banner's action.
          if (data.get(position).getIsJump().equals("1")) {
              holder.ivScZcPg.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(final View v) {
                      // Held as final so the delayed runnable below reads this banner's values.
                      final BrandEntity item = data.get(position);

                      // The view stays disabled until the runnable posted 1000 ms later re-enables
                      // it, so repeated taps in that second are ignored, and the navigation also
                      // waits for that delay.
                      v.setEnabled(false);
                      v.postDelayed(new Runnable() {
                          @Override
                          public void run() {
                              v.setEnabled(true);
                              // The jump type is parsed as a decimal int. For example, "5" opens
                              // HotShoppingHomeActivity with the banner id, a number outside 1 to
                              // 6 does nothing, and a non-numeric string makes Integer.valueOf
                              // throw NumberFormatException.
                              int types=Integer.valueOf(item.getBannerJumpType()).intValue();
                              switch (types) {
                                  case 1:
                                      // Type 1 opens the goods detail screen with the jump URL as
                                      // the goods id, a type of "0" and an empty target id.
                                      Intent intentcp  = new Intent(activity,GoodsDetailActivity.class);
                                      intentcp.putExtra(GoodsDetailActivity.GOODS_ID,item.getJumpUrl());
                                      intentcp.putExtra("type","0");
                                      intentcp.putExtra("targetId","");//活动ID
                                      activity.startActivity(intentcp);
                                      break;
                                  case 2:
                                      // Type 2 passes the jump URL as goodsId together with a type
                                      // of "7".
                                      Intent intent  = new Intent(activity,BeautyClinicDetailTextActivity.class);
                                      intent.putExtra("goodsId",item.getJumpUrl());
                                      intent.putExtra("type","7");
                                      activity.startActivity(intent);
                                      break;
                                  case 3:
                                      // Type 3 opens the post only when Tool.isFastDoubleClick()
                                      // returns false; otherwise the tap does nothing.
                                      if (!Tool.isFastDoubleClick()){
                                          //普通文章(申请文章)跳转
                                          Intent intentwz = new Intent(activity, PostDetailsNewActivity.class);
                                          intentwz.putExtra("commentId", item.getJumpUrl());
                                          activity.startActivity(intentwz);
                                      }
                                      break;
                                  case 4:
                                      Intent intentH5 = new Intent(activity, WebviewActivity.class);
                                      intentH5.putExtra("title", "美商城");
                                      intentH5.putExtra("url", item.getJumpUrl());
                                      activity.startActivity(intentH5);
                                      break;
                                  case 5:
                                      // Type 5 sends the banner id rather than the jump URL, with
                                      // fixed values for countryType, contentId and bannerImgId.
                                      Intent intentBk  = new Intent(activity,HotShoppingHomeActivity.class);
                                      intentBk.putExtra("countryType","4");
                                      intentBk.putExtra("bannerId",item.getBannerId());
                                      intentBk.putExtra("contentId","type");
                                      intentBk.putExtra("bannerImgId","Noid");
                                      activity.startActivity(intentBk);

                                      break;
                                  case 6:
                                      // Type 6 builds the same intent as type 4.
                                      Intent intentbj  = new Intent(activity,WebviewActivity.class);
                                      intentbj.putExtra("title", "美商城");
                                      intentbj.putExtra("url", item.getJumpUrl());
                                      activity.startActivity(intentbj);
                                      break;
                                  default:
                                      break;
                              }
                          }
                      }, 1000);
                  }
              });
          } else {
              holder.ivScZcPg.setOnClickListener(null);
          }



            // Only a non-empty goods list sets up the inner list. With an empty one, rvScZc is
            // hidden.
            if (data.get(position).getGoodsList().size() > 0) {
                // A new horizontal layout manager is set on every bind, replacing the one the
                // recycled holder's strip had.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.rvScZc.setLayoutManager(linearLayoutManager);


                // 遍历
                for (BrandEntity.BrandChildEntity b : data.get(position).getGoodsList()) {
                   // 子项的 parentId 取自 bannerStyle
                   b.setParentId(data.get(position).getBannerStyle());
                }

                // The loop above writes the banner's bannerStyle into every goods entry on each
                // bind, before the child adapter receives the list; a banner with three goods
                // gives all three entries the same parent id.
                RecommendGoodsChildAdapter sonAp = new RecommendGoodsChildAdapter(activity, data.get(position).getGoodsList());
                holder.rvScZc.setAdapter(sonAp);
                holder.rvScZc.setVisibility(View.VISIBLE);
            } else {
                // Hiding the strip for an empty goods list keeps a recycled holder from showing
                // the previous banner's goods.
                holder.rvScZc.setVisibility(View.GONE);
            }

        } else {
            holder.rvScZc.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Both views are found by id in recommendgoods_item_layout; if an id is missing, findViewById
     * returns null and that field stays null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvScZc;
        ImageView ivScZcPg;

        ViewHolder(View view) {
            super(view);
            ivScZcPg = (ImageView) view.findViewById(R.id.iv_sc_zc_pg);
            rvScZc = (RecyclerView) view.findViewById(R.id.rv_sc_zc);
        }
    }



}
