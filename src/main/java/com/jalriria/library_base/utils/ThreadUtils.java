package com.jalriria.library_base.utils;

import android.os.Looper;

public final class ThreadUtils {
    /**
     * Whether the thread is main.
     *
     * @return {@code true}: yes<br>
     * {@code false}: no
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
