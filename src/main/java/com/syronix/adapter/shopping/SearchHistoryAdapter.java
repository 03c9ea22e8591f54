/*
 * Shows search keywords, one per row, from an internal list that refreshList replaces and
 * clearList empties.
 */
package com.syronix.adapter.shopping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syronix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页的历史搜索列表，每行一个关键字。
 */
public class SearchHistoryAdapter extends BaseAdapter {

    private List<String> mDatas = new ArrayList<>();

    public void refreshList(List<String> list) {
        // Copies into the adapter's own list, so later changes to the caller's list do not show. A
        // null argument leaves the list empty.
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearList() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no recycled row. The text is set on every call so that
            // reused rows show the right keyword.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_history, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_history)).setText(mDatas.get(position));
        return convertView;
    }
}
