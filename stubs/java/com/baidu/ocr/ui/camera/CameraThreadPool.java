// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui), not served (vendor camera UI): the worker thread the callers hand
// picture work to. There is no auto-focus timer here to cancel.
package com.baidu.ocr.ui.camera;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraThreadPool {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void cancelAutoFocusTimer() {
    }
}
