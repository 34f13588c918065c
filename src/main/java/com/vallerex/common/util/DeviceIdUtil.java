package com.vallerex.common.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The device number the PDA authorisation and the NFC status are asked for: the device's Android id.
 */
public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
