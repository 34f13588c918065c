// Stand-in for the vendor NFC card library of the OTG (USB HID) reader (com.vallerex.zrgknfcotg), not
// served (native; called by com.vallerex.otgNfc.ReadCardApiOtg with its UsbHidDevice, taken as Object so
// that the stand-ins compile without the reader's sources). No card reader is here: getDnCode and
// getIcCardId find no card (null), getUid has none, openVoice plays nothing; setLastDnCode keeps the
// code of the last card read.
package com.vallerex;

public class zrgknfcotg {

    private static byte[] sLastDnCode;

    public static void setLastDnCode(byte[] reqCode) {
        sLastDnCode = reqCode;
    }

    public static byte[] getUid() {
        return null;
    }

    public static void openVoice(Object usbHidDevice) {
    }

    public static byte[] getIcCardId(Object usbHidDevice) {
        return null;
    }

    public static byte[] getDnCode(Object readCardApiOtg, Object usbHidDevice, boolean supportIDCard) {
        return null;
    }
}
