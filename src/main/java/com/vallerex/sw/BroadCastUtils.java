/*
 * Holds only public static final String constants and no logic, grouped by topic under the inline
 * comments. Nearly every value shares one dotted prefix followed by a topic word. Because they are
 * compile-time constants, Java copies the values into the classes that use them, so changing a
 * value takes effect there only after those classes are recompiled. Wherever the strings are
 * compared, the value must match exactly; the constant name does not matter.
 */
package com.vallerex.sw;

/**
 * Nothing here is instantiated or mutated; only the string values matter.
 */
public class BroadCastUtils {

    /**
     * Each value here is unique in this class, so two constants never collide on the same string.
     */
    public static final String BSK_BROCAST_GET_RTC = "com.hgl.bskbridge.brocast.getRTC";

    public static final String BSK_BROCAST_BUZZER_STATUS = "com.hgl.bskbridge.brocast.buzzerStatus";
    /**
     * Fields in this group follow the prefix-plus-topic pattern, but the suffixes are hand-chosen
     * and may differ from the field name.
     */
    public static final String BSK_BROCAST_LED_STATUS = "com.hgl.bskbridge.brocast.ledStatus";//点灯
    public static final String BSK_BROCAST_GET_LED_WLED_PWM = "com.hgl.bskbridge.brocast.wledpwm";
    /**
     * The value ends in "rledpwm", not "irledpwm"; anything matching on it must use this exact
     * value.
     */
    public static final String BSK_BROCAST_GET_LED_IRLED_PWM = "com.hgl.bskbridge.brocast.rledpwm";

    public static final String BSK_BROCAST_KEY_VALUE = "com.hgl.bskbridge.brocast.keyValue";
    public static final String BSK_BROCAST_DOOR_STATUS = "com.hgl.bskbridge.brocast.doorStatus";
    /**
     * The value spells "hoolStatus" while the name says HOLL; the value is what has to match.
     */
    public static final String BSK_BROCAST_HOLL_STATUS = "com.hgl.bskbridge.brocast.hoolStatus";
    public static final String BSK_BROCAST_PUSH_THE_BUTTON = "com.hgl.bskbridge.brocast.pushTheButton";

    /**
     * Status and acknowledgement values follow; as with every constant here, only an exact string
     * match counts.
     */
    public static final String BSK_BROCAST_PROTOCOL_VERSION = "com.hgl.bskbridge.brocast.protocolVersion";//协议版本
    public static final String BSK_BROCAST_DAEMON_CONNECT_STATUS = "com.hgl.bskbridge.brocast.daemonConnectStatus";
    public static final String BSK_BROCAST_SERIAL_STATUS = "com.hgl.bskbridge.brocast.serialStatus";//串口状态 成功还是失败
    public static final String BSK_BROCAST_CMD_ACK = "com.hgl.bskbridge.brocast.cmdAck";
    public static final String BSK_BROCAST_CRC_ERR = "com.hgl.bskbridge.brocast.crcError";

    /**
     * This constant stands on its own between the status group and the password group.
     */
    public static final String BSK_BROCAST_PRIVATE_DATA = "com.hgl.bskbridge.brocast.privateData";

    /**
     * Password-related values start here. Each one pairs a door or card action with the word
     * Passwd in its value.
     */
    public static final String BSK_BROCAST_SINGLE_OPEN_DOOR_PASSWD = "com.hgl.bskbridge.brocast.singleOpenDoorPasswd";//防劫持单次开门密码
    public static final String BSK_BROCAST_ALARM_AND_OPEN_DOOR_PASSWD = "com.hgl.bskbridge.brocast.alarmAndOpenDoorPasswd";//胁迫报警和开门密码
    public static final String BSK_BROCAST_KEEP_OPEN_DOOR_PASSWD = "com.hgl.bskbridge.brocast.keepOpenDoorPasswd";//开始设置，短暂常开代码
    public static final String BSK_BROCAST_KEEP_CLOSE_DOOR_PASSWD = "com.hgl.bskbridge.brocast.keepCloseDoorPasswd";
    public static final String BSK_BROCAST_ADD_USER_CARD_PASSWD = "com.hgl.bskbridge.brocast.addUserCardPasswd";
    public static final String BSK_BROCAST_ADD_ROOT_CARD_PASSWD = "com.hgl.bskbridge.brocast.addRootCardPasswd";
    public static final String BSK_BROCAST_DEL_ONE_CARD_PASSWD = "com.hgl.bskbridge.brocast.delOneCardPasswd";
    /**
     * The name says ALL_USER_CARD but the value is "delAllCardPasswd"; code compares the value.
     */
    public static final String BSK_BROCAST_ALL_USER_CARD_PASSWD = "com.hgl.bskbridge.brocast.delAllCardPasswd";
    public static final String BSK_BROCAST_RESET_ANDROID_PASSWD = "com.hgl.bskbridge.brocast.resetAndroidPasswd";
    public static final String BSK_BROCAST_RESTART_ANDROID = "com.hgl.bskbridge.brocast.restartAndroid";
    public static final String BSK_BROCAST_RESET_PASSWD = "com.hgl.bskbridge.brocast.resetPasswd";
    /**
     * This value starts with a capital letter ("RecoverDefConfigPasswd"), unlike most others, and
     * string matching is case-sensitive.
     */
    public static final String BSK_BROCAST_RECOVER_DEF_CONFIG_PASSWD = "com.hgl.bskbridge.brocast.RecoverDefConfigPasswd";
    /**
     * The value reads "keepCloseOpenEnStatus", which differs from the field name; keep the value
     * intact when matching.
     */
    public static final String BSK_BROCAST_KEEP_CLOSE_DOOR_EN_STATUS = "com.hgl.bskbridge.brocast.keepCloseOpenEnStatus";
    public static final String BSK_BROCAST_KEEP_OPEN_DOOR_EN_STATUS = "com.hgl.bskbridge.brocast.keepOpenDoorEnStatus";

    /**
     * The lock and door state group follows. The two LOCK_TYPE_IS values at its end again carry
     * the Passwd suffix.
     */
    public static final String BSK_BROCAST_LOCK_STATUS = "com.hgl.bskbridge.brocast.lockStatus";
    /**
     * The value spells "doorOperarionStatus"; it must be used as written.
     */
    public static final String BSK_BROCAST_DOOR_OPERATION_STATUS = "com.hgl.bskbridge.brocast.doorOperarionStatus";
    public static final String BSK_BROCAST_LOCK_TYPE = "com.hgl.bskbridge.brocast.lockType";
    public static final String BSK_BROCAST_DOOR_CMD_STATUS = "com.hgl.bskbridge.brocast.doorCmdStatus";
    public static final String BSK_BROCAST_STARTUP_DOOR_STATUS = "com.hgl.bskbridge.brocast.startupDoorStatus";
    public static final String BSK_BROCAST_LOCK_TYPE_IS_EC_PASSWD = "com.hgl.bskbridge.brocast.lockTypeIsEcPasswd";
    public static final String BSK_BROCAST_LOCK_TYPE_IS_EM_PASSWD = "com.hgl.bskbridge.brocast.lockTypeIsEmPasswd";

    //密码开门
    public static final String BSK_BROCAST_SINGLE_OPEN_DOOR_DELAY = "com.hgl.bskbridge.brocast.singleOpenDoorDelay";

    //硬件支持模块
    public static final String BSK_BROCAST_GET_MODULES = "com.hgl.bskbridge.brocast.getModules";

    //OTA升级
    public static final String BSK_BROCAST_OTA_UPDATE_STATUS = "com.hgl.bskbridge.brocast.otaUpdateStatus";
    /**
     * The OTA group runs from update status through abort, as seven values under the same prefix.
     */
    public static final String BSK_BROCAST_OTA_UPDATE_PROGRESS_RATE = "com.hgl.bskbridge.brocast.otaUpdateProgressRate";
    /**
     * The value reads "otaReayUpdate", not "otaReadyUpdate".
     */
    public static final String BSK_BROCAST_OTA_READY_UPDATE = "com.hgl.bskbridge.brocast.otaReayUpdate";
    public static final String BSK_BROCAST_OTA_SILENCE_OFF = "com.hgl.bskbridge.brocast.otaSilenceoff";
    public static final String BSK_BROCAST_OTA_SILENCE_ON = "com.hgl.bskbridge.brocast.otaSilenceon";
    public static final String BSK_BROCAST_OTA_COMPLETE = "com.hgl.bskbridge.brocast.otaComplete";
    public static final String BSK_BROCAST_OTA_ABORT = "com.hgl.bskbridge.brocast.otaAbort";

    //发广播定义
    public static final String BSK_UPDATE_INFO = "com.bsk.update.info";

    /**
     * Product and version identity values; each one is a separate string under the shared prefix.
     */
    public static final String BSK_BROCAST_PRODUCT_ID = "com.hgl.bskbridge.brocast.productID";
    public static final String BSK_BROCAST_SOFTWARE_VERSION = "com.hgl.bskbridge.brocast.softwareVersion";
    public static final String BSK_BROCAST_HARDWARE_VERSION = "com.hgl.bskbridge.brocast.hardwareVersion";
    public static final String BSK_BROCAST_BOOT_VERSION = "com.hgl.bskbridge.brocast.bootVersion";
    public static final String BSK_BROCAST_PRODUCT_MODEL = "com.hgl.bskbridge.brocast.productModel";
    public static final String BSK_BROCAST_PRODUCT_NAME = "com.hgl.bskbridge.brocast.productName";
    public static final String BSK_BROCAST_DAEMON_SETUP_INFO = "com.hgl.bskbridge.brocast.daemonSetupInfo";

    //广播日志列表
    public static final String BSK_BROCAST_LOG_GET_ALL = "com.hgl.bskbridge.brocast.logGetAll";
    /**
     * This value sits next to the log-list value above; the two differ only in their last word.
     */
    public static final String BSK_BROCAST_LOG_NUM = "com.hgl.bskbridge.brocast.logNum";

    //开门成功 上报
    public static final String BSK_BROCAST_LOG_REPORT = "com.hgl.bskbridge.brocast.logReport";
    //日志使能状态
    public static final String BSK_BROCAST_LOG_EN_STATUS = "com.hgl.bskbridge.brocast.logEnableStatus";

    //本地认证
    public static final String BSK_BROCAST_LOCALAUTH_ADD_ATTACHED = "com.hgl.bskbridge.brocast.localAuthAddAttached";
    /**
     * Local-auth values all begin their last segment with "localAuth" followed by the operation.
     */
    public static final String BSK_BROCAST_LOCALAUTH_ADD_STATUS = "com.hgl.bskbridge.brocast.localAuthAddStatus";
    public static final String BSK_BROCAST_LOCALAUTH_FIND = "com.hgl.bskbridge.brocast.localAuthFind";
    public static final String BSK_BROCAST_LOCALAUTH_FIND_ATTACHED = "com.hgl.bskbridge.brocast.localAuthFindAttached";
    public static final String BSK_BROCAST_LOCALAUTH_NUM_INFO = "com.hgl.bskbridge.brocast.localAuthNumInfo";
    public static final String BSK_BROCAST_LOCALAUTH_DEL_STATUS = "com.hgl.bskbridge.brocast.localAuthDelStatus";
    public static final String BSK_BROCAST_LOCALAUTH_DEL_ALL_STATUS = "com.hgl.bskbridge.brocast.localAuthDelAllStatus";
    public static final String BSK_BROCAST_LOCALAUTH_GET_ALL_NUM = "com.hgl.bskbridge.brocast.localAuthGetAllNum";
    public static final String BSK_BROCAST_LOCALAUTH_STATUS = "com.hgl.bskbridge.brocast.localAuthStatus";
    public static final String BSK_BROCAST_LOCALAUTH_TOTALNUM = "com.hgl.bskbridge.brocast.localAuthTotalNum";
    public static final String BSK_BROCAST_LOCALAUTH_CANCEL_ATTACHED = "com.hgl.bskbridge.brocast.localAuthCancelAttached";

    /**
     * NFC values use a capitalised "Nfc" segment, unlike the lower-case style of most other
     * constants.
     */
    public static final String BSK_BROCAST_NFC_READ = "com.hgl.bskbridge.brocast.NfcRead";
    public static final String BSK_BROCAST_NFC_WRITE = "com.hgl.bskbridge.brocast.NfcWrite";
    /**
     * The names say EXCHANGE while the values say "NfcChangeTypeB" and "NfcChangeTypeA".
     */
    public static final String BSK_BROCAST_NFC_EXCHANGE_TYPEB = "com.hgl.bskbridge.brocast.NfcChangeTypeB";
    public static final String BSK_BROCAST_NFC_EXCHANGE_TYPEA = "com.hgl.bskbridge.brocast.NfcChangeTypeA";

    public static final String BSK_BROCAST_NFC_ACTIVATE_TYPEA = "com.hgl.bskbridge.brocast.NfcActivateTypeA";
    public static final String BSK_BROCAST_NFC_ACTIVATE_TYPEB = "com.hgl.bskbridge.brocast.NfcActivateTypeB";

    /**
     * These two values differ only by the "Str" suffix, so matching must use the full string.
     */
    public static final String BSK_BROCAST_NFC_CARDNUM = "com.hgl.bskbridge.brocast.NfcCardNum";
    public static final String BSK_BROCAST_NFC_CARDNUM_STR = "com.hgl.bskbridge.brocast.NfcCardNumStr";

    /**
     * Three values share the "flk" stem for enable status, close and startup.
     */
    public static final String BSK_BROCAST_FLK_EN_STATUS = "com.hgl.bskbridge.brocast.flkEnStatus";
    public static final String BSK_BROCAST_FLK_CLOSE = "com.hgl.bskbridge.brocast.flkClose";
    public static final String BSK_BROCAST_FLK_STARTUP = "com.hgl.bskbridge.brocast.flkStartup";

    //获取光敏值
    public static final String BSK_BROCAST_LIGHTSENSOR = "com.hgl.bskbridge.brocast.LightSensor";

    //获取热释电
    public static final String BSK_BROCAST_PIR = "com.hgl.bskbridge.brocast.pir";
}
