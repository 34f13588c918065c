package com.jalriria.jt.center.asset.distribute.detail.repository

import com.jalriria.jt.center.asset.distribute.detail.model.entity.DistributeDetailResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * SPEC: 发放出库详情 - 接口
 */
interface DistributeDetailApiService {

    /**
     * 发放出库的资产明细
     */
    @POST("edi/jingtian/in?api=jt.ac.issuestock.app.getDetail")
    suspend fun queryDistributeDetail(@Body params: MutableMap<String, Any?>): BaseResult<List<DistributeDetailResult>>
}
