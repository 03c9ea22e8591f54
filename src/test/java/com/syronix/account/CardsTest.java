/*
 * Drives the bank-card screens under Robolectric, starting from a backend that is started and
 * logged in. Each test opens the card list through startCards, which waits for two cards and lays
 * the list out before any row is read. One test unbinds the first card through its detail dialog.
 * One walks the add flow across three activities by taking each started intent and building the
 * next activity from it. One checks the credit-card expiry picker. Activities built with
 * buildActivity are not linked to each other, so the picker's result is handed back by hand with
 * receiveResult.
 */
package com.syronix.account;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.managers.BindBankCardActivity;
import com.syronix.activity.account.managers.ChooseBankCardActivity;
import com.syronix.activity.account.managers.ManageBankCardNewActivity;
import com.syronix.dialog.ManageBankNewDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bound bank cards (from the account overview's bank-card entry), unbinding one, and
 * binding a new card with the bank picker.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /**
     * Runs before each test, so every test starts after Backend.start and then Backend.login, in
     * that order.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /** The bound cards are listed; tapping one and confirming unbinds that card. */
    @Test
    public void listAndUnbindBankCard() {
        ManageBankCardNewActivity cards = startCards();
        // swipe_target is the card list's RecyclerView; its rows can be read only because
        // startCards has already laid it out.
        RecyclerView list = (RecyclerView) cards.findViewById(R.id.swipe_target);
        View first = list.getChildAt(0);
        assertEquals("中国工商银行", ((TextView) first.findViewById(R.id.tv_ban_name)).getText().toString());
        // The card number is shown masked, with only the last four digits, 4567, in clear.
        assertEquals("**** **** **** 4567", ((TextView) first.findViewById(R.id.tv_card_number)).getText().toString());
        assertEquals("招商银行", ((TextView) list.getChildAt(1).findViewById(R.id.tv_ban_name)).getText().toString());

        // Tapping ll_check_details shows ManageBankNewDialogFragment, and
        // executePendingTransactions commits that show at once; without it, findFragmentByTag
        // could still return null.
        first.findViewById(R.id.ll_check_details).performClick();
        cards.getSupportFragmentManager().executePendingTransactions();
        ManageBankNewDialogFragment dialog = (ManageBankNewDialogFragment) cards.getSupportFragmentManager()
                .findFragmentByTag(ManageBankNewDialogFragment.TAG);
        // tv_remove_bind in the dialog's view starts the unbind request for the row that opened
        // it.
        dialog.getView().findViewById(R.id.tv_remove_bind).performClick();

        // String.valueOf turns a missing toast into the text null, so the condition stays false
        // instead of throwing until the toast names the unbound card by its last digits, 4567.
        Backend.await(() -> "尾号4567的银行卡已解绑".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** "新增" → name, bank from the picker, card number, branch → bound, back to the card list. */
    @Test
    public void bindDebitCard() throws Exception {
        ManageBankCardNewActivity cards = startCards();
        // title_right inside the title view is the 新增 action; it only records the start of
        // BindBankCardActivity, so the intent is taken from the shadow.
        cards.findViewById(R.id.title).findViewById(R.id.title_right).performClick();
        Intent bindIntent = shadowOf(cards).getNextStartedActivity();
        // getNextStartedActivity consumes the intent; it must carry bkStauts as "yes", and
        // building BindBankCardActivity from that same intent hands it those extras.
        assertEquals("yes", bindIntent.getStringExtra("bkStauts"));
        BindBankCardActivity bind = Robolectric.buildActivity(BindBankCardActivity.class, bindIntent).setup().get();

        ((TextView) bind.findViewById(R.id.et_card_user_name)).setText("王小美");
        Thread.sleep(600);
        bind.findViewById(R.id.ll_select_bank_name).performClick();
        Intent pickIntent = shadowOf(bind).getNextStartedActivity();
        // With no card type chosen yet, the picker is started with an empty cardType extra.
        assertEquals("", pickIntent.getStringExtra("cardType"));
        ChooseBankCardActivity pick = Robolectric.buildActivity(ChooseBankCardActivity.class, pickIntent).setup().get();
        RecyclerView banks = (RecyclerView) pick.findViewById(R.id.swipe_target);
        // All three banks must have arrived before layout, so that row 1, the second bank, exists
        // and is 中国建设银行 once picked.
        Backend.await(() -> banks.getAdapter().getItemCount() == 3);
        layout(pick);
        banks.getChildAt(1).performClick();
        // The picker sets result code 200, not Activity.RESULT_OK, and receiveResult delivers that
        // code and its intent to the bind screen as if the picker had returned.
        assertEquals(200, shadowOf(pick).getResultCode());
        shadowOf(bind).receiveResult(pickIntent, 200, shadowOf(pick).getResultIntent());
        assertEquals("中国建设银行", ((TextView) bind.findViewById(R.id.tv_bank_name)).getText().toString());

        ((TextView) bind.findViewById(R.id.et_bank_card_num)).setText("6217000010012345678");
        ((TextView) bind.findViewById(R.id.et_open_bank)).setText("杭州文三路支行");
        View confirm = bind.findViewById(R.id.tv_confirm);
        // The confirm button must be enabled once name, bank, card number and branch are all
        // filled.
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity still returns it; a successful bind leads back to
        // ManageBankCardNewActivity.
        Backend.await(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(ManageBankCardNewActivity.class.getName(),
                shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    /** "新增" → 信用卡 → the expiry picker opens on this month; confirming it fills the expiry. */
    @Test
    public void creditCardExpiryPreselectsThisMonth() {
        ManageBankCardNewActivity cards = startCards();
        cards.findViewById(R.id.title).findViewById(R.id.title_right).performClick();
        BindBankCardActivity bind = Robolectric.buildActivity(BindBankCardActivity.class,
                shadowOf(cards).getNextStartedActivity()).setup().get();
        // tv_xyk switches the form to the credit-card variant, which has the expiry field
        // et_expired_date.
        tap(bind, R.id.tv_xyk);
        tap(bind, R.id.et_expired_date);
        // The latest dialog is the expiry picker, and its tv_right_title confirms the preselected
        // month without changing it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_title).performClick();
        // The expected text is the current year and two-digit month joined by a slash, in the same
        // format as the field.
        assertEquals(new SimpleDateFormat("yyyy/MM").format(new Date()),
                ((TextView) bind.findViewById(R.id.et_expired_date)).getText().toString());
    }

    /** Opens the card list as the account overview does for a member with a bound card. */
    private static ManageBankCardNewActivity startCards() {
        // The realname extra carries the cardholder name that the list screen is opened with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageBankCardNewActivity.class);
        intent.putExtra("realname", "王小美");
        ManageBankCardNewActivity cards = Robolectric.buildActivity(ManageBankCardNewActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) cards.findViewById(R.id.swipe_target);
        // Both bound cards must be in the adapter before layout(cards) creates their row views, so
        // that getChildAt returns them.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        layout(cards);
        return cards;
    }
}
