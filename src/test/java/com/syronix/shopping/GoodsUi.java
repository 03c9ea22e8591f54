package com.syronix.shopping;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.dialog.BuyGoodsDialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * View look-ups and taps for the goods list and goods detail tests (GoodsListTest, GoodsDetailTest,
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

    /** The shown TextView with exactly this text, or null. */
    static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view, or the nearest parent that listens for clicks, as a finger on it would. */
    static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** Lays out the window so that lists make their rows. */
    static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * Between two guarded taps: Tool.isFastDoubleClick drops a tap within 500 ms of the last one,
     * and ButterKnife's @OnClick drops taps until a runnable it posts has run on the main looper.
     */
    static void waitOutDoubleClickGuard() throws InterruptedException {
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Before each test: the last tap of the previous test may still block taps. ButterKnife's
     * debouncing flag is static and the runnable that would clear it went with that test's looper.
     */
    static void clearTapGuards() throws InterruptedException {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Thread.sleep(600);
    }
}
