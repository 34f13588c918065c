/*
 * Holds the settings and listeners shared by the download manager: timeouts, retry flag, target
 * file, URL and the network interceptor. The interceptor reads the listener fields when each
 * response arrives, so listeners set through setListener after the client is built still receive
 * progress and failures.
 */
package com.jalriria.lib.download;

import android.content.Context;

import com.jalriria.lib.utils.FilePathUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseParameter {

    /**
     * 进度
     */
    protected ProgressResponseListener mProgressListener;
    /**
     * 下载失败
     */
    protected DownloadFailListener mDownloadFailListener;
    /**
     * 下载保存的文件
     */
    protected File mSaveFile;
    /**
     * 默认为true, 连接失败时重试
     */
    protected boolean retryOnConnectionFailure = true;
    /**
     * 单位 s
     */
    protected int connectTimeout = 30;
    protected int writeTimeout = 30;
    protected int readTimeout = 30;
    /**
     * 下载链接
     */
    protected String mUrl = "";
    /**
     * 默认为true, 如果存在目标文件就先删除
     */
    protected boolean mDelectedSaveFile = true;

    /**
     * 重要, 拦截器, 包装原始response, 使它能够回调下载进度
     */
    protected Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            Response response = chain.proceed(request);

            // Each network response, successful or not, has its body replaced by a
            // ProgressResponseBody, and the original body is then read through that wrapper.
            return response.newBuilder()
                    .body(new ProgressResponseBody(response.body(), mProgressListener, mDownloadFailListener))
                    .build();
        }
    };

    public void setListener(ProgressResponseListener progressListener, DownloadFailListener mDownloadFailListener) {
        mProgressListener = progressListener;
        this.mDownloadFailListener = mDownloadFailListener;
    }

    public String getUrl() {
        return this.mUrl;
    }

    protected void setUrl(String url) {
        this.mUrl = url;
    }

    public File getSaveFile() {
        return mSaveFile;
    }

    /**
     * 设置保存的路径
     *
     * @param savefile
     */
    public void setSaveFile(File savefile) {
        if (savefile != null && savefile.exists()) {
            //删除以前文件
            savefile.delete();
        }
        this.mSaveFile = savefile;
    }

    public File getApkDownLoadFile(String key, Context context, String versionName) {
        String downloadApkDir = FilePathUtil.getDownloadApkDir();
        // Example: key "jt_" and version "1.2.0" give "jt_1.2.0.apk" in the download directory.
        return new File(downloadApkDir, key + versionName + ".apk");
    }

}
