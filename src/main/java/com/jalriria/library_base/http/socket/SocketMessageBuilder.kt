/*
 * Turns any object or string-keyed map into JSON text through one lazily created Gson, and returns
 * a fixed SEND frame string; a shared instance sits in the companion object.
 */
package com.jalriria.library_base.http.socket

import com.google.gson.Gson

class SocketMessageBuilder {

    /**
     * Built on the first buildJson call and then reused by both overloads.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    fun buildTestStr(): String {
        return "[\"SEND\\ndestination:/app/topic/getApp\\ncontent-length:15\\n\\n[object Object]\\u0000\"]"
    }

    fun buildLoginMsg(type: String, destination: String): String {
        return ""
    }

    /**
     * @param bean 任意对象
     * @return json
     */
    fun buildJson(bean: Any): String {
        return gson.toJson(bean)
    }


    /**
     * @param map
     *            json对象
     * @return json
     */
    fun buildJson(map: Map<String, Any>): String {
        return gson.toJson(map)
    }

    companion object {
        val instance = SocketMessageBuilder()
    }
}
