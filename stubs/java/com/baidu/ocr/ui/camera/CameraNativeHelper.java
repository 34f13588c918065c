// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui), not served (vendor camera UI): the local ID-card quality model is a
// native vendor library that is not here, so init answers at once with CameraView.NATIVE_SOLOAD_FAIL
// (the native library cannot be loaded; the camera then takes pictures by hand only).
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {

        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String token, CameraNativeInitCallback callback) {
        if (callback != null) {
            callback.onError(CameraView.NATIVE_SOLOAD_FAIL,
                    new UnsupportedOperationException("no local ID-card model on this device"));
        }
    }
}
