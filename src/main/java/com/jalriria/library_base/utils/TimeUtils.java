/*
 * Converts between date strings, Date objects and millisecond timestamps, and builds display text
 * such as relative ages ("3分钟前"), day-part greetings and weekday names. Most string-to-string
 * helpers parse with one of the shared format fields and reformat with another. When parsing fails
 * they return the input unchanged, so callers never get null from them. Parsing goes through the
 * two stringToDate overloads, which log and return null instead of throwing; stringToLong turns
 * that null into 0, and longToString turns 0 into "". Calendar arithmetic relies on Calendar's
 * rollover, so adding days or months carries into the next month or year.
 */
package com.jalriria.library_base.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Description 时间工具类
 */
public class TimeUtils {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String TAG = "TimeUtil";
    /**
     * Same pattern as MIlls_DATE_FORMAT but bound to the default locale; compareDate, delayTime,
     * getDate and getMillByDay parse or format through it.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat(DEFAULT_FORMAT,
            Locale.getDefault());
    public static final SimpleDateFormat MIlls_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DAY_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat MONTH_DAY_DATE_FORMAT = new SimpleDateFormat("MM-dd");
    public static final SimpleDateFormat yyyy_MM_dd_POIONT_FORMAT = new SimpleDateFormat("yyyy.MM.dd");
    public static final SimpleDateFormat HH_MM_SS_format = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat FORMAT_YEAR_MONTH = new SimpleDateFormat("yyyy-MM");

    /**
     * 构造方法私有化
     */
    private TimeUtils() {
    }

    /**
     * 获取毫秒时间
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getMillByDate() {
        // Formats the current instant; the text has the same shape as getDate() because both
        // fields share one pattern.
        return MIlls_DATE_FORMAT.format(new Date());
    }

    /**
     * 获取当前时间
     * yyyy-MM-dd
     */
    public static String getDateDay() {
        return getDate("yyyy-MM-dd");
    }

    /**
     * 获取当前时间
     * yyyy-MM-dd
     */
    public static String getDate(String pattern) {
        return dateToString(new Date(), pattern);
    }


    /**
     * Date 类型数据 按照指定格式转为字符串
     */
    public static String dateToString(Date time, String pattern) {
        // A null Date yields "" rather than an exception, and a new formatter per call lets any
        // pattern be used without touching the shared fields.
        if (time != null) {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
            return formatter.format(time);
        }
        return "";
    }


    /**
     * 格式化时间 yyyy-MM-dd
     */
    public static String getMillByDay(String dayTime) {
        // Example: "2019-01-07" parses to local midnight and becomes "2019-01-07 00:00:00"; text
        // that does not start with a yyyy-MM-dd date comes back unchanged.
        Date d = stringToDate(dayTime, DAY_DATE_FORMAT);
        dayTime = d == null ? dayTime : DEFAULT_DATE_FORMAT.format(d);
        return dayTime;
    }

    public static String getMonthDayMill(String millTime) {
        Date d = stringToDate(millTime, MIlls_DATE_FORMAT);
        // Example: "2019-01-07 20:18:05" becomes "01-07"; input without a time part fails the full
        // pattern and is returned as given.
        return d == null ? millTime : MONTH_DAY_DATE_FORMAT.format(d);
    }

    /**
     * A null string or a parse failure is caught, logged and turned into null. parse reads from
     * the start of the string and ignores trailing text, so "2019-01-07 20:18:05" parsed as
     * yyyy-MM-dd succeeds.
     */
    public static Date stringToDate(String str, SimpleDateFormat format) {
        try {
            return format.parse(str);
        } catch (Throwable e) {
            Log.e(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * 将毫秒转为天
     */
    public static String getDayByMill(String mills) {
        Date d = stringToDate(mills, MIlls_DATE_FORMAT);
        // Example: "2019-01-07 20:18:05" becomes "2019-01-07"; text without a time part is
        // returned unchanged.
        return d == null ? mills : DAY_DATE_FORMAT.format(d);
    }

    /**
     * 将毫秒转为时分秒 以：分割
     */
    public static String getHMSByDefaultFormat(String mills) {
        Date d = stringToDate(mills, MIlls_DATE_FORMAT);
        // Example: "2019-01-07 20:18:05" becomes "20:18:05".
        return d == null ? mills : HH_MM_SS_format.format(d);
    }


    /**
     * 将yyyy-MM-dd -- 转为yyyy.MM.dd格式
     */
    public static String changeFormat(String date) {
        Date d = stringToDate(date, DAY_DATE_FORMAT);
        // Example: "2019-01-07" becomes "2019.01.07"; unparseable text is returned as is.
        return d == null ? date : yyyy_MM_dd_POIONT_FORMAT.format(d);
    }

    /**
     * 获取当前时间
     * mills  yyyy-MM-dd HH:mm:ss
     */
    public static String getDate() {
        Date date = new Date();
        return DEFAULT_DATE_FORMAT.format(date);
    }

    /**
     * 比较时间日期的前后
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @return beginTime > endTime return true, or return false.
     */
    public static boolean compareDate(String beginTime, String endTime) {
        // Both strings must match yyyy-MM-dd HH:mm:ss. If either fails to parse the result is
        // false, the same answer given for equal times or a begin time that is not later.
        Date beginDate = stringToDate(beginTime, DEFAULT_DATE_FORMAT);
        if (beginDate == null) {
            return false;
        }
        Date endDate = stringToDate(endTime, DEFAULT_DATE_FORMAT);
        if (endDate == null) {
            return false;
        }
        return beginDate.getTime() > endDate.getTime();
    }

    /**
     * 获取间隔时间
     *
     * @param mills 时间戳
     * @return 间隔时间
     */
    public static String intervalTime(long mills) {
        // Elapsed whole seconds since the given timestamp; a future timestamp gives a negative
        // value, which periodTime reports as "刚刚".
        long intervalTime = (System.currentTimeMillis() - mills) / 1000;
        return periodTime(intervalTime);
    }

    /**
     * 获取时间段
     *
     * @param intervalTime 时间差
     * @return 间隔时间
     */
    public static String periodTime(long intervalTime) {
        // Thresholds test truncated quotients. So 3600 s gives 60 ≤ 60 and "60分钟前", while 3660 s
        // gives 61 minutes and falls through to "1小时前". For 8 to 30 days the day count is divided
        // by 7 (20 days gives "2周前"). For 31 to 365 days it is divided by 31 (40 days gives
        // "1月前"), and beyond that by 365.
        if (intervalTime <= 10) {
            return "刚刚";
        } else if (intervalTime <= 60) {
            return intervalTime + "秒前";
        } else if (intervalTime / 60 <= 60) {
            return intervalTime / 60 + "分钟前";
        } else if (intervalTime / 60 / 60 <= 24) {
            return intervalTime / 60 / 60 + "小时前";
        } else if (intervalTime / 60 / 60 / 24 <= 7) {
            return intervalTime / 60 / 60 / 24 + "天前";
        } else if (intervalTime / 60 / 60 / 24 <= 30) {
            return intervalTime / 60 / 60 / 24 / 7 + "周前";
        } else if (intervalTime / 60 / 60 / 24 <= 365) {
            return intervalTime / 60 / 60 / 24 / 31 + "月前";
        } else {
            return intervalTime / 60 / 60 / 24 / 365 + "年前";
        }
    }

    /**
     * 获取两个指定格式字符串时间的时间差
     *
     * @param newTime 最新时间（毫秒）
     * @param oldTime 旧时间（毫秒）
     * @return 两个时间的时间差（毫秒）
     */
    public static long delayTime(String newTime, String oldTime) {
        try {
            // Both strings are read as yyyy-MM-dd HH:mm:ss; an unparseable one counts as 0, so the
            // result is then the other side's full epoch value.
            long n = stringToLong(newTime, DEFAULT_DATE_FORMAT);
            long o = stringToLong(oldTime, DEFAULT_DATE_FORMAT);
            return delayTime(n, o);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * 将默认格式的时间转换为毫秒
     *
     * @param dateStr 时间
     * @return 精确到毫秒的时间（1493541563133）
     */
    public static long stringToLong(String dateStr, SimpleDateFormat format) throws ParseException {
        // stringToDate already catches parse errors, so despite the throws clause a bad string
        // just yields 0.
        Date d = stringToDate(dateStr, format);
        if (d == null) {
            return 0;
        } else {
            return d.getTime();
        }
    }

    /**
     * 获取并返回当前的分时状态
     *
     * @return "凌晨","早晨","上午","中午","下午","傍晚","晚上"
     */
    public static String getCurrentTiming() {
        // Today's date text is joined to fixed clock times, so every boundary is compared within
        // the same local day as the current time.
        String currentTime = getDate();
        String currentDate = interceptYMD(currentTime);
        // Buckets: 00:00–04:59:59 凌晨,
        // 05:00–07:59:59 早晨, 08:00–10:59:59 上午, 11:00–12:59:59 中午, 13:00–15:59:59 下午,
        // 16:00–18:59:59 傍晚, 19:00–23:59:59 晚上. getDate() has whole seconds, so ranges ending at
        // :59 leave no gap.
        long date0000 = stringToLong(currentDate + " " + "00:00:00", DEFAULT_FORMAT);
        long date0459 = stringToLong(currentDate + " " + "04:59:59", DEFAULT_FORMAT);
        long date0500 = stringToLong(currentDate + " " + "05:00:00", DEFAULT_FORMAT);
        long date0759 = stringToLong(currentDate + " " + "07:59:59", DEFAULT_FORMAT);
        long date0800 = stringToLong(currentDate + " " + "08:00:00", DEFAULT_FORMAT);
        long date1059 = stringToLong(currentDate + " " + "10:59:59", DEFAULT_FORMAT);
        long date1100 = stringToLong(currentDate + " " + "11:00:00", DEFAULT_FORMAT);
        long date1259 = stringToLong(currentDate + " " + "12:59:59", DEFAULT_FORMAT);
        long date1300 = stringToLong(currentDate + " " + "13:00:00", DEFAULT_FORMAT);
        long date1559 = stringToLong(currentDate + " " + "15:59:59", DEFAULT_FORMAT);
        long date1600 = stringToLong(currentDate + " " + "16:00:00", DEFAULT_FORMAT);
        long date1859 = stringToLong(currentDate + " " + "18:59:59", DEFAULT_FORMAT);
        long date1900 = stringToLong(currentDate + " " + "19:00:00", DEFAULT_FORMAT);
        long date2359 = stringToLong(currentDate + " " + "23:59:59", DEFAULT_FORMAT);
        long date = stringToLong(currentTime, DEFAULT_FORMAT);
        if (date >= date0000 && date <= date0459) {
            return "凌晨";
        }
        if (date >= date0500 && date <= date0759) {
            return "早晨";
        }
        if (date >= date0800 && date <= date1059) {
            return "上午";
        }
        if (date >= date1100 && date <= date1259) {
            return "中午";
        }
        if (date >= date1300 && date <= date1559) {
            return "下午";
        }
        if (date >= date1600 && date <= date1859) {
            return "傍晚";
        }
        if (date >= date1900 && date <= date2359) {
            return "晚上";
        }
        return "您";
    }

    /**
     * 格式化时间
     *
     * @param milliseconds 时间戳毫秒
     * @return 格式化时间
     */
    public static String formatTime(long milliseconds) {
        return formatTime(milliseconds, "HH:mm:ss");
    }

    /**
     * 格式化时间
     *
     * @param milliseconds 时间戳毫秒
     * @param format       格式化规则
     * @return 格式化时间
     */
    public static String formatTime(long milliseconds, String format) {
        // GMT+00:00 makes the value read as a plain duration instead of local wall-clock time:
        // 3,723,000 ms formats as "01:02:03" with the default pattern. Hours wrap at 24, so 25
        // hours shows as "01:00:00".
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        TimeZone timeZone = TimeZone.getTimeZone("GMT+00:00");
        sdf.setTimeZone(timeZone);
        return sdf.format(milliseconds);
    }

    /**
     * 将指定格式的时间转换为毫秒格式
     *
     * @param time   时间字符串
     * @param format 时间格式
     * @return 转换之后的时间
     */
    public static long stringToLong(String time, String format) {
        // Null or empty text and unparseable text both give 0, so 0 doubles as the failure value.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Date date = stringToDate(time, sdf);
        if (date == null) {
            return 0;
        } else {
            return date.getTime();
        }
    }

    /**
     * 将时间毫秒值转换为指定格式时间的字符串
     *
     * @param millionSeconds 时间毫秒值
     * @param format         时间格式
     * @return 转换之后的时间
     */
    public static String longToString(long millionSeconds, String format) {
        // 0 is treated as "no time" and gives "", matching stringToLong's failure value.
        if (millionSeconds == 0) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // longToDate round-trips through the same pattern, so formatting its result again gives
        // the same text as formatting the original timestamp.
        Date date = longToDate(millionSeconds, format);
        if (date == null) {
            return "";
        } else {
            return sdf.format(date);
        }
    }


    /**
     * 获取当本天月
     */
    public static String getNowMD() {
        return getDate("MM-dd");
    }

    /**
     * 将时间毫秒值转换为指定格式的Date对象
     *
     * @param millionSeconds 时间毫秒值
     * @param format         时间格式
     * @return 转换之后的时间
     */
    public static Date longToDate(long millionSeconds, String format) {
        Date date = new Date(millionSeconds);
        // Formats and then reparses, so the returned Date keeps only the pattern's fields. With
        // "yyyy-MM-dd" it is local midnight of that day; with "HH:mm" it falls on 1970-01-01 at
        // that clock time.
        return stringToDate(dateToString(date, format), format);//这儿是将毫秒时间转换成指定格式的日期
    }

    /**
     * 将long型时间转化成 如下形式的样子 昨天 20:18 05-02 08:12
     */
    public static String long2Date(long millisecond) throws ParseException {
        // Both dates are cut to local midnight by formatting and reparsing, so the day count is in
        // whole calendar days. A timestamp from 23:50 yesterday, checked at 00:10 today, gives 1
        // and "昨天 23:50". A future timestamp gives a negative count and is shown as HH:mm, like
        // today.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = new Date(millisecond);
        Date thatDay = format.parse(format.format(dt));
        Date today = format.parse(format.format(new Date()));
        long day = (today.getTime() - thatDay.getTime()) / (60 * 60 * 1000 * 24);
        if (day < 1) {
            format.applyPattern("HH:mm");
            return format.format(dt);
        } else if (day == 1) {
            format.applyPattern("HH:mm");
            return "昨天 " + format.format(dt);
        } else {
            format.applyPattern("MM-dd");
            return format.format(dt);
        }
    }


    /**
     * Same contract as the SimpleDateFormat overload, but builds a fresh default-locale formatter
     * from the pattern text.
     */
    public static Date stringToDate(String strTime, String formatType) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(formatType, Locale.getDefault());
            return formatter.parse(strTime);
        } catch (Throwable e) {
            Log.e(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * 获取几年后的日期
     */
    public static Date getYearAfter(int year) {
        // Calendar.add clamps the day where needed, so Feb 29 plus one year becomes Feb 28.
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, year);
        date = calendar.getTime();
        return date;
    }


    /**
     * 获取指定日期的下一天日期
     * yyyy-MM-dd
     */
    public static String getDayAfter(String date, int day) {
        // Unparseable input is returned unchanged. DAY_OF_MONTH addition rolls over months and
        // years, so "2019-12-31" plus 1 gives "2020-01-01", and a negative day count moves
        // backwards.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date d = TimeUtils.stringToDate(date, "yyyy-MM-dd");
        if (d == null) {
            return date;
        }
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return simpleDateFormat.format(calendar.getTime());
    }


    /**
     * 获取给定的格式的时间后的某一天
     *
     * @param date
     * @param day   相隔天数
     * @param rules 时间格式
     * @return
     */
    public static String getDayAfter(String date, int day, String rules) {
        // Same steps as the two-argument version, with the caller's pattern used for both parsing
        // and output.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(rules);
        Calendar calendar = Calendar.getInstance();
        Date d = TimeUtils.stringToDate(date, rules);
        if (d == null) {
            return date;
        }
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return simpleDateFormat.format(calendar.getTime());
    }


    /**
     * 毫秒值转分秒  只有分和秒
     */
    public static String formatSecondsToMinutes(long mills) {
        // Only the minute and second fields are printed, so any hours contained in the value are
        // not shown.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        return simpleDateFormat.format(new Date(mills));
    }

    /**
     * 根据年月日获取对应日期的下一天
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 返回下一天日期
     */
    public static String getNextDate(int year, int month, int day) {
        // The month is zero-based as in GregorianCalendar: (2019, 0, 31) means 31 January and
        // gives "2019-02-01".
        GregorianCalendar g = new GregorianCalendar(year, month, day);
        g.add(Calendar.DAY_OF_MONTH, 1);
        Date d = g.getTime();
        return DAY_DATE_FORMAT.format(d);
    }

    public static String getNextDate(Calendar calendar) {
        // Advances the caller's Calendar in place, so calling again with the same object yields
        // the following day.
        calendar.add(Calendar.DATE, 1);
        Date d = calendar.getTime();
        return DAY_DATE_FORMAT.format(d);
    }

    /**
     * 根据年月日获取对应日期的下一个月
     *
     * @param year     年
     * @param monthInt 月
     * @param day      日
     * @return 返回下一个月 yyyy-MM
     */
    public static String getNextMonth(int year, int monthInt, int day) {
        // Zero-based month: (2019, 11, 15) is 15 December and gives "2020-01". A day beyond the
        // next month's end is clamped, so (2019, 0, 31) gives "2019-02".
        GregorianCalendar g = new GregorianCalendar(year, monthInt, day);
        g.add(Calendar.MONTH, 1);
        Date d = g.getTime();
        return FORMAT_YEAR_MONTH.format(d);
    }

    /**
     * 根据年月获取对应月的X个月地址
     *
     * @param year  年
     * @param month 月
     * @param amount 个数
     * @return 返回结果
     */
    public static String getMonthByAmount(int year, int month, int amount) {
        String result = "";
        int newMonth = 0;
        // Positive months are taken as 1-based and shifted to Calendar's zero-based value; 0 is
        // kept, so both 0 and 1 mean January.
        if (month > 0) {
            newMonth = month - 1;
        } else {
            newMonth = month;
        }
        Calendar calendar = Calendar.getInstance();
        // Pinning the day to 1 keeps month addition from being clamped. Example: (2019, 12, 1)
        // sets December 2019 and returns "2020-01"; a negative amount moves backwards.
        calendar.set(year, newMonth, 1);//根据自己的需求北适当改变第三个参数
        calendar.add(Calendar.MONTH, amount);//这里调整相应的月份
        Date d = calendar.getTime();
        result = FORMAT_YEAR_MONTH.format(d);

        return result;

    }

    /**
     * 获取星期
     *
     * @param week 数字1-7
     * @return 星期
     */
    public static String getWeekByNumber(String week) {
        // Only "1" to "7" map to Monday through Sunday; anything else, including null or empty,
        // gives "未知".
        String result = "未知";
        if (TextUtils.isEmpty(week)) {
            return result;
        }
        switch (week) {
            case "1":
                result = "星期一";
                break;
            case "2":
                result = "星期二";
                break;
            case "3":
                result = "星期三";
                break;
            case "4":
                result = "星期四";
                break;
            case "5":
                result = "星期五";
                break;
            case "6":
                result = "星期六";
                break;
            case "7":
                result = "星期日";
                break;
        }
        return result;
    }

    /**
     * 获取分钟
     *
     * @param time 时分
     * @return 分钟
     */
    public static long getMinute(String time, boolean isSameDay) {
        // Text must contain a colon, or indexing s[1] fails, and empty text gives -1. With
        // isSameDay false, hours of 24 or more are folded back one day: "25:30" gives 90, while
        // with isSameDay true it gives 1530.
        if (time.isEmpty()) {
            return -1;
        }
        String[] s = time.split(":");
        String hour = s[0];
        String minute = s[1];

        int hourInt = Integer.parseInt(hour);
        if (!isSameDay) {
            if (hourInt >= 24) {
                hourInt = hourInt - 24;
            }
        }
        int minuteInt = Integer.parseInt(minute);

        return hourInt * 60 + minuteInt;
    }

    /**
     * 小时分钟转为时间戳
     *
     * @param baseTimes 基准日期
     * @param time      时分
     * @param isToday   是不是同一天
     * @return 时间戳
     */
    public static long hourMinute2HMS(String baseTimes, String time, boolean isToday) {
        // With isToday false, hours of 24 or more move to the next day. Base "2019-01-31" and
        // "25:05" become "2019-02-01 01:05:00", then its local timestamp. The hour is zero-padded,
        // but the minute text is used as given.
        if (time.isEmpty()) {
            return -1;
        }
        String[] s = time.split(":");
        String hour = s[0];
        String minute = s[1];

        int hourInt = Integer.parseInt(hour);
        String newDate = baseTimes;
        if (!isToday) {
            if (hourInt >= 24) {
                hourInt = hourInt - 24;
                newDate = TimeUtils.getDayAfter(baseTimes, 1, "yyyy-MM-dd");
            }
        }

        String newHour = "";
        if (hourInt < 10) {
            newHour = "0" + hourInt;
        } else {
            newHour = "" + hourInt;
        }

        newDate = newDate + " " + newHour + ":" + minute + ":00";
        return stringToLong(newDate, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 时间戳转日期和时间 (今天 HH:mm，昨天，前天，MM-dd HH:mm)
     *
     * @param timeStamp 时间戳
     * @return 转化后的时间
     */
    public static String formatTime2CommonUse(long timeStamp) {
        // Subtracting the seconds elapsed since local midnight puts time at the start of today,
        // plus the current sub-second remainder. The branches then test today, the 24 hours before
        // it and the 24 hours before that; 24*60*60*2000 is 172,800,000 and still fits in an int.
        long dateLong = System.currentTimeMillis();
        Date date = new Date(dateLong);
        long time = date.getHours() * 60 * 60 + date.getMinutes() * 60 + date.getSeconds();
        time = dateLong - time * 1000;
        if (timeStamp >= time) {
            return longToString(timeStamp, "HH:mm");
        } else if (timeStamp >= time - 24 * 60 * 60 * 1000) {
            return "昨天" + longToString(timeStamp, "HH:mm");
        } else if (timeStamp >= time - 24 * 60 * 60 * 2000) {
            return "前天" + longToString(timeStamp, "HH:mm");
        } else {
            return longToString(timeStamp, "MM-dd HH:mm");
        }
    }

    /**
     * 返回时间(分钟)
     */
    public static String interceptYMDHM(String result) {
        // Drops the last three characters when the length is at least 18: "2019-01-07 20:18:05"
        // becomes "2019-01-07 20:18". Shorter, null or empty input is returned as given.
        if (!TextUtils.isEmpty(result)) {
            if (result.length() >= 18) {
                result = result.substring(0, result.length() - 3);
            } else {
                return result;
            }
        }
        return result;
    }

    /**
     * 返回时间
     */
    public static String interceptMDHM(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Example: "2019-01-07 20:18:05" becomes "01-07 20:18"; strings shorter than 16 come
            // back unchanged.
            if (result.length() >= 16) {
                result = result.substring(5, 16);
            } else {
                return result;
            }
        }
        return result;
    }

    /**
     * 返回时间
     */
    public static String interceptYMD(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Needs at least 11 characters, so a bare "2019-01-07" (10) is returned as is, and
            // longer text is cut to its first ten.
            if (result.length() >= 11) {
                result = result.substring(0, 10);
            } else {
                return result;
            }
        }
        return result;
    }

    /**
     * 返回年
     */
    public static String interceptY(String result) {
        if (!TextUtils.isEmpty(result)) {
            // With the length already at least 4, the appended space cannot change the result;
            // "2019-01-07" gives "2019".
            if (result.length() >= 4) {
                result = (result + " ").substring(0, 4);
            } else {
                return result;
            }
        }
        return result;
    }


    /**
     * 返回月日
     */
    public static String interceptMD(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Example: "2019-01-07" gives "01-07", taken from positions 5 to 10.
            if (result.length() >= 10) {
                result = (result + " ").substring(5, 10);
            } else {
                return result;
            }
        }
        return result;
    }

    /**
     * yyyy-MM-dd 替换为 yyyy年MM月dd日
     */
    public static String replaceTimeYMD(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Expects yyyy-MM-dd at the start with at least ten characters; null or empty is
            // returned unchanged.
            result = result.substring(0, 4) + "年" + result.substring(5, 7) + "月" +
                    result.substring(8, 10) + "日";
            //2019年01月07日
        } else {
            return result;
        }
        return result;
    }

    /**
     * 判断结束日期是否大于或等于开始日期
     *
     * @param beginTime 开始日期
     * @param endTime   结束日期
     * @return 1: 大于  0：相等   -1：小于
     */
    public static int isEndGreaterThanStart(Date beginTime, Date endTime) {
        try {
            // compareTo's sign is normalised to 1, 0 or -1. A null Date throws inside the try and
            // is reported as -1, the same as an earlier end date.
            return Integer.compare(endTime.compareTo(beginTime), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * 获取过去几天的日期
     *
     * @param intervals 间隔几天
     * @return 过去的日期
     */
    public static ArrayList<String> getPastDateList(int intervals) {
        ArrayList<String> pastDaysList = new ArrayList<>();
        // Entry i is getPastDate(i), so 3 gives yesterday, two days ago and three days ago; zero
        // or a negative value gives an empty list.
        for (int i = 0; i < intervals; i++) {
            String pastDay = getPastDate(i);
            pastDaysList.add(pastDay);
        }
        return pastDaysList;
    }

    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Starts from yesterday, then subtracts past days by setting DAY_OF_YEAR; the lenient
        // Calendar carries a value below 1 into the previous year. The time of day stays at the
        // current clock, but only yyyy-MM-dd is printed.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);

        return result;
    }

    /**
     * 获取两个时间戳之间的时间差
     *
     * @param newTime 最新时间（毫秒）
     * @param oldTime 旧时间（毫秒）
     * @return 两个时间的时间差（毫秒）
     */
    public static long delayTime(long newTime, long oldTime) {
        // Positive when newTime is later, in milliseconds.
        return newTime - oldTime;
    }


}
