/*
 * Drives the login screen. It builds request parameter maps from either an account and password or
 * a third-party openId, adds the device id, device name and push registration id, and sends them
 * through the AccountModel2 model. Each reply goes to a LoginView callback chosen by its code and
 * tip values. After a verified login, the tip passes through a chain of routers (phone binding,
 * then local login, then email status), and handleLoginResult maps any tip left over to an
 * account-state screen or to loginOK. The presenter also loads image captchas, requests mobile or
 * email login codes and drives a resend countdown on a TextView.
 */
package cn.raldefen.manage.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.ImageCodeModel;
import cn.raldefen.manage.mvp.mvpmodel.AccountModel2;
import cn.raldefen.manage.mvp.mvpview.me.LoginView;
import cn.raldefen.manage.rework.domain.models.LoginResultModel;
import cn.raldefen.manage.rework.domain.models.ReminderModel;
import cn.raldefen.manage.rework.domain.models.VerifyEmailResult;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.ImageLoadUtils;

import com.tencent.tauth.Tencent;
import com.umeng.message.PushAgent;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 登录
 */
public class LoginPresenter extends ProtectPresenter<LoginView, AccountModel2> {

    @Override
    public AccountModel2 createModel() {
        return new AccountModel2();
    }

    /**
     * Plain password login with no captcha: imgCode is sent empty, and isAgree and skipLimit are
     * both 0. The reply's code is not checked. Only tip 402 is singled out, and every other tip
     * goes to handleLoginResult with an empty openId, so a default tip ends in the one-argument
     * loginOK.
     */
    public void loginWithAccount(String account, String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        params.put("deviceIdentifier", UserInfo.UUID);
        params.put("imgCode", "");
        params.put("deviceName", CommonFunction.getDeviceName());
        params.put("deviceToken", PushAgent.getInstance(ENameApplication.getInstance()).getRegistrationId());
        params.put("isAgree", 0);
        params.put("skipLimit", 0);
        model.login2(new DialogObserver<LoginResultModel>() {
            @Override
            protected void onSuccess(LoginResultModel data) {
                // The dialog is dismissed before branching, so it closes on both the toast path
                // and the routed path.
                getView().missDialog();
                if (data.getLoginResult().getData().getTip() == 402) {
                    CommonFunction.showToast("请先前往邮箱激活");
                } else {
                    handleLoginResult(data.getLoginResult(), "");
                }
            }

            @Override
            protected void onFail(String message, int err) {
                super.onFail(message, err);
                getView().missDialog();
            }
        }, params);
    }

    /**
     * Third-party login without captcha. It sends appkey, openId, unionId and thirdType with
     * isAgree 0 and no skipLimit key.
     */
    public void loginWithThirdParty(String openId, String unionId, String thirdType) {
        Map<String, Object> params = new HashMap<>();
        params.put("appkey", AppConstants.appKey);
        params.put("openId", openId);
        params.put("thirdType", thirdType);
        params.put("deviceIdentifier", UserInfo.UUID);
        params.put("deviceName", CommonFunction.getDeviceName());
        params.put("deviceToken", PushAgent.getInstance(ENameApplication.getInstance()).getRegistrationId());
        params.put("unionId", unionId);
        params.put("isAgree", 0);
        model.thirdAuth2(new DialogObserver<LoginResultModel>() {
            @Override
            protected void onSuccess(LoginResultModel data) {
                getView().missDialog();
                // In this flow tip 402 triggers the activation toast. All other tips go to
                // handleLoginResult with an empty openId, so they use the one-argument loginOK.
                if (data.getLoginResult().getData().getTip() == 402) {
                    CommonFunction.showToast("请先前往邮箱激活");
                } else {
                    handleLoginResult(data.getLoginResult(), "");
                }
            }

            @Override
            protected void onFail(String message, int err) {
                super.onFail(message, err);
                getView().missDialog();
            }
        }, params);
    }


    /**
     * Reads access_token, expires_in and openid from the response. optString yields an empty
     * string for a missing key, so mTencent is updated only when all three are present and
     * non-empty. The cast sits outside the try, so a response that is not a JSONObject throws to
     * the caller.
     */
    public void onQqLoginComplete(Object response, Tencent mTencent) {
        JSONObject obj = (JSONObject) response;
        // Any exception inside the try is caught and ignored, including the one from a null
        // response, and the caller gets no signal of it.
        try {
            String token = obj.optString("access_token");
            String expires = obj.optString("expires_in");
            String openId = obj.optString("openid");
            if (!android.text.TextUtils.isEmpty(token) && !android.text.TextUtils.isEmpty(expires)
                    && !android.text.TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps account-state tips to view screens. 512 and 502 both go to idReview, 503 and 513 both
     * go to idFailed, and 501, 511 and 514 each have their own callback. Any other tip counts as a
     * successful login. openId only chooses which loginOK overload runs: an empty or null value
     * picks the one-argument form.
     */
    private void handleLoginResult(LoginResultModel.LoginResult loginResult, String openId) {
        LoginResultModel.LoginResult.DataBean responseData = loginResult.getData();
        int tip = responseData.getTip();
        switch (tip) {

            case 501:
                getView().companyExpire(responseData);
                break;
            case 512:
                getView().idReview();
                break;
            case 502:
                getView().idReview();
                break;
            case 503:
                getView().idFailed(responseData);
                break;
            case 511:
                getView().idExpire(responseData);
                break;
            case 513:
                getView().idFailed(responseData);
                break;
            case 514:
                getView().idNone(responseData);
                break;
            default:
                if (TextUtils.isEmpty(openId)) {
                    getView().loginOK(responseData);
                } else {
                    getView().loginOK(responseData, openId);
                }
                break;
        }
    }

    /**
     * An empty account shows the username/password toast and sends no request. account must be
     * non-null because equals is called on it. Otherwise a GONE image view is made visible before
     * the captcha is fetched into it; an INVISIBLE view is left as it is.
     */
    public void validateAndLoadImageCode(String account, final ImageView imageView) {
        if (account.equals("")) {
            CommonFunction.showToastResource(R.string.error_username_password_null);
        } else {
            if (imageView.getVisibility() == View.GONE)
                imageView.setVisibility(View.VISIBLE);
            loadImageCode(account, imageView);
        }
    }

    /**
     * Requests a verification email. On success, the caller's account, password and auth code are
     * handed back unchanged through sendEmailSuccess together with the result. A codeX of 100000
     * takes the success path, and any other codeX sends the whole result to sendEmailFailed.
     */
    public void sendVerifyEmail(final String user, final String email, final int type, final String account, final String psd, final String authCode) {
        model.verifyEmail2(new DialogObserver<VerifyEmailResult>() {
            @Override
            protected void onSuccess(VerifyEmailResult data) {
                if (data.getData().getCodeX() == 100000) {
                    getView().sendEmailSuccess(email, user, type, data, account, psd, authCode);
                } else {
                    getView().sendEmailFailed(data);
                }
            }

            @Override
            protected void onFail(String message, int err) {
                super.onFail(message, err);
                // Only the failure path dismisses the dialog in this method.
                getView().missDialog();
            }
        }, user, email, type);
    }

    /**
     * A reply with null data is dropped, so getReminder is never called with null.
     */
    public void loadReminder() {
        model.getReminderText2(new DialogObserver<ReminderModel>() {
            @Override
            protected void onSuccess(ReminderModel model2) {
                if (model2.getData() != null) {
                    getView().getReminder(model2.getData());
                }

            }
        });
    }

    /**
     * The image arrives as base64 text in imgData and is decoded into a Bitmap for ivImg. No
     * onFail is overridden, so a failure keeps the DialogObserver default handling, and ivImg
     * keeps whatever it showed before.
     */
    public void loadImageCode(String userName, final ImageView ivImg) {
        model.getImageCode(new DialogObserver<ImageCodeModel>() {
            @Override
            protected void onSuccess(ImageCodeModel data) {
                Bitmap map = ImageLoadUtils.decodeBase64ToBitmap(data.getData().getImgData());
                ivImg.setImageBitmap(map);
            }
        }, userName);
    }

    /**
     * Full password login with an optional image code, auth code and verify method. The progress
     * dialog is shown before the request and closed first in both callbacks. imgCode, authCode and
     * authMethod must be non-null. Each is sent only when non-empty, so an empty value leaves its
     * key out instead of sending a blank, and isActive is forwarded as isAgree.
     */
    public void loginWithVerification(final String user, final String psd, String imgCode, int isActive, String authMethod, String authCode) {
        getView().showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", user);
        params.put("password", psd);
        params.put("deviceIdentifier", UserInfo.UUID);
        if (!imgCode.isEmpty()) {
            params.put("imgCode", imgCode);
        }
        if (!authCode.isEmpty()) {
            params.put("captcha", authCode);
        }
        if(!authMethod.isEmpty()) {
            params.put("verifyMethod", authMethod);
        }
        params.put("deviceName", CommonFunction.getDeviceName());
        params.put("deviceToken", PushAgent.getInstance(ENameApplication.getInstance()).getRegistrationId());
        params.put("isAgree", isActive);
        params.put("skipLimit", 0);
        model.login2(new DialogObserver<LoginResultModel>() {
            @Override
            protected void onSuccess(LoginResultModel data) {
                getView().missDialog();
                int tip = data.getLoginResult().getData().getTip();
                int code = data.getLoginResult().getCode();
                if (code == 100000) {
                    if (tip == 105 || tip == 104) {
                        getView().showImgCode(data.getLoginResult());
                        getView().onError(data.getLoginResult().getMsg(), code);
                    } else if (tip == 103) {
                        getView().toLoginAgreement(false, user);
                    } else if (tip == 102) {
                        CommonFunction.showToast(data.getLoginResult().getMsg());
                    } else if (tip == 101) {
                        getView().mustUpdate(data.getLoginResult());
                    } else if (tip == 106) {
                        getView().onError(data.getLoginResult().getMsg(), code);
                    } else {
                        // Any tip not handled above continues only if the preference stored under
                        // this user name equals UserInfo.BETA. A missing entry is compared as the
                        // empty default, and a mismatch sends the user to the agreement screen
                        // instead of the routing chain.
                        String beta = CommonFunction.getPreferences().getString(user, "");
                        if (TextUtils.equals(beta, UserInfo.BETA)) {
                            // Example: tip 501 is not 201, 301, 401 or 402, so it passes all three
                            // routers into handleLoginResult and reaches companyExpire.
                            routePhoneStatus(data.getLoginResult());
                        } else {
                            getView().toLoginAgreement(false, user);
                        }
                    }
                } else if (code == 400008) {
                    String text = data.getLoginResult().getData().getWarnText();
                    getView().showDoubleAuth(text);
                } else {
                    //处理其他错误信息
                    getView().onError(data.getLoginResult().getMsg(), code);
                }
            }

            @Override
            protected void onFail(String msg, int err) {
                super.onFail(msg, err);
                getView().missDialog();
            }
        }, params);
    }

    /**
     * Requests a login code for mobileNo with the fixed arguments "U401" and "userLoginConfig".
     * Success needs data.flag to be true; otherwise the inner msgX is reported along with the
     * outer code. onFail skips super.onFail and sends the error straight to onError, and neither
     * callback dismisses a dialog.
     */
    public void sendLoginCode(final String mobileNo) {
        model.sendMobileCode(new DialogObserver<ResultReturnModel>() {
            @Override
            protected void onSuccess(ResultReturnModel data) {
                if (data.getData().isFlag()) {
                    getView().sendCodeSuccess(data);
                } else {
                    getView().onError(data.getData().getMsgX(), data.getCode());
                }
            }

            @Override
            protected void onFail(String msg, int err) {
                getView().onError(msg, err);
            }
        }, mobileNo, "U401", "userLoginConfig");
    }

    /**
     * Same flow as sendLoginCode, but it goes through sendEmailCode2 with str and
     * "userwebLoginConfig".
     */
    public void sendWebLoginCode(String str) {
        model.sendEmailCode2(new DialogObserver<ResultReturnModel>() {
            @Override
            protected void onSuccess(ResultReturnModel data) {
                if (data.getData().isFlag()) {
                    getView().sendCodeSuccess(data);
                } else {
                    getView().onError(data.getData().getMsgX(), data.getCode());
                }
            }

            @Override
            protected void onFail(String msg, int err) {
                getView().onError(msg, err);
            }
        }, str, "U401", "userwebLoginConfig");

    }


    //根据不同的登录方式、绑定状态跳转不同的页面 : 手机号码
    private void routePhoneStatus(LoginResultModel.LoginResult loginResult) {
        // First stage of the routing chain: tip 201 stops here, and every other tip moves on to
        // the local-login check and then the email check. A tip is a single value, so at most one
        // stage acts on it.
        if (loginResult.getData().getTip() == 201) {
            //没绑定手机号
            getView().unBindPhone(loginResult.getData());
        } else {
            //验证本地登录流
            routeLocalLoginStatus(loginResult);
        }
    }

    /**
     * This chain carries no third-party identity, so notLocalLogin gets empty strings for openId,
     * unionId and thirdType.
     */
    private void routeLocalLoginStatus(LoginResultModel.LoginResult loginResult) {
        if (loginResult.getData().getTip() == 301) {
            getView().notLocalLogin(loginResult.getData(), "", "", "");
        } else {
            routeEmailStatus(loginResult);
        }
    }

    //邮箱状态
    private void routeEmailStatus(LoginResultModel.LoginResult loginResult) {
        // 401 and 402 are reached only after 201 and 301 are ruled out. Any remaining tip goes to
        // handleLoginResult with an empty openId, which ends in the one-argument loginOK for a
        // success tip.
        switch (loginResult.getData().getTip()) {
            case 401:
                getView().unbindEmail(loginResult, "", "", "");
                break;
            case 402:
                getView().toActivedEmail(loginResult);
                break;
            default:
                handleLoginResult(loginResult, "");
                break;
        }
    }


    /**
     * The label is made unclickable and grey before counting starts, so taps are ignored until the
     * zero tick in updateCountdownText restores it. Counting starts from retryIntervalSeconds - 1,
     * and the Disposable from countdownSequence is returned for the caller to hold and cancel.
     */
    public Disposable startCountdown(final TextView textView) {
        textView.setClickable(false);
        textView.setTextColor(Color.parseColor("#999999"));

        return DateUtils2.countdownSequence(countdown -> updateCountdownText(textView, countdown), AppConstants.retryIntervalSeconds - 1);
    }

    /**
     * At 0, the label returns to its plain resend text, the primary_blue colour and clickability.
     * Any other value shows the remaining count; for example, 5 gives "重新获取(5)".
     */
    private void updateCountdownText(TextView textView, Integer countdown) throws Exception {
        if (countdown == 0) {
            textView.setText("重新获取");
            textView.setTextColor(ResourcesCompat.getColor(getView().getmContext().getResources(), R.color.primary_blue, null));
            textView.setClickable(true);
        } else {
            textView.setText("重新获取(" + countdown + ")");
        }
    }

    /**
     * Third-party login with a captcha. Unlike loginWithVerification, captcha is always sent even
     * when authCode is empty, only verifyMethod is optional, and no skipLimit key is sent. The
     * reply branches the same way, with three differences: toLoginAgreement gets true, code 200090
     * goes to toBind with the third-party ids, and the beta path uses the WithParams routers so
     * the ids reach each screen.
     */
    public void loginThirdPartyWithVerification(String openId, String unionId, String thirdType, String authCode, String user, int isActive, String authMethod) {
        getView().showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("appkey", AppConstants.appKey);
        params.put("openId", openId);
        params.put("thirdType", thirdType);
        params.put("deviceIdentifier", UserInfo.UUID);
        params.put("deviceName", CommonFunction.getDeviceName());
        params.put("deviceToken", PushAgent.getInstance(ENameApplication.getInstance()).getRegistrationId());
        params.put("captcha", authCode);
        params.put("unionId", unionId);
        params.put("isAgree", isActive);
        if(!authMethod.isEmpty()) {
            params.put("verifyMethod", authMethod);
        }
        model.thirdAuth2(new DialogObserver<LoginResultModel>() {
            @Override
            protected void onSuccess(LoginResultModel data) {
                getView().missDialog();
                int code = data.getLoginResult().getCode();
                int tip = data.getLoginResult().getData().getTip();
                if (code == 100000) {
                    if (tip == 105 || tip == 104) {
                        getView().showImgCode(data.getLoginResult());
                        getView().onError(data.getLoginResult().getMsg(), code);
                    } else if (tip == 103) {
                        getView().toLoginAgreement(true, user);
                    } else if (tip == 102) {
                        CommonFunction.showToast(data.getLoginResult().getMsg());
                    } else if (tip == 101) {
                        getView().mustUpdate(data.getLoginResult());
                    } else if (tip == 106) {
                        getView().onError(data.getLoginResult().getMsg(), code);
                    } else {
                        // The beta preference is looked up by user, the account name passed in,
                        // not by openId.
                        String beta = CommonFunction.getPreferences().getString(user, "");
                        if (TextUtils.equals(beta, UserInfo.BETA)) {
                            routePhoneStatusWithParams(data.getLoginResult(), openId, unionId, thirdType);
                        } else {
                            getView().toLoginAgreement(true, user);
                        }
                    }
                } else if (code == 200090) {
                    getView().toBind(openId, unionId, user, thirdType);
                } else {
                    //处理其他错误信息
                    getView().onError(data.getLoginResult().getMsg(), code);
                }

            }

            @Override
            protected void onFail(String msg, int err) {
                super.onFail(msg, err);
                getView().missDialog();
            }
        }, params);
    }

    //根据不同的登录方式、绑定状态跳转不同的页面 : 手机号码
    private void routePhoneStatusWithParams(LoginResultModel.LoginResult loginResult, String openId, String unionId, String thirdType) {
        // Same stages as routePhoneStatus, but each screen also receives openId, unionId and
        // thirdType.
        if (loginResult.getData().getTip() == 201) {
            //没绑定手机号
            getView().unBindPhone(loginResult.getData(), openId, unionId, thirdType);
        } else {
            //验证本地登录流
            routeLocalLoginStatusWithParams(loginResult, openId, unionId, thirdType);
        }
    }

    private void routeLocalLoginStatusWithParams(LoginResultModel.LoginResult loginResult, String openId, String unionId, String thirdType) {
        if (loginResult.getData().getTip() == 301) {
            getView().notLocalLogin(loginResult.getData(), openId, unionId, thirdType);
        } else {
            routeEmailStatusWithParams(loginResult, openId, unionId, thirdType);
        }
    }

    /**
     * The default case passes thirdType as handleLoginResult's openId argument, so a non-empty
     * thirdType selects the two-argument loginOK, which receives that thirdType.
     */
    private void routeEmailStatusWithParams(LoginResultModel.LoginResult loginResult, String openId, String unionId, String thirdType) {
        switch (loginResult.getData().getTip()) {
            case 401:
                getView().unbindEmail(loginResult, openId, unionId, thirdType);
                break;
            case 402:
                getView().toActivedEmail(loginResult, openId, unionId, thirdType);
                break;
            default:
                handleLoginResult(loginResult, thirdType);
                break;
        }
    }

}
