// Stand-in for the JPush / JCore SDK (cn.jiguang.api), not served: the privacy switches, kept in memory.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean sAuth = true;
    private static boolean sAutoWakeup = true;

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }

    public static boolean getAuth(Context context) {
        return sAuth;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        sAutoWakeup = enable;
    }

    public static boolean isAutoWakeupEnabled() {
        return sAutoWakeup;
    }
}
