/*
 * Holds event name strings for web view actions, covering scans, calls, sound, vibration, screen
 * wake, clipboard, location results and page closing.
 */
package com.jalriria.export_webview;

/**
 * eventbus
 */

public class WebViewEventConstants {

    public static final String REGISTRATION_SCAN = "registration_scan";

    /**
     * This value and the next four share a crm_ prefix; REGISTRATION_SCAN and the two keys below
     * do not, so a crm_ prefix test does not cover every event here.
     */
    public static final String CALLPHONE = "crm_call_phone";

    public static final String PLAYSOUND = "crm_play_sound"; //播放声音

    public static final String VIBRATE = "crm_vibrate";//震动

    public static final String KEYSCREENON = "crm_keyscreenon";

    public static final String SETPASTEBOARD = "crm_setpasteboard"; //存储数据到剪切板


    //选择地址回传
    public static final String SELECT_LOCATION_ADDRESS = "select_location_address";

    /**
     * 传递退出webview的event
     */
    public static final String CLOSE_PAGE = "close_page";


}
