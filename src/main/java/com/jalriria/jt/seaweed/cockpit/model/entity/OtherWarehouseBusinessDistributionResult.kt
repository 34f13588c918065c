/*
 * Gson target for a ranked list of warehouses; each row carries rank, name, volume and share, and
 * absent numbers stay 0.
 */
package com.jalriria.jt.seaweed.cockpit.model.entity

import com.google.gson.annotations.SerializedName

/** Business volume ranking of warehouses (排名, 仓库, 业务量, 业务占比). */
class OtherWarehouseBusinessDistributionResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        @SerializedName("排名") var ranking: Int = 0
        @SerializedName("仓库") var wareHouse: String? = null
        @SerializedName("业务量") var portfolio: Int = 0
        @SerializedName("业务占比") var oneOf: Double = 0.0
    }
}
