package com.jalriria.jt.seaweed.flow_analysis.model.entity

import com.google.gson.annotations.SerializedName

/** Sent votes by destination province (dim 目的省). Written from its callers. */
class FlowSentVoteDirectionResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        @SerializedName("目的省")
        var aimProvince: String = ""
        @SerializedName("已发票数")
        var sentVoteCount: Long = 0
        @SerializedName("已发票数占比")
        var sentVotePercent: Double = 0.0
    }
}
