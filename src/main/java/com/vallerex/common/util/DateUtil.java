/*
 * Date and time helpers built on SimpleDateFormat with the default locale and on
 * android.text.format.Time. The units differ: timeStamp2Date takes seconds, while stampToDate and
 * date2TimeStamp work in milliseconds. On a parse failure some methods return a fallback value and
 * others throw.
 */
package com.vallerex.common.util;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * 时间戳转换日期
     */
    public static String timeStamp2Date(String s, String dateFormat) {
        // Seconds become milliseconds by appending "000" to the text, so "1" becomes 1000 ms;
        // null, empty or "null" give "", and non-numeric text throws NumberFormatException.
        if (s == null || s.isEmpty() || s.equals("null")) {
            return "";
        }
        String res;
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        long lt = Long.parseLong(s + "000");
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static long date2TimeStamp(String date, String formatString) {
        // Returns epoch milliseconds; any failure, including a parse error or a null argument,
        // prints the trace and falls through to 0.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formatString, Locale.getDefault());
            return sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public static String getNowTime() {
        Date date = new Date();
        // Local time to the millisecond; FileUtil puts this at the start of each log entry.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        return simpleDateFormat.format(date);
    }


    /**
     * 获取当前日期零时的时间戳 String
     */
    public static String getNowDateStartTime() {
        Date date = new Date();
        // Digits are not pattern letters, so formatting writes today's date followed by a literal
        // 00:00:00, and parsing that text back gives local midnight in milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault());
        try {
            return String.valueOf(simpleDateFormat.parse(simpleDateFormat.format(date)).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "0";

    }

    /**
     * 判断当前时间是否在指定时间区间
     */
    public static boolean isCurrentInTimeScope(int startHour, int startMinute, int endHour, int endMinute) {
        long time = System.currentTimeMillis();
        final Time t = new Time();
        t.set(time);
        // Start and end take today's date and the current seconds from the same instant, and then
        // only their hour and minute are replaced.
        Time startTime = new Time();
        startTime.set(time);
        startTime.hour = startHour;
        startTime.minute = startMinute;

        Time endTime = new Time();
        endTime.set(time);
        endTime.hour = endHour;
        endTime.minute = endMinute;

        // Trace for 22:00 to 06:00: start is not before end, so start moves back a day. At 05:00
        // now lies between yesterday 22:00 and today 06:00; at 23:00 it fails that check but
        // passes the one against today's 22:00, and at 12:00 both fail. Equal start and end also
        // take this branch, so every moment returns true.
        if (!startTime.before(endTime)) {
            //开始时间在结束时间之后，则时间区间跨天
            //如果是跨天的，那么现在有两个选择，
            //开始时间往前一天，然后判断是否在该区间内
            //或者判断当前时间是否在当天的开始时间之后
            startTime.set(startTime.toMillis(true) - 24 * 3600 * 1000);//开始时间前一天
            if (!t.before(startTime) && !t.after(endTime)) {
                //当前时间在前一天的开始时间到结束时间之间
                return true;
            }
            Time startTimeInThisDay = new Time();
            startTimeInThisDay.set(startTime.toMillis(true) + 24 * 3600 * 1000);
            if (!t.before(startTimeInThisDay)) {
                //当前时间在当天的开始时间之后
                return true;
            }
        } else {
            if (!t.before(startTime) && !t.after(endTime)) {
                //当前时间在不跨天的开始时间到结束时间之间
                return true;
            }
        }

        return false;
    }

    /**
     * 时间戳转时间
     */
    public static String stampToDate(String extra) {
        // Takes milliseconds, unlike timeStamp2Date; non-numeric input throws
        // NumberFormatException.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final long lt = Long.parseLong(extra);
        final Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }
}
