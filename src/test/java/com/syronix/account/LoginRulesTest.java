/*
 * Checks the login screens' input rules and server refusals under Robolectric, starting each test
 * after Backend.start with no login. Each test fills a form through the Screen helpers and taps.
 * It then checks a toast, whether a user is logged in, and whether another activity was started.
 * Server answers are waited for with awaitToast, while messages from local checks are read
 * straight from ShadowToast after the tap. smsLoginWith prepares the SMS login form that three
 * tests share.
 */
package com.syronix.account;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.login.BindingAccountActivity;
import com.syronix.activity.account.login.ForgetPasswordActivity;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.account.login.LoginsActivity;
import com.syronix.main.MXApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.syronix.Screen.awaitToast;
import static com.syronix.Screen.guardedTap;
import static com.syronix.Screen.start;
import static com.syronix.Screen.text;
import static com.syronix.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checks and error answers the login jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    /**
     * There is no Backend.login here, because the hasLogin assertions depend on each test starting
     * logged out.
     */
    @Before
    public void setUp() {
        Backend.start();
    }

    /** A wrong SMS code: the server's message shows, the user stays logged out on the login screen. */
    @Test
    public void wrongSmsCodeShowsServerMessage() throws Exception {
        // 000000 is a code the server rejects with its own message.
        LoginNewActivity login = smsLoginWith("13800138000", "000000");
        guardedTap(login, R.id.tv_login);
        awaitToast("验证码错误，请重新输入");
        // The user is still logged out and no activity was started, so the screen stayed on the
        // SMS login.
        assertFalse(MXApplication.mApp.hasLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** A refused code request: the server's message shows and, the send button gone, 重新获取 takes a tap. */
    @Test
    public void refusedCodeRequestCanBeAskedAgain() throws Exception {
        // The code is left empty because this test only taps the send button.
        LoginNewActivity login = smsLoginWith("13600136000", "");
        guardedTap(login, R.id.cb_send_phone_code);
        awaitToast("验证码发送过于频繁，请稍后再试");
        // After the refusal, tv_reGet is enabled, so the user can ask for a code again.
        assertTrue(login.findViewById(R.id.tv_reGet).isEnabled());
    }

    /** The SMS login sends nothing for a malformed phone or without the agreement ticked. */
    @Test
    public void smsLoginRefusesBadPhoneAndUntickedAgreement() throws Exception {
        // A number starting with 12 fails the local phone check, so the toast is read at once with
        // no server wait.
        LoginNewActivity login = smsLoginWith("12800138000", "123456");
        guardedTap(login, R.id.tv_login);
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());

        // With a valid phone, unticking the agreement leaves it as the only failing check, so its
        // message becomes the latest toast.
        type(login, R.id.cet_input_phone, "13800138000");
        ((CheckBox) login.findViewById(R.id.ck_set)).setChecked(false);
        guardedTap(login, R.id.tv_login);
        assertEquals("请先同意美享用户许可协议", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> true);
        assertFalse(MXApplication.mApp.hasLogin());
    }

    /** The password login wants 6–16 characters. */
    @Test
    public void passwordLoginRefusesShortPassword() {
        LoginsActivity login = start(LoginsActivity.class);
        type(login, R.id.cet_input_phone, "13800138000");
        // Five characters is one below the six-character minimum.
        type(login, R.id.ce_login_pwd, "12345");
        ((CheckBox) login.findViewById(R.id.ck_set)).setChecked(true);
        login.findViewById(R.id.cb_login).performClick();
        assertEquals("请输入6~16位的密码", ShadowToast.getTextOfLatestToast());
        assertFalse(MXApplication.mApp.hasLogin());
    }

    /** Forgot password for a phone the server doesn't know: its message shows, the field is cleared. */
    @Test
    public void forgotPasswordForUnknownPhone() {
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class);
        type(forget, R.id.cel_input_verify_phone_number, "13000000000");
        forget.findViewById(R.id.tv_confirm).performClick();
        awaitToast("该手机号尚未注册");
        // After the refusal the phone field is emptied, and no next screen is started.
        assertEquals("", text(forget, R.id.cel_input_verify_phone_number));
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    /** Linking a phone that already has an account: the password row appears and is required. */
    @Test
    public void linkingRegisteredPhoneAsksForItsPassword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingAccountActivity.class);
        intent.putExtra("openid", "wx-openid-2");
        intent.putExtra("username", "小美微信");
        intent.putExtra("platformStr", "微信");
        BindingAccountActivity bind = Robolectric.buildActivity(BindingAccountActivity.class, intent).setup().get();
        // The server already knows 13700137000, so tv_verification brings the password row rl_pwd
        // into view.
        type(bind, R.id.edtTxt_phone, "13700137000");
        bind.findViewById(R.id.tv_verification).performClick();
        awaitToast("该手机号已注册，请输入登录密码进行绑定");
        assertEquals(View.VISIBLE, bind.findViewById(R.id.rl_pwd).getVisibility());

        type(bind, R.id.cet_yzm, "112233");
        // The code is typed but the password row is left empty, so tv_register stops at the local
        // check and tv_yzmtitle keeps its empty text.
        bind.findViewById(R.id.tv_register).performClick();
        assertEquals("请输入验证密码", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(bind, R.id.tv_yzmtitle));
    }

    /**
     * Fills phone and code and ticks ck_set, leaving the tap to the caller; an empty code string
     * leaves the code field empty.
     */
    private static LoginNewActivity smsLoginWith(String phone, String code) {
        LoginNewActivity login = start(LoginNewActivity.class);
        type(login, R.id.cet_input_phone, phone);
        type(login, R.id.edtTxt_code, code);
        ((CheckBox) login.findViewById(R.id.ck_set)).setChecked(true);
        return login;
    }
}
