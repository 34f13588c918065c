/*
 * Decides whether the active connection is fast enough to use. Wi-Fi always qualifies; a mobile
 * connection qualifies unless its subtype is one of the 2G/3G types listed in
 * networkTypeSupport(int). When the reported subtype is rejected, adjustNetworkType asks the
 * hidden ServiceState getter getHwNetworkType, through reflection, for a vendor network type. If
 * that call throws on Android Q or later with READ_PHONE_STATE granted, it scans the ServiceState
 * text for nrState markers and reports NETWORK_TYPE_NR instead. The show flag only adds logging.
 */
package com.common.tool;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.common.log.CRLog;

import java.lang.reflect.Method;

public class NetworkUtil {
    private static final String TAG = "NetworkUtil";
    
    /**
     * Same check with the extra diagnostic logging turned off.
     */
    public static boolean networkTypeSupport(Context context) {
        return networkTypeSupport(context, false);
    }
    
    public static boolean networkTypeSupport(Context context, boolean show) {
        try {
            ConnectivityManager m_connectivityManager =
                    (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = m_connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                CRLog.w(TAG, "networkTypeSupport getActiveNetworkInfo null");
                return false;
            }
            // A network that exists but is not connected is unsupported, even when it is Wi-Fi.
            if (!networkInfo.isAvailable() || !networkInfo.isConnected()) {
                return false;
            }
            int ntype = networkInfo.getType();
            if (ntype == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else if (ntype == ConnectivityManager.TYPE_MOBILE) {
                int subType = networkInfo.getSubtype();
                // The subtype as reported is tried first, so the reflection calls below run only
                // for a rejected subtype.
                if (networkTypeSupport(subType)) {
                    return true;
                }
                // A failure here is logged when show is set and falls through to the unsupported
                // result; it does not reach the outer catch.
                try {
                    subType = NetworkUtil.adjustNetworkType(context, subType, show);
                    if (networkTypeSupport(subType)) {
                        return true;
                    }
                } catch (Exception e) {
                    if (show) {
                        CRLog.w(TAG, "adjustNetworkType ex:" + e.getMessage());
                    }
                }
            }
            if (show) {
                CRLog.w(TAG, "active network not Support, NetworkInfo:" + AndroidTools.getNetworkInfo(networkInfo));
            }
            return false;
        } catch (Exception ex) {
            CRLog.w(TAG, "networkTypeSupport ex:"+ex.getMessage());
            return true;
        }
    }
    
    /**
     * Works on the ServiceState.toString() text. Null or empty text is never 5G; an nrState of
     * either NOT_RESTRICTED or CONNECTED counts.
     */
    private static boolean isServiceStateFiveGAvailable(String serviceStateStr) {
        return !TextUtils.isEmpty(serviceStateStr) && (serviceStateStr.contains("nrState=NOT_RESTRICTED") || serviceStateStr.contains("nrState=CONNECTED"));
    }
    
    @SuppressLint({ "InlinedApi", "NewApi", "PrivateApi" })
    public static int getHwNetworkType(Context context) throws Exception {
        // Stays 0 below Android O, without READ_PHONE_STATE, or when the hidden getter returns
        // null. A missing hidden method throws NoSuchMethodException to the caller.
        int networkType = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            int subId = SubscriptionManager.getDefaultDataSubscriptionId();
            ServiceState ss;
            // A negative default data subscription id uses the default ServiceState instead of the
            // per-subscriber lookup.
            if (subId < 0) {
                ss = telephonyManager.getServiceState();
            } else {
                // getServiceStateForSubscriber is not public, so it is looked up with
                // getDeclaredMethod and forced accessible.
                Method m = TelephonyManager.class.getDeclaredMethod("getServiceStateForSubscriber", int.class);
                m.setAccessible(true);
                ss = (ServiceState)m.invoke(telephonyManager, subId);
            }
            //access hide api
            Method getter = ServiceState.class.getMethod("getHwNetworkType");
            getter.setAccessible(true);
            Integer hwType = (Integer)getter.invoke(ss);
            if (hwType != null) {
                networkType = hwType;
            }
        }
        return networkType;
    }
    
    @SuppressLint("MissingPermission")
    public static int adjustNetworkType(Context context, int sysType, boolean show) throws Exception {
        int networkType;
        try {
            // Any successful call replaces sysType, including a result of 0; only an exception
            // falls back to sysType and the text scan below.
            networkType = NetworkUtil.getHwNetworkType(context);
        } catch (Exception e) {
            e.printStackTrace();
            // hw not support
            networkType = sysType;

            // 无法调用 getHwNetworkType 时, 通过 ServiceState 的内容判断 5G 网络
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                int subId = getSubId();
                ServiceState ss;
                if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    ss = telephonyManager.getServiceState();
                } else {
                    Method m = TelephonyManager.class.getDeclaredMethod("getServiceStateForSubscriber", int.class);
                    m.setAccessible(true);
                    ss = (ServiceState)m.invoke(telephonyManager, subId);
                    // The per-subscriber lookup can return null, so the default ServiceState is
                    // taken before the text check.
                    if (ss == null){
                        ss = telephonyManager.getServiceState();
                    }
                }
                if (ss != null && isServiceStateFiveGAvailable(ss.toString())) {
                    networkType = TelephonyManager.NETWORK_TYPE_NR;
                }
            }
        }
        
        // Logs only when the adjustment changed the type and logging was requested.
        if (networkType != sysType && show) {
            CRLog.i(TAG, "adjustNetworkType sysType:"+sysType+" networkType:"+networkType+" devModel:"+ Build.MODEL);
        }
        return networkType;
    }
    
    @SuppressLint("InlinedApi")
    private static int getSubId() {
        // Before Android N the invalid id is returned, so adjustNetworkType reads the default
        // ServiceState.
        int subId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            subId = SubscriptionManager.getDefaultDataSubscriptionId();
        }
        return subId;
    }
    
    /**
     * Returns false only for the listed subtypes. Every other value counts as supported, including
     * LTE, NR, HSDPA, UMTS and unknown (0).
     */
    private static boolean networkTypeSupport(int networkType) {
        switch (networkType) {
        case TelephonyManager.NETWORK_TYPE_CDMA: // 2g
        case TelephonyManager.NETWORK_TYPE_EDGE: // 2g
        case TelephonyManager.NETWORK_TYPE_GPRS: // 2g
        case TelephonyManager.NETWORK_TYPE_EVDO_0: // 3g
        case TelephonyManager.NETWORK_TYPE_EVDO_A: // 3g
        case TelephonyManager.NETWORK_TYPE_HSUPA: // 3g
        case TelephonyManager.NETWORK_TYPE_HSPA: // 3g
        case TelephonyManager.NETWORK_TYPE_EHRPD: // 3g
        case TelephonyManager.NETWORK_TYPE_1xRTT: // 2g
        case TelephonyManager.NETWORK_TYPE_IDEN: // 2g
            return false;
        default:
            return true;
        }
    }
}
