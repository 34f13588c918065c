/*
 * Process-wide STOMP client over OkHttp, reached through instance. create builds and connects the
 * client with an Authorization header read from SPUtils and an AppCode header. It then listens to
 * lifecycle events and, on each OPENED event, subscribes to two topics whose payloads are only
 * logged. send publishes to one topic when connected and otherwise triggers a reconnect;
 * disconnect closes the client.
 */
package com.jalriria.library_base.http.socket

import android.util.Log

import com.jalriria.library_base.utils.SPUtils

import java.util.ArrayList

import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompHeader

class JTSocketSTOMPClient {

    private var mStompClient: StompClient? = null

    companion object {
        val instance: JTSocketSTOMPClient = JTSocketSTOMPClient()
    }

    fun create(socketUrl:String) {
        mStompClient = Stomp.
            over(Stomp.ConnectionProvider.OKHTTP, socketUrl)
        // Expects a heartbeat from the server every 1000 ms.
        mStompClient!!.withServerHeartbeat(1000)

        val headers = ArrayList<StompHeader>()
        headers.add(
            StompHeader(
                "Authorization",
                SPUtils.getString("token_casual", "")
            )
        )
        headers.add(StompHeader("AppCode", "OMP"))
        mStompClient!!.connect(headers)

        // Topic subscriptions are made inside the OPENED branch, so they are made each time an
        // OPENED event arrives.
        mStompClient!!.lifecycle().subscribe { lifecycleEvent ->
            Log.d("JT_SOCKET", "lifecycleEvent message: ${lifecycleEvent.message}")
            when (lifecycleEvent.type) {
                LifecycleEvent.Type.OPENED -> {
                    Log.d("JT_SOCKET", "Stomp connection opened")
                    mStompClient!!.topic("/app/topic/testApp").subscribe({
                        topicMessage ->
                        Log.d("JT_SOCKET", "testApp: ${topicMessage.payload}")
                    },{
                       it.printStackTrace()
                    })

                    mStompClient!!.topic("/app/topic/getApp").subscribe({
                        topicMessage ->
                        Log.d("JT_SOCKET", "getApp: ${topicMessage.payload}")
                    },{
                        it.printStackTrace()
                    })
                }
                LifecycleEvent.Type.ERROR -> {
                    Log.e("JT_SOCKET", "Error", lifecycleEvent.exception)
                }
                LifecycleEvent.Type.CLOSED -> {
                    Log.d("JT_SOCKET", "Stomp connection closed")
                }
                else -> {
                }
            }
        }
    }


    fun send(msg: String) {
        Log.d("JT_SOCKET","发送消息: $msg ")
        // When the client exists but is not connected, this call only reconnects and msg is not
        // sent. When create was never called, nothing happens.
        if(mStompClient != null && !mStompClient!!.isConnected){
            mStompClient!!.reconnect()
        }else{
            try {
                // The payload wraps msg in fixed text. Send errors go to the error callback, and
                // the catch covers exceptions thrown while setting up the call.
                mStompClient?.send("/app/topic/testApp", "Android 基于 STOMP 协议消息 msg: $msg ")?.subscribe({}, {
                    it.printStackTrace()
                })
            }catch (e:Throwable){
                e.printStackTrace()
            }
        }
    }

    fun disconnect() {
        mStompClient?.disconnect()
    }
}
