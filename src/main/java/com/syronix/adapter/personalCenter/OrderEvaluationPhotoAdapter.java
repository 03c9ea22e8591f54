/*
 * Shows a grid of photo thumbnails for one order item and opens PhotoListShowEvaluateActivity when
 * a thumbnail is tapped. The owning adapter creates it with the item name, then calls setPosition
 * with the item's row index and addPhoto with the paths. onBindViewHolder loads each path through
 * GlideHelper. The tap intent carries the tapped index, the title, the row index, the full path
 * list and the photo type.
 */
package com.syronix.adapter.personalCenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syronix.R;
import com.syronix.activity.account.myShopper.PhotoListShowEvaluateActivity;
import com.syronix.global.GlobalType;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;

/**
 * @desc:订单管理照片评论信息 提交评论信息
 */
public class OrderEvaluationPhotoAdapter extends RecyclerView.Adapter<OrderEvaluationPhotoAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<String> filePath = new ArrayList<>();

    private Context context;
    private String orderName;
    /**
     * Stays -1 until setPosition is called; sent to the preview screen as orderPosition.
     */
    private int photoPosition = -1;

    public OrderEvaluationPhotoAdapter(Context context, String orderName) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.orderName = orderName;
    }

    public void setPosition(int position) {
        this.photoPosition = position;
    }

    /**
     * Keeps the given list object instead of copying it, so deletePhoto removes entries from that
     * same list.
     */
    public void addPhoto(ArrayList<String> data) {
        this.filePath = data;
        notifyDataSetChanged();
    }

    public int getCount() {
        return filePath.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_gridview, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    /**
     * viewPosition must be a valid index, or ArrayList.remove throws IndexOutOfBoundsException;
     * the whole grid is then redrawn.
     */
    public void deletePhoto(int viewPosition) {
        filePath.remove(viewPosition);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (filePath != null && filePath.size() > 0) {
            GlideHelper.showImage(context, filePath.get(position), holder.image);
            // The listener captures the bound position, so after a deletion the indices stay right
            // only because notifyDataSetChanged rebinds every cell.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PhotoListShowEvaluateActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", orderName);
                    intent.putExtra("orderPosition", photoPosition);
                    intent.putStringArrayListExtra("imagePath", filePath);
                    intent.putExtra("photoType", GlobalType.EVALUATE_ORDER_CHECK_PHOTO);
                    context.startActivity(intent);  //跳转 照片展示界面
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (filePath != null && filePath.size() > 0) ? filePath.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.item_grid_image);
        }
    }

}
