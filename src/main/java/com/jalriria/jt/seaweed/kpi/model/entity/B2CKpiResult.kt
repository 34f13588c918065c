/*
 * Models a KPI query response that Gson fills by matching the Chinese column names in
 * @SerializedName to properties. The result is a nullable list of rows. Each row holds a
 * statistics date, a warehouse name, counts as Long and rates as Float. The property names are
 * numbered rather than descriptive, so the annotation is the only link to each value's meaning.
 * Since every property has an initializer, the class has a no-arg constructor, and Gson runs it. A
 * missing key therefore keeps its default, while a key sent as JSON null overwrites it with null,
 * which is why every type is nullable. The md property derives a display date from the raw date
 * string.
 */
package com.jalriria.jt.seaweed.kpi.model.entity

import com.google.gson.annotations.SerializedName
import com.jalriria.library_base.utils.TimeUtils

/**
 * 描述：KPI
 */
class B2CKpiResult {
    /**
     * Stays null when the response has no "list" key, so readers must null-check it before
     * iterating.
     */
    var list: List<ListBean>? = null

    /**
     * Each row carries one statistics date and one warehouse name alongside its metrics.
     */
    class ListBean {
        /**
         * ROW_ID is read into a Float under the same numbered naming as the metrics, so only this
         * annotation shows it is a row identifier rather than a KPI.
         */
        @SerializedName("ROW_ID")
        var content1: Float? = 0f

        /**
         * B2C应上架件数
         */
        @SerializedName("B2C应上架件数")
        var content2: Long? = 0L

        /**
         * 统计日期
         */
        @SerializedName("统计日期")
        var date: String? = ""

        /**
         * 揽收及时率
         */
        @SerializedName("揽收及时率")
        var content3: Float? = 0f

        /**
         * 应揽收票数
         */
        @SerializedName("应揽收票数")
        var content4: Long? = 0L

        /**
         * 晚点揽收票数
         */
        @SerializedName("晚点揽收票数")
        var content5: Long? = 0L

        /**
         * 晚点未揽收票数
         */
        @SerializedName("晚点未揽收票数")
        var content6: Long? = 0L

        /**
         * 晚点更新票数
         */
        @SerializedName("晚点更新票数")
        var content7: Long? = 0L

        /**
         * 晚点未更新票数
         */
        @SerializedName("晚点未更新票数")
        var content8: Long? = 0L

        /**
         * 晚点未上架件数
         */
        @SerializedName("晚点未上架件数")
        var content9: Long? = 0L

        /**
         * 晚点上架件数
         */
        @SerializedName("晚点上架件数")
        var content10: Long? = 0L

        /**
         * 应上架件数
         */
        @SerializedName("应上架件数")
        var content11: Long? = 0L

        /**
         * 上架及时率
         */
        @SerializedName("上架及时率")
        var content12: Float? = 0f

        /**
         * 应发票数
         */
        @SerializedName("应发票数")
        var content13: Long? = 0L

        /**
         * 波次晚点发货单量
         */
        @SerializedName("波次晚点发货单量")
        var content14: Long? = 0L

        /**
         * 波次晚点未发单量
         */
        @SerializedName("波次晚点未发单量")
        var content15: Long? = 0L

        /**
         * 波次应发单量
         */
        @SerializedName("波次应发单量")
        var content16: Long? = 0L

        /**
         * 波次发货及时率
         */
        @SerializedName("波次发货及时率")
        var content17: Float? = 0f

        /**
         * 取消回库单及时数量
         */
        @SerializedName("取消回库单及时数量")
        var content18: Long? = 0L

        /**
         * 取消回库单超时数量
         */
        @SerializedName("取消回库单超时数量")
        var content19: Long? = 0L

        /**
         * 取消回库单总数
         */
        @SerializedName("取消回库单总数")
        var content20: Long? = 0L

        /**
         * 取消单回库及时率
         */
        @SerializedName("取消单回库及时率")
        var content21: Float? = 0f

        /**
         * B2C错漏发票数
         */
        @SerializedName("B2C错漏发票数")
        var content22: Long? = 0L

        /**
         * 应发单量
         */
        @SerializedName("应发单量")
        var content23: Long? = 0L

        /**
         * 发货准确率
         */
        @SerializedName("发货准确率")
        var content24: Float? = 0f

        /**
         * 物流更新及时率
         */
        @SerializedName("物流更新及时率")
        var content25: Float? = 0f

        /**
         * 应更新票数
         */
        @SerializedName("应更新票数")
        var content26: Long? = 0L

        /**
         * 丢失率
         */
        @SerializedName("丢失率")
        var content27: Float? = 0f

        /**
         * 丢失票数
         */
        @SerializedName("丢失票数")
        var content28: Long? = 0L

        /**
         * 问题单率
         */
        @SerializedName("问题单率")
        var content29: Float? = 0f

        /**
         * 问题单量
         */
        @SerializedName("问题单量")
        var content30: Long? = 0L

        /**
         * 破损率
         */
        @SerializedName("破损率")
        var content31: Float? = 0f

        /**
         * 破损票数
         */
        @SerializedName("破损票数")
        var content32: Long? = 0L

        /**
         * 一位多品储位数量
         */
        @SerializedName("一位多品储位数量")
        var content33: Long? = 0L

        /**
         * 仓库名称
         */
        @SerializedName("仓库名称")
        var content34: String? = ""

        /**
         * 异常库位件数
         */
        @SerializedName("异常库位件数")
        var content35: Long? = 0L

        /**
         * 在库件数
         */
        @SerializedName("在库件数")
        var content36: Long? = 0L

        /**
         * 万件损
         */
        @SerializedName("万件损")
        var content37: Float? = 0f

        /**
         * The five B2C-prefixed keys from here down are columns distinct from their unprefixed
         * twins, for example B2C应发票数 here versus 应发票数 on content13. The digits in these names do
         * not line up with those twins (newContent33 pairs with content13, newContent37 with
         * content37), so rely on the annotation.
         */
        @SerializedName("B2C应发票数")
        var newContent33: Long? = 0L

        /**
         * Count twin of content32 (破损票数), kept as Long.
         */
        @SerializedName("B2C破损票数")
        var newContent34: Long? = 0L

        /**
         * Rate twin of content27 (丢失率), kept as Float like the other rates.
         */
        @SerializedName("B2C丢失率")
        var newContent35: Float? = 0f

        @SerializedName("B2C应发单量")
        var newContent36: Long? = 0L

        /**
         * Rate twin of content37 (万件损), kept as Float.
         */
        @SerializedName("B2C万件损")
        var newContent37: Float? = 0f


        /**
         * Recomputed on every access. The date must be non-null because of the !! operator. An
         * empty date returns an empty string without calling TimeUtils.interceptMD, and any other
         * value is passed to it unchanged.
         */
        val md: String
            get() = if (date!!.isEmpty()) "" else TimeUtils.interceptMD(
                date
            )
    }
}
