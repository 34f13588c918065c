/*
 * Classifies a path or URL by its trailing extension, using precompiled regex patterns. Each check
 * returns false for null or empty input and otherwise requires a full-string match of the form
 * ".*?(ext|...)". That form only requires the string to end with one of the listed alternatives,
 * and no dot is required before it. So "a/b.png" and "mypng" both match, while "a.Png" does not,
 * because only the listed letter cases are accepted.
 */
package com.jalriria.library_base.utils

import java.util.regex.Pattern

object FileTypeUtil {


    /**
     * 图片
     */
    private val IMG_URL =
        Pattern.compile(".*?(gif|jpeg|png|jpg|bmp|JPEG|PNG|JPG)")

    /**
     * 视频
     */
    private val VIDEO_URL =
        Pattern.compile(".*?(mp4|wmv|avi|rmvb|MP4|WMV|AVI|RMVB)")

    /**
     * PDF
     */
    private val PDF_URL: Pattern = Pattern.compile(".*?(pdf|PDF)")

    /**
     * DOC
     */
    private val DOC_URL: Pattern = Pattern.compile(".*?(DOC|doc|docx|DOCX)")

    /**
     * PPT
     */
    private val PPT_URL: Pattern = Pattern.compile(".*?(ppt|PPT|pptx|PPTX)")

    /**
     * XLS
     */
    private val XLS_URL: Pattern = Pattern.compile(".*?(xls|XLS|XLSX|xlsx)")

    /**
     * WPS
     */
    private val WPS_URL: Pattern = Pattern.compile(".*?(pdf|PDF|DOC|doc|docx|DOCX|ppt|PPT|pptx|PPTX|xls|XLS|xlsx|XLSX|dotx|DOTX|txt|TXT)")


    /**
     * TXT
     */
    private val TXT_URL: Pattern = Pattern.compile(".*?(txt|json|log)")

    /**
     * APK
     */
    private val APK_URL: Pattern = Pattern.compile(".*?(apk)")

    /**
     * 压缩文件 RAR,ZIP
     */
    private val ZIP_URL: Pattern = Pattern.compile(".*?(zip|ZIP|RAR|rar)")


    fun isImageFile(uri: String?): Boolean {
        // A null input returns false before any pattern is consulted.
        uri?:return false
        // matches() must consume the whole string, so "photo.jpg?x=1" is rejected because the
        // extension is not the last thing in it.
        return if (uri.isNotEmpty()) IMG_URL.matcher(uri).matches() else false
    }

    fun isVideoFile(uri: String?): Boolean {
        uri?:return false
        return if (uri.isNotEmpty()) VIDEO_URL.matcher(uri).matches() else false
    }

    fun isPDFFile(uri: String?): Boolean {
        uri?:return false
        return if (uri.isNotEmpty()) PDF_URL.matcher(uri).matches() else false
    }

    fun isWPSFile(uri: String?): Boolean {
        uri?:return false
        // The WPS pattern also covers the PDF, DOC, PPT and XLS extensions plus dotx and txt, so a
        // ".docx" path answers true here and in isDOCFile.
        return if (uri.isNotEmpty()) WPS_URL.matcher(uri).matches() else false
    }

    fun isDOCFile(uri: String?): Boolean {
        uri?:return false
        return if (uri.isNotEmpty()) DOC_URL.matcher(uri).matches() else false
    }

    fun isPPTFile(uri: String?): Boolean {
        uri?:return false
        return if (uri.isNotEmpty()) PPT_URL.matcher(uri).matches() else false
    }

    fun isXLSFile(uri: String?):Boolean {
        uri?:return false
        return if (uri.isNotEmpty()) XLS_URL.matcher(uri).matches() else false
    }

    fun isTXTFile(uri: String?) :Boolean{
        uri?:return false
        // Only lowercase txt, json and log are listed here, so "NOTES.TXT" returns false.
        return if (uri.isNotEmpty()) TXT_URL.matcher(uri).matches() else false
    }
}
