/*
 * Static helpers that turn java.io.File entries into ZFileBean records and format byte counts for
 * display. The class also holds one shared ZFileHelp, whose ZFileLoadListener lists a folder.
 * Callers reach the listener through getZFileHelp, so all of them use the same instance.
 */
package com.kathline.library.content;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shared file helpers: the listener that lists a folder, and a file's entry.
 */
public final class ZFileContent {

    /**
     * Created once, when the class loads.
     */
    private static final ZFileHelp HELP = new ZFileHelp();

    private ZFileContent() {
    }

    public static ZFileHelp getZFileHelp() {
        return HELP;
    }

    /** The entry of one file or folder. */
    public static ZFileBean toBean(File file) {
        // Folders get length 0, so they show as "0B".
        long length = file.isFile() ? file.length() : 0L;
        // A new formatter is made on each call, which suits callers on background threads, since
        // SimpleDateFormat is not thread-safe. The device's default time zone is used.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(file.lastModified()));
        return new ZFileBean(file.getName(), file.isFile(), file.getPath(), date,
                String.valueOf(file.lastModified()), getFileSize(length), length);
    }

    /** 1023 -> "1023B", 2048 -> "2.00KB", 3145728 -> "3.00MB". */
    public static String getFileSize(long length) {
        // Steps of 1024, not 1000.
        if (length < 1024) {
            return length + "B";
        } else if (length < 1024 * 1024) {
            // The fixed locale keeps '.' as the decimal mark; 2048 / 1024.0 = 2.0 gives "2.00KB".
            return String.format(Locale.CHINA, "%.2fKB", length / 1024.0);
        } else if (length < 1024L * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fMB", length / 1024.0 / 1024.0);
        }
        // Reached from 1024^3 bytes up; 1610612736 gives "1.50GB".
        return String.format(Locale.CHINA, "%.2fGB", length / 1024.0 / 1024.0 / 1024.0);
    }

    /** Holds the file load listener. */
    public static class ZFileHelp {
        private ZFileLoadListener fileLoadListener = new ZFileLoadListener();

        public ZFileLoadListener getFileLoadListener() {
            return fileLoadListener;
        }
    }

    /** Lists the files and folders of one folder, hidden ones left out. */
    public static class ZFileLoadListener {
        public List<ZFileBean> getFileList(Context context, String filePath) {
            List<ZFileBean> list = new ArrayList<>();
            // A null path, or a path that listFiles cannot read as a folder, gives null and so an
            // empty list.
            File[] files = filePath == null ? null : new File(filePath).listFiles();
            if (files == null) {
                return list;
            }
            for (File file : files) {
                // Hidden entries are left out, so callers that walk the tree never enter hidden
                // folders.
                if (!file.isHidden()) {
                    list.add(toBean(file));
                }
            }
            return list;
        }
    }
}
