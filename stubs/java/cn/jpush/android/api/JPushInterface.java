// Stand-in for the JPush SDK (cn.jpush.android), not served: no push server can be reached, so the
// settings calls (debug mode, channel, alias, stop/resume) are kept in memory and the registration ID
// is "" (a phone that no push server has registered). The ACTION_* and EXTRA_* names below are the
// broadcast a pushed message arrives by; JPushMessageReceiver reads it.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    /** A custom (pass-through) message: extras EXTRA_TITLE, EXTRA_MESSAGE, EXTRA_EXTRA, EXTRA_MSG_ID. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** A notification shown: extras EXTRA_TITLE, EXTRA_MESSAGE (its content), EXTRA_EXTRA, EXTRA_MSG_ID. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    /** A notification tapped: the same extras as ACTION_NOTIFICATION_RECEIVED. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** A notification cleared: the same extras as ACTION_NOTIFICATION_RECEIVED. */
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    /** A command result: extras EXTRA_CMD (int), EXTRA_ERROR_CODE (int), EXTRA_MESSAGE, EXTRA_CMD_EXTRA (Bundle). */
    public static final String ACTION_COMMAND_RESULT = "cn.jpush.android.intent.COMMAND_RESULT";

    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_CMD = "cn.jpush.android.CMD";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_CMD_EXTRA = "cn.jpush.android.CMD_EXTRA";

    private static boolean sDebugMode;
    private static String sChannel;
    private static String sAlias;
    private static boolean sPushStopped;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static boolean isDebugMode() {
        return sDebugMode;
    }

    public static void setChannel(Context context, String channel) {
        sChannel = channel;
    }

    public static String getChannel() {
        return sChannel;
    }

    /** "": no push server has registered this phone. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    public static String getAlias() {
        return sAlias;
    }

    public static void stopPush(Context context) {
        sPushStopped = true;
    }

    public static void resumePush(Context context) {
        sPushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return sPushStopped;
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        if (sDebugMode) {
            Log.d("JPush", "notification opened: " + msgId + " (" + whichPushSDK + ")");
        }
    }
}
