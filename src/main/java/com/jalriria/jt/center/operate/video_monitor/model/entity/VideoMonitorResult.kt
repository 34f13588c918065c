/*
 * Holds one video device row from the paged list that queryVideoListFromWarehouse returns; every
 * field is nullable and defaults to null, except isOnline, which defaults to 0 when the object is
 * constructed without it.
 */
package com.jalriria.jt.center.operate.video_monitor.model.entity

import java.io.Serializable

data class VideoMonitorResult(

    val channelSeq: String? = null,

    val createSource: String? = null,

    val deviceCode: String? = null,

    val equipment: String? = null,

    val id: String? = null,

    val indexCode: String? = null,

    val isOnline: Int? = 0,

    val monitorName: String? = null,

    val platform: String? = null,

    val serialNum: String? = null,

    val sysCode: String? = null,

    val type: String? = null,

    val visitUrl: String? = null,

    val ycCode: String? = null,

    val ycName: String? = null
) : Serializable
