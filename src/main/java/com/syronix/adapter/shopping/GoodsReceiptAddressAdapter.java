/*
 * Shows receipt addresses as a single-choice list. refreshData swaps in the list and rebuilds
 * checkStatus, a position-to-checked map that starts with the first entry whose isDefault is "1".
 * onBindViewHolder reads that map for each checkbox. A row click that Tool does not treat as a
 * fast double click moves the check from lastPosition to the clicked row and then reports the
 * click to the OnItemClick listener. checkStatus and lastPosition are shared by binding and
 * clicks.
 */
package com.syronix.adapter.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.account.AddressListEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.view.LineView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsReceiptAddressAdapter  extends RecyclerView.Adapter<GoodsReceiptAddressAdapter.AddressViewHolder> {

    private List<AddressListEntity> mDatas;
    private OnItemClick itemClickListener;
    private Map<Integer,Boolean> checkStatus;
    /**
     * Position that currently holds the check; updateStatus unchecks it before checking a new row.
     */
    private int lastPosition = 0;

    public void refreshData(List<AddressListEntity> list){
        // A null list is ignored, so the old data and check state stay in place.
        if (list != null) {
            this.mDatas = list;
            this.checkStatus = getStatus();
            notifyDataSetChanged();
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.itemClickListener= onItemClick;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout= LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_goods_receipt_address, parent, false);
        AddressViewHolder addressViewHolder = new AddressViewHolder(itemLayout);
        return addressViewHolder;
    }

    @Override
    public void onBindViewHolder(final AddressViewHolder holder, int position) {
        AddressListEntity entity = mDatas.get(position);
        if (entity != null) {
            //默认选中默认地址，若有重新选择则变更
            if(checkStatus.get(position) != null){
                holder.cbCheck.setChecked(checkStatus.get(position));
            }else{
                holder.cbCheck.setChecked(false);
            }

            //选择事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //防止快速重复点击
                    if(!Tool.isFastDoubleClick()) {
                        // The position is read when the click happens rather than captured at bind
                        // time, so it stays correct after items shift.
                        updateStatus(holder.getLayoutPosition());
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, holder.getLayoutPosition());
                        }
                    }
                }
            });

            holder.tvName.setText(entity.getTrueName());
            holder.tvPhoneNum.setText(entity.getMobPhone());
            String fullAddress = entity.getAreaInfo() + entity.getAddress();
            holder.tvAddress.setText(fullAddress);

            //底部线条样式
            if (position != mDatas.size() - 1) {
                holder.line.setMarginLeft(15);
            } else {
                holder.line.setMarginLeft(0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    //获取默认地址（isDefault=1）状态
    private Map<Integer, Boolean> getStatus(){
        // Only the first entry whose trimmed isDefault equals "1" is marked, and lastPosition is
        // pointed at it; with no default the map is empty. getIsDefault must not return null,
        // since trim is called on it.
        Map<Integer, Boolean> map = new HashMap<>();
        for(int i=0; i<getItemCount(); i++){
            if(mDatas.get(i).getIsDefault().trim().equals("1")){
                map.put(i, true);
                lastPosition = i;
                break;
            }
        }
        return map;
    }

    //变更前一个和当前选中的地址状态
    private void updateStatus(int pos){
        // Clicking the row that is already checked changes nothing. Otherwise the old row is
        // unchecked, the new one is checked and both are redrawn. With the default at 2 and a
        // click on 0, the map becomes {2:false, 0:true} and lastPosition becomes 0.
        if(!Boolean.TRUE.equals(checkStatus.get(pos))){
            checkStatus.put(lastPosition, false);
            checkStatus.put(pos, true);
            notifyItemChanged(pos);
            notifyItemChanged(lastPosition);
            lastPosition = pos;
        }
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.cb_check)
        CheckBox cbCheck;
        @Bind(R.id.line)
        LineView line;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone_num)
        TextView tvPhoneNum;
        @Bind(R.id.tv_address)
        TextView tvAddress;

        public AddressViewHolder (View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
