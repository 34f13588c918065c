package com.jalriria.jt.risk.widget

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * 将uri转换为文件路径
 */
class FilePathRequest {
  /**
   * This returns a filesystem path for document, content and file URIs, or null when the URI
   * cannot be resolved.
   */
  fun getPath(context: Context, uri: Uri): String? {
    val isKitKatEnable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

    // DocumentsContract exists only from KitKat, so older devices go straight to the scheme
    // checks.
    if (isKitKatEnable && DocumentsContract.isDocumentUri(context, uri)) {
      when {
        isExternalStorageDocument(uri) -> {
          val docId = DocumentsContract.getDocumentId(uri)
          // The document id has the form "volume:relative/path", so "primary:Download/a.pdf"
          // yields the storage root plus "/Download/a.pdf". Volumes other than primary fall
          // through to null.
          val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
          val type = split[0]
          if ("primary".equals(type, ignoreCase = true)) {
            return Environment.getExternalStorageDirectory().toString() + "/" + split.getOrElse(1) { "" }
          }
        }
        isDownloadsDocument(uri) -> {
          val id = DocumentsContract.getDocumentId(uri)
          // The downloads document id is parsed as a number, and a non-numeric id gives null.
          val contentUri = ContentUris.withAppendedId(
            Uri.parse("content://downloads/public_downloads"),
            id.toLongOrNull() ?: return null
          )
          return getDataColumn(context, contentUri, null, null)
        }
        isMediaDocument(uri) -> {
          val docId = DocumentsContract.getDocumentId(uri)
          val item = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
          val type = item[0]
          var contentUri: Uri? = null

          // Only the image, video and audio types map to a MediaStore collection.
          when (type) {
            "image" -> {
              contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            "video" -> {
              contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            "audio" -> {
              contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
          }

          val selection = "_id=?"
          // item[1] is the row id, bound as an argument instead of being concatenated into the
          // selection.
          val selectionArgs = arrayOf(item[1])
          return getDataColumn(context, contentUri ?: return null, selection, selectionArgs)
        }
      }
    } else if ("content".equals(uri.scheme, ignoreCase = true)) {
      return getDataColumn(context, uri, null, null)
    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
      return uri.path
    }

    return null
  }

  /**
   * Get the value of the data column for this Uri. This is useful for MediaStore Uris and other
   * file-based ContentProviders.
   *
   * @param context       The context.
   * @param uri           The Uri to query.
   * @param selection     (Optional) Filter used in the query.
   * @param selectionArgs (Optional) Selection arguments used in the query.
   * @return The value of the _data column, which is typically a file path.
   */
  fun getDataColumn(
    context: Context, uri: Uri?, selection: String?,
    selectionArgs: Array<String>?
  ): String? {

    // The finally block closes the cursor even when the method returns from inside try.
    var cursor: Cursor? = null
    val column = "_data"
    val projection = arrayOf(column)

    try {
      cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
      // Only the first row is read, and an empty result gives null.
      if (cursor != null && cursor.moveToFirst()) {
        // This throws IllegalArgumentException if the provider does not expose a _data column.
        val columnIndex = cursor.getColumnIndexOrThrow(column)
        return cursor.getString(columnIndex)
      }
    } finally {
      cursor?.close()
    }
    return null
  }


  /**
   * @param uri The Uri to check.
   * @return Whether the Uri authority is ExternalStorageProvider.
   */
  fun isExternalStorageDocument(uri: Uri): Boolean {
    return "com.android.externalstorage.documents" == uri.authority
  }

  /**
   * @param uri The Uri to check.
   * @return Whether the Uri authority is DownloadsProvider.
   */
  fun isDownloadsDocument(uri: Uri): Boolean {
    return "com.android.providers.downloads.documents" == uri.authority
  }

  /**
   * @param uri The Uri to check.
   * @return Whether the Uri authority is MediaProvider.
   */
  fun isMediaDocument(uri: Uri): Boolean {
    return "com.android.providers.media.documents" == uri.authority
  }
}
