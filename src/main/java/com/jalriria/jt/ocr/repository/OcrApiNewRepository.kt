/*
 * Gives the OCR screens one suspend function per endpoint, each passing the matching Retrofit
 * service call through processData so the caller gets a BaseResult. The service is created once,
 * for each repository instance, from the base URL in HostUrlConfig. Only upload also passes a
 * separate upload URL at call time.
 */
package com.jalriria.jt.ocr.repository

import com.jalriria.jt.ocr.model.entity.CheckCardResult
import com.jalriria.jt.ocr.model.entity.FileUploadResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.model.VisitorRecord
import okhttp3.MultipartBody
import okhttp3.RequestBody

class OcrApiNewRepository {
    /**
     * The base URL is read once, when the repository is constructed, and every later call on this
     * instance goes through that service.
     */
    private val api = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), OcrApiServiceNew::class.java)

    suspend fun upload(
        part: MultipartBody.Part,
        params: Map<String, RequestBody>,
    ): BaseResult<FileUploadResult> {
        // The upload URL is read on each call and sent through @Url, so this request goes to that
        // URL rather than to the base URL.
        return processData { api.upload(HostUrlConfig.getUploadUrl(), part, params) }
    }

    suspend fun qrStream(params: Map<String, Any>): BaseResult<String> {
        return processData { api.qrStream(params) }
    }

    suspend fun checkIDCard(params: Map<String, Any>): BaseResult<CheckCardResult> {
        return processData { api.checkIDCard(params) }
    }

    suspend fun nfcAuthorizationStatus(params: Map<String, Any>): BaseResult<Int> {
        return processData { api.nfcAuthorizationStatus(params) }
    }

    suspend fun requestNfcAuthorization(params: Map<String, Any>): BaseResult<Boolean> {
        return processData { api.requestNfcAuthorization(params) }
    }

    suspend fun useCodeGetVisitorInfo(registerCode: String): BaseResult<VisitorRecord> {
        return processData { api.useCodeGetVisitorInfo(registerCode) }
    }
}
