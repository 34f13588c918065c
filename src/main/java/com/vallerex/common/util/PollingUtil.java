/*
 * Schedules and cancels a repeating alarm that starts a given Service. Start and stop must use the
 * same service class and action to refer to the same alarm.
 */
package com.vallerex.common.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class PollingUtil {

    /**
     * 启动轮询
     */
    public static void startPollingService(String num, Context context, int seconds, Class<?> service, String action) {
        //获取AlarmManager系统服务
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        //包装需要执行Service的Intent
        Intent intent = new Intent(context, service);
        intent.putExtra("num", num);
        intent.setAction(action);
        // Request code 0 with FLAG_UPDATE_CURRENT means a second start for the same service and
        // action reuses this PendingIntent. That replaces the earlier alarm and updates the "num"
        // extra.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //触发服务的起始时间
        long triggerAtTime = SystemClock.elapsedRealtime();
        // ELAPSED_REALTIME counts from boot and does not wake the device. The first run comes one
        // second from now, then repeats every seconds*1000 ms; for example, 30 gives 30000 ms.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerAtTime + 1000, seconds * 1000, pendingIntent);
    }

    /**
     * 取消轮询
     */
    public static void stopPollingService(Context context, Class<?> service, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, service);
        intent.setAction(action);
        // Extras are ignored when PendingIntents are matched, so the same service and action find
        // the alarm set by startPollingService without "num".
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        manager.cancel(pendingIntent);
    }
}
