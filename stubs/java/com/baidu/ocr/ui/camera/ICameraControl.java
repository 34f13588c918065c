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

    /** Opens the camera once the CAMERA permission is granted; asks the PermissionCallback again while it is missing. */
    void refreshPermission();

    void setPermissionCallback(PermissionCallback callback);

    /** The preview view. */
    View getDisplayView();

    /** The preview's frame within the CameraView. */
    Rect getPreviewFrame();
}
