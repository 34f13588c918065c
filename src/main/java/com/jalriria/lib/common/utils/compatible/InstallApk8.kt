/*
 * Installs an APK file, first sending the user on Android 8.0 and later to the system screen that
 * allows installs from unknown sources if the app lacks that permission. installApk stores the
 * activity and file in the object's shared fields, then either opens that settings screen for a
 * result or starts the install intent. The host activity must forward its results to
 * onActivityResult, which retries installApk with the stored values. startInstallAPKWithIntent
 * builds the same install intent without starting it, so a caller such as Notification8 can launch
 * it later.
 */
package com.jalriria.lib.common.utils.compatible

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.mifengkong.frtools.util.compatible.FileProvider7
import java.io.File

/**
 *
 *android8.0版本安装apk
 */
object InstallApk8 {

    /**
     * Request code for the unknown-sources settings screen; onActivityResult ignores results that
     * carry any other code.
     */
    const val REQUEST_CODE_INSTALL_APK = 999

    /**
     * Holds the last activity passed to installApk so the install can be retried after the user
     * comes back from settings.
     */
    var mActivity: Activity? = null
    var mApkFile: File? = null

    /**
     * 安装apk
     *
     * @param activity 上下文
     */
    fun installApk(activity: Activity, file: File) {
        this.mApkFile = file
        this.mActivity = activity
        // canRequestPackageInstalls exists only from API 26, so older versions skip the permission
        // step and install directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val haveInstallPermission = activity.packageManager.canRequestPackageInstalls()
            //先获取是否有安装未知来源应用的权限
            if (!haveInstallPermission) { //没有安装未知来源应用的权限，申请安装来源权限
                // The "package:" URI opens the settings screen on this app's own entry instead of
                // a list of all apps.
                val packageURI = Uri.parse("package:" + activity.packageName)
                val intent = Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    packageURI
                )
                activity.startActivityForResult(intent,
                    REQUEST_CODE_INSTALL_APK
                )
            } else { //有安装未知来源应用的权限
                startInstallAPK(activity, file)
            }
        } else {
            startInstallAPK(activity, file)
        }
    }

    //使用隐式意图调用安装程序
    private fun startInstallAPK(activity: Activity, apkFile: File) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The package-archive MIME type is what makes the system route this ACTION_VIEW to the
        // package installer.
        intent.setDataAndType(
            FileProvider7.getUriForFile(activity, apkFile),
            "application/vnd.android.package-archive"
        )
        // On versions above M, the installer reads the file through a content URI, so it needs
        // this read grant.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(intent)
    }


    //使用隐式意图调用安装程序
    fun startInstallAPKWithIntent(activity: Context, apkFile: File): Intent {
        // Builds the same intent as startInstallAPK but returns it unsent; any Context works
        // because FLAG_ACTIVITY_NEW_TASK lets it start outside an activity task.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setDataAndType(
            FileProvider7.getUriForFile(activity, apkFile),
            "application/vnd.android.package-archive"
        )
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return intent
    }

    /**
     * If the user allowed the source, installApk checks the permission again and installs. If
     * permission is still denied, it opens settings again.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_INSTALL_APK == requestCode) {
            val activity = mActivity
            val file = mApkFile
            if (activity != null && file != null) {
                installApk(activity, file)
            }
        }
    }
}
