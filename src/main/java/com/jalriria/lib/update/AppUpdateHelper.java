/*
 * Starts an app update from a CheckUpdateBean. If an APK saved by an earlier download can be
 * reused, it installs that file at once. Otherwise it may show the progress dialog and starts
 * DownloadService with the download URL and the force flag. When a ServiceConnection is given, the
 * service is also bound so that connection can attach progress callbacks.
 */
package com.jalriria.lib.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.text.TextUtils;

import com.jalriria.lib.CheckUpdateBean;
import com.jalriria.lib.common.utils.compatible.InstallApk8;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.SPUtils;

import java.io.File;

/**
 * @Description: app 更新类
 */
public class AppUpdateHelper {

    private Activity activity;
    private ServiceConnection mServiceConnection;

    /**
     * 版本更新
     *
     * @param activity
     * @param updateBean 更新bean对象
     */
    public AppUpdateHelper(Activity activity, CheckUpdateBean updateBean, UpdateProgressHelper helper, ServiceConnection connection) {
        this.activity = activity;
        this.mServiceConnection = connection;
        // updateBean must not be null, because it is read before anything else.
        Boolean force_update = updateBean.isForce_update();

        String str = SPUtils.getString("update_version", "");
        if (!TextUtils.isEmpty(str)) {
            String sourceVersion = extractVersionName(str);
            String currentVersion = AppUtils.getVersionName(AppUtils.getApplicationContext());
            // The stored path was written by DownloadService when a download finished. That APK is
            // reused only when the version in its name equals the running version and the file
            // still exists. Returning here also skips startService, whose onCreate would delete
            // that same file through setSaveFile.
            if (currentVersion.equals(sourceVersion)) {
                File file = new File(str);
                if (file.exists()) {
                    installAPk(file);
                    return;
                }
            }
        }
        // The progress dialog is shown only for forced updates; non-forced downloads report
        // through a notification instead.
        if (helper != null && force_update) {
            //显示进度条Dialog
            helper.show();
        }
        startService(activity, updateBean, force_update);
    }

    private void startService(Activity activity, CheckUpdateBean updateBean, Boolean force_update) {
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra(DownloadService.CONSTANT_URL, updateBean.getDownload_url());
        intent.putExtra(DownloadService.CONSTANT_FORCE_UPDATE, force_update);
        activity.startService(intent);
        if (mServiceConnection != null) {
            activity.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 检测
     *
     * @param bean
     */
    private void initCheck(CheckUpdateBean bean) {
        String mServiceVersion = bean.getNew_version();
        String currentVersion = AppUtils.getVersionName(AppUtils.getApplicationContext());
        String version = currentVersion.replace(".", "");
        version.equals(mServiceVersion);
    }

    public String extractVersionName(String str) {
        // Skips the last slash plus the three-character prefix, then drops the four-character
        // ".apk" suffix: ".../jt_1.2.0.apk" gives "1.2.0".
        return str.substring(str.lastIndexOf("/") + 3 + 1, str.length() - 4);
    }

    /**
     * 安装APK
     *
     * @param file
     */
    private void installAPk(File file) {
        InstallApk8.INSTANCE.installApk(activity, file);
    }
}
