package com.syronix.shopping;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.HotShoppingHomeActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.dialog.BuyGoodsDialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the goods list and goods detail for their tests (GoodsListTest, GoodsDetailTest,
 * GoodsRulesTest).
 */
final class GoodsUi {

    private GoodsUi() {
    }

    /**
     * The goods list as the home page's search bar opens it (MXHomeFragment), with its filter menu
     * and first page shown.
     */
    static ShoppingHomeActivity openGoodsList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingHomeActivity.class);
        intent.putExtra("brandId", "");
        intent.putExtra("countryType", "1");
        intent.putExtra("gcId", "");
        ShoppingHomeActivity activity = Robolectric.buildActivity(ShoppingHomeActivity.class, intent).setup().get();
        // The list joins the window with the filter menu, whose answer may come second.
        Backend.await(() -> activity.findViewById(R.id.swipe_target) != null
                && ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter().getItemCount() == 3);
        return activity;
    }

    /** The topic goods list as a home banner with no picture id opens it. */
    static Intent topicIntent(String bannerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotShoppingHomeActivity.class);
        intent.putExtra("countryType", "4");
        intent.putExtra("bannerId", bannerId);
        intent.putExtra("bannerImgId", "Noid");
        intent.putExtra("contentId", "type");
        return intent;
    }

    /** The goods detail as a goods row opens it, with the goods loaded (its picture banner shown). */
    static GoodsDetailActivity openDetail(String goodsId, String type, String targetId) {
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class,
                goodsRowIntent(goodsId, type, targetId)).setup().get();
        Backend.await(() -> activity.findViewById(R.id.tv_pic_num_hint) != null);
        return activity;
    }

    /** The spec and quantity dialog that a buy button of the detail has opened, or null. */
    static BuyGoodsDialogFragment buyDialog(GoodsDetailActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return (BuyGoodsDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(BuyGoodsDialogFragment.TAG);
    }

    /** The intent of a goods row in the goods list (ShoppingHomeActivity.onItemClick). */
    static Intent goodsRowIntent(String goodsId, String type, String targetId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra(GoodsDetailActivity.GOODS_ID, goodsId);
        intent.putExtra("type", type);
        intent.putExtra("targetId", targetId);
        return intent;
    }
}
