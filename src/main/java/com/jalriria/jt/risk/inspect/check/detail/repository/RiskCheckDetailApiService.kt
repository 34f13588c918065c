package com.jalriria.jt.risk.inspect.check.detail.repository

import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskDefaultScoreContentResult
import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskUserResult
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseListResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 描述：初检开启赋检详详情接口
 */
interface RiskCheckDetailApiService {

    // 查询待检检查事项列表
    @POST("edi/jtrcc/in?api=jt.inspect.execute.item.pageList")
    suspend fun queryCaseItems(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<BaseListResult<RiskCheckCaseListResult>>

    // 查询人员列表
    @POST("edi/jtbase/in?api=jt.base.common.user.getuserlist")
    suspend fun queryUserList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<List<RiskUserResult>>

    // 检查保存
    @POST("edi/jtrcc/in?api=jt.inspect.execute")
    suspend fun execCaseCheck(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<Any>

    // 查询扣分理由
    @POST("edi/jtbase/in?api=jt.base.business.getTSBusinessListByCode")
    suspend fun queryScoreContent(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<List<RiskDefaultScoreContentResult>>

}
