// Stand-in for the vendor holder of the bskbridge service interface (com.vallerex.swNfc.IpersonUtils),
// not served: ReadCardSwNfc stores the bound interface in iPerson (null once unbound); getIperson hands
// it out.
package com.vallerex.swNfc;

import com.hgl.bskbridgeaidl.bskbridgeaidl;

public class IpersonUtils {

    public static bskbridgeaidl iPerson;

    public static bskbridgeaidl getIperson() {
        return iPerson;
    }
}
