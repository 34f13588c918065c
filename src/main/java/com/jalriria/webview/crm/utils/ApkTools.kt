/*
 * Helpers for querying installed packages, reading this app's own version and installing an APK
 * file. Presence checks scan the package manager's installed list for a fixed package name. The
 * version helpers read this app's PackageInfo and fall back to fixed defaults on failure.
 * Installation runs installApk then startInstallAPK: on Android 8.0 and later the user may first
 * be sent to the unknown-sources settings screen. From API 24 the file is passed as a content URI,
 * which needs a FileProvider registered under the app's package name plus ".fileProvider".
 */
package com.jalriria.webview.crm.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.jalriria.webview.ext.toast
import java.io.File

object ApkTools {

    /**
     * Request code passed with the unknown-sources settings screen in installApk, so the activity
     * can recognise that result when it returns.
     */
    const val REQUEST_CODE_INSTALL_APK = 999
    // 判断app是否装在sdcard上, 判断标准为ApplicationInfo.FLAG_EXTERNAL_STORAGE
    fun isInstallOnSDCard(context: Context, packageName: String?): Boolean {
        try {
            val pm = context.packageManager
            // A null packageName makes !! throw, and an unknown package name throws too; both land
            // in the catch and yield false.
            val app = pm.getApplicationInfo(packageName!!, 0)
            // True only when the external-storage bit is set in the application's flags.
            return app.flags and ApplicationInfo.FLAG_EXTERNAL_STORAGE != 0
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 判断是否安装微信
     */
    fun isWeixinInstall(context: Context): Boolean {
        // Linear scan over every installed package: it returns true at the first exact name match,
        // and false when the list is empty or holds no match.
        val pinfo = context.packageManager.getInstalledPackages(0)
        var i = 0
        val len = pinfo.size
        while (i < len) {
            //获取全部安装包名
            val pn = pinfo.get(i).packageName
            if (pn == "com.tencent.mm") {
                //有安装
                return true
            }
            i++
        }
        return false
    }

    /**
     * 判断是否安装wps
     */
    fun isWPSInstall(context: Context): Boolean {
        // Same scan as isWeixinInstall, against a different fixed package name.
        val pinfo = context.packageManager.getInstalledPackages(0)
        var i = 0
        val len = pinfo.size
        while (i < len) {
            //获取全部安装包名
            val pn = pinfo.get(i).packageName
            if (pn == "cn.wps.moffice_eng") {
                //有安装
                return true
            }
            i++
        }
        return false
    }


    /**
     * 判断是否安装QQ
     */
    fun isQQInstall(context: Context): Boolean {
        // Same scan as isWeixinInstall, against a different fixed package name.
        val pinfo = context.packageManager.getInstalledPackages(0)
        var i = 0
        val len = pinfo.size
        while (i < len) {
            //获取全部安装包名
            val pn = pinfo.get(i).packageName
            if (pn == "com.tencent.mobileqq") {
                //有安装
                return true
            }
            i++
        }
        return false
    }

    fun launchWechat(context: Context) {
        val intent = Intent()
        // Targets that package's launcher activity directly, so startActivity throws
        // ActivityNotFoundException if the package or activity is absent.
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // NEW_TASK lets this start from a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = cmp
        context.startActivity(intent)
    }

    /**
     * which selects the package: 0, 1 or 2 map to fixed names, while any other value leaves the
     * name empty, shows a toast and returns false without scanning.
     */
    fun isMapInstall(context: Context, which: Int): Boolean {
        var packageName = ""
        when (which) {
            0 -> {
                packageName = "com.baidu.BaiduMap"
            }
            1 -> {
                packageName = "com.autonavi.minimap"
            }
            2 -> {
                packageName = "com.tencent.map"
            }
        }
        if (TextUtils.isEmpty(packageName)) {
            "请安装地图软件".toast()
            return false
        }

        val pinfo = context.packageManager.getInstalledPackages(0)
        for (i in pinfo.indices) {
            //获取全部安装包名
            val pn = pinfo[i].packageName
            if (pn == packageName) {
                //有安装
                return true
            }
        }

        return false
    }


    fun getAppVersionName(context: Context): String {
        var versionName: String // 版本名
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // Every v or V anywhere in the string is removed, so "V1.2.3_dev" becomes "1.2.3_dev",
            // and the split below reduces it to "1.2.3".
            versionName = versionName.replace("v", "").replace("V", "")
            //如果版本加了内测标识,只取版本号.如 1.0.1_dev
            if (versionName.contains("_")) {
                versionName = versionName.split("_".toRegex()).toTypedArray()[0]
            }
        } catch (e: Exception) {
            // Any failure while reading package info yields the fixed default "1.0.0".
            versionName = "1.0.0"
        }

        return versionName
    }

    fun getAppVersionCode(context: Context): Int {
        val versionCode: Int // 版本号
        try {
            // Reads the int versionCode field; if reading fails, the method returns 1 instead.
            versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            return 1
        }
        return versionCode
    }

    fun installApk(activity: Activity, apkPath: String?) {
        // A null or empty path does nothing; whether the file exists is not checked here.
        if (apkPath == null || apkPath.isEmpty()) return
        val apkFile = File(apkPath)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 the user must allow this app to install packages. Without that
            // permission the user is sent to this package's settings screen and the call returns
            // without installing; the outcome arrives at the activity under
            // REQUEST_CODE_INSTALL_APK.
            val canInstall = activity.packageManager.canRequestPackageInstalls()
            if (!canInstall) {
                val packageURI = Uri.parse("package:" + activity.packageName)
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                activity.startActivityForResult(intent, REQUEST_CODE_INSTALL_APK)
            } else {
                startInstallAPK(activity,apkFile)
            }
        } else {
            startInstallAPK(activity, apkFile)
        }
    }

    private fun startInstallAPK(activity: Activity,apkFile:File){
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory("android.intent.category.DEFAULT")
        // Assigning flags replaces any set so far, so the read-URI grant below is added with
        // addFlags to keep NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        //设置intent的Data和Type属性
        val uri: Uri
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // in one of its configured paths, or getUriForFile throws IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= 24) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            //使用FileProvider适配器来访问
            uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", apkFile)
        } else {
            //如果SDK版本<24，即：Build.VERSION.SDK_INT < 24
            //使用从File对象生成的Uri来访问
            uri = Uri.fromFile(apkFile)
        }
        // The package-archive MIME type routes the intent to the system package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        //如果SDK版本>23，给目标应用一个临时授权
        if(Build.VERSION.SDK_INT > 23){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(intent)
    }

    /**
     * Builds the same install intent as startInstallAPK, but takes any Context and returns the
     * intent without starting it.
     */
    fun startInstallAPKWithIntent(activity: Context,apkFile:File):Intent{
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory("android.intent.category.DEFAULT")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        //设置intent的Data和Type属性
        val uri: Uri
        if (Build.VERSION.SDK_INT >= 24) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            //使用FileProvider适配器来访问
            uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", apkFile)
        } else {
            //如果SDK版本<24，即：Build.VERSION.SDK_INT < 24
            //使用从File对象生成的Uri来访问
            uri = Uri.fromFile(apkFile)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        //如果SDK版本>23，给目标应用一个临时授权
        if(Build.VERSION.SDK_INT > 23){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The caller is responsible for starting it, and the FileProvider authority rule above
        // applies here as well.
        return intent
    }

}
