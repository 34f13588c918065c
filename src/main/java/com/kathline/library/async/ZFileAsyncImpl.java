/*
 * Walks the external storage root on a new background thread, goes into each folder, and collects
 * the files whose extension matches one of the given filters. The whole list then goes to the
 * Function in one call on the main thread. Folder listings come from the shared ZFileLoadListener,
 * which leaves out hidden entries, so hidden folders are never entered. Each start call has its
 * own thread and its own list.
 */
package com.kathline.library.async;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.Function;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds, on a background thread, every file in the phone's storage whose extension is one of those
 * given, and passes the list to block on the main thread.
 */
public class ZFileAsyncImpl {

    private final Context context;
    private final Function block;
    /**
     * Bound to the main looper so that block runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ZFileAsyncImpl(Context context, Function block) {
        // Keeps the application context, so the scan holds no reference to a shorter-lived context
        // such as an Activity.
        this.context = context.getApplicationContext();
        this.block = block;
    }

    public void start(final String[] filterArray) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ZFileBean> list = new ArrayList<>();
                // The full walk ends before anything is posted, so block gets the list once,
                // complete.
                collect(Environment.getExternalStorageDirectory().getPath(), filterArray, list);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The worker no longer touches the list after posting it.
                        block.invoke(list);
                    }
                });
            }
        }).start();
    }

    private void collect(String path, String[] filterArray, List<ZFileBean> out) {
        for (ZFileBean bean : ZFileContent.getZFileHelp().getFileLoadListener().getFileList(context, path)) {
            if (!bean.isFile()) {
                // Folders are walked depth first; recursion goes as deep as the folder tree.
                collect(bean.getFilePath(), filterArray, out);
            } else if (accept(bean.getFileName(), filterArray)) {
                out.add(bean);
            }
        }
    }

    private static boolean accept(String name, String[] filterArray) {
        // A name with no dot is never accepted. Only the text after the last dot counts, so
        // "a.tar.gz" gives "gz".
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String filter : filterArray) {
            // Case is ignored, so "photo.JPG" matches a filter of "jpg" or "JPG".
            if (filter.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }
}
