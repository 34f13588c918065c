/*
 * Wraps the JPush SDK in one stateless object. An init overload sets debug mode, sets the channel
 * if one is given, and then registers the token through JPushUPSManager; the alias, stop/resume,
 * registration-id and report calls then act on that registration. Every method after init takes a
 * nullable Context and, when it is null, does nothing or returns false or an empty string.
 * resumePush checks isPushStopped first.
 */
package com.jalriria.components.push

import android.content.Context
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.ups.JPushUPSManager
import cn.jpush.android.ups.UPSRegisterCallBack
import cn.jpush.android.ups.UPSTurnCallBack
import cn.jpush.android.ups.UPSUnRegisterCallBack

/**
 * 基于JPush封装的客户端
 */
object ZTWPushClient {

    /**
     * 初始化
     */
    fun init(context: Context, config: PushConfig, callBack: UPSRegisterCallBack? = null) {
        JPushInterface.setDebugMode(config.isDebug)

        // 渠道号不为空时设置渠道号
        if (!config.channel.isNullOrEmpty()) {
            JPushInterface.setChannel(context, config.channel)
        }
        JPushUPSManager.registerToken(context, config.appKey, null, config.appSecret, callBack)
    }

    /**
     * 初始化
     */
    fun init(
        context: Context, appKey: String,
        appSecret: String? = "", isDebug: Boolean? = true,
        channel: String? = "", callBack: UPSRegisterCallBack? = null
    ) {
        // isDebug must not be null: an explicit null makes !! throw NullPointerException, although
        // the default is true.
        JPushInterface.setDebugMode(isDebug!!)

        // 渠道号不为空时设置渠道号
        if (!channel.isNullOrEmpty()) {
            JPushInterface.setChannel(context, channel)
        }
        JPushUPSManager.registerToken(context, appKey, null, appSecret, callBack)
    }

    /**
     * 设置别名
     */
    fun setAlias(context: Context?, sequence: Int, alias: String) {
        // A null context returns without calling JPush, so the sequence number is never reported
        // back.
        context ?: return
        JPushInterface.setAlias(context, sequence, alias)
    }

    /**
     * 删除设置别名
     */
    fun deleteAlias(context: Context?, sequence: Int) {
        context ?: return
        JPushInterface.deleteAlias(context, sequence)
    }

    /**
     * 解绑
     */
    fun unRegisterPush(context: Context?, callBack: UPSUnRegisterCallBack? = null) {
        context ?: return
        JPushUPSManager.unRegisterToken(context, callBack)
    }

    /**
     * 当前推送状态
     *
     * @return JPush SDK的推送状态，true 停止状态，false 服务状态。
     */
    fun isPushStopped(context: Context?): Boolean {
        // A null context reports false, which reads as "push is running".
        context ?: return false
        return JPushInterface.isPushStopped(context)
    }

    /**
     * 停止推送
     */
    fun stopPush(context: Context?, callBack: UPSTurnCallBack? = null) {
        context ?: return
        return JPushUPSManager.turnOffPush(context, callBack)
    }

    /**
     * 重新推送
     */
    fun resumePush(context: Context?, callBack: UPSTurnCallBack? = null) {
        context ?: return
        // turnOnPush only runs from the stopped state, so resuming push that is already running
        // never invokes the callback.
        if (isPushStopped(context)) {

            JPushUPSManager.turnOnPush(context, callBack)
        }
    }

    /**
     * 获取设备的注册id
     */
    fun getRegistrationID(context: Context?): String {
        // A null context yields an empty string instead of an ID.
        context ?: return ""
        return JPushInterface.getRegistrationID(context)
    }

    /**
     * 上报消息打开事件
     *
     * @param msgId 消息id
     */
    fun reportNotificationOpened(context: Context?, msgId: String, type: Byte) {
        context ?: return
        return JPushInterface.reportNotificationOpened(context, msgId, type)
    }
}
