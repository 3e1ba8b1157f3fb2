package cn.raldefen.manage.utils;

import android.widget.TextView;

import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Time helpers: formatting server times (epoch seconds), remaining-time labels, chat day labels
 * and one-second timers. The instance methods share the minute mode.
 */
public class DateUtils2 {

    /**
     * Preference key: epoch seconds when the user last closed the update dialog.
     */
    public static final String VERSION_TIP_TIME_KEY = "versionTipTime";

    /**
     * Whether day labels also show the time of day.
     */
    private boolean minuteMode;

    public void setMinuteMode(boolean minuteMode) {
        this.minuteMode = minuteMode;
    }

    //------------------------------ 格式化 ------------------------------

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Epoch seconds as "yyyy-MM-dd".
     */
    public static String formatUnixDateDash(long seconds) {
        return format(seconds * 1000L, "yyyy-MM-dd");
    }

    /**
     * Epoch seconds as "yyyy/MM/dd".
     */
    public static String formatUnixDateSlash(long seconds) {
        return format(seconds * 1000L, "yyyy/MM/dd");
    }

    /**
     * Epoch seconds (as text) as "yyyy-MM-dd HH:mm"; empty or non-numeric text gives "".
     */
    public static String formatUnixTimeString(String seconds) {
        try {
            return format(Long.parseLong(seconds.trim()) * 1000L, "yyyy-MM-dd HH:mm");
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Epoch seconds as "yyyy-MM-dd HH:mm:ss".
     */
    public String formatUnixDateTimeSeconds(long seconds) {
        return format(seconds * 1000L, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Milliseconds as "mm:ss", for example 90500 gives "01:30".
     */
    public String formatMinutesSeconds(long millis) {
        long seconds = Math.max(0L, millis / 1000L);
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Now as "yyyyMMddHHmmss", used to name photo files.
     */
    public static String nowCompactTimestamp() {
        return format(System.currentTimeMillis(), "yyyyMMddHHmmss");
    }

    /**
     * Now in epoch seconds, as text.
     */
    public static String currentSecondsString() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    //------------------------------ 解析 ------------------------------

    /**
     * Parses text in the given pattern to epoch milliseconds; 0 when it does not parse.
     */
    public static long parseTimeMillis(String text, String pattern) {
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            return date == null ? 0L : date.getTime();
        } catch (ParseException | RuntimeException e) {
            return 0L;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to epoch milliseconds; 0 when it does not parse.
     */
    public static long parseDateTimeMillis(String text) {
        return parseTimeMillis(text, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * "yyyy-MM-dd" to epoch seconds; 0 when it does not parse.
     */
    public static long parseDateToSeconds(String date) {
        return parseTimeMillis(date, "yyyy-MM-dd") / 1000L;
    }

    //------------------------------ 比较 ------------------------------

    /**
     * Whether the epoch seconds fall on today.
     */
    public static boolean isSameDay(long seconds) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(seconds * 1000L);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Whether the epoch seconds fall in this year.
     */
    public static boolean isSameYear(long seconds) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(seconds * 1000L);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Whether a version created at verCreateTime (epoch seconds) should be offered: only when the
     * user has not closed the update dialog since that version came out.
     */
    public static boolean shouldShowUpdateTip(long verCreateTime) {
        long closedAt = CommonFunction.getPreferences().getLong(VERSION_TIP_TIME_KEY, 0L);
        return closedAt < verCreateTime;
    }

    //------------------------------ 文本标签 ------------------------------

    /**
     * Day label for epoch seconds: "今天"/"昨天" for the last two days, "MM-dd" in this year,
     * "yyyy-MM-dd" before; in minute mode the time "HH:mm" follows (and stands alone for today).
     */
    public void setRelativeDayText(TextView textView, long seconds) {
        long millis = seconds * 1000L;
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String time = format(millis, "HH:mm");
        String text;
        if (sameDay(then, today)) {
            text = minuteMode ? time : "今天";
        } else if (sameDay(then, yesterday)) {
            text = minuteMode ? "昨天 " + time : "昨天";
        } else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            text = format(millis, "MM-dd") + (minuteMode ? " " + time : "");
        } else {
            text = format(millis, "yyyy-MM-dd") + (minuteMode ? " " + time : "");
        }
        textView.setText(text);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Remaining time in seconds as "d天h时m分s秒" (leading zero units left out), or "交易结束" when
     * nothing remains.
     */
    public void showLeftTime(TextView textView, long leftSeconds) {
        if (leftSeconds <= 0) {
            textView.setText("交易结束");
            return;
        }
        long days = leftSeconds / 86400;
        long hours = leftSeconds % 86400 / 3600;
        long minutes = leftSeconds % 3600 / 60;
        long seconds = leftSeconds % 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) text.append(days).append("天");
        if (days > 0 || hours > 0) text.append(hours).append("时");
        if (days > 0 || hours > 0 || minutes > 0) text.append(minutes).append("分");
        text.append(seconds).append("秒");
        textView.setText(text.toString());
    }

    /**
     * Time from sysTime to endTime (epoch seconds), as showLeftTime writes it.
     */
    public void setDiffText(TextView textView, long endTime, long sysTime) {
        showLeftTime(textView, endTime - sysTime);
    }

    /**
     * Time from sysTime to endTime (epoch seconds) as "d天h时m分", or "交易结束" when it has passed.
     */
    public void setDiffDhmText(TextView textView, long endTime, long sysTime) {
        long left = endTime - sysTime;
        if (left <= 0) {
            textView.setText("交易结束");
            return;
        }
        textView.setText(left / 86400 + "天" + left % 86400 / 3600 + "时" + left % 3600 / 60 + "分");
    }

    /**
     * Remaining milliseconds as "d天h时" ("h时m分" under a day), or "已结束" when none remain.
     */
    public static void setDaysHoursText(TextView textView, long millis) {
        long seconds = millis / 1000L;
        if (seconds <= 0) {
            textView.setText("已结束");
        } else if (seconds >= 86400) {
            textView.setText(seconds / 86400 + "天" + seconds % 86400 / 3600 + "时");
        } else {
            textView.setText(seconds / 3600 + "时" + seconds % 3600 / 60 + "分");
        }
    }

    //------------------------------ 计时 ------------------------------

    /**
     * Counts down once a second on the main thread: first from, then from-1, ... and finally 0,
     * handing each value to onTick.
     */
    public static Disposable countdownSequence(Consumer<Integer> onTick, int from) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(from + 1)
                .map(tick -> from - tick.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onTick);
    }

    /**
     * Calls onTick every second on the main thread until the screen is destroyed or the returned
     * Disposable is disposed.
     */
    @SuppressWarnings("unchecked")
    public static Disposable intervalEverySecond(Consumer<Long> onTick, LifecycleProvider<ActivityEvent> lifecycle) {
        return Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxTransformers.applyLifecycle(lifecycle))
                .subscribe(onTick);
    }
}
