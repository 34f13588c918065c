/*
 * Holds one page of abnormal-count rows from the same query endpoint, filled by Gson through the
 * Chinese JSON keys. Paging counters sit on the outer class, and each ListBean row holds thirteen
 * integer counts.
 */
package com.jalriria.jt.seaweed.warehouse_abnormal.model.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WarehouseAbnormalResult : Serializable {
    var currPage = 0
    var pageSize = 0
    var totalCount = 0
    var totalPage = 0
    /**
     * Null when the response omits the list, since Gson leaves the default in place.
     */
    var list: ArrayList<ListBean>? = null

    class ListBean : Serializable {
        @SerializedName("采购未及时上架天数")
        var content1 = 0

        @SerializedName("未及时发货单量")
        var content2 = 0

        @SerializedName("未按流程发货票数")
        var content3 = 0

        @SerializedName("未及时揽收票数")
        var content4 = 0

        @SerializedName("揽收滞留票数")
        var content5 = 0

        @SerializedName("中转滞留票数")
        var content6 = 0

        @SerializedName("派件滞留票数")
        var content7 = 0

        @SerializedName("退回签收超时票数")
        var content8 = 0

        @SerializedName("退回上架超时票数")
        var content9 = 0

        @SerializedName("工单响应超时单量")
        var content10 = 0

        @SerializedName("工单处理超时单量")
        var content11 = 0

        @SerializedName("错漏发工单量")
        var content12 = 0

        @SerializedName("取消单发出")
        var content13 = 0
    }
}
