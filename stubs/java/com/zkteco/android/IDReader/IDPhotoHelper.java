// Stand-in for the ZKTeco ID reader (com.zkteco.android.IDReader), not served (vendor library): a
// decoded ID-card photo (102 x 126 pixels, 3 bytes a pixel in B, G, R order, stored from the last byte
// backwards, rows top to bottom, each row right to left) as a Bitmap.
package com.zkteco.android.IDReader;

import android.graphics.Bitmap;
import android.graphics.Color;

public class IDPhotoHelper {

    private static final int WIDTH = 102;
    private static final int HEIGHT = 126;

    public static Bitmap Bgr2Bitmap(byte[] bgr) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        int i = bgr.length - 1;
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = WIDTH - 1; x >= 0 && i >= 2; x--) {
                int b = bgr[i--] & 0xFF;
                int g = bgr[i--] & 0xFF;
                int r = bgr[i--] & 0xFF;
                bitmap.setPixel(x, y, Color.rgb(r, g, b));
            }
        }
        return bitmap;
    }
}
