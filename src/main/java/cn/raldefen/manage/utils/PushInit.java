package cn.raldefen.manage.utils;

import android.app.Activity;

import com.umeng.message.PushAgent;

/**
 * Push setup once the main screen is up. The push service hands out this device's token, which
 * the login requests send along (read there through PushAgent).
 */
public class PushInit {

    public static void init(Activity activity) {
        PushAgent pushAgent = PushAgent.getInstance(activity);
        CommonFunction.logMessage("push device token: " + pushAgent.getRegistrationId());
    }
}
