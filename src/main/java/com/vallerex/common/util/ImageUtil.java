/*
 * Turns a raw buffer of three bytes per pixel into an ARGB_8888 Bitmap, with the first row of data
 * becoming the bottom row of the image.
 */
package com.vallerex.common.util;

import android.graphics.Bitmap;

public class ImageUtil {

    /**
     * convert a array to bmp
     *
     * @param data   origin data which is a RGB bitmap.
     * @param width,height bmp size
     * @return 像素颜色数组，数据为空时返回null
     */
    public static int[] convertByteToColor(byte[] data, int width, int height) {
        // data.length must be at least width * height * 3 or the indexing throws; the array has
        // data.length / 3 entries, so extra bytes leave trailing zero pixels.
        int size = data.length;
        if (size == 0) {
            return null;
        }

        // 每个像素占3个字节（24位RGB），行序上下翻转
        int[] color = new int[size / 3];
        int x, y;
        int r, g, b;
        for (y = 0; y < height; ++y) {
            int offsetY = y * width;
            for (x = 0; x < width; ++x) {
                int ix = (offsetY + x) * 3;
                r = convertByteToInt(data[ix]);
                g = convertByteToInt(data[ix + 1]);
                b = convertByteToInt(data[ix + 2]);

                // The first byte goes to red, the second to green and the third to blue, and alpha
                // is forced to 0xFF; {0x10, 0x20, 0x30} gives 0xFF102030.
                color[(height - y - 1) * width + x] = b | (r << 16 | g << 8) | 0xFF000000;
            }
        }
        return color;
    }

    public static Bitmap createRgbBitmap(byte[] data, int width, int height) {
        int[] pix = convertByteToColor(data, width, height);
        if (pix == null) return null;
        // The stride equals width, so the pixel rows are packed with no padding.
        return Bitmap.createBitmap(pix, 0, width, width, height, Bitmap.Config.ARGB_8888);
    }

    // 字节的高四位乘16再加上低四位，得到无符号值
    public static int convertByteToInt(byte data) {
        // Equivalent to data & 0xFF: -1 gives 15 * 16 + 15 = 255.
        int heightBit = (data >> 4) & 0x0F;
        int lowBit = 0x0F & data;
        return heightBit * 16 + lowBit;
    }
}
