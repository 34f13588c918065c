package com.jalriria.library_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in a preferences file of their own, apart from SPUtils, so that clearing the user
 * data at logout leaves them in place.
 */
public class SharedPrefUtils {

    private static final String SP_NAME_NOT_CLEAR = "jt_sp_not_clear";

    private static SharedPreferences getSpNotClear() {
        return AppUtils.getApplicationContext().getSharedPreferences(SP_NAME_NOT_CLEAR, Context.MODE_PRIVATE);
    }

    public static String getStringNotClear(String key, String defValue) {
        return getSpNotClear().getString(key, defValue);
    }

    public static void setStringNotClear(String key, String value) {
        getSpNotClear().edit().putString(key, value).apply();
    }

    public static boolean getBooleanNotClear(String key, boolean defValue) {
        return getSpNotClear().getBoolean(key, defValue);
    }

    public static void setBooleanNotClear(String key, boolean value) {
        getSpNotClear().edit().putBoolean(key, value).apply();
    }
}
