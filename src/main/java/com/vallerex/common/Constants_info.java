/*
 * Integer and byte codes shared across the reader code: read results and reader states, device
 * types, and card types. The int groups use separate ranges, 101 to 124 for results and states and
 * 10001 to 10007 for device types, so a value from one group never equals one from the other. The
 * card types are bytes and form their own scale.
 */
package com.vallerex.common;

public class Constants_info {

    /**
     * Result codes run from 101 to 105 and the state codes continue from 108 with gaps, so the two
     * kinds can share one int field.
     */
    public static final int READCARD_SUCCESS = 101;
    public static final int READCARD_FAIL = 102;
    public static final int READCARD_ERROR = 103;
    public static final int NETTY_EXCEPTION_CAUGHT = 104;
    public static final int READCARD_STATE_READING_FINISH = 105;
    public static final int READCARD_STATE_INIT_SUCCESS = 108;
    public static final int READCARD_STATE_INIT_FAIL = 109;
    public static final int READCARD_STATE_READING = 111;
    public static final int READCARD_STATE_READING_ERROR = 112;

    public static final int READCARD_STATE_DEVICE_ERROR = 114;
    public static final int READCARD_STATE_USB_ATTACHED = 115;
    public static final int READCARD_STATE_USB_DETACHED = 116;
    public static final int READCARD_STATE_DEVICE_INIT_SUCCESS = 118;
    public static final int READCARD_STATE_DEVICE_INIT_FAIL = 119;

    public static final int READCARD_STATE_INIT_CONNECT_SUCCESS = 121;
    public static final int READCARD_STATE_INIT_CONNECT_FAIL = 122;
    public static final int READCARD_STATE_STOP_READING = 123;
    public static final int READCARD_STATE_DEVICE_CLOSE = 124;


    /**
     * Device type codes run consecutively from 10001; ReadCardListener's deviceType parameter is a
     * plain int, so nothing checks that a caller passes one of these.
     */
    public static final int TYPE_USBSAM = 10001;
    public static final int TYPE_OTGNFC = 10002;
    public static final int TYPE_APINFC = 10003;
    public static final int TYPE_PORTSAM = 10004;
    public static final int TYPE_SWNFC = 10005;
    public static final int TYPE_TPS980P = 10006;
    public static final int TYPE_SERIAL = 10007;

    /**
     * 卡片类型
     */
    public static final byte CARD_TYPE_UNKNOWN              =    0;
    /**
     * Values 1 to 9 follow UNKNOWN's 0 in sequence, and CITIZEN_ID jumps to 16.
     */
    public static final byte CARD_TYPE_ISO_14443_4          =    1;
    public static final byte CARD_TYPE_ISO_18092            =    2;
    public static final byte CARD_TYPE_MIFARE_MINI          =    3;
    public static final byte CARD_TYPE_MIFARE_1K            =    4;
    public static final byte CARD_TYPE_MIFARE_4K            =    5;
    public static final byte CARD_TYPE_MIFARE_UL            =    6;
    public static final byte CARD_TYPE_MIFARE_PLUS          =    7;
    public static final byte CARD_TYPE_MIFARE_DESFIRE       =    8;
    public static final byte CARD_TYPE_TNP3XXX              =    9;
    public static final byte CARD_TYPE_CITIZEN_ID           =   16;

}
