/*
 * Shows gallery goods as a list of cards with image, price and title, and reports taps to a
 * listener. The caller supplies a Context for image loading, fills the list with addAll and
 * empties it with clear. The caller also sets the OnItemClick listener before rows can be tapped.
 * onBindViewHolder reads the entry at each position and installs a click handler that passes the
 * row's current layout position.
 */
package com.syronix.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.home.IndexGalleryItemData;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class IndexGallerysAdapter extends RecyclerView.Adapter<IndexGallerysAdapter.ContentViewHolder> {

    /**
     * Owned by the adapter: addAll adds the given elements to this list rather than keeping the
     * caller's list, and both addAll and clear redraw all rows.
     */
    private List<IndexGalleryItemData> mDatas= new ArrayList<>();
    private Context context;

    public IndexGallerysAdapter(Context context)
    {
        this.context = context;
    }

    public void clear(){
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<IndexGalleryItemData> datas){
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    private OnItemClick onItemClickListener;
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    static class ContentViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.index_gallery_item_image)
        ImageView indexGalleryItemImage;
        @Bind(R.id.index_gallery_item_text)
        TextView indexGalleryItemText;
        @Bind(R.id.ll_gallerys)
        LinearLayout llGallerys;
        @Bind(R.id.tv_hot_titles)
        TextView tvHotTitles;
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContentViewHolder viewHolder=new ContentViewHolder(  LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_index_gallery_item, parent,false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        IndexGalleryItemData bean = mDatas.get(position);
        // Image, price and title are set only for a non-null entry.
        if(bean!=null){
            GlideHelper.showImageNoError(context, bean.getGoodsImage(), holder.indexGalleryItemImage);//加载图片
            // The price gets a yen sign and a space in front, so a price of 99 shows as "¥ 99".
            holder.indexGalleryItemText.setText("¥ " + bean.getGoodsStorePrice());
            holder.tvHotTitles.setText(bean.getTitle());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at click time, so the reported index follows the row
                // even if it has moved since it was bound.
                onItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas ==null ? 0 : mDatas.size();
    }
}
