/*
 * Reacts to system time or date change broadcasts by posting true on the "DateTimeChanged"
 * LiveEventBus channel.
 */
package com.jalriria.jt.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus

class DateTimeChageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action, or a null intent, posts nothing.
        if (intent?.action ==  Intent.ACTION_TIME_CHANGED ||
            intent?.action == Intent.ACTION_DATE_CHANGED)
        {
            Log.d("JingTian",  "时间变更")
            LiveEventBus.get<Boolean>("DateTimeChanged").post(true)
        }
    }

}
