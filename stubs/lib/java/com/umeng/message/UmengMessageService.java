// Stand-in for the Umeng SDK (com.umeng.analytics, com.umeng.message), written for this app from its calls.
// An analytics and push service that cannot be had here: events go nowhere and no push arrives by itself.
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** A service that hands each push intent it is started with to onMessage. */
public abstract class UmengMessageService extends Service {

    public abstract void onMessage(Context context, Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) onMessage(this, intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
