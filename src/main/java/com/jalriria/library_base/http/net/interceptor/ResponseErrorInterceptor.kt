/*
 * Hook that parses a body starting with "{" or "[" as a JSONObject and turns an empty-string
 * "result" field into JSON null. It then rebuilds the response from the reserialized JSON with the
 * original content type.
 */
package com.jalriria.library_base.http.net.interceptor

import okhttp3.MediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Response

import org.json.JSONObject

/**
 * <pre>
 * desc   : 拦截处理响应中的错误
 * </pre>
 */
class ResponseErrorInterceptor : ResponseBodyInterceptor() {

    override fun intercept(response: Response, url: String, body: String): Response {
        var json: JSONObject? = null
        try {
            if (body.startsWith("{") || body.startsWith("[")) {
                json = JSONObject(body)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A body that is not JSON, or that fails to parse, leaves the response untouched.
        json ?: return response

        // result 字段为""空字符串时替换为 null
        var result = json.opt("result")
        if (result is String
                && result.toString().isEmpty()) {
            json.put("result", JSONObject.NULL)
        }

        // 重新构建响应体
        val responseBody = response.body
        var contentType: MediaType? = null
        if (responseBody != null) {
            contentType = responseBody.contentType()
        }
        // The body is rebuilt from json.toString() even when nothing was replaced.
        val newResponseBody = json.toString().toResponseBody(contentType)
        return response.newBuilder().body(newResponseBody).build()
    }

}
