/*
 * Publishes domains for sale under Robolectric, going through the app's steps in order. start
 * types the domains and ticks a trade type, and confirm waits for the domain rows and ticks the
 * agreement. The settings screen then takes a price, date or reserve for each row, and the result
 * page reports the outcome, which is either on sale or sent for review. The add-price table is
 * loaded before each test because the settings screen needs it. row, pickDate and leave act on
 * rows built straight from the adapter.
 */
package cn.raldefen.manage.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mytrade.PublicApriceConfirmActivity;
import cn.raldefen.manage.activity.user.mytrade.PublicConfirmActivity;
import cn.raldefen.manage.activity.user.mytrade.PublicSettingActivity;
import cn.raldefen.manage.activity.user.mytrade.PublicTradeActivity;
import cn.raldefen.manage.activity.user.mytrade.PublicTradeResultActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.me.activities.mytrade.SellingActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.WaitReviewDomainActivity;
import cn.raldefen.manage.utils.ChineseNumberConverter;

/** Put domains up for sale: one-price, auction, inquiry, easy sale. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void login() {
        AppTestSupport.signIn();
        TradeUi.forgetTaps();
        // The add-price table MainActivity's start-up loads (PublicSettingActivity needs it).
        ConfigLoader.loadCachedJiaPrices();
        // Waiting until the list is non-empty keeps every test from opening the settings screen
        // before the table is in place.
        AppTestSupport.waitFor(() -> UserInfo.addpriceList != null && !UserInfo.addpriceList.isEmpty());
    }

    /** From the home grid's "publish" entry: domains typed one per line, the trade type ticked, next. */
    private PublicTradeActivity start(String domains, int typeBox) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicTradeActivity.class).putExtra("domain", "");
        PublicTradeActivity publish = Robolectric.buildActivity(PublicTradeActivity.class, intent).setup().get();
        ((EditText) publish.findViewById(R.id.newpublic_edt_top)).setText(domains);
        ((CheckBox) publish.findViewById(typeBox)).setChecked(true);
        publish.findViewById(R.id.public_bt_next).performClick();
        return publish;
    }

    /** The confirm step: the checked domains (one per line) are listed; agreement ticked, next. */
    private PublicSettingActivity confirm(PublicTradeActivity publish, String domains) {
        PublicConfirmActivity confirm = TradeUi.open(PublicConfirmActivity.class, publish);
        RecyclerView able = confirm.findViewById(R.id.rv_public_able);
        // The row count must equal the number of typed lines: "mydemo.net\nhello.cn" splits into
        // 2, so the wait ends only when both rows are listed.
        AppTestSupport.waitFor(() -> able.getAdapter() != null && able.getAdapter().getItemCount() == domains.split("\n").length);
        ((CheckBox) confirm.findViewById(R.id.cb_xieyi)).setChecked(true);
        confirm.findViewById(R.id.public_confirm_bt_next).performClick();
        return TradeUi.open(PublicSettingActivity.class, confirm);
    }

    /** The first item's row on the settings screen (its details open, as for a single domain). */
    private static View row(PublicSettingActivity setting) {
        ListView list = setting.findViewById(R.id.publicsetting_list_domain);
        // getView with no recycled view builds a fresh row that is not attached to any window,
        // which is why focus changes on it are fired by hand.
        return list.getAdapter().getView(0, null, list);
    }

    /** Picks the first end date of the row's date wheel. */
    private static void pickDate(View dateText) {
        dateText.performClick();
        AppTestSupport.waitFor(() -> TradeUi.popup() != null);
        // Confirming without turning the wheel takes its first value.
        TradeUi.popup().findViewById(R.id.confirm).performClick();
    }

    /** The seller's "domains on sale" screen the result page leads to, once it shows the domain. */
    private static String sellingList(PublicTradeResultActivity result, String domain) {
        result.findViewById(R.id.publicresult_btn_seeDomain).performClick();
        // Waits for the domain on the selling screen and returns the screen's shown text for the
        // caller to check.
        return TradeUi.shownOnce(TradeUi.open(SellingActivity.class, result), domain);
    }

    @Test
    public void onePrice() throws Exception {
        PublicTradeActivity publish = start("sellfix.com", R.id.publictrade_check_aprice);
        PublicSettingActivity setting = confirm(publish, "sellfix.com");
        View row = row(setting);
        ((EditText) row.findViewById(R.id.public_adapter_aprice_edt_price)).setText("6600");
        pickDate(row.findViewById(R.id.public_adapter_aprice_tv_startTime));
        // Publishing needs both the price and the end date; the one-price flow then goes through a
        // further confirm screen.
        setting.findViewById(R.id.publicsetting_bt_public).performClick();

        PublicApriceConfirmActivity sure = TradeUi.open(PublicApriceConfirmActivity.class, setting);
        // After the left button, the protection check must be passed before the result screen
        // opens.
        sure.findViewById(R.id.apriceconfirm_btn_left).performClick();
        TradeUi.passProtect(sure);
        PublicTradeResultActivity result = TradeUi.open(PublicTradeResultActivity.class, sure);
        AppTestSupport.waitFor(() -> TradeUi.screen(result).contains("发布成功"));
        String list = sellingList(result, "sellfix.com");
        assertTrue(list, list.contains("sellfix.com") && list.contains("6600"));
    }

    /** The app's check when the price field loses focus (the row is not on a window here). */
    private static void leave(EditText field) {
        // Calls the listener with hasFocus false, the event on which the app checks the price; a
        // detached row never gets real focus changes.
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    @Test
    public void auctionStartPriceMustSitOnThePriceStep() throws Exception {
        PublicSettingActivity setting = confirm(start("sellbid.com", R.id.publictrade_check_bidding), "sellbid.com");
        View row = row(setting);
        EditText price = row.findViewById(R.id.public_adapter_aprice_edt_price);
        price.setText("1010");
        leave(price);
        // 1010 is off the price step: the two allowed neighbours are 1000 and 1100, and the toast
        // names both.
        TradeUi.toastShown("起拍价不符合规则，建议出价1000元或1100元");
        pickDate(row.findViewById(R.id.public_adapter_aprice_tv_startTime));
        setting.findViewById(R.id.publicsetting_bt_public).performClick();
        TradeUi.toastShown("起拍价填写有误");

        // The same row keeps its picked date, so only the price is corrected and checked again.
        price.setText("1000");
        leave(price);
        setting.findViewById(R.id.publicsetting_bt_public).performClick();
        TradeUi.passProtect(setting);
        PublicTradeResultActivity result = TradeUi.open(PublicTradeResultActivity.class, setting);
        AppTestSupport.waitFor(() -> TradeUi.screen(result).contains("发布成功"));
        // Before any bid the seller's auction list shows the domain with a dash for the price.
        sellingList(result, "sellbid.com");
    }

    @Test
    public void inquiryNeedsOnlyTheLowestPrice() throws Exception {
        PublicSettingActivity setting = confirm(start("sellask.com", R.id.publictrade_check_inquiry), "sellask.com");
        View row = row(setting);
        // Publishing with nothing typed on the row is refused before any price is checked.
        setting.findViewById(R.id.publicsetting_bt_public).performClick();
        TradeUi.toastShown("域名交易信息未填写完整");
        ((EditText) row.findViewById(R.id.public_adapter_inquiry_edt_price)).setText("700");
        // With only the lowest price filled in, publishing goes through; no end date is picked for
        // an inquiry row here.
        setting.findViewById(R.id.publicsetting_bt_public).performClick();
        TradeUi.passProtect(setting);
        PublicTradeResultActivity result = TradeUi.open(PublicTradeResultActivity.class, setting);
        AppTestSupport.waitFor(() -> TradeUi.screen(result).contains("发布成功"));
        sellingList(result, "sellask.com");
    }

    @Test
    public void topicAuctionRowsCarryATopicAndGoToReview() throws Exception {
        PublicSettingActivity setting = confirm(start("mydemo.net\nhello.cn", R.id.publictrade_check_subjectsell), "mydemo.net\nhello.cn");
        ListView list = setting.findViewById(R.id.publicsetting_list_domain);
        // There are two rows, one per typed domain; each must show the topic label and get its own
        // end date before publishing.
        for (int i = 0; i < 2; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals("低价好米", ((TextView) row.findViewById(R.id.public_adapter_aprice_tv_special)).getText().toString());
            pickDate(row.findViewById(R.id.public_adapter_aprice_tv_startTime));
        }
        setting.findViewById(R.id.publicsetting_bt_public).performClick();
        TradeUi.passProtect(setting);
        PublicTradeResultActivity result = TradeUi.open(PublicTradeResultActivity.class, setting);
        AppTestSupport.waitFor(() -> TradeUi.screen(result).contains("提交成功，等待审核"));
    }

    /** The easy sale's batch popup, submitted before any reserve was typed, applies and closes. */
    @Test
    public void easySaleBatchWithoutAReserve() throws Exception {
        PublicSettingActivity setting = confirm(start("stubdemo.com", R.id.publictrade_check_easybuy), "stubdemo.com");
        // The batch popup appears after onRightButtonPress; submitting it with every field empty
        // must still close it.
        setting.onRightButtonPress();
        AppTestSupport.waitFor(() -> TradeUi.popup() != null);
        TradeUi.popup().findViewById(R.id.popupwindow_public_btn_submit).performClick();
        // Checked right after the click: the popup must be gone without any wait.
        assertTrue(TradeUi.popup() == null);
    }

    @Test
    public void easySaleReserveOfAtLeast200GoesToReview() throws Exception {
        PublicSettingActivity setting = confirm(start("selleasy.com", R.id.publictrade_check_easybuy), "selleasy.com");
        RecyclerView list = setting.findViewById(R.id.rv_list_domain);
        AppTestSupport.waitFor(() -> {
            // The list is laid out on each poll, because its rows exist only after a layout pass.
            TradeUi.layout(setting);
            return list.getChildCount() == 1;
        });
        View row = list.getChildAt(0);
        EditText reserve = row.findViewById(R.id.ed_retain);
        // The focus listener is fired with true before typing, as a tap would do first, since the
        // row never gets real focus.
        reserve.getOnFocusChangeListener().onFocusChange(reserve, true);
        reserve.setText("150");
        pickDate(row.findViewById(R.id.public_adapter_aprice_tv_startTime));
        setting.findViewById(R.id.publicsetting_bt_public).performClick();
        // 150 is under the 200 floor, so publishing is refused.
        TradeUi.toastShown("保留价最低200起设");

        // The list is laid out again and the row read afresh, because its views may have been
        // rebound after the refused publish; the old reserve field is not reused.
        TradeUi.layout(setting);
        row = list.getChildAt(0);
        reserve = row.findViewById(R.id.ed_retain);
        reserve.getOnFocusChangeListener().onFocusChange(reserve, true);
        // No date is picked again: the one chosen before the refusal still holds.
        reserve.setText("300");
        setting.findViewById(R.id.publicsetting_bt_public).performClick();
        TradeUi.passProtect(setting);
        PublicTradeResultActivity result = TradeUi.open(PublicTradeResultActivity.class, setting);
        AppTestSupport.waitFor(() -> TradeUi.screen(result).contains("提交成功，等待审核"));
        // Under review, it is listed among the seller's domains waiting for review.
        WaitReviewDomainActivity review = Robolectric.buildActivity(WaitReviewDomainActivity.class).setup().get();
        TradeUi.shownOnce(review, "selleasy.com");
    }

    /** The amount in words the price confirm step shows: a whole 亿 takes no 万 after it. */
    @Test
    public void priceInWordsOfWholeHundredMillion() {
        // 100000000 is one 亿 with nothing after it, so neither 万 nor 零 follows.
        assertEquals("壹亿", ChineseNumberConverter.toChinese("100000000"));
        // 200000500 is 2 亿, an empty 万 group and 500; the gap gives one 零 before 伍佰.
        assertEquals("贰亿零伍佰", ChineseNumberConverter.toChinese("200000500"));
    }
}
