// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui), not served (vendor camera UI): the file the camera screens save
// their picture to: pic.jpg in the app's files directory.
package com.baidu.ocr.ui.util;

import android.content.Context;

import java.io.File;

public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
