/*
 * Shows the account's verification states on a security settings screen and opens the company or
 * identity validation screens with two of those states attached. refreshVerifyStatus fetches the
 * states once and writes a label and colour into each of six text views, also storing whether
 * operation protection is set and whether the mobile is bound. Those stored values stay at their
 * defaults ("0" and false) until a refresh succeeds; isProtectionSet and both open methods read
 * them, so they reflect the latest successful refresh.
 */
package cn.raldefen.manage.rework.me.logics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.activities.setting.safe.CompanyValidateActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.IdentityValidateActivity;
import cn.raldefen.manage.rework.me.models.VerifyInfo;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

public class VerifyStatusLogic {

    private Activity activity;
    /**
     * "1" or "0" string forms of the protection and mobile states, sent as intent extras;
     * protectionSet holds the same protection state as a boolean.
     */
    private String protectStatus="0";
    private String mobileBoundFlag="0";
    private boolean protectionSet = false;

    public VerifyStatusLogic(Activity activity) {
        this.activity = activity;
    }

    public void refreshVerifyStatus(TextView company, TextView email,
                                    TextView identity, TextView mobile,
                                    TextView protect, TextView companyOrIdentity) {
        // The dialog cannot be dismissed by tapping outside, so it stays up until one of the
        // callbacks below dismisses it.
        final Dialog progressDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        DomainApiClient.getDomainApi().getVerifyInfo(AppConstants.CLIENT_FLAG, UserInfo.TOKEN)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<VerifyInfo>() {
                    @Override
                    protected void onSuccess(VerifyInfo model) {
                        progressDialog.dismiss();
                        // Each state is shown in #666666 when set and #12a0ea when not, so every
                        // branch below sets both the text and the colour.
                        if (model.getData().getIsSetOperateProtect() == 1) {
                            protect.setTextColor(Color.parseColor("#666666"));
                            protect.setText("已设置");
                            protectStatus="1";
                            protectionSet = true;
                        } else {
                            protect.setTextColor(Color.parseColor("#12a0ea"));
                            protect.setText("未设置");
                            protectStatus="0";
                            protectionSet = false;
                        }

                        // The set colour is applied first and the unbound branch overrides it;
                        // email, identity and company follow the same pattern through their
                        // default cases.
                        mobile.setTextColor(Color.parseColor("#666666"));
                        if (model.getData().getIsMobileVerified() == 1) {
                            mobile.setText("已绑定");
                            mobileBoundFlag="1";
                        } else {
                            mobile.setTextColor(Color.parseColor("#12a0ea"));
                            mobile.setText("未绑定");
                            mobileBoundFlag="0";
                        }

                        email.setTextColor(Color.parseColor("#666666"));
                        // Email statuses 1 and 2 both read as verified, bound or not; any other
                        // value, including 0, falls to not verified in the unset colour.
                        switch (model.getData().getEmailVerifySataus()) {
                            case 1:
                                email.setText("已认证(已绑定)");
                                break;
                            case 2:
                                email.setText("已认证(未绑定)");
                                break;
                            default:
                                email.setText("未认证");
                                email.setTextColor(Color.parseColor("#12a0ea"));
                                break;
                        }

                        identity.setTextColor(Color.parseColor("#666666"));
                        // Identity and company share one mapping: 1 verified and bound, 2 verified
                        // unbound, 3 applying, 4 pre-review passed, 7 expired but bound; any other
                        // value shows unbound in the unset colour.
                        switch (model.getData().getIdentityVerifySataus()) {
                            case 1:
                                identity.setText("已认证(已绑定)");
                                break;
                            case 2:
                                identity.setText("已认证(未绑定)");
                                break;
                            case 3:
                                identity.setText("申请中");
                                break;
                            case 4:
                                identity.setText("预审核通过(未绑定)");
                                break;
                            case 7:
                                identity.setText("已失效(已绑定)");
                                break;
                            default:
                                identity.setText("未绑定");
                                identity.setTextColor(Color.parseColor("#12a0ea"));
                                break;
                        }

                        companyOrIdentity.setTextColor(Color.parseColor("#666666"));
                        // The combined row checks for a 1 on either side first; failing that, a 2
                        // or 4 on either side reads as verified unbound. For example identity 4
                        // and company 3 gives verified unbound, while identity 3 and company 7
                        // gives "--".
                        if (model.getData().getIdentityVerifySataus() == 1
                                || model.getData().getCompanyVerifySataus() == 1){
                            companyOrIdentity.setText("已认证(已绑定)");
                        } else if (model.getData().getIdentityVerifySataus() == 2
                                || model.getData().getCompanyVerifySataus() == 2
                                || model.getData().getIdentityVerifySataus() == 4
                                || model.getData().getCompanyVerifySataus() == 4) {
                            companyOrIdentity.setText("已认证(未绑定)");
                        } else {
                            companyOrIdentity.setText("--");
                        }

                        company.setTextColor(Color.parseColor("#666666"));
                        switch (model.getData().getCompanyVerifySataus()) {
                            case 1:
                                company.setText("已认证(已绑定)");
                                break;
                            case 2:
                                company.setText("已认证(未绑定)");
                                break;
                            case 3:
                                company.setText("申请中");
                                break;
                            case 4:
                                company.setText("预审核通过(未绑定)");
                                break;
                            case 7:
                                company.setText("已失效(已绑定)");
                                break;
                            default:
                                company.setText("未绑定");
                                company.setTextColor(Color.parseColor("#12a0ea"));
                                break;
                        }
                    }

                    // super.onFail keeps the base observer's failure handling; the dialog is
                    // dismissed after it, and none of the text views or stored states change.
                    @Override
                    protected void onFail(String message, int code) {
                        super.onFail(message, code);
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * False until a refresh reports protection set; a failed refresh leaves it unchanged.
     */
    public boolean isProtectionSet() {
        return protectionSet;
    }

    public void openCompanyValidate(){
        Intent intent = new Intent(activity, CompanyValidateActivity.class);
        // The values are the "1"/"0" strings from the last successful refresh, or "0" before any.
        intent.putExtra("IsSetProtecr",protectStatus);
        intent.putExtra("IsBidMobile",mobileBoundFlag);
        activity.startActivity(intent);
    }

    public void openIdentityValidate(){
        Intent intent = new Intent(activity, IdentityValidateActivity.class);
        intent.putExtra("IsSetProtecr",protectStatus);
        intent.putExtra("IsBidMobile",mobileBoundFlag);
        activity.startActivity(intent);
    }

}
