/*
 * Declares the Retrofit suspend endpoints of the OA module. Leave, personal leave, clock-in
 * reissue, business trip and overtime applications each have calls to submit a new application and
 * to fetch, commit and delete one. There are also calls for dictionary lookup, holiday balance,
 * overtime date controls, a picture upload and the user's own application list. Every endpoint
 * except uploadPic POSTs a Map body to a fixed relative path whose api query parameter selects the
 * server operation, so the map keys must match what that operation expects. Responses arrive
 * wrapped in BaseResult, with Boolean for most write calls and String for the reissue submission.
 */
package com.jalriria.page.oa.repo

import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.page.oa.model.entity.GoOutDetailResult
import com.jalriria.page.oa.model.entity.LeaveDetailResult
import com.jalriria.page.oa.model.entity.LeaveTimeBalanceResult
import com.jalriria.page.oa.model.entity.MineApplyResult
import com.jalriria.page.oa.model.entity.OnBusinessDetailResult
import com.jalriria.page.oa.model.entity.ReissueDetailResult
import com.jalriria.page.oa.model.entity.SelectConditionResult
import com.jalriria.page.oa.model.entity.UseWorkOverTimeResult
import com.jalriria.page.oa.model.entity.WorkOvertimeDetailResult
import com.jalriria.page.timecard.model.entity.FileUploadResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

/**
 * Applies to every method. Without it, Kotlin would compile Map<String, Any> and Map<String,
 * RequestBody> parameters to JVM types with wildcard value types, such as Map<String, ? extends
 * Object>. Retrofit rejects parameter types containing wildcards when it builds the service, so
 * removing this breaks the calls. The relative paths below resolve against the base URL of
 * whichever Retrofit instance creates this interface.
 */
@JvmSuppressWildcards
interface OaApi {

    /**
     * 获取选择条件
     */
    @POST("edi/jtbase/in?api=jt.base.dic.getdic")
    suspend fun getSelectCondition(@Body options: Map<String, Any>): BaseResult<MutableList<SelectConditionResult>>

    /**
     * 离岗请假申请
     */
    @POST("edi/jingtian/in?api=jt.att.approveApp.addformmain")
    suspend fun requestLeave(@Body options: Map<String, Any>): BaseResult<Boolean>

    /**
     * 获取请假详情
     */
    @POST("edi/jingtian/in?api=jt.att.approve0073.getformmain")
    suspend fun requestLeaveDetail(@Body options: Map<String, Any>): BaseResult<LeaveDetailResult>

    /**
     * 提交请假详情
     */
    @POST("edi/jingtian/in?api=jt.att.approve0073.sendformmain")
    suspend fun requestCommitLeave(@Body options: Map<String, Any>): BaseResult<Boolean>

    /**
     * 删除请假详情
     */
    @POST("edi/jingtian/in?api=jt.att.approve0073.deleteformmain")
    suspend fun requestDeleteLeave(@Body options: Map<String, Any>): BaseResult<Boolean>


    /**
     * 事假申请
     */
    @POST("edi/jingtian/in?api=jt.att.out.jtappinsert0024")
    suspend fun requestGoOut(@Body options: Map<String, Any>): BaseResult<Boolean>

    /**
     * 获取某用请假类型的时长
     */
    @POST("edi/jingtian/in?api=jt.att.approve0073.getHolidayBalance")
    suspend fun getLeaveTimeBalance(@Body options: Map<String, Any>): BaseResult<LeaveTimeBalanceResult>

    /**
     * 获取事假详情
     */
    @POST("edi/jingtian/in?api=jt.att.out.jtappgetdetail")
    suspend fun requestGoOutDetail(@Body options: Map<String, Any>): BaseResult<GoOutDetailResult>


    /**
     * 提交事假详情
     */
    @POST("edi/jingtian/in?api=jt.att.out.jtupdatestate0024")
    suspend fun requestCommitGoOut(@Body options: Map<String, Any>): BaseResult<Boolean>

    /**
     * 删除事假详情
     */
    @POST("edi/jingtian/in?api=jt.att.out.jtdelete0024")
    suspend fun requestDeleteGoOut(@Body options: Map<String, Any>): BaseResult<Boolean>


    /**
     * 补签卡申请
     */
    @POST("edi/jingtian/in?api=jt.att.forget.jtappinsert0023")
    suspend fun requestReissueClock(@Body options: Map<String, Any>): BaseResult<String>

    @Multipart
    @POST
    suspend fun uploadPic(
            @Url url: String,
            @Part part: MultipartBody.Part,
            @PartMap params: Map<String, RequestBody>
    ): BaseResult<FileUploadResult>

    /**
     * 获取补卡详情
     */
    @POST("edi/jingtian/in?api=jt.att.forget.jtappgetdetail")
    suspend fun requestReissueClockDetail(@Body options: Map<String, Any>): BaseResult<ReissueDetailResult>

    /**
     * 提交补卡详情
     */
    @POST("edi/jingtian/in?api=jt.att.forget.jtupdatestate0023")
    suspend fun requestCommitReissueClock(@Body options: Map<String, Any>): BaseResult<Boolean>

    /**
     * 删除补卡详情
     */
    @POST("edi/jingtian/in?api=jt.att.forget.jtdelete0023")
    suspend fun requestDeleteReissueClock(@Body options: Map<String, Any>): BaseResult<Boolean>

    /**
     * 出差申请
     */
    @POST("edi/jingtian/in?api=jt.att.approve0021App.add")
    suspend fun requestOnBusiness(@Body options: Map<String, Any>): BaseResult<Boolean>

    /**
     * 获取出差详情
     */
    @POST("edi/jingtian/in?api=jt.att.approve0021.get")
    suspend fun requestOnBusinessDetail(@Body options: Map<String, Any>): BaseResult<OnBusinessDetailResult>

    /**
     * 提交出差详情
     */
    @POST("edi/jingtian/in?api=jt.att.approve0021.send")
    suspend fun requestCommitOnBusiness(@Body options: Map<String, Any>): BaseResult<Boolean>

    /**
     * 删除出差详情
     */
    @POST("edi/jingtian/in?api=jt.att.approve0021.delete")
    suspend fun requestDeleteOnBusiness(@Body options: Map<String, Any>): BaseResult<Boolean>

    /**
     * 加班申请
     */
    @POST("edi/jingtian/in?api=jt.att.overtimeApproval.add")
    suspend fun requestWorkOvertime(@Body options: Map<String, Any>): BaseResult<Boolean>

    /**
     * 获取当前加班时间可选日期
     */
    @POST("edi/jingtian/in?api=jt.att.overtimeApproval.getDateControls")
    suspend fun getUseWorkOvertime(@Body options: Map<String, Any>): BaseResult<UseWorkOverTimeResult>

    /**
     * 获取加班详情
     */
    @POST("edi/jingtian/in?api=jt.att.overtimeApproval.getJtAttWorkOvertimeApproval")
    suspend fun requestWorkOvertimeDetail(@Body options: Map<String, Any>): BaseResult<WorkOvertimeDetailResult>

    /**
     * 提交加班详情
     */
    @POST("edi/jingtian/in?api=jt.att.overtimeApproval.sendOvertimeApproval")
    suspend fun commitWorkOvertime(@Body options: Map<String, Any>): BaseResult<Boolean>

    /**
     * 删除加班详情
     */
    @POST("edi/jingtian/in?api=jt.att.overtimeApproval.delete")
    suspend fun requestDeleteWorkOvertime(@Body options: Map<String, Any>): BaseResult<Boolean>

    /**
     * 获取我的申请
     */
    @POST("edi/jingtian/in?api=jt.att.app.getJtOaApiApplyVoList")
    suspend fun requestMineApply(@Body options: Map<String, Any>): BaseResult<List<MineApplyResult>>
}
