/*
 * Loads the zrgkusb native library and declares native methods; apart from wlt2Bmp, each has the
 * same name and signature as a zrgknfc method, and none takes an NfcB.
 */
package com.lorrerex;

import com.vallerex.netty.entry.base.Message;

import io.netty.channel.Channel;

public class zrgkusb {
    static {
        System.loadLibrary("zrgkusb");
    }

    public static native byte[] ZrgkCardOH53XC23();
    public static native byte[] ZrgkCardO653GC53();
    public static native int ZrgkCard9D6G3EG0(byte[] baoh,byte[]baol,int cardLength,String packageId);

    public static native int wlt2Bmp(byte[] wlt, byte[] bmp);

    public static native void ZrgkCardFD82V03G(Channel channel, Message message);
}
