/*
 * Shows the update dialog for a new version, with its name and description. It offers three
 * actions: an in-app download, opening the URL in a browser, and closing the dialog. A forced
 * upgrade hides the close button.
 */
package cn.raldefen.manage.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.LastVersionEntity;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.ApkUpdateManager;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;

import com.blankj.utilcode.util.ClickUtils;

public class UpdateDialog extends Dialog {
	ApkUpdateManager apkUpdateManager;
	final String downloadUrl;
	final boolean mustUpgrade;

	public UpdateDialog(@NonNull Context context, LastVersionEntity.DataBean versionBean) {
		super(context, R.style.BaseDialog);
		downloadUrl = versionBean.getVerUrl();
		// Only the value 1 forces an upgrade; any other value allows closing.
		mustUpgrade = (versionBean.getVerMustUpgrade() == 1);
		setContentView(R.layout.dialog_update);
		// The back key and taps outside cannot dismiss the dialog, so in a forced upgrade there is
		// no way out.
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		TextView updateTitle = findViewById(R.id.tv_update_title);
		updateTitle.setText("发现新版本 v" + versionBean.getVerName());
		TextView updateContent = findViewById(R.id.tv_update_content);
		updateContent.setText(versionBean.getVerDesc());

		TextView updateButton = findViewById(R.id.rtv_update);
		ProgressBar progressBar = findViewById(R.id.progressbar);
		View closeButton = findViewById(R.id.iv_close_update);
		closeButton.setVisibility(mustUpgrade ? View.GONE : View.VISIBLE);
		updateButton.setOnClickListener(new UpdateClickListener(this, context, progressBar, updateButton, closeButton));
		findViewById(R.id.tv_manual_update).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
			@Override
			public void onDebouncingClick(View v) {
				Intent intent = new Intent();
				// Gives the download URL to whatever app handles viewing it.
				intent.setAction("android.intent.action.VIEW");    //系统跳转浏览器下载
				intent.setData(Uri.parse(downloadUrl));
				context.startActivity(intent);
			}
		});
		closeButton.setOnClickListener(new SingleClickListener() {
			@Override
			public void singleClick(View view) {
				CommonFunction.recordEvent(context, "update_close");
				// Stores the close time in whole seconds, e.g. 1700000000500 ms becomes
				// 1700000000, using commit so it is saved before dismiss.
				CommonFunction.getPreferencesEditor().putLong(DateUtils2.VERSION_TIP_TIME_KEY, System.currentTimeMillis() / 1000).commit();
				dismiss();
			}
		});
	}
}
