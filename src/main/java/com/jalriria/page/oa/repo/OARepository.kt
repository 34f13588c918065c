/*
 * Builds the request payloads for the OA application flows (business trips, going out, clock
 * reissue, leave and overtime) and sends each one through a single OaApi instance. processData
 * turns every call into the BaseResult that is returned to the caller. Identity and session values
 * (employee numbers, real name, department, token) are read from SPUtils at the moment of each
 * call and are never held in the repository. Each of the five flows has a create call that wraps
 * its fields under "dto" or, for overtime, "bean", plus detail, delete and commit calls keyed by
 * id. The overtime-use query is the only response reshaped locally: doOverTimeUseTime turns its
 * start and end "HH:mm" bounds, where hours past 24 mean the following day, into half-hour option
 * lists and matching dates.
 */
package com.jalriria.page.oa.repo

import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.RequestBodyUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.page.oa.model.entity.GoOutDetailResult
import com.jalriria.page.oa.model.entity.LeaveDetailResult
import com.jalriria.page.oa.model.entity.LeaveTimeBalanceResult
import com.jalriria.page.oa.model.entity.MineApplyResult
import com.jalriria.page.oa.model.entity.OnBusinessDetailResult
import com.jalriria.page.oa.model.entity.OnBusinessRequest
import com.jalriria.page.oa.model.entity.ReissueDetailResult
import com.jalriria.page.oa.model.entity.SelectConditionResult
import com.jalriria.page.oa.model.entity.UseWorkOverTimeResult
import com.jalriria.page.oa.model.entity.WorkOvertimeDetailResult
import com.jalriria.page.timecard.model.entity.FileUploadResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 考勤计算->OA相关模块
 */
class OARepository {
    /**
     * The service is created once, when the repository is constructed, from the base URL that
     * HostUrlConfig returns at that moment. Every method below calls through this one instance.
     * upLoadPic additionally passes its own upload URL on each call.
     */
    private val api = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), OaApi::class.java)

    /**
     * 获取出差性质条件选项
     */
    suspend fun getOnBusinessNature(): BaseResult<MutableList<SelectConditionResult>> {
        //公共参数
        val map = HashMap<String, Any>()
        // getOnBusinessNature, getTrafficType and getLeaveType all hit the getSelectCondition
        // endpoint and differ only in this typegroupcode value. Another option list would need
        // another method with its own code here.
        map["typegroupcode"] = "evection_type"
        // The request runs inside processData, and the BaseResult it produces is returned
        // unchanged; the same holds for every method below except getUseWorkOvertime.
        return processData { api.getSelectCondition(map) }
    }

    /**
     * 获取出差交通工具选项
     */
    suspend fun getTrafficType(): BaseResult<MutableList<SelectConditionResult>> {
        //公共参数
        val map = HashMap<String, Any>()
        map["typegroupcode"] = "traffic_type"
        return processData { api.getSelectCondition(map) }
    }

    /**
     * 获取请假类型选项
     */
    suspend fun getLeaveType(): BaseResult<MutableList<SelectConditionResult>> {
        //公共参数
        val map = HashMap<String, Any>()
        map["typegroupcode"] = "leave_type"
        return processData { api.getSelectCondition(map) }
    }

    /**
     * 获取请假时间余额
     */
    suspend fun getLeaveTimeBalance(
        type: String,
        startTime: String,
        endTime: String
    ): BaseResult<LeaveTimeBalanceResult> {
        // The employee number is read from the "new_job_num" entry on every call, with "" passed
        // as the default, so a missing stored value still sends the field, only empty. All query
        // fields are nested under "queryBean".
        val param = mapOf(
            "queryBean"
                    to mutableMapOf(
                "fillIntheEmpNo" to SPUtils.getString("new_job_num", ""),
                "type" to type,
                "startTime" to startTime,
                "endTime" to endTime
            )
        )
        return processData { api.getLeaveTimeBalance(param) }
    }

    /**
     * 获取年假调休余额
     */
    suspend fun getAnnualLeaveTimeBalance(): BaseResult<LeaveTimeBalanceResult> {
        // This uses the same endpoint as getLeaveTimeBalance, but type is fixed to "4", no time
        // range is sent, and platformSource and token are added. The token comes from the
        // "token_casual" entry at call time.
        val param = mapOf(
            "queryBean"
                    to mutableMapOf(
                "fillIntheEmpNo" to SPUtils.getString("new_job_num", ""),
                "type" to "4",
                "platformSource" to "OMP",
                "token" to SPUtils.getString("token_casual", "")
            )
        )
        return processData { api.getLeaveTimeBalance(param) }
    }

    /**
     * 获取已使用加班时间
     */
    suspend fun getUseWorkOvertime(applyDate:String): BaseResult<UseWorkOverTimeResult> {
        // Unlike the leave-balance queries, fillIntheEmpNo is filled here from the "user_name"
        // entry rather than "new_job_num".
        val param = mapOf(
            "queryBean"
                    to mutableMapOf(
                "fillIntheEmpNo" to SPUtils.getString("user_name", ""),
                "sourceType" to "0",
                "applyDate" to applyDate,
                "token" to SPUtils.getString("token_casual", "")
            )
        )
        val result = processData { api.getUseWorkOvertime(param) }
        // Only a response with code 0 and a non-null result is post-processed. Any other response
        // is returned exactly as processData produced it.
        if (result.code == 0) {
            result.result?.also {
                // doOverTimeUseTime clears and refills the lists and dates of the same object and
                // returns that object, so this assignment keeps the same reference.
                result.result = doOverTimeUseTime(it)
            }
        }
        return  result
    }

    /**
     * 发起外出申请
     * [startDate] 外出开始日期
     * [endDate] 外出结束日期
     * [reason] 外出原因
     */
    suspend fun requestGoOut(
        startDate: String,
        endDate: String,
        reason: String,
        times: String
    ): BaseResult<Boolean> {
        // The applicant in field0018 comes from the "user_name" entry. The dates and reason go in
        // exactly as given, with no format check in this method.
        val param = mapOf(
            "dto"
                    to mutableMapOf(
                "field0018" to SPUtils.getString("user_name", ""),
                "field0005" to startDate,
                "field0009" to endDate,
                "field0006" to reason
            )
        )
        return processData { api.requestGoOut(param) }
    }

    /**
     * 获取外出申请详情
     */
    suspend fun requestGoOutDetail(id: String): BaseResult<GoOutDetailResult> {
        // Detail lookups send a flat map holding only "id", while the going-out create, delete and
        // commit calls wrap their fields under "dto". Each endpoint's expected shape has to be
        // kept as it is.
        val param = mutableMapOf<String, Any>()
        param["id"] = id
        return processData { api.requestGoOutDetail(param) }
    }

    /**
     * 删除外出申请
     */
    suspend fun requestDeleteGoOut(id: String): BaseResult<Boolean> {
        // Delete and commit for going out send an identical payload: the id plus state "0". Only
        // the api method called tells the two actions apart.
        val param = mapOf(
            "dto"
                    to mutableMapOf(
                "id" to id,
                "state" to "0"
            )
        )
        return processData { api.requestDeleteGoOut(param) }
    }

    /**
     * 提交外出申请
     */
    suspend fun requestCommitGoOut(id: String): BaseResult<Boolean> {
        val param = mapOf(
            "dto"
                    to mutableMapOf(
                "id" to id,
                "state" to "0"
            )
        )
        return processData { api.requestCommitGoOut(param) }
    }

    /**
     * 发起补打卡申请
     * [startDate] 补打卡时间1
     * [endDate] 补打卡时间2
     * [reason] 补打卡原因
     */
    suspend fun requestReissueClock(
        startDate: String,
        endDate: String,
        reason: String
    ): BaseResult<String> {
        // The reissue request carries both the "new_job_num" entry, as newEmpNo, and the
        // "user_name" entry, as field0009. Unlike the other create calls it returns
        // BaseResult<String>.
        val param = mapOf(
            "dto"
                    to mutableMapOf(
                "newEmpNo" to SPUtils.getString("new_job_num", ""),
                "field0009" to SPUtils.getString("user_name", ""),
                "field0004" to startDate,
                "field0020" to endDate,
                "field0005" to reason
            )
        )
        return processData { api.requestReissueClock(param) }
    }

    /**
     * 获取补打卡申请详情
     */
    suspend fun requestReissueClockDetail(id: String): BaseResult<ReissueDetailResult> {
        val param = mutableMapOf<String, Any>()
        param["id"] = id
        return processData { api.requestReissueClockDetail(param) }
    }

    /**
     * 删除补打卡申请
     */
    suspend fun requestDeleteReissueClock(id: String): BaseResult<Boolean> {
        // This is the same id-plus-state "0" payload as the commit call below; only the endpoint
        // differs.
        val param = mapOf(
            "dto"
                    to mutableMapOf(
                "id" to id,
                "state" to "0"
            )
        )
        return processData { api.requestDeleteReissueClock(param) }
    }

    /**
     * 提交补打卡申请
     */
    suspend fun requestCommitReissueClock(id: String): BaseResult<Boolean> {
        val param = mapOf(
            "dto"
                    to mutableMapOf(
                "id" to id,
                "state" to "0"
            )
        )
        return processData { api.requestCommitReissueClock(param) }
    }

    /**
     * 发起请假申请
     */
    suspend fun requestLeave(
        startDate: String, //开始请假日期
        endDate: String, //结束请假日期
        startTime: String,//开始请假时间
        endTime: String, //结束请假时间
        actualQJSeconds: Float, //实际请假时长
        type: String, //请假类型
        reason: String //请假原因
    ): BaseResult<Boolean> {
        // "id" is sent empty for a new application. Each datetime field joins date and time with a
        // space and appends ":00" seconds, so startTime "09:30" becomes "<startDate> 09:30:00".
        // startTime and endTime must therefore arrive as "HH:mm". field0009 receives endDate and
        // field0010 receives startDate.
        val param = mapOf(
            "dto"
                    to mutableMapOf(
                "id" to "",
                "realname" to SPUtils.getString("user_real_name", ""),
                "newEmpNo" to SPUtils.getString("new_job_num", ""),
                "sourceType" to 0,
                "field0009" to endDate,
                "field0010" to startDate,
                "field0005Time" to "${startDate} $startTime:00",
                "field0006Time" to "$endDate $endTime:00",
                "field0011" to type,
                "field0014" to reason,
                "oaRemark" to "",
                "actualQJSeconds" to actualQJSeconds
            )
        )
        return processData { api.requestLeave(param) }
    }

    /**
     * 删除请假申请
     * [id] 请假id
     */
    suspend fun requestDeleteLeave(id: String): BaseResult<Boolean> {
        // Leave delete and commit send only a flat "id" map, unlike the going-out and reissue
        // counterparts, which wrap the id and a state under "dto".
        val param = mutableMapOf<String, Any>()
        param["id"] = id
        return processData { api.requestDeleteLeave(param) }
    }

    /**
     * 提交请假申请
     * [id] 请假id
     */
    suspend fun requestCommitLeave(id: String): BaseResult<Boolean> {
        val param = mutableMapOf<String, Any>()
        param["id"] = id
        return processData { api.requestCommitLeave(param) }
    }

    /**
     * 获取请假申请详情
     * [id] 请假id
     */
    suspend fun requestLeaveDetail(id: String): BaseResult<LeaveDetailResult> {
        val param = mutableMapOf<String, Any>()
        param["id"] = id
        return processData { api.requestLeaveDetail(param) }
    }


    /**
     * 发起加班申请
     * [overtimeStartDate] 加班开始时间
     * [overtimeEndDate] 加班结束时间
     * [overtimeReason] 加班原因
     */
    suspend fun requestWorkOvertime(
        overtimeStartDate: Long,
        overtimeEndDate: Long,
        overtimeReason: String
    ): BaseResult<Boolean> {
        // The overtime payload is wrapped under "bean". The same start and end values appear
        // twice: once at the top level and once as the single entry of approvalDetailVoList. The
        // Long values pass through unconverted, status is sent as the number 0, and departId is
        // read from the "user_depart_id" entry.
        val param = mapOf(
            "bean"
                    to mutableMapOf(
                "newEmpNo" to SPUtils.getString("new_job_num", ""),
                "status" to 0,
                "platformSource" to "APP",
                "overtimeStartDate" to overtimeStartDate,
                "overtimeEndDate" to overtimeEndDate,
                "overtimeReason" to overtimeReason,
                "departId" to SPUtils.getString("user_depart_id", ""),
                "approvalDetailVoList" to arrayListOf(
                    mutableMapOf(
                        "overtimeStartDate" to overtimeStartDate,
                        "overtimeEndDate" to overtimeEndDate,
                    )
                )
            )
        )
        return processData { api.requestWorkOvertime(param) }
    }

    /**
     * 提交加班申请
     * [id] 加班单id
     */
    suspend fun commitWorkOvertime(id: String): BaseResult<Boolean> {
        // Overtime commit sends a flat id map, while the overtime delete below wraps a list of ids
        // under "bean".
        val param = mutableMapOf<String, Any>()
        param["id"] = id
        return processData { api.commitWorkOvertime(param) }
    }

    /**
     * 删除加班申请
     * [id] 加班单id
     */
    suspend fun requestDeleteWorkOvertime(id: String): BaseResult<Boolean> {
        // The id is placed in a list under "ids", so the endpoint accepts several ids, but this
        // method always sends exactly one.
        val param = mapOf(
            "bean"
                    to mutableMapOf(
                "ids" to arrayListOf(id)
            )
        )
        return processData { api.requestDeleteWorkOvertime(param) }
    }

    /**
     * 获取加班单详情
     * [id] 加班id
     */
    suspend fun requestWorkOvertimeDetail(id: String): BaseResult<WorkOvertimeDetailResult> {
        val param = mutableMapOf<String, Any>()
        param["id"] = id
        return processData { api.requestWorkOvertimeDetail(param) }
    }

    /**
     * 发起出差申请
     * [leaveType] 性质
     * [reason] 原因
     * [routeData] 行程数据
     * [days] 天数
     */
    suspend fun requestOnBusiness(
        leaveType: String,
        reason: String,
        routeData: List<OnBusinessRequest>,
        days: String
    ): BaseResult<Boolean> {
        // routeData is placed as the list of OnBusinessRequest objects under "detaiList", keyed
        // exactly as written here, and its serialization is left to the api layer. days is sent as
        // a string and is not parsed.
        val param = mapOf(
            "dto"
                    to mutableMapOf(
                "id" to "",
                "realname" to SPUtils.getString("user_real_name", ""),
                "newEmpNo" to SPUtils.getString("new_job_num", ""),
                "field0008" to leaveType,
                "field0011" to reason,
                "field0040" to days,
                "sourceType" to 0,
                "detaiList" to routeData
            )
        )
        return processData { api.requestOnBusiness(param) }
    }

    /**
     * 删除出差申请
     * [id] 出差id
     */
    suspend fun requestDeleteOnBusiness(id: String): BaseResult<Boolean> {
        // Business-trip delete, commit and detail each send only a flat id map, while the create
        // call above wraps its fields under "dto".
        val param = mutableMapOf<String, Any>()
        param["id"] = id
        return processData { api.requestDeleteOnBusiness(param) }
    }

    /**
     * 提交出差申请
     * [id] 出差id
     */
    suspend fun requestCommitOnBusiness(id: String): BaseResult<Boolean> {
        val param = mutableMapOf<String, Any>()
        param["id"] = id
        return processData { api.requestCommitOnBusiness(param) }
    }

    /**
     * 获取出差申请详情
     * [id] 出差id
     */
    suspend fun requestOnBusinessDetail(id: String): BaseResult<OnBusinessDetailResult> {
        val param = mutableMapOf<String, Any>()
        param["id"] = id
        return processData { api.requestOnBusinessDetail(param) }
    }

    /**
     * 获取我的申请列表
     * [state] 申请状态
     * [type] 申请类型
     * [pageIndex] 页码
     */
    suspend fun requestMineApply(
        state: String,
        type: String,
        pageIndex: Int
    ): BaseResult<List<MineApplyResult>> {
        // The page size is fixed at 20. pageIndex is sent unchanged as "page", so callers must use
        // whatever numbering the endpoint expects.
        val param = mapOf(
            "queryBean"
                    to mutableMapOf(
                "state" to state,
                "type" to type,
                "page" to pageIndex,
                "size" to 20
            )
        )
        return processData { api.requestMineApply(param) }
    }

    /**
     * 上传图片
     */
    suspend fun upLoadPic(image: File): BaseResult<FileUploadResult> {
        // Each text form field is wrapped as a text RequestBody and keyed by its field name. The
        // token is read at call time.
        val map = HashMap<String, RequestBody>()
        map["token"] = RequestBodyUtil.toRequestBodyOfText(SPUtils.getString("token_casual", ""))
        // The version name is looked up through AppUtils with the application context on every
        // upload.
        map["version"] =
            RequestBodyUtil.toRequestBodyOfText(AppUtils.getVersionName(AppUtils.getApplicationContext()))
        // These remaining text parts are fixed constants sent with every upload.
        map["sourceName"] = RequestBodyUtil.toRequestBodyOfText("景天App")
        map["sourceTable"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        map["serverIp"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        map["objectGroup"] = RequestBodyUtil.toRequestBodyOfText("安卓")
        // The upload URL comes from HostUrlConfig.getUploadUrl() on each call instead of the base
        // URL the service was built with. The image goes as the multipart part named "file".
        return processData { api.uploadPic(HostUrlConfig.getUploadUrl(), getMultipartBody(image, "file"), map) }
    }


    /**
     * Builds the single file part for upLoadPic. key becomes the form-field name and the file's
     * own name is used as the filename.
     */
    private fun getMultipartBody(file: File, key: String): MultipartBody.Part {
        // The media type is always image/jpeg, whatever the file contains. The body reads the file
        // when the request is written, so the file must still exist at that point.
        val requestBody: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(key, file.name, requestBody)
    }


    //加班时间处理
    fun doOverTimeUseTime(result: UseWorkOverTimeResult):UseWorkOverTimeResult{
        // Reads startDate and endDate as "HH:mm" bounds relative to applyDate, where an hour above
        // 24 means that clock time on the following day. From them it rebuilds three half-hour
        // option lists: startTimeList, endOneTimeList (end options tied to endOneDate) and
        // endTwoTimeList (end options tied to endTwoDate). It also sets startDateStr, endOneDate,
        // endTwoDate and isEndGreaterThan24 to match.
        with(result) {
            val startTime = startDate
            val date = applyDate
            val endTime = endDate
            val startTimeList = startTimeList
            val endTimeList = endOneTimeList
            val endSecond = endTwoTimeList
            //需要生成的起始日期
            val startArr = startTime.split(":")
            // String.split always returns at least one element, so the isNotEmpty checks below
            // always pass. A bound without a colon fails when index 1 is read, and a non-numeric
            // part makes toInt throw NumberFormatException.
            val endArr = endTime.split(":")
            //需要生成起始时间的hour
            val checkHour: Int
            //需要生成起始时间的minute
            val checkMinute: Int
            //需要生成结束时间的hour
            var endCheckHour = 0
            //需要生成结束时间的minute
            var endCheckMinute = 0
            //需要生成的结束日期
            var newDate: String
            //结束时间是否大于24
            var endsNextDay: Boolean = false
            //开始时间是否大于24
            var isTodayMin30 = false

            //判断结束日期 是否大于24
            if (endArr.isNotEmpty()) {
                // "24:00" is midnight at the end of applyDate and still counts as the same day.
                // Only "24:30", or an hour above 24, sets endsNextDay, which means the end falls on the
                // next day.
                endCheckHour = endArr[0].toInt()
                endCheckMinute = endArr[1].toInt()
                if (endCheckHour == 24) {
                    if (endCheckMinute > 0) {
                        endsNextDay = true
                    }
                } else if (endCheckHour >= 24) {
                    // For example, "26:00" gives endCheckHour 26, so endsNextDay is true and the
                    // end is 02:00 on the following day.
                    endsNextDay = true
                }
            }

            //开始日期选项处理
            if (startArr.isNotEmpty()) {
                // checkHour and checkMinute are also used by the end-list branches further down,
                // which is why the end handling is nested inside this block.
                checkHour = startArr[0].toInt()
                checkMinute = startArr[1].toInt()
                // All three lists are cleared before refilling, so calling this twice on the same
                // result does not pile up duplicate options.
                startTimeList.clear()
                endTimeList.clear()
                endSecond.clear()
                //判断开始时间是否大于24
                if (checkHour == 24) {
                    // The start follows the same rule as the end. "24:00" stays on applyDate,
                    // while "24:30" or any hour above 24 sets isTodayMin30 and moves the start to
                    // the next day.
                    if (checkMinute > 0) {
                        isTodayMin30 = true
                    }
                } else if (checkHour >= 24) {
                    isTodayMin30 = true
                }
                //开始时间大于24 判断是次日的时间
                if (isTodayMin30) {
                    // startDateStr becomes the day after applyDate, computed by
                    // TimeUtils.getDayAfter from the applyDate string.
                    newDate = TimeUtils.getDayAfter(date, 1)
                    startDateStr = newDate
                    val dateTime = TimeUtils.stringToDate(startTime, "yyyy-MM-dd")
                    //设置结束日期的日历选择中的值
                    endOneDate = dateTime
                    endTwoDate = dateTime
                    //生成次日时间选项
                    val realHour = checkHour - 24
                    // realHour is the clock hour on the next day. A start of "25:30" gives
                    // realHour 1, and the loop yields "01:30", "02:00", "02:30" … "23:30",
                    // "24:00".
                    for (i: Int in realHour..24) {
                        // The first hour keeps its ":00" slot only when the start minute is 0;
                        // otherwise only ":30" is offered, so no option comes before the start
                        // bound.
                        if (i == realHour) {
                            if (checkMinute == 0) {
                                if (i < 10) {
                                    startTimeList.add("0${i}:00")
                                    startTimeList.add("0${i}:30")
                                } else {
                                    startTimeList.add("${i}:00")
                                    startTimeList.add("${i}:30")
                                }
                            } else {
                                if (i < 10) {
                                    startTimeList.add("0${i}:30")
                                } else if (i != 24) {
                                    startTimeList.add("${i}:30")
                                }
                            }

                        } else if (i < 10) {
                            // Hours below 10 get a leading zero so every option has the same
                            // "HH:mm" shape as the incoming bounds.
                            startTimeList.add("0${i}:00")
                            startTimeList.add("0${i}:30")
                        } else {
                            startTimeList.add("${i}:00")
                            // Hour 24 contributes only "24:00", so every list built this way stops
                            // at midnight at the latest.
                            if (i != 24) {
                                startTimeList.add("${i}:30")
                            }
                        }
                    }
                } else {
                    startDateStr = date
                    //默认与当前选择为同一天
                    if (checkHour == 24) {
                        // A start of exactly "24:00" leaves "24:00" as the only start option.
                        startTimeList.add("24:00")
                    } else {
                        //开始时间小于24
                        for (i: Int in checkHour..24) {
                            // For example, start "09:30" yields "09:30", "10:00", "10:30" …
                            // "23:30", "24:00".
                            if (i == checkHour) {
                                if (checkMinute == 0) {
                                    if (i < 10) {
                                        startTimeList.add("0${i}:00")
                                        startTimeList.add("0${i}:30")
                                    } else {
                                        startTimeList.add("${i}:00")
                                        startTimeList.add("${i}:30")
                                    }
                                } else {
                                    if (i < 10) {
                                        startTimeList.add("0${i}:30")
                                    } else if (i != 24) {
                                        startTimeList.add("${i}:30")
                                    }
                                }
                            } else if (i < 10) {
                                startTimeList.add("0${i}:00")
                                startTimeList.add("0${i}:30")
                            } else {
                                startTimeList.add("${i}:00")
                                if (i != 24) {
                                    startTimeList.add("${i}:30")
                                }
                            }
                        }
                    }
                }
                if (endArr.isNotEmpty()) {
                    // isEndGreaterThan24 records the same next-day decision made for the end bound
                    // above.
                    isEndGreaterThan24 = endsNextDay
                    //结束日期大于24,分两块处理
                    if (endsNextDay) {
                        //实际处理小时
                        val realHour = endCheckHour - 24
                        // Here the start is on applyDate and the end is on the next day.
                        // endOneTimeList receives every same-day start option, endTwoTimeList
                        // receives next-day options from "00:00" up to the end bound, endOneDate
                        // is applyDate and endTwoDate is the next day.
                        if (!isTodayMin30) {//开始时间小于24
                            // The copy is taken before "24:00" is removed from startTimeList
                            // below, so endOneTimeList still ends with "24:00" when the start list
                            // contained it.
                            endTimeList.addAll(startTimeList)
                            //生成次日时间选项
                            val date1 = TimeUtils.stringToDate(TimeUtils.getDayAfter(date, 1), "yyyy-MM-dd")
                            endOneDate = TimeUtils.stringToDate(date, "yyyy-MM-dd")
                            endTwoDate = date1

                            if (realHour >= 0) {
                                // For example, end "26:00" gives realHour 2 with minute 0, so the
                                // loop yields "00:00", "00:30", "01:00", "01:30", "02:00". End
                                // "26:30" adds "02:30" as well.
                                for (i: Int in 0..realHour) {
                                    // When realHour is 0, which means an end of "24:30", only
                                    // "00:00" is produced.
                                    if (realHour == 0) {
                                        if (i < 10) {
                                            endSecond.add("0${i}:00")
                                        } else {
                                            endSecond.add("${i}:00")
                                        }
                                    } else if (i == realHour && endCheckMinute == 0) {
                                        if (i < 10) {
                                            endSecond.add("0${i}:00")
                                        } else {
                                            endSecond.add("${i}:00")
                                        }
                                    } else {
                                        if (i < 10) {
                                            endSecond.add("0${i}:00")
                                            endSecond.add("0${i}:30")
                                        } else {
                                            endSecond.add("${i}:00")
                                            if (i != 24) {
                                                endSecond.add("${i}:30")
                                            }
                                        }
                                    }
                                }
                            }
                            // Afterwards startTimeList runs from the start bound through "23:30"
                            // on applyDate and then continues with the next-day options, so a
                            // start can also be chosen after midnight. A start of exactly "24:00"
                            // leaves only the next-day options.
                            startTimeList.remove("24:00")
                            startTimeList.addAll(endSecond)
                            this.startTimeList = startTimeList
                        } else { //开始时间大于24
                            // When both bounds are on the next day, both end dates are the day
                            // after applyDate and endTwoTimeList stays empty from the earlier
                            // clear.
                            val endDate = TimeUtils.stringToDate(TimeUtils.getDayAfter(date, 1), "yyyy-MM-dd")
                            endOneDate = endDate
                            endTwoDate = endDate
                            // Both hours are shifted back by 24 so they compare as next-day clock
                            // hours. For example, start "25:30" and end "27:00" give 1 and 3.
                            val localStartHour = checkHour - 24
                            // When start and end fall in the same hour, only that hour's slot or
                            // slots from the start minute are offered; this branch does not look
                            // at the end minute.
                            if (localStartHour == realHour) {
                                if (localStartHour == 24) {
                                    endTimeList.add("24:00")
                                } else {
                                    if (checkMinute == 0) {
                                        if (localStartHour < 10) {
                                            endTimeList.add("0${localStartHour}:00")
                                            endTimeList.add("0${localStartHour}:30")
                                        } else {
                                            endTimeList.add("${localStartHour}:00")
                                            endTimeList.add("${localStartHour}:30")
                                        }
                                    } else {
                                        if (localStartHour < 10) {
                                            endTimeList.add("0${localStartHour}:30")
                                        } else if (localStartHour != 24) {
                                            endTimeList.add("${localStartHour}:30")
                                        }
                                    }
                                }
                            } else if (localStartHour <= realHour) {
                                // For example, hours 1 to 3 with start minute 30 and end minute 0
                                // yield "01:30", "02:00", "02:30", "03:00". If localStartHour is
                                // greater than realHour, no branch adds anything and
                                // endOneTimeList stays empty.
                                for (i: Int in localStartHour..realHour) {
                                    if (i == localStartHour) {
                                        if (checkMinute == 0) {
                                            if (i < 10) {
                                                endTimeList.add("0${i}:00")
                                                endTimeList.add("0${i}:30")
                                            } else {
                                                endTimeList.add("${i}:00")
                                                endTimeList.add("${i}:30")
                                            }
                                        } else {
                                            if (i < 10) {
                                                endTimeList.add("0${i}:30")
                                            } else if (i != 24) {
                                                endTimeList.add("${i}:30")
                                            }
                                        }
                                    } else if (i == realHour) {
                                        // The last hour offers ":30" only when the end minute is
                                        // non-zero, so no option goes past the end bound.
                                        if (endCheckMinute == 0) {
                                            if (i < 10) {
                                                endTimeList.add("0${i}:00")
                                            } else {
                                                endTimeList.add("${i}:00")
                                            }
                                        } else {
                                            if (i < 10) {
                                                endTimeList.add("0${i}:00")
                                                endTimeList.add("0${i}:30")
                                            } else {
                                                endTimeList.add("${i}:00")
                                                if (i != 24) {
                                                    endTimeList.add("${i}:30")
                                                }
                                            }
                                        }
                                    } else {
                                        if (i < 10) {
                                            endTimeList.add("0${i}:00")
                                            endTimeList.add("0${i}:30");
                                        } else {
                                            endTimeList.add("${i}:00")
                                            if (i != 24) {
                                                endTimeList.add("${i}:30");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else { //结束日期未大于24
                        // When the end is on applyDate, both end dates are applyDate,
                        // endTwoTimeList stays empty, and endOneTimeList runs from the start bound
                        // to the end bound.
                        val dateTime = TimeUtils.stringToDate(date, "yyyy-MM-dd")
                        endOneDate = dateTime
                        endTwoDate = dateTime
                        endTimeList.clear()
                        //结束时间小时不小于开始时间,生成直到结束时间那个
                        if (checkHour <= endCheckHour) {
                            // For example, start "09:30" and end "18:00" yield "09:30", "10:00" …
                            // "17:30", "18:00". When the start hour is greater than the end hour,
                            // as with a next-day start and a same-day end, the list stays empty.
                            for (i: Int in checkHour..endCheckHour) {
                                if (i == checkHour) {
                                    if (checkMinute == 0) {
                                        if (i < 10) {
                                            endTimeList.add("0${i}:00")
                                            endTimeList.add("0${i}:30")
                                        } else {
                                            endTimeList.add("${i}:00")
                                            endTimeList.add("${i}:30")
                                        }
                                    } else {
                                        if (i < 10) {
                                            endTimeList.add("0${i}:30")
                                        } else if (i != 24) {
                                            endTimeList.add("${i}:30")
                                        }
                                    }
                                } else if (i == endCheckHour) {
                                    if (endCheckMinute == 0) {
                                        if (i < 10) {
                                            endTimeList.add("0${i}:00")
                                        } else {
                                            endTimeList.add("${i}:00")
                                        }
                                    } else {
                                        if (i < 10) {
                                            endTimeList.add("0${i}:00")
                                            endTimeList.add("0${i}:30")
                                        } else {
                                            endTimeList.add("${i}:00")
                                            if (i != 24) {
                                                endTimeList.add("${i}:30")
                                            }
                                        }
                                    }
                                } else {
                                    if (i < 10) {
                                        endTimeList.add("0${i}:00")
                                        endTimeList.add("0${i}:30")
                                    } else {
                                        endTimeList.add("${i}:00")
                                        if (i != 24) {
                                            endTimeList.add("${i}:30")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // The same instance that was passed in is returned, with its lists and dates now
            // replaced.
            return this
        }
    }


}
