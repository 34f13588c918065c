/*
 * Loads the zrgksw native library when the class is initialized and declares its native methods;
 * two take a ReadCardSwNfc and the other two take only byte arrays.
 */
package com.lorrerex;

import com.vallerex.netty.entry.Info;
import com.vallerex.sw.ReadCardSwNfc;

public class zrgksw {

    static {
        System.loadLibrary("zrgksw");
    }

    public static native void handleReceiveInfo(ReadCardSwNfc readCardSwNfc, Info info, byte[] reGetDnCode);

    public static native void setLastDnCode(byte[] reqCode);
    public static native byte[] getDnCode(ReadCardSwNfc readCardSwNfc, boolean supportIDCard);
    public static native int wlt2Bmp(byte[] wlt, byte[] bmp);
}
