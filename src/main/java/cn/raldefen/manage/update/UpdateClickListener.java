/*
 * Handles the dialog's update button. It passes the dialog's views to UpdateDownloadListener,
 * which reacts to download events.
 */
package cn.raldefen.manage.update;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.ApkUpdateManager;

class UpdateClickListener extends SingleClickListener {
	final UpdateDialog dialog;
	final Context context;
	final ProgressBar progressBar;
	final TextView updateButton;
	final View closeButton;

	UpdateClickListener(UpdateDialog dialog, Context context, ProgressBar progressBar, TextView updateButton, View closeButton) {
		this.dialog = dialog;
		this.context = context;
		this.progressBar = progressBar;
		this.updateButton = updateButton;
		this.closeButton = closeButton;
	}

	@Override
	public void singleClick(View view) {
		// The manager is made once and stored on the dialog, so a retry after failure reuses the
		// same manager and listener rather than adding another.
		if (dialog.apkUpdateManager == null) {
			dialog.apkUpdateManager = new ApkUpdateManager(context);
			dialog.apkUpdateManager.setUpdateListener(new UpdateDownloadListener(this));
		}
		dialog.apkUpdateManager.startDownload(dialog.downloadUrl);
	}
}
