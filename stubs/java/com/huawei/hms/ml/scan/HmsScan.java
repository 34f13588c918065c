// Stand-in for HMS Scan Kit (com.huawei.hms), not served (vendor repository): one decoded code. The scan
// type values are this stand-in's own (ALL_SCAN_TYPE = 0 = any format); decoding is done by zxing.
package com.huawei.hms.ml.scan;

import com.google.zxing.BarcodeFormat;

public class HmsScan {

    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 2;
    public static final int PDF417_SCAN_TYPE = 3;
    public static final int AZTEC_SCAN_TYPE = 4;
    public static final int CODE128_SCAN_TYPE = 5;
    public static final int CODE39_SCAN_TYPE = 6;
    public static final int EAN13_SCAN_TYPE = 7;
    public static final int EAN8_SCAN_TYPE = 8;
    public static final int UPCCODE_A_SCAN_TYPE = 9;
    public static final int ITF14_SCAN_TYPE = 10;

    private static final BarcodeFormat[] FORMATS = {null, BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.PDF_417, BarcodeFormat.AZTEC, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.ITF};

    public final String originalValue;
    public final int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }

    /** The zxing format of a scan type (QR code for ALL_SCAN_TYPE and unknown values). */
    public static BarcodeFormat formatOf(int scanType) {
        return scanType > 0 && scanType < FORMATS.length ? FORMATS[scanType] : BarcodeFormat.QR_CODE;
    }

    /** The scan type of a zxing format. */
    public static int typeOf(BarcodeFormat format) {
        for (int i = 1; i < FORMATS.length; i++) {
            if (FORMATS[i] == format) {
                return i;
            }
        }
        return ALL_SCAN_TYPE;
    }
}
