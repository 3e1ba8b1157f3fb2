// Stand-in for the Umeng SDK (com.umeng.analytics, com.umeng.message), written for this app from its calls.
// An analytics and push service that cannot be had here: events go nowhere and no push arrives by itself.
package com.umeng.message;

import android.content.Context;

public final class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /** Marks a screen start for the push statistics; nothing is counted here. */
    public void onAppStart() {
    }

    /** The device's push token: empty, as this device never registers for push. */
    public String getRegistrationId() {
        return "";
    }
}
