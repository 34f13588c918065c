/*
 * Wraps one private SharedPreferences file, named by SP_NAME, behind static getters and setters.
 * Every access goes through getSp, which opens the file lazily when init was not called. The put
 * methods other than putStringWithCommit write with apply, so a read right after sees the new
 * value in memory while the disk write finishes later.
 */
package com.jalriria.library_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：用户与登录相关的键值，init 须在首次读写前调用（BaseModuleInit.onInitAhead）。
 */
public class SPUtils {

    private static final String SP_NAME = "jt_sp";

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSp() {
        // Falls back to the application context when init has not run yet.
        if (sp == null) {
            // This relies on AppUtils.init having run; with no Application stored there, the call
            // throws a NullPointerException.
            init(AppUtils.getApplicationContext());
        }
        return sp;
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    /**
     * Written at once with commit. An Integer, Boolean or Long keeps its type, so getInteger,
     * getBoolean and getLong read it back; anything else is stored as its string form.
     */
    public static void putStringWithCommit(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A null value stores null under the key, which SharedPreferences treats as removing
            // it.
            editor.putString(key, value == null ? null : value.toString());
        }
        // commit writes to disk before returning, on the calling thread.
        editor.commit();
    }

    public static int getInteger(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void putInteger(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getSp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }

    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    public static void removeLabel(String key) {
        getSp().edit().remove(key).apply();
    }
}
