/*
 * Carries the overtime date controls: dates, the display date, the over-24-hours flag and the
 * selectable start and end time lists for the overtime form.
 */
package com.jalriria.page.oa.model.entity

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

class UseWorkOverTimeResult : Serializable {
    var endDate = ""
    var applyDate = ""
    var startDate = ""

    //是否大于24小时
    var isEndGreaterThan24 = false

    //显示的日期
    var startDateStr = ""

    //开始时间的选择时间
    var startTimeList: ArrayList<String> = ArrayList()

    //结束时间的选择时间
    var endOneTimeList: ArrayList<String> = ArrayList()

    //结束时间的选择时间
    var endTwoTimeList: ArrayList<String> = ArrayList()

    /**
     * Both end dates are null by default and stay so unless set.
     */
    var endOneDate: Date? = null

    var endTwoDate: Date? = null
}
