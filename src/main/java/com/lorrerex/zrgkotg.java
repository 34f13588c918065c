/*
 * Loads the zrgkotg native library when the class is initialized and declares static native
 * methods for it. Every method takes a UsbHidDevice, and the first two also take the
 * ReadCardApiOtg instance. Results come back as byte arrays or ints, or nothing for the void
 * methods.
 */
package com.lorrerex;

import com.vallerex.netty.entry.Info;
import com.vallerex.otg.ReadCardApiOtg;
import com.vallerex.otgNfc.UsbHidDevice;

public class zrgkotg {

    static {
        System.loadLibrary("zrgkotg");
    }

    public static native void handleReceiveInfo(ReadCardApiOtg readCardApiOtg, UsbHidDevice usbHidDevice, Info info, byte[] reqCode, byte[] reGetDnCode);

    public static native byte[] getDnCode(ReadCardApiOtg readCardApiOtg, UsbHidDevice usbHidDevice, byte[] dun_money_res, boolean supportIDCard);

    public static native byte[] getICCardId(UsbHidDevice usbHidDevice);

    public static native byte[] getIDCardUid(UsbHidDevice usbHidDevice);

    public static native int openAutoScan(UsbHidDevice usbHidDevice);

    public static native int closeAutoScan(UsbHidDevice usbHidDevice);

    public static native byte[] getFirmwareVersion(UsbHidDevice usbHidDevice);

    public static native byte[] getSerialNumber(UsbHidDevice usbHidDevice);

    public static native void openVoice(UsbHidDevice usbHidDevice);
}
