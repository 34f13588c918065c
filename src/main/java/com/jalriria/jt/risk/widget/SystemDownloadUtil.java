package com.jalriria.jt.risk.widget;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * 系统下载：交给 DownloadManager，保存到应用外部目录的 Download 下
 */
public class SystemDownloadUtil {

    /**
     * Queues the download and returns its DownloadManager id. The file lands in the app's own
     * external Download directory under fileName, where FileUtils.getSavedAccessibleFile looks.
     */
    public static long download(Context context, String url, String fileName, String description, String mimeType) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setDescription(description);
        request.setMimeType(mimeType);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
