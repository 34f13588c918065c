/*
 * Reads the whole body of each OkHttp response and hands it as text to a subclass hook, which
 * returns the response that is passed on. The body is first buffered in full on its source. It is
 * gunzipped into a separate buffer when Content-Encoding is gzip, then decoded with the content
 * type's charset or UTF-8. Reading is done on clones, so the source buffer stays unread and the
 * body can still be consumed downstream.
 */
package com.jalriria.library_base.http.net.interceptor

import java.io.IOException
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer
import okio.GzipSource

/**
 * <pre>
 * desc   : 用来拦截＋修改响应体
 * </pre>
 */
abstract class ResponseBodyInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestUrl = request.url.toString()

        val response = chain.proceed(request)

        // 获得响应体 并添加到响应结果中
        var responseBody = response.body
        if (responseBody != null) {
            var newResponse = response

            val contentLength = responseBody.contentLength()
            val source = responseBody.source()
            // Buffering the whole body into source.buffer is what allows it to be cloned and read
            // without draining the stream.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer

            if ("gzip".equals(response.headers["Content-Encoding"], true)) {
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }

            val contentType = responseBody.contentType()
            val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

            // 响应体为空时不处理
            if (contentLength != 0L) {
                val result = buffer.clone().readString(charset)
                newResponse = intercept(newResponse, requestUrl, result)
            }
            return newResponse
        }
        return response
    }


    /**
     * 修改响应体
     * @param response Response
     * @param url String
     * @param body String
     * @return Response
     */
    abstract fun intercept(response: Response, url: String, body: String): Response

}
