/*
 * Converts between date strings, timestamps and Date objects with SimpleDateFormat in the default
 * time zone. Several methods parse the yyyy-MM-dd'T'HH:mm:ss form and add a fixed eight hours
 * before output. specialTimeToDateCompatible also decides on a "次日" prefix from a reference date
 * or the pre-shift hour. Methods that parse with SimpleDateFormat return "", null or 0 on empty or
 * unparseable input instead of throwing.
 */
package com.jalriria.library_base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期帮助类
 */

public class DateUtil {
    /**
     * Shared parser used only by the four-argument specialTimeToDateCompatible; the other methods
     * build a formatter per call.
     */
    private static final SimpleDateFormat dbFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    public static String dateForString(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    /**
     * 时间戳格式化
     *
     * @param timeStamp time
     * @param dateFormat format
     * @return return date
     */
    public static String timeStamp2Date(String timeStamp, String dateFormat) {
        if (timeStamp == null || timeStamp.isEmpty() || timeStamp.equals("null")) {
            return "";
        }
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = "mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // Appending "000" turns seconds into milliseconds, so "90" becomes 90000 ms, which the
        // default "mm:ss" prints as "01:30" in a zone offset by whole hours. Non-numeric text
        // throws NumberFormatException.
        return sdf.format(new Date(Long.valueOf(timeStamp + "000")));
    }

    public static String timeStamp2String(Long milliseconds, String format) {
        // Zero means no value and yields an empty string rather than the epoch.
        if (milliseconds == 0) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(milliseconds));
    }

    /**
     * yyyy-MM-dd'T'HH:mm:ss 格式的时间加8小时后
     * 按指定格式输出
     */
    public static String specialTimeToDate(String millisecond, String dateFormat) {
        if (TextUtils.isEmpty(millisecond)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date;
        try {
            date = sdf.parse(millisecond);
        } catch (Exception e) {
            return "";
        }
        if (date == null) {
            return "";
        }
        // 8 * 3600000 = 28800000 ms is added after parsing in the default zone, so 10:00 formats
        // as 18:00.
        date.setTime(date.getTime() + 8 * 3600000l);
        sdf = new SimpleDateFormat(dateFormat);

        return sdf.format(date);
    }

    /**
     * yyyy-MM-dd'T'HH:mm:ss 格式的时间加8小时后按指定格式输出，
     * 跨日时显示"次日"
     */
    public static String specialTimeToDateCompatible(String millisecond, String dateFormat) {
        // The base date "0" skips the month and day comparison, so only the hour rule decides the
        // prefix.
        return specialTimeToDateCompatible("0", millisecond, dateFormat, true);
    }
    /**
     * yyyy-MM-dd'T'HH:mm:ss 格式的时间加8小时后按指定格式输出
     * 比specialTimeToDate多一项兼容跨天或跨月时，如果当前日期与传入的参照日期有差异，则显示"次日"
     * @param baseDate 参照日期（yyyy-MM-dd），传 0/null 不区分
     */
    public static String specialTimeToDateCompatible(String baseDate, String millisecond, String dateFormat, boolean throughMonth) {
        if (TextUtils.isEmpty(millisecond)) {
            return "";
        }
        Date date;
        try {
            date = dbFormat.parse(millisecond);
        } catch (Exception e) {
            return "";
        }
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Hour, day and month are read before the eight-hour shift, so the hour rule below sees
        // the unshifted time.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        date.setTime(date.getTime() + 8 * 3600000l);
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String str = sdf.format(date);
        try {
            // When the parsed month, or in the same month the parsed day, is later than the base
            // date's, the "次日" form is returned, e.g. base day 10 and parsed day 11. When it is
            // earlier the plain text is returned, and an equal day falls through to the hour rule.
            if (!"0".equals(baseDate) && !TextUtils.isEmpty(baseDate) && baseDate.contains("-")) {
                String[] baseDateSplit = baseDate.split("-");
                //yyyy-MM-dd
                if (Integer.parseInt(baseDateSplit[1]) == month + 1) {
                    if (Integer.parseInt(baseDateSplit[2]) < day) {
                        return String.format("次日%s", str);
                    } else if (Integer.parseInt(baseDateSplit[2]) > day) {
                        return str;
                    }
                } else if (Integer.parseInt(baseDateSplit[1]) > month + 1) {
                    return str;
                } else if (Integer.parseInt(baseDateSplit[1]) < month + 1) {
                    return String.format("次日%s", str);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // 16点及以后加8小时即跨日
        if (hour >= 16 && throughMonth) {
            return String.format("次日%s", str);
        }
        return str;
    }

    public static long dateDiffMinute(String start, String end, String patten) {
        if (start.isEmpty() || end.isEmpty()) {
            return 0;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(patten);
        long nd = 1000 * 24 * 60 * 60;
        long nh = 1000 * 60 * 60;
        long nm = 1000 * 60;
        long ns = 1000;
        long diff;
        long day;
        long hour;
        long min;
        long sec;
        try {
            diff = sdf.parse(end).getTime() - sdf.parse(start).getTime();
            day = diff / nd;
            hour = diff % nd / nh;
            min = diff % nd % nh / nm;
            sec = diff % nd % nh % nm / ns;
            // Days, hours and minutes recombine to the whole-minute difference with seconds
            // dropped: 1 day 2 h 3 min 59 s gives 1440 + 120 + 3 = 1563.
            return day * 24 * 60 + hour * 60 + min;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long dateDiffDay(String start, String end, String patten) {
        if (start.isEmpty() || end.isEmpty()) {
            return 0;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(patten);
        long nd = 1000 * 24 * 60 * 60;
        long nh = 1000 * 60 * 60;
        long nm = 1000 * 60;
        long ns = 1000;
        long diff;
        long day;
        long hour;
        long min;
        long sec;
        try {
            diff = sdf.parse(end).getTime() - sdf.parse(start).getTime();
            // Integer division truncates toward zero, so 47 hours count as 1 day and -47 hours as
            // -1.
            day = diff / nd;

            hour = diff % nd / nh;
            min = diff % nd % nh / nm;
            sec = diff % nd % nh % nm / ns;
            return day;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * yyyy-MM-dd'T'HH:mm:ss 格式的时间
     * 加8小时后转成Date
     */
    public static Date specialTimeStrToDate(String specialTimeStr) {
        if (TextUtils.isEmpty(specialTimeStr)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date;
        try {
            date = sdf.parse(specialTimeStr);
        } catch (Exception e) {
            return null;
        }
        if (date == null) {
            return null;
        }
        // Same eight-hour shift as specialTimeToDate, but the shifted Date itself is returned.
        date.setTime(date.getTime() + 8 * 3600000l);
        return date;
    }
}
