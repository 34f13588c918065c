/*
 * Parses a login-check JSON payload into LoginCheckParams, an SSO parameter map and an optional
 * custom server, then runs the login check and reports loading, toast text and outcome through
 * LiveData. loginCheck uses the custom server only if parseParams has already set loginCheckApi;
 * otherwise it calls the default one.
 */
package com.jalriria.jt.login.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriria.jt.login.model.entity.LoginCheckApiResult
import com.jalriria.jt.login.model.entity.LoginCheckParams
import com.jalriria.jt.login.repository.LoginRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.SPUtils

import org.json.JSONObject

class LoginCheckViewModel : BaseViewModel() {

    private val loginRepo: LoginRepository by lazy { LoginRepository() }
    var loginCheckApi: LoginCheckApiResult? = null //    loginCheck 接口服务地址

    val loadingLiveData = MutableLiveData<Boolean>()        //  页面等待状态 - Loading 加载框
    val tipLiveData = MutableLiveData<String?>()            //  页面App Toast  提示信息
    val successLiveData = MutableLiveData<Boolean?>()       //  操作页面同意/取消状态 成功标志
    val loginCheckParamsData = MutableLiveData<LoginCheckParams?>() //  解析 loginCheck 接口参数信息
    val loginConfirmCompleted = MutableLiveData<Boolean>() //    操作状态：页面同意/取消状态

    /**
     * Replaced as a whole each time the body holds a readable ssoadminLogindto entry; otherwise it
     * keeps its previous entries.
     */
    val webLoginParams = mutableMapOf<String, Any>()      //   SSO 认证需要的参数

    /**
     * 解析 JSON 字串
     * @param json
     */
    fun parseParams(json: String) {
        val gson = Gson()
        // Assigning value is the main-thread LiveData setter, so parseParams must be called on the
        // main thread; both helpers then read this value straight back.
        loginCheckParamsData.value =
            gson.fromJson(json, object : TypeToken<LoginCheckParams?>() {}.type)
        getWebLoginParams(loginCheckParamsData.value)
        getLoginCheckAPI(gson, loginCheckParamsData.value?.data?.param)

    }

    /**
     * 解析 body 参数体
     * @param paramCheck
     */
    private fun getWebLoginParams(paramCheck: LoginCheckParams?) {
        val json = paramCheck?.data?.body
        if (json.isNullOrEmpty()) {
            return
        }
        // Returns only when the text neither starts with { nor ends with }, so "abc" stops here
        // while "{abc" goes on.
        if (!(json.startsWith("{")) && !(json.endsWith("}"))) {
            return
        }
        // A body that is not a JSON object, or has no such key, gives null instead of throwing; a
        // nested object comes back as its JSON text.
        val bodySourceCode = runCatching {
            JSONObject(json).getString("ssoadminLogindto")
        }.getOrNull()
        if (bodySourceCode != null) {
            // Gson turns JSON numbers into Double for Any values, so {"id":1} becomes id=1.0.
            val map: Map<String, Any> = Gson().fromJson(
                bodySourceCode, object : TypeToken<Map<String, Any>>() {}.type
            )

            webLoginParams.clear()
            webLoginParams.putAll(map)
        }
    }

    /**
     * 解析 loginCheck 参数值
     * @param gson
     * @param params
     */
    private fun getLoginCheckAPI(gson: Gson, params: String?) {
        if (params.isNullOrEmpty()) {
            return
        }
        if (!(params.startsWith("{")) && !(params.endsWith("}"))) {
            return
        }

        loginCheckApi =
            gson.fromJson(params, object : TypeToken<LoginCheckApiResult?>() {}.type)
    }


    fun loginCheck(login: Boolean, webLoginParams: MutableMap<String, Any>) {
        launch({

            loadingLiveData.postValue(true)

            // For the custom server, a missing api or v becomes an empty string, and a missing
            // token falls back to the stored token_casual value.
            val result = if (null != loginCheckApi) {
                //  自定义loginCheck server
                loginRepo.loginCheckCustom(
                    loginCheckApi?.api.orEmpty(),
                    loginCheckApi?.v.orEmpty(),
                    loginCheckApi?.token ?: SPUtils.getString("token_casual", ""),
                    login,
                    webLoginParams
                )
            } else {
                //  默认loginCheck server
                loginRepo.loginCheck(
                    "", login, webLoginParams
                )
            }
            // postValue is used because the block may run off the main thread; toast text is
            // posted only for a failure that carries a message.
            loginConfirmCompleted.postValue(result.success)
            if (!result.success && !result.msg.isNullOrEmpty()) {
                tipLiveData.postValue(result.msg)
            }
            loadingLiveData.postValue(false)
        }, onComplete = {
            loadingLiveData.postValue(false)
        })
    }
}
