/*
 * Handles single reminder records: parsing a time string to milliseconds, checking whether a
 * domain already has a reminder at a given time, and inserting a new pending row into
 * reminderTimeInfo. It also builds the HTML prompt text shown for a reminder.
 */
package cn.raldefen.manage.logic.buydomain;

import android.content.ContentValues;
import android.text.Html;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.logic.BaseLogic;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.Date;
import java.util.HashMap;

import app.database.DatabaseHelper;

public class ReminderDao extends BaseLogic {


	public ReminderDao(BaseActivity activity) {
		super(activity);
	}

	/**
	 * Dashes become slashes, so text in the form yyyy-MM-dd HH:mm becomes yyyy/MM/dd HH:mm, which
	 * the legacy Date(String) parser accepts in the default time zone. Text it cannot parse throws
	 * IllegalArgumentException.
	 */
	public long parseTimeMillis(String reminderTime) {
		//对提醒时间进行解析，得到毫秒格式
		reminderTime = reminderTime.replace("-", "/");
		Date d = new Date(reminderTime);
		return d.getTime();
	}

	/**
	 * Compares against the decimal text of the long, which matches how saveReminder stores
	 * reminderTime.
	 */
	public boolean isReminderExists(String domainName, long reminderTime) {
		DatabaseHelper dbHelper = new DatabaseHelper(activity);
		HashMap<String, String> reminder = dbHelper.queryFirst("SELECT * FROM reminderTimeInfo where domainName =? and reminderTime = ?",
				new String[] { domainName, String.valueOf(reminderTime) });

		CommonFunction.logMessage("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026开始判断是否存在");

		if (reminder != null) {
			CommonFunction.logMessage("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026&&&true");
			return true;
		} else {
			CommonFunction.logMessage("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026&&false");
			return false;
		}
	}

	/**
	 * Inserts without checking for duplicates; isReminderExists is the check for an existing
	 * domain and time pair. isRemind starts as false, so the new row appears in the pending list.
	 */
	public void saveReminder(String userId, String domainName, long reminderTime, String reminderContent, String type, String bidType, String detailId, String packnum) {
		/**
		 * 保存提醒信息到数据库中
		 */
		DatabaseHelper dbHelper = new DatabaseHelper(activity);
		ContentValues cv = new ContentValues();
		cv.put("domainName", domainName);
		cv.put("reminderTime", reminderTime);
		cv.put("userId", userId);
		cv.put("detailId", detailId);
		cv.put("type", type);
		cv.put("bidType", bidType);
		cv.put("reminderContent", reminderContent);
		cv.put("isRemind", "false");
		cv.put("packnum", packnum);

		dbHelper.insert("reminderTimeInfo", "id", cv);
		CommonFunction.logMessage("完成保存数据到数据库\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
	}

	/**
	 * isBookDomain "1" selects the booking wording. Otherwise a referenceNum above 1, such as "3",
	 * gives the grouped wording naming the domain plus N domains, while empty, null or "1" gives
	 * the single-domain wording. isBookDomain must not be null, and a non-numeric referenceNum
	 * makes parseInt throw.
	 */
	public void setReminderText(String domainName, TextView textView, String reminderContent, String isBookDomain, String referenceNum) {
		String biddingReminderContentStr;		//弹出框提醒内容
		if (isBookDomain.equals("1")) {
			biddingReminderContentStr = "域名" + "<font color=\"" + "#0178f0" + "\">" + domainName + "</font>" + CommonFunction.getResourceString(R.string.biddingReminder_bookPriceReminder);
		} else {
			if (referenceNum != null && !referenceNum.equals("") && Integer.parseInt(referenceNum) > 1) {
				biddingReminderContentStr = "</font>" + "<font color=\"" + "#0178f0" + "\">" + "【" + domainName + "等" + referenceNum + "个域名" + "】"
						+ "</font>" + reminderContent + "即将结拍，您设置了出价提醒，请及时前往出价。";
			} else {
				biddingReminderContentStr = "域名" + "</font>" + "<font color=\"" + "#0178f0" + "\">" + domainName + "</font>"
						+ reminderContent + "即将结拍，您设置了出价提醒，请及时前往出价。";
			}
		}

		textView.setText(Html.fromHtml(biddingReminderContentStr));

	}
}
