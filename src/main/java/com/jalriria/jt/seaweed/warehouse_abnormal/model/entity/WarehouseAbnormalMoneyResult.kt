/*
 * Holds one page of abnormal-amount rows from the warehouse query, which Gson fills by matching
 * the Chinese JSON keys in each SerializedName. The outer class carries the paging counters and
 * the list, and each ListBean row holds eleven float amounts.
 */
package com.jalriria.jt.seaweed.warehouse_abnormal.model.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WarehouseAbnormalMoneyResult : Serializable {
    var currPage = 0
    var pageSize = 0
    var totalCount = 0
    var totalPage = 0
    /**
     * Stays null when the response has no list, so check it before iterating.
     */
    var list: ArrayList<ListBean>? = null

    class ListBean : Serializable {
        @SerializedName("采购未及时上架金额")
        var content1Money = 0f

        @SerializedName("未及时发货金额")
        var content2Money = 0f

        @SerializedName("未按流程发货金额")
        var content3Money = 0f

        @SerializedName("未及时揽收金额")
        var content4Money = 0f

        @SerializedName("揽收滞留金额")
        var content5Money = 0f

        @SerializedName("中转滞留金额")
        var content6Money = 0f

        @SerializedName("派件滞留金额")
        var content7Money = 0f

        @SerializedName("退回签收超时金额")
        var content8Money = 0f

        @SerializedName("退回上架超时金额")
        var content9Money = 0f

        @SerializedName("工单响应超时金额")
        var content10Money = 0f

        @SerializedName("工单处理超时金额")
        var content11Money = 0f
    }
}
