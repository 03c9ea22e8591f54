/*
 * Builds each drop-down panel of a filter menu from one BookGoods object. The menu position and
 * the type string choose the kind of panel. Area and project panels are two side-by-side
 * ListViews, and the others are single ListViews. Every pick goes through onFilterDone, which
 * writes the shared FilterUrl, notifies the menu library through OnFilterDoneListener and hands a
 * key and value to ISeachCallback. Rows are drawn by the inner ItemAdapter, which keeps one
 * highlighted index and, for beauticians, asks ExpansionInterface to set each avatar.
 */
package com.syronix.activity.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.interfaces.ExpansionInterface;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.util.UIUtil;
import com.syronix.R;
import com.syronix.activity.dropdownmenu.entity.FilterUrl;
import com.syronix.entity.services.BeautyEntity;
import com.syronix.entity.services.BookGoods;
import com.syronix.entity.services.ParentAreaEntity;
import com.syronix.entity.services.ProjectChildEntity;
import com.syronix.entity.services.ProjectParantEntity;
import com.syronix.entity.services.RecommendEntity;
import com.syronix.inteface.ISeachCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务搜索的下拉菜单：由 BookGoods 生成 地区 / 项目 / 美容师 / 智能推荐 菜单。
 * 美预约（type "1"）为 项目、[美容师]、智能推荐，其它类型为 地区、项目、智能推荐。
 * 选中后记入 FilterUrl，回调 onFilterDone，再以 areaId / gcId / beauticianId / recommend 回调 ISeachCallback。
 */
public class DropMenuAdapter implements MenuAdapter {

    /**
     * Panel kinds returned by getMenuType; they are not menu positions, since the kind at each
     * position depends on type.
     */
    private static final int MENU_AREA = 0, MENU_PROJECT = 1, MENU_BEAUTY = 2, MENU_RECOMMEND = 3;

    private final Context mContext;
    private final String[] titles;
    private final OnFilterDoneListener onFilterDoneListener;
    private final BookGoods bookGoods;
    private final String type;
    private final ISeachCallback seachCallback;
    private final ExpansionInterface expansionInterface;

    public DropMenuAdapter(Context context, String[] titles, OnFilterDoneListener onFilterDoneListener, BookGoods bookGoods,
                           String type, ISeachCallback seachCallback, ExpansionInterface expansionInterface) {
        this.mContext = context;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
        this.bookGoods = bookGoods;
        this.type = type;
        this.seachCallback = seachCallback;
        this.expansionInterface = expansionInterface;
    }

    @Override
    public int getMenuCount() {
        // The titles array alone sets the menu count, so its length must match what getMenuType
        // expects for the given type.
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Every panel gets the same 80 dp bottom margin, converted to pixels for this context.
        return UIUtil.dp(mContext, 80);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // This adapter builds a new view, with new row adapters and highlights, each time it is
        // called.
        switch (getMenuType(position)) {
            case MENU_AREA:
                return createAreaView(position);
            case MENU_PROJECT:
                return createProjectView(position);
            case MENU_BEAUTY:
                return createBeautyView(position);
            default:
                return createRecommendView(position);
        }
    }

    /**
     * 按类型和标题数确定某个位置的菜单
     */
    private int getMenuType(int position) {
        // With type "1" and three titles the positions are 0 project, 1 beautician and 2
        // recommend. With two titles, position 1 is the last one and becomes recommend, so there
        // is no beautician panel. Any other type gives 0 area, 1 project, and recommend for every
        // later position.
        if ("1".equals(type)) {
            if (position == 0) {
                return MENU_PROJECT;
            }
            return position == titles.length - 1 ? MENU_RECOMMEND : MENU_BEAUTY;
        }
        if (position == 0) {
            return MENU_AREA;
        }
        return position == 1 ? MENU_PROJECT : MENU_RECOMMEND;
    }

    /**
     * 地区：左边全部地区和一级地区，右边所选地区的下级地区
     */
    private View createAreaView(int position) {
        // Parallel lists: names[i], ids[i], childNames[i] and childIds[i] all describe the i-th
        // top-level area. An area with a null child list gets empty child lists, so it can be
        // picked directly.
        List<String> names = new ArrayList<>(), ids = new ArrayList<>();
        List<List<String>> childNames = new ArrayList<>(), childIds = new ArrayList<>();
        if (bookGoods.getAreaList() != null) {
            for (ParentAreaEntity area : bookGoods.getAreaList()) {
                List<String> cNames = new ArrayList<>(), cIds = new ArrayList<>();
                if (area.getChildAreaList() != null) {
                    for (ParentAreaEntity child : area.getChildAreaList()) {
                        cNames.add(child.getAreaName());
                        cIds.add(child.getAreaId());
                    }
                }
                names.add(area.getAreaName());
                ids.add(area.getAreaId());
                childNames.add(cNames);
                childIds.add(cIds);
            }
        }
        return createDoubleListView(position, "areaId", "全部地区", names, ids, childNames, childIds);
    }

    /**
     * 项目：左边全部项目和一级分类，右边所选分类的子项目
     */
    private View createProjectView(int position) {
        // Same parallel-list layout as the area panel, filled from the class list using gcName and
        // gcId.
        List<String> names = new ArrayList<>(), ids = new ArrayList<>();
        List<List<String>> childNames = new ArrayList<>(), childIds = new ArrayList<>();
        if (bookGoods.getClassList() != null) {
            for (ProjectParantEntity project : bookGoods.getClassList()) {
                List<String> cNames = new ArrayList<>(), cIds = new ArrayList<>();
                if (project.getChildProjectList() != null) {
                    for (ProjectChildEntity child : project.getChildProjectList()) {
                        cNames.add(child.getGcName());
                        cIds.add(child.getGcId());
                    }
                }
                names.add(project.getGcName());
                ids.add(project.getGcId());
                childNames.add(cNames);
                childIds.add(cIds);
            }
        }
        return createDoubleListView(position, "gcId", "全部项目", names, ids, childNames, childIds);
    }

    /**
     * 两级菜单：左边首项为“全部”（值为空），点一级项显示它的下级；没有下级的一级项和下级项直接选中
     */
    private View createDoubleListView(final int position, final String key, final String allTitle,
                                      final List<String> names, final List<String> ids,
                                      final List<List<String>> childNames, final List<List<String>> childIds) {
        final ItemAdapter leftAdapter = new ItemAdapter(false);
        final ItemAdapter rightAdapter = new ItemAdapter(false);
        // rightIds runs parallel to rightAdapter.names and is cleared and refilled together with
        // it on each left click.
        final List<String> rightIds = new ArrayList<>();
        // The all row sits at left index 0, so left index i maps to names[i - 1] and childNames[i
        // - 1].
        leftAdapter.names.add(allTitle);
        leftAdapter.names.addAll(names);
        // -1 leaves every right row unhighlighted until one is clicked, while the left list starts
        // with the all row highlighted.
        rightAdapter.checked = -1;

        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        ListView left = createListView(leftAdapter, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                leftAdapter.check(i);
                rightAdapter.names.clear();
                rightIds.clear();
                // The right column is cleared before the branch; check(-1) also notifies, so an
                // emptied column is redrawn even when no children follow.
                rightAdapter.check(-1);
                // E.g. areas A (children a1, a2) and B (none). Left index 0 sends an empty value.
                // Index 2 picks B with B's id. Index 1 fills the right column with a1 and a2 and
                // picks nothing yet.
                if (i == 0) {
                    onFilterDone(position, allTitle, key, "");
                } else if (childNames.get(i - 1).size() == 0) {
                    onFilterDone(position, names.get(i - 1), key, ids.get(i - 1));
                } else {
                    rightAdapter.names.addAll(childNames.get(i - 1));
                    rightIds.addAll(childIds.get(i - 1));
                    rightAdapter.notifyDataSetChanged();
                }
            }
        });
        ListView right = createListView(rightAdapter, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                rightAdapter.check(i);
                onFilterDone(position, rightAdapter.names.get(i), key, rightIds.get(i));
            }
        });
        right.setBackgroundColor(ContextCompat.getColor(mContext, R.color.global_background));
        // Width 0 with weight 1 on both lists splits the row into two equal halves.
        layout.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        layout.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return layout;
    }

    /**
     * 美容师：全部美容师（"-1"）+ 美容师列表，头像由使用者加载
     */
    private View createBeautyView(final int position) {
        final List<String> ids = new ArrayList<>();
        final ItemAdapter adapter = new ItemAdapter(true);
        // The all-beauticians row sends "-1", unlike the all rows of the area, project and
        // recommend panels, which send an empty string.
        ids.add("-1");
        adapter.names.add("全部美容师");
        if (bookGoods.getBeautiList() != null) {
            for (BeautyEntity beauty : bookGoods.getBeautiList()) {
                ids.add(beauty.getBeauticianId());
                adapter.names.add(beauty.getName());
            }
        }
        return createListView(adapter, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                adapter.check(i);
                onFilterDone(position, adapter.names.get(i), "beauticianId", ids.get(i));
            }
        });
    }

    /**
     * 智能推荐：首项为智能推荐（不限），其后为推荐方式
     */
    private View createRecommendView(final int position) {
        final List<String> ids = new ArrayList<>();
        final ItemAdapter adapter = new ItemAdapter(false);
        // The first row sends an empty value; ids stays index-aligned with adapter.names.
        ids.add("");
        adapter.names.add("智能推荐");
        if (bookGoods.getRecommend() != null) {
            for (RecommendEntity recommend : bookGoods.getRecommend()) {
                ids.add(recommend.getRecommendId());
                adapter.names.add(recommend.getRecommendName());
            }
        }
        return createListView(adapter, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                adapter.check(i);
                onFilterDone(position, adapter.names.get(i), "recommend", ids.get(i));
            }
        });
    }

    /**
     * Every column starts with a white background; the right column of a two-level panel is
     * recoloured afterwards.
     */
    private ListView createListView(ItemAdapter adapter, AdapterView.OnItemClickListener listener) {
        ListView listView = new ListView(mContext);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        return listView;
    }

    /**
     * 记下所选位置和标题，通知菜单收起，再把筛选条件交给页面
     */
    private void onFilterDone(int position, String positionTitle, String key, String value) {
        // FilterUrl is written before the listener runs, so it already holds this pick while
        // onFilterDoneListener and the search callback execute.
        FilterUrl.instance().position = position;
        FilterUrl.instance().positionTitle = positionTitle;
        onFilterDoneListener.onFilterDone(position, positionTitle, value);
        // The search callback also gets the key, which is areaId, gcId, beauticianId or recommend
        // depending on the panel; the menu listener gets only the value.
        seachCallback.callback(key, value);
    }

    /**
     * 菜单的一列：名称列表，选中项高亮；美容师列表显示头像
     */
    private class ItemAdapter extends BaseAdapter {
        private final List<String> names = new ArrayList<>();
        private final boolean showAvatar;
        /**
         * Index of the highlighted row. It starts at 0, so the first row is highlighted until
         * check is called; -1 highlights none.
         */
        private int checked = 0;

        ItemAdapter(boolean showAvatar) {
            this.showAvatar = showAvatar;
        }

        void check(int position) {
            checked = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every part of the row, including avatar visibility, is set
            // again on each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_drop_menu, parent, false);
            }
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_drop_menu_name);
            ImageView ivAvatar = (ImageView) convertView.findViewById(R.id.iv_drop_menu_avatar);
            tvName.setText(names.get(position));
            tvName.setTextColor(ContextCompat.getColor(mContext,
                    position == checked ? R.color.filter_menu_checked_color : R.color.filter_menu_text_color));
            // 首项“全部美容师”没有头像
            if (showAvatar && position > 0) {
                ivAvatar.setVisibility(View.VISIBLE);
                // The default picture is set first, so a recycled row does not show the previous
                // row's image unless SettingAvatar replaces it. The position passed counts the all
                // row, so beautician k of getBeautiList arrives as k + 1.
                ivAvatar.setImageResource(R.mipmap.default_head_portrait);
                expansionInterface.SettingAvatar(ivAvatar, names.get(position), position);
            } else {
                ivAvatar.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
