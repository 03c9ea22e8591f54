/*
 * Builds a vertical list of order goods rows from cart entities. setGoodsList clears the layout,
 * walks the list and hands each row's data to setListItem. setListItem inflates the row through
 * getView and then appends a one-pixel divider. Group entries expand into one row per group
 * member, while plain entries give a single row. Children are only ever appended, so old rows go
 * away only through the removeAllViews call in setGoodsList.
 */
package com.syronix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.shopping.CartGoodsEntity;
import com.syronix.entity.shopping.CartGroupEntity;
import com.syronix.util.GlideHelper;

import java.util.List;

public class OrderGoodsView extends LinearLayout{

    /**
     * Kept so getView and setListItem can inflate layouts, load images and read string and color
     * resources after construction.
     */
    private Context mContext;
    public OrderGoodsView(Context context) {
        this(context, null);
    }

    public OrderGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    @SuppressLint("NewApi")
    public OrderGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(VERTICAL);
    }
    /**
     * type must be non-null, since equals is called on it directly. "0" and "2" hide the label,
     * and "1" shows one fixed label text. Any other value, such as "3", shows the other fixed
     * text.
     */
    private View getView(String goodsName, String storePrice, String goodsNum, String specInfo,String goodsImage,String type) {

        // Passing this as parent with attachToRoot false gives the row layout params for this
        // LinearLayout, while setListItem does the actual attaching.
        View goodsLayout = LayoutInflater.from(mContext).inflate(R.layout.layout_order_goods, this, false);

        ImageView ivGoodsLogo = (ImageView) goodsLayout.findViewById(R.id.iv_goods_logo);//商品图片
        TextView tvGoodsName = (TextView) goodsLayout.findViewById(R.id.tv_goods_name);//商品名称
        TextView tvGoodsTag = (TextView) goodsLayout.findViewById(R.id.tv_goods_tag);//商品属性
        TextView tvGoodsNewPrice = (TextView) goodsLayout.findViewById(R.id.tv_goods_price);//商品店铺价格
        TextView tvBuyNum = (TextView) goodsLayout.findViewById(R.id.tv_buy_num);//购买商品数量
        TextView tv_timelimit = (TextView) goodsLayout.findViewById(R.id.tv_timelimit);//判断限时购
        if(type.equals("0")){
            tv_timelimit.setVisibility(View.GONE);
        }else if(type.equals("1")){
            tv_timelimit.setText("限时购");
            tv_timelimit.setVisibility(View.VISIBLE);
        }else if(type.equals("2")){
            tv_timelimit.setVisibility(View.GONE);
        }else{
            tv_timelimit.setText("拼团购");
            tv_timelimit.setVisibility(View.VISIBLE);
        }
        GlideHelper.showImage(mContext,goodsImage, R.drawable.image_default_gray_bg,ivGoodsLogo);
        tvGoodsName.setText(goodsName);
        // storePrice and goodsNum are passed as format arguments to the price_str and
        // goods_buy_num string resources.
        tvGoodsNewPrice.setText(String.format(mContext.getString(R.string.price_str), storePrice));
        tvGoodsTag.setText(specInfo);
        tvBuyNum.setText(String.format(mContext.getString(R.string.goods_buy_num), goodsNum));
        return goodsLayout;
    }

    public void setGoodsList(List<CartGoodsEntity> goodsList) {
        // A null list leaves the current rows as they are, while an empty list clears them and
        // adds nothing.
        if (goodsList != null) {
            // Clearing first makes each call replace the rows instead of appending after the
            // previous ones.
            removeAllViews();
            int len = goodsList.size();

            // Example: with two entries, where the first is a group of three members and the
            // second is plain, four rows are added. The three group rows get isLast false, and the
            // plain row gets true because i is 1, which equals len - 1. Counting dividers, that
            // makes eight children.
            for (int i = 0; i < len; i++) {
                CartGoodsEntity goods = goodsList.get(i);
                // A group entry becomes one row per group member. Every row takes the outer
                // entry's quantity and cart type, and isLast is true only for the final row of the
                // last outer entry.
                if (goods.isGroup()) {
                    List<CartGroupEntity> groupList = goods.getGoodsGroupList();
                    int groupLen = groupList.size();
                    for (int j = 0; j < groupLen; j++) {
                        CartGroupEntity group = groupList.get(j);
                        setListItem(group.getGoodsName(), group.getGoodsStorePrice(),
                                goods.getGoodsNum(), group.getSpecInfoString(mContext), group.getGoodsImage(),goods.getCartType(), i == len - 1 && j == groupLen - 1);
                    }
                } else {
                    setListItem(goods.getGoodsName(), goods.getGoodsStorePrice(),
                            goods.getGoodsNum(), goods.getSpecInfoString(mContext), goods.getGoodsImage(),goods.getCartType(),i == len - 1);
                }
            }
        }
    }

    /**
     * Adds the row and then its divider, so every row, the last one included, is followed by a
     * divider.
     */
    private void setListItem(String goodsName, String storePrice, String goodsNum, String specInfo,String goodsImage,String type,
                             boolean isLast) {

        View commentView = getView(goodsName, storePrice, goodsNum, specInfo,goodsImage,type);
        addView(commentView);

        LineView lineView = new LineView(mContext);
        // Full width and one pixel high, because LayoutParams sizes are raw pixels, not density
        // units.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineView.setLayoutParams(lp);
        lineView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.shopping_car_item_bg));
        // Only the divider under the final row skips setMarginLeft(15), so the inner dividers all
        // get that call.
        if (!isLast) {
            lineView.setMarginLeft(15);
        }
        addView(lineView);
    }
}
