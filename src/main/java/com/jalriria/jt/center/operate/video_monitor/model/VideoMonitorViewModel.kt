/*
 * Loads a paged list of a warehouse's video monitors and one monitor's stream address through the
 * repository, publishing results as LiveData. Each query runs inside BaseViewModel's launch and
 * posts true to loadingLiveData before the request and false after it ends or fails. Pages
 * accumulate in the single MutableList held by warehouseVideoList.
 */
package com.jalriria.jt.center.operate.video_monitor.model

import androidx.lifecycle.MutableLiveData

import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.video_monitor.model.entity.VideoMonitorResult
import com.jalriria.jt.center.operate.video_monitor.model.entity.VideoMonitorUrlResult
import com.jalriria.jt.center.operate.video_monitor.repository.VideoMonitorReponsitory
import com.jalriria.library_base.base.kt.BaseViewModel

/**
 * Description:视频监控数据处理
 */
class VideoMonitorViewModel : BaseViewModel() {
    /**
     * The repository is created on the first query.
     */
    private val repo by lazy { VideoMonitorReponsitory() }

    //接口请求
    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()

    //当前仓库
    var selectedWarehouse: OperateCenterWarehouseResult? = null

    //监控列表数据
    val warehouseVideoList = MutableLiveData<MutableList<VideoMonitorResult>?>(mutableListOf())

    //视频流地址
    var videoUrlResult = MutableLiveData<VideoMonitorUrlResult?>()

    /**
     * 获取仓库视频列表数据
     */
    fun queryWarehouseVideoMonitorList(page: Int, ycCode: String, searchKey: String) {
        // On error only the loading flag is cleared, and the list and tip stay unchanged.
        launch({
            loadingLiveData.postValue(true)
            val params = mutableMapOf<String, Any>("monitorName" to searchKey, "groupId" to "", "ycCode" to ycCode, "type" to 1, "page" to page, "size" to "20")
            val result = repo.queryVideoListFromWarehouse(params)
            // The !! relies on the initial mutableListOf(); posting null to this LiveData would
            // make the next query throw.
            val warehouseVideos = warehouseVideoList.value!!
            // Page 1 clears older rows and later pages append, so 20 rows on page 1 then 5 on page
            // 2 leave 25.
            if (page == 1) {
                warehouseVideos.clear()
            }

            // Rows are added only when success is true and the list is non-empty, yet the list is
            // still posted, so a failed page 1 shows empty.
            result.result?.rows?.apply {
                if (result.success) {
                    if (isNotEmpty()) {
                        warehouseVideos.addAll(this)
                    }
                }
            }
            // The same list instance is posted again after it has been changed.
            warehouseVideoList.postValue(warehouseVideos)
            loadingLiveData.postValue(false)
        }, onError = {
                    loadingLiveData.postValue(false)
                })
    }

    /**
     * 获取流地址
     */
    fun queryVideoUrl(code: String) {
        launch({
            loadingLiveData.postValue(true)
            val params = mutableMapOf<String, Any>("code" to code, "searchMonitorCode" to true)
            val result = repo.queryVideoUrl(params)
            // The tip is shown when success is false or the result is null.
            if (result.success && result.result != null) {
                videoUrlResult.postValue(result.result)
            } else {
                tipLiveData.postValue(result.msg)
            }
            loadingLiveData.postValue(false)
        }, onError = {
                    loadingLiveData.postValue(false)
                })
    }
}
