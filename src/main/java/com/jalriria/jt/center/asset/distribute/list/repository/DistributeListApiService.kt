package com.jalriria.jt.center.asset.distribute.list.repository

import com.jalriria.jt.center.asset.distribute.list.model.entity.DistributeCompanyResult
import com.jalriria.jt.center.asset.distribute.list.model.entity.DistributeListResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * SPEC: 仓库划拨 - 接口
 */
interface DistributeListApiService {

    /**
     * 公司列表
     */
    @GET("edi/jingtian/in?api=jt.cc.depart.getloginusertcompanypart")
    suspend fun queryCompanyList(@Query("departTreedto") jsonObject: JSONObject): BaseResult<MutableList<DistributeCompanyResult>>

    /**
     * 仓库划拨列表
     */
    @POST("edi/jingtian/in?api=jt.ac.issuestock.app.getList")
    suspend fun queryDistributeList(@Body params: MutableMap<String, Any?>): BaseResult<BaseListResult<DistributeListResult>>

    /**
     * 仓库划拨
     */
    @POST("edi/jingtian/in?api=jt.ac.issuestock.app.updateIssueStockStatus")
    suspend fun distribute(@Body params: MutableMap<String, Any?>): BaseResult<Any>
}
