/*
 * Gives the app's activities a shared screen frame. onCreate installs a base layout with a title
 * bar, a search bar, a content area and no-data and network-error panels; subclasses add their own
 * views to the content area through the setLayoutView family after super.onCreate has run. Clicks
 * on frame widgets are routed by view id to empty hook methods such as onRightButtonPress,
 * onTopSearchListener and Refresh, which subclasses override. Each instance registers in the
 * application's activity list on create and removes itself on destroy. Font scaling is pinned to
 * 1, and onStop and onRestart use static timestamps and flags in AppConstants and UserInfo to send
 * the user to GesturePwdActivity after more than a minute away.
 */
package cn.raldefen.manage.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;


import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.ActivityTracker;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class BaseActivity extends RxAppCompatActivity implements View.OnLongClickListener {

    /**
     * Protected so subclasses can reach the title bar directly; initViews gives it a do-nothing
     * click handler.
     */
    protected RelativeLayout titleLayout;
    private TextView SearchBtn, CancelBtn;
    private ImageButton backButton, rightImageButton;
    private TextView rightButton;
    private Button buttonRefresh;
    private TextView titleTextView;
    private EditText searchEditText;
    private LinearLayout topSearchLayout;
    private LinearLayout nodataView;
    private LinearLayout contentLinearLayout, linearLayoutNoDataTip, linearLayoutNetError;
    /**
     * Shared scratch field: every setLayoutView variant and setNoDataView overwrites it before
     * adding a view, so it only ever holds the most recent params.
     */
    private ViewGroup.LayoutParams layoutParams;
    public static final int TOKEN_PHOTO = 0x0b;
    public static final int TOKEN_IMAGE = 0x16;
    public static final int CROP_IMAGE = 0x21;

    public ENameApplication application;
    //加载框
    public Dialog dialog;
    /**
     * Kept public so subclasses can change status bar settings after onCreate has applied the
     * primary color.
     */
    public ImmersionBar immersionBar;

    //ViewBinding
    private Unbinder unbinder;

    //<editor-fold desc="onCreate">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is styled before setContentView, so every subclass starts with the
        // primary color unless it changes immersionBar later.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.colorPrimary).init();

        application = ENameApplication.getInstance();
        // Registered here and removed in onDestroy, so the application's list holds only
        // activities that have not yet been destroyed.
        application.getActivityList().add(this);
        ActivityTracker.setCurrentActivityName(this.getClass().getSimpleName());// 设置当前显示的ActivityName
        CommonFunction.logMessage("ActivityName:" + ActivityTracker.getCurrentActivityName());
        // The base frame must be inflated before initViews looks up its widgets; subclasses must
        // add their own content afterwards, because contentLinearLayout is only found in
        // initViews.
        setContentView(R.layout.activity_base);
        initViews();
    }
    //</editor-fold>

    //<editor-fold desc="onDestroy">
    @Override
    protected void onDestroy() {
        // The activity is removed from the temporary list too, though this class never adds it
        // there.
        application.getTempActList().remove(this);
        application.getActivityList().remove(this);
        // Unbinding releases the ButterKnife view references created by setLayoutWiewKnife; it is
        // skipped when no layout was bound that way.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
    //</editor-fold>

    @Override
    public boolean onLongClick(View v) {
        // The flag defaults to false when the preference was never written, so the first long
        // press offers the switch to the outside network.
        final boolean outsideNetwork = CommonFunction.getPreferences().getBoolean("OUTSIDE_NETWORK", false);
        new MyAlertDialog.Builder(this)
                .setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(outsideNetwork ? "切换到内网需要重启App！" : "切换到外网需要重启App！")
                .setNegativeButton("确定重启",
                        new DialogInterface.OnClickListener() {
                            @RequiresApi(api = 16)
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // commit() writes synchronously, unlike apply(), so the flipped
                                // flag is on disk before System.exit ends the process below.
                                CommonFunction.getPreferencesEditor()
                                        .putBoolean("OUTSIDE_NETWORK", !outsideNetwork)
                                        .commit();
                                // The stored user info is cleared, so the restarted app does not
                                // carry a session over to the other network.
                                CommonFunction.clearUserInfo();
                                finishAffinity();
                                System.exit(0);
                            }
                        })
                .create()
                .show();
        // Returning false leaves the long press unconsumed by this handler.
        return false;
    }
    //</editor-fold>

    //<editor-fold desc="界面初始化">
    private class BaseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                //返回按钮
                case R.id.base_btn_back:
                    onBackButtonPress();
                    break;
                case R.id.base_btn_search:
                    // The search button hides as the search bar opens; showTopSearchLayout(false)
                    // shows it again.
                    SearchBtn.setVisibility(View.GONE);
                    showTopSearchLayout(true);
                    break;
                case R.id.base_btn_cancel:
                    showTopSearchLayout(false);
                    break;
                //标题
                case R.id.base_tv_title:
                    BaseActivity.this.onCenterButtonPress();
                    break;
                //右侧按钮
                case R.id.base_btn_right:
                    onRightButtonPress();
                    break;
                //右侧图片按钮
                case R.id.base_btn_rightImage:
                    onRightImageButtonPress();
                    break;
                //重新加载的按钮
                case R.id.netstat_refresh:
                    // The refresh tap is recorded as an event before the subclass's Refresh hook
                    // runs.
                    CommonFunction.recordEvent(BaseActivity.this, "netErrorRefresh");
                    BaseActivity.this.Refresh();
                    break;
            }
        }
    }

    public void showSearchBton() {
        // Only makes the button visible; the search bar itself opens when the button is tapped.
        this.SearchBtn.setVisibility(View.VISIBLE);
    }
    //</editor-fold>

    //<editor-fold desc="XML布局文件初始化">

    private void initViews() {
        backButton = findViewById(R.id.base_btn_back);
        rightButton = findViewById(R.id.base_btn_right);
        rightImageButton = findViewById(R.id.base_btn_rightImage);
        titleTextView = findViewById(R.id.base_tv_title);
        nodataView = findViewById(R.id.nodata_view);


        contentLinearLayout = findViewById(R.id.base_lin_content);
        // 触摸内容区域时隐藏软键盘
        contentLinearLayout.setOnTouchListener(this::hideSoftInput);
        buttonRefresh = findViewById(R.id.netstat_refresh);

        linearLayoutNetError = findViewById(R.id.base_lin_netstaterror);

        linearLayoutNoDataTip = findViewById(R.id.base_lin_nodatatip);

        // 避免点击事件穿透
        titleLayout = findViewById(R.id.base_layout_titleLayout);
        // The empty handler consumes clicks on the title bar, so they do not reach views drawn
        // beneath it.
        titleLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View view) {}
        });

        topSearchLayout = findViewById(R.id.base_topSearch_ll);
        CancelBtn = findViewById(R.id.base_btn_cancel);
        SearchBtn = findViewById(R.id.base_btn_search);
        searchEditText = (EditText) findViewById(R.id.searchbase_ed_topsearch);
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down half of Enter triggers a search, so one press runs
                // onTopSearchListener once, not again on key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    onTopSearchListener();
                    showTopSearchLayout(false);
                    // Both paths return false, so the key event still gets the EditText's default
                    // handling after the search hook runs.
                    return false;
                }
                return false;
            }
        });
        SearchBtn.setOnClickListener(new BaseClickListener());
        CancelBtn.setOnClickListener(new BaseClickListener());
        backButton.setOnClickListener(new BaseClickListener());
        buttonRefresh.setOnClickListener(new BaseClickListener());
        rightButton.setOnClickListener(new BaseClickListener());
        rightImageButton.setOnClickListener(new BaseClickListener());
        titleTextView.setOnClickListener(new BaseClickListener());
        // 避免点击事件穿透
        contentLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        linearLayoutNoDataTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        linearLayoutNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The loading dialog is created once per activity but not shown here; subclasses show and
        // dismiss the shared dialog field.
        dialog = CommonFunction.createLoadingDialogWithMessage(this, "加载中...");
    }
    //</editor-fold>

    private boolean hideSoftInput(View view, MotionEvent event) {
        // hideSoftInputFromWindow uses the touched view's window token, and the null check skips
        // hiding if the service is unavailable.
        InputMethodManager inputMethodManager = (InputMethodManager) BaseActivity.this.getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return false;
    }

    //<editor-fold desc="一些方法">
    public void showTopSearchLayout(boolean isshow) {
        if (isshow) {

            // Opening the bar hides the title and back button so the search field takes their
            // place. It also disables the search button so it can't be triggered while the bar is
            // open.
            topSearchLayout.setVisibility(View.VISIBLE);
            SearchBtn.setEnabled(false);
            titleTextView.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            showBackButton(false);
            searchEditText.setFocusable(true);
            searchEditText.requestFocus();

            SearchBtn.setVisibility(View.GONE);

            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard state rather than forcing it open, so it relies
            // on the keyboard being hidden when the bar opens.
            inputMethodManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, 2);
        } else {
            topSearchLayout.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            SearchBtn.setEnabled(true);
            showBackButton(true);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The keyboard is closed through the search field's window token, since that field
            // held focus while the bar was open.
            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            SearchBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty hook run by the refresh buttons; subclasses override it to reload their data.
     */
    protected void Refresh() {
    }

    public String getTopSearchEdite() {
        // Returns the search field's current text. It can be read whether or not the bar is open.
        return this.searchEditText.getText().toString();
    }

    //当没有操作时，执行一个方法
    public void doAMethodWhenNoOperate() {
    }

    //重写当没有操作时执行的方法，支持传参
    public void doAMethodWhenNoOperate(String jsonString) {
        // The string form only forwards its argument to handlerProtectOperate, which is empty
        // here, so both forms do nothing unless a subclass overrides them.
        handlerProtectOperate(jsonString);
    }

    //当自动登陆成功时执行的方法
    public void doAMethodWhenAutoLoginSuccess() {
    }

    @Override
    public Resources getResources() {
        // Every resource lookup passes through here, so a user font size setting is reset to scale
        // 1 before the resources are used. For example, fontScale 1.3 is rewritten to 1 and the
        // shared configuration is updated in place.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {
            //非默认值
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here applies the font scale reset to a configuration change before
        // the superclass handles it.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    public void handlerProtectOperate(String jsonString) {
    }
    //</editor-fold>

    //<editor-fold desc="响应方法">


    public void onBackButtonPress() {
        // The title bar's back button acts like the system back key unless a subclass overrides
        // this method.
        BaseActivity.this.onBackPressed();
    }

    public void onTopSearchListener() {
    }

    public void onCenterButtonPress() {
    }

    public void onRightButtonPress() {
    }

    public void onRightImageButtonPress() {
    }
    //</editor-fold>

    //<editor-fold desc="属性方法">

    public TextView getRightButton() {
        return this.rightButton;
    }

    public void setRightButton(Button button) {
        this.rightButton = button;
    }

    public ImageButton getRightImageButton() {
        return this.rightImageButton;
    }

    public int getTitleLayoutHeight() {
        // View.getHeight is 0 until the title bar has been laid out, so calling this during
        // onCreate gives 0.
        return this.titleLayout.getHeight();
    }

    public TextView getTitleTextView() {
        return this.titleTextView;
    }

    public void setTitleTextView(TextView textView) {
        this.titleTextView = textView;
    }
    //</editor-fold>

    //<editor-fold desc="显示/隐藏类方法">
    public void hideTitleLayout() {
        // GONE, not INVISIBLE, so the title bar stops taking up space in the layout.
        titleLayout.setVisibility(View.GONE);
    }

    public void showBackButton(boolean isShow) {
        if (isShow)
            this.backButton.setVisibility(View.VISIBLE);
        else
            this.backButton.setVisibility(View.GONE);
    }

    /**
     * Toggles the panel that setNoDataView fills; it is a different panel from the one
     * isShowNoDataLayout toggles.
     */
    public void isShowNoData(boolean isShow) {
        if (isShow) {
            nodataView.setVisibility(View.VISIBLE);
        } else {
            nodataView.setVisibility(View.GONE);
        }
    }

    public void showRightButton(boolean show) {
        if (show) {
            this.rightButton.setVisibility(View.VISIBLE);
        } else
            this.rightButton.setVisibility(View.GONE);
    }

    public void showRightImageButton(boolean show) {
        if (show) {
            this.rightImageButton.setVisibility(View.VISIBLE);
        } else
            this.rightImageButton.setVisibility(View.GONE);
    }

    private void onNetErrorRefresh(View view) {
        // Target of the method reference set in setLayoutView for the inflated network-error
        // layout's refresh button.
        Refresh();
    }

    /**
     * 显示 联网失败
     */
    public void isShowNetStatErrorLayout(boolean isShow) {
        if (isShow) {
            linearLayoutNetError.setVisibility(View.VISIBLE);
        } else {
            linearLayoutNetError.setVisibility(View.GONE);
        }
    }

    /**
     * 显示 没数据
     */
    public void isShowNoDataLayout(boolean isShow) {
        if (isShow) {
            linearLayoutNoDataTip.setVisibility(View.VISIBLE);
        } else {
            linearLayoutNoDataTip.setVisibility(View.GONE);
        }
    }
    //</editor-fold>

    //<editor-fold desc="设置类方法">

    public void setRightButtonDrawables(int drawableId) {
        // Setting an icon also makes the right button visible, as every right-button setter here
        // does.
        this.showRightButton(true);
        Drawable drawable = getResources().getDrawable(drawableId);
        // setCompoundDrawables draws nothing without bounds. The left and top edges start at 5 and
        // 4, so a 48x48 drawable gets a 43x44 box.
        drawable.setBounds(5, 4, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.rightButton.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void setTitle(int titleId) {
        // The title overrides write to the custom title view in the base layout, not the window
        // title the platform would otherwise set.
        this.titleTextView.setText(titleId);
    }

    public void setTitle(String title) {
        this.titleTextView.setText(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.titleTextView.setText(title);
    }

    public void setRightButtonName(int nameId) {
        this.showRightButton(true);
        this.rightButton.setText(nameId);
    }

    public void setRightButtonName(String name) {
        this.showRightButton(true);
        this.rightButton.setText(name);
    }

    public void setRightButtonClickable(boolean clickable) {
        this.showRightButton(true);
        this.rightButton.setClickable(clickable);
    }

    public void setRightImageButtonIcon(int iconId) {
        this.showRightImageButton(true);
        this.rightImageButton.setImageResource(iconId);
    }

    public void setRightButtonIcon(int iconId) {
        this.showRightButton(true);
        // The icon replaces the button's background, unlike setRightButtonDrawables, which adds it
        // as a right-side compound drawable.
        this.rightButton.setBackgroundResource(iconId);
    }

    public void setLayoutView(int layoutId) {
        // Inflated with a null root and then given MATCH_PARENT (-1) params, so the layout fills
        // the content area whatever its root attributes say.
        View layoutView = LayoutInflater.from(this).inflate(layoutId, null);
        this.layoutParams = new ViewGroup.LayoutParams(-1, -1);
        this.contentLinearLayout.addView(layoutView, this.layoutParams);
        // 给无网络添加刷新
        if (layoutId == R.layout.layout_netstatserror) {
            Button refreshButton = layoutView.findViewById(R.id.netstat_refresh);
            refreshButton.setOnClickListener(this::onNetErrorRefresh);
        }
    }

    public void setLayoutWiewKnife(int layoutId) {
        View layoutView = LayoutInflater.from(this).inflate(layoutId, null);
        this.layoutParams = new ViewGroup.LayoutParams(-1, -1);
        this.contentLinearLayout.addView(layoutView, this.layoutParams);
        // Binding has to come after addView, because ButterKnife looks up the annotated views in
        // the activity's view tree.
        unbinder = ButterKnife.bind(this);
        if (layoutId == R.layout.layout_netstatserror) {
            Button refreshButton = layoutView.findViewById(R.id.netstat_refresh);;
            refreshButton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Refresh();
                }
            });
        }
    }

    public void setContentViewByBinding(View binding_view) {
        // Meant for view-binding roots that were inflated elsewhere; the view fills the content
        // area.
        this.layoutParams = new ViewGroup.LayoutParams(-1, -1);
        this.contentLinearLayout.addView(binding_view, this.layoutParams);
    }

    public void setLayoutView(int layoutId, boolean matchParent) {
        View layoutView = LayoutInflater.from(this).inflate(layoutId, null);
        if (matchParent) {
            this.layoutParams = new ViewGroup.LayoutParams(-1, -1);
        } else
            this.layoutParams = new ViewGroup.LayoutParams(-2, -2);
        this.contentLinearLayout.addView(layoutView, this.layoutParams);
    }

    public void setLayoutView(View view) {
        this.layoutParams = new ViewGroup.LayoutParams(-1, -1);
        this.contentLinearLayout.addView(view, this.layoutParams);
    }

    public void setNoDataView(int viewId, String text, String positiveText, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(this).inflate(viewId, null);
        layoutParams = new ViewGroup.LayoutParams(-1, -1);
        // Each setNoDataView call replaces the panel's previous contents. The panel is left hidden
        // until isShowNoData(true) is called.
        nodataView.removeAllViews();
        nodataView.addView(view, layoutParams);
        nodataView.setVisibility(View.GONE);
        // The inflated layout must contain nodata_warn and imm_add, because their texts and
        // listener are set without null checks.
        TextView textView = nodataView.findViewById(R.id.nodata_warn);
        textView.setText(text);
        Button button = nodataView.findViewById(R.id.imm_add);
        button.setText(positiveText);
        button.setOnClickListener(onClickListener);
    }

    public void setNoDataView(int viewId, String text, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(this).inflate(viewId, null);
        layoutParams = new ViewGroup.LayoutParams(-1, -1);
        nodataView.removeAllViews();
        nodataView.addView(view, layoutParams);
        nodataView.setVisibility(View.GONE);
        TextView textView = nodataView.findViewById(R.id.nodata_warn);
        textView.setText(text);
        // This variant keeps whatever button text the inflated layout defines.
        Button button = nodataView.findViewById(R.id.imm_add);
        button.setOnClickListener(onClickListener);
    }

    public void setNoDataView(int viewId, int dra, String text, String positiveText, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(this).inflate(viewId, null);
        layoutParams = new ViewGroup.LayoutParams(-1, -1);
        nodataView.removeAllViews();
        nodataView.addView(view, layoutParams);
        nodataView.setVisibility(View.GONE);
        TextView textView = nodataView.findViewById(R.id.nodata_warn);
        Drawable drawable = getResources().getDrawable(dra);
        drawable.setBounds(5, 4, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Passing the drawable in the second slot puts the icon above the warning text.
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setText(text);
        Button button = nodataView.findViewById(R.id.imm_add);
        button.setText(positiveText);
        button.setOnClickListener(onClickListener);
    }

    private void onCallConfirm(DialogInterface dialog, int which) {
        callCustomerService();
    }

    /**
     * Cancel handler that does nothing of its own.
     */
    private static void onCallCancel(DialogInterface dialog, int which) {
    }
    //</editor-fold>

    //<editor-fold desc="显示拨打电话窗口">
    public void showCallDialog() {
        new MyAlertDialog.Builder(this)
                .setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage("400-1234-567")
                .setPositiveButton("拨打", (dialog, which) -> onCallConfirm(dialog, which))
                .setNegativeButton("取消", (dialog, which) -> onCallCancel(dialog, which))
                .create()
                .show();
    }
    //</editor-fold>

    //<editor-fold desc="拨打电话功能">
    private void callCustomerService() {
        String clientTag = "customerForgetCall";
        // The event is recorded before the dialer opens.
        CommonFunction.recordEvent(this, clientTag);
        //点击拨打电话
        Intent dialIntent = new Intent("android.intent.action.DIAL");
        Uri telUri = Uri.parse("tel:4001234567");
        dialIntent.setData(telUri);
        startActivity(dialIntent);
    }
    //</editor-fold>

    //<editor-fold desc="基础剪裁方法">
    public void zoomPic(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Asks for a square 1:1 crop at 300x300 pixels. With return-data true the cropped bitmap
        // is requested in the result extras, which reach onActivityResult with request code 9.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 9);
    }
    //</editor-fold>

  @Override
    protected void onStop() {
        // Whether the user left the app, or only moved between its own screens.
        boolean left = CommonFunction.hasLeftForeground(this);
        // Every stop of any BaseActivity overwrites this static timestamp, so onRestart measures
        // time since the most recent stop in the app.
        AppConstants.lastStopTime = System.currentTimeMillis();
        if(left){
            AppConstants.appInForeground = false;
        }
        // The lock is armed only when a password is enabled and set, a token exists, and the user
        // has left the app. Moving between the app's own screens clears it in the else branch.
        if (CommonFunction.isPasswordEnabled(this)
                && CommonFunction.hasPassword(this)
                && !UserInfo.TOKEN.isEmpty()
                && left
        ) {
            UserInfo.isOpenLock = true;
            AppConstants.appInForeground = false;
        } else {
            UserInfo.isOpenLock = false;
        }
        // The flags are set before super.onStop so they are in place for onRestart.
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppConstants.appInForeground = true;
        // The comparison is against 60000 ms. For example, a restart 90 s after the last stop
        // gives 90000 > 60000, so the lock check goes ahead; a restart after 30 s does not.
        long timeDelay = System.currentTimeMillis() - AppConstants.lastStopTime;
        boolean timeOut = timeDelay > 1 * 60 * 1000;
        // The token itself is masked in the log; only whether it is empty shows.
        CommonFunction.logMessage("&&&&&&&是否TimeOut:" + timeOut + ",是否OpenLock:,用户Token:" + (UserInfo.TOKEN.isEmpty() ? "" : "***"));

        // The password and token conditions are checked again, so a logout or a disabled password
        // while away skips the lock screen.
        if (timeOut && UserInfo.isOpenLock
                && CommonFunction.isPasswordEnabled(this)
                && CommonFunction.hasPassword(this)
                &&!UserInfo.TOKEN.equals("")) {
            Intent gestureLockActivity = new Intent(this, GesturePwdActivity.class);
            // fromId 2 tells GesturePwdActivity which path opened it.
            gestureLockActivity.putExtra("fromId", 2);
            startActivity(gestureLockActivity);
            CommonFunction.logMessage("执行OnRestart跳转到手势^^^^^^^^^^^^^^^");
            // The flag is cleared after launching, so a second restart does not open the lock
            // screen again without a new qualifying onStop.
            UserInfo.isOpenLock = false;
        }
    }

}
