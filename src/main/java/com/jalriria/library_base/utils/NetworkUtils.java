/*
 * Reads the active network from ConnectivityManager to tell whether the device is connected and,
 * if so, whether over wifi.
 */
package com.jalriria.library_base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 网络状态：0 wifi，1 非wifi网络，2 无网络
     */
    public static int checkNetwork(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return 2;
        }
        // Any connected non-wifi type, such as mobile or ethernet, gives 1; AppUtils.checkNetwork
        // uses 0 and 1 the other way round.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 0 : 1;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
