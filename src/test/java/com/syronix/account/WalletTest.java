/*
 * Drives the wallet screens under Robolectric against a backend that is started and logged in
 * before each test. It covers the balance and its entries, the records list and one record's
 * detail, and balance and member-card recharges that hand an order to the cashier. It also covers
 * paying that order by a bound bank card and withdrawing to a card. Screens are built from the
 * intents earlier screens started, so each flow's extras feed the next screen. The figures are
 * consistent across tests: a 520.00 balance, 200.00 recharged gives 720.00, and 100.00 withdrawn
 * gives 420.00. The payment library's answer is a static switch that one test turns on and
 * tearDown turns off.
 */
package com.syronix.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.MemberCardActivity;
import com.syronix.activity.account.managers.TixianToBankActivity;
import com.syronix.activity.account.managers.myPurse.BalanceIncomeRecordActivity;
import com.syronix.activity.account.managers.myPurse.ChooseBanksActivity;
import com.syronix.activity.account.managers.myPurse.IncomeDetailsActivity;
import com.syronix.activity.account.managers.myPurse.MyPurseActivity;
import com.syronix.activity.account.managers.myPurse.RechargeActivity;
import com.syronix.activity.account.managers.myPurse.RechargeSucceedActivity;
import com.syronix.activity.account.managers.myPurse.WithdrawActivity;
import com.syronix.activity.account.managers.myPurse.WithdrawSucceedActivity;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.entity.OrderResult;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import com.allinpay.appayassistex.APPayAssistEx;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static com.syronix.Screen.awaitToast;
import static com.syronix.Screen.idle;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet of the my tab, its income and expense records, recharging the balance or
 * the member card, paying a recharge by bank card through the Allinpay stand-in, and withdrawing.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    @After
    public void tearDown() {
        // This runs after every test, so the paid answer set in payRechargeByBankCard does not
        // carry into later tests.
        APPayAssistEx.setAnswerPaid(false);
    }

    /** The wallet shows the balance and leads to records, recharge and withdrawal. */
    @Test
    public void walletShowsBalanceAndEntries() {
        MyPurseActivity purse = startPurse();
        assertEquals("520.00", text(purse, R.id.tv_my_purse_account_balance));

        // Each tap is followed by taking its started intent, so the queue never holds an earlier
        // tap's screen when the next one is read.
        tap(purse, R.id.ll_income_detail);
        assertEquals(BalanceIncomeRecordActivity.class.getName(), nextClass(purse));
        tap(purse, R.id.ll_balance_recharge);
        // The balance-recharge entry passes RECHARGE_TYPE 1 to the recharge screen.
        assertEquals("1", shadowOf(purse).getNextStartedActivity().getStringExtra(RechargeActivity.RECHARGE_TYPE));
        tap(purse, R.id.ll_withdrawal_card);
        assertEquals(WithdrawActivity.class.getName(), nextClass(purse));
    }

    /** The records list; a row opens its detail with that record's amount and balance after it. */
    @Test
    public void incomeRecordsAndDetail() {
        BalanceIncomeRecordActivity records = Robolectric.buildActivity(BalanceIncomeRecordActivity.class).setup().get();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.swipe_target);
        // The test waits for both records, then lays out so the two rows exist as views.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        layout(records);
        assertEquals("余额提现", text(list.getChildAt(1), R.id.tv_income_type));
        assertEquals("-100.00", text(list.getChildAt(1), R.id.tv_income_moneys));

        list.getChildAt(1).performClick();
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        // Tapping the withdrawal row sends its record id as pdrId, and the detail screen is built
        // from that same intent.
        assertEquals("9002", detailIntent.getStringExtra("pdrId"));
        IncomeDetailsActivity detail = Robolectric.buildActivity(IncomeDetailsActivity.class, detailIntent).setup().get();
        Backend.await(() -> text(detail, R.id.tv_income_details_transaction_number).equals("TX20240305002"));
        assertEquals("-100.00", text(detail, R.id.tv_entry_money));
        // The balance after this record is 520.00 less 100.00, that is 420.00.
        assertEquals("420.00", text(detail, R.id.tv_income_details_account_balance));
    }

    /** A typed balance recharge is ordered and handed to the cashier, which returns to the wallet. */
    @Test
    public void rechargeBalance() throws Exception {
        MyPurseActivity purse = startPurse();
        tap(purse, R.id.ll_balance_recharge);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class,
                shadowOf(purse).getNextStartedActivity()).setup().get();
        ((TextView) recharge.findViewById(R.id.et_recharge_number)).setText("200");
        Thread.sleep(600);
        tap(recharge, R.id.tv_recharge);

        // Placing the order goes through the backend, so the test peeks until a screen has started
        // and only then consumes it.
        Backend.await(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(recharge).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        OrderResult order = cashier.getParcelableExtra("OrderResult");
        assertEquals("CZ20240310001", order.getOrderId());
        // The typed 200 returns as order amount 200.00 in the order parcel. It comes with
        // paymentType 2 and a gotoActivity map naming the wallet as the screen to return to.
        assertEquals("200.00", order.getOrderAmount());
        assertEquals("2", cashier.getStringExtra("paymentType"));
        assertEquals(MyPurseActivity.class, ((HashMap<?, ?>) cashier.getSerializableExtra("gotoActivity")).get("gotoActivity"));
    }

    /** The member card's recharge lists the store's rules; a bare "." is refused; a rule row orders that amount with its bonus. */
    @Test
    public void rechargeMemberCardByRule() throws Exception {
        MemberCardActivity card = Robolectric.buildActivity(MemberCardActivity.class).setup().get();
        // The card number loads asynchronously and is awaited before the recharge entry is tapped.
        Backend.await(() -> text(card, R.id.tv_card_numbers).equals("MK110001"));
        Thread.sleep(600);
        tap(card, R.id.tv_member_recharge);
        Intent rechargeIntent = shadowOf(card).getNextStartedActivity();
        // The member card's recharge carries storeIds 11, and the recharge screen built from it
        // lists three rules.
        assertEquals("11", rechargeIntent.getStringExtra("storeIds"));
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, rechargeIntent).setup().get();
        ListView rules = (ListView) recharge.findViewById(R.id.recycler_list);
        Backend.await(() -> rules.getAdapter() != null && rules.getAdapter().getCount() == 3);
        layout(recharge);
        // The second rule's text reads as a 40 bonus giving a 340.0 balance, that is 300 paid plus
        // the 40 given.
        assertEquals("送40元可得340.0元余额", text(rules.getChildAt(1), R.id.tv_member_discount));

        ((TextView) recharge.findViewById(R.id.et_recharge_number)).setText(".");
        Thread.sleep(600);
        tap(recharge, R.id.tv_recharge);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(recharge).peekNextStartedActivity());

        Thread.sleep(600);
        // Tapping the rule row orders that rule's amount directly, passing the row view with
        // position 1 and id 1.
        rules.performItemClick(rules.getChildAt(1), 1, 1);
        Backend.await(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(recharge).getNextStartedActivity();
        assertEquals("CZ20240310001", ((OrderResult) cashier.getParcelableExtra("OrderResult")).getOrderId());
        // For this recharge the cashier returns to MemberCardActivity rather than to the wallet.
        assertEquals(MemberCardActivity.class, ((HashMap<?, ?>) cashier.getSerializableExtra("gotoActivity")).get("gotoActivity"));
    }

    /** The cashier's bank-card option → pick a bound card → the Allinpay stand-in pays → recharge done. */
    @Test
    public void payRechargeByBankCard() throws Exception {
        CashierDeskActivity cashier = startCashierForRecharge();
        RecyclerView platforms = (RecyclerView) cashier.findViewById(R.id.ry_pay_platform);
        Thread.sleep(600);
        // The third pay option opens ChooseBanksActivity, carrying rechargeType 2.
        platforms.getChildAt(2).performClick();
        Backend.await(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent banksIntent = shadowOf(cashier).getNextStartedActivity();
        assertEquals(ChooseBanksActivity.class.getName(), banksIntent.getComponent().getClassName());
        assertEquals("2", banksIntent.getStringExtra("rechargeType"));

        ChooseBanksActivity banks = Robolectric.buildActivity(ChooseBanksActivity.class, banksIntent).setup().get();
        RecyclerView cards = (RecyclerView) banks.findViewById(R.id.swipe_target);
        Backend.await(() -> cards.getAdapter().getItemCount() == 2);
        layout(banks);
        // The paid answer is switched on before the card is tapped, because the tap is what starts
        // the payment.
        APPayAssistEx.setAnswerPaid(true);
        cards.getChildAt(0).performClick();
        Backend.await(() -> shadowOf(banks).peekNextStartedActivity() != null);
        Intent doneIntent = shadowOf(banks).getNextStartedActivity();
        assertEquals(RechargeSucceedActivity.class.getName(), doneIntent.getComponent().getClassName());

        RechargeSucceedActivity done = Robolectric.buildActivity(RechargeSucceedActivity.class, doneIntent).setup().get();
        // The receipt shows +200.00 from the order and a balance of 520.00 plus 200.00, that is
        // 720.00. The transaction number comes from the backend and is awaited.
        assertEquals("+200.00", text(done, R.id.tv_recharge_entry_money));
        Backend.await(() -> text(done, R.id.tv_recharge_transaction_number).equals("CZ20240301001"));
        assertEquals("720.00", text(done, R.id.tv_recharge_account_balance));
    }

    /** Withdraw: pick another bound card (loading more keeps the list), an amount, the pay password → the withdrawal's receipt. */
    @Test
    public void withdrawToBankCard() {
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // The default card's bank name appearing shows the card list has loaded.
        Backend.await(() -> text(withdraw, R.id.bank_card_txt).equals("中国工商银行"));

        tap(withdraw, R.id.ll_banks);
        Intent pickIntent = shadowOf(withdraw).getNextStartedActivity();
        TixianToBankActivity pick = Robolectric.buildActivity(TixianToBankActivity.class, pickIntent).setup().get();
        RecyclerView cards = (RecyclerView) pick.findViewById(R.id.swipe_target);
        Backend.await(() -> cards.getAdapter().getItemCount() == 2);
        // A one-element array lets the anonymous observer set a flag the lambda below can read,
        // because captured locals must be effectively final.
        boolean[] reloaded = {false};
        cards.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        ((SwipeToLoadLayout) pick.findViewById(R.id.refresh)).setLoadingMore(true);
        // Load-more is started on the line above. The wait ends at the adapter's next full change,
        // after which the list must still hold two cards rather than repeats.
        Backend.await(() -> reloaded[0]);
        assertEquals(2, cards.getAdapter().getItemCount());
        layout(pick);
        cards.getChildAt(1).performClick();
        // The picker's result code and intent are handed to withdraw by hand, as its
        // onActivityResult would receive them.
        shadowOf(withdraw).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("中国建设银行", text(withdraw, R.id.bank_card_txt));
        // The chosen second card's number shows masked down to its last four digits.
        assertEquals("**** **** **** 5678", text(withdraw, R.id.tv_card_number));

        ((TextView) withdraw.findViewById(R.id.et_withdraw_number)).setText("100");
        // The withdraw tap opens the pay-password dialog that enterPayPassword types into.
        tap(withdraw, R.id.tv_withdraw);
        enterPayPassword("123456");
        Backend.await(() -> shadowOf(withdraw).peekNextStartedActivity() != null);
        WithdrawSucceedActivity done = Robolectric.buildActivity(WithdrawSucceedActivity.class,
                shadowOf(withdraw).getNextStartedActivity()).setup().get();
        assertEquals("TX20240305002", text(done, R.id.tv_withdraw_transaction_number));
        // Withdrawing 100.00 from 520.00 leaves 420.00.
        assertEquals("420.00", text(done, R.id.tv_withdraws_account_balance));
    }

    /** When the card list can't be had, a withdrawal asks for a card and sends nothing. */
    @Test
    public void withdrawWithoutCardAsksForOne() throws Exception {
        String backend = System.getProperty("backend.url");
        // Nothing answers on port 1 of the loopback address, so the card-list request fails. The
        // old value is put back in finally even if building the activity throws.
        System.setProperty("backend.url", "http://127.0.0.1:1"); // no answer: the network is down
        WithdrawActivity withdraw;
        try {
            withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
            awaitToast("连接出错，请检查网络后重试");
        } finally {
            System.setProperty("backend.url", backend);
        }

        ((TextView) withdraw.findViewById(R.id.et_withdraw_number)).setText("100");
        tap(withdraw, R.id.tv_withdraw);
        // With no card loaded, the password is still entered, and only after it is the missing
        // card reported.
        enterPayPassword("123456");
        awaitToast("请选择银行卡");
        // Real time is allowed to pass and idle runs pending work, so that any delayed start would
        // show up before the test asserts that nothing started and the screen stays open.
        Thread.sleep(300);
        idle();
        assertNull(shadowOf(withdraw).peekNextStartedActivity());
        assertFalse(withdraw.isFinishing());
    }

    /** Opens the wallet as the my tab does and waits for the balance. */
    static MyPurseActivity startPurse() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPurseActivity.class);
        // AvailablePredeposit carries the balance the way the my tab passes it, and the wait ends
        // once 520.00 is on screen.
        intent.putExtra("AvailablePredeposit", "520.00");
        MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class, intent).setup().get();
        Backend.await(() -> text(purse, R.id.tv_my_purse_account_balance).equals("520.00"));
        return purse;
    }

    /** Opens the cashier as a balance recharge order does and waits for the pay options. */
    static CashierDeskActivity startCashierForRecharge() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierDeskActivity.class);
        // The order is 200.00 under CZ20240310001 with paymentType 2, and the gotoActivity map
        // names the wallet, matching what rechargeBalance sees the recharge screen send.
        intent.putExtra("OrderResult", new OrderResult("200.00", "CZ20240310001"));
        intent.putExtra("paymentType", "2");
        HashMap<String, Class> map = new HashMap<>();
        map.put("gotoActivity", MyPurseActivity.class);
        intent.putExtra("gotoActivity", map);
        CashierDeskActivity cashier = Robolectric.buildActivity(CashierDeskActivity.class, intent).setup().get();
        RecyclerView platforms = (RecyclerView) cashier.findViewById(R.id.ry_pay_platform);
        // Five pay options must load before layout creates their rows for getChildAt.
        Backend.await(() -> platforms.getAdapter().getItemCount() == 5);
        layout(cashier);
        return cashier;
    }

    /** Types the digits on the pay-password keypad (keys 1–9 at 0–8, 0 at 10). */
    static void enterPayPassword(String digits) {
        // The pad lives in the latest dialog rather than the activity, so it is looked up there.
        // Digits map to positions as in SecurityTest's enterPin, so 123456 gives 0 to 5, but the
        // item id passed is always 0.
        GridView keys = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.key_input_grid);
        for (char c : digits.toCharArray()) {
            keys.performItemClick(null, c == '0' ? 10 : c - '1', 0);
        }
    }

    static String nextClass(Activity activity) {
        // Consumes the next started intent and returns its target class name.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
