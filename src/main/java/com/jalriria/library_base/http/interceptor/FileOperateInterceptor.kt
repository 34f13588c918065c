/*
 * Requests whose URL begins with the gateway's upload or download prefix get 60-second read and
 * write timeouts for that call alone; other requests proceed with the client's own timeouts.
 */
package com.jalriria.library_base.http.interceptor

import com.jalriria.library_base.http.HostUrlConfig
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Uploads and downloads of files get more time than the other calls.
 */
class FileOperateInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()
        if (url.startsWith(HostUrlConfig.getUploadUrl()) || url.startsWith(HostUrlConfig.getDownUrl())) {
            return chain.withReadTimeout(60, TimeUnit.SECONDS)
                .withWriteTimeout(60, TimeUnit.SECONDS)
                .proceed(chain.request())
        }
        return chain.proceed(chain.request())
    }
}
