/*
 * Lazily creates one shared instance with double-checked locking on a volatile field, and the
 * constructor fetches the system vibrator from BaseApplication. close clears both the instance and
 * the vibrator, so the next getInstance builds a fresh one.
 */
package com.jalriria.library_base.utils;

import android.app.Service;
import android.os.Vibrator;

import com.jalriria.library_base.base.BaseApplication;

public class VibratorUtils {
    private static volatile VibratorUtils instance;
    private static Vibrator mVibrator;

    public static VibratorUtils getInstance() {
        if (instance == null){
            synchronized (VibratorUtils.class){
                if (instance == null){
                    instance = new VibratorUtils();
                }
            }
        }

        return instance;
    }

    private VibratorUtils() {
        mVibrator = (Vibrator) BaseApplication.getInstance().getSystemService(Service.VIBRATOR_SERVICE);
    }

    /**
     * mVibrator is static, so after close a previously obtained instance does nothing instead of
     * failing.
     */
    public void vibrator(long duration) {
        if (mVibrator != null){
            //震动毫秒
            mVibrator.vibrate(duration);
        }
    }

    public void close() {
        mVibrator = null;
        instance = null;
    }
}
