/*
 * Loads the zrgknfc native library once, when the class is initialized, and declares static native
 * methods bound to it through JNI. If the library cannot load, the first caller gets
 * UnsatisfiedLinkError and later uses get NoClassDefFoundError.
 */
package com.lorrerex;

import android.content.Context;
import android.nfc.tech.NfcB;

import com.vallerex.netty.entry.Info;
import com.vallerex.netty.entry.base.Message;

import io.netty.channel.Channel;

public class zrgknfc {
    static {
        System.loadLibrary("zrgknfc");
    }
    public static native byte[] ZrgkCard0X95SR24J(NfcB nfcB);
    public static native byte[] ZrgkCardOH53XC23();
    public static native byte[] ZrgkCardO653GC53();
    public static native int ZrgkCard9D6G3EG0(byte[] baoh,byte[]baol,int cardLength,String packageId);
    public static native int ZrgkCard1SK96J0UG(Context context, NfcB nfcB, Channel channel, Info info, byte[] dnCode);
    public static native void ZrgkCardFD82V03G(Channel channel, Message message);
}
