/*
 * Drives the withdrawal screen of WithDrawActivity. It loads the withdrawal settings and hands
 * them to the activity, watches the amount field to recompute the fee on each edit, and styles
 * amount texts around the 元 symbol. It also submits the withdrawal. The fee shown while typing
 * comes from calcFee applied only to the part of the amount above a threshold. Results go back
 * through the activity's bindWithDrawData, showFeeInfo and onWithDrawSuccess, or as a toast when a
 * submit is rejected.
 */
package cn.raldefen.manage.rework.me.logics;

import android.app.Dialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.base.ProtectGuard;
import cn.raldefen.manage.rework.me.activities.account.WithDrawActivity;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.me.models.WithDrawModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class WithdrawLogic extends ProtectGuard {

    private WithDrawActivity activity;

    public WithdrawLogic(WithDrawActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows a loading dialog that is handed to DialogObserver, then passes the response's Data to
     * bindWithDrawData.
     */
    public void loadWithdrawInfo() {
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        dialog.show();
        DomainApiClient.getDomainApi()
                .getWithdrawInfo(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<WithDrawModel>(dialog) {
                    @Override
                    protected void onSuccess(WithDrawModel response) {
                        activity.bindWithDrawData(response.getData());
                    }
                });
    }

    /**
     * Rounds the charged amount to a whole number, applies the rate, then rounds half-up to cents:
     * transFee 10.6 at rate 0.25 gives 11 × 0.25 = 2.75. A zero rate returns 0 at once.
     */
    public double calcFee(double transFee, float feeRate) {
        if (feeRate == 0) return 0;
        double v = Math.round(transFee) * feeRate;
        BigDecimal bigDecimal = new BigDecimal(v);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Colours only the first character, so the text must not be empty.
     */
    public void highlightFirstChar(TextView titleTv) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(titleTv.getText());
        spannableBuilder.setSpan(new ForegroundColorSpan(0xFF0178F0), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        titleTv.setText(spannableBuilder);
    }


    /**
     * Recomputes the fee on every edit, charging only the amount above daily_th. For example,
     * input 1500 with daily_th 1000 and rate 0.25 gives fee 125 and a net of "1375.00" passed to
     * showFeeInfo.
     */
    public void watchAmountInput(final EditText editText, final double daily_th, final float feeRate) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keep at most two decimal places
                int posDot = s.toString().indexOf(".");
                // A third decimal is cut back to two: "12.345" becomes "12.34" with the cursor at
                // 5. setText fires this listener again, and that second pass does the fee
                // calculation. A leading dot at position 0 is not trimmed.
                if (posDot > 0) {
                    if (s.toString().length() - posDot - 1 > 2) {
                        editText.setText(s.subSequence(0, posDot + 3));
                        editText.setSelection(posDot + 3);
                        return;
                    }
                }

                String content = s.toString();
                double output = 0;
                double input = 0;
                // Empty or unparsable text leaves input at 0, so the fee and the net amount both
                // come out as zero.
                try {
                    input = Double.parseDouble(content);
                } catch (Exception e) {
                }
                if (input > daily_th) {
                    output = calcFee(input - daily_th, feeRate);
                }
                double amount = input - output;
                activity.showFeeInfo(output, formatAmount(amount));
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    /**
     * Colours everything before 元 and sets everything from two characters after it to 13dp. The
     * string must contain 元 with at least one character after it, or setSpan receives an invalid
     * range.
     */
    public void styleYuanText(TextView tv, String amount) {
        SpannableStringBuilder builder = new SpannableStringBuilder(amount);
        int posSymbol = amount.indexOf("元");
        builder.setSpan(new ForegroundColorSpan(0xFFF15A4A), 0, posSymbol, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(13, true), posSymbol + 2, amount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(builder);
    }

    /**
     * Same spans as styleYuanText, and it also colours the resized tail.
     */
    public void styleYuanTextWithColor(TextView tv, String amount) {
        SpannableStringBuilder builder = new SpannableStringBuilder(amount);
        int posSymbol = amount.indexOf("元");
        builder.setSpan(new ForegroundColorSpan(0xFFF15A4A), 0, posSymbol, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(13, true), posSymbol + 2, amount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(0xFFF15A4A), posSymbol + 2, amount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(builder);
    }


    /**
     * Colours only the part before 元, which must be present in the string.
     */
    public void colorYuanPrefix(TextView tv, String amount) {
        SpannableStringBuilder builder = new SpannableStringBuilder(amount);
        int posSymbol = amount.indexOf("元");
        builder.setSpan(new ForegroundColorSpan(0xFFF15A4A), 0, posSymbol, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(builder);
    }

    /**
     * Exactly zero prints as "0"; anything else keeps two decimals, e.g. 1375 becomes "1375.00".
     */
    public String formatAmount(double amount) {
        return amount == 0 ? "0" : "" + new DecimalFormat("#0.00").format(amount);
    }

    /**
     * Sends the amount string as given, composed with applySchedulers rather than the activity
     * lifecycle. Code 10000 calls onWithDrawSuccess; any other code shows the server's message as
     * a toast.
     */
    public void submitWithdraw(final String amount) {
        Dialog dialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        dialog.show();
        DomainApiClient.getDomainApi()
                .addWithDraw(AppConstants.appKey, UserInfo.TOKEN, amount)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<ResultReturnModel>(dialog) {
                    @Override
                    protected void onSuccess(ResultReturnModel response) {
                        if (response.getData().getCodeX() == 10000) {
                            activity.onWithDrawSuccess();
                        } else CommonFunction.showToast(response.getData().getMsgX());
                    }
                });
    }
}
