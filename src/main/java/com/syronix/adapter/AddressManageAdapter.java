/*
 * Lists addresses in a RecyclerView. Each row shows the name, the phone, the area joined to the
 * street, and a checkbox for the default address. Delete and set-default taps are reported with
 * the row position to the onAddressItemClickListener registered through
 * setOnAddressItemClickListener. The edit tap opens AddressActivity directly. The caller changes
 * the data through addData, removeData, clearData or refreshData, and each of these ends with a
 * full notifyDataSetChanged.
 */
package com.syronix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.activity.account.manager.AddressActivity;
import com.syronix.entity.account.AddressListEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressManageAdapter extends RecyclerView.Adapter<AddressManageAdapter.ViewHolder> {

    private Activity mContext;
    private List<AddressListEntity> mAddressList = new ArrayList<>();
    private onAddressItemClickListener mListener = null;

    public AddressManageAdapter(Activity context) {
        mContext = context;
    }

    /**
     * Appends to the current entries. To replace them, use refreshData, or call clearData and then
     * addData.
     */
    public void addData(List<AddressListEntity> list) {
        mAddressList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removes by index, so an index outside 0 to size minus 1 throws IndexOutOfBoundsException.
     * The full rebind also refreshes the position captured by each row's listeners.
     */
    public void removeData(int position) {
        mAddressList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so edits by the caller change what is shown without
     * notifying the RecyclerView.
     */
    public List<AddressListEntity> getData() {
        return mAddressList;
    }

    public void clearData() {
        mAddressList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adopts the caller's list object itself rather than copying entries into it. If the list is
     * null, getItemCount reports zero rows.
     */
    public void refreshData(List<AddressListEntity> mList) {
        mAddressList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_manage_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is captured in the listeners below. It stays correct because every data change
        // rebinds all rows through notifyDataSetChanged.
        final AddressListEntity addressList = mAddressList.get(position);
        if (addressList != null) {
            holder.mTvAddressUser.setText(addressList.getTrueName());
            holder.mTvAddressPhone.setText(addressList.getMobPhone());
            holder.mTvAddress.setText(addressList.getAreaInfo() + addressList.getAddress());
            // Only the exact string "1" checks the box. Both branches set the state so that a
            // recycled holder doesn't keep the previous row's check.
            if (addressList.getIsDefault().equals("1")) {
                holder.mCkSetDefault.setChecked(true);
            } else {
                holder.mCkSetDefault.setChecked(false);
            }

            // The box has already toggled by the time onClick runs. The stored isDefault value
            // only changes when new data is bound.
            holder.mCkSetDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSetDefaultItemClick(v, position);
                    }
                }
            });

            holder.mTvAddressRedact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit passes status "1" and this row's address id as extras. mContext is an
                    // Activity, so startActivity needs no new-task flag.
                    Intent intent = new Intent(mContext, AddressActivity.class);
                    intent.putExtra("status", "1");
                    intent.putExtra("addressId", addressList.getAddressId());
                    mContext.startActivity(intent);
                }
            });
            holder.mTvAddressDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onDeleteItemClick(v, position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mAddressList == null ? 0 : mAddressList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_address_user)
        TextView mTvAddressUser;
        @Bind(R.id.tv_address_phone)
        TextView mTvAddressPhone;
        @Bind(R.id.tv_address)
        TextView mTvAddress;
        @Bind(R.id.ck_set_default)
        CheckBox mCkSetDefault;
        @Bind(R.id.tv_address_redact)
        TextView mTvAddressRedact;
        @Bind(R.id.tv_address_delete)
        TextView mTvAddressDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnAddressItemClickListener(onAddressItemClickListener li) {
        mListener = li;
    }

    /**
     * Callbacks for delete and set-default taps. Each receives the tapped view and the position
     * the row had when it was bound.
     */
    public interface onAddressItemClickListener {
        void onDeleteItemClick(View view, int position);

        void onSetDefaultItemClick(View view, int position);
    }
}
