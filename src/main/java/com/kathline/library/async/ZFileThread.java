/*
 * Loads a file list for a path on a new background thread and hands the result to the callback
 * given at construction, by way of a Handler that posts it back to the thread that built this
 * object. The Context is held through a SoftReference and the Handler reaches its owner only
 * through a WeakReference, so the Handler alone does not keep the owner reachable.
 */
package com.kathline.library.async;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.kathline.library.Function;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileContent;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.List;

public class ZFileThread {

    private final ZFileHandler handler;
    private final SoftReference<Context> context;
    private final Function block;

    public ZFileThread(Context context, Function block) {
        this.context = new SoftReference<>(context);
        this.block = block;
        // The no-argument Handler constructor binds to the Looper of the calling thread, so the
        // callback later runs on whichever thread created this object, and that thread must have a
        // Looper.
        handler = new ZFileHandler(this);
    }

    /**
     * Each call starts its own thread with no queueing or cancelling, so overlapping calls each
     * deliver a separate list to the callback.
     */
    public void start(final String filePath) {
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                // context.get() returns null once the softly held Context has been cleared, and
                // that null is passed straight to the load listener.
                List<ZFileBean> list = ZFileContent.getZFileHelp().getFileLoadListener().getFileList(context.get(), filePath);
                // 发送消息到主线程
                Message msg = Message.obtain();
                // handleMessage never reads what, so it treats every message on this handler as a
                // file list.
                msg.what = 10;
                msg.obj = list;
                handler.sendMessage(msg);
            }
        });
        th.start();
    }

    static class ZFileHandler extends Handler {
        private WeakReference<ZFileThread> weakReference;

        public ZFileHandler(ZFileThread intentService) {
            weakReference = new WeakReference<>(intentService);
        }

        @Override
        public void handleMessage(Message msg) {

            // If the owner has already been collected, the list is dropped and only an error log
            // line is written.
            if (weakReference != null) {
                if (weakReference.get() != null) {
                    // The cast is unchecked; it holds only because start is the sole sender on
                    // this handler.
                    List<ZFileBean> mList = (List<ZFileBean>) msg.obj;
                    weakReference.get().block.invoke(mList);
                } else {
                    Log.e("handleMessage", "weakReference.get() = null");
                }
            } else {
                Log.e("handleMessage", "weakReference = null");
            }
        }
    }
}
