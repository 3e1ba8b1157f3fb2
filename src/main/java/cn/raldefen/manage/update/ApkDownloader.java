/*
 * Downloads an APK with OkHttp for the in-app update, in one of two modes. startDownload shows a
 * progress notification, updates it as the file arrives, then offers the file for install and
 * opens the installer. downloadQuietly fetches the same file with no notification and no install.
 * Both modes share the static fields, so only one download's state is tracked at a time.
 * FileDownloadCallback gets the save directory, plus a file name made from the apk_name string and
 * the version number.
 */
package cn.raldefen.manage.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import cn.raldefen.manage.R;
import cn.raldefen.manage.update.callback.FileDownloadCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import verify.OkHttpClientHolder;

public class ApkDownloader {
	/**
	 * Set on success so that a late progress callback cannot overwrite the finished notification
	 * with a progress bar.
	 */
	private static boolean downloadComplete;
	/**
	 * The last percent shown, used to limit updates to steps of at least 5. Only startDownload
	 * resets it to 0.
	 */
	private static int downloadedPercent;
	/**
	 * Becomes true on the first progress callback, not when the call is queued, and false on
	 * success or failure.
	 */
	public static boolean isDownloading;

	/**
	 * Returns false both when the file is absent and when checking it throws.
	 */
	public static boolean fileExists(String path) {
		boolean exists;
		try {
			File file = new File(path);
			exists = file.exists();
		} catch (Exception e) {
			return false;
		}
		if (!exists) return false;

		return true;
	}

	private static NotificationCompat.Builder createDownloadNotification(Context context) {
		String channelId = "update";
		// Notification channels exist only from API 26, so older devices use the builder without
		// creating one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(channelId, "更新通知", NotificationManager.IMPORTANCE_LOW);
			channel.enableLights(false);
			channel.setLightColor(Color.GREEN);
			channel.enableVibration(false);
			NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			mManager.createNotificationChannel(channel);
		}

		return new NotificationCompat.Builder(context, channelId)
			.setAutoCancel(true)
			.setSmallIcon(R.drawable.notification_smallicon)
			.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
			.setContentTitle(context.getString(R.string.app_name))
			.setTicker(context.getString(R.string.downloading))
			.setContentText(String.format(context.getString(R.string.download_progress), 0));
	}

	public static void startDownload(Context context, String url, String savePath, int newVersion) {
		// A null or empty URL returns before any notification is posted.
		if (url == null || url.isEmpty()) return;
		downloadedPercent = 0;
		downloadComplete = false;
		NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
		NotificationCompat.Builder builder = createDownloadNotification(context);
		// Every update reuses id 0, so each notify replaces the previous notification instead of
		// adding a new one.
		notificationManager.notify(0, builder.build());
		Request request = new Request.Builder().url(url).build();
		Call call = OkHttpClientHolder.getClient().newCall(request);
		call.enqueue(new FileDownloadCallback(savePath, context.getString(R.string.apk_name, String.valueOf(newVersion))) {
			@Override
			public void onDownloadProgress(int current) {
				isDownloading = true;
				// With 10 shown, 14 is skipped, while 15 becomes the new value and refreshes the
				// notification. A jump from 10 to 100 also passes in one step.
				if (current - downloadedPercent >= 5) {
					downloadedPercent = current;
					if (!downloadComplete) {
						// Removes any tap action while the download is still running.
						builder.setContentIntent(null);
						builder.setContentText(String.format(context.getString(R.string.download_progress), downloadedPercent));
						builder.setProgress(100, downloadedPercent, false);
						notificationManager.notify(0, builder.build());
					}
				}
			}

			@Override
			public void onDownloadSuccess(File file, Call call, Response response) {
				downloadComplete = true;
				isDownloading = false;
				//文件下载完成,设置结束pendingintent
				Intent finishIntent = new Intent(Intent.ACTION_VIEW);
				// The authority must match a FileProvider declared with this name, or
				// getUriForFile throws IllegalArgumentException.
				Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
				finishIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				finishIntent.setDataAndType(uri, "application/vnd.android.package-archive");
				// Android 12 and later require a PendingIntent to state its mutability, and this
				// one is never changed after creation.
				PendingIntent finishPendingIntent = PendingIntent.getActivity(context, 0, finishIntent, PendingIntent.FLAG_IMMUTABLE);
				builder.setContentIntent(finishPendingIntent);
				builder.setContentText(context.getString(R.string.download_finish));
				builder.setProgress(100, 100, false);
				// The old notification is cancelled before reposting with the same id, so the
				// finished state appears as a fresh notification.
				notificationManager.cancel(0);
				notificationManager.notify(0, builder.build());
				// The installer opens right away, and the notification tap opens the same file
				// again later.
				installApk(context, file);
			}

			@Override
			public void onDownloadFailed() {
				isDownloading = false;
			}
		});

	}

	public static void installApk(Context context, File file) {
		Intent installIntent = new Intent(Intent.ACTION_VIEW);
		installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
		// Lets the installer read the content URI, which it could not open without this grant.
		installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
		context.startActivity(installIntent);
	}

	/**
	 * Leaves downloadedPercent, downloadComplete and the notification untouched, and only toggles
	 * isDownloading.
	 */
	public static void downloadQuietly(Context context, String url, String savePath, int newVersion) {
		Request request = new Request.Builder().url(url).build();
		Call call = OkHttpClientHolder.getClient().newCall(request);
		call.enqueue(new FileDownloadCallback(savePath, context.getString(R.string.apk_name, String.valueOf(newVersion))) {
			@Override
			public void onDownloadProgress(int current) {
				isDownloading = true;
			}

			@Override
			public void onDownloadSuccess(File file, Call call, Response response) {
				isDownloading = false;
			}

			@Override
			public void onDownloadFailed() {
				isDownloading = false;
			}
		});
	}
}
