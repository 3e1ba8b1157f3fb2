/*
 * Shows and changes the gesture-password switch. Its state is not kept here; every read asks
 * CommonFunction, and showGestureState redraws the switch and the change row from that answer
 * after each toggle and on each onResume. GesturePwdActivity can change the stored state while
 * this screen is hidden, which is why onResume reads it again.
 */
package cn.raldefen.manage.rework.me.activities.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.GesturePwdActivity;
import cn.raldefen.manage.utils.CommonFunction;

/**
 * 手势密码设置：开关手势密码，已开启时可修改（GesturePwdActivity，fromId 3）。
 * 开启时若还没有手势密码，先进入 GesturePwdActivity 设置，设置成功后它会把开关存为 "true"。
 */
public class AccountAndSecurityActivity extends BaseActivity {

    private View gestureSwitch;
    private View changeGestureRow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_accountandsecurity);
        setTitle(R.string.accountandsecurity_title);
        showBackButton(true);

        gestureSwitch = findViewById(R.id.accountandsecurity_tv_gesture);
        changeGestureRow = findViewById(R.id.accountandsecurity_rl_changegesture);
        gestureSwitch.setOnClickListener(v -> toggleGesture());
        changeGestureRow.setOnClickListener(v -> {
            Intent intent = new Intent(this, GesturePwdActivity.class);
            // The change row passes fromId 3; opening GesturePwdActivity from the switch passes no
            // fromId.
            intent.putExtra("fromId", 3);
            startActivity(intent);
        });
    }

    /**
     * Read again on every return, since GesturePwdActivity stores the new state itself.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showGestureState();
    }

    private boolean isGestureOn() {
        // Counts as on only when the enabled flag is set and a password is stored; a stored
        // password with the flag off counts as off.
        return CommonFunction.isPasswordEnabled(this) && CommonFunction.hasPassword(this);
    }

    private void showGestureState() {
        boolean isOn = isGestureOn();
        gestureSwitch.setBackgroundResource(isOn ? R.drawable.checkbox_switch_on : R.drawable.checkbox_switch_off);
        changeGestureRow.setVisibility(isOn ? View.VISIBLE : View.GONE);
    }

    private void toggleGesture() {
        // Three cases: on becomes "false"; off with a stored password becomes "true"; with no
        // password the user sets one first.
        if (isGestureOn()) {
            CommonFunction.setPasswordOpen(this, "false");
        } else if (CommonFunction.hasPassword(this)) {
            CommonFunction.setPasswordOpen(this, "true");
        } else {
            startActivity(new Intent(this, GesturePwdActivity.class));
            // No redraw here; onResume redraws after GesturePwdActivity closes.
            return;
        }
        showGestureState();
    }
}
