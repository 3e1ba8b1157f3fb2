/*
 * Shows the bid reminder screen: onCreate inflates the layout, sets the title and the back and
 * right buttons, then builds a ReminderListLogic that fills a vertical RecyclerView. The right
 * button opens BidReminderListActivity.
 */
package cn.raldefen.manage.activity.service;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.buydomain.BidReminderListActivity;
import cn.raldefen.manage.logic.service.ReminderListLogic;

import app.database.FriendMessageDao;

/**
 * 出价提醒页面
 */
public class BidReminderActivity extends BaseActivity {

    private RecyclerView reminderList;
    private ReminderListLogic dataManager;

    /**
     * Needs dataManager and reminderList to be set first, so onCreate calls it only after building
     * the logic object and running initView.
     */
    private void initData() {
        dataManager.loadReminders(reminderList);
    }

    private void initView() {
        reminderList = findViewById(R.id.bidReminder_listViewId);
        // The layout manager is attached here, before initData hands the list to loadReminders.
        reminderList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_bidreminder);
        setTitle(R.string.bidToRemind);
        showBackButton(true);
        setRightButtonName(R.string.bidReminder_bidListBtn);

        // Created before initView and initData because initData uses it straight away.
        dataManager = new ReminderListLogic(this);

        initView();
        initData();

        FriendMessageDao.clearCountForFriend("4");
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();

        // Calls super first so the base class's own handling still runs before the list page
        // opens.
        Intent bidListPage = new Intent(this, BidReminderListActivity.class);
        startActivity(bidListPage);
    }
}
