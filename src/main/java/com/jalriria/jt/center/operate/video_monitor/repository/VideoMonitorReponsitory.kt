/*
 * Fronts VideoMonitorApiService. Each method nests the caller's parameters under the one key its
 * endpoint expects, makes the matching call inside processData and returns what processData
 * yields.
 */
package com.jalriria.jt.center.operate.video_monitor.repository

import com.jalriria.jt.center.operate.video_monitor.model.entity.VideoMonitorResult
import com.jalriria.jt.center.operate.video_monitor.model.entity.VideoMonitorUrlResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class VideoMonitorReponsitory {
    /**
     * Built on first use, so the base URL from HostUrlConfig is read then and kept for this
     * repository's lifetime.
     */
    private val api: VideoMonitorApiService by lazy {
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), VideoMonitorApiService::class.java)
    }

    /**
     * 请求视频设备列表
     *
     * @param params 请求参数
     */
    suspend fun queryVideoListFromWarehouse(params: MutableMap<String, Any>): BaseResult<BaseListResult<VideoMonitorResult>> {
        // The list endpoint expects its filters under "queryBean", so a caller map {k=v} is sent
        // as {queryBean={k=v}}.
        val map: MutableMap<String, Any> = mutableMapOf("queryBean" to params)
        // The call is passed to processData as a lambda, so the request runs inside processData
        // rather than before it.
        return processData {
            api.queryVideoListFromWarehouse(map)
        }
    }

    /**
     *  请求视频设备地址
     *  @param params 请求参数
     */
    suspend fun queryVideoUrl(params: MutableMap<String, Any>): BaseResult<VideoMonitorUrlResult> {
        // The address endpoint takes its parameters under "qry" instead, so {k=v} becomes
        // {qry={k=v}}.
        val map: MutableMap<String, Any> = mutableMapOf("qry" to params)
        return processData {
            api.queryVideoUrl(map)
        }
    }

}
