/*
 * Callback that receives an IC card number on success or an error code.
 */
package com.vallerex.serial;

public interface IReadIcCardListener {
    /**
     * 读卡回调
     */
    void onReadIcCardSuccess(String cardNum);

    void onReadIcCardError(int code);
}
