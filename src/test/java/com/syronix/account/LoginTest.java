/*
 * Walks the logged-out account flows under Robolectric after Backend.start with no login: SMS and
 * password login, registration, the forgotten-password path, and third-party sign-in with phone
 * linking. A flow moves from screen to screen with next, which picks up the started activity of
 * the given class. It waits on server answers through awaitToast or Backend.await. A login counts
 * as successful when the app holds the user and the jsessionid and MainActivity has been started.
 * One test points the proxy port properties at a local socket to see how the login request leaves
 * the process, and restores them afterwards.
 */
package com.syronix.account;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.login.BindingAccountActivity;
import com.syronix.activity.account.login.ForgetPasswordActivity;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.account.login.LoginsActivity;
import com.syronix.activity.account.login.RegistersActivity;
import com.syronix.activity.account.login.ReviseLoginPasswordActivity;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static com.syronix.Screen.awaitToast;
import static com.syronix.Screen.guardedTap;
import static com.syronix.Screen.next;
import static com.syronix.Screen.start;
import static com.syronix.Screen.text;
import static com.syronix.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screens a logged-out tap on the my tab opens, registration, a forgotten
 * login password and third-party sign-in with phone linking.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Starts the backend only, so each flow begins logged out.
     */
    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Logged out, a tap on the my tab opens the SMS login: phone → SMS code → agree → logged in
     * with the answer's session and user, main screen next.
     */
    @Test
    public void smsCodeLogin() throws Exception {
        MainActivity main = start(MainActivity.class);
        // While logged out, the coupon entry on the my tab is what leads to the login screen here.
        main.findViewById(R.id.tv_tab_my).performClick();
        main.findViewById(R.id.my_coupon).performClick();
        // idleFor advances the main looper's clock by one second and runs whatever was posted with
        // a delay up to then, so the login start has happened before next looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LoginNewActivity login = next(main, LoginNewActivity.class);
        type(login, R.id.cet_input_phone, "13800138000");
        // guardedTap sends the code request, and the sent toast confirms the server accepted it
        // before the code is typed.
        guardedTap(login, R.id.cb_send_phone_code);
        awaitToast("验证码已发送，请注意查收");

        type(login, R.id.edtTxt_code, "123456");
        ((CheckBox) login.findViewById(R.id.ck_set)).setChecked(true);
        guardedTap(login, R.id.tv_login);
        // getUser_2 becomes non-null once the login answer is applied, and only then are the
        // session and user read.
        Backend.await(() -> MXApplication.mApp.getUser_2() != null);

        // The session map holds the jsessionid from the login answer, sess-1001.
        assertEquals("sess-1001", MXApplication.mApp.getSession().get("jsessionid"));
        assertEquals("13800138000", MXApplication.mApp.getUser_2().getMemberMobile());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The login screen closes itself after starting MainActivity.
        assertTrue(login.isFinishing());
    }

    /** From the SMS login, "password login" → phone + password → logged in. */
    @Test
    public void passwordLogin() throws Exception {
        LoginNewActivity smsLogin = start(LoginNewActivity.class);
        // tv_change_login_pwd switches from the SMS login to the password login.
        guardedTap(smsLogin, R.id.tv_change_login_pwd);
        LoginsActivity login = next(smsLogin, LoginsActivity.class);

        type(login, R.id.cet_input_phone, "13800138000");
        type(login, R.id.ce_login_pwd, "abc12345");
        ((CheckBox) login.findViewById(R.id.ck_set)).setChecked(true);
        login.findViewById(R.id.cb_login).performClick();
        Backend.await(() -> MXApplication.mApp.getUser_2() != null);

        assertEquals("sess-1001", MXApplication.mApp.getSession().get("jsessionid"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** The password login's request leaves through a TLS tunnel: a proxy sees CONNECT, not the request in plain text. */
    @Test
    public void passwordLoginGoesOverTls() throws Exception {
        LoginsActivity login = start(LoginsActivity.class);
        type(login, R.id.cet_input_phone, "13800138000");
        type(login, R.id.ce_login_pwd, "abc12345");
        ((CheckBox) login.findViewById(R.id.ck_set)).setChecked(true);
        // clearProperty removes backend.url for this test and returns its earlier value, which the
        // finally block restores.
        String backend = System.clearProperty("backend.url");
        String httpPort = System.getProperty("http.proxyPort");
        String httpsPort = System.getProperty("https.proxyPort");
        // Port 0 binds the listener to a free loopback port with a backlog of 5; both proxy ports
        // point to it, so the request arrives here whichever proxy setting it uses.
        try (ServerSocket proxy = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            System.setProperty("http.proxyPort", String.valueOf(proxy.getLocalPort()));
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
            login.findViewById(R.id.cb_login).performClick();
            // Each accept gives up after 20 seconds with a SocketTimeoutException, which fails the
            // test instead of letting it hang.
            proxy.setSoTimeout(20000);
            String firstLine = "";
            // Connections whose first line does not mention the API host are read and closed, and
            // the loop accepts the next one, so unrelated requests through the proxy are skipped.
            while (!firstLine.contains("api.shop.example")) {
                try (Socket client = proxy.accept()) {
                    firstLine = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII)).readLine();
                }
            }
            // A CONNECT line means the client asked for a tunnel and will speak TLS inside it, so
            // the login path and its parameters never reach the proxy in plain text.
            assertEquals("CONNECT api.shop.example:8081 HTTP/1.1", firstLine);
        } finally {
            // The three properties are put back even when accept or the assertion fails, so later
            // tests see the settings they started with.
            System.setProperty("backend.url", backend);
            System.setProperty("http.proxyPort", httpPort);
            System.setProperty("https.proxyPort", httpsPort);
        }
    }

    /** The title's "注册" → phone → code sent, the rest of the form shows → register → closes. */
    @Test
    public void register() throws Exception {
        LoginNewActivity login = start(LoginNewActivity.class);
        // title_right on the login screen is 注册.
        login.findViewById(R.id.title_right).performClick();
        RegistersActivity register = next(login, RegistersActivity.class);

        type(register, R.id.cet_input_phone, "13900139000");
        guardedTap(register, R.id.cb_send_phone_code);
        awaitToast("验证码已发送至您的手机");
        // After the code is sent, cb_register is on screen, which shows that the rest of the form
        // has appeared.
        assertTrue(register.findViewById(R.id.cb_register).isShown());

        type(register, R.id.edtTxt_code, "246810");
        type(register, R.id.ce_input_pwd, "abc12345");
        ((CheckBox) register.findViewById(R.id.ck_set)).setChecked(true);
        guardedTap(register, R.id.cb_register);
        awaitToast("注册成功");
        // The register screen closes itself after the 注册成功 toast.
        assertTrue(register.isFinishing());
    }

    /** Password login → "忘记密码" → phone → code sent → code + new password → changed. */
    @Test
    public void forgotLoginPassword() throws Exception {
        LoginsActivity login = start(LoginsActivity.class);
        login.findViewById(R.id.tv_get_login_pwd).performClick();
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);

        type(forget, R.id.cel_input_verify_phone_number, "13800138000");
        forget.findViewById(R.id.tv_confirm).performClick();
        // ForgetPasswordActivity finishes once the server has sent the code, and the started
        // revise screen shows the phone number it went to.
        Backend.await(() -> forget.isFinishing());
        ReviseLoginPasswordActivity revise = next(forget, ReviseLoginPasswordActivity.class);
        assertEquals("验证码已发送至号码13800138000", text(revise, R.id.tv_show_phone));

        type(revise, R.id.cet_input_identifying_code, "135790");
        type(revise, R.id.cet_input_new_pwd, "newpass88");
        revise.findViewById(R.id.tv_confirm).performClick();
        awaitToast("密码修改成功，请重新登录");
        assertTrue(revise.isFinishing());
    }

    /** QQ and WeChat sign-in are refused by the stand-in: the screen says so and stays. */
    @Test
    public void thirdPartySignInIsRefused() throws Exception {
        LoginNewActivity login = start(LoginNewActivity.class);
        // iv_qq and iv_weixin request third-party authorization, which fails in these tests with
        // the 授权失败 toast.
        guardedTap(login, R.id.iv_qq);
        awaitToast("授权失败");
        // ShadowToast.reset clears the QQ toast, so that toast cannot satisfy the second
        // awaitToast.
        ShadowToast.reset();
        RegistersActivity register = start(RegistersActivity.class);
        guardedTap(register, R.id.iv_weixin);
        awaitToast("授权失败");
        // Neither screen closes after the failed authorization.
        assertFalse(login.isFinishing());
        assertFalse(register.isFinishing());
    }

    /**
     * Linking a phone to a new QQ account, as the login screens open it when the server
     * answers "not bound": code → verify → bound and logged in.
     */
    @Test
    public void linkPhoneToThirdPartyAccount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingAccountActivity.class);
        intent.putExtra("openid", "qq-openid-1");
        intent.putExtra("username", "小美QQ");
        intent.putExtra("platformStr", "QQ");
        // The platformStr extra fills the greeting, so QQ gives 尊敬的QQ用户：.
        BindingAccountActivity bind = Robolectric.buildActivity(BindingAccountActivity.class, intent).setup().get();
        assertEquals("尊敬的QQ用户：", text(bind, R.id.tv_weixinname));

        type(bind, R.id.edtTxt_phone, "13800138000");
        bind.findViewById(R.id.tv_verification).performClick();
        awaitToast("验证码已发送");
        type(bind, R.id.cet_yzm, "112233");
        bind.findViewById(R.id.tv_register).performClick();
        // Verifying the code also logs the user in, so getUser_2 becoming non-null marks the end
        // of the link.
        Backend.await(() -> MXApplication.mApp.getUser_2() != null);

        // tv_yzmtitle reads 验证成功 after the link; it is the same field that stays empty when the
        // password check fails.
        assertEquals("验证成功", text(bind, R.id.tv_yzmtitle));
        assertEquals("sess-1001", MXApplication.mApp.getSession().get("jsessionid"));
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }
}
