/*
 * Wraps subclass content in a shared frame with an action bar, a title and a friend button, and
 * offers a long-press dialog that switches the network setting. onCreate captures the host
 * activity and onCreateView inflates the frame and finds its views. Subclasses then add their own
 * layout into content through setLayoutView or setLayoutViewWithButter, so those calls need
 * onCreateView to have run. After onActivityCreated, visibility hints are forwarded to the
 * onVisible and onInVisible hooks. Launches through the overridden startActivity set a flag
 * recording that the user left for another screen.
 */
package cn.raldefen.manage.rework.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.friend.MyFriendActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.StatusBarUtil;
import cn.raldefen.manage.views.MyAlertDialog;

import com.trello.navi2.component.support.NaviFragment;

import app.database.FriendMessageDao;

public class BaseFragment extends NaviFragment implements View.OnClickListener, View.OnLongClickListener {

    public AppCompatActivity mActivity;

    /**
     * This is set to true each time startActivity launches a screen; nothing in this class resets
     * it.
     */
    public boolean isToOtherActivity;

    protected RelativeLayout actionBarLayout;
    private TextView friendTextView;
    private TextView titleTextView;

    public TextView friendNum;

    public LinearLayout content;
    protected LinearLayout llContainer;
    /**
     * Becomes true in onActivityCreated; until then setUserVisibleHint does not call the
     * visibility hooks.
     */
    private boolean isVisible;
    /**
     * Set only by setLayoutViewWithButter and released in onDestroy.
     */
    Unbinder unbinder;

    // Toggles the network setting and restarts the process
    private void restartApp(boolean isOutsideNetwork, DialogInterface dialog, int which) {
        // commit writes synchronously, so the flipped flag is stored before System.exit ends the
        // process, which a pending apply could miss. User info is cleared and all activities in
        // the task are finished before the exit.
        CommonFunction.getPreferencesEditor().putBoolean("OUTSIDE_NETWORK", !isOutsideNetwork).commit();
        CommonFunction.clearUserInfo();
        mActivity.finishAffinity();
        System.exit(0);
    }

    public void hideTitleLayout() {
        actionBarLayout.setVisibility(View.GONE);
    }

    public void initRootViewData() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) actionBarLayout.getLayoutParams();
        // Pushes the action bar down by the status-bar height by changing its layout params object
        // in place.
        lp.setMargins(0, StatusBarUtil.getStatusBarHeight(getContext()), 0, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isVisible = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_fragment_friend:
                // An empty token opens the login screen. Otherwise the friend screen opens and
                // FriendMessageDao.setSystemMsgTop is called after the launch.
                if (null != UserInfo.TOKEN && UserInfo.TOKEN.isEmpty()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, MyFriendActivity.class));
                    FriendMessageDao.setSystemMsgTop();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here and used by every helper below; the cast needs the host to be an
        // AppCompatActivity.
        mActivity = (AppCompatActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.base_fragment_layout, container, false);
        llContainer = view.findViewById(R.id.ll_container);
        actionBarLayout = view.findViewById(R.id.base_fragment_actionBar);
        titleTextView = view.findViewById(R.id.base_fragment_title);
        friendTextView = view.findViewById(R.id.base_fragment_friend);
        content = view.findViewById(R.id.base_fragment_content);
        friendNum = view.findViewById(R.id.firend_num);
        friendTextView.setOnClickListener(this);
        // Must run after actionBarLayout has been found, since it reads that view's layout params.
        initRootViewData();
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        boolean isOutsideNetwork = CommonFunction.getPreferences().getBoolean("OUTSIDE_NETWORK", false);
        new MyAlertDialog.Builder(mActivity)
                .setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(isOutsideNetwork ? "切换到内网需要重启App！" : "切换到外网需要重启App！")
                .setNegativeButton("确定重启", (dialog, which) -> restartApp(isOutsideNetwork, dialog, which))
                .create().show();
        // Returning false reports the long press as not consumed.
        return false;
    }

    public void setLayoutView(int layoutResID) {
        // Inflating with a null parent drops the root's XML layout params, so explicit
        // MATCH_PARENT params are supplied when the view is added to content.
        View view = LayoutInflater.from(mActivity).inflate(layoutResID, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content.addView(view, params);
    }

    public void setLayoutViewWithButter(int layoutResID) {
        View view = LayoutInflater.from(mActivity).inflate(layoutResID, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content.addView(view, params);
        // The fragment is the binding target, so annotated fields in subclasses are filled from
        // the added view; the returned unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, view);
    }

    public void setTitle(int id) {
        titleTextView.setText(mActivity.getResources().getString(id));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onActivityCreated, a hint change only updates the superclass state; after it,
        // each change calls onVisible or onInVisible.
        if (isVisible) {
            if (getUserVisibleHint()) {
                onVisible();
            } else {
                onInVisible();
            }
        }
    }

    public void showFriendButton(boolean show) {
        if (show) {
            friendTextView.setVisibility(View.VISIBLE);
        } else {
            friendTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Launches through the host activity and then marks isToOtherActivity.
        mActivity.startActivity(intent);
        isToOtherActivity = true;
    }

    public void onVisible() {

    }

    public void onInVisible() {

    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }


}
