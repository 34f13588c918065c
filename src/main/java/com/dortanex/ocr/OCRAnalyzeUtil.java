/*
 * Declares the native routine that reads text from one frame's crop box.
 */
package com.dortanex.ocr;

/**
 * ocr解析工具类
 */
class OCRAnalyzeUtil {

    public native static String analyzeOneFrame(byte[] buf, int pix, int width, int height,
                                        int left, int top, int right, int bottom);

}
