/*
 * Lets the user link a third-party login to an existing account by entering that account's id and
 * password. onCreate reads the nickname, type and ids from the launching Intent and fills the
 * header. The login handler checks the inputs, encrypts the password with RSA and passes the
 * request to BindAuthPresenter. When the presenter reports success through the BindView callback
 * bindSuccess, the activity returns the third-party ids and the submitted account id with
 * RESULT_OK and closes.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.BindView;
import cn.raldefen.manage.mvp.presenter.BindAuthPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.models.BindAuthModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.utils.ToastHelper;
import cn.raldefen.manage.utils.RsaCipher;
import cn.raldefen.manage.views.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class BindActivity extends BaseMVPActivity<BindAuthPresenter> implements BindView {

    @butterknife.BindView(R.id.bind_name)
    TextView bindName;
    @butterknife.BindView(R.id.enameId)
    ClearEditText enameId;
    @butterknife.BindView(R.id.password)
    ClearEditText password;
    @butterknife.BindView(R.id.check)
    CheckBox check;
    @butterknife.BindView(R.id.tv_agreement_bind)
    TextView tvAgreementBind;
    @butterknife.BindView(R.id.login)
    Button login;
    @butterknife.BindView(R.id.image)
    ImageView image;


    /**
     * Third-party type from the "typeId" extra. The values "1" and "2" pick the icon, and the
     * value is also sent with the bind request and returned to the caller.
     */
    private String thirdType;
    /**
     * openId comes from the "enameId" extra, not from the input field. userId is set only when a
     * bind request is actually sent.
     */
    private String openId, userId;
    private String unionId;

    /**
     * Sets the consent text, then hands the service agreement and privacy policy items to
     * AgreementUtils so it can attach them to that same text view.
     */
    private void initAgreement() {
        tvAgreementBind.setText("我已阅读并同意《鹿鸣网络用户服务协议》和《鹿鸣网络隐私政策》");
        List<AgreementItem> agreementItemList = new ArrayList<>();
        agreementItemList.add(AgreementUtils.userServiceAgreement());
        agreementItemList.add(AgreementUtils.privacyPolicy());
        AgreementUtils.bindAgreements(this, tvAgreementBind, agreementItemList);
    }

    @Override
    public BindAuthPresenter createPresenter() {
        return new BindAuthPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bind_account_title);
        // The bound view fields are used right after this call, so the layout must be set before
        // initAgreement and the header code run.
        setLayoutWiewKnife(R.layout.activity_bind);
        initAgreement();
        String name = getIntent().getStringExtra("nickname");
        bindName.setText(name);
        thirdType = getIntent().getStringExtra("typeId");
        // Any type other than "1" or "2" leaves the image's background as the layout defines it.
        switch (thirdType) {
            case "1":
                image.setBackgroundResource(R.mipmap.icon_binding_qq);
                break;
            case "2":
                image.setBackgroundResource(R.mipmap.icon_binding_weibo);
                break;
        }
        openId = getIntent().getStringExtra("enameId");
        unionId = getIntent().getStringExtra("unionId");
    }

    @OnClick({R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                // Checks run in a fixed order: account id, then password, then the consent
                // checkbox. The first failure shows a toast and sends nothing.
                String enameIdStr = enameId.getText().toString().trim();
                if (enameIdStr.isEmpty()) {
                    CommonFunction.showToast("请输入LumoID/邮箱");
                    return;
                } else {
                    String passwordStr = password.getText().toString().trim();
                    if (passwordStr.isEmpty()) {
                        CommonFunction.showToast("请输入密码");
                        return;
                    } else {
                        if (!check.isChecked()) {
                            CommonFunction.showAgreeCheckToast();
                            return;
                        } else {
                            try {
                                // The password is encrypted with the stored public key before it
                                // leaves the activity; only the encrypted text is passed to the
                                // presenter.
                                String result = RsaCipher.INSTANCE.encrypt(passwordStr, UserInfo.RsaPublicKey);
                                // The id is recorded before the asynchronous call so that
                                // bindSuccess returns exactly the id that was submitted.
                                userId = enameIdStr;
                                presenter.bindAuth(enameIdStr, result, openId, thirdType);
                            } catch (Exception e) {
                                ToastHelper.INSTANCE.showGrayToast("Rsa出错了:" + e.getMessage());
                            }
                        }
                    }
                }
        }
    }

    @Override
    public void bindSuccess(BindAuthModel s) {
        Intent result = new Intent();
        result.putExtra("openId",openId);
        result.putExtra("thirdType",thirdType);
        result.putExtra("unionId", unionId);
        result.putExtra("userId",userId);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
