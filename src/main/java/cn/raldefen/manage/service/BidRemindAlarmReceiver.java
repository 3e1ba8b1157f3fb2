/*
 * Reads the reminder's extras, flags its stored reminder row as reminded, and records the message
 * as a notice. It then builds an intent for the trade's detail screen and wraps it in a
 * PendingIntent. Finally it posts a high-importance notification. The reminder time is reused as
 * the database key, the PendingIntent request code and the notification id.
 */
package cn.raldefen.manage.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.database.DatabaseHelper;
import app.database.FriendMessageDao;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.book.BookDetailActivity;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;

/**
 * Fires when a bid reminder set with CommonFunction.scheduleBidRemind is due: marks the
 * reminder as reminded, puts its text into the "出价提醒" message stream and shows a notification
 * that opens the trade (type "1" a booking, "2" a negotiated price, otherwise an auction).
 */
public class BidRemindAlarmReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "bid_remind";

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra("msg");
        // When the extra is missing, the current time is used instead, and that value then serves
        // as the reminderTime key and the id below.
        long time = intent.getLongExtra("time", System.currentTimeMillis());
        String domainName = intent.getStringExtra("domainName");
        String domainId = intent.getStringExtra("DomainId");
        String type = intent.getStringExtra("type");

        ContentValues values = new ContentValues();
        values.put("isRemind", "true");
        // The row must match both domainName and reminderTime (compared as text), so both extras
        // must equal what was stored; only isRemind changes.
        new DatabaseHelper(context).update("reminderTimeInfo", values, "domainName = ? and reminderTime = ?",
                new String[]{domainName, String.valueOf(time)});
        FriendMessageDao.addNoticeMsg(time, msg);

        Intent open;
        // Comparing from the literal side means a missing type gives false rather than a crash, so
        // it falls through to the auction screen.
        if ("1".equals(type)) {
            open = new Intent(context, BookDetailActivity.class);
            // Only the booking screen gets domainName; all three screens get DomainId below.
            open.putExtra("domainName", domainName);
        } else if ("2".equals(type)) {
            open = new Intent(context, ApriceDetailsActivity.class);
        } else {
            open = new Intent(context, BidDetailActivity.class);
        }
        open.putExtra("DomainId", domainId);
        // NEW_TASK is needed because the activity is started from a receiver context, not from an
        // activity.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The modulo keeps the request code within int range, for example 1700000000000 %
        // 2147483647 = 1340435223. Each reminder time therefore gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT only refreshes one with the same time.
        PendingIntent content = PendingIntent.getActivity(context, (int) (time % Integer.MAX_VALUE), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 a notification needs an existing channel; creating one whose id
            // already exists does not add a second.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "出价提醒", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_smallicon)
                .setContentTitle("出价提醒")
                .setContentText(msg)
                .setAutoCancel(true)
                .setContentIntent(content);
        // Using the same id means a later alarm with the same time replaces this notification
        // instead of adding one.
        manager.notify((int) (time % Integer.MAX_VALUE), builder.build());
    }
}
