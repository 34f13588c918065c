/*
 * Classifies a path or URL by its ending with precompiled regexes. Each check returns false for
 * null or empty input; otherwise the whole string must match. openFile uses the WPS, video and
 * image checks, in that order, to choose a viewer.
 */
package com.jalriria.webview.crm.utils

import android.text.TextUtils
import java.util.regex.Pattern

object FileTypeUtil {

    //文件扩展名
    private val IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp|JPEG|PNG|JPG)")
    /**
     * With matches(), the lazy prefix and the group only require the string to end in a listed
     * word, and no dot is needed. So "clipmp4" matches, "a.mp4?t=1" does not, and "a.Mp4" fails
     * because only the listed letter cases count.
     */
    private val VIDEO_URL = Pattern.compile(".*?(mp4|wmv|avi|rmvb|MP4|WMV|AVI|RMVB)")
    private val PDF_URL = Pattern.compile(".*?(pdf|PDF)")
    private val DOC_URL = Pattern.compile(".*?(DOC|doc|docx|DOCX)")
    private val PPT_URL = Pattern.compile(".*?(ppt|PPT|pptx|PPTX)")
    private val XLS_URL = Pattern.compile(".*?(xls|XLS|XLSX|xlsx)")
    /**
     * Covers the pdf, doc, ppt and xls forms plus dotx and txt; pdf is included, so openFile sends
     * pdf files to WPS.
     */
    private val WPS_URL = Pattern.compile(".*?(pdf|PDF|DOC|doc|docx|DOCX|ppt|PPT|pptx|PPTX|xls|XLS|xlsx|XLSX|dotx|DOTX|txt|TXT)")
    /**
     * Lower case only: "a.TXT" fails here but passes WPS_URL.
     */
    private val TXT_URL = Pattern.compile(".*?(txt|json|log)")
    private val APK_URL = Pattern.compile(".*?(apk)")
    private val ZIP_URL = Pattern.compile(".*?(zip|ZIP|RAR|rar)")

    /**
     * 根据扩展名来判断文件的类型
     * @param uri 文件路径
     * @return true:是图片、false：不是图片
     */
    fun isImageFile(uri: String?): Boolean {
        if (uri == null) return false
        // Example: "a.JPG" and "a.gif" match, but "a.GIF" does not, because the upper-case forms
        // omit GIF and BMP.
        return !TextUtils.isEmpty(uri) && IMG_URL.matcher(uri).matches()
    }

    /**
     * 根据扩展名来判断文件的类型
     * @param uri 文件路径
     * @return true:是视频、false：不是视频
     */
    fun isVideoFile(uri: String?): Boolean {
        if (uri == null) return false
        return !TextUtils.isEmpty(uri) && VIDEO_URL.matcher(uri).matches()
    }

    /**
     * 根据扩展名来判断文件的类型
     * @param uri 文件路径
     * @return true:是PDF文件、false：不是PDF文件
     */
    fun isPDFFile(uri: String?): Boolean {
        if (uri == null) return false
        return !TextUtils.isEmpty(uri) && PDF_URL.matcher(uri).matches()
    }

    /**
     * 根据扩展名来判断文件的类型
     * @param uri 文件路径
     * @return true:是WPS文件、false：不是WPS文件
     */
    fun isWPSFile(uri: String?): Boolean {
        if (uri == null) return false
        return !TextUtils.isEmpty(uri) && WPS_URL.matcher(uri).matches()
    }

    /**
     * 根据扩展名来判断文件的类型
     * @param uri 文件路径
     * @return true:是DOC文件、false：不是DOC文件
     */
    fun isDOCFile(uri: String?): Boolean {
        if (uri == null) return false
        return !TextUtils.isEmpty(uri) && DOC_URL.matcher(uri).matches()
    }

    /**
     * 根据扩展名来判断文件的类型
     * @param uri 文件路径
     * @return true:是PPT文件、false：不是PPT文件
     */
    fun isPPTFile(uri: String?): Boolean {
        if (uri == null) return false
        return !TextUtils.isEmpty(uri) && PPT_URL.matcher(uri).matches()
    }

    /**
     * 根据扩展名来判断文件的类型
     * @param uri 文件路径
     * @return true:是XLS文件、false：不是XLS文件
     */
    fun isXLSFile(uri: String?): Boolean {
        if (uri == null) return false
        return !TextUtils.isEmpty(uri) && XLS_URL.matcher(uri).matches()
    }

    fun isTXTFile(uri: String?): Boolean {
        if (uri == null) return false
        return !TextUtils.isEmpty(uri) && TXT_URL.matcher(uri).matches()
    }
}
