package com.jalriria.jt.seaweed.flow_analysis.model.entity

import com.google.gson.annotations.SerializedName

/** 已发票数重量段分析: votes per weight band (dim 发货票数分布). Written from its callers. */
class FlowWeightAnalysisResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        @SerializedName("发货票数分布")
        var sentVoteDistribution: String = ""
        @SerializedName("票数")
        var voteCount: Float = 0f
    }
}
