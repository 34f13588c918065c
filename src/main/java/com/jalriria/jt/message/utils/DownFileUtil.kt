/*
 * Manages a per-app download folder and opens downloaded files. checkDownPath resolves the root
 * folder once per process and caches it in two object-level fields. createDir, checkDownLoad and
 * the private listing helpers build on the cached downFilesPath, so checkDownPath must run before
 * a listing helper is called with an empty path. checkDownLoad looks up a resource's subfolder by
 * its id and returns a file from it, creating the folder when it is absent. The delete functions
 * remove files or whole trees and report success, while openFile routes a path by type to an
 * office viewer, a video app or the in-app photo page.
 */
package com.jalriria.jt.message.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import com.jalriria.export_message.model.MessageInfo
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.utils.ApkTools
import com.jalriria.library_base.utils.FileTypeUtil
import com.jalriria.library_base.utils.ToastUtils
import java.io.File

object DownFileUtil {

    /**
     * 应用存储根路径：外部存储已挂载时为应用外部files目录，否则为应用内部files目录
     */
    private var sdCardPath = ""

    /**
     * Cached download folder path, which always ends in a separator once set. It stays empty until
     * checkDownPath runs, and the listing helpers read it directly.
     */
    private var downFilesPath = ""

    /**
     * 获取下载目录路径
     * @param context
     * @return String 下载目录路径
     */
    fun checkDownPath(context: Context): String {
        // Resolved once per process, so later calls return the cached value even if the storage
        // state changes.
        if (sdCardPath.isEmpty()) {
            // 检测外部存储状态，未挂载时使用应用内部files目录
            sdCardPath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                context.getExternalFilesDir(null)!!
            } else {
                context.filesDir
            }.absolutePath + "/"
        }

        // 拼接JTMessage存放的路径
        if (downFilesPath.isEmpty()) {
            // For example, root "R/" gives "R/JTMessage/downFiles/". The folder is not created
            // here; createDir's mkdirs creates it together with the resource subfolder.
            downFilesPath = sdCardPath + "JTMessage" + File.separator + "downFiles" + File.separator
        }

        return downFilesPath
    }

    /** 创建目录
     * @param context
     * @param path 创建目录的上层目录 传空则在项目存放目录下创建
     * @param dirName 创建的目录名称
     */
    fun createDir(context: Context, path: String? = "", dirName: String): File {
        // 获取下载目录
        val destDirName = checkDownPath(context)

        // A non-empty path is joined to dirName without a separator, so it must end with one. The
        // default already does: "R/JTMessage/downFiles/" plus "42" gives
        // "R/JTMessage/downFiles/42".
        val filesPath = if (path.isNullOrEmpty()) {
            destDirName
        } else {
            path
        }

        val mFilePath = File("$filesPath$dirName")  // 指定要创建的目录
        if (!mFilePath.exists()) {                  // 判断指定目录是否存在，不存在则创建
            // mkdirs also creates missing parents, such as the JTMessage and downFiles folders on
            // first use.
            mFilePath.mkdirs()                      // 创建目录
        }
        return mFilePath
    }

    /**
     * 清空文件目录
     * @param dir 文件夹
     */
    private fun deleteDirAndFile(dir: File?) {
        if (dir == null || !dir.exists() || !dir.isDirectory) {
            return
        }

        val files = dir.listFiles()
        if (null == files || files.isEmpty()) {
            dir.delete()
            return
        }

        for (file in files) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                deleteDirAndFile(file) // 递规的方式删除文件夹
            }
        }

        dir.delete()
    }

    /**
     * 删除文件
     * @param file 文件
     */
    fun deleteFile(file: File?) {
        if (file != null && file.exists()) {
            file.delete()
        }
    }

    /**
     * 在路径下创建文件
     */
    fun createFile(path: String, fileName: String): File? {
        try {
            // path and fileName are joined directly, so path needs a trailing separator. An
            // existing file is returned as it is, not truncated.
            val file = File("$path$fileName")
            if (!file.exists()) {
                file.createNewFile()
            }
            return file
        } catch (e: Exception) {
            Log.e("---", "创建文件失败:$path$fileName", e)
            return null
        }
    }

    /**
     * @param path 上层目录路径 不填写将默认为项目专属目录
     * @param isFile true 代表 获取文件集合，false 代表获取文件夹集合
     * @return List<String>
     */
    private fun getFilesAllName(path: String? = "", isFile: Boolean = false): List<String>? {
        // An empty path falls back to downFilesPath, which is itself empty until checkDownPath has
        // run.
        val filesPath = if (path.isNullOrEmpty()) {
            downFilesPath
        } else {
            path
        }
        val file: File = File(filesPath)  // 获取其file对象
        // listFiles returns null when the path is not a readable directory, so the result is null
        // rather than an empty list.
        val files: Array<File> = file.listFiles() ?: return null // 遍历path下的文件和目录

        return ArrayList<String>().apply {
            for (entry in files) {
                if (isFile) {
                    if (entry.isFile) {
                        this.add(entry.name)
                    }
                } else {
                    // Anything that is not a regular file is counted as a folder here.
                    if (!entry.isFile) {
                        this.add(entry.name)
                    }
                }
            }
        }
    }

    /**
     * @param path 上层目录路径 不填写将默认为项目专属目录
     * @return List<File>? 获取文件
     */
    private fun getFilesAllFile(path: String? = ""): List<File>? {
        val filesPath = if (path.isNullOrEmpty()) {
            downFilesPath
        } else {
            path
        }
        val file: File = File(filesPath)  // 获取其file对象
        val files: Array<File> = file.listFiles() ?: return null // 遍历path下的文件和目录
        return ArrayList<File>().apply {
            for (entry in files) {
                // Only regular files are kept; nested folders are skipped, not searched.
                if (entry.isFile) {
                    this.add(entry)
                }
            }
        }
    }

    /**
     * 删除文件(包含文件可和文件夹，文件夹下的文件也可)
     *
     * @param delFile
     * @return
     */
    fun delete(delFile: String): Boolean {
        // Dispatches on what is on disk: false if nothing exists, otherwise the single-file delete
        // or the recursive folder delete.
        val file = File(delFile)
        if (!file.exists()) {
            return false
        } else if (file.isFile) {
            return deleteSingleFile(delFile)
        } else {
            return deleteDirectory(delFile)
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePathName
     * @return
     */
    fun deleteSingleFile(filePathName: String): Boolean {
        val file = File(filePathName)
        if (file.exists() && file.isFile) {
            return file.delete()
        }
        return false
    }

    /**
     * 删除文件夹以及目录下的文件
     *
     * @param filePath
     * @return
     */
    fun deleteDirectory(filePath: String): Boolean {
        //如果dir不以文件分隔符结尾，自动添加文件分隔符
        var filePath = filePath
        // Adding the separator does not change which folder the File points to, because File
        // normalizes a trailing separator away.
        if (!filePath.endsWith(File.separator)) {
            filePath += File.separator
        }
        val file = File(filePath)

        if (!file.exists() || !file.isDirectory) {
            return false
        }

        var flag = true
        //获取文件夹下所有文件
        val files = file.listFiles()

        // A null listing (unreadable folder) and an empty folder both go straight to deleting the
        // folder itself.
        if (files == null || files.isEmpty()) {
            //空文件夹，删除并返回删除结果
            return file.delete()
        }

        // Stops at the first entry that fails to delete. Earlier entries are already gone, later
        // ones stay, and the folder is kept while false is returned.
        for (file in files) {
            if (file.isFile) {
                //删除单个文件
                flag = deleteSingleFile(file.absolutePath)
                if (!flag) {
                    break
                }
            } else if (file.isDirectory) {
                //递归删除子文件夹
                flag = deleteDirectory(file.absolutePath)
                if (!flag) {
                    break
                }
            }
        }

        if (!flag) {
            return false
        }
        //删除当前文件夹
        return file.delete()
    }

    /**
     * 检测文件是否已下载，已下载则返回文件路径，否则创建该资源的下载目录并返回空串
     * @downloadFile 下载文件实体
     */
    fun checkDownLoad(context: Context, downloadFile: MessageInfo?): String {
        if (null == downloadFile) {
            return ""
        }

        // 获取下载目录
        checkDownPath(context)

        // The resource id names the resource's own subfolder under the download folder.
        val fileName: String = downloadFile.resourcesId

        // With its defaults this lists folder names in downFilesPath, which the call above has
        // just set.
        val allName = getFilesAllName()
        // No folders at all, or an unreadable download folder: create the subfolder so the
        // download can be saved into it.
        if (allName.isNullOrEmpty()) {
            //  创建下载该资源的目录
            createDir(context, "", fileName)
            return ""
        }

        var matchedName = ""
        // Exact name comparison. At most one entry can match, since names within a folder are
        // unique.
        allName.forEach { name ->
            if (TextUtils.equals(name, fileName)) {
                matchedName = name
            }
        }

        if (!TextUtils.isEmpty(matchedName)) {
            // Returns the first regular file in the subfolder, e.g. ".../downFiles/42/a.pdf".
            // listFiles gives no set order, so with several files any one may come back. An
            // existing but empty subfolder yields "".
            return (getFilesAllFile("$downFilesPath$matchedName").run {
                if (isNullOrEmpty()) {
                    ""
                } else {
                    get(0).absolutePath
                }
            })
        }

        // 没有 创建下载该资源的目录
        createDir(context, "", fileName)

        return ""
    }

    /**
     *  打开文件：pdf 或者office 用WPS打开，视频用其他应用打开，图片用图片预览页打开
     */
    fun openFile(context: Context, filePath: String, isImage: Boolean = false) {
        // Branches are tried in order. An office document goes to the office viewer even when
        // isImage is true, and video is checked before image; isImage only forces the photo page
        // for other paths.
        when {
            FileTypeUtil.isWPSFile(filePath) -> {
                if (ApkTools.isWPSInstall(context)) {
                    val intent = Intent()
                    val bundle = Bundle()
                    // Extra read by the external viewer app.
                    bundle.putString("OpenMode", "Normal") // 打开模式
                    // Required for starting an activity from a non-activity Context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.action = Intent.ACTION_VIEW
                    // Targets one fixed package and activity. The catch below covers the case
                    // where it cannot be found despite the install check.
                    intent.setClassName(
                        "cn.wps.moffice_eng",
                        "cn.wps.moffice.documentmanager.PreStartActivity2"
                    ) // 去打开wps

                    val data: Uri = fileUri(context, filePath)
                    intent.data = data
                    intent.putExtras(bundle)

                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // 没安装WPS
                        e.printStackTrace()
                    }
                } else {
                    ToastUtils.showCustomToast("目前只支持WPS应用打开，请下载!")
                }
            }

            FileTypeUtil.isVideoFile(filePath) -> {
                val intent = Intent(Intent.ACTION_VIEW)
                val data: Uri = fileUri(context, filePath)
                intent.setDataAndType(data, "video/*")
                // Lets the chosen video app read the content Uri built by fileUri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }

            isImage || FileTypeUtil.isImageFile(filePath) -> {
                val intent = Intent(context, PhotoPageActivity::class.java)
                // The photo page gets a one-item list and opens at index 0 with zoom disabled.
                intent.putStringArrayListExtra("urls", arrayListOf(filePath))
                intent.putExtra("position", 0)
                intent.putExtra("isEnabledZoom", false)
                context.startActivity(intent)
            }

            else -> {
                ToastUtils.showCustomToast("不支持的文件格式")
            }
        }
    }

    /**
     * A file Uri up to Android 6, a FileProvider content Uri after, so a viewer app can open the file.
     */
    private fun fileUri(context: Context, filePath: String): Uri {
        // Through M a plain file Uri is used. From N on, passing a file Uri outside the app throws
        // FileUriExposedException, so a content Uri is built instead.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Uri.fromFile(File(filePath))
        } else {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".android7.fileprovider",
                File(filePath)
            )
        }
    }
}
