/*
 * Drives an ID-card scan flow: `upload` sends the scanned image as a multipart request with fixed
 * text fields, then passes the returned `resourcesId` to `checkIDCard` once the ID number has the
 * right format. Results reach the UI only through the `MutableLiveData` fields, and `jumpPage`
 * carries either the `uploadError` code or a resource id, so observers must tell the two apart.
 * The other methods look up NFC authorization status and a visitor record by code. All requests go
 * through `BaseViewModel.launch` and the single `repo` instance.
 */
package com.jalriria.jt.ocr.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.ocr.repository.OcrApiNewRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.RequestBodyUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.model.VisitorRecord
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ViewModelOcrNew() :
    BaseViewModel() {

    /**
     * One repository per view model, shared by every request method below.
     */
    private val repo: OcrApiNewRepository = OcrApiNewRepository()

    var tipMsg = MutableLiveData<String>()

    var takeMsg = MutableLiveData<String>()

    var requestMsg = MutableLiveData<Boolean>()

    var loadingLiveData = MutableLiveData<Boolean>()

    var completeLiveData = MutableLiveData<Boolean>()

    /**
     * Receives either `uploadError` ("2") or the resource id of an unbound card from
     * `checkIDCard`.
     */
    var jumpPage = MutableLiveData<String>()

    //登记结果
    var checkCardResult = MutableLiveData<String>()

    // 初始化Camera
    var startCameraLiveData = MutableLiveData<Boolean>()

    // NFC授权状态
    var nfcStatus = MutableLiveData<Int>()

    // 预约记录
    var visitorRecordLiveData = MutableLiveData<VisitorRecord>()

    // 错误信息
    private val errorTipStr: String = ""

    // 1：上传成功
    private val uploadSuccess: String = "1"

    // 2：上传失败
    private val uploadError: String = "2"

    fun upload(
        uploadFile: File,
        number: String?,
        age: Int
    ) {
        // Text parts keyed by form field name; they are sent next to the image part built by
        // `getMultipartBody`.
        val requestBodyMap = HashMap<String, RequestBody>()
        requestBodyMap["token"] = RequestBodyUtil.toRequestBodyOfText(
            SPUtils.getString("token_casual", "")
        )
        requestBodyMap["version"] = RequestBodyUtil.toRequestBodyOfText(
            AppUtils.getVersionName(AppUtils.getApplicationContext())
        )
        requestBodyMap["sourceName"] = RequestBodyUtil.toRequestBodyOfText(
            "景天App"
        )
        requestBodyMap["sourceTable"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        requestBodyMap["serverIp"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        requestBodyMap["objectGroup"] = RequestBodyUtil.toRequestBodyOfText("安卓")
        launch({
            val fileUploadResultBaseResult = repo.upload(
                getMultipartBody(uploadFile),
                requestBodyMap
            )
            val data = fileUploadResultBaseResult.result
            if (data != null) {
                val resourcesId = data.resourcesId
                // An upload that returns no resource id counts as failed, and the ID check is
                // skipped.
                if (TextUtils.isEmpty(resourcesId)) {
                    takeMsg.value = "身份证图片上传失败,请重新扫描"
                    jumpPage.value = uploadError
                    return@launch
                }
                // `matches` needs the whole string to fit, so a value like "11010519491231002X"
                // passes: 18 characters, 17 digits and a final digit or X.
                val rg = "\\d{17}[x|X|\\d]"
                if (number!!.matches(Regex(rg))) {
                    checkIDCard(number, age, resourcesId)
                } else {
                    takeMsg.value = "身份证号错误,请重新扫描"
                }
            } else {
                // A null result is reported only by the jump code, with no message text.
                jumpPage.value = uploadError
            }
        }, onError = {
            takeMsg.setValue(it)
        }, onFailure = {
            requestMsg.setValue(true)
        }, onComplete = {
            jumpPage.setValue(uploadError)
        })
    }

    fun checkIDCard(number: String?, age: Int, resourceId: String?) {
        val param: HashMap<String, Any?> = HashMap()
        // Uppercasing sends a trailing lowercase x as X.
        param["idNumber"] = number?.uppercase()
        param["age"] = age
        val requestData: HashMap<String, Any> = HashMap()
        // The server expects the parameters wrapped under the "bean" key.
        requestData["bean"] = param
        launch({
            val fileUploadResultBaseResult = repo.checkIDCard(requestData)
            val data = fileUploadResultBaseResult.result
            if (data != null) {
                // Bound cards publish the resource id on `checkCardResult`, and unbound ones
                // publish it on `jumpPage`, so the same id reaches different observers.
                if (data.isBind) {
                    checkCardResult.value = resourceId
                } else {
                    jumpPage.value = resourceId
                }
            } else {
                // The server message is shown when present; otherwise the fixed upload-failure
                // text is used.
                val msg = fileUploadResultBaseResult.msg
                if (!msg.isNullOrEmpty()) {
                    takeMsg.value = fileUploadResultBaseResult.msg
                } else {
                    takeMsg.value = "身份证图片上传失败,请重新扫描"
                }
                jumpPage.value = uploadError
            }
        }, onError = {

        }, onFailure = {
            requestMsg.setValue(true)
        }, onComplete = {
            takeMsg.value = "身份证图片上传失败,请重新扫描"
            jumpPage.value = uploadError
        })
    }

    fun getNfcAuthorizationStatus(serialNum: String) {
        val param: MutableMap<String, Any> = HashMap()
        param["serialNum"] = serialNum
        val requestData: MutableMap<String, Any> = HashMap()
        requestData["bean"] = param
        launch({
            val nfcStatus = repo.nfcAuthorizationStatus(requestData).result
            // A null status is not posted, so observers keep the previous value.
            nfcStatus?.let {
                this@ViewModelOcrNew.nfcStatus.postValue(it)
            }
        }, onError = {

        }, onFailure = {
            requestMsg.setValue(true)
        }, onComplete = {
        })
    }

    fun useCodeGetVisitorInfo(code: String) {
        launch({
            // The loading flag is posted before the request, and this method never resets it.
            loadingLiveData.postValue(true)
            val visitorRecord = repo.useCodeGetVisitorInfo(code).result
            if (visitorRecord != null) {
                // The code used for the lookup is stored on the record so later steps can reuse
                // it.
                visitorRecord.registerCode = code
                visitorRecordLiveData.postValue(visitorRecord)
            } else {
                // Null is posted so observers can react to a code with no matching record.
                visitorRecordLiveData.postValue(null)
            }
        }, onError = {

        }, onFailure = {
            completeLiveData.postValue(true)
        }, onComplete = {

        })
    }

    fun qrStream(days: Int) {

    }

    /**
     * Wraps the file as a JPEG part under the form field "file", keeping the file's own name.
     */
    private fun getMultipartBody(file: File): MultipartBody.Part {
        val requestFile: RequestBody =
            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", file.name, requestFile)
    }
}
