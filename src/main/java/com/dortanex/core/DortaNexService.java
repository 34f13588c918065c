/*
 * Runs a foreground service for the SDK. onCreate builds a notification, lets Call fill in its
 * content through configNotification, posts it and promotes the service to the foreground with it,
 * and onDestroy removes it again. Clients in the same package bind to reach the instance through
 * LocalBinder.
 */
package com.dortanex.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.common.log.CRLog;

public class DortaNexService extends Service {
    private static final String TAG = "DortaNexService";
    private static final int NOTIFICATION_ID = 1001;
    private final IBinder mBinder = new LocalBinder();
    private NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        showNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the framework's default restart behaviour.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    private void showNotification() {
        // Clears any earlier notification and foreground state first. On the first run there is
        // nothing to cancel, and any exception from this step is swallowed.
        hideNotification();

        //通过Notification.Builder来创建通知，注意API Level
        //API11之后才支持
        try {
            Context context = getApplicationContext();
            NotificationManager channelManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Notification.Builder notification;
            // Android O and later need a notification channel. The channel id and the builder's id
            // are the same string, so the notification is posted on that channel, and creating an
            // existing channel again does not make a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(String.valueOf(0x00022222), "chanel_name", NotificationManager.IMPORTANCE_HIGH);
                channelManager.createNotificationChannel(mChannel);
                notification = new Notification.Builder(context, String.valueOf(0x00022222));
            } else {
                notification = new Notification.Builder(context);
            }
            Call.getInstance().configNotification(notification);
            notification.setAutoCancel(false);
            Notification notification1 = notification.build();
            notificationManager.notify(NOTIFICATION_ID, notification1);
            // 启动前台服务
            startForeground(NOTIFICATION_ID, notification1);
        } catch (Exception e) {
            // On any failure the service keeps running without a notification or foreground
            // status, and the error is only logged.
            CRLog.i(TAG, "showNotification ex:" + e.getMessage());
            return;
        }

        CRLog.i(TAG, "showNotification success");
    }

    private void hideNotification() {
        CRLog.i(TAG, "hideNotification");
        try {
            notificationManager.cancel(NOTIFICATION_ID);
            stopForeground(true);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        hideNotification();
    }

    /**
     * 自定义binder让service和ativity可以互动
     */
    public class LocalBinder extends Binder {

        /**
         * Package-private, so only classes in this package can get the service from the binder.
         */
        DortaNexService getService() {
            return DortaNexService.this;
        }
    }

}
