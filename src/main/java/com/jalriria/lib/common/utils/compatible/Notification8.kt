/*
 * Shows and updates one download-progress notification, keeping the builder and
 * NotificationManager in the object's shared state. The title-and-icon notifyNotification must run
 * first: it creates the builder and, on Android 8.0 and later, a low-importance channel, then
 * posts the notification and starts progress at 0. The progress overload then updates the text and
 * bar at most once per 100 ms, and downloadSuccess turns the notification into a tap-to-install
 * one. cancelNotify removes the notification and clears the state, so the update methods do
 * nothing until the first method runs again. Every post uses the same id, so each one replaces the
 * last.
 */
package com.jalriria.lib.common.utils.compatible

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import java.io.File

/**
 *针对Android8.0消息通知
 */
object Notification8 {

    /**
     * The builder is built with this id, but setChannelId later replaces it with "channel_id", the
     * id of the channel that is actually created.
     */
    private const val channelid: String = "channelid"
    private var builder: NotificationCompat.Builder? = null
    private var manager: NotificationManager? = null
    /**
     * Each notify and cancel call targets this id, so only one such notification exists at a time.
     */
    private const val NOTIFICATION_ID: Int = 100
    /**
     * Time of the last progress post, used for throttling; it starts at 0, so the first update
     * always goes through.
     */
    private var lastTime: Long = 0
    /**
     * Caches the manager on first use; cancelNotify sets it to null, so the next call fetches it
     * again.
     */
    private fun getNotificationManager(context: Context): NotificationManager {
        if (manager == null) {
            manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return manager!!
    }

    fun notifyNotification(context: Context, contentTitle: String, smallIcon: Int) {
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, channelid)
        } else {
            NotificationCompat.Builder(context)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "channel_id",
                "channel_name",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.canBypassDnd()
            channel.canShowBadge()
            channel.enableVibration(false)
            channel.audioAttributes
            //得到NotificationManager
            val manager = getNotificationManager(context)
            // Runs on every start call, not just the first.
            manager.createNotificationChannel(channel)
        }
        val notification: Notification? = builder?.setContentTitle(contentTitle)?.setSmallIcon(smallIcon)?.setChannelId("channel_id")?.build()
        getNotificationManager(context).notify(NOTIFICATION_ID, notification)
        // Posts 0% right away so the bar appears at once.
        notifyNotification(context, 0)
    }

    /**
     * 创建通知
     */
    fun notifyNotification(context: Context, progress: Int) {
        val currentTime = System.currentTimeMillis()
        // Example: a post at t=1000 sets lastTime to 1000; a call at 1080 is dropped (80 is not
        // over 100), and a call at 1101 is posted. Dropped calls are not deferred, so a last
        // update that arrives within 100 ms is lost.
        if (currentTime - lastTime > 100) {
            lastTime = currentTime
            // Does nothing before the start method runs or after cancelNotify.
            if (builder != null) {
                builder?.setContentText("正在下载:$progress%")?.setProgress(100, progress, false)
                // Wraps an empty Intent; FLAG_CANCEL_CURRENT cancels any existing PendingIntent
                // with request code 0 before this one is made.
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, Intent(), PendingIntent
                        .FLAG_CANCEL_CURRENT
                )
                builder!!.setContentIntent(pendingIntent)
                manager?.notify(NOTIFICATION_ID, builder!!.build())
            }
        }
    }

    fun cancelNotify() {
        manager?.cancel(NOTIFICATION_ID)
        manager = null
        builder = null
    }

    /**
     * Not throttled, so the finished state is posted whenever a builder exists; setAutoCancel
     * removes the notification when it is tapped.
     */
    fun downloadSuccess(context: Context, file: File) {
        if (builder != null) {
            builder?.setContentText("下载完成")?.setContentTitle("点击安装")?.setAutoCancel(true)
            val pendingIntent = PendingIntent.getActivity(
                context, 0, InstallApk8.startInstallAPKWithIntent(context, file), 0
            )
            builder!!.setContentIntent(pendingIntent)
            manager?.notify(NOTIFICATION_ID, builder!!.build())
        }
    }
}
