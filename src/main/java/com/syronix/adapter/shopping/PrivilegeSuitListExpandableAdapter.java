/*
 * Backs an expandable list in which each group is a suit holding a list of goods specs, plus one
 * trailing add-to-cart child. refreshData swaps in the group list, and counts, types and views are
 * all read from that list on demand. getGroupView previews the spec images in a gallery while the
 * group is collapsed. getChildView binds either a spec row or the add-to-cart row, and
 * getChildType keeps recycled views of the two layouts apart. Both row kinds tag their clickable
 * view with group and child positions, and one shared click listener reads those tags and reports
 * to a GroupGoodsClickListener.
 */
package com.syronix.adapter.shopping;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.shopping.GoodsGroupDetailEntity;
import com.syronix.entity.shopping.GoodsSpecEntity;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;
import com.syronix.view.ImageGallery;
import com.syronix.view.LineView;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeSuitListExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Used for string resources when formatting prices and as the context for image loading.
     */
    private Activity mActivity;
    /**
     * Null until refreshData is called; a null list yields zero groups.
     */
    private List<GoodsGroupDetailEntity> groupList;
    /**
     * Optional; while it is null, the shared click listener ignores taps.
     */
    private GroupGoodsClickListener listener;

    public void setGroupGoodsClickListener(GroupGoodsClickListener listener) {
        this.listener = listener;
    }

    /**
     * The ordinals serve as child view types: NORMAL (0) for spec rows and TO_SHOPPING_CAR (1) for
     * the trailing add-to-cart row.
     */
    enum ITEM_TYPE {
        NORMAL, TO_SHOPPING_CAR
    }

    /**
     * Keeps the caller's list itself, not a copy, and asks the list to redraw; passing null
     * empties the list.
     */
    public void refreshData(List<GoodsGroupDetailEntity> list) {
        groupList = list;
        notifyDataSetChanged();
    }

    public PrivilegeSuitListExpandableAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public int getGroupCount() {
        return groupList == null ? 0 : groupList.size();
    }

    /**
     * A group that is null or has no spec list gets no children at all, not even the add-to-cart
     * row. Example: a group with 2 specs reports 3 children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupList == null || groupList.get(groupPosition) == null || groupList.get(groupPosition).getGoodsSpecList() == null) {
            return 0;
        }
        // the extra last child is the "add to cart" row
        return groupList.get(groupPosition).getGoodsSpecList().size() + 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getGoodsSpecList().get(childPosition);
    }

    /**
     * Ids are bare positions that change when the data shifts, and hasStableIds accordingly
     * reports false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        // A fresh row is inflated and its holder stored as the view's tag; a recycled row gets its
        // holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_suit_group, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        GoodsGroupDetailEntity groupEntity = groupList.get(groupPosition);
        // A null group entry leaves the row as it was inflated or recycled, without rebinding its
        // contents.
        if (groupEntity == null) {
            return convertView;
        }
        viewHolder.tvSuitName.setText(groupEntity.getGoodsName());
        viewHolder.tvSaveMoney.setText(String.format(mActivity.getString(R.string.save_money), groupEntity.getBenefit()));
        // Collects one image URL per spec, in spec order; a null spec list gives an empty gallery.
        // Example: specs A, B and C give three URLs in that order.
        List<String> urlList = new ArrayList<>();
        List<GoodsSpecEntity> childList = groupEntity.getGoodsSpecList();
        int len = childList == null ? 0 : childList.size();
        for (int m = 0; m < len; m++) {
            urlList.add(childList.get(m).getGoodsImage());
        }
        // A non-focusable, non-clickable gallery leaves touches to the group row, so the list can
        // still expand and collapse it.
        viewHolder.imageGallery.setFocusable(false);
        viewHolder.imageGallery.setClickable(false);
        viewHolder.imageGallery.setMargin(0, 10, 10, 10);
        viewHolder.imageGallery.setData(urlList, false);
        // Collapsed, the gallery previews the specs; expanded, the spec rows show below and the
        // gallery hides. The indicator's enabled state follows expansion.
        if (isExpanded) {
            viewHolder.imageGallery.setVisibility(View.GONE);
            viewHolder.ivIndicator.setEnabled(true);
        } else {
            viewHolder.imageGallery.setVisibility(View.VISIBLE);
            viewHolder.ivIndicator.setEnabled(false);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GoodsGroupDetailEntity groupEntity = groupList.get(groupPosition);
        if (groupEntity == null) {
            return convertView;
        }
        // isLastChild must pick the same row that getChildType does (childPosition equal to the
        // spec count), so a recycled convertView always carries the holder type cast below.
        // Example: with 2 specs, child 2 is last and has type 1.
        if (isLastChild) {
            AddShoppingCarViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_suit_child_add_shopping_car, parent, false);
                viewHolder = new AddShoppingCarViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (AddShoppingCarViewHolder) convertView.getTag();
            }
            // Both prices come from the group, not from a spec: the store price becomes the
            // privilege price, and the market price goes to TextViewUtil.setStrickoutText.
            viewHolder.tvPrivilegePrice.setText(String.format(mActivity.getString(R.string.privilege_price), groupEntity.getGoodsStorePrice()));
            TextViewUtil.setStrickoutText(viewHolder.tvOldPrice, String.format(mActivity.getString(R.string.price_str), groupEntity.getGoodsMarketPrice()));
            // The positions are rewritten as tags on every bind because recycled views move
            // between positions, and the shared listener reads them back.
            viewHolder.tvAddShoppingCar.setTag(R.id.group_position, groupPosition);
            viewHolder.tvAddShoppingCar.setTag(R.id.child_position, childPosition);
            viewHolder.tvAddShoppingCar.setOnClickListener(onClickListener);
        } else {
            ChildViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_suit_child, parent, false);
                viewHolder = new ChildViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ChildViewHolder) convertView.getTag();
            }
            // Here childPosition is below the spec count, so it indexes the spec list directly.
            GoodsSpecEntity childEntity = groupEntity.getGoodsSpecList().get(childPosition);
            GlideHelper.showImage(mActivity, childEntity.getGoodsImage(), viewHolder.ivGoodsLogo);
            viewHolder.tvGoodsName.setText(childEntity.getGoodsName());
            // Only the spec at index 1 gets a divider with zero left margin; every other spec
            // row's divider is inset by 15.
            if (childPosition == 1) {
                viewHolder.lineView.setMarginLeft(0);
            } else {
                viewHolder.lineView.setMarginLeft(15);
            }
            viewHolder.rlSuit.setTag(R.id.group_position, groupPosition);
            viewHolder.rlSuit.setTag(R.id.child_position, childPosition);
            viewHolder.rlSuit.setOnClickListener(onClickListener);
        }
        return convertView;
    }

    /**
     * Rows are not selectable as list children; taps reach the listeners set on rl_suit and
     * tv_add_shopping_car instead.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Type 1 goes to the position equal to the spec count, the trailing add-to-cart row; every
        // lower position gets type 0.
        return childPosition == groupList.get(groupPosition).getGoodsSpecList().size() ? ITEM_TYPE.TO_SHOPPING_CAR.ordinal() : ITEM_TYPE.NORMAL.ordinal();
    }

    /**
     * Covers both ITEM_TYPE ordinals, so recycled views are pooled separately for spec rows and
     * add-to-cart rows.
     */
    @Override
    public int getChildTypeCount() {
        return 2;
    }

    /**
     * ButterKnife.bind fills the annotated fields from the group row, and the holder is stored as
     * that row's tag.
     */
    static class GroupViewHolder {
        @Bind(R.id.tv_suit_name)
        TextView tvSuitName;
        @Bind(R.id.tv_save_money)
        TextView tvSaveMoney;
        @Bind(R.id.iv_indicator)
        ImageView ivIndicator;
        @Bind(R.id.img_gallery)
        ImageGallery imageGallery;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @Bind(R.id.iv_goods_logo)
        ImageView ivGoodsLogo;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.line_view)
        LineView lineView;
        @Bind(R.id.rl_suit)
        RelativeLayout rlSuit;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class AddShoppingCarViewHolder {
        @Bind(R.id.tv_privilege_price)
        TextView tvPrivilegePrice;
        @Bind(R.id.tv_old_price)
        TextView tvOldPrice;
        @Bind(R.id.tv_add_shopping_car)
        TextView tvAddShoppingCar;

        public AddShoppingCarViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both methods receive the positions tagged on the tapped view. For addToCart, the child
     * position is the trailing row's index, which equals the group's spec count.
     */
    public interface GroupGoodsClickListener {
        /**
         * 显示详情
         *
         * @param groupPosition 组集合位置
         * @param childPosition 组内child集合位置
         */
        void showDetail(int groupPosition, int childPosition);

        /**
         * 加入购物车
         *
         * @param groupPosition 组集合位置
         * @param childPosition 组内child集合位置
         */
        void addToCart(int groupPosition, int childPosition);
    }

    /**
     * Shared by every spec row container and every add-to-cart button.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps that Tool.isFastDoubleClick flags are dropped first, and nothing happens while
            // no listener is set.
            if (Tool.isFastDoubleClick()) {
                return;
            }
            if (listener == null) {
                return;
            }
            // The casts unbox the Integer tags that getChildView set on both clickable views.
            int gp = (int) v.getTag(R.id.group_position);
            int cp = (int) v.getTag(R.id.child_position);
            // Dispatch goes by view id: rl_suit leads to showDetail and tv_add_shopping_car to
            // addToCart. Other ids are ignored.
            switch (v.getId()) {
                case R.id.rl_suit:
                    listener.showDetail(gp, cp);
                    break;
                case R.id.tv_add_shopping_car:
                    listener.addToCart(gp, cp);
                    break;
            }
        }
    };
}
