/*
 * Base screen for search pages. It wires up a title bar, a search box with a clear icon, a content
 * area, a sliding panel of search conditions, and error and no-data tips, which callers fill and
 * toggle through the public add and show methods. The panel's position is the leftMargin of
 * left_layout, kept between 0 and -drawerWidth. Taps on the search button go through
 * contentGestureDetector to toggle it, while touches on the ceshi overlay go through
 * drawerGestureDetector to drag or close it. DrawerSlideTask animates each move in SLIDE_OFFSET
 * steps. onStop and onRestart share static timing and lock flags in order to open the gesture
 * password screen after a long absence.
 */
package cn.raldefen.manage.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import cn.raldefen.manage.R;
import cn.raldefen.manage.app.ActivityTracker;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.StatusBarTint;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Also serves as the click listener for content_layout, though its onClick handles no ids.
 */
public class SearchBaseActivity extends RxAppCompatActivity implements OnClickListener {

    public ENameApplication application;
    /**
     * Pixels the panel margin moves per animation frame. The sign picks the direction: positive
     * goes toward 0, negative toward -drawerWidth.
     */
    private static final int SLIDE_OFFSET = 500;
    private LinearLayout search_conditions_layout;
    private LinearLayout left_layout;
    private LinearLayout content_layout;
    private LinearLayout norequests_layout;
    private LinearLayout err_layout;
    /**
     * Overlay made visible when the search button opens the panel. Its touches drive drawer drags,
     * and its window token is used to hide the keyboard.
     */
    public View ceshi;
    private GestureDetector drawerGestureDetector;
    private GestureDetector contentGestureDetector;
    /**
     * Running sum of onScroll distanceX since the last down event; each gesture listener's onDown
     * resets it to 0.
     */
    private float currentXPosition;
    private ViewGroup.LayoutParams layoutParams;
    private EditText ed_topsearch;
    private RelativeLayout baseSearch_Rl_title;
    private ImageButton btn_back;
    private ImageButton btn_search;
    private TextView titleName;
    private boolean have_init_width = false;
    private int screenWidth;
    /**
     * Width of search_conditions_layout in pixels, and the far limit of left_layout's leftMargin.
     * It stays 0 until the first pre-draw pass.
     */
    private int drawerWidth = 0;
    private ImageView img_titlecenter;
    /**
     * Set while an overlay drag is moving the panel between its limits. The touch listeners settle
     * the panel on ACTION_UP only when it is set.
     */
    private boolean scrolling = false;
    private StatusBarTint tintManager;
    private LinearLayout lin_topsearch;
    private ImageView ed_topsearchclear;
    private View shadeView;
    private Button netstat_refresh;

    /**
     * Waits for the first pre-draw, when layout has measured the views, to stretch left_layout to
     * the screen width and record the conditions width. The flag makes later frames skip this
     * work, and returning true lets every draw go ahead.
     */
    private void setupDrawerWidth() {
        left_layout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    public boolean onPreDraw() {
                        if (!have_init_width) {
                            screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) left_layout.getLayoutParams();
                            params.width = screenWidth;
                            left_layout.setLayoutParams(params);
                            drawerWidth = search_conditions_layout.getWidth();
                            have_init_width = true;
                        }
                        return true;
                    }
                });
    }

    /**
     * Makes the status bar translucent so the window draws beneath it, then paints a tint of the
     * given color resource behind the bar.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarColor(int color) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(params);
        tintManager = new StatusBarTint(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(this.getResources().getColor(color));
    }

    /**
     * Passing true sets the search box's input type to none, so it takes no typing, and shows the
     * shade. Passing false restores plain text input and hides the shade. Drags and slides call
     * this as the margin moves toward either limit.
     */
    private void setSearchEditable(boolean isContentEditable) {
        if (isContentEditable) {
            ed_topsearch.setInputType(InputType.TYPE_NULL);
            shadeView.setVisibility(View.VISIBLE);
        } else {
            ed_topsearch.setInputType(InputType.TYPE_CLASS_TEXT);
            shadeView.setVisibility(View.GONE);
        }
    }

    /**
     * Skips the call when the input method is inactive or nothing holds focus. Any view's window
     * token works here because all views in one window share it, so ceshi's token is used.
     */
    private void hideKeyboard() {
        if (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .isActive() && getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(ceshi.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void hideOverlay() {
        ceshi.setVisibility(View.GONE);
        hideKeyboard();
    }

    /**
     * The clear icon's listener reads ed_topsearch, which is assigned further down. This works
     * because the listener only runs on a later click, after this method has finished.
     */
    private void initViews() {

        ceshi = findViewById(R.id.ceshi);

        img_titlecenter = (ImageView) findViewById(R.id.searchBase_img_titlecenter);

        baseSearch_Rl_title = (RelativeLayout) findViewById(R.id.baseSearch_Rl_title);

        btn_back = (ImageButton) findViewById(R.id.searchBase_backBtnId);

        btn_search = (ImageButton) findViewById(R.id.searchBase_searchBtnId);

        titleName = (TextView) findViewById(R.id.searchBase_titleNameId);

        left_layout = (LinearLayout) findViewById(R.id.searchBase_leftViewId);
        content_layout = (LinearLayout) findViewById(R.id.searchBase_contentId);
        lin_topsearch = (LinearLayout) findViewById(R.id.searchbase_lin_topsearch);
        ed_topsearchclear = (ImageView) findViewById(R.id.searchbase_ed_topsearchclear);
        shadeView = findViewById(R.id.shadeView);
        ed_topsearchclear.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ed_topsearch.setText("");
            }
        });
        // Content clicks go to this activity's onClick, whose switch handles no ids.
        content_layout.setOnClickListener(this);
        search_conditions_layout = (LinearLayout) findViewById(R.id.searchBase_searchConditionsId);
        err_layout = (LinearLayout) findViewById(R.id.basesearch_lin_netstaterror);
        norequests_layout = (LinearLayout) findViewById(R.id.basesearch_lin_nodatatip);

        ed_topsearch = (EditText) findViewById(R.id.searchbase_ed_topsearch);
        btn_back.setOnClickListener(new BackClickListener());
        btn_search.setOnTouchListener(new SearchTouchListener());
        netstat_refresh = (Button) findViewById(R.id.netstat_refresh);

        ceshi.setOnTouchListener(new ContentTouchListener());
        // Long press is turned off on both detectors so that a slow press still ends in
        // onSingleTapUp instead of being taken as a long press.
        contentGestureDetector = new GestureDetector(new ContentTapGestureListener());
        contentGestureDetector.setIsLongpressEnabled(false);
        drawerGestureDetector = new GestureDetector(new DrawerDragGestureListener());
        drawerGestureDetector.setIsLongpressEnabled(false);

        ed_topsearch.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows only when the box has focus and holds text; losing focus
                // always hides it.
                if (hasFocus) {
                    if (!ed_topsearch.getText().toString().equals("")) {
                        ed_topsearchclear.setVisibility(View.VISIBLE);
                    }
                } else {
                    ed_topsearchclear.setVisibility(View.GONE);

                }

            }
        });
        ed_topsearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Runs regardless of focus, so clearing the box through the icon with an empty
                // setText hides the icon at once.
                if (ed_topsearch.getText().toString().equals("")) {
                    ed_topsearchclear.setVisibility(View.GONE);
                } else {
                    ed_topsearchclear.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Consume clicks on the title bar
        baseSearch_Rl_title.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        setupDrawerWidth();

        // Submits on the Enter key-down only, so the matching key-up does not submit a second
        // time. Returning false leaves the key to the box's default handling.
        ed_topsearch.setOnKeyListener(new OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    onSearchSubmit();
                }
                return false;
            }
        });
        netstat_refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the refresh event before handing off to the onRefresh hook.
                CommonFunction.recordEvent(SearchBaseActivity.this, "netErrorRefresh");
                onRefresh();
            }
        });

        titleName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title text clicks are forwarded to the center image, so a listener set through
                // getTitleCenterImage also serves the title.
                img_titlecenter.performClick();
            }
        });

        // These empty listeners make the tip layouts clickable, so taps on them are consumed
        // rather than reaching the views beneath.
        norequests_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        err_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    public ImageView getTitleCenterImage() {
        return img_titlecenter;
    }

    public View getShadeView() {
        return shadeView;
    }

    /**
     * Unlike isShowNoDataLayout, showing the tip here also replaces its layout params with
     * full-size FrameLayout params that have zero margins.
     */
    public void showNoDataTip(boolean isNeedShow) {
        if (isNeedShow) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            this.norequests_layout.setLayoutParams(params);
            this.norequests_layout.setVisibility(View.VISIBLE);
            params.setMargins(0, 80, 0, 0);
        } else {
            this.norequests_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Hook run by the network-error refresh button; it does nothing in this class.
     */
    public void onRefresh() {

    }

    /**
     * Inflating with a null parent drops the root's XML layout params, so full-size params are
     * supplied when adding. Each call appends another child to content_layout.
     */
    public void addContentView(int contentResourceId) {
        View v = LayoutInflater.from(this).inflate(contentResourceId, null);
        layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        content_layout.addView(v, layoutParams);

    }

    /**
     * Works like addContentView but adds into the conditions panel, whose measured width becomes
     * drawerWidth at the first pre-draw.
     */
    public void addSearchConditionsView(int contentResourceId) {
        View v = LayoutInflater.from(this).inflate(contentResourceId, null);
        layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        search_conditions_layout.addView(v, layoutParams);
    }

    public void setTitleText(int titleResourceId) {
        titleName.setText(titleResourceId);
    }

    public void setTitleText(String titleString) {
        titleName.setText(titleString);
    }

    /**
     * Returns the search box in both cases, so callers can set hints or listeners after choosing
     * visibility.
     */
    public EditText showSearchEdit(boolean isShow) {
        if (isShow) {
            lin_topsearch.setVisibility(View.VISIBLE);
        } else {
            lin_topsearch.setVisibility(View.GONE);
        }
        return ed_topsearch;

    }

    /**
     * Hook run when Enter is pressed in the search box; it does nothing in this class.
     */
    public void onSearchSubmit() {

    }

    /**
     * Runs on every resource lookup. If the system font scale is 1.3, the first call rewrites the
     * shared configuration to 1, and later calls find 1 and skip the update, so text sizes ignore
     * the user's font setting.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();

        //Force default font scale
        if (config.fontScale != 1) {
            config.fontScale = 1;

            res.updateConfiguration(config, res.getDisplayMetrics());
        }

        return res;
    }

    /**
     * Routes the back button through onBackPressed, so an open panel is closed before the screen
     * is left.
     */
    private class BackClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.searchBase_backBtnId:
                    onBackPressed();
                    break;

                default:
                    break;
            }
        }

    }

    public void isShowNetStatErrorLayout(boolean isShow) {
        if (isShow) {
            err_layout.setVisibility(View.VISIBLE);
        } else {
            err_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles visibility only, leaving the tip's layout params as they are.
     */
    public void isShowNoDataLayout(boolean isShow) {
        if (isShow) {
            norequests_layout.setVisibility(View.VISIBLE);
        } else {
            norequests_layout.setVisibility(View.GONE);
        }
    }

    /**
     * When a drag has been flagged, a release settles the panel at the nearer limit. Every event
     * then goes to the tap detector, whose result decides whether the touch is consumed.
     */
    private class SearchTouchListener implements
            android.view.View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (MotionEvent.ACTION_UP == event.getAction()) {
                if (scrolling) {

                    content_layout.focusableViewAvailable(left_layout);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) left_layout
                            .getLayoutParams();

                    // Halfway rule: with a 1080 px screen the threshold is -540. A margin of -600
                    // slides on toward -drawerWidth, while -300 slides back to 0.
                    if (params.leftMargin < -(screenWidth / 2)) {
                        new DrawerSlideTask().execute(-SLIDE_OFFSET);
                    } else {
                        new DrawerSlideTask().execute(SLIDE_OFFSET);


                    }


                }
            }

            return contentGestureDetector.onTouchEvent(event);
        }
    }

    /**
     * Uses the same settle rule for overlay drags, and settling back toward 0 also hides the
     * overlay and keyboard. Events then go to the drag detector.
     */
    private class ContentTouchListener implements
            android.view.View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (MotionEvent.ACTION_UP == event.getAction()) {
                if (scrolling) {

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) left_layout
                            .getLayoutParams();
                    if (params.leftMargin < -(screenWidth / 2)) {
                        new DrawerSlideTask().execute(-SLIDE_OFFSET);
                    } else {
                        new DrawerSlideTask().execute(SLIDE_OFFSET);
                        hideOverlay();
                    }

                }
            }

            return drawerGestureDetector.onTouchEvent(event);
        }
    }

    private class ContentTapGestureListener implements
            GestureDetector.OnGestureListener {

        /**
         * Returning true from onDown is needed for GestureDetector to keep tracking the gesture
         * and later report the tap. It also clears drag state for the new gesture.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            currentXPosition = 0.0F;
            scrolling = false;
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        /**
         * Toggles based on the current margin. At 0 or more it slides toward -drawerWidth and
         * shows the overlay; otherwise it slides back to 0 and hides the overlay.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (((RelativeLayout.LayoutParams) left_layout
                    .getLayoutParams()).leftMargin >= 0) {
                new DrawerSlideTask().execute(-SLIDE_OFFSET);
                ceshi.setVisibility(View.VISIBLE);
            } else {

                new DrawerSlideTask().execute(SLIDE_OFFSET);

                hideOverlay();
            }
            return true;
        }

    }

    private class DrawerDragGestureListener implements
            GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            currentXPosition = 0.0F;
            scrolling = false;
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // distanceX is the x change since the previous scroll event, positive when the finger
            // moves left. The running sum, not the single step, is subtracted each time, so steps
            // of 10 and 10 lower the margin by 10 and then by 20. Compound assignment truncates
            // the float into the int margin, so -100 minus 20.7 becomes -120.
            currentXPosition += distanceX;

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) left_layout
                    .getLayoutParams();
            // A margin of exactly 0 is never dragged; in that case the gesture only hides the
            // overlay and keyboard.
            if (params.leftMargin != 0) {
                scrolling = true;

                // The shade is hidden and input re-enabled while the panel moves, and reaching
                // -drawerWidth below turns them back. Hitting either limit clears scrolling, so a
                // release there does not settle the panel again.
                setSearchEditable(false);

                params.leftMargin -= currentXPosition;

                if (params.leftMargin <= -drawerWidth) {
                    scrolling = false;
                    params.leftMargin = -drawerWidth;
                    setSearchEditable(true);
                } else if (params.leftMargin >= 0) {
                    scrolling = false;
                    params.leftMargin = 0;
                }


                left_layout.setLayoutParams(params);
            } else {

                hideOverlay();

            }

            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            // A tap on the overlay slides the panel back to margin 0.
            resetDrawer();

            return true;
        }

    }

    /**
     * Animates the panel. The background thread sends one progress step per display frame, and
     * onProgressUpdate moves the margin on the main thread, where views must be changed.
     */
    private class DrawerSlideTask extends AsyncTask<Integer, Integer, Void> {
        @Override
        protected Void doInBackground(Integer... params) {
            // The step count is drawerWidth divided by the step size, rounded up: 720 with 500
            // gives 2 steps, and 1000 gives exactly 2. While drawerWidth is still 0 the count is 0
            // and nothing moves.
            int update = drawerWidth % Math.abs(params[0]) == 0 ? drawerWidth
                    / Math.abs(params[0]) : drawerWidth / Math.abs(params[0])
                    + 1;
            for (int i = 0; i < update; i++) {
                publishProgress(params[0]);
                try {
                    // Spaces the progress updates one display frame apart so the slide shows as
                    // movement instead of a single jump.
                    Thread.sleep((long) Math.ceil(1000f / getWindowManager().getDefaultDisplay().getRefreshRate()));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) left_layout
                    .getLayoutParams();


            // Each step is clamped to the limits, so the partial last step of a 720 px slide stops
            // at exactly 0 or -drawerWidth.
            if (values[0] > 0) {
                params.leftMargin = Math.min(params.leftMargin += values[0], 0);
                setSearchEditable(false);
            } else {
                params.leftMargin = Math.max(params.leftMargin += values[0],
                        -drawerWidth);
                setSearchEditable(true);
            }
            left_layout.setLayoutParams(params);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The keyboard is hidden on the main thread before the first step is sent.
            hideKeyboard();
        }
    }

    /**
     * While the shade is visible, Back slides the panel back to margin 0 instead of leaving the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (shadeView.getVisibility() == View.VISIBLE) {
            resetDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initViews, whose lookups need the inflated layout. The
        // activity joins the application's activity list here and leaves it in onDestroy.
        super.onCreate(savedInstanceState);
        application = ENameApplication.getInstance();
        setContentView(R.layout.activity_search_base_not_drawer);

        initViews();
        ActivityTracker.setCurrentActivityName(this.getClass().getSimpleName());
        CommonFunction.logMessage("ActivityName:" + ActivityTracker.getCurrentActivityName());

        application.getActivityList().add(this);
        setStatusBarColor(R.color.background);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        application.getActivityList().remove(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppConstants.appInForeground = true;

        // Milliseconds since the last onStop stamped AppConstants.lastStopTime.
        long cachedTime = System.currentTimeMillis()
                - AppConstants.lastStopTime;

        // The lock screen opens only after more than 60 s away, and only if onStop armed it
        // because the app had left the foreground.
        if (cachedTime > 60000L
                && UserInfo.isOpenLock) {
            // Opens the lock screen only if the password setting, a stored password and a login
            // token all still hold. Clearing isOpenLock keeps later restarts from launching it
            // again until onStop arms it anew.
            if (CommonFunction.isPasswordEnabled(SearchBaseActivity.this)
                    && CommonFunction.hasPassword(SearchBaseActivity.this)
                    && (!UserInfo.TOKEN.equals(""))) {

                Intent intent = new Intent(SearchBaseActivity.this,
                        GesturePwdActivity.class);
                intent.putExtra("fromId", 2);
                startActivity(intent);
                UserInfo.isOpenLock = false;
            }
        }

    }

    @Override
    protected void onStop() {

        super.onStop();
        // Whether the user left the app, or only moved to another of its own activities.
        boolean left = CommonFunction.hasLeftForeground(this);
        // Stamped on every stop, including moves between this app's own activities.
        // AppConstants.lastStopTime is static, so onRestart measures from the latest stop written
        // by any code that sets it.
        AppConstants.lastStopTime = (System.currentTimeMillis());

        if (left) {
            AppConstants.appInForeground = false;
        }
        // Arm the lock only when the lock is enabled, a password exists, a token is present and
        // the app has left the foreground. Every other case disarms it.
        if (CommonFunction.isPasswordEnabled(SearchBaseActivity.this)
                && CommonFunction.hasPassword(SearchBaseActivity.this)
                && (!UserInfo.TOKEN.equals(""))
                && left) {
            UserInfo.isOpenLock = true;
        } else {
            UserInfo.isOpenLock = false;
        }

    }

    /**
     * Replaces the view that setSearchEditable toggles and onBackPressed checks; the previous
     * shade view is left as it was.
     */
    public void setShadeView(View shadeView) {
        this.shadeView = shadeView;
    }

    /**
     * Slides the margin back toward 0 and hides the overlay and keyboard. It is reached from Back
     * while the shade is visible and from taps on the overlay.
     */
    public void resetDrawer() {
        new DrawerSlideTask().execute(SLIDE_OFFSET);
        hideOverlay();
    }
}
