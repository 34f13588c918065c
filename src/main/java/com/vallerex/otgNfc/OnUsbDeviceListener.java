package com.vallerex.otgNfc;

import android.hardware.usb.UsbDevice;

/**
 * What a UsbHidDevice tells its user after open(): the HID interface was claimed, or could not be
 * (no permission, no connection). Attached and detached report the reader being plugged in or out;
 * a user that does not follow the plug state leaves them empty.
 */
public interface OnUsbDeviceListener {

    void onUsbHidDeviceConnected(UsbHidDevice device);

    void onUsbHidDeviceConnectFailed(UsbHidDevice device);

    default void onUsbHidDeviceAttached(UsbDevice device) {
    }

    default void onUsbHidDeviceDetached(UsbDevice device) {
    }
}
