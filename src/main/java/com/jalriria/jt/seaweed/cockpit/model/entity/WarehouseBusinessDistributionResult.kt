package com.jalriria.jt.seaweed.cockpit.model.entity

import com.google.gson.annotations.SerializedName

/** Business volume per warehouse (data set getWareCgnClt, dim 仓库, target 业务量). */
class WarehouseBusinessDistributionResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        @SerializedName("仓库") var wareHouse: String? = null
        @SerializedName("业务量") var portfolio: Int = 0
        @SerializedName("业务占比") var rate: Double = 0.0
    }
}
