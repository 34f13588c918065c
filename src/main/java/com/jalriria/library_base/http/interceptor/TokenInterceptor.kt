package com.jalriria.library_base.http.interceptor

import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the login token with every request, in the Authorization header as the socket client does.
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SPUtils.getString(HostUrlConfig.USER_TOKEN_CASUAL, "")
        if (token.isEmpty()) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
    }
}
