// Stand-in for the vendor NFC card library of the bskbridge reader (com.vallerex.zrgknfcsw), not served
// (native; com.lorrerex.zrgksw is the same library's binding for com.vallerex.sw.ReadCardSwNfc, this one
// is called with a com.vallerex.swNfc.ReadCardSwNfc, taken as Object so that the stand-ins compile
// without the reader's sources). No card reader is here: getDnCode finds no card (null); setLastDnCode
// keeps the code of the last card read.
package com.vallerex;

public class zrgknfcsw {

    private static byte[] sLastDnCode;

    public static void setLastDnCode(byte[] reqCode) {
        sLastDnCode = reqCode;
    }

    public static byte[] getDnCode(Object readCardSwNfc, boolean supportIDCard) {
        return null;
    }
}
