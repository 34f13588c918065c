/*
 * Plays a vibration pattern through the system Vibrator service and silently does nothing when the
 * service is unavailable.
 */
package com.jalriria.webview.crm.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * 振动：pattern 为振动、停顿交替的时长（毫秒），从振动开始；isRepeat 为 true 时循环
 */
object VibrateHelper {

    @JvmStatic
    fun vibrate(context: Context, pattern: LongArray, isRepeat: Boolean) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // 系统的波形从停顿开始，前面补一个 0
        val timings = longArrayOf(0L) + pattern
        // Index 0 loops from the padded zero, -1 plays once. Pattern [200,100] becomes
        // [0,200,100]: vibrate 200 ms, then pause 100 ms.
        val repeat = if (isRepeat) 0 else -1
        // VibrationEffect exists only from API 26; older devices use the deprecated array overload
        // with the same timings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, repeat))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(timings, repeat)
        }
    }
}
