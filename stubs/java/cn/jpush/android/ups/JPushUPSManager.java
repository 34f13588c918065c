// Stand-in for the JPush SDK (cn.jpush.android), not served. No push server can be reached: registering
// answers at once with return code REGISTER_FAILED and an empty token (the registration ID stays "");
// turning push off / on sets the stopped state JPushInterface.isPushStopped reports, and answers 0.
package cn.jpush.android.ups;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JPushUPSManager {

    /** The return code of registerToken: no push server registered this phone. */
    public static final int REGISTER_FAILED = -1;

    public static void registerToken(Context context, String appKey, String appId, String appSecret,
                                     UPSRegisterCallBack callBack) {
        if (callBack != null) {
            callBack.onResult(new TokenResult("", REGISTER_FAILED));
        }
    }

    public static void unRegisterToken(Context context, UPSUnRegisterCallBack callBack) {
        if (callBack != null) {
            callBack.onResult(new TokenResult("", 0));
        }
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
        JPushInterface.stopPush(context);
        if (callBack != null) {
            callBack.onResult(new TokenResult("", 0));
        }
    }

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
        JPushInterface.resumePush(context);
        if (callBack != null) {
            callBack.onResult(new TokenResult("", 0));
        }
    }
}
