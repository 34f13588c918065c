/*
 * Builds request payloads for problem-report (demand) endpoints and sends them through one
 * DemandApi service. Each public suspend method assembles a map, usually nested under one wrapper
 * key such as queryBean, jtScProblem or jt, and fills reporter details from SPUtils at call time.
 * The call is then handed to processData, except in refuseType and problemType, which return the
 * DemandApi result directly. Image upload instead sends several multipart text parts plus one file
 * part built by getMultipartBody.
 */
package com.jalriria.jt.mine.repository

import com.jalriria.jt.mine.model.entity.DemandHandleStatusResult
import com.jalriria.jt.mine.model.entity.DemandListResult
import com.jalriria.jt.mine.model.entity.FileUploadResult
import com.jalriria.jt.mine.model.entity.NodeFlowResult
import com.jalriria.jt.mine.model.entity.SystemTypeResult
import com.jalriria.jt.mine.model.entity.WarehouseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.RequestBodyUtil
import com.jalriria.library_base.utils.SPUtils

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 问题需求
 */
class DemandRepository {
    /**
     * Created once per repository instance, so the base URL is read only when the repository is
     * constructed.
     */
    private val api: DemandApi =
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), DemandApi::class.java)

    suspend fun requestDemandList(page: Int): BaseResult<DemandListResult> {
        // problemType and handleStatus are sent as empty strings, and reportName holds the current
        // user's stored name, or an empty string if none is stored. Page size is fixed at 20, so
        // page 3 goes out as page=3, size=20.
        val requestMap = mapOf(
            "queryBean" to mutableMapOf(
                "api" to "jt.so.problem.getPageList",
                "problemType" to "",
                "handleStatus" to "",
                "reportName" to SPUtils.getString("user_real_name",""),
                "page" to page,
                "size" to 20
            )
        )
        return processData {
            api.demandList(requestMap)
        }
    }

    suspend fun requestDemandHandleStatus(): BaseResult<List<DemandHandleStatusResult>> = processData {
        api.demandHandleStatus()
    }

    suspend fun requestWarehouseList(): BaseResult<List<WarehouseListResult>> {
        // Sends queryAll as true with an empty ycName and no paging fields, unlike
        // requestDemandList.
        val requestMap = mapOf(
            "queryBean" to mutableMapOf(
                "queryAll" to true,
                "ycName" to ""
            )
        )
        return processData {
            api.warehouseList(requestMap)
        }
    }

    suspend fun requestSystemType(): BaseResult<List<SystemTypeResult>> = processData {
        api.systemType()
    }

    suspend fun demandCommit(operatingType: String,handleStatus: String,id: String): BaseResult<Boolean> {
        // The three values are nested under jtScProblem and passed through unchanged; nothing here
        // checks them for blank input.
        val requestMap = mapOf(
            "jtScProblem" to mutableMapOf(
                "operatingType" to operatingType,
                "handleStatus" to handleStatus,
                "id" to id
            )
        )
        return processData {
            api.demandCommit(requestMap)
        }
    }

    suspend fun demandSave(systemType: String, reportWarehouseName: String, reportWarehouseId: String, priority: String, brief: String, operateSystem: String, browser: String, enclosureUrl: String, problemDesc: String ,phone:String): BaseResult<Boolean> {
        // problemType is fixed to "1". Reporter name, id, department name and department id are
        // read from SPUtils on each call, falling back to empty strings when not stored.
        val requestMap = mapOf(
            "jt" to mutableMapOf(
                "systemType" to systemType,
                "problemType" to "1",
                "reportName" to SPUtils.getString("user_real_name", ""),
                "reportId" to SPUtils.getString("user_id", ""),
                "departname" to SPUtils.getString("user_depart", ""),
                "departId" to SPUtils.getString("user_depart_id", ""),
                "reportWarehouseName" to reportWarehouseName,
                "reportWarehouseId" to reportWarehouseId,
                "priority" to priority,
                "brief" to brief,
                "operateSystem" to operateSystem,
                "browser" to browser,
                "enclosureUrl" to enclosureUrl,
                "problemDesc" to problemDesc,
                "phone" to phone
            )
        )
        return processData {
            api.demandSave(requestMap)
        }
    }

    suspend fun demandSaveUpdate(id: String, systemType: String, reportWarehouseName: String, reportWarehouseId: String, priority: String, brief: String, operateSystem: String, browser: String, enclosureUrl: String, problemDesc: String, phone: String): BaseResult<Boolean> {
        // Same payload as demandSave plus the record id, so the two field lists must be kept in
        // step when a field is added or renamed.
        val requestMap = mapOf(
            "jt" to mutableMapOf(
                "id" to id,
                "systemType" to systemType,
                "problemType" to "1",
                "reportName" to SPUtils.getString("user_real_name", ""),
                "reportId" to SPUtils.getString("user_id", ""),
                "departname" to SPUtils.getString("user_depart", ""),
                "departId" to SPUtils.getString("user_depart_id", ""),
                "reportWarehouseName" to reportWarehouseName,
                "reportWarehouseId" to reportWarehouseId,
                "priority" to priority,
                "brief" to brief,
                "operateSystem" to operateSystem,
                "browser" to browser,
                "enclosureUrl" to enclosureUrl,
                "problemDesc" to problemDesc,
                "phone" to phone
            )
        )
        return processData {
            api.demandSaveUpdate(requestMap)
        }
    }

    suspend fun deleteDemand(id: String): BaseResult<Boolean> {
        // The single id is sent under the key ids, in a flat map with no wrapper key.
        val requestMap = mutableMapOf(
            "ids" to id
        )
        return processData {
            api.deleteDemand(requestMap)
        }
    }

    suspend fun demandNodeFlow(id: String): BaseResult<List<NodeFlowResult>> {
        val requestMap = mutableMapOf(
            "id" to id
        )
        return processData {
            api.demandNodeFlow(requestMap)
        }
    }

    /**
     * Returns whatever DemandApi.refuseType returns, without the processData wrapping the other
     * requests get.
     */
    suspend fun refuseType() = api.refuseType()

    suspend fun problemType() = api.problemType()

    suspend fun upLoadPic(
        image: File
    ): BaseResult<FileUploadResult> {
        val requestMap = HashMap<String, RequestBody>()
        // Each upload carries the stored token_casual value (empty if absent) and the app version
        // name as plain text parts, followed by fixed source labels.
        requestMap["token"] = RequestBodyUtil.toRequestBodyOfText(SPUtils.getString("token_casual", ""))
        requestMap["version"] = RequestBodyUtil.toRequestBodyOfText(AppUtils.getVersionName(AppUtils.getApplicationContext()))
        requestMap["sourceName"] = RequestBodyUtil.toRequestBodyOfText("景天App")
        requestMap["sourceTable"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        requestMap["serverIp"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        requestMap["objectGroup"] = RequestBodyUtil.toRequestBodyOfText("安卓")

        return processData {
            // The upload URL from HostUrlConfig is passed as an argument rather than relying on
            // the base URL the service was created with. The image goes in as the part named file.
            api.uploadPic(
                HostUrlConfig.getUploadUrl(),
                getMultipartBody(image, "file"),
                requestMap)
        }
    }


    private fun getMultipartBody(file: File, key: String): MultipartBody.Part {
        // The part is labelled image/jpeg whatever the file's real format, and the file's own name
        // becomes the form-data filename. The file contents are read when the request body is
        // written, not here.
        val requestBody: RequestBody =
            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(key, file.name, requestBody)
    }


}
