package com.jalriria.jt.seaweed.flow_analysis.model.entity

import com.google.gson.annotations.SerializedName

/** 订单汇总: sent votes and average weight (one row). Written from its callers. */
class FlowBusinessDateResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        @SerializedName("已发票数")
        var sentVote: Long = 0
        @SerializedName("平均重量")
        var averageWeight: Double = 0.0
    }
}
