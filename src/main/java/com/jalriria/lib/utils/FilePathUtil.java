/*
 * Builds storage directory paths as strings and creates each directory on disk before returning
 * it. Every getter first tries external app storage when SDCardUtils reports it available, and
 * falls back to the internal app directories when it is not. The fixed-name getters pass a
 * subfolder name to getCacheDir(String) or getFilesDir(String), and those two methods, like
 * getDir, finish through createDir.
 */
package com.jalriria.lib.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.SDCardUtils;

import java.io.File;

/**
 * 文件路径
 */
public class FilePathUtil {

    /**
     * 获取cacheDir,只有基础路径，e.g /sdcard/Android/data/<application package>/cache
     */
    public static String getCacheDir() {
        return getCacheDir(null);
    }

    /**
     * 获取cacheDir下的指定子目录，不存在时创建
     */
    public static String getCacheDir(String dirName) {
        Context context = AppUtils.getApplicationContext();

        // Stays null if external storage is unavailable or getExternalCacheDir returns null, so
        // the empty check below switches to the internal cache dir.
        String cacheDirBu = null;
        if (SDCardUtils.isSDCardEnable()) {
            File file = context.getExternalCacheDir();
            if (file != null) {
                cacheDirBu = file.getPath();
            }
        }
        if (TextUtils.isEmpty(cacheDirBu)) {
            cacheDirBu = context.getCacheDir().getPath();
        }

        // A null or empty dirName returns the base path; "image" turns <cache> into <cache>/image.
        if (!TextUtils.isEmpty(dirName)) {
            cacheDirBu = cacheDirBu + File.separator + dirName;
        }
        return createDir(cacheDirBu);
    }

    /**
     * mkdirs also creates missing parent folders; its result is not checked, so the input path is
     * returned unchanged either way.
     */
    public static String createDir(String cacheDirBu) {
        File destDir = new File(cacheDirBu);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        return cacheDirBu;
    }

    public static String getFilesDir() {
        return getFilesDir(null);
    }

    /**
     * 获取filesDir下的指定子目录，e.g /sdcard/Android/data/<application package>/files
     */
    public static String getFilesDir(String dirName) {
        Context context = AppUtils.getApplicationContext();
        String cacheDirBu;

        if (SDCardUtils.isSDCardEnable()) {
            // getExternalFilesDir appends dirName itself as a subdirectory, or gives the base
            // files dir for null, so no manual join is needed on this branch.
            File file = context.getExternalFilesDir(dirName);
            if (file != null) {
                cacheDirBu = file.getPath();
            } else {
                // The internal fallback has to append dirName by hand, which getFilesDirName does.
                cacheDirBu = getFilesDirName(context, dirName);
            }
        } else {
            cacheDirBu = getFilesDirName(context, dirName);
        }
        return createDir(cacheDirBu);
    }

    private static String getFilesDirName(Context context, String dirName) {
        String cacheDirBu = context.getFilesDir().getPath();
        if (!TextUtils.isEmpty(dirName)) {
            cacheDirBu = cacheDirBu + File.separator + dirName;
        }
        return cacheDirBu;
    }

    public static String getDir(String dirName) {
        Context context = AppUtils.getApplicationContext();
        String cacheDirBu;
        if (SDCardUtils.isSDCardEnable()) {
            // This is a fixed "csp" folder under the shared external storage root, not an
            // app-specific dir, while the fallback is the internal cache dir rather than the files
            // dir.
            cacheDirBu = Environment.getExternalStorageDirectory().getPath() + File.separator + "csp";
        } else {
            cacheDirBu = context.getCacheDir().getAbsolutePath();
        }
        if (!TextUtils.isEmpty(dirName)) {
            cacheDirBu = cacheDirBu + File.separator + dirName;
        }
        return createDir(cacheDirBu);
    }


    /**
     * 存放网络返回  缓存信息
     */
    public static String getServerCacheDir() {
        return getCacheDir("server");
    }

    /**
     * 存放临时缓存文件
     */
    public static String getTempCacheDir() {
        return getCacheDir("temp");
    }

    /**
     * 存放图片的磁盘缓存
     */
    public static String getImageCacheDir() {
        return getCacheDir("image");
    }

    /**
     * 存放图片的压缩缓存
     */
    public static String getImageCompressCacheDir() {
        return getCacheDir("compress");
    }

    /**
     * 崩溃日志输出路径
     */
    public static String getCrashCacheDir() {
        return getCacheDir("crash");
    }

    /**
     * 下载文件临时缓存路径
     */
    public static String getDownloadCacheDir() {
        return getCacheDir("downloadTemp");
    }

    /**
     * 下载APK 目标路径
     */
    public static String getDownloadApkDir() {
        // APK downloads go under the files dir, not the cache dir, unlike the other fixed getters.
        return getFilesDir("apkDir");
    }
}
