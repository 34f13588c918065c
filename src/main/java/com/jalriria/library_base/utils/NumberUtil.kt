/*
 * Formats floats as strings with HALF_UP rounding through DecimalFormat. Two of the helpers drop
 * trailing zeros, and the other two pad the result to a fixed number of decimals. Each call builds
 * a new DecimalFormat, so the default locale's decimal separator applies.
 */
package com.jalriria.library_base.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtil {


    /**
     * 数字格式化，不超过一位小数点
     * 000.0 -> 000
     * 000.2 -> 000.2
     */
    fun getNoMoreThanOneDigits(number: Float): String {
        // With "0.#", 2.0f gives "2" and 2.25f gives "2.3".
        val df = DecimalFormat("0.#")
        df.roundingMode = (RoundingMode.HALF_UP)
        return df.format(number)
    }

    /**
     * 数字格式化，不超过两位小数点
     */
    fun getNoMoreThanTwoDigits(number: Float,format:String= "0.##"): String {
        val df = DecimalFormat(format)
        df.roundingMode = (RoundingMode.HALF_UP)
        return df.format(number)
    }


    /**
     * 数字格式化，超过两位小数点
     * 000.0 -> 000.00
     * 000.2 -> 000.20
     */
    fun getMoreThanTwoDigits(number: Float): String {
        val df = DecimalFormat("0.##")
        df.roundingMode = (RoundingMode.HALF_UP)
        var num = df.format(number)
        // The separator is read from the format's own symbols, so padding and splitting follow the
        // locale, for example a comma.
        val sep = df.decimalFormatSymbols.decimalSeparator.toString()
        if (!num.contains(sep)) {
            num += sep + "00"
        } else {
            // For example, 1.5f formats to "1.5", which splits into "1" and "5" and is padded to
            // "1.50"; 3f has no separator and becomes "3.00".
            val dataSet = num.split(sep)
            if (dataSet[1].length == 1) {
                num = dataSet[0] + sep + dataSet[1] + "0"
            }
        }
        return num
    }

    /**
     * 数字格式化，超过一位小数点
     */
    fun getMoreThanOneDigits(number: Float): String {
        val df = DecimalFormat("0.#")
        df.roundingMode = (RoundingMode.HALF_UP)
        var num = df.format(number)
        val sep = df.decimalFormatSymbols.decimalSeparator.toString()
        // For example, 4f formats to "4" and becomes "4.0".
        if (!num.contains(sep)) {
            num += sep + "0"
        }
        return num
    }


}
