/*
 * Signs a user in with an account id and password or through QQ or Weibo, then turns the
 * presenter's answers into dialogs or screen changes. Account login runs through doLogin, which
 * checks the input, the agreement checkbox and the accepted reminder version, RSA-encrypts the
 * password and passes it to LoginPresenter; the presenter replies through the LoginView callbacks
 * here, such as loginOK, showImgCode, notLocalLogin, idNone or unbindEmail. Third-party login
 * writes openid, thirdType, unionId and nickName to shared preferences before calling the
 * presenter, and later steps read those keys back to resume the same login. onActivityResult sends
 * SDK callbacks and the results of the verification, binding and mobile screens back into these
 * login calls. Locally saved user ids fill a drop-down list that takes the place of the
 * third-party login row while open.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.lib_view.xdialog.listener.OnBindViewListener;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.GesturePwdActivity;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.discovery.ActivitierDetailsActivity;
import cn.raldefen.manage.adapter.user.userinfo.LoginIdAdapter;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.me.LoginView;
import cn.raldefen.manage.mvp.presenter.LoginPresenter;
import cn.raldefen.manage.mvp.ui.friend.ServiceChatWsActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.models.LoginResultModel;
import cn.raldefen.manage.rework.domain.models.ReminderModel;
import cn.raldefen.manage.rework.domain.models.VerifyEmailResult;
import cn.raldefen.manage.rework.me.activities.setting.safe.AccountAuthActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.EditMobileBidActivity;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.util.NoUnderlineSpan;
import cn.raldefen.manage.update.ApkDownloader;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.QqLoginListener;
import cn.raldefen.manage.utils.RsaCipher;
import cn.raldefen.manage.utils.ToastHelper;
import cn.raldefen.manage.utils.WeiboAuthListener;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.views.ClearEditText;
import cn.raldefen.manage.views.MyAlertDialog;

import app.database.DatabaseHelper;
import app.database.FriendMessageDao;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.DefaultUiListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements LoginView {


    /**
     * Arrow that opens the saved-id list; initData hides it when no id is stored, and toggleIdList
     * rotates it as the list opens and closes.
     */
    @BindView(R.id.login_id_row)
    ImageView imgIdRow;
    /**
     * True while the saved-id list is collapsed. onViewClicked passes this value to toggleIdList,
     * so each tap on the arrow flips the list to the other state.
     */
    boolean idListHidden = true;
    @BindView(R.id.login_id_listviewew)
    RecyclerView idLIstview;
    /**
     * Ids read from the userIdInfo table in initData. The same list is handed to LoginIdAdapter,
     * so any change here must be followed by notifyDataSetChanged to keep the RecyclerView in
     * step.
     */
    ArrayList<String> savedIds = new ArrayList<>();
    @BindView(R.id.login_edt_id)
    ClearEditText idEditText;
    @BindView(R.id.login_tryagin_tv)
    TextView textViewTryAgin;
    /**
     * Image-captcha row. doLogin requires a captcha only while this row is visible, and
     * showImgCode is what makes it visible.
     */
    @BindView(R.id.login_valicode_lin)
    LinearLayout linearLayoutVliaCode;
    @BindView(R.id.login_imgvalicodeimage_iv)
    ImageView imageViewValiCodeImage;
    @BindView(R.id.login_imgvalicode_ed)
    EditText editTextImageValiCode;
    /**
     * Number of rows the userIdInfo query returned in initData; one or more shows the arrow and
     * fills savedIds.
     */
    int idCount;

    public static final int inputLimit = 16;
    @BindView(R.id.login_edt_password)
    ClearEditText passwordEditText;
    @BindView(R.id.thirdlogin_ll)
    LinearLayout loginLayout;
    private LoginIdAdapter idAdapter;
    private boolean isFromLogOut = false;
    private boolean haveMainBackground;
    /**
     * Request code for the registration screen; a result code of 2 from it finishes this screen as
     * well.
     */
    private static final int registerRequestCode = 4;
    /**
     * A RESULT_OK (-1) for this request code opens MainActivity with the toActivity extra.
     */
    public static int mainRequestCode = 5;
    /**
     * Request code for BindActivity started in toBind; its RESULT_OK carries openId, thirdType,
     * unionId and userId back into a third-party login.
     */
    public static int bindRequestCode = 222;

    @BindView(R.id.login_protocol)
    TextView loginProtocolView;
    @BindView(R.id.login_cb_protocol)
    CheckBox loginProtocolBox;
    @BindView(R.id.login_bn_login)
    Button loginButton;
    /**
     * Filled by getReminder. Each key is compiled as a regular expression over the reminder text
     * and each value is the page opened when a match is tapped; while null or empty the agreement
     * dialog shows the text without links.
     */
    private Map<String, String> protocolMap;

    /**
     * Kept in a field so a later callback can close it: onActivityResult dismisses it on a
     * successful result for request 101.
     */
    private TDialog idExpireDialog;
    /**
     * Kept so sendEmailSuccess can close it once the verification mail has been sent.
     */
    private TDialog bindEmailDialog;
    /**
     * Kept so sendEmailSuccess can close an open activation dialog before showing a new one or a
     * toast.
     */
    private TDialog autoEmailDialog;
    /**
     * Created on the first QQ tap in onViewClicked and reused afterwards; fetchQqUnionId and
     * fetchQqUserInfo read its token and open id.
     */
    private Tencent tencentApi;
    private IWBAPI sinaApi;

    /**
     * Filled from the SafetyVerifyActivity result (request 202679) and sent with the next
     * loginWithVerification call. onError resets both fields to empty so a failed attempt does not
     * reuse them.
     */
    private String verifyMethod = "";
    private String captcha = "";

    private final LoginIdAdapter.Listener idItemListener = new LoginIdAdapter.Listener() {
        // Fills the id field with the tapped saved id, puts the cursor at its end and collapses
        // the list; focus moves to the password field only when the chosen id is not blank after
        // trimming.
        @Override
        public void onItemClick(int position) {
            LoginActivity.this.idEditText.setText(LoginActivity.this.savedIds.get(position));
            LoginActivity.this.idEditText.setSelection(LoginActivity.this.savedIds.get(position).length());
            LoginActivity.this.toggleIdList(false);
            if (!TextUtils.isEmpty(LoginActivity.this.idEditText.getText().toString().trim())) {
                LoginActivity.this.passwordEditText.requestFocus();
            }
        }

        // Removes a saved id from the database and from the list. The id is read with
        // get(position) before savedIds.remove, because after the removal the same index points to
        // the next entry.
        @Override
        public void onItemDelete(int position) {
            LoginActivity.this.idEditText.requestFocus();
            CommonFunction.deleteUserIdInfo(LoginActivity.this, LoginActivity.this.savedIds.get(position));
            // Clears the id field only when it holds exactly the id being deleted, so other typed
            // text stays.
            if (LoginActivity.this.savedIds.get(position).equals(LoginActivity.this.idEditText.getText().toString())) {
                LoginActivity.this.idEditText.setText("");
            }
            LoginActivity.this.savedIds.remove(position);
            // With no ids left the arrow and list are hidden and the third-party row comes back;
            // otherwise the list height is recalculated for the smaller count.
            if (LoginActivity.this.savedIds.isEmpty()) {
                LoginActivity.this.imgIdRow.setVisibility(View.GONE);
                LoginActivity.this.idLIstview.setVisibility(View.GONE);
                LoginActivity.this.loginLayout.setVisibility(View.VISIBLE);
            } else {
                LoginActivity.this.adjustIdListHeight();
            }
            LoginActivity.this.idAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Receives the QQ login result, both from tencentApi.login and from
     * Tencent.onActivityResultData in onActivityResult.
     */
    IUiListener qqListener = new QqLoginListener() {
        @Override
        protected void onLoginData(@Nullable JSONObject obj) {
            // The presenter gets the raw login data first; the union id and nickname requests run
            // after it and end in loginThirdPartyWithVerification.
            presenter.onQqLoginComplete(obj, tencentApi);
            fetchQqUnionId();
        }
    };

    /**
     * Asks QQ for the union id with the current token and forwards it to fetchQqUserInfo.
     * optString returns an empty string when the response has no unionid field.
     */
    private void fetchQqUnionId() {
        com.tencent.connect.UnionInfo unionInfo = new com.tencent.connect.UnionInfo(this, tencentApi.getQQToken());
        unionInfo.getUnionId(new DefaultUiListener() {
            @Override
            public void onComplete(Object obj) {
                JSONObject json = (JSONObject) obj;
                final String unionId = json.optString("unionid");
                fetchQqUserInfo(unionId);
            }
        });
    }

    /**
     * Loads the QQ nickname, stores the third-party keys and starts the verified third-party
     * login. The value received as openId (the union id from fetchQqUnionId) is saved under
     * "openid" and passed first, while tencentApi.getOpenId() is saved under "unionId" and passed
     * second; thirdType "1" marks QQ.
     */
    private void fetchQqUserInfo(final String openId) {
        Tencent tencent = LoginActivity.this.tencentApi;
        com.tencent.connect.UserInfo userInfo = new com.tencent.connect.UserInfo(this, tencent.getQQToken());
        userInfo.getUserInfo(new DefaultUiListener() {
            @Override
            public void onComplete(Object obj) {
                JSONObject json = (JSONObject) obj;
                String userName = json.optString("nickname");
                // These keys are read back in onLoginAgreementClick and in onActivityResult for
                // request 170844 to repeat this login without another QQ round trip.
                CommonFunction.getPreferencesEditor().putString("openid", openId).commit();
                CommonFunction.getPreferencesEditor().putString("thirdType", "1").commit();
                CommonFunction.getPreferencesEditor().putString("unionId", LoginActivity.this.tencentApi.getOpenId()).commit();
                CommonFunction.getPreferencesEditor().putString("nickName", userName).commit();
                presenter.loginThirdPartyWithVerification(openId, LoginActivity.this.tencentApi.getOpenId(), "1", "", userName, 0, "");
            }
        });
    }

    /**
     * Opens the mobile-binding screen with the login token. Its result comes back as request
     * 170844, and a result code of 1 resumes the login in onActivityResult.
     */
    private void openEditMobileActivity(String token) {
        Intent resetPwdIntent = new Intent(this, EditMobileBidActivity.class);
        resetPwdIntent.putExtra("token", token);
        resetPwdIntent.putExtra("type", "");
        resetPwdIntent.putExtra("fromAct", 1);
        startActivityForResult(resetPwdIntent, 170844);
    }

    /**
     * Handles the Weibo authorization result obtained through sinaApi.authorize.
     */
    WbAuthListener sinaListener = new WeiboAuthListener() {
        @Override
        protected void handleAccessToken(@NonNull Oauth2AccessToken oauth2AccessToken) {
            // Runs saveToken on the UI thread, so the preference writes and the presenter call
            // happen there whichever thread delivered the callback.
            runOnUiThread(() -> saveToken(oauth2AccessToken));
        }

        // Stores the Weibo uid as openid with thirdType "2" and an empty unionId, then starts the
        // verified third-party login with the screen name as the nickname.
        private void saveToken(Oauth2AccessToken token) {
            CommonFunction.getPreferencesEditor().putString("openid", token.getUid()).commit();
            CommonFunction.getPreferencesEditor().putString("thirdType", "2").commit();
            CommonFunction.getPreferencesEditor().putString("unionId", "").commit();
            String nickName = token.getScreenName();
            CommonFunction.getPreferencesEditor().putString("nickName", nickName).commit();
            presenter.loginThirdPartyWithVerification(token.getUid(), "", "2", "", nickName, 0, "");
        }
    };

    /**
     * Wires the touch handlers that collapse the id list and the login button; the checkbox's
     * touch area is enlarged so it is easier to tick.
     */
    private void initListeners() {
        this.idEditText.setOnEditTouch(this::onIdListTouch);

        passwordEditText.setOnEditTouch(this::onPasswordTouch);

        loginButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                LoginActivity.this.doLogin();
            }
        });
        ClickUtils.expandClickArea(loginProtocolBox, 300);
    }

    /**
     * Builds the agreement line under the login button from three AgreementItem entries and lets
     * AgreementUtils bind them to the TextView. The displayed sentence names the same three
     * documents in the same order as the list.
     */
    private void initAgreement() {
        List<AgreementItem> list = new ArrayList<>();
        list.add(AgreementUtils.userServiceAgreement());
        list.add(AgreementUtils.privacyPolicy());
        list.add(new AgreementItem("网络信息安全规范", "https://help.corp.example/faq/304"));
        String str = "我已阅读并同意《示例用户服务协议》和《示例隐私政策》《网络信息安全规范》";
        loginProtocolView.setText(str);
        AgreementUtils.bindAgreements(this, loginProtocolView, list);
    }

    /**
     * 邮箱已绑定，但未激活提示弹窗
     */
    private void showAutoEmailDialog(final String email, final String token, final String thirdId, final String thirdName, final String thirdType) {
        // Shows the activation reminder for an email that is bound but not activated, with resend,
        // already-activated and close actions. Callers fill thirdId, thirdName and thirdType by
        // position; toActivedEmail with extra arguments passes its token, openId and unionId into
        // these three slots.
        autoEmailDialog = new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_auto_email_layout)
                .setCancelableOutside(false)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_resend_email, R.id.tv_acticited, R.id.img_autoemail_close)
                .setOnViewClickListener((viewHolder, view, tDialog) -> onAutoEmailDialogClick(thirdId, thirdName, thirdType, token, email, viewHolder, view, tDialog))
                .setOnBindViewListener(viewHolder -> bindAutoEmailTip(email, viewHolder))
                .create();
        // isAdded guards against showing the same dialog instance twice.
        if (!autoEmailDialog.isAdded()) {
            autoEmailDialog.show();
        }
    }

    /**
     * Dispatches the taps of the activation dialog by view id.
     */
    private void onAutoEmailDialogClick(String thirdId, String thirdName, String thirdType, String token, String email, BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_resend_email:
                // Type 1 makes sendEmailSuccess only show the server's message and not open a new
                // activation dialog.
                presenter.sendVerifyEmail(token, email, 1, thirdId, thirdName, thirdType);
                break;
            case R.id.tv_acticited:
                // An empty thirdId means the dialog came from an account login, so the login is
                // repeated with the current fields and an RSA-encrypted password; otherwise the
                // third-party login is repeated with the stored values.
                if (TextUtils.isEmpty(thirdId)) {
                    try {
                        String mAccount = idEditText.getText().toString();
                        String mPassword = passwordEditText.getText().toString();
                        String mPwd = RsaCipher.INSTANCE.encrypt(mPassword, UserInfo.RsaPublicKey);
                        presenter.loginWithAccount(mAccount, mPwd);
                    } catch (Exception e) {
                        ToastHelper.INSTANCE.showGrayToast("出错了:" + e.getMessage());
                    }
                } else {
                    presenter.loginWithThirdParty(thirdId, thirdName, thirdType);
                }
                tDialog.dismiss();
                break;
            case R.id.img_autoemail_close:
                tDialog.dismiss();
                // Closing the dialog sends the user on to MainActivity and finishes this screen.
                goMainActivity();
                break;
        }
    }

    /**
     * Colors the email inside the tip text. The span starts at index 10 and ends at 11 + email
     * length, which lines up with the email when the first string resource is ten characters long:
     * the newline at index 10 and the email right after it are colored.
     */
    private void bindAutoEmailTip(String email, BindViewHolder viewHolder) {
        TextView tipView = viewHolder.getView(R.id.tv_autoemail_tip);
        String tip = getResources().getString(R.string.dialog_resendemail_title) + "\n" + email + "\n" + getResources().getString(R.string.dialog_resendemail_title2);
        SpannableString ss = new SpannableString(tip);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#00A0E9")), 10, 11 + email.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipView.setText(ss);
    }

    /**
     * 使用声明
     */
    public void showLoginAgreement(boolean isThirdLogin, String thirdId) {
        // Shows the usage statement whose text comes from the reminder saved by getReminder.
        // Declining only closes the dialog; agreeing records acceptance for thirdId and continues
        // the login.
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_login_agreement)
                .setCancelableOutside(false)
                .setScreenWidthAspect(this, 0.78f)
                .addOnClickListener(R.id.tv_decline, R.id.tv_agree_goon)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView mTip = viewHolder.getView(R.id.tv_tip1);
                        // An empty default leaves the dialog text blank when no reminder has been
                        // saved yet.
                        String desc = CommonFunction.getPreferences().getString("reminderText", "");
                        SpannableString text = new SpannableString(desc);
                        if (protocolMap != null && !protocolMap.isEmpty()) {
                            for (Map.Entry<String, String> entry : protocolMap.entrySet()) {
                                String key = entry.getKey();
                                // The map key is used as a regular expression, so a match is found
                                // wherever the key's pattern occurs in the reminder text, and
                                // every match gets its own link.
                                Pattern pattern = Pattern.compile(key);
                                Matcher matcher = pattern.matcher(desc);
                                final String url = entry.getValue();
                                while (matcher.find()) {
                                    NoUnderlineSpan clickableSpan = new NoUnderlineSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            super.onClick(widget);
                                            Intent intent = new Intent(LoginActivity.this, ActivitierDetailsActivity.class);
                                            intent.putExtra("url", url);
                                            // The page title drops the key's first and last
                                            // characters; for example a key of 《Terms》 gives the
                                            // title Terms.
                                            intent.putExtra("title", key.substring(1, key.length() - 1));
                                            LoginActivity.this.startActivity(intent);
                                        }
                                    };
                                    text.setSpan(clickableSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // Links are also drawn at 13 device-independent pixels,
                                    // because the second argument of AbsoluteSizeSpan is true.
                                    text.setSpan(new AbsoluteSizeSpan(13, true), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        mTip.setText(text);
                        // LinkMovementMethod is needed for the clickable spans to receive taps.
                        mTip.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                })
                .setOnViewClickListener((viewHolder, view, tDialog) -> onLoginAgreementClick(thirdId, isThirdLogin, viewHolder, view, tDialog))
                .create()
                .show();
    }

    /**
     * On agreement, stores UserInfo.BETA under the id key so that doLogin's check passes next
     * time, then repeats the interrupted login.
     */
    private void onLoginAgreementClick(String thirdId, boolean isThirdLogin, BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_agree_goon:
                tDialog.dismiss();
                CommonFunction.getPreferencesEditor().putString(thirdId, UserInfo.BETA).commit();
                if (isThirdLogin) {
                    String openId = CommonFunction.getPreferences().getString("openid", "");
                    String thirdType = CommonFunction.getPreferences().getString("thirdType", "");
                    String unionId = CommonFunction.getPreferences().getString("unionId", "");
                    // The third-party path reads the keys stored before the agreement prompt;
                    // unlike the other call sites it passes thirdId as the fifth argument and 1
                    // instead of 0 as the sixth.
                    presenter.loginThirdPartyWithVerification(openId, unionId, thirdType, "", thirdId, 1, "");
                } else {
                    // The account path runs doLogin again, which now passes the agreement check
                    // because the preference was just written.
                    LoginActivity.this.doLogin();
                }
                break;
            case R.id.tv_decline:
                tDialog.dismiss();
                break;
        }
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * 公司过期提示弹窗
     */
    @Override
    public void companyExpire(LoginResultModel.LoginResult.DataBean dataBean) {
        // Shows a plain notice when the company has expired; both buttons only close it.
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_company_expire_layout)
                .setCancelableOutside(false)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                .setOnViewClickListener((viewHolder, view, tDialog) -> onCompanyExpireClick(viewHolder, view, tDialog))
                .create()
                .show();
    }

    /**
     * Both buttons share one branch that closes the dialog.
     */
    private static void onCompanyExpireClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.tv_sure:
                tDialog.dismiss();
                break;
        }
    }

    /**
     * 实名认证通过，但身份信息已过期
     */
    @Override
    public void idExpire(LoginResultModel.LoginResult.DataBean dataBean) {
        // Shows the notice for an identity check that passed but has since expired, with cancel
        // and re-authenticate actions.
        idExpireDialog = new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_id_expire_layout)
                .setCancelableOutside(false)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_to_reauth)
                .setOnViewClickListener((viewHolder, view, tDialog) -> onIdExpireClick(dataBean, viewHolder, view, tDialog))
                .create();
        if (!idExpireDialog.isAdded()) {
            idExpireDialog.show();
        }
    }

    /**
     * Re-authentication opens AccountAuthActivity with reauth set to "identityover" and firstAuth
     * false.
     */
    private void onIdExpireClick(LoginResultModel.LoginResult.DataBean dataBean, BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                tDialog.dismiss();
                break;
            case R.id.tv_to_reauth:
                tDialog.dismiss();
                openAccountAuth(false, dataBean.getOpenId(), dataBean.getToken(), dataBean.getEmail(), "identityover");
                break;
        }
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
        openEditMobileActivity(token);
    }

    /**
     * 获取提醒信息
     */
    @Override
    public void getReminder(ReminderModel.DataBean dataBean) {
        // Stores the reminder version in UserInfo.BETA, which doLogin and onLoginAgreementClick
        // compare against the per-user acceptance preference.
        UserInfo.BETA = dataBean.getBeta();
        dataBean.setContent(dataBean.getContent().replace("\n", "\n\u3000\u3000"));
        CommonFunction.getPreferencesEditor().putString("reminderText", dataBean.getContent()).commit();
        protocolMap = dataBean.getProtocol();
    }

    /**
     * Shows or hides the saved-id list and keeps idListHidden in step. While the list is open the
     * third-party login row is hidden, so the two never show together.
     */
    public void toggleIdList(boolean show) {
        if (show) {
            // The arrow turns 0 to 180 degrees when opening and 180 to 360 when closing, so after
            // a full open-close cycle it is back in its starting position.
            ObjectAnimator.ofFloat(this.imgIdRow, "rotation", new float[]{0.0F, 180.0F}).start();
            this.idLIstview.setVisibility(View.VISIBLE);
            this.loginLayout.setVisibility(View.GONE);
            this.idListHidden = false;
        } else {
            ObjectAnimator.ofFloat(this.imgIdRow, "rotation", new float[]{180.0F, 360.0F}).start();
            this.idLIstview.setVisibility(View.GONE);
            this.loginLayout.setVisibility(View.VISIBLE);
            this.idListHidden = true;
        }
    }

    /**
     * Sets the list height to 45 dp per saved id, capped at 90 dp. For example one id gives 45 dp,
     * and two or five ids give 90 dp; with an empty list the height would be 0.
     */
    public void adjustIdListHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.idLIstview.getLayoutParams();
        if (this.savedIds.size() >= 2) {
            params.height = CommonFunction.dpToPx(this, 90.0F);
        } else {
            params.height = CommonFunction.dpToPx(this, this.savedIds.size() * 45);
        }
        this.idLIstview.setLayoutParams(params);
    }

    /**
     * 实名认证未通过提示弹窗
     */
    @Override
    public void idFailed(LoginResultModel.LoginResult.DataBean dataBean) {
        // Shows the failed identity-check notice, with visitor and re-authenticate actions.
        new TDialog.Builder(getSupportFragmentManager())
                .setCancelableOutside(false)
                .setLayoutRes(R.layout.login_dialog_id_failed_layout)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_visitor, R.id.tv_to_auth)
                .setOnViewClickListener((viewHolder, view, tDialog) -> onIdFailedClick(dataBean, viewHolder, view, tDialog))
                .setOnBindViewListener(viewHolder -> bindIdFailedTip(viewHolder))
                .create()
                .show();
    }

    /**
     * The re-authenticate button opens AccountAuthActivity only for tip codes 513 and 503; any
     * other tip value only closes the dialog.
     */
    private void onIdFailedClick(LoginResultModel.LoginResult.DataBean dataBean, BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_to_auth:
                tDialog.dismiss();
                if (dataBean.getTip() == 513) {
                    // Tip 513 requests reauth type "identityfail".
                    openAccountAuth(false, dataBean.getOpenId(), dataBean.getToken(), dataBean.getEmail(), "identityfail");
                } else if (dataBean.getTip() == 503) {
                    // Tip 503 requests reauth type "company".
                    openAccountAuth(false, dataBean.getOpenId(), dataBean.getToken(), dataBean.getEmail(), "company");
                }
                break;
            case R.id.tv_visitor:
                tDialog.dismiss();
                goMainActivity();
                break;
        }
    }

    /**
     * Highlights the failure reason in orange. The prefix before it is 11 characters long, so with
     * a five-character reason the span covers indices 11 to 16.
     */
    private static void bindIdFailedTip(BindViewHolder viewHolder) {
        TextView mTip = viewHolder.getView(R.id.tv_idfailed_tip);
        String failedReason = "审核未通过";
        String str = "您提交的实名认证信息，" + failedReason + ",请重新提交认证信息。";
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ff7800")), 11, 11 + failedReason.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTip.setText(ss);
    }

    /**
     * 账号未实名认证提示弹窗
     */
    @Override
    public void idNone(LoginResultModel.LoginResult.DataBean dataBean) {
        // Shows the notice for an account with no identity check yet; the visitor button opens
        // MainActivity and the other opens first-time authentication.
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_id_none_layout)
                .setCancelableOutside(false)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_visitor, R.id.tv_to_auth)
                .setOnViewClickListener((viewHolder, view, tDialog) -> onIdNoneClick(dataBean, viewHolder, view, tDialog))
                .create()
                .show();
    }

    private void onIdNoneClick(LoginResultModel.LoginResult.DataBean dataBean, BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_visitor:
                goMainActivity();
                tDialog.dismiss();
                break;
            case R.id.tv_to_auth:
                tDialog.dismiss();
                // firstAuth is true here and the empty failedType leaves out the reauth extra.
                openAccountAuth(true, dataBean.getOpenId(), dataBean.getToken(), dataBean.getEmail(), "");
                break;
        }
    }

    /**
     * 账号未认证审核中提示弹窗
     */
    @Override
    public void idReview() {
        // Shows the identity-under-review notice, reusing the failed-notice layout and its tip
        // view, with visitor and customer-service actions.
        new TDialog.Builder(getSupportFragmentManager())
                .setCancelableOutside(false)
                .setLayoutRes(R.layout.dialog_id_failed_layout)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_visitor, R.id.tv_to_kefu)
                .setOnViewClickListener((viewHolder, view, tDialog) -> onIdReviewClick(viewHolder, view, tDialog))
                .setOnBindViewListener(viewHolder -> bindIdReviewTip(viewHolder))
                .create()
                .show();
    }

    /**
     * The visitor button goes to MainActivity through goMainActivity, which finishes this screen;
     * the service button closes the dialog and opens the chat screen.
     */
    private void onIdReviewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_visitor:
                goMainActivity();
                break;
            case R.id.tv_to_kefu:
                tDialog.dismiss();
                startActivity(new Intent(LoginActivity.this, ServiceChatWsActivity.class));
        }
    }

    /**
     * Highlights the status word in orange: the 11-character prefix is followed by three status
     * characters, so the span covers indices 11 to 14.
     */
    private void bindIdReviewTip(BindViewHolder viewHolder) {
        TextView mTip = viewHolder.getView(R.id.tv_idfailed_tip);
        String reviewReason = getResources().getString(R.string.id_failed_02);
        String str = "您提交的实名认证信息，" + "审核中" + reviewReason;
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ff7800")), 11, 11 + "审核中".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTip.setText(ss);
    }

    /**
     * 登录成功
     */
    @Override
    public void loginOK(LoginResultModel.LoginResult.DataBean dataBean) {
        // Finishes a successful login. Result 100 is set before any finish so the caller receives
        // it; user data, auto-login flag, the id timestamp and message streams are set up before
        // the next screen opens.
        UserInfo.ISSHOWTIP = true;
        setResult(100);
        UserInfo.saveUserData(dataBean.getToken(), dataBean.getExpiresIn(), dataBean.getOpenId(), dataBean.getEmail(), dataBean.getWarnText());
        CommonFunction.getPreferencesEditor().putBoolean(AppConstants.isAutoLoginKey, true).commit();
        CommonFunction.saveUserIdTimestamp(this, dataBean.getOpenId());
        FriendMessageDao.initMessageStreams(UserInfo.EnameId);
        dismissDialog();
        CommonFunction.showToastResource(R.string.login_success);
        // When no gesture password is stored yet but the feature is enabled, the gesture setup
        // screen opens with the routing flags and this screen finishes without opening
        // MainActivity.
        if (!CommonFunction.hasPassword(ENameApplication.getInstance())) {
            if (CommonFunction.isPasswordEnabled(ENameApplication.getInstance())) {
                Intent intent = new Intent(this, GesturePwdActivity.class);
                intent.putExtra("fromId", 1);
                intent.putExtra("haveMainActivityBackground", haveMainBackground);
                intent.putExtra("isFromLogOut", isFromLogOut);
                intent.putExtra("toActivity", "toActivity");
                startActivity(intent);
                finish();
                return;
            }
        }
        // haveMainBackground defaults to true in onCreate, so MainActivity opens only when the
        // caller passed false or the user arrived from logout; for example true and false finish
        // this screen and return to the screen behind it.
        if (!haveMainBackground) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (isFromLogOut) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void loginOK(LoginResultModel.LoginResult.DataBean dataBean, String thirdType) {
        switch (thirdType) {
            case "1":
                CommonFunction.recordEvent(this, "qqLoginSuccess");
                break;
            case "2":
                CommonFunction.recordEvent(this, "sinaLoginSuccess");
                break;
        }
        loginOK(dataBean);
    }

    @Override
    public void missDialog() {
        dismissDialog();
    }

    /**
     * Opens MainActivity with the toActivity extra and closes the login screen.
     */
    private void goMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("toActivity", "toActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public void mustUpdate(LoginResultModel.LoginResult result) {
        new MyAlertDialog.Builder(this)
                .setTitle("升级提示")
                .setMessage(result.getMsg())
                .setNegativeButton("取消", null)
                .setPositiveButton("升级", (dialog, which) -> onUpgradeConfirm(result, dialog, which))
                .create()
                .show();
    }

    /**
     * An empty download URL only shows a toast; otherwise the package is downloaded into the app's
     * external Downloads directory along with the current version code.
     */
    private void onUpgradeConfirm(LoginResultModel.LoginResult result, DialogInterface dialog, int which) {
        if (TextUtils.isEmpty(result.getData().getNewVersionDownURL())) {
            CommonFunction.showToast("下载地址错误，请重试！");
        } else {
            ApkDownloader.startDownload(this, result.getData().getNewVersionDownURL(), getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "", AppUtils.getAppVersionCode());
        }
    }

    @Override
    public void notLocalLogin(LoginResultModel.LoginResult.DataBean dataBean, String operateId, String unionId, String typeId) {
        Intent intent = new Intent(this, SafetyVerifyActivity.class);
        intent.putExtra("username", this.idEditText.getText().toString().trim());
        intent.putExtra("psw", this.passwordEditText.getText().toString().trim());
        intent.putExtra("Mobile", dataBean.getMobile());
        intent.putExtra("EnameId", dataBean.getOpenId());
        intent.putExtra("token", dataBean.getToken());
        intent.putExtra("haveMainActivityBackground", this.haveMainBackground);
        intent.putExtra("Email", dataBean.getEmail());
        intent.putExtra("isAuth", dataBean.getIsGoogleAuth());
        intent.putExtra("operateid", operateId);
        intent.putExtra("unionId", unionId);
        intent.putExtra("typeId", typeId);
        startActivityForResult(intent, 202679);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101 || requestCode == 10102) {//qq
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
        if (requestCode == 32973) {//sina
            if (sinaApi != null) {
                // The Weibo branch returns right after the SDK callback only when sinaApi exists.
                sinaApi.authorizeCallback(this, requestCode, resultCode, data);
                return;
            }
        }

        if (requestCode == registerRequestCode && resultCode == 2) {
            finish();
            return;
        }
        if (requestCode == mainRequestCode && resultCode == -1) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("toActivity", "toActivity");
            startActivity(intent);
            return;
        }
        // Result 1 from the mobile-binding screen resumes the login. An empty stored openid means
        // an account login, so doLogin runs; otherwise the third-party login is repeated from the
        // stored keys. onCreate clears these keys, so a leftover id from an earlier session does
        // not pick the wrong path.
        if (requestCode == 170844 && resultCode == 1) {//设置手机号 密保成功返回
            String openId = CommonFunction.getPreferences().getString("openid", "");
            if (TextUtils.isEmpty(openId)) {
                doLogin();
            } else {
                String thirdType = CommonFunction.getPreferences().getString("thirdType", "");
                String unionId = CommonFunction.getPreferences().getString("unionId", "");
                presenter.loginThirdPartyWithVerification(openId, unionId, thirdType, "", "", 0, "");
            }
            return;
        } else if (requestCode == 9999 && resultCode == -1) {
            // Reads the token from the returned Intent and opens the mobile-binding screen with
            // it.
            String token = data.getStringExtra("token");
            openEditMobileActivity(token);
            return;
        } else if (requestCode == 101 && resultCode == -1) {
            // A successful result for request 101 closes any open identity-expired dialog before
            // going to MainActivity.
            if (idExpireDialog != null) {
                idExpireDialog.dismiss();
            }
            goMainActivity();
            return;
        } else if (requestCode == 202679 && resultCode == -1) {
            // Keeps the verification method and captcha from SafetyVerifyActivity and retries the
            // login with them.
            verifyMethod = data.getStringExtra("verifyMethod");
            captcha = data.getStringExtra("captcha");
            doLogin();
            return;
        } else if (requestCode == bindRequestCode && resultCode == -1) {
            // Binding succeeded: the ids returned by BindActivity go straight into the third-party
            // login, and userId takes the fifth argument.
            String openId = data.getStringExtra("openId");
            String thirdType = data.getStringExtra("thirdType");
            String unionId = data.getStringExtra("unionId");
            String userId = data.getStringExtra("userId");
            presenter.loginThirdPartyWithVerification(openId, unionId, thirdType, "", userId, 0, "");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackButtonPress() {
        if (isFromLogOut) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("toActivity", "toActivity");
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Result 2000 marks a system back press for the calling screen.
        setResult(2000);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_login);
        setTitle(R.string.login_Title);
        Intent intent = getIntent();
        // Defaults: a missing extra counts as having MainActivity behind, and as not coming from
        // logout.
        this.haveMainBackground = intent.getBooleanExtra("haveMainActivityBackground", true);
        this.isFromLogOut = intent.getBooleanExtra("isFromLogOut", false);
        showBackButton(true);
        sinaApi = ENameApplication.getInstance().getSinaApi();
        initListeners();
        initAgreement();
        initData();
        // Tells the Tencent SDK that permission has been granted before any QQ call is made.
        Tencent.setIsPermissionGranted(true);
        CommonFunction.getPreferencesEditor().putString("openid", "").commit();
        CommonFunction.getPreferencesEditor().putString("thirdType", "").commit();
        CommonFunction.getPreferencesEditor().putString("unionId", "").commit();
        CommonFunction.getPreferencesEditor().putString("nickName", "").commit();
    }

    /**
     * Requests the reminder text and loads saved ids. The id field is prefilled from the stored
     * login id only when at least one saved id exists.
     */
    private void initData() {
        presenter.loadReminder();
        ArrayList<HashMap<String, String>> arr = new DatabaseHelper(this).queryList("SELECT userId FROM userIdInfo", null);
        this.idCount = arr.size();
        if (this.idCount >= 1) {
            this.imgIdRow.setVisibility(View.VISIBLE);
            for (int i = 0; i < this.idCount; i++) {
                this.savedIds.add(arr.get(i).get("userId"));
            }
            idEditText.setText(CommonFunction.getPreferences().getString(AppConstants.loginIdKey, ""));
        } else {
            this.imgIdRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        verifyMethod = "";
        captcha = "";
        dismissDialog();
        CommonFunction.showToast(errorMsg);
    }

    /**
     * Handles the QQ, Weibo, register, forgot-password, captcha-refresh and arrow taps. Both
     * third-party buttons require the agreement checkbox first.
     */
    @OnClick({R.id.iv_qq, R.id.iv_sina, R.id.login_regist_tv, R.id.login_forget_tv, R.id.login_tryagin_tv, R.id.login_id_row})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qq:
                if (loginProtocolBox.isChecked()) {
                    CommonFunction.recordEvent(this, "qqLoginClick");
                    String APP_ID = "YOUR_QQ_APP_ID";
                    // The Tencent instance is created on the first tap and reused afterwards.
                    if (tencentApi == null) {
                        tencentApi = Tencent.createInstance(APP_ID, this);
                    }
                    if (!tencentApi.isQQInstalled(this)) {
                        CommonFunction.showToast("您未安装QQ");
                        return;
                    } else {
                        if (tencentApi.isSessionValid()) {
                            // An existing valid session is logged out first, so each tap runs a
                            // fresh authorization.
                            tencentApi.logout(this);
                        }
                        tencentApi.login(this, "all", qqListener);
                    }
                } else {
                    CommonFunction.showToast("请先勾选协议");
                }
                break;
            case R.id.iv_sina:
                if (loginProtocolBox.isChecked()) {
                    CommonFunction.recordEvent(this, "sinaLoginClick");
                    sinaApi.authorize(this, sinaListener);
                } else {
                    CommonFunction.showToast("请先勾选协议");
                }
                break;
            case R.id.login_forget_tv:
                CommonFunction.recordEvent(this, "forgetPasswordClick");
                startActivity(new Intent(this, ProvingUserAccountActivity.class));
                break;
            case R.id.login_id_row:
                // The height is adjusted before showing so it matches the current number of ids,
                // which can shrink through deletions.
                adjustIdListHeight();
                // The adapter and layout manager are created once; later taps reuse them with the
                // same savedIds list.
                if (idAdapter == null) {
                    idAdapter = new LoginIdAdapter(this, savedIds);
                    idLIstview.setLayoutManager(new LinearLayoutManager(this));
                    idAdapter.setListener(idItemListener);
                }
                idLIstview.setAdapter(idAdapter);

                toggleIdList(idListHidden);
                break;
            case R.id.login_regist_tv://跳到注册页面
                // Registration is started for a result so that a result code of 2 can also close
                // this screen.
                startActivityForResult(new Intent(this, RegisterAccountGetCodeActivity.class), registerRequestCode);
                break;
            case R.id.login_tryagin_tv:
                // Reloads the image captcha for the trimmed id into the captcha image view.
                presenter.validateAndLoadImageCode(idEditText.getText().toString().trim(), imageViewValiCodeImage);
            default:
                break;
        }
    }

    /**
     * Touching the id field collapses an open saved-id list.
     */
    private void onIdListTouch(MotionEvent motionEvent) {
        if (idLIstview.getVisibility() == View.VISIBLE) {
            toggleIdList(false);
        }
    }

    /**
     * Touching the password field collapses an open saved-id list as well.
     */
    private void onPasswordTouch(MotionEvent motionEvent) {
        if (idLIstview.getVisibility() == View.VISIBLE) {
            toggleIdList(false);
        }
    }

    /**
     * Opens AccountAuthActivity. The value passed as operateId goes into the "email" extra (the
     * callers here pass the account email), and reauth is added only for a non-empty failedType.
     */
    private void openAccountAuth(boolean firstEname, String openId, String token, String operateId, String failedType) {
        Intent authIntent = new Intent(this, AccountAuthActivity.class);
        authIntent.putExtra("firstAuth", firstEname);
        authIntent.putExtra("enameId", openId);
        authIntent.putExtra("token", token);
        authIntent.putExtra("email", operateId);
        if (!TextUtils.isEmpty(failedType)) {
            authIntent.putExtra("reauth", failedType);
        }
        startActivity(authIntent);
    }

    /**
     * Runs an account login through a fixed chain: both fields non-empty, agreement checkbox
     * ticked, id format valid, current reminder version accepted, captcha present when required,
     * then RSA encryption and loginWithVerification. The first failing step shows a toast or the
     * agreement dialog and stops.
     */
    private void doLogin() {
        String userId = this.idEditText.getText().toString().trim();
        String password = this.passwordEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(password)) {
            if (!loginProtocolBox.isChecked()) {
                CommonFunction.showToast("请先勾选协议");
                return;
            }
            Pattern pattern = Pattern.compile("([0-9]{5,9})|(\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*)");
            Matcher matcher = pattern.matcher(userId);
            boolean isMatch = matcher.matches();
            if (!isMatch) {
                CommonFunction.showToast(getString(R.string.login_error));
                return;
            } else {
                // The stored value under this user id must equal the current UserInfo.BETA;
                // otherwise the agreement dialog is shown, and agreeing writes that value and
                // calls doLogin again.
                if (!TextUtils.equals(CommonFunction.getPreferences().getString(userId, ""), UserInfo.BETA)) {
                    toLoginAgreement(false, userId);
                    return;
                } else {
                    // The captcha is required only while the captcha row is visible, which
                    // showImgCode turns on.
                    boolean imagevali = this.linearLayoutVliaCode.getVisibility() == View.VISIBLE;
                    String imageCode = this.editTextImageValiCode.getText().toString().trim();
                    if (imagevali && imageCode.isEmpty()) {
                        CommonFunction.showToast("请输入验证码");
                    } else {
                        try {
                            String mPwd = RsaCipher.INSTANCE.encrypt(password, UserInfo.RsaPublicKey);
                            // Passes 1 as the fourth argument and the verifyMethod and captcha
                            // kept from the last SafetyVerifyActivity result.
                            presenter.loginWithVerification(userId, mPwd, imageCode, 1, verifyMethod, captcha);
                        } catch (Exception e) {
                            // Encryption errors are shown as a gray toast and no login request is
                            // sent.
                            ToastHelper.INSTANCE.showGrayToast("Rsa出错了:" + e.getMessage());
                        }
                    }
                }
            }
        } else {
            CommonFunction.showToastResource(R.string.error_username_password_null);
        }
    }

    /**
     * 跳转第三方账号绑定页面
     */
    @Override
    public void toBind(String openId, String unionId, String name, String thirdType) {
        Intent intent = new Intent(this, BindActivity.class);
        intent.putExtra("enameId", openId);
        intent.putExtra("nickname", name);
        intent.putExtra("typeId", thirdType);
        intent.putExtra("unionId", unionId);
        startActivityForResult(intent, bindRequestCode);
    }

    /**
     * 邮箱未绑定
     */
    @Override
    public void unbindEmail(LoginResultModel.LoginResult dataBean, String token, String openId, String unionId) {
        // Hides the progress dialog and shows the bind-email dialog, keeping it in a field so
        // sendEmailSuccess can close it.
        dismissDialog();
        bindEmailDialog = new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_bind_email_layout)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_visitor, R.id.tv_sure, R.id.img_autoemail_close)
                .setOnViewClickListener((viewHolder, view, tDialog) -> onBindEmailClick(dataBean, token, openId, unionId, viewHolder, view, tDialog))
                .create();
        if (!bindEmailDialog.isAdded()) {
            bindEmailDialog.show();
        }
    }

    /**
     * The confirm button checks the email for being blank, then for a valid format, before sending
     * a verification mail; the visitor button goes to MainActivity.
     */
    private void onBindEmailClick(LoginResultModel.LoginResult dataBean, String token, String openId, String unionId, BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_sure:
                EditText editText = viewHolder.getView(R.id.edt_email);
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    CommonFunction.showToast("邮箱不能为空!");
                } else if (!CommonFunction.isValidEmail(editText.getText().toString().trim())) {
                    CommonFunction.showToast("邮箱格式不正确，请重新输入!");
                } else {
                    showProgressDialog();
                    // Type 0 makes sendEmailSuccess open the activation dialog after the mail is
                    // sent. The progress dialog shown here is closed in sendEmailSuccess or
                    // sendEmailFailed.
                    presenter.sendVerifyEmail(dataBean.getData().getToken(), editText.getText().toString(), 0, token, openId, unionId);
                }
                break;
            case R.id.tv_visitor:
                goMainActivity();
                break;
        }
    }

    /**
     * 提示设置密保手机
     */
    @Override
    public void unBindPhone(LoginResultModel.LoginResult.DataBean dataBean) {
        // Prompts the user to set a security phone, with cancel and bind actions.
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_bind_phone_layout)
                .setCancelableOutside(false)
                .setGravity(Gravity.CENTER)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_tobind)
                .setOnViewClickListener((viewHolder, view, tDialog) -> onUnbindPhoneClick(dataBean, viewHolder, view, tDialog))
                .create()
                .show();
    }

    /**
     * The bind button starts the presenter's validation flow with the login token, then closes the
     * dialog; cancel only closes it.
     */
    private void onUnbindPhoneClick(LoginResultModel.LoginResult.DataBean dataBean, BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                tDialog.dismiss();
                break;
            case R.id.tv_tobind:
                presenter.goOperateValidateWithTips(dataBean.getToken(), "U301", "4", "bindMobileConfig", "0", "1", false);
                tDialog.dismiss();
                break;
        }
    }

    /**
     * 发送验证邮箱提示
     *
     * @param email 接收邮件的邮箱
     * @param type  0 弹出邮箱激活提示弹窗，1 提示返回信息
     */
    @Override
    public void sendEmailSuccess(String email, String token, int type, VerifyEmailResult result, String openId, String unionId, String thirdType) {
        // Closes the progress dialog and any open email dialog first, so only one email dialog is
        // left on screen. Type 0 opens the activation dialog, type 1 shows the server message, and
        // other values show nothing.
        dismissDialog();
        if (bindEmailDialog != null) {
            bindEmailDialog.dismiss();
        }
        if (autoEmailDialog != null) {
            autoEmailDialog.dismiss();
        }
        if (type == 0) {
            showAutoEmailDialog(email, token, openId, unionId, thirdType);
        } else if (type == 1) {
            CommonFunction.showToast(result.getData().getMsgX());
        }
    }

    @Override
    public void sendCodeSuccess(ResultReturnModel result) {

    }

    @Override
    public void sendEmailFailed(VerifyEmailResult result) {
        // Hides the progress dialog and shows the server's failure message.
        dismissDialog();
        CommonFunction.showToast(result.getData().getMsgX());
    }

    @Override
    public void toActivedEmail(LoginResultModel.LoginResult result) {
        // Account-login case: empty third-party values make the activation dialog repeat an
        // account login.
        dismissDialog();
        showAutoEmailDialog(result.getData().getEmail(), result.getData().getToken(), "", "", "");
    }

    @Override
    public void toActivedEmail(LoginResultModel.LoginResult result, String token, String openId, String unionId) {
        // Third-party case: token, openId and unionId fill the activation dialog's thirdId,
        // thirdName and thirdType slots, so a non-empty token takes the third-party branch.
        dismissDialog();
        showAutoEmailDialog(result.getData().getEmail(), result.getData().getToken(), token, openId, unionId);
    }

    @Override
    public void showProgressDialog() {
        showDialog();
    }

    @Override
    public void showDoubleAuth(String accounts) {
        if (!accounts.contains("#")) {
            return;
        }
        String[] accountsArray = accounts.split("#");
        new TDialog.Builder(getSupportFragmentManager())
                .setCancelableOutside(false)
                .setLayoutRes(R.layout.dialog_double_auth)
                .setScreenWidthAspect(this, 0.8f)
                .addOnClickListener(R.id.tv_next)
                .setOnViewClickListener((viewHolder, view, tDialog) -> onDoubleAuthClick(viewHolder, view, tDialog))
                .setOnBindViewListener(viewHolder -> bindDoubleAuthTip(accountsArray, viewHolder))
                .create()
                .show();
    }

    private static void onDoubleAuthClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
        tDialog.dismiss();
    }

    /**
     * The tip is HTML-formatted so the two names and the warning sentence show in red through font
     * tags.
     */
    private static void bindDoubleAuthTip(String[] accountsArray, BindViewHolder viewHolder) {
        TextView mTip = viewHolder.getView(R.id.tv_content);
        String ensureTip = "系统检测到您账号同时绑定了个人身份证-<font color='#f15a4a'>" + accountsArray[0] + "  </font>"
                + "与企业证件-<font color='#f15a4a'>" + accountsArray[1] +
                "</font>。当前账号使用权归属未明确。<font color='#f15a4a'>账号使用权归属未明确会直接影响您的账号安全</font>，请您务必前往PC端，确认主体并根据页面引导操作绑定。";
        mTip.setText(Html.fromHtml(ensureTip));
    }

    @Override
    public void showImgCode(LoginResultModel.LoginResult result) {
        dismissDialog();
        this.linearLayoutVliaCode.setVisibility(View.VISIBLE);
        presenter.validateAndLoadImageCode(this.idEditText.getText().toString(), this.imageViewValiCodeImage);
    }

    @Override
    public void toLoginAgreement(Boolean thirdParty, String thirdId) {
        showLoginAgreement(thirdParty, thirdId);
    }

    @Override
    public void unBindPhone(LoginResultModel.LoginResult.DataBean dataBean, String openId, String unionId, String thirdType) {
        CommonFunction.getPreferencesEditor().putString("openid", openId).commit();
        CommonFunction.getPreferencesEditor().putString("thirdType", thirdType).commit();
        CommonFunction.getPreferencesEditor().putString("unionId", unionId).commit();
        unBindPhone(dataBean);
    }
}
