// Stand-in for the Umeng SDK (com.umeng.analytics, com.umeng.message), written for this app from its calls.
// An analytics and push service that cannot be had here: events go nowhere and no push arrives by itself.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/** Push-message statistics; nothing is sent. */
public final class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    private UTrack() {
    }

    public static UTrack getInstance(Context context) {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage message) {
    }

    public void trackMsgDismissed(UMessage message) {
    }
}
