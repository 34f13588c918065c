// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui), not served (vendor camera UI): asked when the camera lacks the
// CAMERA permission; true when it will never be granted.
package com.baidu.ocr.ui.camera;

public interface PermissionCallback {

    boolean onRequestPermission();
}
