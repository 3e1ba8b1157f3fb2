/*
 * Shows a verification screen with one page per method, built from the launch extras and paged by
 * a ViewPager linked to tabs, then returns the chosen method code and the typed code to the caller
 * through setResult. onCreate reads the extras before initView builds the pages, because the page
 * count, the masked phone and the masked email all come from them. The send links call the
 * presenter with the token, and its callbacks to this view dismiss the loading dialog, show errors
 * and, on success, start a countdown on the link of the page in view. Countdown subscriptions are
 * kept in fields so onDestroy can cancel them.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import cn.raldefen.manage.R;
import cn.raldefen.manage.databinding.ActivityVerifyBinding;
import cn.raldefen.manage.mvp.mvpview.me.LoginView;
import cn.raldefen.manage.mvp.presenter.LoginPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.models.LoginResultModel;
import cn.raldefen.manage.rework.domain.models.ReminderModel;
import cn.raldefen.manage.rework.domain.models.VerifyEmailResult;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.utils.CommonFunction;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全验证界面：支持多方式验证（MFA/短信/邮箱），ViewPager+tab切换；isAuth 为 1 时首页为 MFA 验证
 * 返回的 verifyMethod：1 - 短信 2 - 邮箱 3 - MFA
 */
public class SafetyVerifyActivity extends BaseMVPActivity<LoginPresenter> implements LoginView{
    /**
     * Page views in display order; the same list is handed to the adapter, so its order must match
     * the title list built in initView.
     */
    private final List<View> pageViews = new ArrayList<>();
    private String mobile;
    private String token;
    private String email;
    /**
     * Copied from the "isAuth" extra, 0 when absent; 1 adds the MFA page at index 0 and shifts the
     * phone and email pages to 1 and 2.
     */
    private int authFlag;
    private TextView sendSmsText;   //用户点击发送验证码按钮
    private TextView sendEmailText; //用户点击发送验证码按钮
    /**
     * Hold the countdowns started in sendCodeSuccess so onDestroy can dispose them; each stays
     * null until a code has been sent from its page.
     */
    private Disposable smsDisposable;
    private Disposable emailDisposable;
    private ActivityVerifyBinding binding;

    /**
     * Titles and pages are appended in the same order, MFA first when authFlag is 1, then phone,
     * then email, because the adapter pairs them by index. Example: authFlag 1 gives three tabs,
     * any other value gives two.
     */
    private void initView() {
        binding.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });
        // 页面标题
        List<String> titleList = new ArrayList<>();
        if (authFlag == 1){
            titleList.add("MFA验证");
            addMfaPage();
        }
        titleList.add("手机验证");
        titleList.add("邮箱验证");
        // 添加页面
        addPhonePage();
        addEmailPage();

        ViewPagerAdapter adapter = new ViewPagerAdapter(pageViews, titleList);
        binding.viewPager.setAdapter(adapter);
        // Linking the tabs after setting the adapter lets the tabs take their labels from
        // getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager);

        binding.btnDownloadExcel.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                Uri uri = Uri.parse("https://docs.example/doc/账号ID注册信息更改申请表.docx");
                // Opens the form document in whichever app handles ACTION_VIEW for this URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    /**
     * Must run before initView, which reads all four fields; absent string extras leave the fields
     * null.
     */
    private void loadIntentExtras(){
        mobile = getIntent().getStringExtra("Mobile");
        token = getIntent().getStringExtra("token");
        email = getIntent().getStringExtra("Email");
        authFlag = getIntent().getIntExtra("isAuth",0);
    }

    private void addEmailPage(){            //邮箱页面
        View pageEmail = LayoutInflater.from(SafetyVerifyActivity.this).inflate(R.layout.fragment_verify_email, null);
        pageViews.add(pageEmail);

        TextView smstip = pageEmail.findViewById(R.id.tv_sms_tip);
        SpanUtils.with(smstip)
                .append("验证码").append("*").setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.primary_red, null))
                .create();

        TextView emailText = pageEmail.findViewById(R.id.tv_email);
        // maskEmail returns its input unchanged when it is null or has no usable '@', so the raw
        // value can show here.
        emailText.setText(maskEmail(email));

        TextView sendEmailText =pageEmail.findViewById(R.id.tv_send_emial);
        // Kept in a field so sendCodeSuccess can start the countdown on this link.
        this.sendEmailText = sendEmailText;
        sendEmailText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The loading dialog shown here is dismissed through missDialog, onError or
                // sendCodeSuccess.
                showDialog();
                presenter.sendWebLoginCode(token);
            }
        });

        EditText editSmsCode = pageEmail.findViewById(R.id.edit_sms_code);

        // An empty or whitespace-only code only shows a toast and keeps the screen open; otherwise
        // method code "2" and the trimmed code go back to the caller with RESULT_OK.
        pageEmail.findViewById(R.id.btn_submit).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                KeyboardUtils.hideSoftInput(SafetyVerifyActivity.this);
                String emailCode = editSmsCode.getText().toString().trim();
                if (!emailCode.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("verifyMethod", "2");           // 1-手机/短信验证 2-邮箱验证 3-MFA验证
                    intent.putExtra("captcha", emailCode);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    CommonFunction.showToast("请输入验证码");
                }
            }
        });
    }

    /**
     * Builds the MFA page, which has no send link: the code is typed directly and returned with
     * method "3".
     */
    private void addMfaPage(){
        View pageMfa = LayoutInflater.from(SafetyVerifyActivity.this).inflate(R.layout.fragment_verify_mfa, null);
        pageViews.add(pageMfa);

        TextView smstip = pageMfa.findViewById(R.id.tv_sms_tip);
        SpanUtils.with(smstip)
                .append("验证码").append("*").setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.primary_red, null))
                .create();

        EditText editSmsCode = pageMfa.findViewById(R.id.edit_mfa_code);

        pageMfa.findViewById(R.id.btn_submit).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                String mfaCode = editSmsCode.getText().toString().trim();
                KeyboardUtils.hideSoftInput(SafetyVerifyActivity.this);
                if (!mfaCode.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("verifyMethod", "3");           // 1-手机/短信验证 2-邮箱验证 3-MFA验证
                    intent.putExtra("captcha", mfaCode);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    CommonFunction.showToast("请输入验证码");
                }
            }
        });
    }

    /**
     * Builds the phone page with the masked number; its send link calls sendLoginCode, unlike the
     * email page's sendWebLoginCode, and submit returns method "1".
     */
    private void addPhonePage(){        //手机验证界面
        View pageSms = LayoutInflater.from(SafetyVerifyActivity.this).inflate(R.layout.fragment_verify_phone, null);
        pageViews.add(pageSms);

        TextView smstip = pageSms.findViewById(R.id.tv_sms_tip);
        SpanUtils.with(smstip)
                .append("验证码").append("*").setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.primary_red, null))
                .create();

        TextView phoneText = pageSms.findViewById(R.id.tv_phone);
        // maskPhone yields an empty string for a null, empty or shorter-than-11 number, so the
        // label is blank then.
        phoneText.setText(maskPhone(mobile));

        TextView sendSmsText =pageSms.findViewById(R.id.tv_send_sms);
        this.sendSmsText = sendSmsText;
        sendSmsText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                showDialog();
                presenter.sendLoginCode(token);
            }
        });

        EditText editSmsCode = pageSms.findViewById(R.id.edit_sms_code);

        pageSms.findViewById(R.id.btn_submit).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                KeyboardUtils.hideSoftInput(SafetyVerifyActivity.this);
                String smsCode = editSmsCode.getText().toString().trim();
                if (!smsCode.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("verifyMethod", "1");           // 1-手机/短信验证 2-邮箱验证 3-MFA验证
                    intent.putExtra("captcha", smsCode);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    CommonFunction.showToast("请输入验证码");
                }
            }
        });
    }


    /**
     * Serves a fixed list of prebuilt page views; each view object is its own page key, which is
     * why isViewFromObject compares by identity.
     */
    private static class ViewPagerAdapter extends PagerAdapter {
        private final List<View> views;
        private final List<String> titles;

        public ViewPagerAdapter(List<View> views, List<String> titles) {
            this.views = views;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            // The same view instance is reattached whenever the pager recreates the page, so text
            // typed into its EditText stays.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on titles having at least as many entries as views.
            return titles.get(position);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets the status bar colour after the base class's setup.
        ImmersionBar.with(this).statusBarColor("#3a6cea").init();
    }


    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        hideTitleLayout();
        // Extras load before initView, since it branches on authFlag and masks mobile and email.
        loadIntentExtras();
        initView();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    @Override
    protected void onDestroy() {        // 取消倒计时
        // Only countdowns not yet disposed are cancelled, so a finished or never-started one is
        // left alone.
        if (smsDisposable != null && !smsDisposable.isDisposed()) {
            smsDisposable.dispose();
        }
        if (emailDisposable != null && !emailDisposable.isDisposed()) {
            emailDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 邮箱脱敏：隐藏@前用户名的部分字符，@及之后保持不变
     */
    private String maskEmail(String email) {
        // Inputs without '@', or with '@' at either end, are returned as given, null included.
        if (email == null || email.isEmpty() || email.contains("@") == false || email.startsWith("@") || email.endsWith("@"))
            return email;  //不是合法的邮箱格式

        int atIndex = email.indexOf('@');
        String userName = email.substring(0, atIndex);
        String emailTail = email.substring(atIndex);

        // The length of the name part picks the mask: one character becomes "*", two keep the
        // first character plus "*", and longer names keep the first two plus "***"; the tail from
        // '@' on is appended. Example: a name part "abcd" becomes "ab***".
        return (userName.length() <= 2
        ? userName.length() == 1 ? "*" : userName.charAt(0) + "*"
        : userName.substring(0, 2) + "***") + emailTail;
    }

    /**
     * 手机号脱敏：保留前3位和从第9位起的尾号，中间以*****代替
     */
    private String maskPhone(String phone) {
        // Numbers shorter than 11 characters give "" rather than a partial mask.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return "";
        }
        String front3 = phone.substring(0, 3);  // 前3位
        // Index 8 onward: for "12345678901" this keeps "901", giving "123*****901"; longer numbers
        // keep more tail digits.
        String tail = phone.substring(8);  // 第9位起的尾号
        return front3+"*****"+tail;
    }

    @Override
    public void loginOK(LoginResultModel.LoginResult.DataBean dataBean) {    }

    @Override
    public void toActivedEmail(LoginResultModel.LoginResult loginResult) { }
    /**
     * Called by the presenter to close the loading dialog.
     */
    @Override
    public void missDialog() { dismissDialog(); }
    @Override
    public void loginOK(LoginResultModel.LoginResult.DataBean dataBean, String loginStatus) {  }
    @Override
    public void toActivedEmail(LoginResultModel.LoginResult loginResult, String loginStatus, String margin, String needVerifyID) {  }
    @Override
    public void unBindPhone(LoginResultModel.LoginResult.DataBean dataBean, String userName, String password, String verifyID) {  }
    @Override
    public void unbindEmail(LoginResultModel.LoginResult loginResult, String userName, String password, String verifyID) {    }
    @Override
    public void unBindPhone(LoginResultModel.LoginResult.DataBean dataBean) {  }
    @Override
    public void showImgCode(LoginResultModel.LoginResult loginResult) {  }
    @Override
    public void idNone(LoginResultModel.LoginResult.DataBean dataBean) {  }
    @Override
    public void idFailed(LoginResultModel.LoginResult.DataBean dataBean) {  }
    @Override
    public void idExpire(LoginResultModel.LoginResult.DataBean dataBean) {  }
    @Override
    public void toLoginAgreement(Boolean needAt, String smsCode) {  }
    @Override
    public void companyExpire(LoginResultModel.LoginResult.DataBean dataBean) {  }
    @Override
    public void notLocalLogin(LoginResultModel.LoginResult.DataBean dataBean, String countryID, String countryAB, String userName) {  }
    @Override
    public void mustUpdate(LoginResultModel.LoginResult loginResult) {  }
    @Override
    public void doWhenNoOperate(String tag, String token) {  }
    @Override
    public void showProgressDialog() {showDialog(); }
    /**
     * Every error closes the loading dialog, and its message is shown only when non-empty.
     */
    @Override
    public void onError(String message, int code) {
        if (!TextUtils.isEmpty(message)) {
            CommonFunction.showToast(message);
        }
        dismissDialog();
    }

    @Override
    public void idReview() { }
    @Override
    public void getReminder(ReminderModel.DataBean reminderData) { }
    /**
     * The callback does not say which link sent the request, so the countdown target is picked
     * from the page in view. Example: authFlag 1 on page 2 starts the email countdown, and
     * authFlag 0 on page 1 also does; authFlag 1 on page 0, the MFA page, starts none.
     */
    @Override
    public void sendCodeSuccess(ResultReturnModel resultReturnModel) {
        dismissDialog();
        // Shows the message text from the response data as a toast.
        CommonFunction.showToast(resultReturnModel.getData().getMsgX());
        if (authFlag==1) {
            if (binding.viewPager.getCurrentItem() == 1) {
                smsDisposable = presenter.startCountdown(sendSmsText);
            }
            else if (binding.viewPager.getCurrentItem() == 2) {
                emailDisposable = presenter.startCountdown(sendEmailText);
            }
        }
        else {
            if (binding.viewPager.getCurrentItem() == 0) {
                smsDisposable = presenter.startCountdown(sendSmsText);
            }
            else {
                emailDisposable = presenter.startCountdown(sendEmailText);
            }
        }
    }

    @Override
    public void sendEmailSuccess(String email, String step, int isExpireTime, VerifyEmailResult verifyEmailResult, String token_email, String userName, String password) {   }

    @Override
    public void sendEmailFailed(VerifyEmailResult verifyEmailResult) {   }

    @Override
    public void toBind(String token_email,String email, String userName, String password) {   }

    @Override
    public void showDoubleAuth(String userName) {  }
}
