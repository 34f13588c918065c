/*
 * Process-wide entry point of the calling SDK. Apps call getInstance, register
 * DortaNexEventHandler objects and call initSDK, then use login, call, accept, hangup and the
 * other controls, which delegate to the Login, Call and LocalCallLogHelper singletons that initSDK
 * creates. Those singletons report back through the single relay mCallback, which forwards each
 * event to every registered handler while holding a lock on TAG. The same lock guards
 * registration. initSDK also sets up logging, resolves the area code for a city name and logs
 * system details before it loads the native media library.
 */
package com.dortanex.core;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.common.log.CRLog;
import com.common.log.LogReport;
import com.common.relinker.ReLinker;
import com.common.tool.AndroidTools;
import com.common.tool.AreaCodeHelper;
import com.common.tool.NumberUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;

public final class DortaNex {
    private static final String TAG = "DortaNex";

    /**
     * Created lazily by getInstance and never reset, so state set by initSDK lasts for the life of
     * the process.
     */
    private static DortaNex mInstanse = null;

    /**
     * Set to the application context only as the last step of a successful initSDK, and a non-null
     * value is what marks the SDK as initialized.
     */
    private Context mContext = null;
    /**
     * Empty until initSDK receives a non-empty deviceID, and a later empty or null argument keeps
     * the previous value. Package code reads it through getDeviceID.
     */
    private String mDeviceID = "";
    /**
     * Formats the package's first-install time, given in milliseconds, for the startup log line.
     */
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Registered handlers in registration order, with contains() keeping at most one of any equal
     * handlers. Every read and write of this list happens while holding the TAG lock.
     */
    private LinkedList<DortaNexEventHandler> mEventHandlers = new LinkedList<>();
    /**
     * The no-argument Handler constructor binds to the looper of the thread that first calls
     * getInstance, and findAreaCode posts its warning there.
     */
    private Handler mHandler = new Handler();

    //回调函数指针
    private DortaNexEventHandler mCallback = new DortaNexEventHandler() {

        // Each relay method below takes the TAG lock, calls the same method on every registered
        // handler in order and catches exceptions per handler. One failing handler therefore
        // neither stops delivery to the rest nor propagates back into the SDK. Because the lock is
        // held during delivery, a handler that blocks also blocks registration and all other
        // events.
        @Override
        public void callSuccess(CallInfo callinfo) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.callSuccess(callinfo);
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void callFail(SVSDK_ERR_DEF reason, String msg) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.callFail(reason, msg);
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void acceptSuccess() {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.acceptSuccess();
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void acceptFail(SVSDK_ERR_DEF reason) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.acceptFail(reason);
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void hangupSuccess() {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.hangupSuccess();
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void hangupFail(SVSDK_ERR_DEF reason) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.hangupFail(reason);
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void sendDtmfSuccess() {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.sendDtmfSuccess();
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void sendDtmfFail(SVSDK_ERR_DEF reason) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.sendDtmfFail(reason);
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void notifyPeerAccept() {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.notifyPeerAccept();
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void notifyCallRelease() {
            synchronized (TAG) {
                // Iterates a snapshot so a handler can unregister itself from inside this
                // callback. The TAG lock is reentrant for the same thread, and removing from the
                // live list mid-iteration would break its iterator.
                for (DortaNexEventHandler it : new ArrayList<>(mEventHandlers)) {
                    try {
                        it.notifyCallRelease();
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void notifyCallStateChanged(CALL_STATE callState, CALL_STATE callState1) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.notifyCallStateChanged(callState, callState1);
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void loginSuccess() {
            synchronized (TAG) {
                // Uses the same snapshot as notifyCallRelease, so handlers may unregister while a
                // successful login is being delivered.
                for (DortaNexEventHandler it : new ArrayList<>(mEventHandlers)) {
                    try {
                        it.loginSuccess();
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void loginFail(SVSDK_ERR_DEF rsp) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.loginFail(rsp);
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void notifyCallin(CallInfo callinfo) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.notifyCallin(callinfo);
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void notifySpeakerChanged(int isSpeakerOut) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.notifySpeakerChanged(isSpeakerOut);
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void onGetLocalCallLog(ArrayList<LocalCallLog> logArr) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.onGetLocalCallLog(logArr);
                    } catch (Exception e) {
                        // From here on, the relays print the stack trace of a failing handler
                        // instead of dropping the exception silently, and delivery still continues
                        // to the next handler.
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void SDKLog(SVSDK_LOG_LEVEL level, String msg, String position) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.SDKLog(level, msg, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void warning(String msg) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.warning(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void configCallNotification(Notification.Builder builder) {
            synchronized (TAG) {
                for (DortaNexEventHandler it : mEventHandlers) {
                    try {
                        it.configCallNotification(builder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    //单例模式, 让SilkVoice类核心实现为单例
    private DortaNex() {
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public synchronized static DortaNex getInstance() {
        if (mInstanse == null) {
            mInstanse = new DortaNex();
        }
        return mInstanse;
    }

    /**
     * Ignores a handler that equals one already registered, so registering twice still gives one
     * delivery per event.
     */
    public void registerEventHandler(DortaNexEventHandler handler) {
        synchronized (TAG) {
            if (!mEventHandlers.contains(handler)) {
                try {
                    mEventHandlers.add(handler);
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Removes the first equal handler, and a handler that was never registered leaves the list
     * unchanged.
     */
    public void unregisterEventHandler(DortaNexEventHandler handler) {
        synchronized (TAG) {
            try {
                mEventHandlers.remove(handler);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * 初始化SDK
     *
     * @param context
     * @param deviceID
     * @param mainCityName 用于查找区号的城市名
     */
    public SVSDK_ERR_DEF initSDK(Context context, String deviceID, String mainCityName) {
        // A null context is rejected before any state changes.
        if (context == null) {
            return SVSDK_ERR_DEF.DATA_ERR;
        }
        if (!TextUtils.isEmpty(deviceID)) {
            mDeviceID = deviceID;
        }

        Context applicationContext = context.getApplicationContext();
        // Already initialized, so only the area code is recomputed for the new city name. The
        // deviceID update above still applies.
        if (mContext != null) {
            findAreaCode(applicationContext, mainCityName);
            return SVSDK_ERR_DEF.NOERR;
        }

        //防止app在无权限的时候, sdk无法存储log
        String path = getAppPath(context) + "/";
        // Logging is set up first so that every later step, including a failed library load, is
        // recorded under the log folder of this path.
        CRLog.init(path + "log/", false, TAG, mCallback);

        CRLog.d(TAG, "--------------Android DortaNex init-----------------");
        logSystemInfo(applicationContext);

        try {
            // A failed native load returns UNKNOWN_ERR before mContext is set, so the next initSDK
            // call repeats the whole sequence, including logging setup.
            ReLinker.loadLibrary(applicationContext, "HbMedia_shared");
        } catch (Exception e) {
            CRLog.e(TAG, e);
            return SVSDK_ERR_DEF.UNKNOWN_ERR;
        }

        LogReport.getInstance().init(applicationContext, TAG);
        LogReport.getInstance().setProductNum(95730);

        // The area code is stored in NumberUtil before the call singletons exist.
        findAreaCode(applicationContext, mainCityName);

        //各种单例初始化
        CmdImpl.createInstance(applicationContext);
        // Login and Call receive mCallback, so their events reach the handlers registered with
        // this class.
        Login.createInstance(mCallback, applicationContext);
        Call.createInstance(mCallback, applicationContext);
        // The call-log helper gets the same base path that the logs use, plus mCallback for
        // delivering its results.
        LocalCallLogHelper.createInstance(new CustomPathDatabaseContext(applicationContext, path), mCallback);

        // Assigned last because the early-return check above relies on it, so it must be set only
        // after every step has succeeded.
        mContext = applicationContext;

        return SVSDK_ERR_DEF.NOERR;
    }

    private void logSystemInfo(Context context) {
        String sdkVer = GetDortaNexSDKVer();
        String appVer = AndroidTools.getVersionName(context);
        String sysVer = AndroidTools.getSystemVersion();
        String model = AndroidTools.getPhoneModel();
        String installTime = "";
        // If the package lookup fails for any reason, installTime stays empty in the log line.
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            installTime = DATE_FORMAT.format(packInfo.firstInstallTime);
        } catch (Exception e) {
            // ignore
        }
        CRLog.d(TAG, "sdkVer:" + sdkVer + " appVer:" + appVer + " sysVer:" + sysVer + " devModel:" + model + " installTime:" + installTime);
    }

    private void findAreaCode(Context context, String mainCityName) {
        // Clears any area code from an earlier call first, so a failed lookup leaves NumberUtil
        // with no code rather than a stale one.
        NumberUtil.setAreaCode(null, 0);
        String areaCode = AreaCodeHelper.findAreaCode(mainCityName);
        if (TextUtils.isEmpty(areaCode)) {
            // Posting instead of calling directly delivers "CityNotFind" to handlers on the
            // Handler's thread after the current call has returned.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.warning("CityNotFind");
                }
            });
            CRLog.w(TAG, "find city code failed, cityName:" + mainCityName);
            return;
        }
        // The local telephone-number length is looked up from the found code and stored together
        // with it.
        int telephoneLen = AreaCodeHelper.findTelephoneLen(areaCode);
        NumberUtil.setAreaCode(areaCode, telephoneLen);
        CRLog.i(TAG, "find city code cityName:" + mainCityName + " code:" + areaCode + " telephoneLen:" + telephoneLen);
    }

    private String getAppPath(Context context) {
        if (context == null) {
            Log.w(TAG, "getAppPath context is null");
        }
        String apkName = getAppName(context);
        File path;
        try {
            // Prefers a directory named after the package on external storage. If creating it
            // fails or throws, the method falls back to the app's private directory returned by
            // getDir.
            path = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/" + apkName);
            if (checkAndMakeDir(path)) {
                return path.getAbsolutePath();
            }
        } catch (Exception e1) { // ignore
        }

        return context.getDir(apkName, Context.MODE_PRIVATE)
                .getAbsolutePath();
    }

    private String getAppName(Context context) {
        return context.getPackageName();
    }

    /**
     * The result of mkdirs is not used. Existence is checked again instead, which also accepts a
     * directory that already existed or was created concurrently.
     */
    private boolean checkAndMakeDir(File path) {
        if (!path.exists()) {
            path.mkdirs();
        }

        return path.exists();
    }

    String getDeviceID() {
        return mDeviceID;
    }

    /**
     * 登录对应用户名
     *
     * @param username
     */
    public void login(String username) {
        // Same as login with a null token.
        login(username, null);
    }

    public void login(String username, String token) {
        Login.getInstance().login(username, token);
    }

    /**
     * 登出操作
     */
    public void logout() {
        Login.getInstance().logout(false);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //call
    public CallInfo getCallinfo() {
        return Call.getInstance().getCallInfo();
    }

    public void call(String peerPhoneNum, boolean me2peer, String myPhoneNum, String userID, String expressNumber, String expressType, String userData, String userTelephoneNumber) {
        Call.getInstance().callout(peerPhoneNum, me2peer, myPhoneNum, userID, expressNumber, expressType, userData, userTelephoneNumber, 1);
    }

    public void accept() {
        Call.getInstance().acceptCall();
    }

    public void hangup() {
        Call.getInstance().hangupCall();
    }

    public void setEnableBTHeadset(boolean enable) {
        Call.getInstance().setEnableBTHeadset(enable);
    }

    public void setSpeakerOut(boolean isSpeakerOut) {
        // A request that matches the current mode returns early, so the speaker is not switched
        // again.
        if (Call.getInstance().getSpeakerOut() == isSpeakerOut) {
            return;
        }
        Call.getInstance().mSpeakerOut = isSpeakerOut;
        Call.getInstance().setSpeakerOut(isSpeakerOut, 2);
    }

    public void getLocalCallLog(long start, long end) {
        // Results reach handlers through onGetLocalCallLog, via the mCallback given to
        // LocalCallLogHelper in initSDK.
        LocalCallLogHelper.getInstance().getCallog(start, end);
    }

    public void sendDtmf(String str) {
        Call.getInstance().sendDtmf(str);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static String GetDortaNexSDKVer() {
        // Logged at startup by logSystemInfo.
        return "1.10.2";
    }

}
