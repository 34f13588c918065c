/*
 * Gson target for per-warehouse rows; missing counts and shares default to 0, and a missing
 * warehouse name stays null.
 */
package com.jalriria.jt.seaweed.cockpit.model.entity

import com.google.gson.annotations.SerializedName

/** Not-collected tickets per warehouse (dim 仓库, target 未揽收票数). */
class WareHouseNotCollectDistributionResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        @SerializedName("仓库") var wareHouse: String? = null
        @SerializedName("未揽收票数") var notCollectNum: Int = 0
        @SerializedName("未揽收占比") var rate: Double = 0.0
    }
}
