package com.jalriria.jt.seaweed.cockpit.model.entity

import com.google.gson.annotations.SerializedName

/** Not-sent orders per warehouse (dim 仓库, target 未发货单量), also its ranking rows. */
class WareHouseNotSendDistributionResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        @SerializedName("排名") var ranking: Int = 0
        @SerializedName("仓库") var wareHouse: String? = null
        @SerializedName("未发货单量") var notSendNum: Int = 0
        @SerializedName("未发货占比") var rate: Double = 0.0
        var percent: String? = null
    }
}
