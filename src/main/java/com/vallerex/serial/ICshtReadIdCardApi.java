/*
 * Contract for controlling ID card reading: start, pause, stop and clear.
 */
package com.vallerex.serial;

public interface ICshtReadIdCardApi {

    void clear();

    void pauseRead();

    void readCard();

    void stopRead();
}
