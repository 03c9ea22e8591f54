/*
 * Checks the refusals and branches of the profile and security screens against the Backend that
 * setUp starts and logs into before each test. Each test starts one screen with Screen.start and
 * an intent from Screen.intent, fills fields with Screen.type and presses the confirm control. It
 * then checks the toast, and either that the screen did not finish or what it started next.
 */
package com.syronix.account;

import android.content.Intent;
import android.os.Looper;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.manager.AddressActivity;
import com.syronix.activity.account.manager.ChangeLoginPasswordActivity;
import com.syronix.activity.account.manager.EditNickNameActivity;
import com.syronix.activity.account.manager.VerifyPhoneNumberPayOffActivity;
import com.syronix.activity.account.manager.VerifyRealNameActivity;
import com.syronix.activity.account.managers.BindBankCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.syronix.Screen.intent;
import static com.syronix.Screen.start;
import static com.syronix.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checks, error answers and branches the profile and security jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityRulesTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /** Changing the login password: a confirmation unlike the new password is refused. */
    @Test
    public void loginPasswordConfirmationMustMatch() {
        ChangeLoginPasswordActivity change = start(ChangeLoginPasswordActivity.class, intent(ChangeLoginPasswordActivity.class));
        // The new password and its confirmation differ in their last character, newpass2 against
        // newpass3, which is what brings the refusal.
        type(change, R.id.cet_input_old_password, "oldpass1");
        type(change, R.id.cet_input_new_pwd, "newpass2");
        type(change, R.id.cet_affirm_input_new_pwd, "newpass3");
        change.findViewById(R.id.tv_update_acknowledge).performClick();
        assertEquals("两次输入的密码不一致!", ShadowToast.getTextOfLatestToast());
        // The condition is already true; the isFinishing check that follows is what shows the
        // screen stayed.
        Backend.await(() -> true);
        assertFalse(change.isFinishing());
    }

    /** A one-character nickname is refused and the screen stays. */
    @Test
    public void nicknameNeedsTwoCharacters() {
        Intent intent = intent(EditNickNameActivity.class);
        intent.putExtra("MemberName", "王小美");
        EditNickNameActivity nick = start(EditNickNameActivity.class, intent);
        // One character, 美, is below the two-character minimum the toast names.
        type(nick, R.id.edt_nick_name, "美");
        nick.findViewById(R.id.btn_affirm).performClick();
        assertEquals("请输入2-20个字符组成，可由中英文、数字组成。", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> true);
        assertFalse(nick.isFinishing());
    }

    /** A new address without a postcode is not saved. */
    @Test
    public void addressNeedsPostcode() {
        Intent intent = intent(AddressActivity.class);
        intent.putExtra("status", "2");
        // With status 2, every field but the postcode is filled, so the postcode check is the one
        // left to fail.
        AddressActivity add = start(AddressActivity.class, intent);
        type(add, R.id.et_input_consignee, "李小红");
        type(add, R.id.et_input_contact_phone, "13700137000");
        type(add, R.id.et_input_district, "浙江省 杭州市 西湖区");
        type(add, R.id.et_input_detail_address, "学院路28号");
        add.findViewById(R.id.tv_affirm).performClick();
        // One second of looper time lets the click's posted work run before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("请输入收货地编码", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> true);
        assertFalse(add.isFinishing());
    }

    /** Resetting the pay password: a wrong SMS code shows the server's message and goes no further. */
    @Test
    public void wrongSmsCodeStopsPayPasswordReset() {
        VerifyPhoneNumberPayOffActivity verify = start(VerifyPhoneNumberPayOffActivity.class, intent(VerifyPhoneNumberPayOffActivity.class));
        // 000000 is sent as the SMS code; the refusal comes from the server's answer, so its toast
        // is awaited rather than read at once.
        type(verify, R.id.cet_input_verify_phone_number, "000000");
        verify.findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Null means no next step of the reset was started.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    /** Verified from the cashier (RealName "no"): the next step is binding a bank card. */
    @Test
    public void realNameFromCashierGoesOnToBindCard() throws Exception {
        Intent intent = intent(VerifyRealNameActivity.class);
        // RealName no marks the cashier entry; the check is that verifying then starts the
        // bank-card screen.
        intent.putExtra("RealName", "no");
        VerifyRealNameActivity verify = start(VerifyRealNameActivity.class, intent);
        type(verify, R.id.edtTxt_name, "王小美");
        // An 18-digit ID number together with the name forms the verification request.
        type(verify, R.id.edtTxt_card_num, "330106199005201234");
        Thread.sleep(600); // Tool.isFastDoubleClick
        verify.findViewById(R.id.btn_verify).performClick();
        Backend.await(verify::isFinishing);
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(BindBankCardActivity.class.getName(), next.getComponent().getClassName());
        // The value no is passed on as bkStauts.
        assertEquals("no", next.getStringExtra("bkStauts"));
    }
}
