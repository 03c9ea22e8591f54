/*
 * A wheel of place names backed by a list of AddressEntity objects, where row i shows the areaName
 * of entry i. refreshData keeps the list and hands the names to the parent wheel; the parent's
 * item-selected and onSelecting hooks become endSelect and selecting calls carrying the same row
 * index and its entity.
 */
package com.syronix.view.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syronix.entity.account.AddressEntity;
import com.syronix.view.wheel.widget.TosAdapterView;
import com.syronix.view.wheel.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区滚轮：每行显示一个地区的名称，停下时回调 endSelect，滚动经过时回调 selecting。
 */
public class WheelViewAddress extends WheelView {

    /**
     * id 为行号，address 为该行的地区。
     */
    public interface OnSelectListener {
        void endSelect(int id, AddressEntity address);

        void selecting(int id, AddressEntity address);
    }

    private List<AddressEntity> mData = new ArrayList<>();
    private OnSelectListener mOnSelectListener;

    public WheelViewAddress(Context context) {
        this(context, null);
    }

    public WheelViewAddress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                if (mOnSelectListener != null) {
                    // position indexes mData directly because the wheel's texts were built from it
                    // in the same order.
                    mOnSelectListener.endSelect(position, mData.get(position));
                }
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {
            }
        });
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setData(List<AddressEntity> data) {
        refreshData(data);
    }

    /**
     * 换成新的地区列表。
     */
    public void refreshData(List<AddressEntity> data) {
        // The caller's list itself is kept, not a copy, so later lookups by row read from that
        // list.
        mData = data;
        List<String> names = new ArrayList<>();
        for (AddressEntity entity : data) {
            names.add(entity.areaName);
        }
        setTexts(names);
    }

    /**
     * 选中第 index 行，不回调 endSelect。
     */
    public void setDefault(int index) {
        selectPosition(index, false, false);
    }

    /**
     * 当前选中的地区，没有数据时为 null。
     */
    public AddressEntity getSelectedItem() {
        int position = getSelectedItemPosition();
        // Also returns null before any data is set, since mData starts as an empty list.
        return position < 0 || position >= mData.size() ? null : mData.get(position);
    }

    @Override
    protected void onSelecting(int position) {
        // Positions outside the data, such as while no data is loaded, are ignored rather than
        // reported.
        if (mOnSelectListener != null && position >= 0 && position < mData.size()) {
            mOnSelectListener.selecting(position, mData.get(position));
        }
    }
}
