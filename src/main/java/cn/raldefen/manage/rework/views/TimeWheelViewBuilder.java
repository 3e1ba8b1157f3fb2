/*
 * Shows a bottom popup with three wheels, for year, month and day, so the user can pick a future
 * date; the year list ends with a no-limit entry. The choice is reported through
 * OnTimeWheelViewListener. The constructor inflates the popup and fills the wheels at once.
 * Callers then chain addListener and sheShowView before show, which hides the soft keyboard and
 * opens the popup at the bottom of the anchor's window. Changes cascade: a year change rebuilds
 * the months, and every month rebuild also rebuilds the days, while currentYear, currentMonth and
 * currentDay track the selection as strings.
 */
package cn.raldefen.manage.rework.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.rework.views.picker.OnWheelScrollListener;
import cn.raldefen.manage.rework.views.picker.WheelView;
import cn.raldefen.manage.rework.views.picker.adapter.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.Calendar;

public class TimeWheelViewBuilder implements View.OnClickListener,
        OnWheelChangedListener, OnWheelScrollListener {

    public interface OnTimeWheelViewListener {
        void onChanged(String time);
    }

    /**
     * Sentinel text added as the last year entry. Selecting it empties the month and day lists,
     * and the confirm button returns it unchanged.
     */
    public static final String NOT_LIMIT_TIME = "长期有效";

    /**
     * Backing lists for the three wheel adapters, holding numbers as strings without leading
     * zeros; each rebuild clears and refills them.
     */
    private ArrayList<String> years = new ArrayList<String>();
    private ArrayList<String> months = new ArrayList<String>();
    private ArrayList<String> days = new ArrayList<String>();

    private PopupWindow mPopupWindow;
    private Context context;
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private TextView cancel, sure;
    private String currentMonth;
    private String currentDay;
    private TimeWheelViewAdapter yearAdapter;
    private TimeWheelViewAdapter monthAdapter;
    private TimeWheelViewAdapter dayAdapter;
    private OnTimeWheelViewListener listener;
    /**
     * starYear, startMonth and startDay hold the start date, which is today or the rolled-over
     * start. endYear caps the year list, and endDay is scratch storage for the last month length
     * computed.
     */
    private int starYear, endYear, startMonth, startDay, endDay;
    private String noLimitYear;
    private String currentYear;
    private final InputMethodManager manager;
    private View showView;

    public TimeWheelViewBuilder(Context context) {
        this.context = context;
        manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        initPopuWindow();
    }

    /**
     * Needs sheShowView to have been called first, because the anchor supplies the window token
     * for hiding the keyboard and places the popup.
     */
    private void create() {
        if (showView == null) {
            try {
                throw new Exception("Please set the wheelview show view,use the method setShowView");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        manager.hideSoftInputFromWindow(
                showView
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        mPopupWindow.showAtLocation(showView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 初始化popwindow
     */
    private void initPopuWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.time_picker, null);
        year = (WheelView) view.findViewById(R.id.year);
        month = (WheelView) view.findViewById(R.id.month);
        day = (WheelView) view.findViewById(R.id.day);
        cancel = (TextView) view.findViewById(R.id.time_cancel);
        sure = (TextView) view.findViewById(R.id.time_confirm);
        // The popup spans the full width and wraps its content height; the trailing true makes it
        // focusable.
        mPopupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        ColorDrawable cd = new ColorDrawable(0x50000000);
        mPopupWindow.setBackgroundDrawable(cd);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
        // The root layout also counts as a click target, because onClick dismisses the popup for
        // any view and only the confirm button reports a date.
        view.findViewById(R.id.pick_rel).setOnClickListener(this);
        initWheelView();
    }

    private void initWheelView() {
        // All three wheels use the same visible count and item height so their rows line up.
        year.setVisibleItems(7);
        month.setVisibleItems(7);
        day.setVisibleItems(7);
        year.setItemDrawHeight(2.9f);
        month.setItemDrawHeight(2.9f);
        day.setItemDrawHeight(2.9f);
        //对年、月、日添加监听事件
        year.addChangingListener(this);
        month.addChangingListener(this);
        day.addChangingListener(this);
        //year,month,day对滚轮的监听
        year.addScrollingListener(this);
        month.addScrollingListener(this);
        day.addScrollingListener(this);
        initYearMonthDay();
    }

    /**
     * The earliest selectable day is tomorrow, because the day list starts after startDay. On the
     * last day of December the range rolls to January 1 of the next year, with startDay set to 0
     * so the day loop begins at 1. Example: on 15 March 2024 the years run from 2024 to 2050 plus
     * the sentinel, the months from 3 to 12 and the days from 16 to 31.
     */
    private void initYearMonthDay() {
        Calendar calendar = Calendar.getInstance();
        starYear = calendar.get(Calendar.YEAR);
        endYear = 2050;

        startMonth = calendar.get(Calendar.MONTH) + 1;
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        years.clear();

        //12月的最后一天时，从下一年开始选择
        if (startMonth == 12) {
            endDay = DateUtils.getDaysInMonth(starYear, startMonth);
            if (startDay == endDay) {
                starYear++;
                startMonth = 1;
                startDay = 0;
            }
        }

        for (int i = starYear; i <= endYear; i++) {
            years.add(String.valueOf(i));
        }
        noLimitYear = NOT_LIMIT_TIME;
        years.add(NOT_LIMIT_TIME);
        yearAdapter = new TimeWheelViewAdapter(context,
                years, 0, "年", noLimitYear);
        year.setViewAdapter(yearAdapter);
        // The highlighting is posted so that it runs after the wheel has built its item views.
        if (years.size() > 0 && !years.get(0).equals(noLimitYear)) {
            year.setCurrentItem(0);
            currentYear = years.get(0);
            year.post(new Runnable() {
                @Override
                public void run() {
                    String item = (String) yearAdapter.getItemText(year.getCurrentItem());
                    setTextSize(item, yearAdapter);
                }
            });
        } else {
            currentYear = "";
        }
        updateMonth();
    }

    /**
     * Enlarges to 16sp in dark grey every adapter view whose text equals item, and sets all other
     * views to 14sp in light grey. Matching is by text, so only views the adapter has already
     * built are affected.
     */
    private void setTextSize(String item, TimeWheelViewAdapter yearAdapter) {
        ArrayList<View> arrayList = yearAdapter.getTestViews();
        int size = arrayList.size();
        String currentText = item;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            String currentText2 = textvew.getText().toString();
            if (currentText.equals(currentText2)) {
                textvew.setTextSize(16);
                textvew.setTextColor(Color.DKGRAY);
            } else {
                textvew.setTextSize(14);
                textvew.setTextColor(0XFFB3B3B3);
            }
        }
    }

    private void updateDay() {
        days.clear();
        if (!currentYear.equals(noLimitYear)) {
            endDay = DateUtils.getDaysInMonth(Integer.parseInt(currentYear),
                    Integer.parseInt(currentMonth));
            // Days up to startDay are skipped only in the start month of the start year. Other
            // months list day 1 through the month length given by DateUtils.
            if (currentYear.equals(String.valueOf(starYear))
                    && currentMonth.equals(startMonth + "")) {
                for (int i = startDay + 1; i <= endDay; i++) {
                    days.add(String.valueOf(i));
                }
            } else {
                for (int i = 1; i <= endDay; i++) {
                    days.add(String.valueOf(i));
                }
            }
        }
        dayAdapter = new TimeWheelViewAdapter(context, days, 0, "日");
        day.setViewAdapter(dayAdapter);
        // The list is empty for the sentinel year; then no item is selected and currentDay becomes
        // empty.
        int curDay = days.size() > 0 ? 0 : -1;
        if (days.size() > 0) {
            day.setCurrentItem(curDay);
            currentDay = days.get(curDay);
            day.post(new Runnable() {
                @Override
                public void run() {
                    String item = (String) dayAdapter.getItemText(day.getCurrentItem());
                    setTextSize(item, dayAdapter);
                }
            });
        } else {
            currentDay = "";
        }
    }

    private void updateMonth() {
        months.clear();
        int currenMonth = 1;
        if (!currentYear.equals(noLimitYear)) {
            // If today is the last day of the start month, the start moves to day 1 of the next
            // month. On 31 March, endDay is 31, startMonth becomes 4 and startDay becomes 0, which
            // gives months 4 to 12 and days 1 to 30. These changes to startMonth and startDay
            // remain for later calls.
            if (currentYear.equals(String.valueOf(starYear))) {
                endDay = DateUtils.getDaysInMonth(starYear, startMonth);
                if (startDay == endDay) {
                    startMonth++;
                    startDay = 0;
                }
                currenMonth = startMonth;
                for (int i = currenMonth; i <= 12; i++) {
                    months.add(String.valueOf(i));
                }
            } else {
                for (int i = currenMonth; i <= 12; i++) {
                    months.add(String.valueOf(i));
                }
            }
        }

        monthAdapter = new TimeWheelViewAdapter(context, months, 0, "月");
        month.setViewAdapter(monthAdapter);
        if (months.size() > 0) {
            month.setCurrentItem(0);
            currentMonth = months.get(0);
            month.post(new Runnable() {
                @Override
                public void run() {
                    String item = (String) monthAdapter.getItemText(month.getCurrentItem());
                    setTextSize(item, monthAdapter);
                }
            });
        } else {
            currentMonth = "";
        }
        // Each month rebuild is followed by a day rebuild, so the days match the newly selected
        // month.
        updateDay();
    }

    public TimeWheelViewBuilder addListener(OnTimeWheelViewListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Nulls the context, anchor and lists, so the builder cannot be used again: onChanged reads
     * the lists.
     */
    public void destory() {
        showView = null;
        context = null;
        if (years != null) {
            years.clear();
            years = null;
        }

        if (months != null) {
            months.clear();
            months = null;
        }

        if (days != null) {
            days.clear();
            days = null;
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == year) {
            currentYear = years.get(newValue);
            String item = (String) yearAdapter.getItemText(wheel.getCurrentItem());
            setTextSize(item, yearAdapter);
            updateMonth();
        } else if (wheel == month) {
            String item = (String) monthAdapter.getItemText(wheel.getCurrentItem());
            setTextSize(item, monthAdapter);
            currentMonth = months.get(newValue);
            updateDay();
        } else if (wheel == day) {
            String item = (String) dayAdapter.getItemText(wheel.getCurrentItem());
            setTextSize(item, dayAdapter);
            currentDay = days.get(newValue);
        }
    }

    @Override
    public void onClick(View view) {
        mPopupWindow.dismiss();
        if (view == sure) {
            // Single-digit months and days get a leading zero, so year 2024, month 3, day 7
            // becomes 2024-03-07. addListener must have been called before confirming.
            String month1 = currentMonth.length() < 2 ? "0" + currentMonth : "" + currentMonth;
            String day1 = currentDay.length() < 2 ? "0" + currentDay : "" + currentDay;
            if (currentYear.equals(noLimitYear)) {
                listener.onChanged(currentYear);
            } else {
                listener.onChanged(currentYear + "-" + month1 + "-" + day1);
            }
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    /**
     * After a scroll settles, applies the highlight again to whichever row is now current.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (wheel == year) {
            String item = (String) yearAdapter.getItemText(wheel.getCurrentItem());
            setTextSize(item, yearAdapter);
        } else if (wheel == month) {
            String item = (String) monthAdapter.getItemText(wheel.getCurrentItem());
            setTextSize(item, monthAdapter);
        } else if (wheel == day) {
            String item = (String) dayAdapter.getItemText(wheel.getCurrentItem());
            setTextSize(item, dayAdapter);
        }
    }

    /**
     * Sets the anchor view that places the popup; call it before show.
     */
    public TimeWheelViewBuilder sheShowView(View anchorView) {
        this.showView = anchorView;
        return this;
    }

    public TimeWheelViewBuilder show() {
        create();
        return this;
    }

}
