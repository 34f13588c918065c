package com.jalriria.lib.download;

/**
 * @Description: 下载失败监听
 */
public interface DownloadFailListener {
    /**
     * 下载失败
     */
    void downloadFail(Exception e);


}
