/*
 * Walks the my-funds area from the main screen's my tab against the test backend. It covers the
 * holdings list and history popup, the watchlist tab with its edit-and-save flow, a holding's
 * detail records and dividend change, and cancelling a pending order. Static helpers carry the
 * navigation: openMyFunds builds MyFundActivity, openHolding goes on to the first holding's
 * detail, and showTrades switches that detail to its trades. FundRulesTest reuses these helpers
 * and dialogWith. Each helper waits for the backend's answer to fill the list and lays out the
 * views before rows are read by child index.
 */
package com.syronix.funds;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.myfund.FundDetailWebViewActivity;
import com.syronix.activity.account.myfund.FundDetialActivity;
import com.syronix.activity.account.myfund.MyFundActivity;
import com.syronix.fragment.fund.OptionalFragment;
import com.syronix.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.syronix.Screen.lastStarted;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * My funds from the my tab: holdings and their history, the watchlist and its editing, a
 * holding's detail with its records and dividend method, cancelling a pending order.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFundsTest {

    /**
     * The backend must be up and the member logged in before any screen is built.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /** Holdings with the account summary; a row opens its detail; the history popup lists sold funds. */
    @Test
    public void holdingsAndHistory() {
        MyFundActivity funds = openMyFunds();
        RecyclerView list = (RecyclerView) funds.findViewById(R.id.swipe_target);
        // There are three items: child 0 carries the account summary, and children 1 and 2 are the
        // two holdings, as the reads below show.
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        // Lays the list out so its rows exist as children before getChildAt reads them.
        layout(funds);
        assertEquals("15280.36", text(list.getChildAt(0), R.id.tv_fund_money));
        assertEquals("-52.28", text(list.getChildAt(0), R.id.tv_profit_loss));
        assertEquals("+1280.36", text(list.getChildAt(0), R.id.tv_total_profit_loss));
        assertEquals("星禾稳健增长混合", text(list.getChildAt(1), R.id.fund_hold_item_title));
        assertEquals("-52.80(-0.52% )", text(list.getChildAt(1), R.id.tv_fund_item_profit_yesterday));
        assertEquals("+0.52(+0.01%)", text(list.getChildAt(2), R.id.tv_fund_item_profit_yesterday));

        // Clicking the first holding starts the detail with the holding id and the fund code as
        // extras.
        list.getChildAt(1).performClick();
        Intent detail = lastStarted(funds);
        assertEquals(FundDetialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("id"));
        assertEquals("160505", detail.getStringExtra("fund_id"));

        // The history button opens a popup with its own list of sold funds, reached through the
        // latest popup window.
        funds.findViewById(R.id.tv_fund_history_hold).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView history = (RecyclerView) popup.getContentView().findViewById(R.id.swipe_target);
        Backend.await(() -> history.getAdapter().getItemCount() == 2);
        layout(popup.getContentView());
        assertEquals("汇通中证白酒指数", text(history.getChildAt(0), R.id.fund_hold_item_title));
        // A history row opens the detail too, carrying that past holding's id.
        history.getChildAt(1).performClick();
        assertEquals("402", lastStarted(funds).getStringExtra("id"));
    }

    /** The 选买 tab lists the watchlist; a row opens the fund's detail page. */
    @Test
    public void watchlistTab() {
        MyFundActivity funds = openMyFunds();
        // Switches to the watchlist tab. The watchlist helper then waits until that tab's list has
        // three rows.
        funds.findViewById(R.id.tv_fund_optional).performClick();
        RecyclerView list = watchlist(funds, 3);
        assertEquals("汇通中证白酒指数", text(list.getChildAt(1), R.id.tv_fund_optional_name));
        assertEquals("1.2030", text(list.getChildAt(1), R.id.tv_fund_optional_fund_nav));
        assertEquals("1.86%", text(list.getChildAt(1), R.id.tv_fund_optional_fund_day_rate));

        // A watchlist row opens the fund's web page rather than the holding detail, passing the
        // code and the name.
        list.getChildAt(1).performClick();
        Intent page = lastStarted(funds);
        assertEquals(FundDetailWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("161725", page.getStringExtra("fund_id"));
        assertEquals("汇通中证白酒指数", page.getStringExtra("fund_name"));
    }

    /** Back to 持有 while the watchlist still loads; its late answer must not crash. */
    @Test
    public void leaveWatchlistWhileLoading() {
        MyFundActivity funds = openMyFunds();
        funds.findViewById(R.id.tv_fund_optional).performClick();
        // Running pending transactions attaches the watchlist fragment now, so its request is made
        // before the tab is left.
        funds.getSupportFragmentManager().executePendingTransactions();
        // Returns to holdings right away, before that request has been answered.
        funds.findViewById(R.id.tv_fund_hold).performClick();
        funds.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = (RecyclerView) funds.findViewById(R.id.swipe_target);
        // Holdings load first. The watchlist answer then arrives for a fragment no longer shown,
        // and the test passes if handling it throws nothing.
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        // the watchlist answer has been handled
        Backend.await(() -> OptionalFragment.getOptionList() != null);
    }

    /** 编辑 → delete a fund (a held one has no delete) → 保存 sends it and the watchlist shows the rest. */
    @Test
    public void editWatchlist() {
        MyFundActivity funds = openMyFunds();
        funds.findViewById(R.id.tv_fund_optional).performClick();
        watchlist(funds, 3);
        // The title's right button toggles editing: the first tap opens the sort list and the
        // second saves.
        View titleRight = funds.findViewById(R.id.title_right);
        titleRight.performClick();
        funds.getSupportFragmentManager().executePendingTransactions();
        layout(funds);
        RecyclerView sort = (RecyclerView) funds.findViewById(R.id.rv_optional_sort);
        // Row 0 is a held fund, so its delete icon is hidden.
        assertEquals(View.GONE, sort.getChildAt(0).findViewById(R.id.show_delete_iv).getVisibility());
        // Deleting row 1 drops the sort list to two rows at once, before anything is sent.
        sort.getChildAt(1).findViewById(R.id.show_delete_ll).performClick();
        assertEquals(2, sort.getAdapter().getItemCount());

        // The second tap saves. After the saved toast, the watchlist reloads with the two funds
        // left.
        titleRight.performClick();
        Backend.await(() -> "自选基金已保存".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = watchlist(funds, 2);
        assertEquals("星禾消费行业股票", text(list.getChildAt(1), R.id.tv_fund_optional_name));
    }

    /** A holding's detail: summary, earnings, trades; its dividend method changed to cash. */
    @Test
    public void holdingDetailRecordsAndDividend() {
        FundDetialActivity detail = openHolding();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.swipe_target);
        // The summary values sit outside the list, so they are read from the window's decor view.
        assertEquals("9120.50", text(detail.getWindow().getDecorView(), R.id.market_value));
        assertEquals("红利再投", text(detail.getWindow().getDecorView(), R.id.tv_melon_method_type));
        // Children 1 and 2 of the earnings list are daily records; the amount and the bracketed
        // rate sit in separate views.
        assertEquals("-52.80", text(list.getChildAt(1), R.id.tv_day_rate));
        assertEquals("(-0.52% )", text(list.getChildAt(1), R.id.day_profit));
        assertEquals("+86.10", text(list.getChildAt(2), R.id.tv_day_rate));

        // Among the trades, child 1 is pending and shows its amount, while child 2 is confirmed
        // and shows its shares.
        RecyclerView trades = showTrades(detail);
        assertEquals("待确认", text(trades.getChildAt(1), R.id.tv_fund_status));
        assertEquals("1000.00元", text(trades.getChildAt(1), R.id.tv_confirm_amount));
        assertEquals("确认份额：5209.57", text(trades.getChildAt(2), R.id.tv_confirm_quotient));

        // The bottom bar opens the dividend dialog, and pending fragment transactions run before
        // it is looked for.
        detail.findViewById(R.id.rl_botton_layout).performClick();
        detail.getSupportFragmentManager().executePendingTransactions();
        View dialog = dialogWith(R.id.tv_show_title);
        assertEquals("分红方式修改后，T+1日生效", text(dialog, R.id.tv_show_title));
        // Choosing cash and confirming sends the change. The toast says it takes effect on T+1.
        dialog.findViewById(R.id.rl_cash).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> "分红方式修改已提交，T+1日生效".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A pending buy in the trades asks for the trade password and is cancelled. */
    @Test
    public void cancelPendingOrder() {
        FundDetialActivity detail = openHolding();
        RecyclerView trades = showTrades(detail);
        // Clicking the pending trade's parent layout opens the password dialog.
        trades.getChildAt(1).findViewById(R.id.fund_detial_deal_parent_layout).performClick();
        View dialog = dialogWith(R.id.et_password);
        ((TextView) dialog.findViewById(R.id.et_password)).setText("135790");
        // With a 6-digit password, confirm sends the cancel, and the toast says the money goes
        // back to the bank card.
        dialog.findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> "撤单成功，资金将退回原银行卡".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first holding's detail, opened from 我的基金, with its earnings shown. */
    static FundDetialActivity openHolding() {
        MyFundActivity funds = openMyFunds();
        RecyclerView list = (RecyclerView) funds.findViewById(R.id.swipe_target);
        // Waits for the three holdings items; child 1 is the first holding.
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        layout(funds);
        list.getChildAt(1).performClick();
        // Robolectric only records the started intent, so the detail is built from it here.
        FundDetialActivity detail = Robolectric.buildActivity(FundDetialActivity.class, lastStarted(funds)).setup().get();
        RecyclerView records = (RecyclerView) detail.findViewById(R.id.swipe_target);
        // All three earnings items must be in before callers read rows.
        Backend.await(() -> records.getAdapter().getItemCount() == 3);
        layout(detail);
        return detail;
    }

    /** Switches the detail to its trade records and waits for them. */
    static RecyclerView showTrades(FundDetialActivity detail) {
        // Switching to trades reuses the same swipe_target list, so its count is awaited again
        // before rows are read.
        detail.findViewById(R.id.tv_deal_record).performClick();
        RecyclerView trades = (RecyclerView) detail.findViewById(R.id.swipe_target);
        Backend.await(() -> trades.getAdapter().getItemCount() == 3);
        layout(detail);
        return trades;
    }

    /** Opens 我的基金 from the my tab, logged in. */
    static MyFundActivity openMyFunds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_my).performClick();
        // Lets the tab switch settle so the money row exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rl_my_manage_money).performClick();
        // Runs main-thread work posted up to one second ahead, so the start is recorded before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent intent = lastStarted(main);
        return Robolectric.buildActivity(MyFundActivity.class, intent).setup().get();
    }

    /** The watchlist tab's list once it has this many rows, laid out. */
    static RecyclerView watchlist(MyFundActivity funds, int rows) {
        // Runs pending fragment transactions so the tab's fragment is attached before its list is
        // looked for.
        funds.getSupportFragmentManager().executePendingTransactions();
        Backend.await(() -> {
            // Looked up on every poll, because the list can be missing, or have no adapter, until
            // the fragment's view is in place.
            RecyclerView list = (RecyclerView) funds.findViewById(R.id.swipe_target);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        layout(funds);
        // Looked up again after layout, returning the list the wait saw filled.
        return (RecyclerView) funds.findViewById(R.id.swipe_target);
    }

    /** The window of the latest shown dialog once it holds this view. */
    static View dialogWith(int id) {
        // Requires the wanted view as well as a showing dialog, so a dialog from an earlier step
        // that is still the latest does not satisfy the wait.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        // Returns the decor view so callers can find any of the dialog's views and read them with
        // text.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
