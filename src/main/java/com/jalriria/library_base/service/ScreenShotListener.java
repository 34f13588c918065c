package com.jalriria.library_base.service;

/**
 * 截屏回调
 */
public interface ScreenShotListener {

    /**
     * @param path 截图文件路径
     */
    void onScreenshotResult(String path);
}
