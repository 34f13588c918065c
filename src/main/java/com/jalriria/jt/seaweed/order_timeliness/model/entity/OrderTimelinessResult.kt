/*
 * Holds one page of order timeliness statistics read by Gson: the outer class carries paging
 * counters and a list of rows. Each row holds four optional dates, a warehouse name and code,
 * timeliness values and on-time sign-off rates as Float, and order counts as Long. The one
 * hand-written method, getMD, picks a row's first usable date for display.
 */
package com.jalriria.jt.seaweed.order_timeliness.model.entity

import com.google.gson.annotations.SerializedName
import com.jalriria.library_base.utils.TimeUtils
import java.io.Serializable

/**
 * Every property is nullable and has a default, so the compiler also emits a no-argument
 * constructor, and a key missing from the JSON keeps its default.
 */
data class OrderTimelinessResult(
    val currPage: Int? = 0,
    val list: List<ListBean>? = null,
    val pageSize: Int? = 0,
    val totalCount: Int? = 0,
    val totalPage: Int? = 0
) : Serializable {
    data class ListBean(
        val ROW_ID: Int? = 0,
        @SerializedName("推单日期")
        val dateType1: String? = "",
        @SerializedName("付款日期")
        val dateType2: String? = "",
        @SerializedName("发货日期")
        val dateType3: String? = "",
        @SerializedName("签收日期")
        val dateType4: String? = "",
        @SerializedName("仓库名称")
        val warehouseData1: String? = "",
        @SerializedName("仓库编码")
        val warehouseData2: String? = "",
        @SerializedName("全链路时效")
        val content1: Float? = 0f,
        @SerializedName("仓配时效")
        val content2: Float? = 0f,
        @SerializedName("发货时效")
        val content3: Float? = 0f,
        @SerializedName("推单时效")
        val content4: Float? = 0f,
        @SerializedName("揽收时效")
        val content5: Float? = 0f,
        @SerializedName("派件时效")
        val content6: Float? = 0f,
        @SerializedName("签收时效")
        val content7: Float? = 0f,
        @SerializedName("(0,24]准点签收率")
        val content8: Float? = 0f,
        @SerializedName("(24,48]准点签收率")
        val content9: Float? = 0f,
        @SerializedName("(48,72]准点签收率")
        val content10: Float? = 0f,
        @SerializedName("(72,96]准点签收率")
        val content11: Float? = 0f,
        @SerializedName("(96,120]准点签收率")
        val content12: Float? = 0f,
        @SerializedName("120以上准点签收率")
        val content13: Float? = 0f,
        @SerializedName("(0,24]准点签收单量")
        val content14: Long? = 0,
        @SerializedName("(24,48]准点签收单量")
        val content15: Long? = 0,
        @SerializedName("(48,72]准点签收单量")
        val content16: Long? = 0,
        @SerializedName("(72,96]准点签收单量")
        val content17: Long? = 0,
        @SerializedName("(96,120]准点签收单量")
        val content18: Long? = 0,
        @SerializedName("120以上准点签收单量")
        val content19: Long? = 0,
        @SerializedName("推单单量")
        val content20: Long? = null,
        @SerializedName("已揽单量")
        val content21: Long? = null,
        @SerializedName("已发单量")
        val content22: Long? = null,
        @SerializedName("已签单量")
        val content23: Long? = null
    ) : Serializable {
        // Checks dateType1 to dateType4 in order and formats the first non-empty one; with
        // dateType1 null and both dateType2 and dateType3 set, dateType2 is used.
        fun getMD(): String {
            if (!dateType1.isNullOrEmpty()) {
                return TimeUtils.interceptMD(dateType1)
            } else if (!dateType2.isNullOrEmpty()) {
                return TimeUtils.interceptMD(dateType2)
            } else if (!dateType3.isNullOrEmpty()) {
                return TimeUtils.interceptMD(dateType3)
            } else if (!dateType4.isNullOrEmpty()) {
                return TimeUtils.interceptMD(dateType4)
            }
            // When all four dates are null or empty, the row yields an empty string instead of
            // failing.
            return ""
        }
    }
}
