/*
 * Flags repeated clicks by comparing the current time with one static last-click time shared by
 * every caller and both overloads.
 */
package com.jalriria.library_base.utils;

/**
 * 防止View被连续点击
 */
public class NoDoubleClickUtils {
    //上次点击的时间
    private static long lastClickTime = 0;
    //两次点击时间间距：单位毫秒
    private static final int SPACE_TIME = 600;

    /**
     * After a reset the next check returns false.
     */
    public static void initLastClickTime() {
        lastClickTime = 0;
    }

    public synchronized static boolean isDoubleClick() {
        boolean doubleClick = false;
        //当前的点击的时间
        long currentTime = System.currentTimeMillis();
        long timeD = (currentTime - lastClickTime);
        if ((timeD) <= SPACE_TIME) {
            doubleClick = true;
        }

        // The time is updated even when a double click is reported, so taps every 500 ms keep
        // returning true: taps at 1000 and 1500 ms give 500 <= 600.
        lastClickTime = currentTime;
        return doubleClick;
    }

    public  synchronized static  boolean isDoubleClick(long spaceTime) {
        boolean doubleClick = false;
        //当前的点击的时间
        long currentTime = System.currentTimeMillis();
        long timeD = (currentTime - lastClickTime);
        if ((timeD) <= spaceTime) {
            doubleClick = true;
        }

        lastClickTime = currentTime;
        return doubleClick;
    }
}
