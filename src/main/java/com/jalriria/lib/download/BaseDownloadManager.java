/*
 * Downloads one file over HTTP with OkHttp and streams it into the save file held by
 * BaseParameter. download checks the URL and the target file, builds a request with an
 * authorization header and enqueues it. The response is handled later on an OkHttp thread, where
 * save copies the body to disk. Progress and the finished signal come from the interceptor's
 * wrapped body while save reads it, and failures are reported through the shared
 * DownloadFailListener.
 */
package com.jalriria.lib.download;

import android.text.TextUtils;

import com.jalriria.library_base.utils.SPUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @Description: 下载管理器
 */
public class BaseDownloadManager extends BaseParameter {

    public BaseDownloadManager() {
        if (mOkHttpClient == null) {
            // The client is built once per manager from the timeouts, retry flag and interceptor
            // that BaseParameter's field initializers have already set, so changing those fields
            // later does not affect it.
            mOkHttpClient = getOkHttpClient();
        }
    }

    private Call mCall;
    private OkHttpClient mOkHttpClient;

    /**
     * 设置监听，这里面的回调如果想在主线程中处理，需要开发者自己处理
     *
     * @param listener
     */
    public void setDownloadFailListener(DownloadFailListener listener) {
        mDownloadFailListener = listener;
    }


    private Call newCall(String path) {
        // The token is read on every call, so a value stored after the manager was created is
        // still sent.
        String token = SPUtils.getString("token_casual", "");
        Request request = new Request.Builder().url(path).addHeader("Authorization",token).build();
        return mOkHttpClient.newCall(request);
    }

    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(interceptor)
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 下载apk
     *
     * @param url 下载路径
     */
    public void download(String url) {
        // The checks run before any request: first an empty URL, then a missing save file. Each is
        // reported to the listener and ends the call with nothing sent.
        if (TextUtils.isEmpty(url)) {
            if (mDownloadFailListener != null) {
                mDownloadFailListener.downloadFail(new Exception("下载链接为空!"));
            }
            return;
        }
        if (mSaveFile == null) {
            if (mDownloadFailListener != null) {
                mDownloadFailListener.downloadFail(new Exception("保存APK的文件夹不存在!"));
            }
            return;
        }
        setUrl(url);
        mCall = newCall(url);
        //开始下载
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mDownloadFailListener != null) {
                    mDownloadFailListener.downloadFail(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx reply is closed here so its connection is released, and save is never
                // reached, so no file is written.
                if (!response.isSuccessful()) {
                    response.close();
                    if (mDownloadFailListener != null) {
                        mDownloadFailListener.downloadFail(new Exception("下载失败!"));
                    }
                    return;
                }
                save(response);
            }
        });
        //在这里可以选择开启服务，或者把下载任务加入线程池
        startDownLoad();
    }

    protected void startDownLoad() {
    }

    /**
     * 取消
     */
    protected void cancel() {
        if (mCall != null && !mCall.isCanceled()) {
            mCall.cancel();
        }
    }

    /**
     * 保存APK
     *
     * @param response
     */
    private void save(Response response) {
        ResponseBody body = response.body();
        // A missing body returns without calling either listener.
        if (body == null) return;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = body.byteStream();
            fileOutputStream = new FileOutputStream(mSaveFile);
            int len = 0;
            byte[] buff = new byte[1024];
            // Reading drives the wrapped source, which reports progress per chunk and calls the
            // finish callback when read returns -1, so success is signalled from there rather than
            // from this method.
            while ((len = inputStream.read(buff)) != -1) {
                fileOutputStream.write(buff, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mDownloadFailListener != null) {
                mDownloadFailListener.downloadFail(new Exception("下载失败!"));
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            body.close();
        }
    }
}
