/*
 * Declares the Retrofit endpoints for video monitoring: both POST a map body to the same path and
 * differ only in the api query value. Both are suspend functions whose results come wrapped in
 * BaseResult.
 */
package com.jalriria.jt.center.operate.video_monitor.repository

import com.jalriria.jt.center.operate.video_monitor.model.entity.VideoMonitorResult
import com.jalriria.jt.center.operate.video_monitor.model.entity.VideoMonitorUrlResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * VideoMonitorReponsitory builds the instance through ApiFactory and wraps each caller map under
 * its endpoint's key before calling these methods.
 */
interface VideoMonitorApiService {

    /**
     * 请求视频设备列表
     *
     * @param params 请求参数
     */
    @POST("edi/itoc/in?api=jt.itoc.realTimeMonitor.getPagerApp")
    suspend fun queryVideoListFromWarehouse(@Body params: MutableMap<String, Any>): BaseResult<BaseListResult<VideoMonitorResult>>

    /**
     *  请求视频设备地址
     *  @param params 请求参数
     */
    @POST("edi/itoc/in?api=jt.itoc.monitor.point.getvideoApp")
    suspend fun queryVideoUrl(@Body params: MutableMap<String, Any>): BaseResult<VideoMonitorUrlResult>
}
