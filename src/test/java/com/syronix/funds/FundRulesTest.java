/*
 * Drives the fund screens under Robolectric against the test backend to prove the guards each job
 * keeps. Some input checks end in a toast and start nothing. Some branches divert the flow, such
 * as the over-risk warning and the rule that only a pending order can be cancelled. Server
 * refusals are shown while the screen stays open. Each test builds its activity from the intent an
 * earlier step produced, borrowing navigation helpers from FundBuyTest, MyFundsTest and
 * InsuranceTest. The checks read the latest toast, the next started activity, shown dialogs and
 * WebView state through Robolectric shadows.
 */
package com.syronix.funds;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.account.myfund.BuyFundActivity;
import com.syronix.activity.account.myfund.ChoiceRiskTestingActivity;
import com.syronix.activity.account.myfund.FundAccountActivity;
import com.syronix.activity.account.myfund.FundAccountToBindbankActivity;
import com.syronix.activity.account.myfund.FundDetailWebViewActivity;
import com.syronix.activity.account.myfund.FundDetialActivity;
import com.syronix.activity.account.myfund.RiskTestingActivity;
import com.syronix.activity.account.myfund.SellFundActivity;
import com.syronix.main.MXApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.syronix.Screen.lastStarted;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.text;
import static com.syronix.Screen.type;
import static com.syronix.funds.MyFundsTest.dialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checks, branches and error answers the fund jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FundRulesTest {

    /**
     * Gives each test a started backend and a logged-in member, so the login-redirect tests have a
     * login to clear.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /** 开户 refuses a missing, too short or unconfirmed trade password and opens nothing. */
    @Test
    public void accountPasswordIsChecked() {
        // The account screen opens with the intent FundBuyTest's buy step yields from the fund
        // page, as a real buy tap would.
        FundAccountActivity account = Robolectric.buildActivity(FundAccountActivity.class, FundBuyTest.buy(FundBuyTest.openFundPage())).setup().get();
        // Three checks in a row, each with one more field filled: first an empty password, then
        // 'fund1', whose 5 characters fall under the 6 to 18 range, then a mismatch.
        tap(account, R.id.tv_confrim);
        assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
        type(account, R.id.cet_input_password, "fund1");
        tap(account, R.id.tv_confrim);
        assertEquals("请输入6到18位交易密码", ShadowToast.getTextOfLatestToast());
        // The confirmation is typed before the password. 'fund1234' has 8 characters and passes
        // the length rule, so the mismatch with the 9-character 'fund12345' is what gets refused.
        type(account, R.id.cet_input_confirmpassword, "fund12345");
        type(account, R.id.cet_input_password, "fund1234");
        tap(account, R.id.tv_confrim);
        assertEquals("两次输入交易密码不一致", ShadowToast.getTextOfLatestToast());
        // None of the three refusals may have started the next step.
        assertNull(shadowOf(account).peekNextStartedActivity());
    }

    /** Binding asks for a bank before sending the SMS code, and for the agreement before binding. */
    @Test
    public void bindingNeedsBankAndAgreement() {
        // Opens binding with the intent FundBuyTest's account-opening step produces.
        FundAccountToBindbankActivity bind = Robolectric.buildActivity(FundAccountToBindbankActivity.class, FundBuyTest.openAccountIntent()).setup().get();
        type(bind, R.id.cet_input_phoneforbank, "13800138000");
        // A phone number is set but no bank is picked, so sending the code must be refused with
        // the pick-a-card toast.
        tap(bind, R.id.tv_sendcode);
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        tap(bind, R.id.ll_select_bank_name);
        // Picking a bank starts a chooser. Its recorded intent is then fed a result carrying a
        // bank name and id, as if the user had chosen one, so the bank check no longer fires.
        Intent pick = lastStarted(bind);
        Intent chosen = new Intent().putExtra("bankName", "中国工商银行").putExtra("bankId", "B01");
        shadowOf(bind).receiveResult(pick, 200, chosen);
        type(bind, R.id.et_bank_CardNo, "6222021202001234");
        type(bind, R.id.cet_input_VerificationCode, "246810");
        ((CheckBox) bind.findViewById(R.id.ck_set)).setChecked(false);
        // Bank, card number and code are all set and only the agreement box is unchecked, so this
        // refusal comes from the agreement check.
        tap(bind, R.id.tv_confrim);
        assertEquals("请先同意星禾用户许可协议", ShadowToast.getTextOfLatestToast());
        // Neither refusal may start an activity.
        assertNull(shadowOf(bind).peekNextStartedActivity());
    }

    /** An unfinished questionnaire is not sent. */
    @Test
    public void unfinishedQuestionnaireIsRefused() {
        // The risk intro opens from the intent the bind-card step yields. Its start button
        // launches the questionnaire, which is built next from that started intent.
        RiskTestingActivity intro = Robolectric.buildActivity(RiskTestingActivity.class, FundBuyTest.bindCard(FundBuyTest.openAccountIntent())).setup().get();
        tap(intro, R.id.tv_start_risk);
        ChoiceRiskTestingActivity test = Robolectric.buildActivity(ChoiceRiskTestingActivity.class, lastStarted(intro)).setup().get();
        // Waits for the questions to load, so the submit below tests an unanswered questionnaire
        // rather than an empty list.
        Backend.await(() -> ((android.widget.ListView) test.findViewById(R.id.lv_choice_list)).getAdapter() != null);
        // Submitting with no answers chosen must be refused.
        tap(test, R.id.tv_risk_submit);
        assertEquals("题目尚未做完", ShadowToast.getTextOfLatestToast());
    }

    /** Buying takes a digit before the point of a two-decimal amount; refuses an amount below the fund's minimum; a fund above the investor's risk level warns first and is sent as such. */
    @Test
    public void buyChecksMinimumAndRisk() {
        // Built directly rather than through the fund page, with the fundsId and member extras
        // left empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyFundActivity.class)
                .putExtra("fund_name", "汇通中证白酒指数").putExtra("fund_id", "161725").putExtra("fundsId", "")
                .putExtra("usernameStr", "").putExtra("identityNumberStr", "").putExtra("memberMobile", "");
        BuyFundActivity buy = Robolectric.buildActivity(BuyFundActivity.class, intent).setup().get();
        // The hint shows the minimum of 10 once the fund's rules have loaded, and the amount
        // checks below depend on it.
        Backend.await(() -> "最低买入金额10元".equals(String.valueOf(((TextView) buy.findViewById(R.id.cet_input_money)).getHint())));
        // Picks the first bound card so the card check cannot hide the amount checks.
        FundBuyTest.pickBoundCard(buy, 0);
        // Typing '12.34' and then inserting '5' at position 0 gives '512.34'. The amount field
        // therefore lets a digit go in before the point even when two decimals are already there.
        type(buy, R.id.cet_input_money, "12.34");
        ((EditText) buy.findViewById(R.id.cet_input_money)).getText().insert(0, "5");
        assertEquals("512.34", text(buy, R.id.cet_input_money));
        // An amount of 5 is below the minimum of 10. The fee is awaited first so that confirm runs
        // with the fee for this amount already shown.
        type(buy, R.id.cet_input_money, "5");
        // the fee the amount asks for, which the purchase sends
        Backend.await(() -> "1.50".equals(text(buy, R.id.tv_zhushi2)));
        tap(buy, R.id.tv_confrim);
        Backend.await(() -> "您输入的金额低于最低买入金额".equals(ShadowToast.getTextOfLatestToast()));

        // An amount of 500 clears the minimum, so confirm now reaches the risk check, which warns
        // because the fund's risk is above the member's level.
        type(buy, R.id.cet_input_money, "500");
        tap(buy, R.id.tv_confrim);
        View warning = dialogWith(R.id.tv_title);
        assertEquals("该基金为高风险产品，超出您的风险承受能力，确定继续购买吗？", text(warning, R.id.tv_title));
        // Accepting the warning leads to the trade password dialog, and the purchase is sent from
        // that dialog.
        warning.findViewById(R.id.tv_confirm).performClick();
        View password = dialogWith(R.id.et_password);
        ((TextView) password.findViewById(R.id.et_password)).setText("135790");
        password.findViewById(R.id.tv_confirm).performClick();
        // The toast confirms the order was accepted as a purchase beyond the member's risk
        // tolerance.
        Backend.await(() -> "您已确认超出风险承受能力购买，申购已受理".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Selling refuses a short trade password; the server's refusal is shown and the screen stays. */
    @Test
    public void sellShowsRefusal() {
        // Starts from the first holding's detail. The intent started by its redeem button builds
        // the sell screen.
        FundDetialActivity detail = MyFundsTest.openHolding();
        detail.findViewById(R.id.tv_fund_detail_redeem).performClick();
        SellFundActivity sell = Robolectric.buildActivity(SellFundActivity.class, lastStarted(detail)).setup().get();
        FundBuyTest.pickBoundCard(sell, 0);
        // 99999 is the amount typed, but the password length check fires first: '13579' has 5
        // characters, under 6.
        type(sell, R.id.cet_input_money, "99999");
        type(sell, R.id.cet_input_password, "13579");
        tap(sell, R.id.tv_confrim);
        assertEquals("请输入6到18位交易密码", ShadowToast.getTextOfLatestToast());

        // With a 6-character password the request goes out, and the server's refusal for too many
        // shares comes back as the toast.
        type(sell, R.id.cet_input_password, "135790");
        tap(sell, R.id.tv_confrim);
        Backend.await(() -> "赎回份额超过可用份额".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must leave the sell screen open.
        assertFalse(sell.isFinishing());
    }

    /** Only a pending order can be cancelled, and only with a trade password. */
    @Test
    public void cancelNeedsPendingOrderAndPassword() {
        // In the trade rows, child 1 is the pending order and child 2 a confirmed one, as
        // MyFundsTest's detail test shows.
        RecyclerView trades = MyFundsTest.showTrades(MyFundsTest.openHolding());
        // Counts the shown dialogs before the click, because tapping the confirmed row must leave
        // that count unchanged.
        int shown = ShadowDialog.getShownDialogs().size();
        trades.getChildAt(2).performClick();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // The pending row opens the password dialog. Confirming with the field empty is refused,
        // and the dialog stays up.
        trades.getChildAt(1).performClick();
        View dialog = dialogWith(R.id.et_password);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The fund page: the web login redirect logs out and opens login; a session URL keeps the fund session id. */
    @Test
    public void fundPageLoginAndSessionUrls() {
        // First half: the back URL carries a sessionid, which the page stores as fundSessionId in
        // the app session before finishing with RESULT_OK.
        FundDetailWebViewActivity page = FundBuyTest.openFundPage();
        WebView web = (WebView) page.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.fundapp.example:8081/api/cljj/back?sessionid=FS20240310");
        assertEquals("FS20240310", MXApplication.mApp.getSession().get("fundSessionId"));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());

        // The second half depends on the first, because a newly opened page must send the stored
        // id as its fundSessionId header.
        page = FundBuyTest.openFundPage();
        web = (WebView) page.findViewById(R.id.webView);
        assertEquals("FS20240310", shadowOf(web).getLastAdditionalHttpHeaders().get("fundSessionId"));
        // A URL with target=login starts the login screen, shows the go-login toast and clears the
        // login.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://meixianginsurance/?reason=1&target=login");
        assertEquals(LoginNewActivity.class.getName(), lastStarted(page).getComponent().getClassName());
        assertEquals("请去登录", ShadowToast.getTextOfLatestToast());
        assertFalse(MXApplication.mApp.hasLogin());
    }

    /** 我的保险 likewise: the login redirect logs out and opens login. */
    @Test
    public void insuranceLoginRedirect() {
        // The same login redirect on the insurance page, where the page is also checked to finish.
        WebviewActivity page = InsuranceTest.openMyInsurance();
        WebView web = (WebView) page.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://meixianginsurance/?reason=1&target=login");
        assertEquals(LoginNewActivity.class.getName(), lastStarted(page).getComponent().getClassName());
        assertFalse(MXApplication.mApp.hasLogin());
        assertTrue(page.isFinishing());
    }
}
