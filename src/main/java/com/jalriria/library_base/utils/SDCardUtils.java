/*
 * True only when the primary external storage is mounted with read and write access.
 */
package com.jalriria.library_base.utils;

import android.os.Environment;

/**
 * SD卡状态
 */
public class SDCardUtils {

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
