/*
 * Formats numbers for display: fixed-decimal amounts and percentages with tiny values shown as
 * "0", millisecond and duration strings, thousands grouping, expansion of scientific notation into
 * whole numbers, and spacing of phone number input. The three DecimalFormat fields are shared
 * static instances with the default HALF_EVEN rounding and default-locale symbols.
 */
package com.jalriria.library_base.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

public class FormatUtils {
    private static DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数
    private static DecimalFormat decimalSixFormat = new DecimalFormat("0.000000");//格式化小数
    private static DecimalFormat decimalSingleBitFormat = new DecimalFormat("0.0");//格式化小数



    /**
     * 金额格式化
     *
     * @param amount 数值
     * @return return
     */
    public static String formatDouble(double amount) {
        // Anything at or below 0.001, negatives included, prints as "0"; otherwise two decimals,
        // so 3.14159 becomes "3.14".
        if (amount <= 0.001) {
            return "0";
        }
        return decimalFormat.format(amount);
    }

    /**
     * 格式化为String
     *
     * @param amount 数值
     * @return return
     */
    public static String formatDoubleOrInt(double amount) {
        BigDecimal bigWeight = BigDecimal.valueOf(amount);
        // RoundingMode.UP rounds away from zero at the second decimal, so 1.231 becomes 1.24.
        double value = bigWeight.setScale(2, RoundingMode.UP).doubleValue();
        double valueInt = Math.round(value);
        // A value with no fraction prints without a decimal point: 2.0 gives "2", while 1.24 stays
        // "1.24".
        if (valueInt - value == 0) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /**
     * 金额格式化
     *
     * @param amount 数值
     * @return return
     */
    public static String formatSixDouble(double amount) {
        // Values below one millionth, all negatives included, print as "0".
        if (amount < 0.000001) {
            return "0";
        }
        return decimalSixFormat.format(amount);
    }

    /**
     * 小于0.01显示0，大于1.00显示100%
     *
     * @param reachRating 数值
     * @return return
     */
    public static String formatPercentage( float reachRating) {
        // The input is a ratio, so 0.1234 gives "12.34%". Values below 0.0001 give "0" with no
        // percent sign, and 1 or more is capped at "100%".
        if (reachRating>=1) {
            return "100%";
        } else if (reachRating < 0.0001) {
            return "0";
        }
        return decimalFormat.format(reachRating*100) + "%";
    }

    /**
     * 小于0.01显示0，大于1.00显示100%
     *
     * @param account 百分比
     * @return return
     */
    public static String formatPercentage(double account) {
        if (account >= 1) {
            return "100%";
        } else if (account < 0.0001) {
            return "0";
        }
        return decimalFormat.format(account*100) + "%";
    }

    /**
     * 小于0.01显示0，大于1.00显示100
     *
     * @param account 百分比
     * @return return
     */
    public static String formatPercentageNum(float account) {
        // Same thresholds as formatPercentage without the percent sign, so 0.5 gives "50.00".
        if (account >= 1) {
            return "100";
        } else if (account < 0.0001) {
            return "0";
        }
        return decimalFormat.format(account*100);
    }

    /**
     * 保留一位小数
     *
     * @return return
     */
    public static String formatSingleBit(float number) {
        return decimalSingleBitFormat.format(number);
    }
    /**
     * 毫秒转为秒，去0
     *
     * @return return
     */
    public static String formatSingleBit(String number) {
        try {
            if (number.isEmpty()) {
                return "0";
            }
            // Milliseconds become seconds with one decimal and trimmed zeros: "1530" gives "1.5",
            // and "2000" gives "2.0" and then "2". Null or non-numeric input lands in the catch
            // and yields "0".
            Float time = Float.valueOf(number) / 1000;
            return setTrimZero(decimalSingleBitFormat.format(time));
        } catch (Exception ex) {
            return "0";
        }
    }

    public static String setTrimZero(String value){
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros;
        // "2.50" becomes "2.5", and "3.00" becomes "3." and then "3".
        if (value.indexOf(".") > 0) {
            //正则表达
            value = value.replaceAll("0+?$", "");//去掉后面无用的零
            value = value.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }
        return value;
    }

    /**
     * 数字千分符格式化
     */
    public static String num2Thousand(String num) {
        boolean isEmpty = TextUtils.isEmpty(num);
        if (isEmpty) {
            return "0";
        }

        NumberFormat numberFormat = NumberFormat.getInstance();
        String format = "0";
        try {
            // The default-locale parser reads the leading number and #,### groups it without
            // decimals, so "1234567" gives "1,234,567"; a parse failure leaves "0".
            format = new DecimalFormat("#,###").format(numberFormat.parse(num));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * 处理java返回的科学记数法的结果值转
     * 例：1.6206392E7 转 整数的String类型
     */
    public static String kx2Num(String kxString) {
        if (kxString == null || kxString.isEmpty()) {
            return "0";
        }
        try {
            // Strings without "E" and negative exponents come back unchanged, and any exception
            // also returns the input as given.
            if (kxString.contains("E")) {
                //1.转类型
                String[] parts = kxString.split("E");
                String num = parts[0];
                if (parts[1].contains("+")) {
                    parts[1] = parts[1].replace("+", "");
                }
                if (!parts[1].contains("-")) {
                    long result = 0;
                    int count = Integer.parseInt(parts[1]);
                    String[] n = num.split("\\.");
                    // Case where the mantissa has at least as many fraction digits as the exponent:
                    // "1.23456E2" keeps "1"+"23" = 123, and the next digit 4 adds no round-up.
                    if (n[1].length() >= count) {
                        //在有效的小数部分,四舍五入

                        String nAfter = n[1].substring(0, count);

                        String first = n[0] + nAfter;

                        //检查四舍五入的位数
                        String round = "";

                        if (n[1].length() >= count + 1) {
                            round = n[1].substring(count, count + 1);
                        }

                        int dx = 0;
                        if (!TextUtils.isEmpty(round)) {
                            if (Integer.parseInt(round) >= 5) {
                                // The first dropped fraction digit decides rounding: "1.2376E2"
                                // keeps "123", and the next digit 7 makes it 124.
                                dx = 1;
                            }
                        }
                        long dxFirst = Long.parseLong(first);
                        result = dxFirst + dx;

                    } else { //小数位数不足，末尾补0
                        // Too few fraction digits: "1.5E3" gives ch_count 3 - 1 - 1 = 1, so bf is
                        // "00" and "1" + "5" + "00" parses to 1500.
                        int ch_count = count - n[1].length() - 1;
                        StringBuilder bf = new StringBuilder("0");
                        for (int i = 0; i < ch_count; i++) {
                            bf.append("0");
                        }
                        String newNum = n[0] + n[1] + bf;
                        result = Long.parseLong(newNum);

                    }
                    kxString = Long.toString(result);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kxString;
    }

    /**
     * 手机号格式化
     */
    public static String phoneNumFormat(String phoneNum) {
        if (phoneNum == null || phoneNum.isEmpty()) {
            return phoneNum;
        } else if (phoneNum.replace(" ", "").length() <= 3) {
            return phoneNum;
        } else {
            phoneNum = phoneNum.replace(" ", "");
            // Numbers starting with 1 split 3-4-rest, so "12345678901" becomes "123 4567 8901";
            // others split 4-4-rest, so "02012345678" becomes "0201 2345 678". Input of seven
            // digits or fewer gets a single space.
            if (phoneNum.startsWith("1")) {
                if (phoneNum.length() <= 7) {
                    phoneNum = phoneNum.substring(0, 3) + " " + phoneNum.substring(3);
                } else {
                    phoneNum = phoneNum.substring(0, 3) + " " + phoneNum.substring(3, 7) + " " + phoneNum.substring(7);
                }
            } else {
                if (phoneNum.length() <= 7) {
                    phoneNum = phoneNum.substring(0, 4) + " " + phoneNum.substring(4);
                } else {
                    phoneNum = phoneNum.substring(0, 4) + " " + phoneNum.substring(4, 8) + " " + phoneNum.substring(8);
                }
            }
        }
        return phoneNum;
    }

    /**
     * 删除 回格格式化 手机号格式化
     */
    public static String deleteNumFormat(String phoneNum) {
        if (phoneNum == null || phoneNum.isEmpty()) {
            return phoneNum;
        } else {
            phoneNum = phoneNum.replace(" ", "");
            if (phoneNum.isEmpty()) {
                return "";
            } else {
                // Spaces are removed and the last digit dropped before regrouping, so "123 4567 8"
                // becomes "123 4567".
                return phoneNumFormat(phoneNum.substring(0, phoneNum.length() - 1));
            }
        }
    }

    /**
     * 把毫秒转换格式化为 X小时X分X秒
     */
    public static String parseMSecToStr(int msec) {
        StringBuffer sb = new StringBuffer();
        // Only whole seconds count: 3725000 ms gives "1小时2分5秒", zero units are omitted, and input
        // under one second yields an empty string.
        int sec = msec / 1000;
        if (sec >= 3600) {
            int hour = sec / 3600;
            sb.append(hour);
            sb.append("小时");
            sec = sec % 3600;
        }
        if (sec >= 60) {
            int minute = sec / 60;
            sb.append(minute);
            sb.append("分");
            sec = sec % 60;
        }
        if (sec > 0) {
            sb.append(sec);
            sb.append("秒");
        }
        return sb.toString();
    }

}
