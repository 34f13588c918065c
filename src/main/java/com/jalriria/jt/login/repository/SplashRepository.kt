package com.jalriria.jt.login.repository

import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.SPUtils

/**
 * Splash repo
 */
class SplashRepository {

    private val splashService = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), SplashApiService::class.java)

    /**
     * get user attribute
     */
    suspend fun getUserAttribute(): BaseResult<String> {
        // If no user name is stored, "" is sent. Callers can check checkUserNameIsEmpty first.
        val param = mutableMapOf("userName" to getUserName())
        return processData {
            splashService.userAttribute(param)
        }
    }

    /**
     * query user name
     *
     * @return user name
     */
    private fun getUserName(): String {
        return SPUtils.getString("user_name", "")
    }

    /**
     * is token empty
     *
     * @return true, empty
     */
    fun checkTokenIsEmpty(): Boolean {
        // Only emptiness is checked here. Any stored non-empty value counts as a present token.
        val tokenStr = SPUtils.getString("token_casual", "")
        return tokenStr.isEmpty()
    }

    /**
     * set last version
     *
     * @param code last version code
     */
    fun setLastVersionCode(code: String) {
        SPUtils.putString("last_version_code", code)
    }

    /**
     * query last version
     */
    fun getLastVersionCode(): String? {
        // The fallback is an empty string when no version code has been saved.
        return SPUtils.getString("last_version_code", "")
    }

    /**
     * is user name for login empty
     *
     * @return true, empty
     */
    fun checkUserNameIsEmpty(): Boolean {
        return getUserName().isEmpty()
    }

    /**
     * user identity
     *
     * @return user identity, 1 by default
     */
    fun getUserIdentify(): Int {
        // This falls back to identity 1 when no value has been stored.
        return SPUtils.getInteger("seaweed_user_identity", 1)
    }

    /**
     * user has auth for seaweed pages
     *
     * @return the result of check,  true, not auth
     */
    fun checkUserSeaweedAuth(): Boolean {
        val homeDataRouter = SPUtils.getString("seaweed_router_home_data", "")
        val airRouter = SPUtils.getString("seaweed_router_monitor", "")
        val analysisRouter = SPUtils.getString("seaweed_router_analysis", "")
        // Returns true (no access) if any one of the three routes is missing. It returns false
        // only when all three are stored.
        return homeDataRouter.isEmpty() || airRouter.isEmpty() || analysisRouter.isEmpty()
    }

}
