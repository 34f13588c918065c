package com.jalriria.jt.seaweed.flow_analysis.model.entity

import com.google.gson.annotations.SerializedName

/** Daily trend of sent votes, their total weight and the average weight (dim 统计日期). Written from its callers. */
class FlowTendencyResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        @SerializedName("统计日期")
        var sentDate: String = ""
        @SerializedName("已发票数")
        var sentVoteCount: Double = 0.0
        @SerializedName("发货总重量")
        var sentTotalWeight: Double = 0.0
        @SerializedName("平均重量")
        var averageWeight: Double = 0.0
    }
}
