// Stand-in for the Umeng SDK (com.umeng.analytics, com.umeng.message), written for this app from its calls.
// An analytics and push service that cannot be had here: events go nowhere and no push arrives by itself.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
    }

    public static void onKillProcess(Context context) {
    }
}
