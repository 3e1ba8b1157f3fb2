/*
 * Shows a domain sale list as topic tabs, one pager page per topic, filtered by a date picked from
 * a wheel in the title bar. onCreate runs initView, which reads the "number" and "transType"
 * intent extras and sets the title. It then runs initData, which shows the loading dialog and asks
 * the presenter for topics using the current date filter and page. The presenter answers through
 * getDataSuccess or onError; getDataSuccess drops empty topics, finds the tab the user had chosen
 * by its name and passes the rest to setupTabs. Choosing a new time option changes the filter and
 * calls initData again, so the whole tab set is rebuilt.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.domain.EasySaleView;
import cn.raldefen.manage.mvp.presenter.domain.EasySalePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.adapter.EasySaleListAdapter;
import cn.raldefen.manage.rework.domain.models.TopicData;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.CustomViewPager;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 简单交易
 */

public class GoEasySaleActivity extends BaseMVPActivity<EasySalePresenter> implements EasySaleView {

    @BindView(R.id.easysale_tablayout)
    TabLayout tabLayout;

    @BindView(R.id.easysale_viewPager)
    CustomViewPager viewPager;

    private EasySaleListAdapter adapter;

    /**
     * Empty means no date filter; otherwise it holds a yyyy-MM-dd day built by formatDate.
     */
    private String dateFilter = "";//日期
    private Dialog loadingDialog;
    private String[] timeOptions;
    /**
     * Index into timeOptions, kept so the wheel reopens on the last choice.
     */
    private int selectedTimeIndex = 0;//选中哪个时间段
    private int page = 1;//第几页
    /**
     * Name of the topic the user last tapped, used after a reload to find the same tab again,
     * since positions shift when empty topics are removed.
     */
    private String selectedTopicName = "";//记录选中的主题名字
    private int selectedTabIndex = 0;//选中哪个tab
    private String saleTypeCode;
    private int transType;
    private int mode;//1是简单交易 2是专业拍卖

    private void initData() {
        loadingDialog.show();
        presenter.loadEasySale("0", dateFilter, transType, page);
    }

    private void initView() {
        loadingDialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        timeOptions = getResources().getStringArray(R.array.easy_domain_time);
        mode = getIntent().getIntExtra("number", 0);
        transType = getIntent().getIntExtra("transType", 0);
        // A mode other than 1 or 2 leaves the title and right button unchanged and saleTypeCode
        // null.
        switch (mode) {
            case 1:
                setTitle(R.string.title_activity_easy_sell);
                setRightButtonName(R.string.rightButton_activity_easySell);
                setRightButtonDrawables(R.drawable.button_center_down);
                saleTypeCode = "2";
                break;
            case 2:
                setTitle(R.string.title_activity_special_auction);
                setRightButtonName(R.string.rightButton_activity_easySell);
                setRightButtonDrawables(R.drawable.button_center_down);
                saleTypeCode = "3";
                break;
        }
    }

    private void setupTabs(List<TopicData.DataBeanX.DataBean> topics) {
        // The adapter receives the current dateFilter and transType, so each rebuild carries the
        // latest filter into the pages.
        adapter = new EasySaleListAdapter(getSupportFragmentManager(), this, topics, dateFilter, transType);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(selectedTabIndex);
        // A limit equal to the topic count keeps every page alive once created, so switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(topics.size());
        // Each tab gets a custom view, and the one at selectedTabIndex is styled blue and white
        // here by hand, because the selection listener below is not yet registered when
        // setCurrentItem runs.
        for (int i = 0; i < topics.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(adapter.createTabView(i));
            if (i == selectedTabIndex) {
                LinearLayout llEasySaleTag = tab.getCustomView().findViewById(R.id.item_easysale_tag);
                llEasySaleTag.setBackgroundResource(R.drawable.shortbutton_blue);
                TextView tag_name = tab.getCustomView().findViewById(R.id.easysale_tag_name);
                tag_name.setTextColor(getResources().getColor(R.color.color_while));
                TextView tag_num = tab.getCustomView().findViewById(R.id.easysale_tag_num);
                tag_num.setTextColor(getResources().getColor(R.color.color_while));
            }
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    // Stores the name, not the position, so getDataSuccess can find this topic
                    // again after a reload.
                    GoEasySaleActivity.this.selectedTopicName = topics.get(tab.getPosition()).getTopicName();
                    LinearLayout llEasySaleTag = tab.getCustomView().findViewById(R.id.item_easysale_tag);
                    llEasySaleTag.setBackgroundResource(R.drawable.shortbutton_blue);
                    TextView tag_name = tab.getCustomView().findViewById(R.id.easysale_tag_name);
                    tag_name.setTextColor(getResources().getColor(R.color.color_while));
                    TextView tag_num = tab.getCustomView().findViewById(R.id.easysale_tag_num);
                    tag_num.setTextColor(getResources().getColor(R.color.color_while));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the white background and gray text used for unselected tabs.
                if (tab != null && tab.getCustomView() != null) {
                    LinearLayout llEasySaleTag = tab.getCustomView().findViewById(R.id.item_easysale_tag);
                    llEasySaleTag.setBackgroundResource(R.drawable.shortbutton_white);
                    TextView tag_name = tab.getCustomView().findViewById(R.id.easysale_tag_name);
                    tag_name.setTextColor(getResources().getColor(R.color.textcolor_gray3));
                    TextView tag_num = tab.getCustomView().findViewById(R.id.easysale_tag_num);
                    tag_num.setTextColor(getResources().getColor(R.color.textcolor_gray9));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void getDataSuccess(List<TopicData.DataBeanX.DataBean> data) {
        loadingDialog.dismiss();
        isShowNetStatErrorLayout(false);
        isShowNoDataLayout(false);
        // Attached before setupTabs sets the pager adapter, so the TabLayout builds one tab per
        // page and getTabAt in setupTabs finds them.
        tabLayout.setupWithViewPager(viewPager);
        // Removes topics whose count is 0 through the iterator, which allows deleting while
        // walking the list; the trimmed list is what setupTabs receives.
        Iterator<TopicData.DataBeanX.DataBean> iterator = data.iterator();
        while (iterator.hasNext()) {
            TopicData.DataBeanX.DataBean temp = iterator.next();
            if (temp.getCount() == 0) {
                iterator.remove();
            }
        }

        if (data.size() == 0) {
            isShowNoDataLayout(true);
            // With nothing to show, the selection is reset so the next non-empty load starts on
            // the first tab.
            selectedTabIndex = 0;
            selectedTopicName = "";
            return;
        } else {
            // Finds the remembered topic's new position and falls back to 0 when it is gone.
            // Example: with topics A, B, C and "B" remembered, i = 0 sets 0 and i = 1 matches and
            // stops at 1; with "D" remembered every pass sets 0.
            for (int i = 0; i < data.size(); i++) {
                if (selectedTopicName.equals(data.get(i).getTopicName())) {
                    selectedTabIndex = i;
                    break;
                } else {
                    selectedTabIndex = 0;
                }
            }
            setupTabs(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_goeasysale);
        showBackButton(true);
        initView();
        initData();
    }

    @Override
    public void onError(String msg, int type) {
        loadingDialog.dismiss();
        // Type 0 shows the network error layout and type -1 the no-data layout; any other type
        // only closes the dialog.
        if (type == 0) {
            isShowNetStatErrorLayout(true);
        }
        if (type == -1) {
            isShowNoDataLayout(true);
        }
    }

    @Override
    public void onRightButtonPress() {
        new WheelViewBuild(this).setRight(true).setShowView(getRightButton(), R.drawable.button_center_up, R.drawable.button_center_down).setSingleChoiceItems(timeOptions, selectedTimeIndex, new WheelViewBuild.OnWheelViewChangeListener() {
            @Override
            public void onChanged(int index) {
                setRightButtonName(timeOptions[index]);
                selectedTimeIndex = index;
                // The first option means no filter; option n maps to today plus n - 1 days, so
                // option 1 is today and option 2 is tomorrow.
                if (index == 0) {
                    dateFilter = "";
                } else {
                    dateFilter = formatDate(index - 1);
                }
                initData();
            }
        }).show();
    }

    public String formatDate(int day) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Adds the given number of whole days in milliseconds to now (day 1 adds 86,400,000 ms)
        // and prints the date in the device's default time zone.
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis() + day * 24 * 3600 * 1000));//通过时间戳控制
        return date;
    }

    @Override
    public EasySalePresenter createPresenter() {
        return new EasySalePresenter();
    }
}
