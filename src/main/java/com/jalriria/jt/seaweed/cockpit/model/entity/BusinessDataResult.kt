package com.jalriria.jt.seaweed.cockpit.model.entity

import com.google.gson.annotations.SerializedName

/** Cockpit business totals (data set getWareCgnClt_sum); keys are the server's Chinese column names. */
class BusinessDataResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        @SerializedName("应发货单量") var quantityToInvoice: Int = 0
        @SerializedName("已发货单量") var invoiceAmount: Int = 0
        @SerializedName("已揽收票数") var gatherVotes: Int = 0
        @SerializedName("发货达成率") var deliveryAchievementRate: Double = 0.0
        @SerializedName("揽收达成率") var profitability: Double = 0.0
    }
}
