/*
 * Supplies string tags to a flow layout and keeps state that layout can read back: a set of
 * checked positions and an optional position-to-enabled map. A layout registers itself through
 * setOnDataChangedListener, then builds views with getView, getCount and getItem. setSelectedList
 * and notifyDataChanged call that listener so it can rebuild.
 */
package com.syronix.view.flowlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.syronix.R;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CheckedTextViewFlowAdapter{
    private List<String> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    /**
     * Holds positions, so duplicates collapse. getPreCheckedList hands out this same set, so a
     * caller's edits change the adapter's selection.
     */
    private HashSet<Integer> mCheckedPosList = new HashSet<Integer>();
    private Map<Integer, Boolean> mEnableMap;

    public CheckedTextViewFlowAdapter(List<String> datas)
    {
        mTagDatas = datas;
    }

    /**
     * Only swaps the list reference and notifies no one, so call notifyDataChanged afterwards to
     * have the listener rebuild.
     */
    public void refreshData(List<String> data){
        mTagDatas=data;
    }

    public void setEnableMap(Map<Integer, Boolean> map) {
        mEnableMap = map;
    }

    /**
     * 刷新
     */
    public void notifyDataChanged()
    {
        // A listener must be registered before this runs, because the field is used directly.
        mOnDataChangedListener.onChanged();
    }

    public void setSelectedList(int... poses)
    {
        Set<Integer> set = new HashSet<>();
        // Duplicates collapse in the set: setSelectedList(2, 2, 5) selects {2, 5}, and a call with
        // no arguments clears the selection.
        for (int pos : poses)
        {
            set.add(pos);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> set)
    {
        // Clearing first makes the new set replace the old one rather than add to it. A null set
        // leaves nothing checked, and either way the listener is notified.
        mCheckedPosList.clear();
        if (set != null)
            mCheckedPosList.addAll(set);
        notifyDataChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener)
    {
        mOnDataChangedListener = listener;
    }

    HashSet<Integer> getPreCheckedList()
    {
        return mCheckedPosList;
    }

    Map<Integer, Boolean> getEnableMap() {
        return mEnableMap;
    }

    View getView(CheckedTextViewFlowLayout parent, int position, String s) {
        // Passes the parent for layout params but with attachToRoot false, so the caller adds the
        // returned view itself.
        CheckedTextView tag = (CheckedTextView) LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_goods_tag, parent, false);
        tag.setText(s);
        return tag;
    }



    public int getCount()
    {
        // A null list counts as empty; getItem expects a position from 0 to getCount() - 1.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public String getItem(int position)
    {
        return mTagDatas.get(position);
    }

    interface OnDataChangedListener
    {
        void onChanged();
    }

}
