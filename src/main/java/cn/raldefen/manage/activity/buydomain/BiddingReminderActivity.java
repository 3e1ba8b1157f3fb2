/*
 * Sets a one-time reminder for a domain's bid or booking deadline, chosen from three lead times
 * shown as a three-column grid of toggle buttons. Intent extras supply the domain and its end
 * time; checkModels holds the selection, and the single-choice click handler and the save handler
 * both use it. On save, the checked option's offset is subtracted from the parsed end time, and
 * the reminder is rejected if that time is already past or ReminderDao says it already exists.
 * Otherwise it is scheduled, stored and logged, and the screen closes. The right header button
 * opens the reminder list.
 */
package cn.raldefen.manage.activity.buydomain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.logic.buydomain.ReminderDao;
import cn.raldefen.manage.model.CheckModel;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;

public class BiddingReminderActivity extends BaseActivity implements View.OnClickListener {

    private Button saveButton;

    private TextView bidContentView, bidTimeView;

    private RecyclerView timeRecyclerView;

    /**
     * Labels for the three options, read while the field is initialised; position 0, 1 and 2 map
     * to the 300000, 900000 and 1800000 ms offsets in onClick.
     */
    private String[] times = {CommonFunction.getResourceString(R.string.biddingReminder_reminderCondition1),
        CommonFunction.getResourceString(R.string.biddingReminder_reminderCondition2),
        CommonFunction.getResourceString(R.string.biddingReminder_reminderCondition3)};

    private ReminderDao reminderLogic;

    private String domainName,endTime,reminderText,bidType,packNum,
            domainId,lockDay,type,transTypeStr;

    private long reminderTime;

    /**
     * Backs the grid adapter. Its index matches the times array, and onClick uses that index to
     * pick the offset.
     */
    final ArrayList<CheckModel> checkModels = new ArrayList<>();

    /**
     * Reads the extras; the "LockDay" key is capitalised differently from the others. Only
     * domainName and endTime are null-checked here, and only they fill the two text views.
     */
    private void initData() {

        domainName = getIntent().getStringExtra("domainName");
        packNum = getIntent().getStringExtra("packNum");
        endTime = getIntent().getStringExtra("endTime");
        type = getIntent().getStringExtra("type");
        domainId = getIntent().getStringExtra("domainId");
        bidType = getIntent().getStringExtra("bidType");
        lockDay = getIntent().getStringExtra("LockDay");
        transTypeStr = getIntent().getStringExtra("transTypeStr");
        if (domainName != null) {
            reminderLogic.setReminderText(domainName, bidContentView, transTypeStr, type, packNum);
        }

        if (endTime != null) {
            bidTimeView.setText(endTime);
        }
    }

    private void initView() {
        bidContentView = findViewById(R.id.biddingReminder_bidContentId);
        bidTimeView = findViewById(R.id.biddingReminder_bidTimeId);
        saveButton = findViewById(R.id.biddingReminder_saveBtnId);

        /*选择提醒条件*/
        timeRecyclerView = findViewById(R.id.time_view);
        timeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        SpaceDecoration decoration = new SpaceDecoration(25);
        timeRecyclerView.addItemDecoration(decoration);
        // The option grid is built while the views are being found. It runs before initData, so it
        // does not depend on any extras.
        initTimeOptions();
        saveButton.setOnClickListener(this);
    }

    private void initTimeOptions() {
        for (int i = 0; i < times.length; i++) {
            CheckModel model = new CheckModel();
            model.setName(times[i]);
            // The first option starts selected, so a save with no tap uses the shortest lead time.
            if (i == 0) {
                model.setCheck(true);
            }
            checkModels.add(model);
        }
        CommonAdapter bankAdapter = new CommonAdapter<CheckModel>(this, R.layout.item_gride, checkModels) {

            @Override
            protected void convert(ViewHolder holder, CheckModel o, int position, boolean hasHeader) {
                TextView tv = holder.getView(R.id.tv_item);
                tv.setText(o.getName());
                if (o.isCheck()) {
                    tv.setBackgroundResource(R.drawable.shape_button_sel);
                    tv.setTextColor(getResources().getColor(R.color.color_while));
                } else {
                    tv.setBackgroundResource(R.drawable.shape_button_nor);
                    tv.setTextColor(getResources().getColor(R.color.textcolor_gray3));
                }

                // SingleClickListener wraps the toggle, so a quick repeat tap does not run it
                // twice.
                tv.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void singleClick(View view) {
                        for (int i = 0; i < checkModels.size(); i++) {
                            checkModels.get(i).setCheck(false);
                        }
                        // Every flag was just cleared, so negating sets this one to true. Exactly
                        // one option is ever checked, which makes the grid a single-choice
                        // selector.
                        o.setCheck(!o.isCheck());
                        // Rebinds every cell so each one's background and text colour follow the
                        // new flags.
                        notifyDataSetChanged();

                    }
                });
            }

        };
        timeRecyclerView.setAdapter(bankAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.biddingReminder_saveBtnId:
                // Exactly one model is checked, so reminderTime and reminderText are set once, by
                // the case for that index.
                for (int i = 0; i < checkModels.size(); i++) {
                    if (checkModels.get(i).isCheck()) {
                        switch (i) {
                            case 0:
                                // If endTime parses to T ms, the result is T - 300000 +
                                // UserInfo.DIFFERENT_TIME. For example, T = 1000000 and DIFFERENT_TIME = 0 gives
                                // 700000.
                                reminderTime = reminderLogic.parseTimeMillis(endTime) - 300000L + UserInfo.DIFFERENT_TIME;
                                if (type.equals("1")) {
                                    reminderText = "域名" + domainName + CommonFunction.getResourceString(R.string.biddingReminder_bookPriceReminder);
                                } else {
                                    reminderText = "域名" + domainName + CommonFunction.getResourceString(R.string.biddingReminder_bidPriceReminder);
                                }

                                break;
                            case 1:
                                // Fifteen minutes before the end: T = 2000000 with DIFFERENT_TIME
                                // = 0 gives 1100000.
                                reminderTime =  reminderLogic.parseTimeMillis(endTime) - 900000L + UserInfo.DIFFERENT_TIME;
                                if (type.equals("1")) {
                                    reminderText = "域名" + domainName + CommonFunction.getResourceString(R.string.biddingReminder_bookPriceReminder);
                                } else {
                                    reminderText = "域名" + domainName + CommonFunction.getResourceString(R.string.biddingReminder_bidPriceReminder);
                                }

                                break;
                            case 2:
                                // Thirty minutes before the end: T = 2000000 with DIFFERENT_TIME =
                                // 0 gives 200000.
                                reminderTime =  reminderLogic.parseTimeMillis(endTime) - 1800000L + UserInfo.DIFFERENT_TIME;
                                if (type.equals("1")) {
                                    reminderText = "域名" + domainName + CommonFunction.getResourceString(R.string.biddingReminder_bookPriceReminder);
                                } else {
                                    reminderText = "域名" + domainName + CommonFunction.getResourceString(R.string.biddingReminder_bidPriceReminder);
                                }

                                break;
                        }
                    }
                }
                // A lead time longer than the time left puts the reminder in the past. It is
                // rejected and the screen stays open, so the user can pick a shorter option.
                if (reminderTime < System.currentTimeMillis()) {
                    CommonFunction.showToast("提醒时间已过，请重新设置");

                } else if (reminderLogic.isReminderExists(domainName, reminderTime)) {
                    // A reminder for the same domain and time is not stored twice; the user gets a
                    // toast instead.
                    CommonFunction.showToastResource(R.string.biddingReminder_reminderToast);
                } else {

                    // The alarm is scheduled before the record is saved. Both calls pass "-1" in
                    // the same position, and saveReminder gets the same time and text as the
                    // scheduled reminder.
                    CommonFunction.scheduleBidRemind(true, BiddingReminderActivity.this, reminderText, reminderTime,domainId,"-1",domainName,type);
                    reminderLogic.saveReminder("-1",domainName, reminderTime,
                            reminderText, type, bidType, domainId,packNum);

                    CommonFunction.showToastResource(R.string.biddingReminder_reminderToast1);

                    // The analytics event depends on type: "1" and "3" each log their own success
                    // event, and any other type logs none.
                    if (type.equals("1")) {
                        CommonFunction.recordEvent(this, "bookbid_setremine_success");

                    }else if (type.equals("3")) {
                        CommonFunction.recordEvent(this, "set_bidremine_success");
                    }


                    // The activity closes only after a successful save; both rejection branches
                    // keep it open.
                    finish();
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_biddingreminder);
        setTitle(R.string.bidToRemind);
        showBackButton(true);
        setRightButtonName(R.string.bidding_reminderList);
        // The DAO has to exist before initData, because initData uses it to fill the content text.
        reminderLogic = new ReminderDao(this);
        initView();
        initData();
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        // The event logged for opening the list follows the same type rule as the save events.
        if (type.equals("1")) {
            CommonFunction.recordEvent(this, "bookbid_bidremine_reminelist");
        }else if (type.equals("3")) {
            CommonFunction.recordEvent(this, "bid_remine_list");
        }

        startActivity(new Intent(this, BidReminderListActivity.class));
    }
}
