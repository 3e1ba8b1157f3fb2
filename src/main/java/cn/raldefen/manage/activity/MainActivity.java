/*
 * Main tabbed screen: a radio group drives a four-tab view pager, and launch or new intents
 * carrying a "toActivity" extra either select a tab or forward their extras to a detail screen.
 * onCreate wires the views, then hands startup network work to StartupLogic and starts a
 * once-per-second countdown that calls autoLogin2 after two hours of foreground time. An unread
 * badge on the tab bar is driven by the "showCount" preference and by other screens calling
 * updateBadge. An account-verification dialog is shown on creation and again on restart while
 * UserInfo.ISSHOWTIP is set and UserInfo.WARM is non-empty.
 */
package cn.raldefen.manage.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.lib_view.xdialog.listener.OnBindViewListener;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.ActivityTracker;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.logic.StartupLogic;
import cn.raldefen.manage.mvp.ui.coupon.BuyCouponActivity;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.mvp.ui.friend.ChatActivity;
import cn.raldefen.manage.mvp.ui.friend.MyFriendDetailActivity;
import cn.raldefen.manage.mvp.ui.message.MessageListActivity;
import cn.raldefen.manage.rework.base.FragmentAdapter;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.friend.activity.enameservice.EnameQuestionActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.AccountAuthInfoActivity;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.tools.easypermissions.EasyPermissions;
import cn.raldefen.manage.rework.views.MyRadioGroup;
import cn.raldefen.manage.scancode.activity.CaptureActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.PushInit;
import cn.raldefen.manage.utils.StatusBarUtil;
import cn.raldefen.manage.views.CustomViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends RxAppCompatActivity implements MyRadioGroup.OnCheckedChangeListener, EasyPermissions.PermissionCallbacks {

    //界面控件
    private CustomViewPager viewPager;
    private FragmentAdapter pagerAdapter;
    private MyRadioGroup radioGroup;
    public RadioButton domainRadio, attentionRadio, discoveryRadio, mineRadio;
    public ImageView promoImage;
    private TextView unreadCountView;
    //运行逻辑
    private StartupLogic presenter;

    //防抖动变量
    private static long lastBackPressTime = 0;

    /**
     * Forces fontScale to 1 so the system font-size setting never enlarges this screen's text. The
     * configuration is only rewritten when the scale differs, so later calls return the
     * already-fixed resources.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Exit needs two presses within 2000 ms. For example, a press at t=0 shows the toast and
     * stores 0; a press at t=1500 finishes every activity in this task's affinity, while a press
     * at t=2500 only shows the toast again. The analytics agent is told the process is ending
     * before finishAffinity.
     */
    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > 2000) {
            CommonFunction.showToastResource(R.string.doubleClick_exit);
            lastBackPressTime = now;
        } else {
            MobclickAgent.onKillProcess(MainActivity.this);
            finishAffinity();
        }
    }

    //聊天红点接口
    private onFriendMsgRefresh refreshListener;

    public interface onFriendMsgRefresh {
        void refresh();
    }

    public void setRefreshListener(onFriendMsgRefresh listener) {
        refreshListener = listener;
    }

    /**
     * Position 1 is the attention tab, per onCheckedChanged, and the badge stays hidden while it
     * is showing whatever show says. The registered listener is notified on every call, even when
     * the badge is hidden.
     */
    public void updateBadge(boolean show) {
        if (viewPager.getCurrentItem() == 1) {
            unreadCountView.setVisibility(View.GONE);
        } else {
            if (show) {
                unreadCountView.setVisibility(View.VISIBLE);
            } else {
                unreadCountView.setVisibility(View.GONE);
            }
        }
        if (refreshListener != null) {
            refreshListener.refresh();
        }
    }

    /**
     * Reads the persisted flag instead of taking it as a parameter. Viewing the attention tab also
     * clears the stored flag with a synchronous commit, so the badge stays off on later refreshes.
     */
    public void refreshBadge() {

        boolean show = CommonFunction.getPreferences().getBoolean("showCount", false);

        if (viewPager.getCurrentItem() == 1) {
            CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
            unreadCountView.setVisibility(View.GONE);
        } else {
            if (show) {
                unreadCountView.setVisibility(View.VISIBLE);
            } else {
                unreadCountView.setVisibility(View.GONE);
            }
        }
    }

    // Seconds left until the next periodic refresh
    private int time = 7200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before onStart runs, so a recreated activity does not replay the launch
        // intent's navigation.
        if (savedInstanceState != null) {
            extraHandled = savedInstanceState.getBoolean("extraHandled", false);
        }

        setContentView(R.layout.activity_main);

        ActivityTracker.setCurrentActivityName(getClass().getSimpleName());
        CommonFunction.logMessage("ActivityName:" + ActivityTracker.getCurrentActivityName());
        ENameApplication.getInstance().getActivityList().add(this);
        StatusBarUtil.setup(this);

        // The presenter must exist before startTimer, whose tick calls autoLogin2 on it.
        presenter = new StartupLogic(this);
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        // initView must run first because initData uses the pager and radio buttons it looks up.
        initView();
        initData();
        presenter.fetchStartupData();
        presenter.checkConfigUpdate();
        CommonFunction.initForActivity(this);
        PushInit.init(this);
        startTimer();
        presenter.checkAppUpdate();
    }

    private void initView() {
        viewPager = (CustomViewPager) findViewById(R.id.main_viewpager);
        radioGroup = (MyRadioGroup) findViewById(R.id.main_radiogroup_group);
        domainRadio = (RadioButton) findViewById(R.id.main_radio_domain);
        attentionRadio = (RadioButton) findViewById(R.id.main_radio_attention);
        discoveryRadio = (RadioButton) findViewById(R.id.main_radio_discovery);
        mineRadio = (RadioButton) findViewById(R.id.main_radio_mine);
        promoImage = (ImageView) findViewById(R.id.main_promo);
        unreadCountView = (TextView) findViewById(R.id.num);
        // Debounced so rapid taps open only one screen; an empty TOKEN means no login, so the user
        // is sent to LoginActivity instead.
        promoImage.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (UserInfo.TOKEN.isEmpty()) {
                    CommonFunction.showToastText("请先登录");
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainActivity.this, BuyCouponActivity.class);
                    startActivity(intent);
                }

            }
        });
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Page 0 and the domain radio are set together so the pager and the tab bar agree at startup.
     * With an offscreen limit of 4, up to four pages on each side of the current one are kept
     * alive.
     */
    private void initData() {
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        domainRadio.setChecked(true);
        viewPager.setOffscreenPageLimit(4);
        if(UserInfo.ISSHOWTIP && !TextUtils.isEmpty(UserInfo.WARM)){
            showVerifyDialog();
        }
    }

    /**
     * Pages switch without scrolling animation; ids not listed leave the pager unchanged.
     */
    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.main_radio_domain:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.main_radio_attention:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.main_radio_discovery:
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.main_radio_mine:
                viewPager.setCurrentItem(3, false);
                break;
        }
    }


    /**
     * The dialog cannot be dismissed by tapping outside, and it is 80% of screen width. Both
     * buttons clear ISSHOWTIP, so the onRestart check stops re-showing it once either is pressed.
     * The tip text is built from two string resources around UserInfo.WARM.
     */
    private void showVerifyDialog() {
        MainActivity activity = this;

        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_toverify)
                .setCancelableOutside(false)
                .setScreenWidthAspect(this, 0.8f)
                .addOnClickListener(R.id.tv_ignore, R.id.tv_to_verify)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView tip = (TextView) viewHolder.getView(R.id.tv_autoemail_tip);
                        tip.setText(getResources().getString(R.string.verify_tip_00) + UserInfo.WARM + "。" + getResources().getString(R.string.verify_tip_01));
                    }
                })
                .setOnViewClickListener((viewHolder, view, tDialog) -> {
                    if(view.getId() == R.id.tv_ignore) {
                        UserInfo.ISSHOWTIP = false;
                        tDialog.dismiss();
                    } else if(view.getId() == R.id.tv_to_verify) {
                        UserInfo.ISSHOWTIP = false;
                        tDialog.dismiss();
                        Intent intent = new Intent(activity, AccountAuthInfoActivity.class);
                        activity.startActivity(intent);
                    }

                })
                .create()
                .show();
    }

    private Disposable timerDisposable;

    /**
     * The null-or-disposed check prevents a second subscription from doubling the countdown speed.
     * The lifecycle transformer ties the ticks to this activity.
     */
    private void startTimer() {
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                    .compose(RxTransformers.<Long>applyLifecycle(this))
                    .subscribe(aLong -> {
                        // Ticks while the app is in the background are skipped, so 7200 counts
                        // mean two hours of foreground time, not wall-clock time.
                        if(AppUtils.isAppForeground()) {
                            time--;
                            if (time <= 0) {
                                presenter.autoLogin2();
                                time = 7200;
                            }
                        }
                    });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the application's list and stops the timer, mirroring the add
        // in onCreate.
        ENameApplication.getInstance().getActivityList().remove(this);
        if(timerDisposable != null) timerDisposable.dispose();
    }

    /**
     * Marks the launch intent's "toActivity" extra as consumed. onNewIntent does not call
     * setIntent, so getIntent keeps returning the launch intent and onStart would otherwise act on
     * it at every start.
     */
    private boolean extraHandled;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persisted so the flag survives activity recreation; see the restore in onCreate.
        outState.putBoolean("extraHandled", extraHandled);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CommonFunction.logMessage("onnewintent");
        // Handles extras for an intent delivered to an existing instance. Only these five values
        // are acted on and any other value is ignored. The "toActivity" case only checks the radio
        // and relies on onCheckedChanged to move the pager. The two detail cases copy just
        // DomainId and, for bidding, type into a fresh intent.
        String flag = intent.getStringExtra("toActivity");
        CommonFunction.logMessage("toActivity ==" + flag);
        if (flag != null && flag.equals("toActivity")) {
            CommonFunction.logMessage("flag == toActivity");
            domainRadio.setChecked(true);
        } else if (flag != null && flag.equals("friend")) {
            CommonFunction.logMessage("flag ==frienddddd");
            viewPager.setCurrentItem(1);
            attentionRadio.setChecked(true);
        } else if (flag != null && flag.equals("bidding")) {
            Intent intent2 = new Intent(this, BidDetailActivity.class);
            intent2.putExtra("DomainId", intent.getStringExtra("DomainId"));
            intent2.putExtra("type", intent.getStringExtra("type"));
            startActivity(intent2);
        } else if (flag != null && flag.equals("aprice")) {
            Intent intent3 = new Intent(this, ApriceDetailsActivity.class);
            intent3.putExtra("DomainId", intent.getStringExtra("DomainId"));
            startActivity(intent3);
        } else if (flag != null && flag.equals("EnameQuestion")) {
            domainRadio.setChecked(true);
            startActivity(new Intent(this, EnameQuestionActivity.class));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        CommonFunction.logMessage("onStart");
        if (getIntent() != null) {
            CommonFunction.logMessage("intent !=null");
        }
        CommonFunction.logMessage("toActivity ==" + getIntent().getStringExtra("toActivity"));
        // Runs at most once per activity instance, including across recreation, because
        // extraHandled is set before branching.
        if (getIntent().hasExtra("toActivity") && !extraHandled) {
            extraHandled = true;
            switch (getIntent().getStringExtra("toActivity")) {

                case "toActivity":
                    domainRadio.setChecked(true);
                    viewPager.setCurrentItem(0);
                    break;
                case "friend":
                    attentionRadio.setChecked(true);
                    viewPager.setCurrentItem(1);


                    break;
                case "chat": {

                    // These cases reuse the launch intent and only change its target class, so the
                    // detail screen receives every original extra unchanged.
                    Intent intent = getIntent();
                    intent.setClass(this, ChatActivity.class);
                    startActivity(intent);
                    break;
                }
                case "system": {
                    Intent intent = getIntent();
                    intent.setClass(this, MessageListActivity.class);
                    startActivity(intent);
                }
                break;
                case "domain": {
                    Intent intent = getIntent();
                    intent.setClass(this, MessageListActivity.class);
                    startActivity(intent);
                }
                break;
                case "agent": {
                    Intent intent = getIntent();
                    intent.setClass(this, MessageListActivity.class);
                    startActivity(intent);
                }
                break;
                case "newFriend": {
                    Intent intent = getIntent();
                    intent.setClass(this, MyFriendDetailActivity.class);
                    startActivity(intent);
                }
                break;
                case "book": {
                    Intent intent = getIntent();
                    intent.setClass(this, MessageListActivity.class);
                    startActivity(intent);
                }
                break;
                case "operate": {
                    Intent intent = getIntent();
                    intent.setClass(this, MessageListActivity.class);
                    startActivity(intent);
                }
                break;

                case "bidding": {
                    Intent intent = getIntent();
                    intent.setClass(this, BidDetailActivity.class);
                    startActivity(intent);
                }
                break;
                case "aprice": {
                    Intent intent = getIntent();
                    intent.setClass(this, ApriceDetailsActivity.class);
                    startActivity(intent);
                }
                break;

                default:
                    break;
            }
        } else {
            CommonFunction.logMessage("dont have toActivity");
        }
    }

    /**
     * The settings dialog is only offered when at least one denied permission was permanently
     * refused, since asking again would not show a prompt.
     */
    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            EasyPermissions.showSettingsDialog(this, list, null);
        }
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {

        // Only request code 13 is acted on, opening the scanner screen; grants for other codes do
        // nothing here.
        switch (i) {
            case 13: {
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Same condition as initData, so the verification dialog reappears on return until the
        // user presses one of its buttons.
        if(UserInfo.ISSHOWTIP && !TextUtils.isEmpty(UserInfo.WARM)){
            showVerifyDialog();
        }
    }
}
