/*
 * Holds a static bskbridgeaidl from IpersonUtils, refetched and stored again on each getIPerson
 * call.
 */
package com.vallerex.swNfc;

import com.hgl.bskbridgeaidl.bskbridgeaidl;

public class BaseUtils {
    public static bskbridgeaidl mIPerson = IpersonUtils.getIperson();

    public static bskbridgeaidl getIPerson() {
        mIPerson = IpersonUtils.getIperson();
        return mIPerson;
    }
}
