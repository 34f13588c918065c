/*
 * Carries the single video address returned by queryVideoUrl, null by default.
 */
package com.jalriria.jt.center.operate.video_monitor.model.entity

import java.io.Serializable

data class VideoMonitorUrlResult(

    val videoUrl: String? = null
) : Serializable
