package com.jalriria.webview.crm.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.webview.crm.model.DownLoadFileInfo
import com.jalriria.webview.ext.logd
import com.jalriria.webview.ext.loge
import com.jalriria.webview.ext.toast
import java.io.File

object DownFileUtil {

    /**
     * Root path ending in "/"; checkDownPath fills it, and downFilesPath below, only while empty,
     * so a non-empty value set earlier is kept. downFilesPath also always ends with a separator,
     * which callers rely on when appending names.
     */
    var sdCardPath: String = ""

    //下载文件保存的根目录
    var  downFilesPath = ""

    //检测文件创建目录
    private fun checkDownPath(context: Context){

        if(sdCardPath.isEmpty()) {

            // Uses the app-specific external directory when storage is mounted, otherwise the
            // internal files directory.
            sdCardPath = (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                context.getExternalFilesDir(null)!!.absolutePath
            } else {
                context.filesDir.absolutePath
            }) + "/"
        }
        // Example: with sdCardPath "/x/" this yields "/x/HPCRM/downFiles/".
        if(downFilesPath.isEmpty()) downFilesPath = sdCardPath + "HPCRM" + File.separator + "downFiles" + File.separator
    }

    /**
     * 支持同时创建多层目录
     * @param path 默认是“”,手动指定是从哪个根目录开始
     * @param dirName 文件夹名称,形如“test1/test2/test3”
     * @return  创建后的文件对象File
     */
    fun createDir(context: Context, path: String? = "", dirName: String): File{
        checkDownPath(context)
        // path and dirName are joined with no separator, so a caller-given path must end with one.
        // A dirName like "a/b" creates both levels, but the mkdirs result is not checked, so the
        // returned File may not exist.
        val file = File((if(path.isNullOrEmpty()) downFilesPath else path)  + dirName)
        if(!file.exists()) file.mkdirs()
        return  file
    }

    //删除文件及目录
    fun deleteDirAndFile(dir: File?){
        // Only existing directories are handled; null or a plain file is ignored, and delete
        // results are not checked.
        if(dir != null && dir.exists() && dir.isDirectory){
            val files = dir.listFiles()
            // listFiles gives null on an I/O error; null and empty both just remove the directory
            // itself.
            if(files == null || files.isEmpty()) {
                dir.delete()
                return
            }
            for (file in files){
                if(file.isFile)file.delete()
                else if(file.isDirectory){
                    deleteDirAndFile(file)
                }
            }
            // Runs last because File.delete cannot remove a directory that still has entries.
            dir.delete()
        }
    }

    //删除文件
    fun deleteFile(file: File?){
        if(file!=null && file.exists())file.delete()
    }

    //创建文件

    /**
     * @return 创建后的文件对象File
     */
    fun createFile(path: String, fileName: String): File?{
        return  try {
            // The parts are concatenated as is, so path needs a trailing separator. createNewFile
            // does not create missing parents, and its IOException ends in the catch below. An
            // existing file is returned untouched.
            val file  = File(path + fileName)
            if(!file.exists()){
                file.createNewFile()
            }
            file
        } catch (e: Exception){
            "创建文件失败:$path$fileName ${e.message}".loge()
            null
        }
    }

    //获取文件夹文件

    /**
     *
     * @param path 路径
     * @param isFile true: 文件，false:文件夹
     */
     private  fun getFilesAllName(path: String? = "", isFile: Boolean = false): List<String>?{
        // Lists one level only. null means the path is not a readable directory; an empty list
        // means no matching entries.
        val file = File(if(null == path || path.isEmpty()) downFilesPath else path)
        val files = file.listFiles()
        if(null == files) {
            "空目录".logd()
            return null
        }
        val s = ArrayList<String>()
        for (f in files){
            var temp = f
            // With isFile false, every entry that is not a regular file is kept, which selects
            // subfolders.
            if(isFile){
                (temp.isFile).let {
                    if(it) s.add(f.name)
                }
            } else{
                (!temp.isFile).let {
                    if(it) s.add(f.name)
                }
            }

        }
        return s
    }

    //获取文件夹文件

    /**
     * @param path 默认是“”,手动指定是从哪个根目录开始
     */
    private  fun getFilesAllFile(path: String? = ""): List<File>?{
        val file = File(if(null == path || path.isEmpty()) downFilesPath else path)
        val files = file.listFiles()
        if(null == files) {
            "空目录".logd()
            return null
        }
        val s = ArrayList<File>()
        for (f in files){
            f.isFile.let {
                if(it) s.add(f)
            }
        }
        return s
    }

    //删除文件或文件夹
    fun delete(delFile: String): Boolean{
        val file = File(delFile)
        var isDel = false
        if(!file.exists()){
            "删除文件失败:${delFile}不存在".logd()
            return isDel
        } else{
            // Dispatches on type, so directories go through the recursive deleteDirectory.
            if(file.isFile){
                isDel = deleteSingleFile(delFile)
            } else{
                isDel = deleteDirectory(delFile)
            }
            return isDel

        }
    }

    //删除单个文件
    fun deleteSingleFile(filePathName: String): Boolean{
        val file = File(filePathName)
        return if(file.exists() && file.isFile){
            file.delete()
        } else false
    }

    //删除文件夹及其所有内容
    fun deleteDirectory(filePath: String): Boolean{
        var filePath = filePath
        var flag = false
        if(!filePath.endsWith(File.separator)){
            filePath = filePath + File.separator
        }
        val dirFile = File(filePath)
        if(!dirFile.exists() || !dirFile.isDirectory){
            "删除目录失败:${filePath}不存在".logd()
            return false
        }
        flag  = true
        val files = dirFile.listFiles()
        //空目录直接删除
        if(files == null || files.isEmpty()){
            return dirFile.delete()
        }
        //删除文件夹的所有文件包括子目录
        for (file in files){

            val temp = file
            if(temp.isFile){
                //删除子文件

                flag = deleteSingleFile(temp.absolutePath)
                // Stops at the first child that fails to delete and returns false, leaving later
                // entries and this directory in place.
                if(!flag) break
            } else  if(temp.isDirectory){
                //删除子目录

                flag = deleteDirectory(temp.absolutePath)
                if(!flag) break
            }
        }
        if(!flag){
            return false
        }
        //删除当前目录
        return  if(dirFile.delete()){
            true
        } else false
    }

    //检测文件是否存在并删除

    /**
     * @param downloadFile 下载对象
     */
    fun checkDownLoad(context: Context, downloadFile: DownLoadFileInfo?): Boolean{
        // true means the stored file is complete and usable; false means a download is needed. A
        // null item returns true.
        if(null == downloadFile) return true
        checkDownPath(context)
        val delDirName = downloadFile.id
        val newestDirName = downloadFile.updateDate
        // Lists the id folders under downFilesPath, which checkDownPath above must have set.
        val listDir = getFilesAllName()

        if(listDir == null || listDir.isEmpty()){
            //如果是空文件夹，直接创建

            val dir = createDir(context, dirName = delDirName)
            createDir(context, dir.absolutePath + "/", newestDirName)
            return  false
        }
        var isDel = false
        // Sets isDel when any folder name equals the id; return@forEachIndexed only moves on to
        // the next entry.
        listDir.forEachIndexed() { index, s->
            if(TextUtils.equals(s, delDirName)){
                isDel = true
                return@forEachIndexed
            }
        }
        if(isDel){
            //如果文件存在，判断内部的文件是否相同
            val subPath  = downFilesPath + delDirName
            val listFile = getFilesAllName(subPath)
            if(null == listFile || listFile.isEmpty()){
                //如果没有文件，按照规定创建
                createDir(context, "$subPath/", newestDirName)
                return false
            }
            //如果存在，判断是不是最新的文件
            val oldDirName = listFile.get(0)
            // Each id folder keeps one version folder, because an outdated one is deleted before
            // the new one is made. Example: stored "v1" and server "v2" deletes v1 recursively,
            // creates v2 and returns false.
            if(oldDirName != newestDirName){
                //如果不是最新的，删除再创建
                delete("$subPath/$oldDirName")
                createDir(context, "$subPath/", newestDirName)
                return false
            }

            //如果是最新的文件,判断文件是否下载完整
            val fileList = getFilesAllFile("$subPath/$newestDirName")
            if(null == fileList || fileList.isEmpty()){
                //直接下载
                return  false
            }
            // Compares byte length with the server fileSize. Equal values, such as 2048 and 2048,
            // return true. Otherwise the partial file is deleted and false requests a fresh
            // download.
            val localVersionFile = fileList.get(0)
            val serverFileSize = downloadFile.fileSize
            val localFileSize  = localVersionFile.length()
            return if(localFileSize == serverFileSize.toLong()){
                //相同
                true
            } else {
                //不相同，重新下载
                deleteFile(localVersionFile)
                false
            }

        } else{
            //如果文件不存在，创建目录
            val dir = createDir(context, dirName = delDirName )
            createDir(context, "${dir.absolutePath}/", newestDirName)
            return  false
        }

    }

    /**
     * 打开文件
     * @param context 上下文
     * @param filePath 文件全路径
     */
    fun openFile(context: Context, filePath: String){
        // WPS-type endings are tested first, then video, then image; anything else gets a toast.
        if(FileTypeUtil.isWPSFile(filePath)){
            if(ApkTools.isWPSInstall(context)){
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString("OpenMode", "Normal")

                // NEW_TASK lets this start from a non-Activity context. The class name targets a
                // fixed activity in the WPS package, which receives OpenMode as an extra.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = Intent.ACTION_VIEW
                intent.setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity2")
                val uri: Uri = fileUri(context, filePath)
                uri.toString().loge()
                intent.data = uri
                intent.putExtras(bundle)
                // A missing target activity is only printed, so the user gets no message.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } else{
                "目前只支持WPS应用打开，请下载!".toast()
            }
        } else if(FileTypeUtil.isVideoFile(filePath)){
            val intent = Intent( Intent.ACTION_VIEW )
            val uri: Uri = fileUri(context, filePath)
            intent.setDataAndType( uri, "video/*" )
            // Lets the player read the content Uri that fileUri returns on newer releases.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } else if(FileTypeUtil.isImageFile(filePath)){
            Intent(context, PhotoPageActivity::class.java)
                    .apply {
                        // The image viewer receives the raw path, not a Uri, as a one-item list
                        // opened at index 0.
                        putStringArrayListExtra("urls", arrayListOf(filePath))
                        putExtra("position", 0)
                        putExtra("isEnabledZoom", false)
                    }
                    .run { context.startActivity(this) }
        }
        else{
            "不支持的文件格式".toast()
        }
    }

    /**
     * A file Uri up to Android 6, a FileProvider content Uri after, so a viewer app can open the file.
     */
    private fun fileUri(context: Context, filePath: String): Uri {
        // The authority must match a FileProvider the app declares. getUriForFile throws
        // IllegalArgumentException for a file outside the paths that provider exposes.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Uri.fromFile(File(filePath))
        } else {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".android7.fileprovider",
                File(filePath)
            )
        }
    }
}
