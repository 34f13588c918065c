/*
 * Manages a download folder under the app's external files directory, or the internal files
 * directory when external storage is not mounted, and opens files found there. checkDownPath
 * lazily fills two cached path fields, which createDir, getFilesAllName, getFilesAllFile and
 * checkDownLoad then read. It must therefore run before any helper that falls back to
 * downFilesPath. checkDownLoad uses these helpers to look for a folder named after a PunishFile's
 * resourcesId and return a file from it, creating the folder when it is absent. openFile picks a
 * viewer by file type, and fileUri turns a path into a Uri another app can read.
 */
package com.jalriria.jt.center.utils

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

import com.jalriria.jt.center.ticket.model.PunishFile
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.utils.ApkTools
import com.jalriria.library_base.utils.FileTypeUtil
import com.jalriria.library_base.utils.ToastUtils

import java.io.File

object DownFileUtil {

    /**
     * Base storage directory with a trailing slash. It is empty until checkDownPath computes it,
     * then reused for the life of the process.
     */
    private var sdCardPath = ""
    /**
     * Download root built from sdCardPath. It ends in a separator so names can be appended
     * directly, and it is empty until checkDownPath runs.
     */
    private var downFilesPath = ""

    // 检查文件夹路径是否存在如果不存在，则按 sdCardPath + "JTTicket/downFiles/" 生成路径
    fun checkDownPath(context: Context):String {

        if (sdCardPath.isEmpty()) {
            // External storage is used only when its state is MEDIA_MOUNTED; any other state sends
            // files to internal app storage.
            val file = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                context.getExternalFilesDir(null)
            } else {
                context.filesDir
            }
            // The trailing slash lets the folder names below be appended without adding a
            // separator.
            sdCardPath = file!!.absolutePath + "/"

        }
        if (downFilesPath.isEmpty()) {
            downFilesPath = sdCardPath + "JTTicket" + File.separator + "downFiles" + File.separator
        }

        // The result has the form <base>/JTTicket/downFiles/, computed once and returned unchanged
        // on later calls.
        return downFilesPath
    }

    // 创建一个目录
    // @param path 创建一个目录的路径
    // @return 已创建的目录 File 对象
    fun createDir(context: Context,path: String? = "", dirName: String): File {

        // Called first so that downFilesPath is set when path is null or empty.
        checkDownPath(context)
        val fullPath = if (path.isNullOrEmpty()) {
            downFilesPath
        } else {
            path
        }
        // The path is joined to dirName by plain concatenation, so a caller-given path must end
        // with a separator.
        val dir = File(fullPath + dirName)
        if (!dir.exists()) {
            // mkdirs also creates missing parent directories. Its result is not checked, so the
            // returned File may not exist if creation failed.
            dir.mkdirs()
        }
        return dir
    }

    // 删除所有文件夹以及指定目录下的所有文件
    // @param dir 指定目录下的所有文件
    private  fun deleteDirAndFile(dir: File?) {
        // Null and non-directories are ignored, so a plain file passed in directly is never
        // deleted here.
        if (dir == null || !dir.exists() || !dir.isDirectory) {
            return
        }
        // 列出包含子文件的目录
        val files = dir.listFiles()
        // 如果目录中没有文件，直接删除并返回
        if (files == null || files.isEmpty()) {
            dir.delete()
            return
        }
        // 删除所有文件
        for (file in files) {
            // Entries are deleted bottom-up: subdirectories are emptied recursively before the
            // parent's delete at the end, because File.delete only removes empty directories.
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                // 递归删除子目录
                deleteDirAndFile(file)
            }
        }
        // 删除所有文件后，移除父目录
        dir.delete()
    }

    // 删除指定文件
    // @param file 文件路径
    fun deleteFile(file: File?) {
        if (file != null && file.exists()) {
            file.delete()
        }
    }

    // 创建文件
    // @param path 目录名
    // @param fileName 文件名
    // @return 已创建的文件对象 File
    fun createFile(path: String ,fileName: String): File? {
        try {
            // path must end with a separator, since fileName is appended directly.
            val file = File(path + fileName)
            // 如果文件不存在，即新创建一个文件
            if (!file.exists()) {
                // 创建文件
                file.createNewFile()
            }
            // An existing file is returned as it is, without being truncated.
            return file
        } catch (e: Exception) {
            Log.e("---", "创建文件失败:$path$fileName", e)
        }
        // Reached when createNewFile throws, for example when the parent directory does not exist.
        return null
    }

    /**
     * 获取目录下所有文件或文件夹的名称
     *
     * @param path 目录路径，为空时使用 downFilesPath
     * @param isFile 是文件还是文件夹
     * @return 名称列表，目录不可读时返回 null
     */
    private fun getFilesAllName(path: String? = "", isFile: Boolean = false): List<String>? {
        // An empty path falls back to downFilesPath, which is only set after checkDownPath has
        // run.
        val fullPath = if (path.isNullOrEmpty()) {
            downFilesPath
        } else {
            path
        }
        val file = File(fullPath)
        // 文件夹列表
        val files = file.listFiles()
        // listFiles returns null when the path is not a readable directory. An existing but empty
        // directory gives an empty list instead.
        if (files == null) {
            Log.d("---","空目录")
            return null
        }
        val names: MutableList<String> = ArrayList()
        for (i in files.indices) {
            // isFile selects plain files. Otherwise every entry that is not a plain file,
            // including directories, is listed.
            if (isFile) {
                if (files[i].isFile) {
                    names.add(files[i].name)
                }
            } else {
                if (!files[i].isFile) {
                    names.add(files[i].name)
                }
            }
        }
        return names
    }
    /**
     * Returns only the plain files directly inside the directory, without descending into
     * subdirectories. It returns null when the directory cannot be listed and uses the same
     * default path as getFilesAllName.
     */
    private fun getFilesAllFile(path: String? = ""):List<File>? {
        val fullPath = if (path.isNullOrEmpty()) {
            downFilesPath
        } else {
            path
        }
        val dirFile = File(fullPath)
        val files = dirFile.listFiles() //文件夹列表
        if (files == null) {
            Log.d("---","空目录")
            return null
        }
        val list = mutableListOf<File>()
        for (i in files.indices) {
            if (files[i].isFile){
                list.add(files[i])
            }
        }
        return list
    }

    /**
     * 根据路径删除指定的目录或文件
     *
     * @param delFile 要删除的目录或文件
     * @return 删除成功返回 true，否则返回 false。
     */
    fun delete(delFile: String): Boolean {
        val file = File(delFile)
        if (!file.exists()) {
            Log.d("---","删除文件失败:" + delFile + "不存在")
            return false
        } else {
            // Files and directories go to different deleters; a directory is removed together with
            // all its contents.
            return if (file.isFile) deleteSingleFile(delFile) else deleteDirectory(delFile)
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePathName 要删除的文件的绝对路径名
     * @return 单个文件删除成功返回true，否则返回false
     */
    fun deleteSingleFile(filePathName: String): Boolean {
        val file = File(filePathName)
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        return if (file.exists() && file.isFile) {
            file.delete()
        } else {
            false
        }
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param filePath 要删除的目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    fun deleteDirectory(filePath: String): Boolean {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        var filePath = filePath
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator
        }
        val dirFile = File(filePath)
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory) {
            Log.d("---","删除目录失败:" + filePath + "不存在")
            return false
        }
        // If listFiles returns null, the directory is deleted directly. Otherwise flag stays true
        // only while every child deletion succeeds.
        var flag = true
        // 删除文件夹及其内容
        val files = dirFile.listFiles() ?: return dirFile.delete()
        // 删除目录及目录下的文件
        for (file in files) {
            // 删除子文件
            if (file.isFile) {
                // The first failed deletion stops the loop. Earlier entries stay deleted and the
                // directory itself is kept, so false can mean a partial delete.
                flag = deleteSingleFile(file.absolutePath)
                if (!flag) {
                    break
                }
            }
            // 删除子目录
            else if (file.isDirectory) {
                flag = deleteDirectory(file.absolutePath)
                if (!flag) {
                    break
                }
            }
        }
        // 删除当前目录
        return if (!flag) {
            false
        } else dirFile.delete()
    }

    /**
     * Returns the absolute path of a file already stored for this resourcesId, or an empty string
     * when there is none. In that case the folder is created so a download can be stored there.
     */
    fun checkDownLoad(context: Context,downloadFile: PunishFile?): String{
        if (downloadFile == null) return ""
        // Needed before getFilesAllName, which reads downFilesPath when called with its default
        // path.
        checkDownPath(context)
        val folderName = downloadFile.resourcesId
        var foldName: String? = ""
        val foldList = getFilesAllName()
        // An unreadable download root and an empty one are treated alike: the folder is created
        // and nothing is reported as downloaded.
        if (foldList.isNullOrEmpty()){
            Log.d("---","创建resourcesId文件夹:${createDir(context,dirName = folderName).absolutePath}")
            return ""
        }else{
            Log.d("---", "downFilesPath下的resourcesId文件夹列表:$foldList")
            Log.d("---","dirID=$folderName")
            // The loop does not break, but every match has the same name, so foldName equals
            // folderName whenever that folder is present.
            for (fileName in foldList){
                if (TextUtils.equals(fileName,folderName)){
                    foldName = fileName
                    Log.d("---","遍历到相同resourcesId文件夹=$fileName")
                }
            }
            if (!TextUtils.isEmpty(foldName)){
                val fileList = getFilesAllFile("${downFilesPath}$folderName")
                if (fileList.isNullOrEmpty()) {
                    Log.d("---","文件列表下为空:dirID=$folderName")
                }else{
                    // listFiles gives no guaranteed order, so when the folder holds several files,
                    // which one is returned is not fixed. Example: a folder 42 holding only
                    // report.pdf returns <downFilesPath>42/report.pdf.
                    val file = fileList[0]
                    Log.d("---","显示打开${file.absolutePath}")
                    return file.absolutePath
                }
            }else{
                Log.d("---","11创建ID文件夹:${createDir(context,dirName = folderName).absolutePath}")
                return ""
            }
        }
        // Reached when the folder exists but holds no files. The caller then gets an empty string,
        // just as when nothing was found.
        return ""
    }


    /**
     *  打开文件
     * @param context Context
     * @param filePath String
     * @param isImage Boolean
     */
    fun openFile(context: Context, filePath:String,isImage:Boolean = false){
        // Branch order matters. A path that FileTypeUtil classes as WPS or video uses those
        // viewers even when isImage is true; isImage only forces the image viewer for other paths.
        when{
            FileTypeUtil.isWPSFile(filePath) -> {
                if (ApkTools.isWPSInstall(context)) {
                    val intent = Intent()
                    val bundle = Bundle()
                    // OpenMode的值以实际提供为准，默认设置"Normal"
                    bundle.putString("OpenMode", "Normal")
                    // NEW_TASK lets the activity start from a Context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = Intent.ACTION_VIEW
                    // The component is named explicitly, so only that package's activity receives
                    // the intent. The Bundle adds the OpenMode extra for it.
                    intent.setClassName(
                        "cn.wps.moffice_eng",
                        "cn.wps.moffice.documentmanager.PreStartActivity2"
                    )
                    val uri: Uri = fileUri(context, filePath)
                    intent.data = uri
                    intent.putExtras(bundle)
                    // This branch and the video branch catch ActivityNotFoundException. The image
                    // branch lets it reach the caller.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                } else {
                    ToastUtils.showCustomToast("目前只支持WPS应用打开，请下载!")
                }
            }
            FileTypeUtil.isVideoFile(filePath)->{
                val intent = Intent(Intent.ACTION_VIEW)
                // The path is turned into a file or content Uri that the viewer can resolve.
                val uri: Uri = fileUri(context, filePath)
                intent.setDataAndType(uri, "video/*")
                // Lets the receiving player read the content Uri produced by FileProvider.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            isImage || FileTypeUtil.isImageFile(filePath)->{
                // The in-app viewer gets the raw path in a one-element list, so no Uri is built
                // here; position 0 selects that only entry.
                val intent = Intent(context, PhotoPageActivity::class.java)
                intent.putStringArrayListExtra("urls", arrayListOf(filePath))
                intent.putExtra("position", 0)
                intent.putExtra("isEnabledZoom", false)
                context.startActivity(intent)
            }
            else -> {
                // Files that match no branch only produce a toast.
                ToastUtils.showCustomToast("不支持的文件格式")
            }
        }
    }

    /**
     * A file Uri up to Android 6, a FileProvider content Uri after, so a viewer app can open the file.
     */
    private fun fileUri(context: Context, filePath: String): Uri {
        // From Android 7, passing a file Uri to another app can throw FileUriExposedException,
        // hence the switch to content Uris.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Uri.fromFile(File(filePath))
        } else {
            // getUriForFile throws IllegalArgumentException if no provider with this authority is
            // declared, or if the file lies outside that provider's configured paths.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".android7.fileprovider",
                File(filePath)
            )
        }
    }
}
