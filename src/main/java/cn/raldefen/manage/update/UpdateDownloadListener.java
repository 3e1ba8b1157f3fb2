/*
 * Turns ApkUpdateManager download events into changes on the dialog's progress bar, update button
 * and close button, which it reaches through the click listener's fields.
 */
package cn.raldefen.manage.update;

import android.util.Log;
import android.view.View;

import cn.raldefen.manage.utils.ApkUpdateManager;

class UpdateDownloadListener implements ApkUpdateManager.UpdateListener {
	final UpdateClickListener clickListener;

	UpdateDownloadListener(UpdateClickListener clickListener) {
		this.clickListener = clickListener;
	}


	@Override
	public void onFailed() {
		clickListener.updateButton.setText("下载失败,再试一次");
		clickListener.updateButton.setVisibility(View.VISIBLE);
		// Restores the close button only when the upgrade is optional. The progress bar is not
		// hidden again.
		clickListener.closeButton.setVisibility(clickListener.dialog.mustUpgrade ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onProgress(int current) {
		Log.e("onProgress", current + "");
		clickListener.progressBar.setProgress(current);
	}

	@Override
	public void onStart() {
		// Hides both buttons while downloading, so no second click or close can happen before
		// success or failure.
		clickListener.progressBar.setVisibility(View.VISIBLE);
		clickListener.updateButton.setVisibility(View.GONE);
		clickListener.closeButton.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess() {
		clickListener.closeButton.setVisibility(View.GONE);
	}
}
