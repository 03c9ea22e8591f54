/*
 * Vertical list of cart goods rows, each inflated from a layout and filled with image, name, spec
 * text, current price and struck-through market price. setGoodsList builds one row per group entry
 * with the time-limit label always hidden, while setGoods builds a single row whose label depends
 * on the entry's cart type. Both clear the existing rows first, so each call replaces what was
 * shown.
 */
package com.syronix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.shopping.CartGoodsEntity;
import com.syronix.entity.shopping.CartGroupEntity;
import com.syronix.util.DensityUtil;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;

import java.util.List;

public class ShoppingCartGoodsView extends LinearLayout {

    private Context mContext;

    public ShoppingCartGoodsView(Context context) {
        this(context, null);
    }

    public ShoppingCartGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public ShoppingCartGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Inflated against this view for its layout params but not attached; the callers add the
     * returned row themselves.
     */
    private View getView(String goodsName, String storePrice, String marketPrice, String specInfo, String goodsImage,String cartType, int index) {
        View goodsLayout = LayoutInflater.from(mContext).inflate(R.layout.layout_shopping_cart_goods, this, false);
        ImageView ivGoodsLogo = (ImageView) goodsLayout.findViewById(R.id.iv_goods_logo);
        TextView tvGoodsName = (TextView) goodsLayout.findViewById(R.id.tv_goods_name);
        TextView tvGoodsSpecInfo = (TextView) goodsLayout.findViewById(R.id.tv_goods_spec_info);
        TextView tvGoodsNewPrice = (TextView) goodsLayout.findViewById(R.id.tv_goods_new_price);
        TextView tvGoodsOldPrice = (TextView) goodsLayout.findViewById(R.id.tv_goods_old_price);
        TextView tv_timelimit=(TextView) goodsLayout.findViewById(R.id.tv_timelimit);

      //  cartType 为 "1" 时显示限时标签
        if (cartType!=null){
            if (cartType.equals("1")){
                tv_timelimit.setVisibility(View.VISIBLE);
            }else {
                tv_timelimit.setVisibility(View.GONE);
            }
        }

        GlideHelper.showImage(mContext, goodsImage, R.drawable.image_default_gray_bg, ivGoodsLogo);
        tvGoodsName.setText(goodsName);
        // Both prices are formatted with the price_str resource; for example, a store price of
        // "19.90" is placed into that template as a string.
        tvGoodsNewPrice.setText(String.format(mContext.getString(R.string.price_str), storePrice));
        TextViewUtil.setStrickoutText(tvGoodsOldPrice, String.format(mContext.getString(R.string.price_str), marketPrice));
        tvGoodsSpecInfo.setText(specInfo);


        // Rows after the first get new MATCH_PARENT/WRAP_CONTENT params with a 20dp top margin,
        // replacing the params taken from the inflated layout; the first row keeps those params.
        if (index > 0) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            int marginTop = DensityUtil.dip2px(mContext, 20);
            params.setMargins(0, marginTop, 0, 0);
            goodsLayout.setLayoutParams(params);
        }
        return goodsLayout;
    }

    public void setGoodsList(List<CartGroupEntity> goodsList) {
        removeAllViews();
        int len = goodsList.size();
        for (int i = 0; i < len; i++) {
            CartGroupEntity goods = goodsList.get(i);
            // Passing "0" as the cart type hides the time-limit label for every row in this list.
            View commentView = getView(goods.getGoodsName(), goods.getGoodsStorePrice(), goods.getGoodsMarketPrice(), goods.getSpecInfoString(mContext), goods.getGoodsImage(),"0", i);
            addView(commentView);
        }
    }

    public void setGoods(CartGoodsEntity goods) {
        removeAllViews();
        View commentView = getView(goods.getGoodsName(), goods.getGoodsStorePrice(), goods.getGoodsMarketPrice(), goods.getSpecInfoString(mContext), goods.getGoodsImage(),goods.getCartType(), 0);
        addView(commentView);
    }

}
