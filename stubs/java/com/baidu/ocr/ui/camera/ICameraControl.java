// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui), not served (vendor camera UI): the camera controls.
package com.baidu.ocr.ui.camera;

import android.graphics.Rect;
import android.view.View;

public interface ICameraControl {

    int FLASH_MODE_OFF = 0;
    int FLASH_MODE_TORCH = 1;
    int FLASH_MODE_AUTO = 2;

    void setFlashMode(int flashMode);

    int getFlashMode();

    void pause();

    void resume();

    /** Asks the PermissionCallback again when the CAMERA permission is still missing. */
    void refreshPermission();

    void setPermissionCallback(PermissionCallback callback);

    /** The preview view. */
    View getDisplayView();

    /** The preview's frame within the CameraView. */
    Rect getPreviewFrame();
}
