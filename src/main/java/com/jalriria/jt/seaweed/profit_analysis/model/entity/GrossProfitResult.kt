package com.jalriria.jt.seaweed.profit_analysis.model.entity

import com.google.gson.annotations.SerializedName

/** Gross profit summary (one row). Written from its callers. */
class GrossProfitResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        @SerializedName("结算已发票数")
        var sentVoteNum: Long = 0
        @SerializedName("毛利")
        var profit: Double = 0.0
        @SerializedName("毛利率")
        var profitPercent: Double = 0.0
    }
}
