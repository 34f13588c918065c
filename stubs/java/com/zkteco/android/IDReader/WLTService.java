// Stand-in for the ZKTeco ID reader (com.zkteco.android.IDReader), not served (vendor native decoder):
// the ID-card photo comes as WLT data, a vendor format only the native library decodes, so wlt2Bmp
// answers 0 (not decoded; callers treat 1 as success) and leaves the buffer as it is.
package com.zkteco.android.IDReader;

public class WLTService {

    /** The size of a decoded photo: 102 x 126 pixels, 3 bytes (BGR) each. */
    public static int imgLength = 102 * 126 * 3;

    public static int wlt2Bmp(byte[] wlt, byte[] bmp) {
        return 0;
    }
}
