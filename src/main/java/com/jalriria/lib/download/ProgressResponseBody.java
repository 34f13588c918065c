/*
 * Wraps a response body so that reading it reports progress. Type and length pass through
 * unchanged, and source hands out a buffered source over a forwarding source that counts bytes.
 * Each read calls the progress listener with the running total and the wrapped body's length. The
 * end-of-stream read also calls onResponseFinish.
 */
package com.jalriria.lib.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * @Description: 包装ResponseBody，读取流的过程中回调下载进度
 */
public class ProgressResponseBody extends ResponseBody {

    // 实际的待包装响应体
    ResponseBody mResponseBody;
    // 进度回调接口
    ProgressResponseListener mResponseListener;

    /**
     * 下载失败回调
     */
    DownloadFailListener mDownloadFailListener;

    // 包装完成的BufferedSource
    BufferedSource mBufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressResponseListener progressListener, DownloadFailListener listener) {
        mResponseBody = responseBody;
        mResponseListener = progressListener;
        mDownloadFailListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mResponseBody.contentType();
    }

    @Override
    public long contentLength() {
        return mResponseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is created once and cached, so one forwarding source keeps the byte count for
        // the whole body.
        if (mBufferedSource == null) {
            // 包装
            mBufferedSource = Okio.buffer(source(mResponseBody.source()));
        }
        return mBufferedSource;
    }

    private Source source(Source source) {

        return new ForwardingSource(source) {
            // 当前读取字节数
            long currentRad = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {

                long radLength = 0;
                try {
                    radLength = super.read(sink, byteCount);
                    // read()返回值: 读取的字节数。当读取到末尾返回-1
                    currentRad += radLength != -1 ? radLength : 0;
                    if (null != mResponseListener) {
                        // The total passed here is the wrapped body's contentLength, which OkHttp
                        // gives as -1 when the length is unknown; the service ignores such calls.
                        mResponseListener.onResponseProgress(currentRad, mResponseBody.contentLength());
                        if (radLength == -1) {
                            mResponseListener.onResponseFinish();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // 读取方(BaseDownloadManager.save)收到异常后回调下载失败，这里不再回调
                    throw e;
                }
                return radLength;
            }
        };
    }
}
