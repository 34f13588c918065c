package com.jalriria.library_base.http.interceptor

import com.jalriria.library_base.http.HostUrlConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The seaweed (sdcadmin) queries go to the gateway that HostUrlConfig names, whatever host their service was
 * made with.
 */
class SeaweedHostUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.url.encodedPath.contains("/sdcadmin/")) {
            return chain.proceed(request)
        }
        val host = HostUrlConfig.getBaseUrl().toHttpUrl()
        val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
