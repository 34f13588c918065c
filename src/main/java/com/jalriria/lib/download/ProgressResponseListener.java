package com.jalriria.lib.download;

/**
 * @Description: 下载进度
 */
public interface ProgressResponseListener {

    /**
     * 进度回调
     *
     * @param currentRad    当前已读字节数
     * @param totalRadByte    总共字节数
     */
    void onResponseProgress(long currentRad, long totalRadByte);
    /**
     * 下载完成
     */
    void onResponseFinish();
}
