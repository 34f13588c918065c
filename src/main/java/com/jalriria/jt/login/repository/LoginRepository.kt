/*
 * Builds login, login-confirmation, verification-code and version-check requests and sends them
 * through one LoginApiService, returning each reply wrapped by processData as a BaseResult. Login
 * bodies nest their fields under the "ssoadminLogindto" key. Both login methods read the stored
 * push registration id first. The two version checks build the same "appdto" body, and only the
 * unsigned one carries the stored token.
 */
package com.jalriria.jt.login.repository

import com.jalriria.export_mine.model.CheckVersionResult
import com.jalriria.jt.login.model.UpdateSignParams
import com.jalriria.jt.login.model.entity.TokenResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.SPUtils

/**
 * login repo
 *
 */
class LoginRepository {

    /**
     * The base URL is read once, when the repository is constructed, so this instance keeps using
     * that host for all later calls.
     */
    private val loginService = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), LoginApiService::class.java)

    /**
     * login by account and password
     *
     */
    suspend fun accountLogin(userName: String, password: String, modelKey: String, point: Map<String, Int>): BaseResult<TokenResult> {
        // The empty default means no id has been stored, and in that case the check below leaves
        // out the "pushId" key entirely.
        val registrationId = SPUtils.getString("user_jpush_registrationid", "")
        val ssoadminLogindtoMap = HashMap<String, Any>()
        ssoadminLogindtoMap["point"] = point
        ssoadminLogindtoMap["modelKey"] = modelKey
        ssoadminLogindtoMap["loginName"] = userName
        ssoadminLogindtoMap["password"] = password
        // These fixed values mark the password login; phone login sends loginOrigin "phoneapp" and
        // no captchaType.
        ssoadminLogindtoMap["loginOrigin"] = "app"
        ssoadminLogindtoMap["captchaType"] = "image"
        ssoadminLogindtoMap["noLandingDays"] = 30
        ssoadminLogindtoMap["appcode"] = "OMP"
        ssoadminLogindtoMap["mobileType"] = "A"
        if (registrationId.isNotEmpty()) {
            ssoadminLogindtoMap["pushId"] = registrationId
        }
        // The resulting body has the shape {"ssoadminLogindto": {"loginName": ..., "password":
        // ..., ...}}.
        val param = mutableMapOf("ssoadminLogindto" to ssoadminLogindtoMap)
        return processData {
            loginService.login(param)
        }
    }

    /**
     * login from phone code
     *
     */
    suspend fun phoneLogin(phoneNumber: String, verifyCode: String, modelKey: String): BaseResult<TokenResult> {
        val registrationId = SPUtils.getString("user_jpush_registrationid", "")
        val ssoadminLogindtoMap = HashMap<String, Any>()
        ssoadminLogindtoMap["loginName"] = phoneNumber
        // The SMS code goes under "captcha" in place of a password.
        ssoadminLogindtoMap["captcha"] = verifyCode
        ssoadminLogindtoMap["modelKey"] = modelKey
        ssoadminLogindtoMap["noLandingDays"] = 30
        ssoadminLogindtoMap["isApplogin"] = true
        ssoadminLogindtoMap["loginOrigin"] = "phoneapp"
        ssoadminLogindtoMap["appcode"] = "OMP"
        ssoadminLogindtoMap["mobileType"] = "A"
        if (registrationId.isNotEmpty()) {
            ssoadminLogindtoMap["pushId"] = registrationId
        }
        val param = HashMap<String, Any>()
        param["ssoadminLogindto"] = ssoadminLogindtoMap
        return processData {
            loginService.phoneLogin(param)
        }
    }

    /**
     * check login
     *
     */
    suspend fun loginCheck(v: String, login: Boolean, webLoginParams: MutableMap<String, Any>): BaseResult<Any> {
        // This writes into the caller's map, so "loginConfirm" stays in that map after the call,
        // and a second call overwrites it.
        webLoginParams["loginConfirm"] = login
        val param = mutableMapOf("ssoadminLogindto" to webLoginParams)
        return processData {
            loginService.loginCheck(v, param)
        }
    }

    /**
     * check login custom
     *
     */
    suspend fun loginCheckCustom(api: String, v: String, token: String, login: Boolean, webLoginParams: MutableMap<String, Any>): BaseResult<Any> {
        webLoginParams["loginConfirm"] = login
        val param = mutableMapOf("ssoadminLogindto" to webLoginParams)
        return processData {
            // Unlike loginCheck, this variant also passes the api name and the token to the
            // service alongside v.
            loginService.loginCheckCustom(api, v, token, param)
        }
    }

    /**
     * get code
     *
     */
    suspend fun getVerifyCode(phoneNumber: String): BaseResult<Any> {
        return processData {
            loginService.getVerifyCode(phoneNumber)
        }
    }

    /**
     * get check version
     *
     */
    suspend fun checkVersion(): BaseResult<CheckVersionResult> {
        val map = HashMap<String, Any>()
        val appDtoMap = HashMap<String, Any>()
        // If no token is stored, an empty string is sent.
        appDtoMap["token"] = SPUtils.getString("token_casual", "")
        appDtoMap["version"] = AppUtils.getVersionCode(AppUtils.getApplicationContext())
        appDtoMap["sourceName"] = "景天App"
        appDtoMap["serviceIP"] = "OMP_APP"
        appDtoMap["sourceTable"] = "OMP_APP"
        appDtoMap["objectGroup"] = "安卓"
        map["appdto"] = appDtoMap
        return processData {
            loginService.checkVersion(map)
        }
    }

    /**
     * get check version with sign params
     *
     */
    suspend fun checkVersionSign(): BaseResult<CheckVersionResult> {
        val map = HashMap<String, Any>()
        val appDtoMap = HashMap<String, Any>()
        appDtoMap["version"] = AppUtils.getVersionCode(AppUtils.getApplicationContext())
        appDtoMap["sourceName"] = "景天App"
        appDtoMap["serviceIP"] = "OMP_APP"
        appDtoMap["sourceTable"] = "OMP_APP"
        appDtoMap["objectGroup"] = "安卓"
        map["appdto"] = appDtoMap
        // The sign parameters are derived from the finished map, so any field added to it after
        // this line would not be covered by them.
        val getSignParamsMap = UpdateSignParams.getSignParamsMap(map)
        return processData {
            loginService.checkVersionSign(map, getSignParamsMap)
        }
    }

}
