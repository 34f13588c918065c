/*
 * Runs the login screen's requests: password login, SMS-code login, sending verification codes and
 * update checks, reporting each outcome through LiveData fields the screen observes. A successful
 * login goes from the repository call to checkLoginResult, which requires code 0 with a non-empty
 * token and auth data, and then to saveEntityInfo, which writes the profile through SPUtils.
 * requestSeaUserIdentityAndJump then fetches the user identity, stores it and posts jumpPage true.
 * isRequestUserIdentify is shared between that step and the login onError handlers, so a failure
 * during the identity fetch still stores identity 1 and jumps. changeNetState swaps both
 * repositories for new instances.
 */
package com.jalriria.jt.login.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jalriria.export_mine.model.CheckVersionResult
import com.jalriria.jt.login.model.entity.TokenResult
import com.jalriria.jt.login.repository.ILoginDataSource
import com.jalriria.jt.login.repository.LoginRepository
import com.jalriria.jt.login.repository.SplashRepository
import com.jalriria.jt.login.widget.AESCryptUtil
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.SPUtils

class ViewModelLogin : BaseViewModel(), ILoginDataSource {

    /**
     * 验证码发送成功
     */
    val sendVerifyCode = MutableLiveData<Boolean>()

    /**
     * 提示信息
     */
    val tipMsg = MutableLiveData<String>()

    /**
     * 数据加载过程
     */
    val requestMsg = MutableLiveData<Boolean>()

    /**
     * 登錄成功跳轉页面
     */
    val jumpPage = MutableLiveData<Boolean>()

    /**
     * 获取到最新更新包
     */
    val showUpdateMsg = MutableLiveData<CheckVersionResult>()

    /**
     * True only while requestSeaUserIdentityAndJump is running. The login onError handlers read it
     * to tell an identity-fetch failure apart from a login failure.
     */
    private var isRequestUserIdentify = false

    /**
     * Declared var so changeNetState can replace it.
     */
    private var splashRepository = SplashRepository()

    private var loginRepository = LoginRepository()

    /**
     * 账号密码登录
     */
    override fun accountLogin(userName: String, password: String, modelKey: String, point: Map<String, Double>) {
        // False marks loading as started. Each outcome posts true again.
        requestMsg.postValue(false)
        // Coordinates are truncated toward zero, so 12.7 becomes 12 and -3.9 becomes -3. The map
        // keeps the order in which point is iterated.
        val pointParams = LinkedHashMap<String, Int>()
        point.forEach() { (key, value) -> pointParams[key] = value.toInt() }
        //AES加密密码
        var pwd = AESCryptUtil.encrypt(password, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER")
        // Line breaks are stripped from the encrypted text before it is sent.
        pwd = pwd.replace("\n", "")
        launch(
            block = {
                val result = loginRepository.accountLogin(userName, pwd, modelKey, pointParams)
                if (checkLoginResult(result.code, result.msg, result.result, password, 0)) {
                    requestSeaUserIdentityAndJump()
                } else {
                    jumpPage.postValue(false)
                }
                requestMsg.postValue(true)
            },
            onComplete = {
                requestMsg.postValue(true)
            },
            onError = {
                if (isRequestUserIdentify) {
                    // The login itself succeeded and only the identity fetch failed, so identity
                    // falls back to 1 and the page still jumps.
                    SPUtils.putInteger("seaweed_user_identity", 1)
                    jumpPage.postValue(true)
                    isRequestUserIdentify = false
                }
                requestMsg.postValue(true)
            }
        )
    }

    /**
     * 手机验证码快捷登录
     */
    override fun phoneLogin(phoneNumber: String, verifyCode: String, modelKey: String) {
        // Uses value rather than postValue, so LiveData requires this method to be called on the
        // main thread.
        requestMsg.value = false
        launch(
            block = {
                val result = loginRepository.phoneLogin(phoneNumber, verifyCode, modelKey)
                if (checkLoginResult(result.code, result.msg, result.result, "", 1)) {
                    requestSeaUserIdentityAndJump()
                } else {
                    jumpPage.postValue(false)
                }
                requestMsg.postValue(true)
            },
            onComplete = {
                requestMsg.postValue(true)
            },
            onError = {
                requestMsg.postValue(true)
                if (isRequestUserIdentify) {
                    SPUtils.putInteger("seaweed_user_identity", 1)
                    jumpPage.postValue(true)
                    isRequestUserIdentify = false
                }
            }
        )
    }

    /**
     * 获取用户身份并保存，然后跳转页面
     */
    private suspend fun requestSeaUserIdentityAndJump() {
        isRequestUserIdentify = true
        val result = splashRepository.getUserAttribute()
        // Success here is code 200, unlike the code 0 checked by the other requests. Any other
        // response stores identity 1.
        if (result.code == 200 && result.result != null) {
            SPUtils.putInteger("seaweed_user_identity", result.result?.toInt() ?: 1)
        } else {
            SPUtils.putInteger("seaweed_user_identity", 1)
        }
        // Cleared before jumping, so a later error is not treated as an identity-fetch failure.
        isRequestUserIdentify = false
        jumpPage.postValue(true)
    }

    /**
     * 获取登录验证码
     */
    override fun getVerifyCode(phoneNumber: String) {
        launch(
            block = {
                val result = loginRepository.getVerifyCode(phoneNumber)
                if (result.code == 0) {
                    sendVerifyCode.postValue(true)
                } else {
                    tipMsg.postValue(result.msg)
                }
            },
            onError = {}
        )
    }

    /**
     * 获取最新版本包
     * @param type type = 1时显示加载并提示检查结果
     */
    fun checkVersion(type: Int) {
        // Type 1 marks a user-triggered check: it enables isShowToast and the tip messages. With
        // type 0 and a failed result, only requestMsg is posted.
        launch(
            block = {
                val result = loginRepository.checkVersionSign()
                requestMsg.postValue(true)
                when {
                    // A failed or empty result shows the server message if it has one. Otherwise
                    // it shows the already-latest text.
                    result.code != 0 || result.result == null -> {//获取最新版本失败
                        if (type == 1) tipMsg.postValue(if (!TextUtils.isEmpty(result.msg)) result.msg else "当前版本已是最新版本")
                    }

                    // An empty resourcesId means no update package, so no dialog data is posted.
                    TextUtils.isEmpty(result.result!!.resourcesId) -> {//不需要更新
                        if (type == 1) tipMsg.postValue("当前版本已是最新版本")
                    }

                    else -> {
                        showUpdateMsg.value = result.result//需要更新
                    }
                }
            },
            isShowToast = type == 1,
            onError = {
                //版本检查失败
                requestMsg.postValue(true)
            },
            onComplete = {
                requestMsg.postValue(true)
            }
        )
    }

    /**
     * 检查登录结果，成功时保存信息
     */
    private fun checkLoginResult(code: Int, msg: String?, obj: TokenResult?, password: String, type: Int): Boolean {
        // Any non-zero code or null body posts the server message, which may be null, and rejects
        // the login.
        if (code == 0 && obj != null) {
            val token = obj.token
            // A null or empty token counts as failure even when code is 0.
            if (TextUtils.isEmpty(token)) {
                tipMsg.postValue("获取用户信息失败")
                return false
            }
            val auth = obj.auth
            if (auth == null) {
                tipMsg.postValue("获取用户信息失败")
                return false
            }
            saveEntityInfo(token, auth, password, type)
            return true
        } else {
            tipMsg.postValue(msg)
            return false
        }
    }

    /**
     * 保存实体类中部分字段数据
     * @param type 1是手机登录，0账号登录
     */
    private fun saveEntityInfo(token: String, authResult: TokenResult.AuthResult, password: String, type: Int) {
        // The name is stored under both user_name and new_job_num. The phone number is stored
        // under both user_tel and user_phone.
        SPUtils.putString("token_casual", token)
        SPUtils.putStringWithCommit("user_name", authResult.name)
        SPUtils.putStringWithCommit("new_job_num", authResult.name)
        SPUtils.putStringWithCommit("user_pwd", password)
        SPUtils.putStringWithCommit("user_real_name", authResult.realname)
        SPUtils.putStringWithCommit("user_email", authResult.email)
        SPUtils.putStringWithCommit("user_tel", authResult.telphone)
        SPUtils.putStringWithCommit("user_image", authResult.extendAttr2)
        SPUtils.putStringWithCommit("user_depart", authResult.departName)
        SPUtils.putStringWithCommit("user_depart_id", authResult.departId)
        SPUtils.putStringWithCommit("user_id", authResult.id)
        SPUtils.putStringWithCommit("user_display", authResult.display)
        SPUtils.putStringWithCommit("user_employee_name", authResult.employeePositionName)
        SPUtils.putStringWithCommit("user_phone", authResult.telphone)
        SPUtils.putStringWithCommit("user_orgin", authResult.userOrgin)
    }

    /**
     * Requests started after this call use the new repository instances.
     */
    fun changeNetState() {
        splashRepository = SplashRepository()
        loginRepository = LoginRepository()
    }
}
