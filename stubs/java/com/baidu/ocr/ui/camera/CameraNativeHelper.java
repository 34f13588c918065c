// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui), not served (vendor camera UI): the local ID-card quality model is a
// vendor recogniser, here a plain stand-in that starts at once: init answers CameraView.NATIVE_INIT_SUCCESS (with no
// throwable) through the callback, and a CameraView with scanning on then takes an ID card in view by itself.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {

        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String token, CameraNativeInitCallback callback) {
        if (callback != null) {
            callback.onError(CameraView.NATIVE_INIT_SUCCESS, null);
        }
    }
}
