/*
 * Loads the zrgkserial native library when the class is initialized and declares native methods
 * that match zrgkotg's, with SerialHelper in place of UsbHidDevice and ReadCardApiSerial in place
 * of ReadCardApiOtg. Firmware data comes back as one FirmwareInfo object rather than zrgkotg's
 * separate version and serial-number byte arrays.
 */
package com.lorrerex;

import com.vallerex.netty.entry.Info;
import com.vallerex.serial_.FirmwareInfo;
import com.vallerex.serial_.ReadCardApiSerial;
import com.vallerex.serial_.SerialHelper;

public class zrgkserial {

    static {
        System.loadLibrary("zrgkserial");
    }

    public static native void handleReceiveInfo(ReadCardApiSerial readCardApiSerial, SerialHelper serialHelper, Info info, byte[] reqCode, byte[] reGetDnCode);
    public static native byte[] getDnCode(ReadCardApiSerial readCardApiSerial, SerialHelper serialHelper, byte[] dun_money_res, boolean supportIDCard);

    public static native byte[] getICCardId(SerialHelper serialHelper);
    public static native byte[] getIDCardUid(SerialHelper serialHelper);

    public static native int openAutoScan(SerialHelper serialHelper);
    public static native int closeAutoScan(SerialHelper serialHelper);

    public static native FirmwareInfo getFirmwareInfo(SerialHelper serialHelper);

    public static native void openVoice(SerialHelper serialHelper);
}
