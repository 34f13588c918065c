/*
 * Drives the visitor registration screens: each public method starts a coroutine through the base
 * class launch helper, calls one VisitorRegistrationRepository method and posts the outcome to a
 * dedicated LiveData for the UI to observe. Most calls first post to loadingLiveData and pass a
 * completion callback that posts true to completeLiveData, so the UI can show and hide progress
 * around a request. Messages for failures go to errorLiveData as strings. All values are set with
 * postValue, so they can be written from the coroutine's thread rather than the main thread.
 */
package com.jalriria.jt.center.visitor_registration.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.visitor_registration.model.entity.VisitorInfo
import com.jalriria.jt.center.visitor_registration.repository.VisitorRegistrationRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.RequestBodyUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.model.VisitorAddress
import com.jalriria.model.VisitorRecord
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ViewModelRegistration : BaseViewModel() {

    /**
     * Loading, complete and error state are shared by every request in this class, so an observer
     * sees the signals of all calls mixed together and cannot tell which request a given value
     * belongs to.
     */
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var completeLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var errorLiveData: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * One repository instance is reused by every request made from this view model.
     */
    var repo = VisitorRegistrationRepository()

    /**
     * 访客地址列表
     */
    val addressListLiveData = MutableLiveData<List<VisitorAddress>>()

    /**
     * 访客离场是否成功
     */
    val visitorOutLiveData = MutableLiveData<Boolean>()

    /**
     * 已登记的访客列表
     */
    val recordListLiveData = MutableLiveData<List<VisitorRecord>>()

    /**
     * 预约访客列表
     */
    val appointmentListLiveData = MutableLiveData<List<VisitorRecord>>()

    /**
     * ,预约访客验证邀约结果
     */
    val appointmentVerifyLiveData = MutableLiveData<Boolean>()

    /**
     * 添加访客信息结果返回
     */
    val addVisitorInfoLiveData = MutableLiveData<Boolean>()

    /**
     * 更新访客信息结果返回
     */
    val updateVisitorInfoLiveData = MutableLiveData<Boolean>()

    /**
     * 上传图片获取路径回调
     */
    val uploadPicLiveData = MutableLiveData<String>()

    /**
     * 到访客预约登记页面生码请求回调
     */
    val createQrCodeLiveData = MutableLiveData<String>()

    /**
     * 到到访客跳转扫描页面请求
     */
    val createRegisterQrCodeLiveData = MutableLiveData<String>()

    /**
     * 未到的预约数量
     */
    val noAppointmentNumberLiveData = MutableLiveData<Int>()


    /**
     * Builds a multipart upload of the file plus text fields for the token, app version and source
     * tags. The token is read from the stored preference token_casual and falls back to an empty
     * string.
     */
    fun upload(uploadFile: File) {//上传文件
        val filename = uploadFile.getName()
        val map = HashMap<String, RequestBody>()
        map["token"] = RequestBodyUtil.toRequestBodyOfText(SPUtils.getString("token_casual", ""))
        map["version"] = RequestBodyUtil.toRequestBodyOfText(AppUtils.getVersionName(AppUtils.getApplicationContext()))
        map["sourceName"] = RequestBodyUtil.toRequestBodyOfText("\u666f\u5929App")
        map["sourceTable"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        map["serverIp"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        map["objectGroup"] = RequestBodyUtil.toRequestBodyOfText("安卓")
        launch({
            var part = getMultipartBody(uploadFile)
            var data = repo.upload(part, map).result
            // A URL from uploadUrl is posted only when resourcesId is non-empty; an empty
            // resourcesId posts an empty string instead, so observers should treat "" as a failed
            // upload.
            data?.let {
                if (TextUtils.isEmpty(it.resourcesId)) {
                    uploadPicLiveData.postValue("")
                } else {
                    uploadPicLiveData.postValue(it.uploadUrl())
                }
            }.also {
                // let returns Unit when data is present, because postValue returns Unit, so it is
                // null here only when data itself was null; that case also posts an empty string.
                if (it == null) {
                    uploadPicLiveData.postValue("")
                }
            }
        }, false, { },
            { errorLiveData.postValue(it) },
            { uploadPicLiveData.postValue("") })
    }

    /**
     * 获取未到预约访客数量
     */
    fun getNoAppointmentNumber(isShow: Boolean = true) {
        // isShow lets a caller refresh the count without asking for the loading indicator. A null
        // result posts 0, so observers always receive a number.
        launch({
            loadingLiveData.postValue(isShow)
            var data = repo.getNoAppointmentNumber().result
            if (data == null) {
                noAppointmentNumberLiveData.postValue(0)
            } else {
                noAppointmentNumberLiveData.postValue(data.total)
            }
        }, onComplete = { completeLiveData.postValue(true) })
    }

    /**
     * 调用到访客预约生成二维码
     */
    fun postAppointmentQrCodeInfo(content: String, expireTime: Long) {
        launch({
            loadingLiveData.postValue(true)
            var data = repo.postAppointmentQrCodeInfo(content, expireTime)
            // An empty or null repository response is the success case here: the content argument
            // is posted back, and any non-empty response posts null instead.
            if (data.isNullOrEmpty()) {
                createQrCodeLiveData.postValue(content)
            } else {
                createQrCodeLiveData.postValue(null)
            }
        }, onComplete = { completeLiveData.postValue(true) })
    }

    /**
     * 调用到访客登记生成二维码
     */
    fun postRegisterQrCodeInfo(content: String, expireTime: Long) {
        launch({
            loadingLiveData.postValue(true)
            // This uses the same repository call as postAppointmentQrCodeInfo with the same
            // empty-means-success rule; only the LiveData that receives the result differs.
            var data = repo.postAppointmentQrCodeInfo(content, expireTime);
            if (data.isNullOrEmpty()) {
                createRegisterQrCodeLiveData.postValue(content)
            } else {
                createRegisterQrCodeLiveData.postValue(null)
            }
        }, onComplete = { completeLiveData.postValue(true) })
    }

    /**
     * 获取访客地址
     */
    fun getVisitorAddressList() {
        launch({
            loadingLiveData.postValue(true)
            // The result is posted as it is, so observers may receive null when no list comes
            // back.
            var data = repo.getVisitorAddressList().result
            addressListLiveData.postValue(data)
        }, onComplete = { completeLiveData.postValue(true) })
    }

    /**
     * 添加访客信息
     */
    fun addVisitorInfo(info: VisitorInfo) {
        launch({
            loadingLiveData.postValue(true)
            var data = repo.addVisitorInfo(info)
            // A null result and a false result both post false together with the server msg; only
            // a true result posts success. The last lambda passed to launch also routes its
            // message into errorLiveData.
            if (data.result == null) {
                addVisitorInfoLiveData.postValue(false)
                errorLiveData.postValue(data.msg)
            } else if (data.result == false) {
                addVisitorInfoLiveData.postValue(false)
                errorLiveData.postValue(data.msg)
            } else {
                addVisitorInfoLiveData.postValue(true)
            }
        }, false, { completeLiveData.postValue(true) },
            { errorLiveData.postValue(it) })
    }

    /**
     * 修改访客信息
     */
    fun updateVisitorInfo(info: VisitorInfo) {
        // This follows the same rule as addVisitorInfo: a null or false result posts false plus
        // msg, and true posts success.
        launch({
            loadingLiveData.postValue(true)
            var data = repo.updateVisitorInfo(info);
            if (data.result == null) {
                updateVisitorInfoLiveData.postValue(false)
                errorLiveData.postValue(data.msg)
            } else if (data.result == false) {
                updateVisitorInfoLiveData.postValue(false)
                errorLiveData.postValue(data.msg)
            } else {
                updateVisitorInfoLiveData.postValue(true)
            }
        }, false, { completeLiveData.postValue(true) },
            { errorLiveData.postValue(it) })
    }

    /**
     * 把单个图片文件包装成表单上传的 file 部分
     * @param file 单个文件
     */
    private fun getMultipartBody(file: File): MultipartBody.Part {
        // The file is wrapped as a body that reads from disk rather than from an in-memory copy.
        // The part is named file and keeps the file's own name, with a wildcard image media type.
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", file.name, requestBody)
    }

    /**
     * 获取登记的访客信息列表
     */
    fun getVisitorRecordList(key: String = "", page: Int = 1) {
        // By default key is empty and page is 1, so a plain call asks for the first page. Only
        // rows are posted; a null result posts null, which observers must handle.
        launch({
            loadingLiveData.postValue(true)
            var data = repo.getVisitorRecordList(key, page).result
            if (data != null) {
                recordListLiveData.postValue(data.rows)
            } else {
                recordListLiveData.postValue(null)
            }
        }, onComplete = { completeLiveData.postValue(true) }, onError = { errorLiveData.postValue(it) })
    }

    /**
     * 访客离开
     */
    fun visitorOut(id: String, cardRecycle: Int, leaveTime: Long) {
        // id, cardRecycle and leaveTime are passed to the repository unchanged. A null or false
        // result posts false and the server msg; true marks the visitor as left.
        launch({
            loadingLiveData.postValue(true)
            var data = repo.visitorOut(id, cardRecycle, leaveTime);
            if (data.result == null) {
                visitorOutLiveData.postValue(false)
                errorLiveData.postValue(data.msg)
            } else if (data.result == false) {
                visitorOutLiveData.postValue(false)
                errorLiveData.postValue(data.msg)
            } else {
                visitorOutLiveData.postValue(true)
            }
        }, false, { completeLiveData.postValue(true) },
            { errorLiveData.postValue(it) })
    }

    /**
     * 获取预约访客信息
     */
    fun getVisitorAppointmentList(key: String = "", page: Int = 1) {
        // This mirrors getVisitorRecordList: rows are posted on success and null when the result
        // is missing, with key and page passed through.
        launch({
            loadingLiveData.postValue(true)
            var data = repo.getVisitorAppointmentList(key, page).result
            if (data != null) {
                appointmentListLiveData.postValue(data.rows)
            } else {
                appointmentListLiveData.postValue(null)
            }
        }, false, { completeLiveData.postValue(true) }, { errorLiveData.postValue(it) })
    }

    /**
     * 到访客验证邀约
     */
    fun appointmentVerify(id: String, registerStatus: Int) {
        // registerStatus is forwarded unchanged. As with the other write calls, a null or false
        // result posts false plus msg, and only true posts success.
        launch({
            loadingLiveData.postValue(true)
            var data = repo.appointmentVerify(id, registerStatus);
            if (data.result == null) {
                appointmentVerifyLiveData.postValue(false)
                errorLiveData.postValue(data.msg)
            } else if (data.result == false) {
                appointmentVerifyLiveData.postValue(false)
                errorLiveData.postValue(data.msg)
            } else {
                appointmentVerifyLiveData.postValue(true)
            }
        }, false, { completeLiveData.postValue(true) },
            { errorLiveData.postValue(it) })
    }


}
