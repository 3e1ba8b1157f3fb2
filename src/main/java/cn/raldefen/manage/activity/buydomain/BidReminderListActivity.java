/*
 * Lists the user's saved bid reminders in a RecyclerView whose rows can be swiped, and lets the
 * header's right button clear them. BidReminderLogic does both the filling and the clearing,
 * working directly on the RecyclerView that this activity sets up.
 */
package cn.raldefen.manage.activity.buydomain;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.logic.buydomain.BidReminderLogic;
import cn.raldefen.manage.rework.views.SwipeItemLayout;

public class BidReminderListActivity extends BaseActivity {

    private RecyclerView recyclerView;

    private BidReminderLogic logic;

    private void initData(){
        // Relies on initRecyclerView having already run, because the logic is handed the
        // RecyclerView to populate.
        logic.refreshReminderList(recyclerView);
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.bid_reminder_recyclerview);
        // The swipe touch listener is what lets SwipeItemLayout rows open and close inside this
        // list.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_bidreminderlist);
        setTitle(R.string.bidReminderList_titleName);
        showBackButton(true);
        setRightButtonName(R.string.bidReminder_clear);
        logic = new BidReminderLogic(this);
        initRecyclerView();
        // The RecyclerView must exist and have its layout manager before initData asks the logic
        // to fill it.
        initData();
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        // Clearing goes through the same logic object, which gets the RecyclerView so it can
        // update the list it shows.
        logic.clearReminders(recyclerView);

    }
}
