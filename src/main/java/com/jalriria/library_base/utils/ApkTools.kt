/*
 * Static helpers around the package manager: checking whether given packages are installed or
 * stored on external storage, reading this app's version, opening another app's launcher activity,
 * and installing an APK. Installing goes from installApk, through the unknown-sources permission
 * check on Android O and later, to startInstallAPK, which starts a VIEW intent for the file.
 * startInstallAPKWithIntent builds the same intent but returns it instead of starting it. From API
 * 24 the file URI comes from a FileProvider whose authority is this package name plus
 * ".fileProvider".
 */
package com.jalriria.library_base.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File

/**
 * 应用工具类
 *
 */
object ApkTools {
    /**
     * Request code passed to startActivityForResult for the unknown-sources settings screen; the
     * result comes back to the calling activity under this code.
     */
    const val REQUEST_CODE_INSTALL_APK = 999

    /**
     * 安装的软件是否安装到sd卡
     */
    fun isInstallOnSDCard(context: Context, packageName: String?): Boolean {

        // A null packageName fails the !! check and a missing package throws
        // NameNotFoundException; both are caught and give false.
        try {
            context.packageManager.let { packageManager ->
                val preInfo = packageManager.getApplicationInfo(packageName!!, 0)
                // Bit test: true only when FLAG_EXTERNAL_STORAGE is set among the application
                // flags.
                if (preInfo.flags and ApplicationInfo.FLAG_EXTERNAL_STORAGE != 0) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    fun isWeixinInstall(context: Context): Boolean {
        // Scans the installed-package list for an exact name match; on Android 11 and later that
        // list only holds packages visible under the app's manifest queries.
        val packageInfoList = context.packageManager.getInstalledPackages(0)
        packageInfoList.forEach {
            if (it.packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    fun isWPSInstall(context: Context): Boolean {
        val packageInfoList = context.packageManager.getInstalledPackages(0)
        packageInfoList.forEach {
            if (it.packageName == "cn.wps.moffice_eng") {
                return true
            }
        }
        return false
    }

    fun isQQInstall(context: Context): Boolean {
        val packageInfoList = context.packageManager.getInstalledPackages(0)
        packageInfoList.forEach {
            if (it.packageName == "com.tencent.mobileqq") {
                return true
            }
        }
        return false
    }

    fun launchWechat(context: Context) {
        val intent = Intent()
        // Explicit component: if that package or activity is absent, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        val componentName = ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI")
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // NEW_TASK is required because the Context passed in may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = componentName
        context.startActivity(intent)
    }

    /**
     * 0：百度 1：高德 2：腾讯
     */
    fun isMapInstall(context: Context, which: Int): Boolean {
        // For example, which = 1 picks the second name; any value outside 0..2 gives an empty
        // name, which shows a toast and returns false without querying packages.
        val name: String = when (which) {
            0 -> "com.baidu.BaiduMap"
            1 -> "com.autonavi.minimap"
            2 -> "com.tencent.map"
            else -> ""
        }
        if (name.isEmpty()) {
            ToastUtils.showCustomToast("请安装地图软件")
            return false
        }
        val packageInfoList = context.packageManager.getInstalledPackages(0)
        packageInfoList.forEach {
            if (it.packageName == name) {
                return true
            }
        }

        return false
    }

    /**
     * 获取App版本名称
     */
    fun getAppVersionName(context: Context): String {
        try {
            val packageManager: PackageManager = context.packageManager
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            // Every v or V is removed and only the part before the first underscore is kept, e.g.
            // "v2.3.1_beta" becomes "2.3.1".
            var version = packInfo.versionName
            version = version.replace("v", "")
            version = version.replace("V", "")
            if (version.contains("_")) {
                val split = version.split("_")
                version = split[0]
            }
            return version
        } catch (e: Exception) {
            // Also reached when versionName is null, since calling replace on it throws inside the
            // try.
            return "1.0.0"
        }
    }

    /**
     * 获取App版本号
     */
    fun getAppVersionCode(context: Context): Int {
        try {
            val packageManager: PackageManager = context.packageManager
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            // Reads the int versionCode field; 1 is returned if the lookup throws.
            return packInfo.versionCode
        } catch (ignored: Exception) {
            return 1
        }
    }

    /**
     * 安装APK
     */
    fun installApk(activity: Activity, apkPath: String?) {
        if (apkPath.isNullOrEmpty()) return
        val apkFile = File(apkPath)

        // From Android O, installing needs this app's per-app unknown-sources permission. Without
        // it the user is sent to the settings page for this package, and nothing is installed
        // during this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先判断是否有安装未知应用的权限
            if (activity.packageManager.canRequestPackageInstalls()) {
                //安装应用
                startInstallAPK(activity, apkFile)
            } else {
                //请求安装未知应用来源的权限
                val uri = Uri.parse("package:" + activity.packageName)
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
                activity.startActivityForResult(intent, REQUEST_CODE_INSTALL_APK)
            }
        } else {
            startInstallAPK(activity, apkFile)
        }


    }

    /**
     * 安装APK文件
     */
    private fun startInstallAPK(activity: Activity, apkFile: File) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val apkFileUri: Uri = if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(activity, activity.packageName.toString() + ".fileProvider", apkFile)
        } else {
            Uri.fromFile(apkFile)
        }
        intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive")
        // The test is > M (API 23), so read access is granted from API 24, which is the same level
        // where the content URI branch applies.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(intent)
    }

    /**
     * 安装APK文件
     */
    fun startInstallAPKWithIntent(activity: Context, apkFile: File): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val apkFileUri: Uri = if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(activity, activity.packageName.toString() + ".fileProvider", apkFile)
        } else {
            Uri.fromFile(apkFile)
        }
        intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive")
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return intent
    }

}
