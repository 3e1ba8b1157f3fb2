package cn.raldefen.manage.utils.agreement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.raldefen.manage.activity.discovery.ActivitierDetailsActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.rework.util.NoUnderlineSpan;

import java.util.Arrays;
import java.util.List;

/**
 * The agreements the app asks users to accept, and the "I have read and agree to 《…》" texts
 * whose titles open them.
 */
public class AgreementUtils {

    private static final String AGREE_PREFIX = "我已阅读并同意";

    private static AgreementItem item(String title, int faqId) {
        return new AgreementItem(title, AppConstants.helpFaqUrl + "/" + faqId);
    }

    //---------------------------- 协议 ----------------------------

    public static AgreementItem userServiceAgreement() {
        return item("示例公司用户服务协议", 1);
    }

    public static AgreementItem privacyPolicy() {
        return item("示例公司隐私政策", 234);
    }

    public static AgreementItem registrationAgreement() {
        return item("示例公司域名注册服务协议", 11);
    }

    public static AgreementItem transferAgreement() {
        return item("示例公司域名转移服务协议", 12);
    }

    /**
     * Terms for changing a domain's registration data.
     */
    public static AgreementItem agreeUpdateDomainInfoModel() {
        return item("域名信息修改服务条款", 247);
    }

    public static AgreementItem tradeAgreement() {
        return item("示例公司域名交易服务协议", 148);
    }

    /**
     * Extra terms shown with the trade agreement when publishing several kinds of trade.
     */
    public static AgreementItem tradeAgreementExtra() {
        return item("示例公司域名交易补充协议", 149);
    }

    public static AgreementItem tradeRulesAgreement() {
        return item("示例公司域名交易规则", 150);
    }

    public static AgreementItem tradeEntrustAgreement() {
        return item("示例公司域名委托交易协议", 151);
    }

    /**
     * Buying at a fixed price ("一口价").
     */
    public static AgreementItem buyNowAgreement() {
        return item("示例公司一口价购买协议", 152);
    }

    /**
     * Bidding in auctions.
     */
    public static AgreementItem biddingAgreement() {
        return item("示例公司域名竞价交易规则", 153);
    }

    public static AgreementItem hollandBidAgreement() {
        return item("示例公司荷兰式竞价协议", 154);
    }

    public static AgreementItem dutchAuctionRules() {
        return item("示例公司荷兰式拍卖规则", 155);
    }

    public static AgreementItem depositAgreement() {
        return item("示例公司保证金协议", 156);
    }

    public static AgreementItem bookingAgreement() {
        return item("示例公司域名预订服务协议", 157);
    }

    public static AgreementItem pushAgreement() {
        return item("示例公司域名PUSH服务协议", 158);
    }

    /**
     * Terms for changing a domain's DNS servers.
     */
    public static AgreementItem dnsAgreement() {
        return item("示例公司DNS修改服务条款", 159);
    }

    public static AgreementItem closeProtocolModel() {
        return item("示例公司账号注销协议", 160);
    }

    //---------------------------- 协议文字 ----------------------------

    /**
     * Makes the 《…》 titles of the text view's text open the items' pages: the first 《…》 opens
     * the first item, and so on. Items beyond the titles already in the text are appended as
     * 《title》 (after "我已阅读并同意" when the view was empty).
     */
    public static void bindAgreements(Context context, TextView textView, List<AgreementItem> items) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                TextUtils.isEmpty(textView.getText()) ? AGREE_PREFIX : textView.getText().toString());
        int from = 0;
        for (AgreementItem agreement : items) {
            int start = text.toString().indexOf('《', from);
            int end = start < 0 ? -1 : text.toString().indexOf('》', start);
            if (start < 0 || end < 0) {
                start = text.length();
                text.append("《").append(agreement.getTitle()).append("》");
                end = text.length() - 1;
            }
            text.setSpan(new AgreementSpan(context, agreement), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = end + 1;
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * The domain service terms of the register, renew and transfer screens.
     */
    public static void setAgreementText(Context context, TextView textView) {
        bindAgreements(context, textView, Arrays.asList(registrationAgreement(), transferAgreement()));
    }

    /**
     * The note under a domain whose WHOIS e-mail still has to be confirmed, with a link to the
     * help page about it.
     */
    public static void showEmailTip(Context context, TextView textView) {
        AgreementItem help = item("邮箱验证说明", 305);
        SpannableStringBuilder text = new SpannableStringBuilder("域名注册邮箱待验证，请登录邮箱完成验证，");
        int start = text.length();
        text.append("查看说明");
        text.setSpan(new AgreementSpan(context, help), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Opens an agreement's page in the in-app browser.
     */
    private static class AgreementSpan extends NoUnderlineSpan {
        private final Context context;
        private final AgreementItem agreement;

        AgreementSpan(Context context, AgreementItem agreement) {
            this.context = context;
            this.agreement = agreement;
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(context, ActivitierDetailsActivity.class);
            intent.putExtra("url", agreement.getUrl());
            intent.putExtra("title", agreement.getTitle());
            context.startActivity(intent);
        }
    }
}
