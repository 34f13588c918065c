/*
 * Process-wide registry of JTSocketClient instances keyed by URL, reached through instance.
 * createClient builds one client per URL. connect opens or reopens it and starts its heartbeat.
 * The send overloads forward only while the socket is open, and disconnect or destroy close it and
 * stop the heartbeat. Per-URL calls for a URL with no client do nothing or return null.
 */
package com.jalriria.library_base.http.socket

import com.jalriria.library_base.utils.SPUtils

import java.net.URI
import java.nio.ByteBuffer
import java.util.LinkedHashMap

class SocketClientManager {

    /**
     * Insertion-ordered, so destroyAll walks the clients in creation order.
     */
    private val socketClientMap:MutableMap<String,JTSocketClient?> = LinkedHashMap()

    companion object{
        val instance:SocketClientManager = SocketClientManager()
    }

    /**
     * 创建socket客户端
     * @param addDefaultHeader 为socket客户端添加公共参数
     */
    fun createClient(url:String,addDefaultHeader:Boolean = true){

        // A URL that already holds a client is skipped, so headers from a second call are not
        // applied, while a destroyed (null) entry gets a new client.
        if(socketClientMap[url] == null){
            val socketClient = JTSocketClient(URI.create(url))

            if(addDefaultHeader){
                //添加认证口令
                socketClient.addHeader("Authorization",SPUtils.getString("token_casual",""))
                //添加AppCode
                socketClient.addHeader("AppCode","OMP")
            }

            socketClientMap[url] = socketClient
        }
    }

    fun addParser(url:String,parser:SocketParser){
        socketClientMap[url]?.let {
            it.addParser(parser)
        }
    }

    fun removeParser(url:String,parser:SocketParser){
        socketClientMap[url]?.let {
            it.removeParser(parser)
        }
    }

    fun addParsers(url:String,parsers:Array<SocketParser>){
        socketClientMap[url]?.let {
            parsers.forEach { parser ->
                it.addParser(parser)
            }
        }
    }

    fun getSocketClient(url:String):JTSocketClient?{
        return socketClientMap[url]
    }

    fun connect(url:String){
        socketClientMap[url]?.let {
            if(!(it.isOpen)){
                // firstConnected chooses reconnect() for a client that was connected before and
                // connect() for a new one. The heartbeat is restarted even when the socket is
                // already open.
                if(it.firstConnected){
                    it.reconnect()
                }else{
                    it.connect()
                }
            }
            it.startHeartbeat()
        }
    }

    fun disconnect(url:String){
        socketClientMap[url]?.let {
            if(!it.isClosed && !it.isClosing){
                it.close()
            }
            it.stopHeartbeat()
        }
    }

    fun send(url:String,message: String){
        socketClientMap[url]?.let {
            // Messages for a client that is not open are dropped without any error.
            if(it.isOpen){
                it.send(message)
            }
        }
    }


    fun send(url:String,message: ByteArray){
        socketClientMap[url]?.let {
            if(it.isOpen){
                it.send(message)
            }
        }
    }


    fun send(url:String,message: ByteBuffer){
        socketClientMap[url]?.let {
            if(it.isOpen){
                it.send(message)
            }
        }
    }

    // 使用完记得销毁, 关闭连接并清空该 url 对应的客户端
    fun destroy(url: String){
        socketClientMap[url]?.let {
            if(it.isOpen){
                it.close()
            }
            it.stopHeartbeat()
            // Storing null instead of removing the key lets a later createClient build a fresh
            // client for this URL.
            socketClientMap[url] = null
        }
    }

    // 销毁所有连接
    fun destroyAll(){
        socketClientMap.forEach{ (_, value) ->
            if(value != null && value.isOpen){
                value.close()
            }
            value?.stopHeartbeat()
        }
        socketClientMap.clear()
    }

}
