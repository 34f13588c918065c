/*
 * Wraps each call to a record service interface, built by ApiFactory, in processData, so every
 * method returns a BaseResult rather than a raw response. Many methods first wrap their arguments
 * in a request object such as BaseQueryBean, RecordSubmitParams or RecordActionParams. The
 * warehouse and range lookups build default parameter objects themselves. Upload is the only
 * multipart path: it pairs an image file part with text fields taken from stored preferences and
 * app info, and passes HostUrlConfig's upload URL to the call.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.SPUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RecordRepository {

    companion object {
        /**
         * Both media types are parsed once for the class; toMediaTypeOrNull gives null rather than
         * throwing when a string cannot be parsed.
         */
        private val IMAGE = "image/*".toMediaTypeOrNull()
        private val TEXT = "text/plain".toMediaTypeOrNull()
    }

    /**
     * The base URL is read once, when the repository is constructed, so every call on this
     * instance uses that value.
     */
    private val api = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), RecordApiService::class.java)

    suspend fun upload(file: File): BaseResult<UploadFileBean> {
        val filePart = createFilePart(file)
        val params = createUploadParams()
        // The upload URL is read on each call and handed to api.upload alongside the parts.
        val url = HostUrlConfig.getUploadUrl()
        return processData { api.upload(url, filePart, params) }
    }

    private fun createFilePart(file: File): MultipartBody.Part {
        val body = file.asRequestBody(IMAGE)
        // The form field is named "file" and carries the local file name as its filename.
        return MultipartBody.Part.createFormData("file", file.name, body)
    }

    // Multipart text fields sent along with an uploaded file
    private fun createUploadParams(): HashMap<String, RequestBody> {
        val params: HashMap<String, RequestBody> = HashMap()
        // If no token is stored, the empty default is still sent as the token field.
        val token = SPUtils.getString("token_casual", "")
        params["token"] = token.toRequestBody(TEXT)
        val version = AppUtils.getVersionName(AppUtils.getApplicationContext())
        params["version"] = version.toRequestBody(TEXT)
        // The remaining four fields are fixed literal values, the same on every upload.
        params["sourceName"] = "景天App".toRequestBody(TEXT)
        params["sourceTable"] = "OMP".toRequestBody(TEXT)
        params["serverIp"] = "OMP".toRequestBody(TEXT)
        params["objectGroup"] = "安卓".toRequestBody(TEXT)
        return params
    }

    suspend fun getRecordTabCount(): BaseResult<RecordTabCountResult> {
        return processData { api.getRecordTabCount() }
    }

    suspend fun getRecordList(params: RecordListParams): BaseResult<PageResult<RecordListSimpleBean>> {
        // The list query is sent wrapped in BaseQueryBean, unlike the KPI and owner queries, which
        // pass their params unchanged.
        val bean = BaseQueryBean(params)
        return processData { api.getRecordList(bean) }
    }

    suspend fun getKpiProjectList(params: KpiProjectParams): BaseResult<List<KpiProjectBean>> {
        return processData { api.getKpiProjectList(params) }
    }

    suspend fun getRecordWarehouseList(): BaseResult<List<RecordWarehouseBean>> {
        val bean = BaseQueryBean(RecordWarehouseParams())
        return processData { api.getRecordWarehouseList(bean) }
    }

    suspend fun getRecordOwnerWarehouseList(params: RecordOwnerParams): BaseResult<List<RecordWarehouseOwnerBean>> {
        return processData { api.getRecordWarehouseOwnerList(params) }
    }

    suspend fun getRecordRangeList(): BaseResult<List<RecordRangeBean>> {
        val bean = BaseQueryBean(RecordRangeParams())
        return processData { api.getRecordRangeList(bean) }
    }

    suspend fun createRecord(bean: RecordSubmitBean): BaseResult<Any> {
        val params = RecordSubmitParams(bean)
        return processData { api.createRecord(params) }
    }

    suspend fun editRecord(bean: RecordSubmitBean): BaseResult<Any> {
        val params = RecordSubmitParams(bean)
        return processData { api.editRecord(params) }
    }

    suspend fun getRecordDetail(id: String): BaseResult<RecordDetailBean> {
        val params = RecordDetailParams(id)
        return processData { api.getRecordDetail(params) }
    }

    suspend fun deleteRecord(id: String): BaseResult<Any> {
        // Delete and submit build the same body from the id and differ only in which api method
        // receives it.
        val params = RecordActionParams(RecordActionBean(id))
        return processData { api.deleteRecord(params) }
    }

    suspend fun submitRecord(id: String): BaseResult<Any> {
        val params = RecordActionParams(RecordActionBean(id))
        return processData { api.submitRecord(params) }
    }

    suspend fun auditRecord(bean: AuditRecordBean): BaseResult<Any> {
        val params = AuditRecordParams(bean)
        return processData { api.auditRecord(params) }
    }

    /**
     * The item code is wrapped in AuditExcludeParams before the lookup.
     */
    suspend fun getFilingBusinessInfo(affectItemCode: String): BaseResult<List<AuditExcludeBean>> {
        val params = AuditExcludeParams(affectItemCode)
        return processData { api.getFilingBusinessInfo(params) }
    }

}
