/*
 * Registers in its constructor for changes anywhere under the external images table, descendants
 * included, and on each change queries only the newest image by date added. That image is reported
 * when its path contains "screenshot" in any case, it was added at most ten seconds ago and it
 * differs from the last path reported. With a non-null handler, onChange and its query run on that
 * handler's thread.
 */
package com.jalriria.library_base.service;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

/**
 * 截屏监听：观察媒体库图片的变化，新增图片的路径含 screenshot 时回调该路径。
 * Registers itself on the external images table when created.
 */
public class ScreenShotContentObserver extends ContentObserver {

    private static final String[] PROJECTION = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};

    /**
     * Only images added within this many seconds count as a new screenshot.
     */
    private static final long MAX_AGE_SECONDS = 10;

    private final ContentResolver mContentResolver;
    private final ScreenShotListener mListener;
    /**
     * Last reported path, null until the first report; only one path is remembered.
     */
    private String lastPath;

    public ScreenShotContentObserver(Context context, Handler handler, ContentResolver contentResolver, ScreenShotListener listener) {
        super(handler);
        mContentResolver = contentResolver;
        mListener = listener;
        mContentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        try (Cursor cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor or an empty result means there is no image to check.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
            // DATE_ADDED is in seconds, so the clock is converted too: an image added at 1000 and
            // checked at 1008 is 8 seconds old, within the limit.
            long now = System.currentTimeMillis() / 1000;
            // The same file changes several times while it is written, so each path is reported once.
            if (path != null && path.toLowerCase().contains("screenshot") && now - dateAdded <= MAX_AGE_SECONDS
                    && !path.equals(lastPath)) {
                lastPath = path;
                mListener.onScreenshotResult(path);
            }
        }
    }
}
