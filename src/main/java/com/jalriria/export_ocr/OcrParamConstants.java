/*
 * Holds string parameter keys and values: camel case option keys, content type values meant for
 * the contentType key, and result and error field names. Keys and values are compared as exact,
 * case-sensitive strings.
 */
package com.jalriria.export_ocr;

public class OcrParamConstants {
    public static final String KEY_NATIVE_ENABLE = "nativeEnable"; // 本地质量控制开关
    /**
     * This key shares the nativeEnable prefix with KEY_NATIVE_ENABLE but is a distinct key, so a
     * prefix match would catch both.
     */
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";
    public static final String KEY_NATIVE_TOKEN = "nativeToken"; // SDK授权码
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath"; // 自定义文件保存路径

    public static final String KEY_CONTENT_TYPE = "contentType"; // 识别种类

    public static final String CONTENT_TYPE_GENERAL = "general"; // 识别通用文字
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront"; // 识别身份证正面
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack"; // 识别身份证背面
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard"; // 识别银行卡
    public static final String CONTENT_TYPE_PASSPORT = "passport"; // 识别护照
    /**
     * The generic value result could clash with other extras stored under the same name in one
     * bundle.
     */
    public static final String CARD_RESULT = "result";
    /**
     * SAVE_ID_CARD_NUMBER and SAVE_ID_CARD_NUMBER_KEY hold different strings, so code that stores
     * the number and code that reads it must pick the same constant.
     */
    public static final String SAVE_ID_CARD_NUMBER = "saveidcardnumber";
    public static final String SCAN_NUMBER = "scan_number";  //识别身份证回传字段
    public static final String SAVE_ID_CARD_NUMBER_KEY = "IDCardNumber";  //识别身份证存储的key
    public static final String SINGLE_GET_SCAN_NUMBER = "single_get_scan_number"; //返回扫的号码


    public static final String CARD_AUTO = "auto"; // 自动检测身份证正反面
    public static final String CARD_YC_NAME = "ycName";
    public static final String CARD_YC_ID = "ycId";
    public static final String CARD_LS_TYPE = "lsWorkType";
    public static final String CARD_ERROR_TYPE = "errorType";
    public static final String CARD_ERROR_TIP = "errorStr";

    /**
     * The value is upper snake case, unlike the camel case content types above, so matching must
     * keep that case.
     */
    public static final String CONTENT_TYPE_REPLACEMENT_CARD =  "REPLACEMENT_CARD";
}
