/*
 * Generic data holder for CustomFlowLayout: subclasses turn each item into a view through getView,
 * and notifyDataChanged tells the registered listener to rebuild.
 */
package com.syronix.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CustomFlowAdapter<T> {
    private List<T> mImageDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public CustomFlowAdapter(List<T> datas) {
        // Keeps the caller's own list, so later changes to it show up on the next rebuild.
        mImageDatas = datas;
    }

    public CustomFlowAdapter(T[] datas) {
        // Copies the array into a new ArrayList, so the adapter's list does not follow later
        // writes to the array.
        mImageDatas = new ArrayList<T>(Arrays.asList(datas));
    }

    public abstract View getView(CustomFlowLayout parent, int position, T t);

    public int getCount() {
        return mImageDatas == null ? 0 : mImageDatas.size();
    }

    public T getItem(int position) {
        return mImageDatas.get(position);
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * 刷新
     */
    public void notifyDataChanged() {
        // Requires setOnDataChangedListener to have been called first; CustomFlowLayout.setAdapter
        // does this.
        mOnDataChangedListener.onChanged();
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
