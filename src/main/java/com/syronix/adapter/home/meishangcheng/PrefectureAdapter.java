/*
 * Shows store zones in a RecyclerView: each row is a banner image sized to a fixed 200dp height
 * above a horizontal nested RecyclerView whose goods come from a new PrefectureSonAdapter. Callers
 * append through addData and empty through clearData, both ending with notifyDataSetChanged.
 * mContext is captured in onCreateViewHolder and then used in onBindViewHolder to read display
 * metrics. When a zone's isJump value is "1", tapping its banner disables it for a second and then
 * opens a screen chosen by the banner jump type; otherwise the banner has no click listener.
 */
package com.syronix.adapter.home.meishangcheng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.HotShoppingHomeActivity;
import com.syronix.activity.moments.PostDetailsNewActivity;
import com.syronix.entity.home.PrefectureInfos;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;
import com.syronix.tool.Util;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class PrefectureAdapter extends RecyclerAdapter<PrefectureAdapter.ViewHolder> {

    /**
     * Set in onCreateViewHolder; onBindViewHolder depends on it, which holds because RecyclerView
     * creates a holder before it binds one.
     */
    private Context mContext;


    public List<PrefectureInfos> data = new ArrayList<>();
    private OnItemClick onItemClickListener;
    /**
     * Used for image loading, the nested layout managers and adapters, and starting every target
     * screen.
     */
    private Activity activity;

    public PrefectureAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itme_prefecture, null, false);
        return new ViewHolder(view);
    }

    public void addData(List<PrefectureInfos> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list the else branch only hides the nested goods row.
        if (data.size() > 0) {
            final PrefectureInfos ps = data.get(position);

            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            // Screen width in pixels is read on every bind, e.g. 1080 on a 1080-pixel-wide screen.
            int width = dm.widthPixels;            // 屏幕宽度（像素）
            int height = dm.heightPixels;           // 屏幕高度（像素）
            LinearLayout.LayoutParams paramsImage = (LinearLayout.LayoutParams) holder.ivScZcPg.getLayoutParams();
            // The weight receives the pixel width (1080 in that example) and the height is set to
            // 200dp turned into pixels by Util.dp2px.
            paramsImage.weight = width;
            paramsImage.height = Util.dp2px(mContext, 200);
            holder.ivScZcPg.setLayoutParams(paramsImage);

            GlideHelper.showImageNoError(activity, data.get(position).getImgUrl(), holder.ivScZcPg);
            //线性布局管理器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvScZc.setLayoutManager(linearLayoutManager);
            // The zone's goods list is passed by reference, so the nested adapter works on that
            // list rather than a copy.
            PrefectureSonAdapter sonAp = new PrefectureSonAdapter(activity, data.get(position).getGoodsList());
            holder.rvScZc.setAdapter(sonAp);
            holder.rvScZc.setVisibility(View.VISIBLE);

            //判断banner是否是跳转
            if (ps.getIsJump().equals("1")) {
                //根据子类型判断跳转
                holder.ivScZcPg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Disabling the view and re-enabling it in a runnable posted 1000 ms later
                        // blocks repeated taps; the navigation itself runs inside that runnable,
                        // so it starts about a second after the tap.
                        v.setEnabled(false);
                        v.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                v.setEnabled(true);
                                // The jump type string is parsed when the delay ends; a
                                // non-numeric value makes Integer.valueOf throw
                                // NumberFormatException, and numbers other than 1 to 6 match no
                                // case and open nothing.
                                int types = Integer.valueOf(ps.getBannerJumpType()).intValue();
                                switch (types) {
                                    case 1: //1：商品
                                        // Types 1 and 3 are also skipped when
                                        // Tool.isFastDoubleClick() returns true.
                                        if (!Tool.isFastDoubleClick()) {
                                            Intent intentcp = new Intent(activity, GoodsDetailActivity.class);
                                            // For type 1 the jump URL is used as the goods id,
                                            // with type "0" and an empty targetId.
                                            intentcp.putExtra(GoodsDetailActivity.GOODS_ID, ps.getJumpUrl());
                                            intentcp.putExtra("type", "0");
                                            intentcp.putExtra("targetId", "");
                                            activity.startActivity(intentcp);
                                        }
                                        break;
                                    case 2:
                                        Intent intent = new Intent(activity, BeautyClinicDetailTextActivity.class);
                                        // For type 2 the jump URL also goes in as goodsId, with
                                        // type "7".
                                        intent.putExtra("goodsId", ps.getJumpUrl());
                                        intent.putExtra("type", "7");
                                        activity.startActivity(intent);
                                        break;
                                    case 3:
                                        if (!Tool.isFastDoubleClick()) {
                                            Intent intentwz = new Intent(activity, PostDetailsNewActivity.class);
                                            // For type 3 the jump URL is passed as the commentId.
                                            intentwz.putExtra("commentId", ps.getJumpUrl());
                                            activity.startActivity(intentwz);
                                        }
                                        break;
                                    case 4://4：外联链接h5
                                        // Types 4 and 6 both open WebviewActivity with the same
                                        // title and the jump URL.
                                        Intent intentH5 = new Intent(activity, WebviewActivity.class);
                                        intentH5.putExtra("title", "美商城");
                                        intentH5.putExtra("url", ps.getJumpUrl());
                                        activity.startActivity(intentH5);
                                        break;
                                    case 5://5：banner
                                        Intent intentBk = new Intent(activity, HotShoppingHomeActivity.class);
                                        intentBk.putExtra("countryType", "4");
                                        // Type 5 sends the banner id rather than the jump URL,
                                        // plus fixed values for countryType, contentId and
                                        // bannerImgId.
                                        intentBk.putExtra("bannerId", ps.getBannerId());
                                        intentBk.putExtra("contentId", "type");
                                        intentBk.putExtra("bannerImgId", "Noid");
                                        activity.startActivity(intentBk);
                                        break;
                                    case 6://链接内的banner图
                                        Intent intentbj = new Intent(activity, WebviewActivity.class);
                                        intentbj.putExtra("title", "美商城");
                                        intentbj.putExtra("url", ps.getJumpUrl());
                                        activity.startActivity(intentbj);
                                        break;
                                }
                            }
                        }, 1000);
                    }
                });
            } else {
                // Clearing the listener stops a recycled holder from keeping the banner click of a
                // zone it showed before.
                holder.ivScZcPg.setOnClickListener(null);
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
     * Caches the banner image and the nested goods list for each zone row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivScZcPg;
        RecyclerView rvScZc;

        ViewHolder(View view) {
            super(view);
            ivScZcPg = (ImageView) view.findViewById(R.id.iv_sc_zc_pg);
            rvScZc = (RecyclerView) view.findViewById(R.id.rv_sc_zc);
        }
    }
}
