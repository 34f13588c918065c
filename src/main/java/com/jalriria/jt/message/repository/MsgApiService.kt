/*
 * Declares the Retrofit POST endpoints for push-id registration, message groups, group titles,
 * paged lists, read marking and a labor count. Each is a suspend call that sends a map as the
 * request body and returns a BaseResult wrapper, with the operation chosen by the api query
 * parameter in its path.
 */
package com.jalriria.jt.message.repository

import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.model.MessageList
import com.jalriria.library_base.base.kt.BaseResult

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Stops Kotlin emitting a wildcard for the map value type, so Retrofit sees Map<String, Object>
 * when picking a body converter.
 */
@JvmSuppressWildcards
interface MsgApiService {
    @POST("edi/ssoadmin/in?api=ssoadmin.userTerminal.update")
    suspend fun updateJPushId(@Body params: Map<String, Any>): BaseResult<Boolean>

    @POST("edi/msgc/in?api=msgc.logmessage.listbygroup")
    suspend fun getMsgMainList(@Body params: Map<String, Any>): BaseResult<List<MessageInfo>>

    @POST("edi/msgc/in?api=msgc.logmessage.titleList")
    suspend fun getMsgTwoTitleList(@Body params: Map<String, Any>): BaseResult<List<String>>

    @POST("edi/msgc/in?api=msgc.logmessage.userpagelist")
    suspend fun getMsgList(@Body params: Map<String, Any>): BaseResult<MessageList>

    @POST("edi/msgc/in?api=msgc.logmessage.setRead")
    suspend fun readMsg(@Body params: Map<String, Any>): BaseResult<Boolean>

    @POST("edi/msgc/in?api=msgc.logmessage.oneKeyRead")
    suspend fun readAllMsg(@Body params: Map<String, Any>): BaseResult<Boolean>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL.
     */
    @POST("/edi/jingtian/in?api=jt.tw.labor.assign.app.getDetailCount")
    suspend fun queryLaborMsgCount(@Body params: Map<String, Any>): BaseResult<Int>
}
