package cn.raldefen.manage.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.discovery.ActivitierDetailsActivity;
import cn.raldefen.manage.activity.discovery.ActivitierPaiDetailsActivity;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.AutoLoginResult;
import cn.raldefen.manage.mvp.mvpview.me.AutoLoginView;
import cn.raldefen.manage.mvp.presenter.AutoLoginPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.util.NoUnderlineSpan;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.CountDownView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Calendar;

public class SplashActivity extends BaseMVPActivity<AutoLoginPresenter> implements AutoLoginView {

    private View topView;
    private ImageView adImage;
    private CountDownView countDownView;
    private TextView actionText;

    /**
     * Link and title of the current ad, set in autoLoginStatus and forwarded as extras on a
     * tap-through; they stay null until an ad with a picture link arrives.
     */
    private String adUrl;
    private String adTitle;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //隐藏底部导航
        immersionBar
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init();
    }

    private void init() {
        // Copies the stored offset into the shared UserInfo field, with 0 when nothing was saved,
        // before any login request is made from this screen.
        UserInfo.DIFFERENT_TIME = CommonFunction.getPreferences().getLong("differentTime", 0L);
        String copyright = "Copyright © 2005-" + Calendar.getInstance().get(Calendar.YEAR) + " 云途网络";
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_splash);
        TextView copyrightTextView = findViewById(R.id.tv_copyright);
        copyrightTextView.setText(copyright);
        topView = findViewById(R.id.top_view);

        adImage = findViewById(R.id.iv_ad);

        countDownView = findViewById(R.id.countDownView);

        // The dialog runs only until the user agrees; agreeing stores the flag, so later launches
        // take the else branch directly.
        boolean hasFirstShowPermissionDialog = CommonFunction.getPreferences().getBoolean(UserInfo.hasFirstShowPermissionDialog, false);
        if (!hasFirstShowPermissionDialog) {
            showAgreementDialog();
        } else {
            // Both this branch and the agree button call autoLogin followed by guideToMain, so
            // either path reaches the same ad and countdown flow.
            presenter.autoLogin();
            guideToMain();
        }

        actionText = findViewById(R.id.tv_splash_action);
        // Debouncing keeps a quick double tap from starting the next screen twice.
        actionText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                CommonFunction.recordEvent(SplashActivity.this, "LaunchADClick");
                // Disabling the image and stopping the countdown keeps the completion listener
                // from calling jumpToNext a second time after this tap.
                adImage.setClickable(false);
                adImage.setFocusable(false);

                countDownView.stopCountDown();
                jumpToNext(true);
            }
        });

        ImmersionBar.setTitleBar(this, topView);
    }

    private void guideToMain() {
        Log.e("guideToMainAc", "guideToMainAc");
        KeyboardUtils2.init();
        ENameApplication.getInstance().initSdk();
        // When the countdown finishes, control goes to skipAd, so an ad watched to the end leads
        // on without its link.
        countDownView.setCompleteListener(this::skipAd);
    }

    /**
     * guideToAd is true only for a tap on the ad action. A logged-in user with a gesture password
     * set always goes to GesturePwdActivity first, with the ad extras attached when needed.
     * Otherwise the ad page or MainActivity opens directly.
     */
    private void jumpToNext(boolean guideToAd) {
        // 手势密码
        if (!TextUtils.isEmpty(UserInfo.TOKEN)
            && CommonFunction.isPasswordEnabled(this)
            && CommonFunction.hasPassword(this)) {
            // Reuses the launch intent with its flags cleared so any incoming extras travel on;
            // only the target class and the added extras change.
            final Intent intent = getIntent().setFlags(0);
            intent.setClass(SplashActivity.this, GesturePwdActivity.class);
            intent.putExtra("haveMainActivityBackground", false);
            // 888 marks an ad tap-through and 666 a plain launch, so the password screen can tell
            // which follow-up it should open.
            intent.putExtra("fromId", guideToAd ? 888 : 666);
            if (guideToAd) {
                intent.putExtra("url", adUrl);
                intent.putExtra("title", adTitle);
            }
            startActivity(intent);
        } else {
            final Intent intent;
            if (guideToAd) {
                intent = getIntent().setFlags(0);
                intent.setClass(SplashActivity.this, ActivitierPaiDetailsActivity.class);
                intent.putExtra("url", adUrl);
                intent.putExtra("title", adTitle);
                intent.putExtra("fromFirst", "fromFirst");
            } else {
                intent = getIntent().setFlags(0);
                intent.setClass(SplashActivity.this, MainActivity.class);
            }
            startActivity(intent);
        }
        // Runs on every branch, so the splash screen never stays in the back stack.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its completion listener cannot start another screen after this
        // activity is gone.
        countDownView.stopCountDown();
        super.onDestroy();
    }

    /**
     * Each setClickSpan applies to the segment appended just before it, turning the three
     * bracketed titles into links that open their documents.
     */
    private void setupAgreementText(BindViewHolder holder) {
        SpanUtils.with((TextView) holder.getView(R.id.tv_tip1))
            .append("尊敬的用户：\n       感谢您信任并使用域名APP！在您使用云途网络提供的产品和服务前请仔细阅读")
            .append("《云途网络隐私政策》")
            .setClickSpan(new PrivacyPolicyLinkSpan())
            .append("《云途网络用户服务协议》")
            .setClickSpan(new UserAgreementLinkSpan())
            .append("《网络信息安全规范》")
            .setClickSpan(new NetworkSecurityLinkSpan())
            .append("等协议：\n\n1.基于您的明示授权，为向您提供交易相关基本功能，我们会获取设备标识符进行账户安全风控、消息推送等服务。")
            .append("\n\n2.我们十分重视您的隐私保护和个人信息保护，会采取业界先进的安全措施保护您的信息安全。我们将一如既往地为能向您提供更好的服务而不懈努力。\n\n3.点击”同意并继续”，视为您已同意上述内容。")
            .create();
    }

    /**
     * Declining closes the splash without logging in. Agreeing stores the consent flag first so it
     * persists even if later steps fail.
     */
    private void onAgreementButtonClick(BindViewHolder holder, View view, TDialog dialog) {
        int id = view.getId();
        if (id == R.id.tv_decline) {
            dialog.dismiss();
            finish();
        } else if (id == R.id.tv_agree_goon) {
            dialog.dismiss();
            CommonFunction.getPreferences().edit().putBoolean(UserInfo.hasFirstShowPermissionDialog, true).apply();
            presenter.autoLogin();
            guideToMain();
        }
    }

    @Override
    public AutoLoginPresenter createPresenter() {
        return new AutoLoginPresenter();
    }

    private void skipAd() {
        jumpToNext(false);
    }

    /**
     * Held in a field so Glide delivers results to a single target. Success reveals the ad, the
     * action text and the countdown, then starts the countdown. Failure falls through to skipAd,
     * so a broken image never leaves the user stuck.
     */
    private final SimpleTarget<Bitmap> imageTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            adImage.setImageBitmap(resource);
            actionText.setVisibility(View.VISIBLE);
            countDownView.setVisibility(View.VISIBLE);

            countDownView.startCountdown();
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            skipAd();
        }
    };

    @SuppressLint("SetTextI18n")
    private void showAgreementDialog() {
        new TDialog.Builder(getSupportFragmentManager())
            .setLayoutRes(R.layout.dialog_login_agreement)
            .setCancelableOutside(false)
            .setScreenWidthAspect(this, 0.75f)
            .setScreenHeightAspect(this, 0.65f)
            .addOnClickListener(R.id.tv_decline, R.id.tv_agree_goon)
            .setOnBindViewListener(SplashActivity.this::setupAgreementText)
            .setOnViewClickListener((holder, view, tDialog) -> onAgreementButtonClick(holder, view, tDialog))
            .create()
            .show();
    }

    @Override
    public void autoLoginStatus(AutoLoginResult.DataBeanX.AdBean adBean) {
        // With no ad or an empty picture link, the countdown never starts, so the screen moves on
        // immediately instead of waiting.
        if (adBean == null || TextUtils.isEmpty(adBean.getPiclink())) {
            skipAd();
            return;
        }

        // Requests full 32-bit ARGB decoding so the ad image keeps its full colour quality.
        Glide.with(this)
            .asBitmap()
            .load(adBean.getPiclink())
            .format(DecodeFormat.PREFER_ARGB_8888)
            .into(imageTarget);

        adUrl = adBean.getUrl();
        adTitle = adBean.getTitle();
    }

    /**
     * Each link span opens ActivitierDetailsActivity with a fixed help page and the matching
     * title; the classes differ only in those two extras.
     */
    private class NetworkSecurityLinkSpan extends NoUnderlineSpan {

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(SplashActivity.this, ActivitierDetailsActivity.class);
            intent.putExtra("url", "https://help.yuntu.example/faq/304");
            intent.putExtra("title", "网络信息安全规范");
            startActivity(intent);
        }
    }

    private class UserAgreementLinkSpan extends NoUnderlineSpan {

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(SplashActivity.this, ActivitierDetailsActivity.class);
            intent.putExtra("url", "https://help.yuntu.example/faq/1");
            intent.putExtra("title", "云途网络用户服务协议");
            startActivity(intent);
        }
    }

    private class PrivacyPolicyLinkSpan extends NoUnderlineSpan {

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(SplashActivity.this, ActivitierDetailsActivity.class);
            intent.putExtra("url", "https://help.yuntu.example/faq/234");
            intent.putExtra("title", "云途网络隐私政策");
            startActivity(intent);
        }
    }
}
