package com.jalriria.jt.risk.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.jalriria.library_base.utils.ToastUtils;

import java.io.File;
import java.util.Locale;

/**
 * 打开本地文件：按扩展名得到 MIME 类型，交给能查看它的应用
 */
public class OpenFileUtil {

    /**
     * MIME type from the file name's extension, e.g. "a.pdf" gives "application/pdf". Unknown or
     * missing extensions give the wildcard type that any viewer accepts.
     */
    public static String getMimeTypeByFileName(String fileName) {
        String any = "*/*";
        if (TextUtils.isEmpty(fileName) || !fileName.contains(".")) {
            return any;
        }
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return TextUtils.isEmpty(type) ? any : type;
    }

    /**
     * Opens the file at path with an app that views its type; from Android N the file goes out
     * through the app's FileProvider.
     */
    public static void openFileByPath(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showToast("文件不存在");
            return;
        }
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.jalriria.assets.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMimeTypeByFileName(file.getName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("没有可以打开该文件的应用");
        }
    }
}
