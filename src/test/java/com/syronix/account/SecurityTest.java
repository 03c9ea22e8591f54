/*
 * Drives the account-security screens under Robolectric against a backend that is started and
 * logged in before each test. It covers the hub's status and the screens it opens, changing and
 * resetting the login password, setting, changing and resetting the payment password, changing the
 * bound phone by SMS or by payment password, and real-name verification. Each flow starts one
 * screen and acts on its views. It then takes the screen that one launched from the shadow's
 * started-activity queue and follows it. Network results arrive asynchronously, so each step that
 * depends on one waits with Backend.await or awaitToast before asserting.
 */
package com.syronix.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.login.LoginPasswordActivity;
import com.syronix.activity.account.manager.AccountSafetyActivity;
import com.syronix.activity.account.manager.BindPhoneActivity;
import com.syronix.activity.account.manager.ChangeEnterNewPasswordAgainActivity;
import com.syronix.activity.account.manager.ChangeLoginPasswordActivity;
import com.syronix.activity.account.manager.ChangeLoginPasswordOneActivity;
import com.syronix.activity.account.manager.ChangePayOffSetNewPasswordActivity;
import com.syronix.activity.account.manager.EnterNewPasswordAgainActivity;
import com.syronix.activity.account.manager.EnterNewTwoPasswordAgainActivity;
import com.syronix.activity.account.manager.LoginVerifyPhoneNumberActivity;
import com.syronix.activity.account.manager.PayOffSetNewPasswordActivity;
import com.syronix.activity.account.manager.PayOffSetNewTwoPasswordActivity;
import com.syronix.activity.account.manager.PayPassWordActivity;
import com.syronix.activity.account.manager.PaymentCodeActivity;
import com.syronix.activity.account.manager.VerifyPhoneNumberPayOffActivity;
import com.syronix.activity.account.manager.VerifyRealNameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.syronix.Screen.awaitToast;
import static com.syronix.Screen.guardedTap;
import static com.syronix.Screen.next;
import static com.syronix.Screen.start;
import static com.syronix.Screen.text;
import static com.syronix.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The security hub (账户管理 → 账户安全) and what it opens: login password, payment
 * password (set, change, reset), bound phone and real-name verification.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Before
    public void setUp() throws Exception {
        // The backend has to be running before login can succeed, and both happen before every
        // test so each screen opens with a logged-in session.
        Backend.start();
        Backend.login();
    }

    /** The hub shows what is set and opens each entry (pay password set → its hub; verified → the record). */
    @Test
    public void securityHub() throws Exception {
        AccountSafetyActivity hub = start(AccountSafetyActivity.class);
        // The bound phone comes back with the asynchronous status load, so the test waits for its
        // masked form; the two 已设置 labels are read only after that, once the same load has filled
        // the screen.
        Backend.await(() -> "138****8000".equals(text(hub, R.id.tv_bind_phone)));
        assertEquals("已设置", text(hub, R.id.tv_pay_pass_amend));
        assertEquals("已设置", text(hub, R.id.tv_realname_type));

        // Each assertOpens call consumes the intent its tap started, so the next call sees only
        // the activity its own row launched.
        assertOpens(hub, R.id.rl_login_pass, LoginPasswordActivity.class);
        assertOpens(hub, R.id.rl_pay_pass, PaymentCodeActivity.class);
        assertOpens(hub, R.id.rl_bind_phone, BindPhoneActivity.class);
        // The hub passes isAuthentication 1 and RealName yes here because the logged-in member is
        // already verified; verifyRealName and verifiedShowsRecord rebuild the screen from both
        // values of that extra.
        Intent realName = assertOpens(hub, R.id.rl_certification, VerifyRealNameActivity.class);
        assertEquals(1, realName.getIntExtra("isAuthentication", 0));
        assertEquals("yes", realName.getStringExtra("RealName"));
    }

    /** 登录密码 → 修改登录密码: old, new, new again → changed. */
    @Test
    public void changeLoginPassword() throws Exception {
        LoginPasswordActivity hub = start(LoginPasswordActivity.class);
        guardedTap(hub, R.id.rl_change_login_pwd);
        ChangeLoginPasswordActivity change = next(hub, ChangeLoginPasswordActivity.class);
        type(change, R.id.cet_input_old_password, "oldpass1");
        type(change, R.id.cet_input_new_pwd, "newpass2");
        type(change, R.id.cet_affirm_input_new_pwd, "newpass2");
        // The new password is typed twice, identically, so the check passes; success is shown only
        // by the toast and the screen finishing.
        change.findViewById(R.id.tv_update_acknowledge).performClick();
        awaitToast("登录密码修改成功");
        assertTrue(change.isFinishing());
    }

    /** 登录密码 → 忘记登录密码: SMS code → verified → new password twice → reset. */
    @Test
    public void resetLoginPassword() throws Exception {
        LoginPasswordActivity hub = start(LoginPasswordActivity.class);
        guardedTap(hub, R.id.rl_forget_login_pwd);
        LoginVerifyPhoneNumberActivity verify = next(hub, LoginVerifyPhoneNumberActivity.class);
        verify.findViewById(R.id.tv_acquire_verification).performClick();
        // The code button turning into the 60s countdown marks that the SMS request has been
        // answered, and only then is the code typed.
        Backend.await(() -> "60s".equals(text(verify, R.id.tv_acquire_verification)));
        type(verify, R.id.cel_input_verify_phone_number, "556677");
        verify.findViewById(R.id.tv_confirm).performClick();
        // The server checks the code asynchronously, so the test waits until the verify screen
        // finishes before taking the reset screen it started.
        Backend.await(verify::isFinishing);

        ChangeLoginPasswordOneActivity reset = next(verify, ChangeLoginPasswordOneActivity.class);
        type(reset, R.id.cet_input_new_password, "newpass3");
        type(reset, R.id.cet_input_affirm_new_pwd, "newpass3");
        reset.findViewById(R.id.tv_update_acknowledge).performClick();
        awaitToast("登录密码重置成功");
        assertTrue(reset.isFinishing());
    }

    /** No pay password yet → the hub opens the first-time screen ("2s"): six digits, then again (a differing repeat is refused) → set. */
    @Test
    public void setPaymentPassword() {
        // The screen is built straight from an intent carrying ClassStatus 2s, the value for the
        // first-time setting, rather than reached through the hub.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOffSetNewTwoPasswordActivity.class);
        intent.putExtra("ClassStatus", "2s");
        PayOffSetNewTwoPasswordActivity first = Robolectric.buildActivity(PayOffSetNewTwoPasswordActivity.class, intent).setup().get();
        // enterPin sends 135246 to grid positions 0, 2, 4, 1, 3, 5; six digits fill the pad and
        // move on to the repeat screen.
        enterPin(first, "135246");
        EnterNewTwoPasswordAgainActivity again = next(first, EnterNewTwoPasswordAgainActivity.class);
        // Only the last digit differs from the first entry, so the mismatch toast appears and the
        // repeat screen stays open.
        enterPin(again, "135247");
        awaitToast("两次输入的密码不一致");
        assertFalse(again.isFinishing());
        // The refused digits are deleted before the matching repeat is entered.
        clearPin(again);
        enterPin(again, "135246");
        awaitToast("支付密码设置成功");
        assertTrue(again.isFinishing());
        // A successful setting closes both the repeat screen and the first-entry screen.
        assertTrue(first.isFinishing());
    }

    /** 支付密码 → 修改: old PIN → new PIN → new PIN again (a differing repeat is refused) → changed, back on the pay-password hub. */
    @Test
    public void changePaymentPassword() throws Exception {
        PaymentCodeActivity hub = start(PaymentCodeActivity.class);
        guardedTap(hub, R.id.rl_change_pay_pwd);
        PayPassWordActivity old = next(hub, PayPassWordActivity.class);
        enterPin(old, "111222");
        ChangePayOffSetNewPasswordActivity newPin = next(old, ChangePayOffSetNewPasswordActivity.class);
        // The old PIN entered on the previous screen travels on as the OldPwd extra.
        assertEquals("111222", newPin.getIntent().getStringExtra("OldPwd"));
        enterPin(newPin, "333444");
        ChangeEnterNewPasswordAgainActivity again = next(newPin, ChangeEnterNewPasswordAgainActivity.class);
        // a repeat that differs is refused: nothing sent, nothing opens, the pad is ready again
        enterPin(again, "333445");
        awaitToast("两次输入的密码不一致");
        // A null here shows the mismatch started nothing from the confirm screen;
        // getNextStartedActivity would have returned any screen it had opened.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
        enterPin(again, "333444");
        awaitToast("支付密码设置成功");

        // On success the hub and the new-PIN screen are finished, and the repeat screen starts a
        // fresh PaymentCodeActivity in their place.
        assertTrue(hub.isFinishing());
        assertTrue(newPin.isFinishing());
        assertEquals(PaymentCodeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** 支付密码 → 忘记: SMS code → new PIN twice (a differing repeat is refused) → reset, the pay-password hub opens anew. */
    @Test
    public void resetPaymentPassword() throws Exception {
        PaymentCodeActivity hub = start(PaymentCodeActivity.class);
        guardedTap(hub, R.id.rl_forget_pay_pwd);
        VerifyPhoneNumberPayOffActivity verify = next(hub, VerifyPhoneNumberPayOffActivity.class);
        verify.findViewById(R.id.tv_acquire_verification).performClick();
        Backend.await(() -> "60s".equals(text(verify, R.id.tv_acquire_verification)));
        type(verify, R.id.cet_input_verify_phone_number, "778899");
        verify.findViewById(R.id.tv_confirm).performClick();
        // Peeking leaves the started intent queued, so next can still take it on the following
        // line.
        Backend.await(() -> shadowOf(verify).peekNextStartedActivity() != null);

        PayOffSetNewPasswordActivity newPin = next(verify, PayOffSetNewPasswordActivity.class);
        enterPin(newPin, "909090");
        // one more digit on the full pad opens the confirm screen no second time
        enterPin(newPin, "1");
        EnterNewPasswordAgainActivity again = next(newPin, EnterNewPasswordAgainActivity.class);
        // next consumed the only confirm intent, so a null here proves the extra digit did not
        // start a second copy.
        assertNull(shadowOf(newPin).getNextStartedActivity());
        // a repeat that differs is refused: nothing sent, nothing opens; delete clears the pad
        enterPin(again, "909091");
        awaitToast("两次输入的密码不一致");
        assertNull(shadowOf(again).getNextStartedActivity());
        // Unlike the change flow, this pad is emptied with six deletes before the matching repeat.
        clearPin(again);
        enterPin(again, "909090");
        awaitToast("支付密码重置成功");

        // A completed reset closes the verify and new-PIN screens, and the repeat screen opens the
        // pay-password hub anew.
        assertTrue(verify.isFinishing());
        assertTrue(newPin.isFinishing());
        assertEquals(PaymentCodeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** 绑定手机 → SMS to the old phone → code → new phone → changed. */
    @Test
    public void changeBoundPhoneBySms() throws Exception {
        BindPhoneActivity bind = start(BindPhoneActivity.class);
        guardedTap(bind, R.id.btn_receive_sms);
        // The hint view does not exist until the SMS step's layout is in place, so its appearance
        // is the signal to go on.
        Backend.await(() -> bind.findViewById(R.id.tv_verify_phone_hint) != null);
        // The hint ends with the last four digits of the bound number, and the title switches to
        // 验证手机.
        assertEquals("验证码已发送至8000", text(bind, R.id.tv_verify_phone_hint));
        assertEquals("验证手机", text(bind, R.id.title_center));

        type(bind, R.id.edtTxt_code, "202020");
        guardedTap(bind, R.id.btn_confirm);
        // The new-number field likewise appears only after the server has accepted the code.
        Backend.await(() -> bind.findViewById(R.id.edtTxt_phone_num) != null);
        type(bind, R.id.edtTxt_phone_num, "13600136000");
        bind.findViewById(R.id.btn_confirm).performClick();
        awaitToast("手机号更换成功");
        assertTrue(bind.isFinishing());
    }

    /** The old phone can't get SMS → the pay password proves who it is → new phone → changed. */
    @Test
    public void changeBoundPhoneByPayPassword() throws Exception {
        BindPhoneActivity bind = start(BindPhoneActivity.class);
        guardedTap(bind, R.id.tv_pay_verify);
        // The pay-password step arrives through a fragment transaction, and running the pending
        // transactions puts its title and key pad in place before they are read.
        bind.getSupportFragmentManager().executePendingTransactions();
        assertEquals("身份验证", text(bind, R.id.title_center));
        // The key pad sits in the activity's own view tree, so enterPin works on bind directly.
        enterPin(bind, "135246");
        Backend.await(() -> bind.findViewById(R.id.edtTxt_phone_num) != null);
        type(bind, R.id.edtTxt_phone_num, "13600136000");
        bind.findViewById(R.id.btn_confirm).performClick();
        awaitToast("手机号更换成功");
        assertTrue(bind.isFinishing());
    }

    /** Not yet verified (as the hub opens it then): name + ID number → verified, the screen closes. */
    @Test
    public void verifyRealName() throws Exception {
        // The extras are isAuthentication 0 and RealName yes, which sends the screen down its
        // not-yet-verified path of name and ID entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyRealNameActivity.class);
        intent.putExtra("isAuthentication", 0);
        intent.putExtra("RealName", "yes");
        VerifyRealNameActivity verify = Robolectric.buildActivity(VerifyRealNameActivity.class, intent).setup().get();
        type(verify, R.id.edtTxt_name, "王小美");
        type(verify, R.id.edtTxt_card_num, "330106199005201234");
        guardedTap(verify, R.id.btn_verify);
        awaitToast("实名认证成功");
        assertTrue(verify.isFinishing());
    }

    /** Already verified → the record the server holds and the service number. */
    @Test
    public void verifiedShowsRecord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyRealNameActivity.class);
        intent.putExtra("isAuthentication", 1);
        intent.putExtra("RealName", "yes");
        VerifyRealNameActivity check = Robolectric.buildActivity(VerifyRealNameActivity.class, intent).setup().get();
        // With isAuthentication 1 the screen loads the stored record instead. The name and ID
        // number come back masked, and the test waits for the name before reading the other two
        // fields.
        Backend.await(() -> "王*美".equals(text(check, R.id.tv_name)));
        assertEquals("3301**********1234", text(check, R.id.tv_card_num));
        assertEquals("400-800-1234", text(check, R.id.tv_service_phone));
    }

    /** Taps the digits on the screen's six-digit key pad (keys 1–9, then 0 at position 10). */
    private static void enterPin(Activity activity, String digits) {
        // Digits 1 to 9 map to positions 0 to 8 and 0 maps to 10, so position 9 is never tapped
        // and 11 is the delete key that clearPin uses. For example, 909090 gives 8, 10, 8, 10, 8,
        // 10. The position doubles as the item id, and no row view is passed.
        GridView keys = (GridView) activity.findViewById(R.id.key_input_grid);
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
    }

    /** Six taps on the pad's delete key. */
    private static void clearPin(Activity activity) {
        // Six taps are enough to empty the pad, which holds six digits.
        GridView keys = (GridView) activity.findViewById(R.id.key_input_grid);
        for (int i = 0; i < 6; i++) {
            keys.performItemClick(null, 11, 11);
        }
    }

    /**
     * Taps a row, takes the intent it started off the shadow's queue, checks its target class and
     * returns it so the caller can read the extras.
     */
    private static Intent assertOpens(Activity from, int id, Class<? extends Activity> type) throws InterruptedException {
        guardedTap(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
