/*
 * Builds the request payloads for the account screens and sends each one through a single API
 * service. The calls cover version checks, logout, profile, upload, passwords, push settings and
 * feedback. Each public method assembles its parameter maps and then passes the service call as a
 * lambda to processData, which produces the BaseResult it returns. Most methods read the stored
 * token from SPUtils under "token_casual" at call time, so when no token is stored an empty string
 * is sent. Many payloads nest an inner map under a key such as "appdto", "userdto" or "bean".
 * Apart from the service created with the repository, no state is kept between calls.
 */
package com.jalriria.jt.mine.repository

import com.jalriria.export_mine.model.CheckVersionResult
import com.jalriria.export_mine.model.UpdateHistoryResult
import com.jalriria.jt.mine.model.entity.FileUploadResult
import com.jalriria.jt.mine.model.entity.FlyCloudResult
import com.jalriria.jt.mine.model.entity.UserInfoResult
import com.jalriria.jt.mine.model.entity.UserJPushType
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.RequestBodyUtil
import com.jalriria.library_base.utils.SPUtils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class MineRepository {
    /**
     * The base URL is read once, when the repository is constructed, so this instance keeps using
     * that URL for its lifetime.
     */
    private val mineApiService: MineApiService = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), MineApiService::class.java)

    /**
     * 验证APP是否有新版本发布
     */
    suspend fun checkVersion(): BaseResult<CheckVersionResult> {
        // The outer map only wraps the inner app map under "appdto", so the inner map is filled
        // first and attached at the end.
        val mapDto = HashMap<String, Any>()
        val map = HashMap<String, Any>()
        map["token"] = SPUtils.getString("token_casual", "")
        // This sends the numeric version code, whereas upload sends the version name string.
        map["version"] = AppUtils.getVersionCode(AppUtils.getApplicationContext())
        map["sourceName"] = "景天App"
        map["serviceIP"] = "OMP_APP"
        map["sourceTable"] = "OMP_APP"
        map["objectGroup"] = "安卓"
        mapDto["appdto"] = map

        // The service call runs inside the lambda, so processData decides how the response, or a
        // failure, becomes the returned BaseResult.
        return processData { mineApiService.checkVersion(mapDto) }
    }

    /**
     * 退出登录
     */
    suspend fun logout(): BaseResult<Any> {
        // The initial capacity of 2 matches the two entries put into the map.
        val map = HashMap<String, Any>(2)
        map["token"] = SPUtils.getString("token_casual", "")
        map["isapp"] = true
        return processData { mineApiService.ssoLogout(map) }
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): BaseResult<UserInfoResult> {
        val map = HashMap<String, Any>(1)
        // Unlike the other methods, this one puts the stored token under the key "Authorization"
        // instead of "token".
        map["Authorization"] = SPUtils.getString("token_casual", "")
        return processData { mineApiService.getUserInfo(map) }
    }

    /**
     * 上传图片文件
     * @param uploadFile 上传文件
     */
    suspend fun upload(uploadFile: File): BaseResult<FileUploadResult> {
        // The token and version name are read before the block runs, so the request carries the
        // values current when upload is called.
        val token = SPUtils.getString("token_casual", "")
        val versionName = AppUtils.getVersionName(AppUtils.getApplicationContext())
        // Each text field is wrapped as a RequestBody so it can travel as a multipart part next to
        // the file.
        val hashMap = HashMap<String, RequestBody>()
        hashMap["token"] = RequestBodyUtil.toRequestBodyOfText(token)
        hashMap["version"] = RequestBodyUtil.toRequestBodyOfText(versionName)
        hashMap["sourceName"] = RequestBodyUtil.toRequestBodyOfText("景天App")
        hashMap["sourceTable"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        hashMap["serverIp"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        hashMap["objectGroup"] = RequestBodyUtil.toRequestBodyOfText("安卓")
        hashMap["privateFile"] = RequestBodyUtil.toRequestBodyOfText("0")
        return processData {
            // The file part is named "file" and is built inside the block handed to processData.
            val body = getMultipartBody(uploadFile, "file")
            // The request goes to the upload URL passed on each call, not to the base URL the
            // service was created with.
            mineApiService.upload(HostUrlConfig.getUploadUrl(), body, hashMap)
        }
    }

    /**
     * 更新用户信息
     * @param fileFullUrl 返回的fullUrl参数
     */
    suspend fun updateUserInfo(fileFullUrl: String): BaseResult<Any> {
        val map = HashMap<String, Any>()
        // If no user id is stored, the id is sent as an empty string.
        map["id"] = SPUtils.getString("user_id", "")
        map["extendAttr2"] = fileFullUrl
        val userDto = HashMap<String, Any>()
        userDto["userdto"] = map
        return processData { mineApiService.updateUserInfo(userDto) }
    }

    /**
     * 查询NFC授权状态
     * @param serialNum 设备序列号
     */
    suspend fun getNfcAuthorizationStatus(serialNum: String): BaseResult<Int> {
        val bean = HashMap<String, Any>()
        bean["serialNum"] = serialNum
        val beanResult = HashMap<String, Any>()
        beanResult["bean"] = bean
        return processData { mineApiService.nfcAuthorizationStatus(beanResult) }
    }

    /**
     * 修改密码
     * @param oldStr 原始密码
     * @param newStr 新密码
     * @param confirmStr 确认密码
     */
    suspend fun modifyPwd(oldStr: String, newStr: String, confirmStr: String): BaseResult<Any> {
        // modifyPassword is shared with findPwd, and pwdEditType tells the two apart: "OLD_PWD"
        // here and "SMS" there. None of the three passwords is compared or checked before sending.
        val map = HashMap<String, Any>()
        map["oldPwd"] = oldStr
        map["newPwd"] = newStr
        map["confirmPwd"] = confirmStr
        map["pwdEditType"] = "OLD_PWD"

        val user = HashMap<String, Any>()
        user["userdto"] = map

        return processData { mineApiService.modifyPassword(user) }
    }

    /**
     * 找回密码
     * @param phone 手机号码
     * @param code 验证码
     * @param newStr 新密码
     * @param confirmStr 确认密码
     */
    suspend fun findPwd(
        phone: String,
        code: String,
        newStr: String,
        confirmStr: String,
        modelKey: String
    ): BaseResult<Any> {
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["smsCode"] = code
        map["newPwd"] = newStr
        map["confirmPwd"] = confirmStr
        map["pwdEditType"] = "SMS"
        map["modelKey"] = modelKey
        // hashMapOf builds the same single-key "userdto" wrapper that modifyPwd builds by hand.
        val user = hashMapOf<String, Any>("userdto" to map)
        return processData { mineApiService.modifyPassword(user) }
    }

    /**
     * 获取升级历史记录
     */
    suspend fun getUpdateHistoryList(): BaseResult<UpdateHistoryResult> {
        val map = HashMap<String, Any>()
        // systemType is sent as the string "6", not as a number, inside the "bean" wrapper.
        map["systemType"] = "6"
        val beanResult = HashMap<String, Any>()
        beanResult["bean"] = map
        return processData { mineApiService.updateHistoryList(beanResult) }
    }

    /**
     * 意见反馈
     */
    suspend fun saveSuggestion(content: String): BaseResult<Any> {
        // The content is sent unchanged, including when it is empty.
        val params = mutableMapOf(
            "logType" to "新增意见反馈",
            "logContent" to content,
            "logLevel" to "危险"
        )
        return processData { mineApiService.saveSuggestion(params) }
    }

    /**
     * 设置极光推送状态
     * @param enable true: 开启 false: 关闭
     */
    suspend fun setJPushType(enable: Boolean): BaseResult<Boolean> {
        // The enable flag is sent as a Boolean value beside the fixed appCode.
        val params = mutableMapOf("appCode" to "OMP", "enable" to enable)
        return processData { mineApiService.setJPushType(params) }
    }

    /**
     * 获取极光推送状态
     */
    suspend fun getJPushType(): BaseResult<UserJPushType> {
        // This call sends the same appCode as setJPushType.
        val params = mutableMapOf("appCode" to "OMP")
        return processData { mineApiService.getJPushType(params) }
    }

    /**
     * 根据文件生成MultipartBody.Part 用于网络请求中作为RequestBody
     * @param file 文件
     * @param name partName
     * @return MultipartBody.Part
     */
    private fun getMultipartBody(file: File, name: String): MultipartBody.Part {
        // Every file is labelled image/jpeg whatever its real type, and its own file name becomes
        // the part's file name.
        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(name, file.name, requestBody)
    }

    /**
     * 获取飞云
     */
    suspend fun getFlyCloudInfo(): BaseResult<List<FlyCloudResult>> {
        // businessCode is fixed, and the response is typed as a list of FlyCloudResult.
        val map = mutableMapOf<String,String>("businessCode" to "app_global_code")
        return processData { mineApiService.getFlyCloudInfo(map) }
    }

    /**
     * 获取飞云key
     */
    suspend fun getFlyCloudKey(userId: String): BaseResult<Any> {
        // Unlike most methods here, the user id comes from the caller rather than from SPUtils.
        val map = mutableMapOf<String,String>("userId" to userId)
        return processData { mineApiService.getFlyCloudKey(map) }
    }
}
