/*
 * Base screen for MVP activities. onCreate installs the shared activity_base shell, which has a
 * title bar, a top search bar, a content area and no-data and network-error panels. It then builds
 * the subclass's presenter and attaches this activity as its view. Subclasses add their own layout
 * to the content area through setLayoutView, setLayoutWiewKnife or setContentViewByBinding, and
 * all of these need initViews to have run, so they belong after super.onCreate. Title-bar taps go
 * through one dispatcher into overridable hooks, and onStop and onRestart share static state in
 * AppConstants and UserInfo to decide when the gesture-password screen opens.
 */
package cn.raldefen.manage.rework.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.raldefen.lib_common.dialog.LoadingDialog;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.GesturePwdActivity;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.app.ActivityTracker;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ToastHelper;
import cn.raldefen.manage.views.MyAlertDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Activity基类
 */

public abstract class BaseMVPActivity<T extends BasePresenter> extends RxAppCompatActivity
        implements View.OnLongClickListener, MVPView {

    /**
     * activity返回
     */
    public static final int START_CODE = 0x2c;

    /**
     * 拍摄照片上传
     */
    public static final int TOKEN_PHOTO = 0x0b;
    /**
     * 图像上传
     */
    public static final int TOKEN_IMAGE = 0x16;
    /**
     * 图像裁剪
     */
    public static final int CROP_IMAGE = 0x21;
    /**
     * 站点分享
     */
    public static final int SHARE_DOMAIN = 20250718;

    /**
     * 顶部layout，内容layout，无数据提示的layout， 网络异常的layout，
     */
    public RelativeLayout titleLayout;
    private LinearLayout topSearchLayout;
    private TextView CancelBtn, SearchBtn;
    private EditText searchEditText;
    private LinearLayout contentLinearLayout;
    private LinearLayout linearLayoutNoDataTip;
    private LinearLayout linearLayoutNetError;
    private LinearLayout noDataView;
    /**
     * Holds whichever match-parent params the last content or no-data insertion built; each of
     * those methods creates a fresh instance.
     */
    private ViewGroup.LayoutParams layoutParams;
    public ENameApplication application;
    /**
     * 是否登录进入
     */
    public boolean isLoginAndReg;
    /**
     * 是否是MainActivity跳转
     */
    public boolean isMainActivity;
    /**
     * loading Dialog
     */
    protected LoadingDialog loadingDialog;
    /**
     * Built by createPresenter in onCreate and set back to null in onDestroy, so it is only usable
     * between those two calls.
     */
    public T presenter;
    /**
     * 状态栏
     */
    public ImmersionBar immersionBar;
    /**
     * nodata 图片
     */
    ImageView imgNodata;
    /**
     * nodata 提示文字
     */
    TextView tvNodata;
    private Button buttonRefresh;
    /**
     * 左、中、右上角按钮
     */
    private ImageButton backButton, centerButton, rightImageButton;
    private TextView titleTextView, rightButton;
    /**
     * Set only by setLayoutWiewKnife and released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Looks up every view of activity_base, so it must run after setContentView. A missing id
     * would throw on the first listener call. Title-bar clicks all go to ButtonClickListener,
     * which routes them by view id.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        backButton = (ImageButton) findViewById(R.id.base_btn_back);
        rightButton = (TextView) findViewById(R.id.base_btn_right);
        rightImageButton = (ImageButton) findViewById(R.id.base_btn_rightImage);
        centerButton = (ImageButton) findViewById(R.id.base_btn_center);
        titleTextView = (TextView) findViewById(R.id.base_tv_title);
        contentLinearLayout = findViewById(R.id.base_lin_content);
        // Any touch on the content area hides the soft keyboard; the handler returns false, so the
        // touch still reaches click handling and child views.
        contentLinearLayout.setOnTouchListener((v, event) -> BaseMVPActivity.this.hideKeyboard(v, event));
        buttonRefresh = (Button) findViewById(R.id.netstat_refresh);
        linearLayoutNetError = (LinearLayout) findViewById(R.id.base_lin_netstaterror);
        linearLayoutNoDataTip = (LinearLayout) findViewById(R.id.base_lin_nodatatip);
        imgNodata = (ImageView) findViewById(R.id.nodata_img);
        tvNodata = (TextView) findViewById(R.id.nodata_text);
        titleLayout = (RelativeLayout) findViewById(R.id.base_layout_titleLayout);
        topSearchLayout = (LinearLayout) findViewById(R.id.base_topSearch_ll);
        CancelBtn = (TextView) findViewById(R.id.base_btn_cancel);
        SearchBtn = (TextView) findViewById(R.id.base_btn_search);
        noDataView = (LinearLayout) findViewById(R.id.nodata_view);
        searchEditText = (EditText) findViewById(R.id.searchbase_ed_topsearch);
        searchEditText.setOnKeyListener((v, keyCode, event) -> BaseMVPActivity.this.onTopSearchKey(v, keyCode, event));
        SearchBtn.setOnClickListener(new ButtonClickListener());
        CancelBtn.setOnClickListener(new ButtonClickListener());
        backButton.setOnClickListener(new ButtonClickListener());
        buttonRefresh.setOnClickListener(new ButtonClickListener());
        centerButton.setOnClickListener(new ButtonClickListener());
        rightButton.setOnClickListener(new ButtonClickListener());
        rightImageButton.setOnClickListener(new ButtonClickListener());
        titleTextView.setOnClickListener(new ButtonClickListener());
        contentLinearLayout.setOnClickListener(v -> BaseMVPActivity.this.onContentClick(v));
        linearLayoutNoDataTip.setOnClickListener(v -> BaseMVPActivity.this.onNoDataTipClick(v));
        linearLayoutNetError.setOnClickListener(v -> BaseMVPActivity.this.onNetErrorClick(v));
    }

    /**
     * Uses the touched view's window token, which closes the keyboard for the whole window and not
     * just one field.
     */
    private boolean hideKeyboard(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * On Enter key-down it runs the subclass search hook first and then closes the bar. Closing
     * also calls cancelTopSearch, so after a confirmed search both hooks run in that order.
     * Returning false leaves the key event to the EditText as well.
     */
    private boolean onTopSearchKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            onTopSearchListener();
            showTopSearchLayout(false);
        }
        return false;
    }

    /**
     * These do nothing, but setting a click listener makes each layout clickable, so taps on these
     * areas are consumed here instead of reaching views behind them.
     */
    private static void onContentClick(View v) {
    }

    private static void onNoDataTipClick(View v) {
    }

    private static void onNetErrorClick(View v) {
    }

    /**
     * Called once in onCreate; showDialog builds a new one if this field is ever null.
     */
    public void createDialog() {
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Dismisses only a dialog that exists and is showing, so it is harmless to call repeatedly or
     * before any request.
     */
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public ImageButton getCenterButton() {
        return centerButton;
    }

    /**
     * Alias that returns the same button as getCenterButton.
     */
    public ImageButton getCentreButton() {
        return getCenterButton();
    }

    /**
     * 不受系统“字体大小”的影响
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {
        // Every resource lookup resets the shared configuration's font scale to 1 and pushes it
        // back into the resources. For example, a system scale of 1.15 becomes 1, so a 16sp text
        // renders as if at 16dp. When the scale is already 1 nothing is updated.
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        float fontScale = config.fontScale; // 框架层的字体缩放大小 0.85,1.0,
        if (fontScale != 1) {
            config.fontScale = 1;
            DisplayMetrics metrics = resources.getDisplayMetrics();
            resources.updateConfiguration(config, metrics);
        }
        return resources;
    }

    public TextView getRightButton() {
        return rightButton;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    /**
     * Returns 0 until the title bar has been laid out, and 0 after hideTitleLayout sets it to
     * GONE.
     */
    public int getTitleLayoutHeight() {
        return titleLayout.getHeight();
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public EditText getTopSearchEditText() {
        return searchEditText;
    }

    /**
     * Reads the current text of the top search field; it is an empty string when nothing has been
     * typed.
     */
    public String getTopSearchEdite() {
        return searchEditText.getText().toString();
    }

    public abstract T createPresenter();

    public void hideTitleLayout() {
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * Runs in onCreate before setContentView; subclasses can override it for a different status
     * bar.
     */
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.colorPrimary).init();
    }

    public void isShowNetStatErrorLayout(boolean isShowNetStatErrorLayout) {
        if (isShowNetStatErrorLayout) {
            linearLayoutNetError.setVisibility(View.VISIBLE);
        } else {
            linearLayoutNetError.setVisibility(View.GONE);
        }
    }

    public void isShowNoDataLayout(boolean showNodata) {
        if (showNodata) {
            linearLayoutNoDataTip.setVisibility(View.VISIBLE);
        } else {
            linearLayoutNoDataTip.setVisibility(View.GONE);
        }
    }

    /**
     * Default back-button behaviour is the normal system back action; subclasses override it to
     * intercept.
     */
    public void onBackButtonPress() {
        onBackPressed();
    }

    public void onCenterButtonPress() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the new configuration carries a non-1 font scale, calling getResources resets it
        // before super applies the change, so the activity keeps unscaled text.
        float fontScale = newConfig.fontScale; // 框架层的字体缩放大小 0.85,1.0,
        if (fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The order matters: views must exist before initViews looks them up, and the presenter is
     * attached last, when the dialog and all base views are ready. createPresenter must not return
     * null, because attachView is called on its result directly.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initImmersionBar();
        application = ENameApplication.getInstance();
        application.getActivityList().add(this);
        ActivityTracker.setCurrentActivityName(getClass().getSimpleName());
        CommonFunction.logMessage("ActivityName:" + ActivityTracker.getCurrentActivityName());
        setContentView(R.layout.activity_base);
        this.createDialog();
        this.initViews();
        this.presenter = createPresenter();
        presenter.attachView(this, this);
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from both application-wide lists so they do not keep finished
        // screens.
        application.getTempActList().remove(this);
        application.getActivityList().remove(this);
        presenter.releaseShareBitmap();
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
        // Detaching and clearing the presenter stops it from holding a reference to this destroyed
        // activity.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(final String meg, int api) {
        dismissDialog();
        ToastHelper.INSTANCE.showGrayToast(meg);
        if (api == 12 || api == 133) finish();
    }

    public void onRightButtonPress() {
    }

    public void onRightImageButtonPress() {
    }

    /**
     * Long-press lets the user switch between inner and outer network. The stored OUTSIDE_NETWORK
     * flag (false when unset) picks the message: if it is true, the prompt offers the inner
     * network. Returning false leaves the long-click unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        boolean isOutsideNetwork = CommonFunction.getPreferences().getBoolean("OUTSIDE_NETWORK", false);
        String message = isOutsideNetwork ? "切换到内网需要重启App！" : "切换到外网需要重启App！";
        new MyAlertDialog.Builder(BaseMVPActivity.this)
                .setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(message)
                .setNegativeButton("确定重启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // commit writes synchronously, so the flipped flag is on disk before the
                        // process is killed. User info is cleared, every activity in the task is
                        // finished and System.exit ends the process, so the next launch starts
                        // fresh with the new setting.
                        CommonFunction.getPreferencesEditor().putBoolean("OUTSIDE_NETWORK", !isOutsideNetwork).commit();
                        CommonFunction.clearUserInfo();
                        finishAffinity();
                        System.exit(0);
                    }
                })
                .create()
                .show();
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop stored the leave time in lastStopTime and armed isOpenLock. The gesture screen
        // opens only if all of these hold: more than 60000 ms have passed, the lock was armed,
        // gesture lock is on with a pattern set, and the token is non-empty. For example, a
        // lastStopTime of 1000000 and a current time of 1045000 give 45000 ms, so no lock screen.
        AppConstants.appInForeground = true;
        long currentTime = System.currentTimeMillis();
        long outTime = currentTime - AppConstants.lastStopTime;
        boolean TimeOut = outTime > 60000L;
        boolean Lock = UserInfo.isOpenLock;
        CommonFunction.logMessage("&&&&&&&是否TimeOut:" + TimeOut + ",是否OpenLock:,用户Token:" + UserInfo.TOKEN);
        if (TimeOut && Lock && CommonFunction.isPasswordEnabled(this) && CommonFunction.hasPassword(this) && !UserInfo.TOKEN.equals("")) {
            Intent intent = new Intent(BaseMVPActivity.this, GesturePwdActivity.class);
            intent.putExtra("fromId", 2);
            startActivity(intent);
            CommonFunction.logMessage("执行OnRestart跳转到手势^^^^^^^^^^^^^^^");
            // Disarming here means the lock opens once per background trip; a later restart stays
            // unlocked until onStop arms it again.
            UserInfo.isOpenLock = false;
        }
    }

    @Override
    protected void onStop() {
        // Computed once and used both for the foreground flag and for arming the lock.
        boolean left = CommonFunction.hasLeftForeground(this);
        // Every stop records the leave time. The lock is armed only when the user left the app, so
        // moving between this app's own screens never arms it. Any other stop disarms it.
        AppConstants.lastStopTime = System.currentTimeMillis();
        // appInForeground is cleared whenever the app has left the foreground, and set back to true
        // in onRestart.
        if (left) AppConstants.appInForeground = false;
        if (CommonFunction.isPasswordEnabled(this)
                && CommonFunction.hasPassword(this)
                && !UserInfo.TOKEN.equals("")
                && left) {
            UserInfo.isOpenLock = true;
            AppConstants.appInForeground = false;
        } else UserInfo.isOpenLock = false;
        super.onStop();
    }

    /**
     * Hook run by the refresh button of the base network-error panel, or of a layout_netstatserror
     * added through setLayoutView; empty by default.
     */
    protected void Refresh() {
    }

    /**
     * 顶部搜索确认
     */
    public void onTopSearchListener() {
    }

    /**
     * Called whenever the search bar closes, whether from the cancel button or after Enter
     * confirms a search.
     */
    public void cancelTopSearch() {
    }

    public void setCenterButton(ImageButton imageButton) {
        centerButton = imageButton;
    }

    /**
     * Also makes the centre button and its word visible, so the icon is never set on a hidden
     * button.
     */
    public void setCenterButtonIcon(int resid) {
        showCenterButton(true);
        centerButton.setImageResource(resid);
    }

    /**
     * Adds the given view to the content area at match-parent width and height (-1). Repeated
     * calls stack views in the LinearLayout instead of replacing them.
     */
    public void setContentViewByBinding(View binding) {
        layoutParams = new ViewGroup.LayoutParams(-1, -1);
        contentLinearLayout.addView(binding, layoutParams);
    }

    /**
     * Inflating with a null parent drops the root's XML layout params, so match-parent params are
     * applied instead. The inflated layout_netstatserror has its own refresh button, separate from
     * the one initViews found, so it is wired here with the same event record and Refresh call.
     */
    public void setLayoutView(int layoutId) {
        LayoutInflater mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(layoutId, null);
        layoutParams = new ViewGroup.LayoutParams(-1, -1);
        contentLinearLayout.addView(view, layoutParams);
        if (layoutId == R.layout.layout_netstatserror) {
            View netErrorView = view;
            Button buttonRefresh = (Button) netErrorView.findViewById(R.id.netstat_refresh);
            buttonRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonFunction.recordEvent(BaseMVPActivity.this, "netErrorRefresh");
                    BaseMVPActivity.this.Refresh();
                }
            });
        }
    }

    /**
     * ButterKnife binds against the whole activity window, so the inflated layout must be added
     * first for its views to be found. The returned Unbinder is released in onDestroy.
     */
    public void setLayoutWiewKnife(int layoutID) {
        View view = LayoutInflater.from(this).inflate(layoutID, null);
        layoutParams = new ViewGroup.LayoutParams(-1, -1);
        contentLinearLayout.addView(view, layoutParams);
        this.unbinder = ButterKnife.bind(this);
    }

    /**
     * Replaces whatever the no-data container held with the inflated view and leaves it hidden
     * until showSetNodataView(true). The layout must contain nodata_warn and imm_add, whose text
     * and click listener are set here.
     */
    public void setNoDataView(int vieId, String content, View.OnClickListener listener) {
        View dataView = LayoutInflater.from(this).inflate(vieId, null);
        layoutParams = new ViewGroup.LayoutParams(-1, -1);
        noDataView.removeAllViews();
        noDataView.addView(dataView, layoutParams);
        noDataView.setVisibility(View.GONE);
        TextView textView = (TextView) noDataView.findViewById(R.id.nodata_warn);
        textView.setText(content);
        Button button = (Button) noDataView.findViewById(R.id.imm_add);
        button.setOnClickListener(listener);
    }

    public void setRightButton(Button rightButton) {
        this.rightButton = rightButton;
    }

    /**
     * Also shows the button, so a disabled button still stays visible.
     */
    public void setRightButtonClickable(boolean flag) {
        showRightButton(true);
        rightButton.setClickable(flag);
    }

    /**
     * The bounds run from (5, 4) to the drawable's minimum size. A 48 by 48 icon is therefore
     * drawn in a 43 by 44 box, placed to the right of the button text.
     */
    public void setRightButtonDrawables(int resid) {
        showRightButton(true);
        Drawable drawable = getResources().getDrawable(resid);
        drawable.setBounds(5, 4, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightButton.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Sets the whole background of the right text button, not a compound icon.
     */
    public void setRightButtonIcon(int resid) {
        showRightButton(true);
        rightButton.setBackgroundResource(resid);
    }

    public void setRightButtonName(int resid) {
        showRightButton(true);
        rightButton.setText(resid);
    }

    public void setRightButtonName(String resid) {
        showRightButton(true);
        rightButton.setText(resid);
    }

    public void setRightImageButtonIcon(int resid) {
        showRightImageButton(true);
        rightImageButton.setImageResource(resid);
    }

    @Override
    public void setTitle(int resId) {
        titleTextView.setText(resId);
    }

    public void setTitle(String resId) {
        titleTextView.setText(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
    }

    /**
     * Uses dip units, so the title size ignores the font-scale setting.
     */
    public void setTitleSize(int size) {
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setTitleTextView(TextView textView) {
        titleTextView = textView;
    }

    public void showBackButton(boolean flag) {
        if (flag) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

    public void showCenterButton(boolean isShowImm) {
        // The word on the button shows and hides with it.
        findViewById(R.id.base_tv_centerword).setVisibility(isShowImm ? View.VISIBLE : View.GONE);
        if (isShowImm) {
            getCenterButton().setVisibility(View.VISIBLE);
            return;
        }
        getCenterButton().setVisibility(View.GONE);
    }

    /**
     * Recreates the dialog if needed and shows it only when it is not already showing, so repeated
     * calls open one dialog.
     */
    public void showDialog() {
        if (loadingDialog == null) createDialog();
        if (!loadingDialog.isShowing()) loadingDialog.showDialog(false, true);
    }

    public void showRightButton(boolean flag) {
        if (flag) {
            rightButton.setVisibility(View.VISIBLE);
        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    public void showRightImageButton(boolean flag) {
        if (flag) {
            rightImageButton.setVisibility(View.VISIBLE);
        } else {
            rightImageButton.setVisibility(View.GONE);
        }
    }

    public void showSearchBton() {
        SearchBtn.setVisibility(View.VISIBLE);
    }

    public void showSetNodataView(boolean isShow) {
        if (isShow) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }

    /**
     * Opening hides the title and back button and disables the search button. Closing restores
     * them, hides the keyboard and calls cancelTopSearch. Opening uses toggleSoftInput, which
     * flips the keyboard's current state rather than setting it.
     */
    public void showTopSearchLayout(boolean isFlg) {
        if (isFlg) {
            topSearchLayout.setVisibility(View.VISIBLE);
            SearchBtn.setEnabled(false);
            titleTextView.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            showBackButton(false);
            searchEditText.setFocusable(true);
            searchEditText.requestFocus();
            SearchBtn.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            topSearchLayout.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            SearchBtn.setEnabled(true);
            showBackButton(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            SearchBtn.setVisibility(View.VISIBLE);
            // Runs after the bar is hidden and the keyboard is closed, so the hook sees the normal
            // title bar again.
            cancelTopSearch();
        }
    }

    /**
     * Gives MVPView callers this activity as the RxAppCompatActivity.
     */
    @Override
    public RxAppCompatActivity getmContext() {
        return this;
    }

    /**
     * Dispatches by view id. A tap on the title text runs the same hook as the centre button, and
     * any other id does nothing. The search button hides itself and then opens the bar, which
     * hides it again. Cancel closes the bar and triggers cancelTopSearch.
     */
    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.base_btn_back:
                    onBackButtonPress();
                    break;
                case R.id.base_btn_right:
                    onRightButtonPress();
                    break;
                case R.id.base_btn_center:
                    onCenterButtonPress();
                    break;
                case R.id.base_tv_title:
                    onCenterButtonPress();
                    break;
                case R.id.base_btn_rightImage:
                    onRightImageButtonPress();
                    break;
                case R.id.netstat_refresh:
                    CommonFunction.recordEvent(BaseMVPActivity.this, "netErrorRefresh");
                    BaseMVPActivity.this.Refresh();
                    break;
                case R.id.base_btn_search:
                    BaseMVPActivity.this.SearchBtn.setVisibility(View.GONE);
                    BaseMVPActivity.this.showTopSearchLayout(true);
                    break;
                case R.id.base_btn_cancel:
                    BaseMVPActivity.this.showTopSearchLayout(false);
                    break;
            }
        }
    }
}
