// Stand-in for HMS Scan Kit (com.huawei.hms), not served (vendor repository): hands on to zxing (com.google.zxing:core).
// buildBitmap draws the content as a code (HmsScan scan type; 0 = QR code) with the option's margin,
// colours and a centred logo (a fifth of the width); decodeWithBitmap reads every code zxing finds in
// the bitmap (an empty array when there is none).
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.EnumMap;
import java.util.Map;

public class ScanUtil {

    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options)
            throws WriterException {
        HmsBuildBitmapOption option = options != null ? options : new HmsBuildBitmapOption.Creator().create();
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, option.margin);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, HmsScan.formatOf(type), width, height, hints);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException("cannot build the code: " + e.getMessage(), e);
        }
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? option.color : option.backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        if (option.logo != null) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int size = bitmap.getWidth() / 5;
            int left = (bitmap.getWidth() - size) / 2;
            int top = (bitmap.getHeight() - size) / 2;
            new Canvas(bitmap).drawBitmap(option.logo, null, new Rect(left, top, left + size, top + size), null);
        }
        return bitmap;
    }

    /**
     * The context and options are ignored here, so photo mode changes nothing, whereas Scan Kit's
     * decoder uses them; with no format hint, zxing's MultiFormatReader tries every format it
     * supports.
     */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) {
            return new HmsScan[0];
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, hints);
            HmsScan[] scans = new HmsScan[results.length];
            for (int i = 0; i < results.length; i++) {
                scans[i] = new HmsScan(results[i].getText(), HmsScan.typeOf(results[i].getBarcodeFormat()));
            }
            return scans;
        } catch (NotFoundException e) {
            return new HmsScan[0];
        }
    }
}
