/*
 * Turns raw photo bytes into a 102 by 126 Bitmap. getBitmap passes the first 1024 bytes to native
 * code, which fills a pixel buffer, and Bgr2Bitmap then turns that buffer into the Bitmap.
 */
package com.vallerex.jni;

import android.graphics.Bitmap;

/**
 * 将身份证照片的wlt数据解码为Bitmap（宽102、高126）。
 */
public class NativeUtils {

	static {
		// Both libraries load once, when the class is first used; if either is missing, that first
		// use fails with UnsatisfiedLinkError.
		System.loadLibrary("wlt2bmp");
		System.loadLibrary("zrgkwlt2bmp");
	}

	public native static int wltToBmp(byte[] wltdata,byte[] bmpdata);

	public static Bitmap getBitmap(byte[] data) {
		// Any exception is caught and gives null, including input shorter than 1024 bytes failing
		// the copy.
		try {
			// 38556 is 102 × 126 pixels × 3 bytes, the size Bgr2Bitmap expects.
			byte[] bmp = new byte[38556];
			byte[] wlot = new byte[1024];
			//只取前1024字节传给本地方法
			System.arraycopy(data, 0, wlot, 0, 1024);

			// Only a native result of 1 counts as success; any other value returns null.
			int result = wltToBmp(wlot, bmp);

			if (result == 1) {
				return Bgr2Bitmap(bmp);
			} else {
				return null;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Reads the buffer backwards, three bytes per pixel, and fills each row right to left starting
	 * at the top. As a result, bytes 0..2 land at (0,125): rows are stored bottom-up, left to
	 * right. In each triple the highest byte is blue and the lowest is red. A buffer longer than
	 * 38556 bytes pushes y past 125, and setPixel throws.
	 */
	public static Bitmap Bgr2Bitmap(byte[] bgrbuf) {
		int width = 102;
		int height = 126;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		int i = bgrbuf.length - 1;
		int x = width - 1;
		int y = 0;
		while(i >= 2){
			int r,g,b;
			b = bgrbuf[i--];
			// Java bytes are signed, so adding 256 maps -1 to 255.
			b = b < 0 ? b + 256 : b;
			g = bgrbuf[i--];
			g = g < 0 ? g + 256 : g;
			r = bgrbuf[i--];
			r = r < 0 ? r + 256 : r;
			// Alpha bits stay zero; the RGB_565 bitmap keeps no alpha and cuts each channel to 5
			// or 6 bits.
			int color = (r << 16) & 0x00FF0000 | (g << 8) & 0x0000FF00 | (b & 0x000000FF);
			bitmap.setPixel(x--, y, color);
			if(x < 0){
				x = width - 1;
				y++;
			}
		}
		return bitmap;
	}

}
