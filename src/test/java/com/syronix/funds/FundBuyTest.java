package com.syronix.funds;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.myfund.BuyFundActivity;
import com.syronix.activity.account.myfund.ChoiceRiskTestingActivity;
import com.syronix.activity.account.myfund.ChooseFundBankActivity;
import com.syronix.activity.account.myfund.FundAccountActivity;
import com.syronix.activity.account.myfund.FundAccountToBindbankActivity;
import com.syronix.activity.account.myfund.FundAccountToBindbankTwoActivity;
import com.syronix.activity.account.myfund.FundDetailWebViewActivity;
import com.syronix.activity.account.myfund.FundDetialActivity;
import com.syronix.activity.account.myfund.ManageFundBankActivity;
import com.syronix.activity.account.myfund.MyFundActivity;
import com.syronix.activity.account.myfund.RiskTestingActivity;
import com.syronix.activity.account.myfund.SellFundActivity;
import com.syronix.main.MXApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syronix.Screen.lastStarted;
import static com.syronix.Screen.layout;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fund's detail page and its buy gate, then a new investor's way through opening the
 * account, binding a card, the risk assessment and buying; picking a bound card; selling.
 */
@RunWith(RobolectricTestRunner.class)
public class FundBuyTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /** The watchlist's fund opens its page with the app's headers; 申购 checks the member and, with no account yet, opens 开户. */
    @Test
    public void fundPageAndBuyGate() {
        FundDetailWebViewActivity page = openFundPage();
        WebView web = (WebView) page.findViewById(R.id.webView);
        assertEquals("https://api.fundapp.example:8081/api/cljj/api/fundBaseInfo?fundId=160505", shadowOf(web).getLastLoadedUrl());
        assertEquals("test-session", shadowOf(web).getLastAdditionalHttpHeaders().get("jsessionid"));
        assertEquals("星禾稳健增长混合", text(page.getWindow().getDecorView(), R.id.title_center));

        Intent account = buy(page);
        assertEquals(FundAccountActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("330106199005201234", account.getStringExtra("idCard"));
        assertEquals("王小美", account.getStringExtra("memberTruename"));
        assertEquals("160505", account.getStringExtra("fund_id"));
        assertEquals("1", MXApplication.mApp.getSession().get("riskTest"));
    }

    /** 开户 shows the member masked; a confirmed trade password opens the account and leads to binding a card. */
    @Test
    public void openFundAccount() {
        FundAccountActivity account = Robolectric.buildActivity(FundAccountActivity.class, buy(openFundPage())).setup().get();
        assertEquals("王小美", text(account.getWindow().getDecorView(), R.id.et_username));
        assertEquals("3*************1234", text(account.getWindow().getDecorView(), R.id.ce_input_identity_number));
        assertEquals("138******00", text(account.getWindow().getDecorView(), R.id.cet_input_phone));

        Intent bind = openAccount(account);
        assertEquals(FundAccountToBindbankActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("330106199005201234", bind.getStringExtra("identityNumberStr"));
        assertEquals("星禾稳健增长混合", bind.getStringExtra("fund_nameStr"));
    }

    /** Pick the bank, card and phone, get the SMS code, agree and bind; the untested investor goes on to the risk assessment. */
    @Test
    public void bindBankCard() {
        Intent risk = bindCard(openAccountIntent());
        assertEquals(RiskTestingActivity.class.getName(), risk.getComponent().getClassName());
        assertEquals("160505", risk.getStringExtra("fund_id"));
        assertEquals("330106199005201234", risk.getStringExtra("identityNumberStr"));
    }

    /** The questionnaire scored from the answers (all second choices: 稳健) is sent, and its grade leads to buying. */
    @Test
    public void riskAssessment() {
        RiskTestingActivity intro = Robolectric.buildActivity(RiskTestingActivity.class, bindCard(openAccountIntent())).setup().get();
        intro.findViewById(R.id.tv_start_risk).performClick();
        ChoiceRiskTestingActivity test = Robolectric.buildActivity(ChoiceRiskTestingActivity.class, lastStarted(intro)).setup().get();
        ListView questions = (ListView) test.findViewById(R.id.lv_choice_list);
        Backend.await(() -> questions.getAdapter() != null);
        for (int i = 0; i < 10; i++) {
            layout(test);
            ListView answers = (ListView) questions.getChildAt(i).findViewById(R.id.lv_choice_cb);
            answers.getChildAt(1).findViewById(R.id.cb_choice_type).performClick();
        }
        test.findViewById(R.id.tv_risk_submit).performClick();
        View grade = MyFundsTest.dialogWith(R.id.tv_risk_grade_type);
        assertEquals("稳健性(二级)", text(grade, R.id.tv_risk_grade_type));

        grade.findViewById(R.id.tv_affirm).performClick();
        Intent buy = lastStarted(test);
        assertEquals(BuyFundActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("160505", buy.getStringExtra("fund_id"));
        assertEquals("330106199005201234", buy.getStringExtra("identityNumberStr"));
    }

    /** Buy from a holding: minimum and fee shown, a bound card picked, the trade password → bought, 我的基金 opens. */
    @Test
    public void buyFund() {
        BuyFundActivity buy = openBuy();
        View screen = buy.getWindow().getDecorView();
        assertEquals("最低买入金额100元", ((TextView) buy.findViewById(R.id.cet_input_money)).getHint().toString());
        assertEquals("预计 2024-03-11 15:00 前确认", text(screen, R.id.tv_scheduled_time));
        ((TextView) buy.findViewById(R.id.cet_input_money)).setText("1000");
        Backend.await(() -> text(screen, R.id.tv_zhushi2).equals("1.50"));

        pickBoundCard(buy, 0);
        assertEquals("中国工商银行(尾号1234)", text(screen, R.id.tv_bank_name));
        buy.findViewById(R.id.tv_confrim).performClick();
        View password = MyFundsTest.dialogWith(R.id.et_password);
        ((TextView) password.findViewById(R.id.et_password)).setText("135790");
        password.findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> "申购已受理，预计2024-03-11确认份额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MyFundActivity.class.getName(), lastStarted(buy).getComponent().getClassName());
    }

    /** The bound cards list; a row returns that card; 新增 opens adding a card with the investor's name and id. */
    @Test
    public void pickBoundCardFromList() {
        BuyFundActivity buy = openBuy();
        buy.findViewById(R.id.ll_select_bank_name).performClick();
        Intent pick = lastStarted(buy);
        ManageFundBankActivity cards = Robolectric.buildActivity(ManageFundBankActivity.class, pick).setup().get();
        RecyclerView list = (RecyclerView) cards.findViewById(R.id.swipe_target);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        layout(cards);
        assertEquals("**** **** **** 5678", text(list.getChildAt(1), R.id.tv_card_number));

        cards.findViewById(R.id.title_right).performClick();
        assertEquals(FundAccountToBindbankTwoActivity.class.getName(), lastStarted(cards).getComponent().getClassName());
        list.getChildAt(1).findViewById(R.id.ll_check_details).performClick();
        assertEquals(200, shadowOf(cards).getResultCode());
        Intent card = shadowOf(cards).getResultIntent();
        assertEquals("6217002870005678", card.getStringExtra("bank_card_no"));
        assertEquals("B02", card.getStringExtra("bankId"));
        assertEquals("中国建设银行", card.getStringExtra("bankName"));
    }

    /** 买入 from a holding → 新增: a card bound on a fresh install, where no fund page has stored the risk grade, leads to the risk assessment. */
    @Test
    public void addCardFromHoldingBuy() {
        BuyFundActivity buy = openBuy();
        buy.findViewById(R.id.ll_select_bank_name).performClick();
        ManageFundBankActivity cards = Robolectric.buildActivity(ManageFundBankActivity.class, lastStarted(buy)).setup().get();
        cards.findViewById(R.id.title_right).performClick();
        FundAccountToBindbankTwoActivity bind = Robolectric.buildActivity(FundAccountToBindbankTwoActivity.class, lastStarted(cards)).setup().get();
        pickSecondBank(bind, R.id.ll_select_bank_name_yh);

        ((TextView) bind.findViewById(R.id.et_bank_CardNo_kh)).setText("6217002870005678");
        ((TextView) bind.findViewById(R.id.cet_input_phoneforbank_sjh)).setText("13800138000");
        bind.findViewById(R.id.tv_sendcode_zym).performClick();
        Backend.await(() -> "验证码已发送至银行预留手机号".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) bind.findViewById(R.id.cet_input_VerificationCode_tx)).setText("246810");
        ((CheckBox) bind.findViewById(R.id.ck_set)).setChecked(true);
        bind.findViewById(R.id.tv_confrim_xz).performClick();
        Backend.await(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(RiskTestingActivity.class.getName(), lastStarted(bind).getComponent().getClassName());
    }

    /** Redeem from a holding: a card, the shares and the trade password are sent and the screen closes. */
    @Test
    public void sellFund() {
        FundDetialActivity detail = MyFundsTest.openHolding();
        detail.findViewById(R.id.tv_fund_detail_redeem).performClick();
        SellFundActivity sell = Robolectric.buildActivity(SellFundActivity.class, lastStarted(detail)).setup().get();
        assertEquals("(160505)", text(sell.getWindow().getDecorView(), R.id.tv_fund_id));
        pickBoundCard(sell, 1);
        ((TextView) sell.findViewById(R.id.cet_input_money)).setText("500");
        ((TextView) sell.findViewById(R.id.cet_input_password)).setText("135790");
        sell.findViewById(R.id.tv_confrim).performClick();
        Backend.await(sell::isFinishing);
    }

    /** The watchlist's first fund's page, as 我的基金 opens it. */
    static FundDetailWebViewActivity openFundPage() {
        MyFundActivity funds = MyFundsTest.openMyFunds();
        funds.findViewById(R.id.tv_fund_optional).performClick();
        MyFundsTest.watchlist(funds, 3).getChildAt(0).performClick();
        return Robolectric.buildActivity(FundDetailWebViewActivity.class, lastStarted(funds)).setup().get();
    }

    /** Taps 申购 and returns the screen the member check leads to. */
    static Intent buy(FundDetailWebViewActivity page) {
        page.findViewById(R.id.tv_toconfrim).performClick();
        Backend.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        return lastStarted(page);
    }

    /** Sets a trade password on 开户 and returns the bind-card screen it leads to. */
    static Intent openAccount(FundAccountActivity account) {
        ((TextView) account.findViewById(R.id.cet_input_password)).setText("fund1234");
        ((TextView) account.findViewById(R.id.cet_input_confirmpassword)).setText("fund1234");
        account.findViewById(R.id.tv_confrim).performClick();
        Backend.await(() -> shadowOf(account).peekNextStartedActivity() != null);
        return lastStarted(account);
    }

    static Intent openAccountIntent() {
        return openAccount(Robolectric.buildActivity(FundAccountActivity.class, buy(openFundPage())).setup().get());
    }

    /** Binds the second bank of the picker on the first-bind screen; returns the screen it leads to. */
    static Intent bindCard(Intent bindIntent) {
        FundAccountToBindbankActivity bind = Robolectric.buildActivity(FundAccountToBindbankActivity.class, bindIntent).setup().get();
        pickSecondBank(bind, R.id.ll_select_bank_name);
        assertEquals("中国建设银行", text(bind.getWindow().getDecorView(), R.id.tv_bank_name));

        ((TextView) bind.findViewById(R.id.et_bank_CardNo)).setText("6217002870005678");
        ((TextView) bind.findViewById(R.id.cet_input_phoneforbank)).setText("13800138000");
        bind.findViewById(R.id.tv_sendcode).performClick();
        Backend.await(() -> "验证码已发送至银行预留手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(bind.getWindow().getDecorView(), R.id.tv_sendcode).endsWith("S"));
        ((TextView) bind.findViewById(R.id.cet_input_VerificationCode)).setText("246810");
        ((CheckBox) bind.findViewById(R.id.ck_set)).setChecked(true);
        bind.findViewById(R.id.tv_confrim).performClick();
        Backend.await(() -> shadowOf(bind).peekNextStartedActivity() != null);
        return lastStarted(bind);
    }

    /** Picks the second bank of the picker that the row opens on a bind screen. */
    static void pickSecondBank(Activity bind, int row) {
        bind.findViewById(row).performClick();
        Intent pick = lastStarted(bind);
        ChooseFundBankActivity banks = Robolectric.buildActivity(ChooseFundBankActivity.class, pick).setup().get();
        RecyclerView list = (RecyclerView) banks.findViewById(R.id.swipe_target);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        layout(banks);
        list.getChildAt(1).performClick();
        shadowOf(bind).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
    }

    /** 买入 on the first holding's detail. */
    static BuyFundActivity openBuy() {
        FundDetialActivity detail = MyFundsTest.openHolding();
        detail.findViewById(R.id.tv_fund_detail_buy).performClick();
        BuyFundActivity buy = Robolectric.buildActivity(BuyFundActivity.class, lastStarted(detail)).setup().get();
        Backend.await(() -> ((TextView) buy.findViewById(R.id.cet_input_money)).getHint() != null);
        return buy;
    }

    /** Picks the bound card in this row for the buy or sell screen. */
    static void pickBoundCard(android.app.Activity screen, int row) {
        screen.findViewById(R.id.ll_select_bank_name).performClick();
        Intent pick = lastStarted(screen);
        ManageFundBankActivity cards = Robolectric.buildActivity(ManageFundBankActivity.class, pick).setup().get();
        RecyclerView list = (RecyclerView) cards.findViewById(R.id.swipe_target);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        layout(cards);
        list.getChildAt(row).findViewById(R.id.ll_check_details).performClick();
        shadowOf(screen).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
    }
}
