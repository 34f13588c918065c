/*
 * Receives the push SDK's callbacks and turns them into app actions: pass-through messages become
 * local notifications, notification arrivals and clicks are forwarded, and vendor channel tokens
 * are stored. Custom messages go through onMessage, which can read a route from the JSON in the
 * extras. For the "ticket" and "forcedLogout" routes it opens a page through the router and builds
 * a custom tap intent, then hands the message to showNotification. Arrivals and shown
 * notifications both post 1 on the "jpush_message" bus key. onCommandResult keeps the vendor token
 * and brand code in SPUtils and posts "update_push_token" only when the stored token changes.
 */
package com.jalriria.jt.message.jpush

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.message.R
import com.jalriria.library_base.base.AppManager
import com.jalriria.library_base.utils.SPUtils

import org.json.JSONObject

import java.util.Random

class PushMessageReceiver: JPushMessageReceiver() {

    /**
     * 厂商名称与ID对应关系
     */
    val platformsMap = mutableMapOf<Int, String>(
        1 to "小米",
        2 to "华为",
        3 to "魅族",
        4 to "OPPO",
        5 to "VIVO",
        6 to "ASUS",
        7 to "荣耀",
        8 to "FCM",
    )

    override fun getNotification(context: Context?, message: NotificationMessage?): Notification {
        return super.getNotification(context, message)
    }

    override fun onMessage(context: Context?, msg: CustomMessage?) {
        super.onMessage(context, msg)
        //透传消息
        Log.d("JPush", "PushMessageReceiver -> onMessage() msg: \n$msg ")
        // The extras are parsed in two layers: the outer JSON holds an "extraMessage" string, and
        // that string is itself JSON that carries "route". Any parse failure turns into null
        // through runCatching, so a malformed message is still shown as a plain notification.
        val extra = msg?.extra
        var customIntent: Intent? = null
        var clearTopEnable = true
        if (extra != null && extra.isNotEmpty() && extra.startsWith("{")) {
            runCatching { JSONObject(extra) }.getOrNull()?.let {
                runCatching { JSONObject(it.getString("extraMessage")).getString("msgType") }.getOrNull()
                val route = runCatching { JSONObject(it.getString("extraMessage")).getString("route") }.getOrNull()
                // Routes other than the two below leave customIntent null and clearTopEnable true,
                // so the tap opens the current or splash activity.
                when (route) {
                    "ticket" -> {
                        // `it` here is still the outer JSONObject from the enclosing let; the
                        // lambda with `ctx` does not shadow it.
                        val extraJson = runCatching { it.getString("extraMessage") }.getOrNull()
                        context?.let { ctx ->
                            val request = DefaultUriRequest(ctx, "/login_check")
                            request.putExtra("login_check_params", extraJson ?: "{}")
                            request.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // The router opens the page right away, and the same payload also goes
                            // into customIntent so that tapping the notification opens it again.
                            Router.startUri(request)

                            val uri = "com.jalriria.jt.login.jpush.login_check"
                            customIntent = Intent(uri)
                            customIntent!!.putExtra("login_check_params", extraJson ?: "{}")
                            customIntent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                            // The custom intent already sets its own flags, so showNotification is
                            // told not to add CLEAR_TOP.
                            clearTopEnable = false
                        }
                    }
                    //通知强制退出登录
                    "forcedLogout" -> {
                        context?.let { ctx ->

                            val extraJson = runCatching { it.getString("extraMessage") }.getOrNull()
                            val logoutTerminalType = runCatching {
                                // Reads extraMessage.data.loginOrigin; a missing key gives null,
                                // and the dialog text below then falls back to "App".
                                JSONObject(extraJson ?: "{}").getJSONObject("data").getString("loginOrigin")
                            }.getOrNull()
                            val appToken = SPUtils.getString("token_casual", "")
                            // This return leaves onMessage itself, so no notification is shown
                            // when the app origin is logged out and no casual token is stored.
                            if (appToken.isNullOrEmpty() && logoutTerminalType == "app") return
                            if (logoutTerminalType == "app") {
                                // Clears the stored token only when the forced logout came from
                                // the app origin.
                                SPUtils.putString("token_casual", "")
                            }

                            val request = DefaultUriRequest(ctx, "/jump_logout_tip")
                            request.putExtra("login_params_dialog_title", "退出登录提醒")
                            // The origin is uppercased for display, e.g. "web" gives "WEB端…", and
                            // null gives "App端…".
                            request.putExtra("login_params_dialog_content", "${logoutTerminalType?.uppercase() ?: "App"}端被同端登录强制退出，请确认是否为本人操作！")
                            request.putExtra("login_params_dialog_extra_json", extraJson)

                            // The confirm result code is 105 for an app-origin logout and 0 for
                            // any other origin.
                            request.putExtra("login_params_dialog_confirm_result_code", if (logoutTerminalType == "app") 105 else 0)

                            request.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            Router.startUri(request)

                            val uri = "com.jalriria.jt.login.jpush.logout"
                            customIntent = Intent(uri)
                            customIntent!!.putExtra("login_params_dialog_title", "退出登录提醒")
                            // Unlike the router request, this tap intent always uses the fixed
                            // "App端" wording, whatever the origin.
                            customIntent!!.putExtra("login_params_dialog_content", "App端被同端登录强制退出，请确认是否为本人操作！")
                            customIntent!!.putExtra("login_params_dialog_extra_json", extraJson)

                            customIntent!!.putExtra("login_params_dialog_confirm_result_code", if (logoutTerminalType == "app") 105 else 0)
                            customIntent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                            clearTopEnable = false
                        }
                    }
                    else -> {}
                }
            }
        }
        // Runs for every custom message, including those whose route did nothing or whose extras
        // could not be parsed.
        showNotification(context, msg, clearTopEnable, customIntent)
    }

    override fun onNotifyMessageOpened(context: Context, msg: NotificationMessage) {
        // Opens the page first; the log follows.
        openActivity(context, msg)
        //点击通知
        Log.d("JPush", "PushMessageReceiver -> onNotifyMessageOpened() msg: \n$msg ")
    }

    override fun onNotifyMessageArrived(context: Context, msg: NotificationMessage) {
        //接收通知
        LiveEventBus.get<Int>("jpush_message").post(1)
        Log.d("JPush", "PushMessageReceiver -> onNotifyMessageArrived() msg: \n$msg ")
    }

    override fun onNotifyMessageUnShow(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageUnShow(context, message)
        //应用在第三方厂商通道中在前台运行时，厂商消息将不在通知栏展示，该回调事件会回调应用厂商消息内容。
        Log.d("JPush", "PushMessageReceiver -> onNotifyMessageUnShow() msg: \n$message ")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageDismiss(context, message)
        //通知被清除
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        //app 启动后注册 token
    }

    override fun onConnected(context: Context?, connected: Boolean) {
        super.onConnected(context, connected)
        //连接极光被回调
    }

    /**
     * 保存厂商通道 token 及厂商类型
     */
    override fun onCommandResult(context: Context?, cmd: CmdMessage?) {
        super.onCommandResult(context, cmd)
        Log.d("JingTian", "onCommandResult >> $cmd")
        // Only command 10000 is handled: its extras carry the vendor "token" and "platform"
        // number.
        cmd?.let {
            when (it.cmd) {
                10000 -> {
                    val token = it.extra?.getString("token")
                    val platform = it.extra?.getInt("platform")
                    if (token != null && token.isNotEmpty()) {
                        // Converts the SDK platform number into the app's own brand code. For
                        // example platform 2 gives "1" and platform 1 gives "2"; any other
                        // platform stores "".
                        val pushBrandType = when (platform) {
                            1 -> "2" // 小米
                            2 -> "1" // 华为
                            5 -> "3" // VIVO
                            4 -> "4" // OPPO
                            else -> ""
                        }
                        // The brand code is written even when the token has not changed.
                        SPUtils.putString("user_push_brand_type", pushBrandType)
                        // Example: if the stored token is already "abc" and "abc" arrives, nothing
                        // is rewritten and no event is posted. A new value is saved, and then
                        // observers of "update_push_token" are told.
                        if (SPUtils.getString("user_push_token", "") != token) {
                            SPUtils.putString("user_push_token", token)
                            LiveEventBus.get<String>("update_push_token").post("")
                        }
                    }
                }
            }
        }
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        super.onMultiActionClicked(context, intent)
        //多动作点击
    }

    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onTagOperatorResult(context, message)
        //标签操作
    }

    override fun onCheckTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onCheckTagOperatorResult(context, message)
        //检查标签
    }

    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        super.onAliasOperatorResult(context, message)
        //别名操作回调
    }

    override fun onMobileNumberOperatorResult(context: Context?, message: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, message)
        //手机号码操作回调
    }

    override fun onNotificationSettingsCheck(context: Context?, enabled: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, enabled, source)
        //检查通知
    }

    override fun isNeedShowNotification(context: Context?, message: NotificationMessage?, source: String?): Boolean {
        // Returns the SDK default, so showing notifications stays under the library's control.
        return super.isNeedShowNotification(context, message, source)
    }

    override fun onInAppMessageShow(context: Context?, message: NotificationMessage?) {
        super.onInAppMessageShow(context, message)
        //获得 InAppMessage 展示回调
    }

    override fun onInAppMessageClick(context: Context?, message: NotificationMessage?) {
        super.onInAppMessageClick(context, message)
        //获得 InAppMessage 点击回调
    }

    override fun isNeedShowInAppMessage(context: Context?, message: NotificationMessage?, source: String?): Boolean {
        // Like the other overrides from here down, this passes through to the SDK's default
        // behaviour.
        return super.isNeedShowInAppMessage(context, message, source)
    }

    override fun onCheckInAppMessageState(context: Context?, source: String?): Byte {
        return super.onCheckInAppMessageState(context, source)
    }

    override fun onSspNotificationWillShow(context: Context?, message: NotificationMessage?, source: String?): Boolean {
        return super.onSspNotificationWillShow(context, message, source)
    }

    override fun onCheckSspNotificationState(context: Context?, source: String?): Byte {
        return super.onCheckSspNotificationState(context, source)
    }

    override fun onPullInAppResult(context: Context?, message: JPushMessage?) {
        super.onPullInAppResult(context, message)
    }

    /**
     * 通知栏展示
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun showNotification(context: Context?, msg: CustomMessage?, clearTop: Boolean = true, customIntent: Intent?) {
        // A missing title falls back to "通知". A null or empty body stops before the bus post and
        // before any notification is built.
        val title = msg?.title ?: "通知"
        val content = msg?.message
        if (content.isNullOrEmpty()) return //消息体为空，退出
        LiveEventBus.get<Int>("jpush_message").post(1)
        var pendingIntent: PendingIntent
        // clearTop is false only in the branches that also set customIntent, so in this branch it
        // is in practice always true.
        if (customIntent == null) {
            //未指定跳转 Intent 时，打开当前页面或启动页
            var openActivityIntent: Intent? = null
            // AppManager's current activity is reopened by its class. With no activity it falls
            // back to the splash action string as an implicit intent.
            val currentActivity = AppManager.getAppManager().currentActivity()
            if (currentActivity != null) {
                openActivityIntent = Intent(context, currentActivity::class.java)
            } else {
                val uri = "com.jalriria.jt.login.jpush.splash"
                openActivityIntent = Intent(uri)
            }
            //当前任务已经存在，会直接置顶
            if (clearTop) openActivityIntent!!.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Request code 1 is shared by every notification. FLAG_CANCEL_CURRENT cancels a
            // matching earlier PendingIntent before this one is created.
            pendingIntent = PendingIntent.getActivity(context, 1,
                openActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        } else {
            pendingIntent = PendingIntent.getActivity(context, 1,
                customIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        }


        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val channelId = "jpush_message"
        // Android O and later require a channel before posting. Every message posts to this one
        // channel; creating it again when it exists changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, "通知", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC // 设置锁屏通知可见性
            notificationManager!!.createNotificationChannel(notificationChannel)
        }
        // context is force-unwrapped here, so this call throws if the receiver got a null context.
        val notification = NotificationCompat.Builder(context!!.applicationContext, channelId)
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setContentText(content)
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .build()
        // A random string is the notification tag, so tag and id together select the notification.
        notificationManager!!.notify(getRandomString(), getRandomInt(), notification)
    }

    /**
     * 通知点击打开页面
     * @param msg NotificationMessage 通知信息体
     */
    private fun openActivity(context: Context, msg: NotificationMessage) {
        val openActivityIntent: Intent
        // The same current-activity-or-splash choice as in showNotification, but no custom intent
        // is used for vendor notifications.
        val currentActivity = AppManager.getAppManager().currentActivity()
        if (currentActivity != null) {
            openActivityIntent = Intent(context, currentActivity::class.java)
        } else {
            val path = "com.jalriria.jt.login.jpush.splash"
            openActivityIntent = Intent(path)
        }
        // NEW_TASK is required because the start comes from a receiver context, not from an
        // activity. CLEAR_TOP brings an existing instance to the front.
        openActivityIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(openActivityIntent)
    }

    /**
     * 生成随机字符串
     */
    private fun getRandomString(length: Int = 3): String {
        val base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val random = Random()
        val sb = java.lang.StringBuffer()
        // The range 0..length is inclusive, so the default length 3 produces four characters.
        for (i in 0..length) {
            // Each pass picks one character of base by a random index. The resulting string serves
            // as the notification tag.
            val number = random.nextInt(base.length - 1)
            sb.append(base[number])
        }
        return sb.toString()
    }

    /**
     * 生成随机数
     */
    private fun getRandomInt(length: Int = 3): Int {
        val base = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
        val random = Random()
        val sb = java.lang.StringBuffer()
        // The inclusive loop gives four digits by default, each from nextInt(9), so each digit is
        // 0 to 8.
        for (i in 0..length) {
            val number = random.nextInt(9)
            sb.append(base[number].toString())
        }
        // Leading zeros vanish in the conversion: the digits "0812" become 812, so results range
        // from 0 to 8888.
        return sb.toString().toInt()
    }

}
