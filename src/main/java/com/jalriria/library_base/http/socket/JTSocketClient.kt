/*
 * WebSocket client that forwards text messages to registered SocketParser instances and keeps its
 * connection up with a timer. Once startHeartbeat is called, a Timer task runs every
 * RECONNECT_INTERVAL ms. Whenever the socket is not open, that task calls connect() if
 * firstConnected is false and reconnect() otherwise. onClose counts failures and onOpen resets the
 * count. When the count reaches MAX_RETRY_COUNT, the timer stops itself. The task sends nothing,
 * so liveness is judged only by isOpen and isClosed.
 */
package com.jalriria.library_base.http.socket

import android.util.Log

import java.net.URI
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

class JTSocketClient(private val serverUri:URI) : WebSocketClient(serverUri) {

    //第一次初始化连接
    var firstConnected = false

    //连接失败次数
    private var connectFailCount = 0

    private val RECONNECT_INTERVAL : Long= 1000  //重连间隔

    private val MAX_RETRY_COUNT = 10  //连接重试次数

    private var lastResponseTimeInMillis: Long = 0

    // 心跳包定时任务
    private var heartbeatTimer:Timer?=null

    /**
     * Parsers are kept in insertion order, and addParser skips any parser already present by
     * equals.
     */
    private val mParserList:MutableList<SocketParser> = ArrayList()

    init {
        Log.d("JT_SOCKET","JTSocketClient >> 创建socket客户端: ${getCurrentSocketUrl()}")
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        connectFailCount = 0
        Log.d("JT_SOCKET","JTSocketClient >> onOpen() url: $remoteSocketAddress handshake_data -> status: ${handshakedata?.httpStatus} message: ${handshakedata?.httpStatusMessage}")
        startHeartbeat()
    }

    /**
     * Messages exactly equal to "o" or "h" are only logged. Every other message, including null,
     * is passed to each parser in turn.
     */
    override fun onMessage(message: String?) {
        // 更新上次响应时间
        lastResponseTimeInMillis = System.currentTimeMillis()
        if(message == "o"){
            Log.d("JT_SOCKET","JTSocketClient >> onMessage() url: $remoteSocketAddress 服务器socket连接已建立 ")
        }else if(message == "h") {
            Log.d("JT_SOCKET", "JTSocketClient >> onMessage() url: $remoteSocketAddress 接收到服务器心跳包消息 ")
        }else{
            //遍历消息解析器
            mParserList.forEach {
                it.onMessage(message)
            }
            Log.d("JT_SOCKET","JTSocketClient >> onMessage() url: $remoteSocketAddress  message: $message")
        }
    }

    /**
     * Every close, local or remote, counts as a failure, and this counter is what the heartbeat
     * task compares against MAX_RETRY_COUNT.
     */
    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        connectFailCount++
        Log.d("JT_SOCKET","JTSocketClient >> onClose() url: $remoteSocketAddress  code: $code reason:$reason  from remote: $remote")
    }

    override fun onError(ex: Exception?) {
        Log.d("JT_SOCKET","JTSocketClient >> onError() url: $remoteSocketAddress  error: ${ex?.message}")
    }

    override fun send(text: String) {
        super.send(text)
        Log.d("JT_SOCKET","JTSocketClient >> send() text: $text ")
    }

    /**
     * firstConnected is set only after super.connect() returns, so a connect() that throws leaves
     * it unchanged.
     */
    override fun connect() {
        super.connect()
        firstConnected = true
    }

    /**
     * Any running timer is cancelled first, so repeated calls leave a single task.
     */
    @Synchronized
    fun startHeartbeat(){
        if(heartbeatTimer != null){
            stopHeartbeat()
        }

        var currentUrl = this.getCurrentSocketUrl()

        heartbeatTimer = Timer().apply {
            schedule(object :TimerTask(){
                override fun run() {

                    if(!this@JTSocketClient.isOpen || this@JTSocketClient.isClosed){

                        //重连
                        if(!this@JTSocketClient.firstConnected){
                            // Java-WebSocket throws IllegalStateException when connect() is called
                            // again on an already started client, and that exception is caught and
                            // logged here.
                            try {
                                //第一次连接
                                this@JTSocketClient.connect()
                            }catch (e: IllegalStateException){
                                e.printStackTrace()
                                Log.d("JT_SOCKET","JTSocketClient 心跳包重新异常, connect() 函数重复执行")
                            }
                        }else{
                           //其余次数重连
                            this@JTSocketClient.reconnect()
                        }
                        Log.d("JT_SOCKET", "JTSocketClient startHeartbeat() url: $currentUrl  心跳包重连, 重试次数: $connectFailCount")
                    }

                    // This check runs on every tick, open or not. Reaching the limit cancels this
                    // timer from inside its own task and resets the counter, so a later
                    // startHeartbeat begins counting from zero.
                    if(connectFailCount >= MAX_RETRY_COUNT){
                        //达到重试上限, 关闭定时器
                        this@JTSocketClient.stopHeartbeat()
                        //清空失败次数标记
                        connectFailCount = 0
                    }
                }

            },RECONNECT_INTERVAL,RECONNECT_INTERVAL)
        }
    }

    // 关闭心跳包
    @Synchronized
    fun stopHeartbeat() {
        Log.d("JT_SOCKET","JTSocketClient stopHeartbeat() url: ${this.getCurrentSocketUrl()}  停止心跳包重连")
        heartbeatTimer?.cancel()
        heartbeatTimer = null
    }

    fun getCurrentSocketUrl():String{
        // Rebuilds the URI as scheme:scheme-specific-part, which drops any fragment.
        return "${this.serverUri.scheme}:${this.serverUri.schemeSpecificPart}"
    }

    fun addParser(parser:SocketParser) {
        if (!mParserList.contains(parser)) {
            mParserList.add(parser)
        }
    }

    fun removeParser(parser:SocketParser) {
        if (mParserList.contains(parser)) {
            mParserList.remove(parser)
        }
    }
}
