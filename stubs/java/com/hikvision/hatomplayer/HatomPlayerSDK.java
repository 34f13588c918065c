// Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), not served (vendor video
// player): init keeps its settings; no player engine runs here.
package com.hikvision.hatomplayer;

import android.content.Context;

public class HatomPlayerSDK {

    private static Context sContext;
    private static String sAppKey;
    private static boolean sPrintLog;

    public static void init(Context context, String appKey, boolean printLog) {
        sContext = context == null ? null : context.getApplicationContext();
        sAppKey = appKey;
        sPrintLog = printLog;
    }
}
