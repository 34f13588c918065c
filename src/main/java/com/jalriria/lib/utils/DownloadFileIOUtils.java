/*
 * Lazily created singleton that maps an APK file name to a File inside the download APK directory
 * reported by FilePathUtil.
 */
package com.jalriria.lib.utils;

import java.io.File;

/**
 * 下载文件的存放位置
 */
public class DownloadFileIOUtils {

    private static volatile DownloadFileIOUtils sInstance;

    private DownloadFileIOUtils() {
    }

    public static DownloadFileIOUtils get() {
        if (sInstance == null) {
            synchronized (DownloadFileIOUtils.class) {
                // Checked again under the lock so that threads racing past the first check create
                // only one instance.
                if (sInstance == null) {
                    sInstance = new DownloadFileIOUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * apk 下载目录下名为 apkName 的文件
     */
    public File getDownLoadAPKFile(String apkName) {
        return new File(FilePathUtil.getDownloadApkDir(), apkName);
    }
}
