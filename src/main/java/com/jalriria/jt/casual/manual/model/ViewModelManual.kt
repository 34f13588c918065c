/*
 * Holds the LiveData state for a screen that uploads an ID image and then checks an ID card
 * against a warehouse by its ycId. uploadFile sends the image and fixed text fields as a multipart
 * request to the upload host, and posts the returned resourcesId or a retry tip. checkIDCard posts
 * the card data to the base host and routes the reply to bindResult, checkCardResult, checkIDLive
 * or tipLive. Every callback sets loadingLive to false first, but nothing in this class sets it to
 * true.
 */
package com.jalriria.jt.casual.manual.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.casual.manual.model.entity.CheckCardResult
import com.jalriria.jt.casual.scan.model.entity.FileUploadResult
import com.jalriria.jt.casual.scan.repository.ScanApiService
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.BaseCallback2
import com.jalriria.library_base.base.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.RetrofitManage
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.RequestBodyUtil
import com.jalriria.library_base.utils.SPUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ViewModelManual(application: Application) : BaseViewModel(application) {

    var loadingLive = MutableLiveData<Boolean>()//loading显示
    var tipLive = MutableLiveData<String>()//提示

    var uploadLive = MutableLiveData<String>()//图片资源ID

    var checkIDLive = MutableLiveData<Boolean>()//跳转手动绑定页

    var checkCardResult = MutableLiveData<String>() //绑卡成功
    var bindResult: MutableLiveData<CheckCardResult> = MutableLiveData()//绑卡结果

    /**
     * 上传图片，获取图片资源ID
     */

    fun uploadFile(image: File) {

        val retrofit = RetrofitManage.getInstance()
            .getApiService(ScanApiService::class.java, HostUrlConfig.getUploadUrl())

        val params = HashMap<String, RequestBody>()
        // A missing token is read as the "" default, so the field is still sent, only empty.
        val token = SPUtils.getString("token_casual", "")
        params["token"] = RequestBodyUtil.toRequestBodyOfText(token)
        params["version"] = RequestBodyUtil.toRequestBodyOfText(AppUtils.getVersionName(AppUtils.getApplicationContext()))
        params["sourceName"] = RequestBodyUtil.toRequestBodyOfText("景天App")
        params["sourceTable"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        params["serverIp"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        params["objectGroup"] = RequestBodyUtil.toRequestBodyOfText("安卓")

        // The part is named "file" and always typed image/jpeg; getMultipartBody at the bottom of
        // the class builds it.
        val body = image.getMultipartBody("file")
        // The same upload URL serves both as the service host and as the first argument of
        // upload().
        val res = retrofit.upload(HostUrlConfig.getUploadUrl(), body, params)
        res.enqueue(object : BaseCallback<FileUploadResult>() {
            override fun onSuccess(code: Int, msg: String?, obj: FileUploadResult?) {
                loadingLive.value = false

                // Success needs code 0, a body and a non-empty resourcesId. Every other outcome,
                // including a network error, shows the same retry tip.
                if (code == 0 && obj != null) {
                    val url = obj.resourcesId
                    if (url.isNullOrEmpty()) {
                        tipLive.value = "图片上传失败,请重新选择"
                    } else {
                        uploadLive.value = url
                    }
                } else {
                    tipLive.value = "图片上传失败,请重新选择"
                }
            }

            override fun onError(errorType: Int) {
                loadingLive.value = false
                tipLive.value = "图片上传失败,请重新选择"
            }
        })

    }

    /**
     * 身份证绑卡
     */
    fun checkIDCard(ycId: String, number: String, age: Int, resourceId: String?) {

        // The request body is nested as {"bean": {"ycId", "idNumber", "age"}}. resourceId is not
        // sent at all.
        val params = HashMap<String, Any>()
        params["ycId"] = ycId
        params["idNumber"] = number
        params["age"] = age

        val finalParams = HashMap<String, Any>()
        finalParams["bean"] = params


        RetrofitManage.getInstance().getApiService(ScanApiService::class.java, HostUrlConfig.getBaseUrl())
            .checkIDCard(finalParams)
            .enqueue(object : BaseCallback2<CheckCardResult>() {
                override fun onSuccess(code: Int, msg: String?, obj: CheckCardResult?) {
                    loadingLive.value = false
                    // Code 2 returns before the body is looked at, even when obj is present.
                    // bindResult is then left unchanged.
                    if (code == 2) {
                        tipLive.value = msg
                        return
                    }

                    if (obj == null) {
                        tipLive.value = msg
                        return
                    }

                    // Any non-null result is posted before branching, so observers get it whether
                    // or not the card is bound.
                    bindResult.value = obj
                    if (obj.isBind) {
                        // The caller's resourceId is only echoed back here, when the result
                        // reports isBind.
                        checkCardResult.value = resourceId//绑卡成功,保存图片资源ID
                        return
                    }

                    // An unbound result with code 0 routes to the manual-bind page. Any other code
                    // shows msg instead.
                    if (code == 0) {//未绑卡,跳转手动绑卡
                        checkIDLive.value = true
                    } else {
                        tipLive.value = msg
                    }

                }

                // This callback gets a message string, unlike the int error type in uploadFile,
                // and shows it directly.
                override fun onError(msg: String) {
                    loadingLive.value = false
                    tipLive.value = msg
                }

            })

    }

    private fun File.getMultipartBody(key: String): MultipartBody.Part {
        val reqFile: RequestBody = this.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(key, this.name, reqFile)
    }
}
