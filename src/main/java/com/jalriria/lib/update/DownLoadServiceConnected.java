/*
 * Passes a ProgressCallback to DownloadService once a bind completes, by casting the returned
 * binder to DownloadService.Binder and setting the callback on the service it returns. Nothing
 * reaches the callback before the bind completes, and a disconnect leaves the callback in place.
 */
package com.jalriria.lib.update;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class DownLoadServiceConnected implements ServiceConnection {
    private DownloadService.ProgressCallback progressCallback;

    public DownLoadServiceConnected(DownloadService.ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DownloadService.Binder downloadBinder = (DownloadService.Binder) iBinder;
        if (progressCallback != null) {
            downloadBinder.getMyService().setProgressCallback(progressCallback);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
