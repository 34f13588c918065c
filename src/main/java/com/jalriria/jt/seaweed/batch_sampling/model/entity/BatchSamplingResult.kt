package com.jalriria.jt.seaweed.batch_sampling.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The getBatchTaskSecCheck answer (one aggregate row). Written from its callers; the names are the
 * targets the view model's cfg asks for, contentN in its orderBy order.
 */
class BatchSamplingResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        @SerializedName("任务数")
        var content1: Long = 0
        @SerializedName("已复核任务数")
        var content2: Long = 0
        @SerializedName("已抽检任务数")
        var content3: Long = 0
        @SerializedName("未抽检任务数")
        var content4: Long = 0
        @SerializedName("批量抽检率")
        var content5: Float = 0f
        @SerializedName("合格任务数")
        var content6: Long = 0
        @SerializedName("不合格任务数")
        var content7: Long = 0
        @SerializedName("批量抽检合格率")
        var content8: Float = 0f
    }
}
