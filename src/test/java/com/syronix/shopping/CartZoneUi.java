package com.syronix.shopping;

import android.content.Intent;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.activity.homes.shopping.ShoppingCartActivity;
import com.syronix.activity.homes.shopping.VerifyGoodsOrderActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static com.syronix.Screen.findAll;
import static com.syronix.Screen.findText;
import static com.syronix.Screen.idleFor;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.waitOutDoubleClickGuard;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the cart and the cashier for the cart, order and zone tests (CartOrderTest, CartOrderRulesTest,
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
}
