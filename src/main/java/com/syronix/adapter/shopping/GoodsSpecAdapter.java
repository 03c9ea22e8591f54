/*
 * Lists product specification groups, one row per SpecTagEntity, each showing the group name and a
 * single-select flow of its value names. refreshData takes the groups and a map from row position
 * to previously chosen indices. onBindViewHolder builds a new CheckedTextViewFlowAdapter on each
 * bind, enables only values whose isExist() is true and restores the saved selection. Selection
 * changes are passed to TagSelectListener with the row index. The adapter never writes them into
 * lastSelectedTagId itself, so restoring a selection depends on the caller's map holding it.
 */
package com.syronix.adapter.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.shopping.SpecTagEntity;
import com.syronix.entity.shopping.SpecTagValueEntity;
import com.syronix.entity.shopping.result.SpecTagResult;
import com.syronix.view.flowlayout.CheckedTextViewFlowAdapter;
import com.syronix.view.flowlayout.CheckedTextViewFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsSpecAdapter extends RecyclerView.Adapter<GoodsSpecAdapter.TagViewHolder> {
    private List<SpecTagEntity> allTagList;
    /**
     * Row position to the selected value indices of that row. It is kept by reference from
     * refreshData and read on every bind.
     */
    private Map<Integer, Set<Integer>> lastSelectedTagId;
    private TagSelectListener tagSelectListener;

    public interface TagSelectListener {
        void onSelected(int index, Set<Integer> selectedIds);
    }

    public void setTagSelectListener(TagSelectListener tagSelectListener) {
        this.tagSelectListener = tagSelectListener;
    }

    public void refreshData(SpecTagResult result, Map<Integer, Set<Integer>> selectedSpecMap) {
        // A null result, spec list or map leaves the previous value in place, but
        // notifyDataSetChanged still runs.
        if (result != null && result.getSpecList() != null) {
            this.allTagList = result.getSpecList();
        }

        if(selectedSpecMap != null){
            this.lastSelectedTagId = selectedSpecMap;
        }

        notifyDataSetChanged();
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_goods_spec, parent, false);
        TagViewHolder viewHolder = new TagViewHolder(itemLayout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, final int position) {
        SpecTagEntity specTagEntity = this.allTagList.get(position);

        if (specTagEntity != null) {
            holder.tvTagName.setText(specTagEntity.getSpName());

            // A new flow adapter on each bind keeps a recycled row from showing another group's
            // tags.
            CheckedTextViewFlowAdapter cta = new CheckedTextViewFlowAdapter(initAllTag(specTagEntity));
            // A maximum of 1 makes each group single-choice.
            holder.tagFlow.setMaxSelectCount(1);
            // Only existing values appear in the enable map. For values [S, M, L] with only M
            // existing, the map is {1:true}.
            cta.setEnableMap(initEnableMap(specTagEntity));
            holder.tagFlow.setAdapter(cta);

            // The listener reports this layout position, read at bind time, not one read when the
            // selection happens.
            final int index = holder.getLayoutPosition();
            holder.tagFlow.setOnSelectListener(new CheckedTextViewFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectedList) {
                    if(tagSelectListener != null) {
                        tagSelectListener.onSelected(index, selectedList);
                    }
                }
            });

            //恢复上次选中的状态
            if(lastSelectedTagId != null){
                // get returns null for a row with no saved choice, and that null is passed to
                // setSelectedList as is.
                cta.setSelectedList(lastSelectedTagId.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return allTagList == null ? 0 : allTagList.size();
    }

    /**
     * 初始化所有属性
     */
    private List<String> initAllTag(SpecTagEntity specTagEntity) {
        // Returns null, not an empty list, when there is no value list. Otherwise the names keep
        // the value list's order, so their indices match those used by initEnableMap.
        List<String> all = null;
        if (specTagEntity != null && specTagEntity.getSpecValueList() != null) {
            all = new ArrayList<String>();
            int listLength = specTagEntity.getSpecValueList().size();
            for (int i = 0; i < listLength; i++) {
                all.add(specTagEntity.getSpecValueList().get(i).getSpValueName());
            }
        }
        return all;
    }

    /**
     * 根据属性是否存在初始化所有属性的可用状态表
     */
    private Map<Integer, Boolean> initEnableMap(SpecTagEntity specTagEntity) {
        // Returns null for a null entity and an empty map when the value list is missing.
        if (specTagEntity == null) {
            return null;
        } else {
            Map<Integer, Boolean> m = new HashMap<>();
            if(specTagEntity.getSpecValueList() != null) {
                int allLength = specTagEntity.getSpecValueList().size();
                for (int allPos = 0; allPos < allLength; allPos++) {
                    SpecTagValueEntity allValueEntity = specTagEntity.getSpecValueList().get(allPos);
                    if (allValueEntity.isExist()) {
                        m.put(allPos, true);
                    }
                }
            }
            return m;
        }
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_tag_name)
        TextView tvTagName;
        @Bind(R.id.tag_flow)
        CheckedTextViewFlowLayout tagFlow;

        public TagViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
