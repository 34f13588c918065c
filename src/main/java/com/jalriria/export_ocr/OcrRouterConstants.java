/*
 * Holds route path strings for camera, manual entry, error and share screens, each starting with a
 * slash.
 */
package com.jalriria.export_ocr;

public class OcrRouterConstants {

    public static final String JUMP_CAMERA = "/camera";
    /**
     * Both PDA camera paths begin with /camera, so a prefix test on /camera also matches them.
     */
    public static final String JUMP_PDA = "/camera_pda";
    public static final String JUMP_IDCARD_DRIVING_PDA = "/camera_idcard_driving_pda";
    public static final String JUMP_PDA_AUTHORIZATION = "/pda_authorization_page";

    public static final String JUMP_MANUAL = "/manual";              //手动填写

    public static final String JUMP_ERROR = "/error";              //异常页面

    public static final String JUMP_SHARE = "/share";                //分享

}
