/*
 * Builds request bodies for the rectification list and its submission, then returns each service
 * call's BaseResult from processData unchanged. The service is created lazily on first use, with
 * the base URL read at that time, and is reused afterwards.
 */
package com.jalriria.jt.center.operate.manage.repository

import com.jalriria.jt.center.operate.manage.model.entity.TaskMendResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class TaskMendRepository {
    /**
     * 服务接口
     */
    private val mMendApiService: TaskMendApiService by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            TaskMendApiService::class.java
        )
    }

    /**
     * <p>
     * 整改列表
     * </p>
     */
    suspend fun queryMendList(
        type: String,
        ycId: String
    ): BaseResult<List<TaskMendResult>> {
        // type is sent under "abarbeitungStatus" next to ycId inside queryBean, and both strings
        // pass through unchanged.
        val params: MutableMap<String, Any> =
            mutableMapOf("queryBean" to mutableMapOf(
                "abarbeitungStatus" to type,
                "ycId" to ycId
            ))
        return processData {
            mMendApiService.queryMendList(params)
        }
    }

    /**
     * <p>
     * 提交整改结果
     * </p>
     */
    suspend fun submitMendResult(
        taskId: String,
        intro: String,
        images: String,
        imageNames: String
    ): BaseResult<Any> {
        // The submission is wrapped under "vo" rather than "queryBean". images and imageNames are
        // single strings, so a caller with several photos must combine them before calling.
        val params: MutableMap<String, Any> =
            mutableMapOf(
                "vo" to
                        mutableMapOf(
                            "abarbeitungInstrument" to intro,
                            "abarbeitungPhotoName" to imageNames,
                            "abarbeitungPhoto" to images,
                            "id" to taskId
                        )
            )
        return processData {
            mMendApiService.submitMendResult(
                params
            )
        }
    }
}
