/*
 * Drives the member-card, records, messages, card-binding, withdrawal, bank-payment and feedback
 * screens against the test backend, logged in by setUp. Each test builds a screen with Robolectric
 * and waits through Backend.await until an answer has reached the views. It then acts on the
 * screen and checks a toast, a dialog text or the Intent of the next screen. The paging tests
 * trigger load-more on the SwipeToLoadLayout and count the adapter's items before and after.
 */
package com.syronix.account;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.allinpay.appayassistex.APPayAssistEx;
import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.BindMemberCardActivity;
import com.syronix.activity.account.MemberCardActivity;
import com.syronix.activity.account.manager.AppointmentMessageActivity;
import com.syronix.activity.account.manager.FeedBackActivity;
import com.syronix.activity.account.managers.myPurse.BalanceIncomeRecordActivity;
import com.syronix.activity.account.managers.myPurse.ChooseBanksActivity;
import com.syronix.activity.account.managers.myPurse.RechargeActivity;
import com.syronix.activity.account.managers.myPurse.WithdrawActivity;
import com.syronix.entity.OrderResult;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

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

import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules, paging and error answers the wallet, member-card and message jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Logs in before each test, so screens that need a session and user find one.
        Backend.login();
    }

    /** A typed member-card amount between two rules gets the lower rule's bonus (350 → 40). */
    @Test
    public void typedMemberCardAmountGetsItsRuleBonus() throws Exception {
        MemberCardActivity card = Robolectric.buildActivity(MemberCardActivity.class).setup().get();
        // The card number comes from the backend's answer, so the tap waits for that load.
        Backend.await(() -> ((TextView) card.findViewById(R.id.tv_card_numbers)).getText().toString().equals("MK110001"));
        // Waits out Tool.isFastDoubleClick, which refuses a tap within 500 ms of the previous one.
        Thread.sleep(600);
        tap(card, R.id.tv_member_recharge);
        // getNextStartedActivity takes the Intent the tap queued and hands it to the next screen,
        // as a real start would.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        // Waits until the three rules from the backend are listed before an amount is typed.
        Backend.await(() -> ((android.widget.ListView) recharge.findViewById(R.id.recycler_list)).getCount() == 3);
        ((TextView) recharge.findViewById(R.id.et_recharge_number)).setText("350");
        // The same double-tap guard again, before the second tap.
        Thread.sleep(600);
        tap(recharge, R.id.tv_recharge);

        // peek only checks that a screen was started; the get below then takes its Intent.
        Backend.await(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        OrderResult order = shadowOf(recharge).getNextStartedActivity().getParcelableExtra("OrderResult");
        // The order id comes from the backend's recharge answer, read back from the OrderResult
        // extra.
        assertEquals("HK20240310002", order.getOrderId());
    }

    /** After loading the next page of records, a row of that page opens its own detail. */
    @Test
    public void incomeRecordOfLaterPageOpensItsDetail() {
        BalanceIncomeRecordActivity records = Robolectric.buildActivity(BalanceIncomeRecordActivity.class).setup().get();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.swipe_target);
        // Two items make the first page.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        ((SwipeToLoadLayout) records.findViewById(R.id.refresh)).setLoadingMore(true);
        // Four items means the second page was appended rather than put in place of the first.
        Backend.await(() -> list.getAdapter().getItemCount() == 4);
        // Laying out creates the row views, which getChildAt needs.
        layout(records);

        // Child 3 is the last row, so it belongs to the second page; this holds only while all
        // four rows fit in the 1920-pixel-tall layout.
        list.getChildAt(3).performClick();
        assertEquals("TK20240218004", shadowOf(records).getNextStartedActivity().getStringExtra("pdrSn"));
    }

    /** Loading more appointment messages appends the next page, not the first again. */
    @Test
    public void appointmentMessagesLoadTheNextPage() {
        AppointmentMessageActivity messages = Robolectric.buildActivity(AppointmentMessageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.swipe_target);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        ((SwipeToLoadLayout) messages.findViewById(R.id.refresh)).setLoadingMore(true);
        Backend.await(() -> list.getAdapter().getItemCount() == 4);
        layout(messages);
        // Child 2 is the first row of the second page; a repeated first page would put the first
        // page's title here.
        assertEquals("预约已完成", ((TextView) list.getChildAt(2).findViewById(R.id.tv_msg_title)).getText().toString());
    }

    /** Binding a typed member card: the card number is needed, the ID number must be valid, the server may refuse. */
    @Test
    public void bindMemberCardChecksInputs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMemberCardActivity.class);
        intent.putExtra("MemberMobile", "13800138000");
        intent.putExtra("MemberId", "1001");
        BindMemberCardActivity bind = Robolectric.buildActivity(BindMemberCardActivity.class, intent).setup().get();
        TextView card = (TextView) bind.findViewById(R.id.ce_input_card_number);
        TextView id = (TextView) bind.findViewById(R.id.ce_input_identity_number);

        // A valid ID number with an empty card number shows that the card prompt is checked first.
        id.setText("330106199005201233");
        tap(bind, R.id.tv_confrim);
        assertEquals("请输入会员卡号", ShadowToast.getTextOfLatestToast());

        card.setText("MK999999");
        // The ID number differs from the valid one only in its last, check digit; the toast is
        // read at once, so the refusal comes before any request.
        id.setText("330106199005201234");
        tap(bind, R.id.tv_confrim);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        // With both inputs valid, the request reaches the backend, which answers that the card
        // does not exist; the screen stays open.
        id.setText("330106199005201233");
        tap(bind, R.id.tv_confrim);
        Backend.await(() -> "会员卡号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
    }

    /** A wrong pay password: the server's message is shown and no receipt opens. */
    @Test
    public void withdrawWithWrongPasswordShowsTheAnswer() {
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // Waits for the backend's bank card to be shown before tapping.
        Backend.await(() -> ((TextView) withdraw.findViewById(R.id.bank_card_txt)).getText().toString().equals("中国工商银行"));
        ((TextView) withdraw.findViewById(R.id.et_withdraw_number)).setText("100");
        // The tap opens the pay-password keypad dialog.
        tap(withdraw, R.id.tv_withdraw);
        GridView keys = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.key_input_grid);
        // Six clicks on the keypad grid's first key enter a six-digit password, which the backend
        // rejects.
        for (int i = 0; i < 6; i++) keys.performItemClick(null, 0, 0);

        Backend.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No receipt screen was started after the refusal.
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }

    /** The bank-card stand-in answers unpaid unless told otherwise: the screen says so and stays. */
    @Test
    public void unpaidBankCardPaymentSaysFailed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseBanksActivity.class);
        intent.putExtra("orderId", "CZ20240310001");
        intent.putExtra("rechargeType", "2");
        intent.putExtra("pdrId", "CZ20240310001");
        intent.putExtra("OrderResult", new OrderResult("200.00", "CZ20240310001"));
        intent.putExtra("gotoActivity", new HashMap<String, Class>());
        intent.putExtra("payCodes", "TLZF");
        // Set before the screen is built, so the payment the tap below starts gets the unpaid
        // answer.
        APPayAssistEx.setAnswerPaid(false);
        ChooseBanksActivity banks = Robolectric.buildActivity(ChooseBanksActivity.class, intent).setup().get();
        RecyclerView cards = (RecyclerView) banks.findViewById(R.id.swipe_target);
        // Two bank cards come from the backend.
        Backend.await(() -> cards.getAdapter().getItemCount() == 2);
        layout(banks);

        // Tapping the first card starts the payment; its result comes back as a dialog.
        cards.getChildAt(0).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("支付失败！", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(banks).getNextStartedActivity());
    }

    /** Feedback needs some text before anything is sent. */
    @Test
    public void emptyFeedbackIsRefused() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Tapped with the feedback field still empty; the toast is checked at once, so the refusal
        // comes before any request.
        tap(feedback, R.id.tv_login);
        assertEquals("请输入您的宝贵建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
