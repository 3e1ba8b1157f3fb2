/*
 * Manages the bid reminder list stored in the reminderTimeInfo table. refreshReminderList loads
 * pending rows (isRemind false) into reminderList, which ReminderAdapter renders and
 * DeleteClickListener reads by position. deleteReminder removes one row and passes false to
 * scheduleBidRemind for that reminder, and clearReminders asks for confirmation before deleting
 * every row. reminderList is the same instance the adapter holds, so it is only cleared and
 * refilled, never replaced.
 */
package cn.raldefen.manage.logic.buydomain;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.logic.BaseLogic;
import cn.raldefen.manage.model.buydomain.ReminderTimeModel;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.database.DatabaseHelper;

public class BidReminderLogic extends BaseLogic {

	/**
	 * Shared by reference with the adapter and indexed by DeleteClickListener, so it must be
	 * changed in place.
	 */
	List<ReminderTimeModel> reminderList = new ArrayList<ReminderTimeModel>();
	private CommonAdapter<ReminderTimeModel> adapter;
	public BidReminderLogic(BaseActivity activity) {
		super(activity);
	}

	/**
	 * Called only on the first non-empty refresh, which keeps a single adapter bound to
	 * reminderList.
	 */
	private void initAdapter(RecyclerView recyclerView) {
		adapter = new ReminderAdapter(this,activity, R.layout.adapter_biddingreminderlist, reminderList, recyclerView);
	}



	/**
	 * Deletes the row whose domain name and reminder time both match, then passes false to
	 * scheduleBidRemind for it. reminderTime must be numeric text, or Long.valueOf throws.
	 */
	public void deleteReminder(ReminderTimeModel item) {
		new DatabaseHelper(activity).delete("reminderTimeInfo", "domainName = ? and reminderTime = ?", new String[] { item.getDomainName(), item.getReminderTime() });
		CommonFunction.scheduleBidRemind(false, activity, item.getReminderContent(), Long.valueOf(item.getReminderTime()), item.getDetailId(), "-1", item.getDomainName(), item.getType());
	}

	public void clearReminders(RecyclerView recyclerView) {
		MyAlertDialog.Builder builder = new MyAlertDialog.Builder(activity);
		builder.setTitle("提示");
		builder.setMessage("是否确定清空出价提醒列表");
		builder.setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// queryAllReminders returns null for an empty table, hence the check. It also
				// returns rows already reminded, so each of those is passed to deleteReminder too.
				List<ReminderTimeModel> reminders = queryAllReminders();
				if (reminders != null) {
					for (ReminderTimeModel reminder : reminders) {
						deleteReminder(reminder);
					}
					CommonFunction.logMessage("取消提醒\u2026\u2026\u2026\u2026\u2026\u2026");
				}
				DatabaseHelper dbHelper = new DatabaseHelper(activity);
				// The null where clause deletes every remaining row in reminderTimeInfo.
				dbHelper.delete("reminderTimeInfo", null, new String[] {});
				CommonFunction.logMessage("取消提醒1\u2026\u2026\u2026\u2026\u2026\u2026");

				refreshReminderList(recyclerView);

			}
		});

		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		builder.create().show();
	}


	/**
	 * Reads every row regardless of isRemind, newest id first, and returns null instead of an
	 * empty list when there are none. Any null or missing column throws on toString().
	 */
	public List<ReminderTimeModel> queryAllReminders() {
		DatabaseHelper dbHelper = new DatabaseHelper(activity);
		List<ReminderTimeModel> reminders = new ArrayList<ReminderTimeModel>();

		ArrayList<HashMap<String, String>> remindersInfoHash = dbHelper.queryList("SELECT * FROM reminderTimeInfo order by id desc", new String[] {});
		if (remindersInfoHash.size() > 0) {
			for (int i = 0; i < remindersInfoHash.size(); i++) {
				HashMap<String, String> temp = remindersInfoHash.get(i);
				ReminderTimeModel rt = new ReminderTimeModel();
				rt.setDomainName(temp.get("domainName").toString());
				rt.setReminderTime(temp.get("reminderTime").toString());
				rt.setBidType(temp.get("bidType").toString());
				rt.setDetailId(temp.get("detailId").toString());
				rt.setReminderContent(temp.get("reminderContent").toString());
				rt.setType(temp.get("type").toString());
				rt.setPackNum(temp.get("packnum").toString());
				reminders.add(rt);
			}
			return reminders;
		} else {
			return null;
		}
	}

	public void refreshReminderList(RecyclerView recyclerView) {
		/**
		 * 从数据库中取出存储的提醒信息到list中并进行列表显示
		 */
		reminderList.clear();
		DatabaseHelper dbHelper = new DatabaseHelper(activity);
		ArrayList<HashMap<String, String>> remindersInfoHash = dbHelper.queryList("SELECT * FROM reminderTimeInfo where isRemind = ? order by id desc", new String[] { "false" });
		if (remindersInfoHash.size() > 0) {
			((BaseActivity)activity).isShowNoDataLayout(false);
			((BaseActivity)activity).showRightImageButton(true);
			List<ReminderTimeModel> reminders = new ArrayList<ReminderTimeModel>();
			for (int i = 0; i < remindersInfoHash.size(); i++) {
				HashMap<String, String> temp = remindersInfoHash.get(i);
				ReminderTimeModel rt = new ReminderTimeModel();
				rt.setDomainName(temp.get("domainName").toString());
				rt.setReminderTime(temp.get("reminderTime").toString());
				rt.setBidType(temp.get("bidType").toString());
				rt.setDetailId(temp.get("detailId").toString());
				rt.setReminderContent(temp.get("reminderContent").toString());
				rt.setType(temp.get("type").toString());
				rt.setPackNum(temp.get("packnum").toString());
				reminders.add(rt);
			}
			reminderList.addAll(reminders);
			// The first fill creates and attaches the adapter, and later fills only notify it of
			// the changed list.
			if (adapter == null) {
				initAdapter(recyclerView);
				recyclerView.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}

			CommonFunction.logMessage("结束加载数据库数据\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
		} else {
			((BaseActivity)activity).isShowNoDataLayout(true);
			((BaseActivity)activity).showRightImageButton(false);
			// The list is already empty here, so notifying an existing adapter clears the rows on
			// screen.
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		}
	}
}
