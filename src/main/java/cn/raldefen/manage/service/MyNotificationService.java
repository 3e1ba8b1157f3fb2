/*
 * Started with the raw push JSON, the service parses it into a UMessage and posts a notification.
 * Tapping or dismissing the notification sends a broadcast carrying the same JSON and an action
 * code. The service stops after each start command.
 */
package cn.raldefen.manage.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import cn.raldefen.manage.R;
import cn.raldefen.manage.utils.CommonFunction;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a push message (the JSON handed over by UmengNotificationService as "UmengMsg") as a
 * notification. Tapping or dismissing it goes to NotificationBroadcast with the message, which
 * opens the matching screen.
 */
public class MyNotificationService extends Service {

    private static final String CHANNEL_ID = "push_message";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is checked for null before it is read.
        String message = intent == null ? null : intent.getStringExtra("UmengMsg");
        if (message != null) {
            try {
                showNotification(message, new UMessage(new JSONObject(message)));
            } catch (JSONException e) {
                // Malformed JSON is only logged; no notification is shown for it.
                CommonFunction.logMessage("bad push message: " + message);
            }
        }
        // stopSelf(startId) stops the service only if no newer start has arrived, and
        // START_NOT_STICKY keeps the system from restarting it after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void showNotification(String json, UMessage msg) {
        // The remainder is below 100000000, so id * 2 + 1 stays below 200000000 and within int
        // range. For example, millis ending in 12345678 give id 12345678 and request codes
        // 24691356 and 24691357.
        int id = (int) (System.currentTimeMillis() % 100000000L);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_smallicon)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setAutoCancel(true)
                .setContentIntent(broadcast(json, NotificationBroadcast.ACTION_CLICK, id * 2))
                .setDeleteIntent(broadcast(json, NotificationBroadcast.ACTION_DISMISS, id * 2 + 1));
        manager.notify(id, builder.build());
    }

    private PendingIntent broadcast(String json, int action, int requestCode) {
        Intent intent = new Intent(this, NotificationBroadcast.class);
        intent.putExtra(NotificationBroadcast.EXTRA_MSG, json);
        intent.putExtra(NotificationBroadcast.EXTRA_ACTION, action);
        // The mutability flag must be given explicitly from Android 12 on; the broadcast only
        // reads its extras.
        return PendingIntent.getBroadcast(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through startService.
        return null;
    }
}
