/*
 * Callback interface for card-read outcomes. IC, ID and other cards each have a success callback,
 * IC and ID cards also have a failure callback, and every callback takes the deviceType as its
 * first argument.
 */
package com.vallerex.common.listener;

import com.vallerex.netty.entry.IdCard;
import com.vallerex.netty.entry.Info;

public interface ReadCardListener {

    void onReadICCardSuccess(int deviceType, String cardNumber);
    void onReadICCardFail(int deviceType, int failType, String message);

    void onReadIDCardSuccess(int deviceType, IdCard idCard, Info saveIdCardImgInfo);
    void onReadIDCardFail(int deviceType, int failType, String message);
    void onReadIDCardSimpleInfo(int deviceType, String realName, String certCode);
    void onReadOtherCardSuccess(int deviceType, String cardNumber);

    void onReadCardStateChanged(int deviceType, int state, String message);
}
