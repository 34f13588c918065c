package com.vallerex.common.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The device number the PDA authorisation and the NFC status are asked for: the device's Android id.
 */
public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The serial number the ID readers send the decoding server with every heartbeat and card: the
     * hardware serial where the app may read it, else the device number above.
     */
    public static String getSerialNumber(Context context) {
        String serial = null;
        try {
            serial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (SecurityException e) {
            // READ_PHONE_STATE not granted
        }
        return serial == null || serial.isEmpty() || Build.UNKNOWN.equals(serial) ? getDeviceId(context) : serial;
    }
}
