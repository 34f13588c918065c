package com.jalriria.jt.center.operate.video_monitor.widget.player;

/**
 * 窗口的播放状态
 */
public enum PlayStatus {
    /** 空闲，没有播放 */
    IDLE,
    /** 正在播放 */
    PLAYING,
    /** 播放失败 */
    FAILED
}
