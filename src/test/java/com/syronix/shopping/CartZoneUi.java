package com.syronix.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.activity.homes.shopping.ShoppingCartActivity;
import com.syronix.activity.homes.shopping.VerifyGoodsOrderActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * View look-ups and taps for the cart, order and zone tests (CartOrderTest, CartOrderRulesTest,
 * ZonesTest).
 */
final class CartZoneUi {

    private CartZoneUi() {
    }

    /**
     * Opens the cart as the goods detail's cart button does, selects the first store (美享生活旗舰店)
     * and settles it; returns the Intent that opens the confirm-order screen.
     */
    static Intent settleFirstStore() throws InterruptedException {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class)).setup().get();
        Backend.await(() -> findAll(layout(cart), R.id.cb_group_select).size() == 2);
        findAll(layout(cart), R.id.cb_group_select).get(0).performClick();
        idleFor(1000);
        Backend.await(() -> ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString().equals("¥824.00"));
        waitOutDoubleClickGuard();
        cart.findViewById(R.id.tv_settle_accounts).performClick();
        idleFor(1000);
        Backend.await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        return shadowOf(cart).getNextStartedActivity();
    }

    /** The cashier that submitting the first store's order opens, with its pay methods loaded. */
    static CashierDeskActivity openCashier() throws Exception {
        VerifyGoodsOrderActivity order = Robolectric.buildActivity(VerifyGoodsOrderActivity.class, settleFirstStore()).setup().get();
        waitOutDoubleClickGuard();
        tap(order.findViewById(R.id.tv_submit_order));
        Backend.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        CashierDeskActivity cashier = Robolectric.buildActivity(CashierDeskActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        // 余额支付要先知道是否设置了支付密码（securityIndex），它和支付方式是分开返回的
        Backend.await(() -> findText(layout(cashier), "支付宝支付") != null
                && ReflectionHelpers.getField(cashier, "securityIndex") != null);
        return cashier;
    }

    /** Lays the window out at a phone's size, so that lists create their rows. */
    static View layout(Activity activity) {
        return layout(activity.getWindow().getDecorView());
    }

    /** Lays root out at a phone's size. */
    static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The visible TextView under view whose text is exactly text, or null. */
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

    /** Every view under view with this id, in layout order. */
    static List<View> findAll(View view, int id) {
        List<View> found = new ArrayList<>();
        collect(view, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** Taps view, or the nearest parent that listens for taps, and lets the main looper run what the tap posted. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // ButterKnife's @OnClick takes no tap until a posted runnable has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, for taps the code handles after a delay. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Tool.isFastDoubleClick refuses a tap within 500 ms of wall-clock time after the last one. */
    static void waitOutDoubleClickGuard() throws InterruptedException {
        Thread.sleep(600);
    }
}
