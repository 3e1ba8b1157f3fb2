/*
 * Robolectric tests of the wallet screens: balance, ledger, frozen funds, top-up, bank transfer,
 * withdrawal and bank account. They run against a server started once for the class. Before each
 * test a public key is loaded and signInWendy runs; some tests then switch to the account of
 * AppTestSupport.signIn, or write another account into UserInfo. A test opens a screen, clicks or
 * types, confirms popups and dialogs, follows each started activity, and waits for asynchronous
 * loads. It then asserts on screen text or on JSON read back from the server. The private helpers
 * cover shared paths: opening the balance and top-up pages after they load, the frozen list, a
 * fixed-price purchase, the bank form, and the validation screen that protects money operations.
 */
package cn.raldefen.manage.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.mvp.ui.domain.ConfirmRegisterActivity;
import cn.raldefen.manage.mvp.ui.domain.SearchResultActivity;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.mvp.ui.me.SelectRemitterActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.me.activities.account.AccountDetailActivity;
import cn.raldefen.manage.rework.me.activities.account.AccountFreezeActivity;
import cn.raldefen.manage.rework.me.activities.account.AccountSurplusActivity;
import cn.raldefen.manage.rework.me.activities.account.BankDetailActivity;
import cn.raldefen.manage.rework.me.activities.account.BankInfoActivity;
import cn.raldefen.manage.rework.me.activities.account.WithDrawActivity;
import cn.raldefen.manage.rework.me.activities.account.WithDrawListActivity;
import cn.raldefen.manage.rework.me.activities.account.WithDrawResultActivity;
import cn.raldefen.manage.rework.views.picker.WheelView;
import cn.raldefen.manage.views.MyAlertDialog;

/** Balance, ledger and frozen funds; top up (the payment stand-in answers unpaid); withdraw and the bank account. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void server() {
        // Runs once before any test; tests later read the server's records through
        // AccountTestSupport.get.
        AppTestSupport.startServer();
    }

    @Before
    public void wendy() throws Exception {
        // Runs before every test, so each test starts signed in as the account signInWendy sets up
        // unless it signs in again.
        AccountTestSupport.loadPublicKey();
        AccountTestSupport.signInWendy();
    }

    private static AccountSurplusActivity balance() {
        AccountSurplusActivity balance = Robolectric.buildActivity(AccountSurplusActivity.class).setup().get();
        TextView total = balance.findViewById(R.id.accountsurplus_tv_totalmoney);
        // Waits until the total label ends with 元, the form a loaded amount such as 945.00元 takes,
        // before callers read it or click on the page.
        AppTestSupport.waitFor(() -> total.getText().toString().endsWith("元"));
        return balance;
    }

    /** The top-up page, opened from the balance page. */
    private static DepositActivity deposit() {
        AccountSurplusActivity balance = balance();
        AccountTestSupport.click(balance.findViewById(R.id.accountsurplus_bt));
        return AccountTestSupport.follow(balance, DepositActivity.class);
    }

    private static String finance() {
        // Raw finance JSON for the token signInWendy uses; tests match fields such as
        // "UseMoney":845 or "FreezeMoney":200 as plain text.
        return AccountTestSupport.get("v50/finance/userinfo?token=stub-token-wendy");
    }

    private static int rows(RecyclerView list) {
        // Returns -1 while no adapter is attached, so a wait for a count such as 0 or 3, or for >
        // 0, cannot pass before the list is set up.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void showsTheBalanceLedgerAndFrozenFunds() {
        AccountSurplusActivity balance = balance();
        // 945.00元 in total. With 845 usable, as the top-up and withdrawal tests show, 100 of it is
        // frozen, which matches FreezeMoney going from 100 to 200 after a 100 withdrawal.
        assertEquals("945.00元", ((TextView) balance.findViewById(R.id.accountsurplus_tv_totalmoney)).getText().toString());

        AccountTestSupport.click(balance.findViewById(R.id.base_btn_right));
        AccountDetailActivity ledger = AccountTestSupport.follow(balance, AccountDetailActivity.class);
        RecyclerView list = ledger.findViewById(R.id.recycler_view);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        TextView noData = ledger.findViewById(R.id.nodata_text);
        // The ledger opens on the current year, which has no entries for this account, so the
        // empty text names that year.
        AppTestSupport.waitFor(() -> ("暂无" + year + "年账户明细").contentEquals(noData.getText()));
        // The type filter beside the title carries its word.
        assertTrue(ledger.findViewById(R.id.base_tv_centerword).isShown());
        // The year picker: 2024, when the seeded entries were made.
        AccountTestSupport.click(ledger.findViewById(R.id.base_btn_right));
        // The year picker is a popup, so its wheel is reached through the application's latest
        // popup window.
        WheelView wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.id_province);
        // Index year - 2024 lands on 2024, so the wheel counts back from the current year: in
        // 2026, for example, it is index 2.
        wheel.setCurrentItem(year - 2024);
        AccountTestSupport.confirmPopup();
        // The year 2024 holds three seeded entries.
        AppTestSupport.waitFor(() -> rows(list) == 3);
        EditText keyword = ledger.findViewById(R.id.layout_ed_keyword);
        // A keyword that finds nothing: 查无记录 shows under the field, which stays on screen to be corrected.
        keyword.setText("odl.net");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> "查无记录".contentEquals(noData.getText()));
        // Lays out the window so the visible-rect checks below see real sizes rather than zero.
        AppTestSupport.layOut(ledger.getWindow().getDecorView());
        assertTrue(noData.getGlobalVisibleRect(new Rect()));
        assertTrue(keyword.isShown() && keyword.getHeight() > 0 && keyword.getGlobalVisibleRect(new Rect()));
        keyword.setText("old.net");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The corrected keyword matches one of the three 2024 entries.
        AppTestSupport.waitFor(() -> rows(list) == 1);

        // The balance page is still alive behind the ledger, so its frozen-funds entry can still
        // be clicked.
        AccountTestSupport.click(balance.findViewById(R.id.accountAplus_frezzmoney));
        AccountFreezeActivity frozen = AccountTestSupport.follow(balance, AccountFreezeActivity.class);
        RecyclerView frozenList = frozen.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> rows(frozenList) >= 1);
    }

    /** Demo's 冻结资金 rows add up to the 冻结 of 账户余额; a bid's deposit is listed under the auction's domain. */
    @Test
    public void frozenFundsAddUpAndListABid() {
        // Switches to the account from AppTestSupport.signIn, replacing the sign-in from the
        // @Before method.
        AppTestSupport.signIn();
        AccountSurplusActivity balance = balance();
        // Waits for this account's own total, so the page is not showing an earlier account's
        // figures.
        AppTestSupport.waitFor(() -> "1,650.50元".contentEquals(((TextView) balance.findViewById(R.id.accountsurplus_tv_totalmoney)).getText()));
        RecyclerView list = frozen(balance);
        double sum = 0;
        // Each row's amount is parsed after 元 is dropped. For example, rows of 50.50元 and 100.00元
        // sum to 150.5, which %.2f formats as 150.50元 for the comparison.
        for (int i = 0; i < rows(list); i++) sum += Double.parseDouble(text(list, i, R.id.tv_money).replace("元", ""));
        assertEquals(((TextView) balance.findViewById(R.id.accountsurplus_tv_freezed)).getText().toString(), String.format("%.2f元", sum));

        // The bid page for domain id 601 is opened directly, with an empty type and LockDay 0.
        BidDetailActivity bid = Robolectric.buildActivity(BidDetailActivity.class,
                new Intent().putExtra("DomainId", "601").putExtra("type", "").putExtra("LockDay", "0")).setup().get();
        TextView price = bid.findViewById(R.id.tv_currentPrice_bid);
        // A current price of 100 shows that the page has loaded.
        AppTestSupport.waitFor(() -> "100".contentEquals(price.getText()));
        ((EditText) bid.findViewById(R.id.edit_add_bid)).setText("120");
        AccountTestSupport.click(bid.findViewById(R.id.btn_immediately_bid));
        ArrayList<View> buttons = new ArrayList<>();
        // findViewsWithText matches by containment, ignoring case, so the loop below clicks only
        // views whose text is exactly 确定.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(buttons, "确定", View.FIND_VIEWS_WITH_TEXT);
        for (View button : buttons) if ("确定".contentEquals(((TextView) button).getText())) button.performClick();
        // The price moving to 120 shows the bid was accepted.
        AppTestSupport.waitFor(() -> "120".contentEquals(price.getText()));
        // A fresh balance page and frozen list now put the bid's deposit first, under the
        // auction's domain.
        RecyclerView after = frozen(balance());
        assertEquals("stubbid.com", text(after, 0, R.id.tv_domain));
    }

    /** 冻结资金, opened from the balance page, once its rows are in. */
    private static RecyclerView frozen(AccountSurplusActivity balance) {
        AccountTestSupport.click(balance.findViewById(R.id.accountAplus_frezzmoney));
        RecyclerView list = AccountTestSupport.follow(balance, AccountFreezeActivity.class).findViewById(R.id.recycler_view);
        // Waits for at least one row so that callers can read row 0 at once.
        AppTestSupport.waitFor(() -> rows(list) > 0);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) AccountTestSupport.row(list, position).findViewById(id)).getText().toString();
    }

    /** The ledger row of the list's position: its domain and description, and its amount. */
    private static String entry(RecyclerView list, int position) {
        // Joins the domain text and the price text with one space. For example, j22ledger.com注册域名
        // and -55元 become "j22ledger.com注册域名 -55元".
        return text(list, position, R.id.tv_domain) + " " + text(list, position, R.id.tv_price);
    }

    /** Demo registers a name and buys alice's 一口价 listing: both are rows of this year's ledger, and alice's shows the sale as income. */
    @Test
    public void registeringAndBuyingAddLedgerRows() {
        AppTestSupport.signIn();
        Intent search = new Intent().putExtra("domains", "j22ledger.com").putExtra("isPrecise", true).putExtra("stype", 1);
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, search).setup().get();
        // cb_all may be missing or disabled until results arrive, so both states are waited out
        // before the click.
        AppTestSupport.waitFor(() -> result.findViewById(R.id.cb_all) != null && result.findViewById(R.id.cb_all).isEnabled());
        result.findViewById(R.id.cb_all).performClick();
        AccountTestSupport.click(result.findViewById(R.id.btn_register));
        ConfirmRegisterActivity confirm = AccountTestSupport.follow(result, ConfirmRegisterActivity.class);
        // Waits until the submit label reads 结算 before going further.
        AppTestSupport.waitFor(() -> ((TextView) confirm.findViewById(R.id.btn_submit)).getText().toString().equals("结算"));
        RecyclerView cart = confirm.findViewById(R.id.recycler_view);
        // Scrolls to the last cart item so cb_protocol is bound and can be found; the wait below
        // covers its binding.
        cart.scrollToPosition(cart.getAdapter().getItemCount() - 1);
        AppTestSupport.waitFor(() -> confirm.findViewById(R.id.cb_protocol) != null);
        ((CheckBox) confirm.findViewById(R.id.cb_protocol)).setChecked(true);
        AccountTestSupport.click(confirm.findViewById(R.id.btn_submit));
        Intent validate = AppTestSupport.nextStarted(confirm);
        // Returns RESULT_OK to the confirm screen in place of running the validation screen,
        // echoing its tag extra back as TAG.
        shadowOf(confirm).receiveResult(validate, Activity.RESULT_OK, new Intent().putExtra("TAG", validate.getStringExtra("tag")));
        // Takes the activity started after validation; it is not inspected.
        AppTestSupport.nextStarted(confirm);

        buy("614");

        AccountDetailActivity ledger = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        RecyclerView list = ledger.findViewById(R.id.recycler_view);
        // Rows are newest first: the purchase of listing 614 is row 0 and the earlier registration
        // is row 1.
        AppTestSupport.waitFor(() -> rows(list) >= 2);
        assertEquals("taoshow2.cn域名购买 -120元", entry(list, 0));
        assertEquals("j22ledger.com注册域名 -55元", entry(list, 1));
        EditText keyword = ledger.findViewById(R.id.layout_ed_keyword);
        keyword.setText("j22ledger");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword narrows the ledger to the registration alone.
        AppTestSupport.waitFor(() -> rows(list) == 1);

        // Writes the seller's token and id into UserInfo, so the ledger built next loads the
        // seller's entries.
        UserInfo.saveUserData("stub-token-alice", "86400", "1000002", "alice@mail.test", "");
        AccountDetailActivity sold = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        RecyclerView soldList = sold.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> rows(soldList) >= 1);
        // The same 120元 shows on the seller's side as income.
        assertEquals("taoshow2.cn域名出售 +120元", entry(soldList, 0));
    }

    /** Buys the 一口价 listing on its page: the trade agreement, 立即购买 and its 确定, until the trade has ended. */
    private static void buy(String transId) {
        // Opens listing transId directly, with LockDay 0.
        ApriceDetailsActivity buy = Robolectric.buildActivity(ApriceDetailsActivity.class, new Intent().putExtra("DomainId", transId).putExtra("LockDay", "0")).setup().get();
        TextView left = buy.findViewById(R.id.apriceDetails_tv_lefttime);
        // The remaining-time text fills in once the listing has loaded.
        AppTestSupport.waitFor(() -> left.getText().length() > 0);
        AccountTestSupport.click(buy.findViewById(R.id.apricedetails_checkBoxId_xieyi));
        // Ticking the agreement box opens a trade-agreement dialog, whose continue button has to
        // be pressed before buying.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_trade_agree_goon).performClick();
        AccountTestSupport.click(buy.findViewById(R.id.apriceDetails_btn_immediatelyPay));
        // Waits for the latest dialog to be a MyAlertDialog, the purchase confirmation, and not
        // the earlier agreement dialog.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyAlertDialog);
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the last view containing 確定's text 确定, skipping earlier views that also contain
        // it.
        ok.get(ok.size() - 1).performClick();
        // 交易结束 marks the sale as done, so callers go on only after the purchase has finished.
        AppTestSupport.waitFor(() -> left.getText().toString().equals("交易结束"));
    }

    @Test
    public void topUpOrderStaysUnpaid() {
        DepositActivity deposit = deposit();
        EditText amount = deposit.findViewById(R.id.et_sum_deposit);
        // Both 5 and a lone dot get the minimum-amount toast, so text that is not a usable number
        // is turned away like an amount that is too small.
        amount.setText("5");
        AccountTestSupport.click(deposit.findViewById(R.id.btn_pay_deposit));
        assertEquals(deposit.getString(R.string.rechargeInfo_moneyMin), AccountTestSupport.toast().trim());
        amount.setText(".");
        AccountTestSupport.click(deposit.findViewById(R.id.btn_pay_deposit));
        assertEquals(deposit.getString(R.string.rechargeInfo_moneyMin), AccountTestSupport.toast().trim());
        amount.setText("100");
        AccountTestSupport.click(deposit.findViewById(R.id.btn_pay_deposit));
        // A one-element array lets the lambda keep the intent it found.
        Intent[] pay = new Intent[1];
        AppTestSupport.waitFor(() -> (pay[0] = shadowOf(deposit).getNextStartedActivity()) != null);
        // Builds the payment activity from the started intent. Its result code and intent are then
        // handed back to the deposit page, which reports the payment as cancelled.
        Activity wallet = Robolectric.buildActivity(com.unionpay.UPPayResultActivity.class, pay[0]).setup().get();
        shadowOf(deposit).receiveResult(pay[0], shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());
        assertEquals("用户取消支付，充值失败", AccountTestSupport.toast().trim());
        // Strips the non-digits from the tn extra to form payID; a tn of "tn123" would query 123.
        // The order stays 待支付.
        assertTrue(AccountTestSupport.get("v50/pay/query?token=stub-token-wendy&payID=" + pay[0].getStringExtra("tn").replaceAll("\\D", "")).contains("待支付"));
        // UseMoney stays at 845 because nothing was paid.
        assertTrue(finance().contains("\"UseMoney\":845"));
    }

    /** The bank-transfer page shows wendy's own account; she names one of her verified names as remitter. */
    @Test
    public void bankTransferTakesAVerifiedRemitter() {
        DepositActivity deposit = deposit();
        TextView account = deposit.findViewById(R.id.tv_account_cmbc);
        // The account number is shown with spaces, which are removed before its ending is matched.
        AppTestSupport.waitFor(() -> account.getText().toString().replace(" ", "").endsWith("1000020"));
        AccountTestSupport.click(deposit.findViewById(R.id.btn_select_id));
        AccountTestSupport.click(deposit.findViewById(R.id.ll_remitter));
        SelectRemitterActivity pick = AccountTestSupport.follow(deposit, SelectRemitterActivity.class);
        AccountTestSupport.click(AccountTestSupport.row(pick.findViewById(R.id.recyclerView), 0));
        // Hands the picked row's result back to the deposit page as if the picker had finished.
        shadowOf(deposit).receiveResult(pick.getIntent(), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        AccountTestSupport.click(deposit.findViewById(R.id.btn_select_id));
        View confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        // Gathers every text in the dialog so the whole prompt can be matched as one string.
        AccountTestSupport.texts(confirm, texts);
        assertTrue(texts.toString().contains("选择【王文迪】作为汇款人？"));
        java.util.ArrayList<View> buttons = new java.util.ArrayList<>();
        confirm.findViewsWithText(buttons, "确认", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the last view containing 确认, the dialog's button, skipping other matches.
        buttons.get(buttons.size() - 1).performClick();
        TextView tip = deposit.findViewById(R.id.tv_tip);
        AppTestSupport.waitFor(() -> tip.getText().toString().contains("【王文迪】"));
        // The server has saved the chosen name as Payor.
        assertTrue(AccountTestSupport.get("v50/finance/banktransconfig?token=stub-token-wendy").contains("\"Payor\":\"王文迪\""));
    }

    @Test
    public void withdrawsAfterTheSmsCheckAndCancels() {
        AccountSurplusActivity balance = balance();
        AccountTestSupport.click(balance.findViewById(R.id.accountget_bt));
        WithDrawActivity withdraw = AccountTestSupport.follow(balance, WithDrawActivity.class);
        AppTestSupport.waitFor(() -> withdraw.findViewById(R.id.with_draw_money) != null);
        EditText amount = withdraw.findViewById(R.id.with_draw_money);
        AccountTestSupport.click(withdraw.findViewById(R.id.btn_withdraw));
        // An empty amount is refused before any request is made.
        assertEquals("请输入提现金额", AccountTestSupport.toast().trim());
        amount.setText("900");
        AccountTestSupport.click(withdraw.findViewById(R.id.btn_withdraw));
        // 900 is over the 845.0 available.
        assertEquals("最多可提现金额为845.0元", AccountTestSupport.toast().trim());
        // A third decimal is cut off, and the amount paid out follows the cut value.
        amount.setText("100.999");
        // 100.999 shows as 100.99 and not 101.00, so the third decimal is truncated, not rounded.
        assertEquals("100.99", ((TextView) withdraw.findViewById(R.id.actual_drawmoney)).getText().toString());
        amount.setText("100");
        AccountTestSupport.click(withdraw.findViewById(R.id.btn_withdraw));
        AppTestSupport.waitFor(() -> AccountTestSupport.dialog(withdraw) != null);
        // The withdrawal confirm dialog is confirmed through its sure button.
        AccountTestSupport.dialog(withdraw).getDialog().findViewById(R.id.tv_sure).performClick();
        // The bound mobile protects the withdrawal: an SMS code first.
        passProtection(withdraw, "13800000005", null, null);
        AccountTestSupport.follow(withdraw, WithDrawResultActivity.class);
        // FreezeMoney rises from 100 to 200 because the 100 withdrawn is held.
        assertTrue(finance().contains("\"FreezeMoney\":200"));

        AccountTestSupport.click(withdraw.findViewById(R.id.base_btn_right));
        WithDrawListActivity requests = AccountTestSupport.follow(withdraw, WithDrawListActivity.class);
        RecyclerView list = requests.findViewById(R.id.recycler_view);
        // The withdrawal made above is the only request listed.
        AppTestSupport.waitFor(() -> rows(list) == 1);
        View row = AccountTestSupport.row(list, 0);
        assertEquals("待审核", ((TextView) row.findViewById(R.id.status)).getText().toString());
        AccountTestSupport.click(row.findViewById(R.id.cancel_pay));
        // Cancelling releases the 100, and FreezeMoney returns to 100.
        AppTestSupport.waitFor(() -> finance().contains("\"FreezeMoney\":100"));
    }

    @Test
    public void changesTheBankAccount() throws Exception {
        // Cached before the bank screens, whose region popup fillBank confirms.
        AccountTestSupport.cacheCityData();
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        AppTestSupport.waitFor(() -> withdraw.findViewById(R.id.account_info) != null);
        AccountTestSupport.click(withdraw.findViewById(R.id.account_info));
        BankDetailActivity detail = AccountTestSupport.follow(withdraw, BankDetailActivity.class);
        AccountTestSupport.click(detail.findViewById(R.id.change_bank));
        BankInfoActivity bank = AccountTestSupport.follow(detail, BankInfoActivity.class);
        TextView payee = bank.findViewById(R.id.payee);
        AppTestSupport.waitFor(() -> "王文迪".contentEquals(payee.getText()));
        // The repeated number differs, so saving is refused with the mismatch toast.
        fillBank(bank, "6222000011112222", "6222000011113333", "西湖支行");
        assertEquals("银行账号两次输入不一致，请重新输入", AccountTestSupport.toast().trim());
        ((EditText) bank.findViewById(R.id.ensure_bank_accout)).setText("6222000011112222");
        AccountTestSupport.click(bank.findViewById(R.id.save));
        passProtection(bank, "13800000005", null, null);
        AccountTestSupport.waitFinished(bank);
        // The server's apply record now holds the new account number.
        assertTrue(AccountTestSupport.get("v50/finance/apply?token=stub-token-wendy").contains("6222000011112222"));

        // Wendy spends 300元 of her 845元 on alice's stubprice.com while this screen still offers 845元: the
        // stand-in refuses a withdrawal above what is left, and 账户余额 offers no more than 可用 as 可提现.
        buy("602");
        ((EditText) withdraw.findViewById(R.id.with_draw_money)).setText("600");
        AccountTestSupport.click(withdraw.findViewById(R.id.btn_withdraw));
        AppTestSupport.waitFor(() -> AccountTestSupport.dialog(withdraw) != null);
        AccountTestSupport.dialog(withdraw).getDialog().findViewById(R.id.tv_sure).performClick();
        passProtection(withdraw, "13800000005", null, null);
        // 600 is over the 545 left, so the server refuses it after validation and the screen shows
        // its toast.
        AppTestSupport.waitFor(() -> "提现金额超出可提现金额".equals(AccountTestSupport.toast().trim()));
        AccountSurplusActivity balance = balance();
        // The withdrawable amount the balance page shows equals the usable amount, now that the
        // purchase has been made.
        assertEquals(((TextView) balance.findViewById(R.id.accountsurplus_tv_useableSurplus)).getText().toString(),
                ((TextView) balance.findViewById(R.id.accountsurplus_tv_cangetsurplus)).getText().toString());
    }

    @Test
    public void demoPaysToItsVerifiedCompany() throws Exception {
        AppTestSupport.signIn();
        AccountTestSupport.cacheCityData();
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // Waits for the add-account entry to appear before clicking it.
        AppTestSupport.waitFor(() -> withdraw.findViewById(R.id.imm_add) != null);
        AccountTestSupport.click(withdraw.findViewById(R.id.imm_add));
        BankInfoActivity bank = AccountTestSupport.follow(withdraw, BankInfoActivity.class);
        TextView payee = bank.findViewById(R.id.payee);
        // The payee starts as the personal verified name.
        AppTestSupport.waitFor(() -> "张演示".contentEquals(payee.getText()));
        // 收款人 opens the 个人/企业 picker; 企业 gives demo's verified company.
        AccountTestSupport.click(payee);
        WheelView type = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.personal);
        assertEquals(View.VISIBLE, type.getVisibility());
        // Index 1 of the 个人/企业 wheel selects 企业, which fills in the verified company name.
        type.setCurrentItem(1);
        AccountTestSupport.confirmPopup();
        assertEquals("厦门演示科技有限公司", payee.getText().toString());
        fillBank(bank, "6222000011114444", "6222000011114444", "思明支行");
        // This account's validation also asks for an answer and a password, which are filled
        // before the SMS code.
        passProtection(bank, "13800000001", "李梅", "Demo@2024");
        AccountTestSupport.waitFinished(bank);
        // Passes back the bank screen's result code with no data, after which the withdrawal
        // screen shows the new account.
        shadowOf(withdraw).receiveResult(bank.getIntent(), shadowOf(bank).getResultCode(), null);
        AppTestSupport.waitFor(() -> withdraw.findViewById(R.id.account_info) != null);
        assertTrue(((TextView) withdraw.findViewById(R.id.account_info)).getText().toString().startsWith("收款人：厦门演示科技有限公司\n"));
    }

    /** Chooses the first bank and region on 设置银行信息, types the account, its repeat and the branch, and saves. */
    private static void fillBank(BankInfoActivity bank, String account, String again, String branch) {
        AccountTestSupport.click(bank.findViewById(R.id.bank_name));
        // Confirms the popup without scrolling, so the first entry is taken.
        AccountTestSupport.confirmPopup();
        ((EditText) bank.findViewById(R.id.bank_accout)).setText(account);
        ((EditText) bank.findViewById(R.id.ensure_bank_accout)).setText(again);
        AccountTestSupport.click(bank.findViewById(R.id.province_name));
        AccountTestSupport.confirmPopup();
        ((EditText) bank.findViewById(R.id.childbank_info)).setText(branch);
        // Save starts the validation screen when the form is accepted; callers follow up with
        // passProtection or check the toast.
        AccountTestSupport.click(bank.findViewById(R.id.save));
    }

    /** Passes the 操作保护验证 the screen started (the answer and password first, when given, then the SMS code) and hands its result back. */
    private static void passProtection(Activity screen, String phone, String answer, String password) {
        Intent[] check = new Intent[1];
        // Waits for the screen to start its validation activity and keeps that intent.
        AppTestSupport.waitFor(() -> (check[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // Built from the started intent so the validation screen gets the screen's extras.
        GoOperateValidateActivity validate = Robolectric.buildActivity(GoOperateValidateActivity.class, check[0]).setup().get();
        // The answer and password are filled only for accounts whose validation asks for them; a
        // null answer skips both.
        if (answer != null) {
            ((EditText) validate.findViewById(R.id.ed_answer)).setText(answer);
            ((EditText) validate.findViewById(R.id.ed_psw)).setText(password);
        }
        AccountTestSupport.click(validate.findViewById(R.id.tv_getcode));
        // Polls until code no longer returns the text "null", meaning an SMS code has been sent to
        // phone.
        AppTestSupport.waitFor(() -> !"null".equals(AccountTestSupport.code("sms", phone)));
        ((EditText) validate.findViewById(R.id.ed_inputcode)).setText(AccountTestSupport.code("sms", phone));
        AccountTestSupport.click(validate.findViewById(R.id.sure));
        AccountTestSupport.waitFinished(validate);
        // Hands the validation result back to the screen, as a finished activity would, so the
        // screen can carry on with its operation.
        shadowOf(screen).receiveResult(check[0], shadowOf(validate).getResultCode(), shadowOf(validate).getResultIntent());
    }
}
