/*
 * Contract for polling IC cards over a named serial port until stopRead is called.
 */
package com.vallerex.serial;

import android.content.Context;

/**
 * 串口读卡模块
 */
public interface ICshtReadIcCardApi {
    /**
     * @param serial_port 串口名称
     */
    void readCard(Context mcontext  ,IReadIcCardListener listener, String serial_port);

    void stopRead();
}
