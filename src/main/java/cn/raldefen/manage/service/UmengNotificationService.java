/*
 * Takes the "body" string of each Umeng push and starts MyNotificationService with it as the
 * "UmengMsg" extra, logging it first.
 */
package cn.raldefen.manage.service;

import android.content.Context;
import android.content.Intent;

import cn.raldefen.manage.utils.CommonFunction;

import com.umeng.message.UmengMessageService;

public class UmengNotificationService extends UmengMessageService {
	@Override
	public void onMessage(Context context, Intent intent){
		String message = intent.getStringExtra("body");
		Intent messageService = new Intent();
		messageService.setClass(context, MyNotificationService.class);
		messageService.putExtra("UmengMsg", message);
		CommonFunction.logMessage("====UmengMsg=="+ message);
		context.startService(messageService);
	}
}
