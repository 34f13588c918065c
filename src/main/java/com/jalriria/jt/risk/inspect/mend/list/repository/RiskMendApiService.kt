package com.jalriria.jt.risk.inspect.mend.list.repository

import com.jalriria.jt.risk.inspect.entity.RiskCaseTypeResult
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendCaseListResult
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendListResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *整改api接口
 */
interface RiskMendApiService {

    /**
     * 子稽查项列表查询
     */
    @POST("edi/jtrcc/in?api=jt.inspect.rectify.item.pageList")
    suspend fun queryCaseItems(
        @Body map: MutableMap<String, Any>,
    ): BaseResult<BaseListResult<RiskMendCaseListResult>>

    /**
     * 整改列表查询
     */
    @POST("edi/jtrcc/in?api=jt.inspect.rectify.pageList")
    suspend fun queryCaseList(
        @Body map: MutableMap<String, Any>,
    ): BaseResult<BaseListResult<RiskMendListResult>>

    /**
     * 根据业务类型获取风险稽查类型集合
     */
    @POST("edi/jtbase/in?api=jt.base.business.getTSBusinessListByCode")
    suspend fun queryCaseTypeList(
        @Body map: MutableMap<String, Any>,
    ): BaseResult<List<RiskCaseTypeResult>>
}
