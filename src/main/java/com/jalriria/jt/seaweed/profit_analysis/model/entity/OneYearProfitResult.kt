package com.jalriria.jt.seaweed.profit_analysis.model.entity

import com.google.gson.annotations.SerializedName

/** Gross profit, its rate and the income per order by month (dim 统计月份). Written from its callers. */
class OneYearProfitResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        @SerializedName("统计月份")
        var month: String = ""
        @SerializedName("毛利率")
        var profitPercent: Double = 0.0
        @SerializedName("毛利")
        var profit: Double = 0.0
        @SerializedName("单均收入")
        var income: Double = 0.0
    }
}
