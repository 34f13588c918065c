/*
 * Formats minute counts as hour and minute text, and rewrites clock strings whose hour runs past
 * 24. Both string functions parse the same way. They split on colons and strip any 次日 prefix from
 * the hour. If the hour is over 24 they subtract 24 once, zero-pad it and rejoin the parts.
 */
package com.jalriria.helper

fun Int.format(): String {
    // Integer division gives the split, e.g. 90 gives "1小时30分钟", 120 gives "2小时" and 45 gives
    // "45分钟".
    val hour = this / 60
    val minute = this % 60
    return if (hour > 0) {
        if (minute == 0) {
            "${hour}小时"
        } else "${hour}小时${minute}分钟"
    } else {
        "${minute}分钟"
    }

}

/** Hours beyond 24 are rewritten as a "次日" (next day) time. */
fun String.dealNextDay(): String {
    if (this.isEmpty()) {
        return ""
    }
    if (!this.contains(":")) {
        return ""
    }
    val strings = this.split(":")
    if (strings.size < 2) {
        return ""
    }
    // Stripping an existing tag lets "次日26:00" normalize to "次日02:00" instead of failing toInt.
    val time = if (strings[0].contains("次日")) {
        strings[0].replace("次日", "")
    } else {
        strings[0]
    }
    // Exactly "24:00" is returned as is, and a non-numeric hour makes toInt throw. 24 is
    // subtracted only once, so "50:00" becomes "次日26:00".
    return if (time.toInt() > 24) {
        val hour = time.toInt() - 24
        val nextDay = if (hour < 10) {
            "次日0${hour}"
        } else {
            "次日${hour}"
        }
        if (strings.size > 2) {
            "${nextDay}:${strings[1]}:${strings[2]}"
        } else {
            "${nextDay}:${strings[1]}"
        }
    } else {
        this
    }
}

/** Hours beyond 24 are wrapped back into the day, without the "次日" tag. */
fun String.dealNextDayWithoutTag() : String {
    if (this.isEmpty()) {
        return ""
    }
    if (!this.contains(":")) {
        return ""
    }
    val strings = this.split(":")
    if (strings.size < 2) {
        return ""
    }
    val time = if (strings[0].contains("次日")) {
        strings[0].replace("次日", "")
    } else {
        strings[0]
    }
    // For example, "26:30" becomes "02:30", and seconds carry through, so "25:05:09" becomes
    // "01:05:09".
    return if (time.toInt() > 24) {
        val hour = time.toInt() - 24
        val nextDay = if (hour < 10) {
            "0${hour}"
        } else {
            "${hour}"
        }
        if (strings.size > 2) {
            "${nextDay}:${strings[1]}:${strings[2]}"
        } else {
            "${nextDay}:${strings[1]}"
        }
    } else {
        this
    }
}
