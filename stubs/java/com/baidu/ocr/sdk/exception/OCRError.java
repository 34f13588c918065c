// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), not served (vendor recogniser): see OCR.java.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    /** The image file is missing or cannot be read. */
    public static final int IMAGE_UNREADABLE = 1;
    /** No words were recognised in the image. */
    public static final int NO_WORDS = 2;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
