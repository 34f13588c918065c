/*
 * IntentService that downloads the update APK and acts as both progress and failure listener for
 * its BaseDownloadManager. onCreate builds the manager and the target file. onHandleIntent reads
 * the URL and force flag, shows a notification for non-forced updates and enqueues the download.
 * Progress then goes to the bound ProgressCallback when the update is forced, or to the
 * notification otherwise. Finishing stores the file path under "update_version" for
 * AppUpdateHelper, and failures are handled on the main thread.
 */
package com.jalriria.lib.update;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.jalriria.lib.common.utils.compatible.Notification8;
import com.jalriria.lib.download.BaseDownloadManager;
import com.jalriria.lib.download.DownloadFailListener;
import com.jalriria.lib.download.ProgressResponseListener;
import com.jalriria.lib.download.R;
import com.jalriria.lib.utils.DownloadFileIOUtils;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.io.File;

/**
 * @Description: 下载文件服务
 */
public class DownloadService extends IntentService implements ProgressResponseListener, DownloadFailListener {

    //apk下载url
    public static final String CONSTANT_URL = "constant_url";
    public static final String CONSTANT_FORCE_UPDATE = "constant_force_update";
    //apk名字
    public static final String CONSTANT_APK_NAME = "constant_apk_name";
    public static final Boolean FORCED_UPDATE = true;
    public static final Boolean NEED_UPDATE = true;

    /**
     * Holds the last percent reported; because it starts at 0, a 0% reading is never pushed.
     */
    private int lastProgress;
    public DownloadService() {
        super("DownloadService");
    }

    private BaseDownloadManager mDownloadManager;
    private File file;
    private Boolean mForceUpdate;
    private ProgressCallback progressCallback;
    /**
     * Guards onResponseFinish so the success steps run at most once per service instance.
     */
    private boolean hasSuccess = false;

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onResponseProgress(long currentRead, long contentLength) {
        // OkHttp gives -1 when the length is unknown, so no percentage can be computed.
        if (contentLength <= 0) {
            return;
        }
        // Example: 512000 of 2048000 bytes gives 25, and later reads that still give 25 are
        // dropped by the check below.
        int progress = (int) (currentRead * 100 / contentLength);
        if (lastProgress != progress) {
            updateProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    public void onResponseFinish() {
        if (!hasSuccess) {
            hasSuccess = true;
            if (progressCallback != null) {
                progressCallback.onDownLoadSuccess(file);
            }
            // AppUpdateHelper later reads this path to reuse the downloaded file.
            SPUtils.putString("update_version", file.getAbsolutePath());
            if (!mForceUpdate) {
                Notification8.INSTANCE.cancelNotify();
            }
        }
    }

    @Override
    public void downloadFail(final Exception e) {
        // Failures arrive on OkHttp threads; posting to the main looper lets the toast and the
        // callback run on the UI thread.
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                //delete loading apk.
                DownloadFileIOUtils.get();
                ToastUtils.showCustomToast("下载失败,请检查网络!");
                // The partly written APK is removed so a later start does not find it and install
                // it.
                if (file != null && file.exists()) {
                    file.delete();
                }
                if (progressCallback != null) {
                    progressCallback.onDownLoadFail();
                }
            }
        });

    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDownloadManager = new BaseDownloadManager();
        // The file name uses the running app's version, which AppUpdateHelper later compares to
        // decide whether the saved APK can be reused.
        file = mDownloadManager.getApkDownLoadFile("jt_", this, AppUtils.getVersionName(AppUtils.getApplicationContext()));
        mDownloadManager.setSaveFile(file);
        mDownloadManager.setListener(this, this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra(CONSTANT_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The flag is set before the download starts so the listeners see it; it defaults to false
        // when the extra is missing.
        mForceUpdate = intent.getBooleanExtra(CONSTANT_FORCE_UPDATE, false);
        String apkName = intent.getStringExtra(CONSTANT_APK_NAME);
        if (apkName != null) {
            // An explicit APK name replaces the file chosen in onCreate.
            file = DownloadFileIOUtils.get().getDownLoadAPKFile(apkName);
            mDownloadManager.setSaveFile(file);
        }
        if (!mForceUpdate) {
            Notification8.INSTANCE.notifyNotification(this, "JT", R.drawable.ic_launcher);
        }
        // Returns once the call is enqueued; the work continues on OkHttp threads after this
        // method ends.
        mDownloadManager.download(url);
    }


    /**
     * 更新进度
     *
     * @param progress
     */
    private void updateProgress(int progress) {
        // Forced updates show progress in the dialog through the callback; other updates refresh
        // the notification.
        if (mForceUpdate) {
            if (progressCallback != null) {
                progressCallback.onDownLoading(progress);
            }
        } else {
            Notification8.INSTANCE.notifyNotification(this, progress);
        }
    }

    public String substring(String str) {
        return str.substring(str.lastIndexOf("/") + 6 + 1, str.length() - 4);
    }

    public interface ProgressCallback {
        /**
         * 下载成功
         */
        void onDownLoadSuccess(File file);

        /**
         * 下载失败
         */
        void onDownLoadFail();

        /**
         * 下载中
         */
        void onDownLoading(int progress);
    }

    public class Binder extends android.os.Binder {
        public DownloadService getMyService() {
            // Lets a client in the same process reach this service instance directly, as
            // DownLoadServiceConnected does.
            return DownloadService.this;
        }
    }
}
