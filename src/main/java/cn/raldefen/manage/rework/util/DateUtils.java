/*
 * Static date helpers built on the platform DateUtils. They cover month lengths with a leap-year
 * rule, splitting the span between two instants into day, hour, minute and second parts, and
 * conversions between Date, pattern strings and seconds-based timestamps. Every difference method
 * funnels through getDifference, which splits d2 minus d1 and returns the one part chosen by a
 * MODE_ constant. Formatting and parsing create a new SimpleDateFormat on each call.
 */
package cn.raldefen.manage.rework.util;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class DateUtils extends android.text.format.DateUtils {
    /**
     * 获取某月的天数（年份为0，二月按29天计）
     *
     * @param month 月份
     * @return 天数
     */
    public static int getDaysInMonthOfYearZero(int month) {
        // Year 0 takes the year <= 0 branch in getDaysInMonth, so February gives 29 here: month 2
        // -> 29, month 4 -> 30.
        return getDaysInMonth(0, month);
    }

    /**
     * 获取指定年份某月的天数
     *
     * @param year  年份
     * @param month 月份
     * @return 天数
     */
    public static int getDaysInMonth(int year, int month) {
        // Months are matched as strings via String.valueOf, so any int in neither list falls
        // through to the February branch; that includes 2 but also 0 or 13.
        String[] thirtyOneDaysMonth = {"1", "3", "5", "7", "8", "10", "12"};
        String[] thirtyDaysMonth = {"4", "6", "9", "11"};
        List<String> thirtyOneDaysList = Arrays.asList(thirtyOneDaysMonth);
        List<String> thiryDaysList = Arrays.asList(thirtyDaysMonth);
        if (thirtyOneDaysList.contains(String.valueOf(month)))
            return 31;
        else if (thiryDaysList.contains(String.valueOf(month)))
            return 30;
        else {
            if (year <= 0)
                return 29;
            else {
                // && binds tighter than ||, so this reads (divisible by 4 and not by 100) or
                // divisible by 400: 2024 -> 29, 1900 -> 28, 2000 -> 29.
                if ((year % 4) == 0 && (year % 100 != 0) || (year % 400 == 0)) {
                    return 29;
                } else
                    return 28;
            }
        }
    }

    /**
     * @param d1
     * @param d2
     * @param mode 差数模式
     * @return 指定时间差的差异
     */
    @SuppressWarnings("WeakerAccess")
    public static long getDifference(long d1, long d2, int mode) {
        // Wraps the epoch milliseconds in Date objects and defers to the Date overload.
        return getDifference(new Date(d1), new Date(d2), mode);

    }

    /**
     * @param d1
     * @param d2
     * @param mode 差数模式
     * @return 指定时间差的差异
     */
    @SuppressWarnings("WeakerAccess")
    public static long getDifference(Date d1, Date d2, int mode) {
        // diff holds {days, hours, minutes, seconds} as separate components, not totals: a gap of
        // 93,784,000 ms splits into 1 d 2 h 3 m 4 s, so MODE_HOURS returns 2, not 26. Any mode
        // value other than the three checked falls to the seconds component.
        long[] diff = splitDifference(d1, d2);
        if (mode == MODE_MINUTES)
            return diff[2];
        else if (mode == MODE_HOURS)
            return diff[1];
        else if (mode == MODE_DAYS)
            return diff[0];
        else
            return diff[3];
    }

    /**
     * 时间拆分工具
     *
     * @param timeInMillis 毫秒时间
     * @return 天、小时、分钟、秒的数组
     */
    @SuppressWarnings("WeakerAccess")
    private static long[] splitMillis(long timeInMillis) {
        long second = 1000;
        long minute = second * 60;
        long hour = minute * 60;
        long day = hour * 24;

        // Each unit is taken by integer division and the remainder is passed down, and leftover
        // milliseconds under a second are dropped. Java division truncates toward zero, so a
        // negative span yields parts that are all zero or negative: -90,000 ms gives {0, 0, -1,
        // -30}.
        long day_ = timeInMillis / day;

        long rest = timeInMillis % day;


        long hours_ = rest / hour;

        rest = rest % hour;

        long minutes_ = rest / minute;

        rest = rest % minute;

        long seconds = rest / second;

        return new long[]{day_, hours_, minutes_, seconds};
    }

    /**
     * 获取整个时间的天、小时、分钟、秒(四个阶段)
     *
     * @param d1 时间
     * @param d2 时间
     * @return 数据
     */
    @SuppressWarnings("WeakerAccess")
    private static long[] splitDifference(Date d1, Date d2) {
        long difference;
        long d1InMillis = d1.getTime();
        long d2InMillis = d2.getTime();

        // Order matters: the result is positive only when d2 is later than d1.
        difference = d2InMillis - d1InMillis;
        return splitMillis(difference);
    }

    /**
     * 获取两个时间的天数差
     *
     * @param d1 毫秒时间
     * @param d2 毫秒时间
     * @return 天数长整型
     */
    @SuppressWarnings("WeakerAccess")
    public static long getDaysDifference(long d1, long d2) {
        // The day component is also the whole-day count, because days are the largest unit in the
        // split.
        return getDifference(d1, d2, MODE_DAYS);
    }

    /**
     * 获取两个时间的天数差
     *
     * @param d1 时间
     * @param d2 时间
     * @return 天数长整型
     */
    @SuppressWarnings("WeakerAccess")
    public static long getDaysDifference(Date d1, Date d2) {
        return getDifference(d1, d2, MODE_DAYS);
    }

    /**
     * 获取两个时间的小时差
     *
     * @param d1 毫秒时间
     * @param d2 毫秒时间
     * @return 小时的长整型
     */
    @SuppressWarnings("WeakerAccess")
    public static long getHoursDifference(long d1, long d2) {
        // Gives the hour part left after whole days are removed, so it stays within -23..23 rather
        // than counting total hours.
        return getDifference(d1, d2, MODE_HOURS);
    }

    /**
     * 获取两个时间的小时差
     *
     * @param d1 时间
     * @param d2 时间
     * @return 小时的长整型
     */
    @SuppressWarnings("WeakerAccess")
    public static long getHoursDifference(Date d1, Date d2) {
        return getDifference(d1, d2, MODE_HOURS);
    }

    /**
     * 获取两个时间的分钟差
     *
     * @param d1 毫秒时间
     * @param d2 毫秒时间
     * @return 分钟的长整型
     */
    @SuppressWarnings("WeakerAccess")
    public static long getMinutesDifference(long d1, long d2) {
        // Minute part after whole hours are removed, within -59..59, not the total minutes.
        return getDifference(d1, d2, MODE_MINUTES);
    }

    /**
     * 获取两个时间的分钟差
     *
     * @param d1 时间
     * @param d2 时间
     * @return 分钟的长整型
     */
    @SuppressWarnings("WeakerAccess")
    public static long getMinutesDifference(Date d1, Date d2) {
        return getDifference(d1, d2, MODE_MINUTES);
    }

    /**
     * 获取两个时间的秒数差
     *
     * @param d1 毫秒时间
     * @param d2 毫秒时间
     * @return 秒长整型
     */
    @SuppressWarnings("WeakerAccess")
    public static long getSecondsDifference(long d1, long d2) {
        // Second part after whole minutes are removed, within -59..59; sub-second milliseconds are
        // dropped.
        return getDifference(d1, d2, MODE_SECONDS);
    }

    /**
     * 获取两个时间的秒数差
     *
     * @param d1 时间
     * @param d2 时间
     * @return 秒的长整型
     */
    @SuppressWarnings("WeakerAccess")
    public static long getSecondsDifference(Date d1, Date d2) {
        return getDifference(d1, d2, MODE_SECONDS);
    }

    /**
     * This is a source-retained IntDef over the four MODE_ values, used by lint wherever the
     * annotation is applied. It has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MODE_SECONDS, MODE_MINUTES, MODE_HOURS, MODE_DAYS})
    public @interface DifferenceMode {
    }

    /**
     * The numbers only act as keys in getDifference; an unrecognized mode is treated the same as
     * MODE_SECONDS.
     */
    public static final int MODE_SECONDS = 0;
    public static final int MODE_MINUTES = 1;
    public static final int MODE_HOURS = 2;
    public static final int MODE_DAYS = 3;

    /**
     * 格式化日期.
     */
    @NonNull
    public static String padTwoDigits(int date) {
        // Prefixes one zero for values below 10: 7 -> "07", 12 -> "12".
        return (date < 10 ? "0" : "") + date;
    }

    /*
     * 时间格式化
     */
    public static String formatCurrentTime(String format) {
        // Calendar.getInstance holds the current instant. The locale only affects calendar
        // settings such as first day of week, not the instant passed to formatDate.
        Date date = Calendar.getInstance(Locale.CHINA).getTime();
        return formatDate(date, format);
    }

    /*
     * 时间格式化
     */
    public static String formatDate(Date date, String format) {
        // Locale.PRC governs localized names in the pattern, while the time zone is the JVM
        // default.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.PRC);
        return sdf.format(date);
    }

    /*
     * 将时间转换成Unix时间
     */
    public static String toUnixTimestamp(String date) {
        // Input must match yyyy-MM-dd HH:mm:ss, since parseDate returns null on mismatch.
        // Milliseconds are divided by 1000 and truncated to whole seconds.
        return "" + parseDate(date, "yyyy-MM-dd HH:mm:ss").getTime() / 1000;
    }

    /**
     * 判断日期是否在同一天
     */
    public static boolean isSameDay(Date date) {
        // Null is rejected explicitly, before Calendar.setTime is reached.
        if (date == null) {
            throw new IllegalArgumentException("date is null");
        }
        Calendar calThen = Calendar.getInstance();
        calThen.setTime(date);
        Calendar today = Calendar.getInstance();
        // Both calendars use the default time zone. Matching era, year and day of year identifies
        // the same calendar day without comparing month and day separately.
        boolean sameDay = calThen.get(Calendar.ERA) == today.get(Calendar.ERA)
                && calThen.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calThen.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        return sameDay;
    }

    public static Date parseDateTime(String timeStr){
        return parseDate(timeStr, "yyyy-MM-dd HH:mm:ss");
    }
    public static Date parseDate(String timeStr,String pattern)
    {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.PRC);
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // over instead of failing. Text that cannot be parsed raises ParseException, which
            // becomes null for the caller.
            Date dates=format.parse(timeStr);
            return new Date(dates.getTime());
        } catch (ParseException e) {
            return null;
        }
    }
    public static String formatTimestamp(String time,String format){

        Date date ;
        // Empty text, the literal text null and 0 are all treated as no timestamp and give an
        // empty string.
        if (time==null || time.isEmpty() || time.equals("null") || time.equals("0"))
            return "";

        if (format==null || format.isEmpty())
            format="yyyy-MM-dd HH:mm:ss";

        // Uses the default locale here, since no locale is passed, unlike formatDate.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // time is epoch seconds, and appending 000 turns it into milliseconds without arithmetic:
        // 1573536931 -> 1573536931000. Non-numeric text throws NumberFormatException from
        // Long.valueOf.
        date= new Date((Long.valueOf(time+"000")));
        return simpleDateFormat.format(date);
    }

    /**
     * 该方法不会抛出异常，如果原字符以0开头，则去掉开头的一个0
     * @param value 传递需要转换的值
     * @return 成功返回转换后的值，失败返回0
     */
    public static int parseIntIgnoringLeadingZero(@NonNull String value) {
        try {
            // Only one leading 0 is removed: "07" -> 7, and "007" -> "07" -> 7. "0" becomes an
            // empty string, which fails to parse and returns 0, as does any non-numeric input.
            return Integer.parseInt(value.startsWith("0") ? value.substring(1) : value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
