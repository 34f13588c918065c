/*
 * Decides the user's seaweed identity at launch and stores it in preferences under
 * seaweed_user_identity. It falls back to 1 on a non-200 code, a null result or an error, and then
 * signals jumpPage; the other methods pass token, user-name, identity and permission checks to
 * SplashRepository.
 */
package com.jalriria.jt.login.model

import androidx.lifecycle.MutableLiveData

import com.jalriria.jt.login.repository.SplashRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.SPUtils

class ViewModelSplash : BaseViewModel() {

    var jumpPage: MutableLiveData<Boolean>

    private val splashRepository = SplashRepository()

    init {
        jumpPage = MutableLiveData()
    }

    /**
     * 请求判断身份
     */
    fun requestSeaweedUserIdentity() {
        launch({
            val result = splashRepository.getUserAttribute()
            result.run {
                // Inside run, code and this.result are fields of the response, not the outer
                // result variable.
                if (code == 200 && this.result != null) {
                    SPUtils.putInteger("seaweed_user_identity", this.result?.toInt() ?: 1)
                } else {
                    // 请求接口失败时按默认身份 1 处理
                    SPUtils.putInteger("seaweed_user_identity", 1)
                }
            }
        }, onComplete = {
            jumpPage.value = true
        }, onError = {
            //失败
            SPUtils.putInteger("seaweed_user_identity", 1)
        })
    }

    /**
     * 检查 token 是否为空
     */
    fun checkTokenIsEmpty() = splashRepository.checkTokenIsEmpty()

    fun checkUserNameIsEmpty() = splashRepository.checkUserNameIsEmpty()

    fun getUserIdentify() = splashRepository.getUserIdentify()

    /**
     * 检查用户 seaweed 权限
     */
    fun checkUserSeaweedAuth() = splashRepository.checkUserSeaweedAuth()
}
