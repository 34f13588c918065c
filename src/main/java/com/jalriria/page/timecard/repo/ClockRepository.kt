/*
 * Builds request bodies for attendance (time-clock) calls and sends them through one shared
 * `ClockApi` service. Each suspend method reads what it needs from shared preferences or its
 * arguments and packs it into a map, or into multipart parts for image upload. It then runs the
 * API call inside `processData`, which returns a `BaseResult` typed by the endpoint. Most queries
 * nest their fields under a `queryBean` key, while the punch call nests event details under
 * `eventsVo`. No state is kept between calls beyond the service instance, so the methods can be
 * called in any order.
 */
package com.jalriria.page.timecard.repo

import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.RequestBodyUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.page.timecard.model.entity.ClockExplainResult
import com.jalriria.page.timecard.model.entity.DailyClockResult
import com.jalriria.page.timecard.model.entity.FileUploadResult
import com.jalriria.page.timecard.model.entity.MonthClockStatisticResult
import com.jalriria.page.timecard.model.entity.WorkClockNewResult
import com.jalriria.page.timecard.model.entity.WorkClockResult
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ClockRepository {
    /**
     * The service is created once per repository against the base URL, and every request method
     * below shares it.
     */
    private val api = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), ClockApi::class.java)

    suspend fun requestDailyClockData(
        startDate: String, endDate: String
    ): BaseResult<DailyClockResult> {
        // The user name is read from preferences on each call with an empty default, so a change
        // of stored user is picked up by the next request.
        val userName = SPUtils.getString("user_name", "")
        // Paging is fixed at page 1 with size 20, so a range holding more than 20 daily records
        // returns only the first 20.
        val param = mapOf<String, Map<String, Any>>(
            "queryBean" to
                    mutableMapOf(
                        "api" to "jt.att.daylyrecord.getpage",
                        "employeeStatus" to false,
                        "startDate" to startDate,
                        "endDate" to endDate,
                        "username" to userName,
                        "searchType" to 1,
                        "page" to 1,
                        "size" to 20
                    )
        )
        return processData {
            api.dailyClockRecords(param)
        }
    }

    suspend fun requestMonthClockStatisticData(
        startDate: String,
        endDate: String
    ): BaseResult<MonthClockStatisticResult> {
        val userName = SPUtils.getString("user_name", "")
        // Uses the same `queryBean` envelope as the daily query, but passes the department,
        // program and employee filters as blank strings.
        val param = mapOf<String, Map<String, Any>>(
            "queryBean" to
                    mutableMapOf(
                        "api" to "jt.att.month.getPage",
                        "startDate" to startDate,
                        "endDate" to endDate,
                        "username" to userName,
                        "employeeNonEmp" to "",
                        "depart" to "",
                        "programName" to "",
                        "programType" to "",
                        "employeeStatus" to false,
                        "page" to 1,
                        "size" to 20,
                        "searchType" to 1
                    )
        )
        return processData {
            api.monthClockStatistic(param)
        }
    }

    suspend fun requestWorkClock(): BaseResult<WorkClockResult> {
        val userName = SPUtils.getString("user_name", "")
        // Unlike the query methods, this sends a flat string map with no `api` key and no
        // `queryBean` wrapper.
        val map = mutableMapOf<String, String>(
            "username" to userName
        )
        return processData {
            api.workClock(map)
        }
    }

    suspend fun requestNewWorkClock(attDate: String): BaseResult<WorkClockNewResult> {
        val userName = SPUtils.getString("user_name", "")
        val map = mutableMapOf<String, String>(
            "username" to userName,
            "attDate" to attDate
        )
        return processData {
            api.workNewClock(map)
        }
    }

    /**
     * Optional values are left out of `eventsVo` rather than sent empty: `remark` only when
     * non-empty, and `attDate` only when non-null and non-empty.
     */
    suspend fun clock(
        remark: String = "",
        longitude: String,
        latitude: String,
        address: String,
        picUrl: String,
        attAddressType: String,
        attDate: String? = ""
    ): BaseResult<Boolean> {
        val userName = SPUtils.getString("user_name", "")
        val eventsVo = HashMap<String, Any>()
        if (remark.length > 0) {
            eventsVo["remark"] = remark
        }
        eventsVo["doorName"] = address
        // Longitude comes first: longitude "120.1" and latitude "30.2" give "120.1,30.2".
        eventsVo["position"] = "$longitude,$latitude"
        eventsVo["imageUrls"] = picUrl
        eventsVo["attAddressType"] = attAddressType
        eventsVo["appVersion"] = 1 //版本信息，固定1
        // With a null `attDate`, `?.isNotEmpty()` yields null, which `== true` treats as false, so
        // the key is skipped.
        if (attDate?.isNotEmpty() == true) {
            eventsVo["attDate"] = attDate
        }
        // The outer map carries the endpoint name and user, and the event details travel as a
        // nested map.
        val map = HashMap<String, Any>()
        map["api"] = "jt.att.app.handpunch"
        map["username"] = userName
        map["eventsVo"] = eventsVo
        return processData {
            api.clock(map)
        }
    }

    suspend fun clockExplain(id: String): BaseResult<ClockExplainResult> {
        val map = HashMap<String, Any>()
        map["api"] = "jt.attendance.program.getData"
        map["id"] = id
        return processData {
            api.clockExplain(map)
        }
    }

    /**
     * Each text field becomes a separate multipart `RequestBody`, and the token is read from a
     * different preference key than the user name.
     */
    suspend fun upLoadPic(image: File): BaseResult<FileUploadResult> {
        val params = HashMap<String, RequestBody>()
        params["token"] = RequestBodyUtil.toRequestBodyOfText(
            SPUtils.getString(
                "token_casual",
                ""
            )
        )
        params["version"] = RequestBodyUtil.toRequestBodyOfText(
            AppUtils.getVersionName(
                AppUtils.getApplicationContext()
            )
        )
        params["sourceName"] = RequestBodyUtil.toRequestBodyOfText("景天App")
        params["sourceTable"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        params["serverIp"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        params["objectGroup"] = RequestBodyUtil.toRequestBodyOfText("安卓")

        // The upload URL is resolved inside the block when the call runs and is passed to the API
        // separately from the base URL.
        return processData {
            val uploadUrl = HostUrlConfig.getUploadUrl()
            api.uploadPic(
                uploadUrl,
                getMultipartBody(image, "file"),
                params
            )
        }
    }

    /**
     * The part uses the file's own name and is always labelled `image/jpeg`, whatever the file
     * actually contains.
     */
    private fun getMultipartBody(file: File, key: String) = file.let { file ->
        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        MultipartBody.Part.createFormData(key, file.name, requestBody)
    }

}
