/*
 * Writes text files under external storage and keeps a rolling daily application log in the
 * zrgkreadcardlog directory. LogUtil calls writeLogToSDCardFile, which queues two tasks for each
 * call: one that trims the directory to the five newest files and one that appends a line to that
 * day's file. Each task kind runs on its own lazily created single-thread executor. Most paths are
 * built from the external storage root plus a relative directory and name.
 */
package com.vallerex.common.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileUtil {

    /**
     * A directory holding this many files or fewer is left untouched.
     */
    private final static int LOG_FILE_COUNT = 5;
    private static final String LOG_DIR_NAME = "zrgkreadcardlog";

    /**
     * Both executors are created on first use inside the synchronized writeLogToSDCardFile and are
     * never replaced.
     */
    private static ExecutorService deleteRedundantLogExecutorService;
    private static ExecutorService writeLogToFileExecutorService;
    /**
     * 检测文件是否存在外部存储卡中
     *
     * @param fileName 传入参数应该带上后缀
     * @return true，表示存在；false，表示不存在。
     */
    public static boolean isFileExist(String fileName) {
        // fileName is relative to the external storage root and may name a file or a directory.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + fileName);
        return file.exists();
    }

    /**
     * 外存储创建文件夹
     *
     * @param fileDir 文件夹名
     * @return 是否创建成功
     */
    public static boolean createFile(String fileDir) {
        // Returns true if the path exists, even when it is a plain file; otherwise mkdirs also
        // creates any missing parents and its result is returned.
        if (isFileExist(fileDir)) {
            return true;
        } else {
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + fileDir);
            return file.mkdirs();
        }
    }


    /**
     * 将内容写到外部存储卡对应的文件里去
     *
     * @param fileDir  保存的路径
     * @param fileName 要保存的文件名称
     * @param info     要保存的信息
     * @param format   内容的编码格式
     * @param append   是否接着后面追加
     */
    public static void writeToSDCardFile(String fileDir, String fileName, String info, String format, boolean append) {
        OutputStream os = null;
        try {
            // An empty fileDir resolves to the storage root, which passes when it exists, and the
            // file is then created in the root. If the directory cannot be made, the write is
            // skipped and nothing is logged.
            if (!createFile(fileDir)) {
                return;
            }
            File file;
            if (!TextUtils.isEmpty(fileDir)) {
                file = new File(Environment.getExternalStorageDirectory() + File.separator + fileDir + File.separator + fileName);
            } else {
                file = new File(Environment.getExternalStorageDirectory() + File.separator + fileName);
            }

            os = new FileOutputStream(file, append);
            // An empty format uses the default charset; an unknown charset name throws
            // UnsupportedEncodingException, which is an IOException and is caught below.
            if (format.equals("")) {
                os.write(info.getBytes());
            } else {
                os.write(info.getBytes(format));
            }
            os.flush();
        } catch (IOException e) {
            // When saving is on, LogUtil.e queues another write through writeLogToSDCardFile for
            // this message.
            LogUtil.e("FileUtils", "run-> 输出错误信息  到本地writeToSDCardFile:" + e.getMessage());
        } finally {
            if (null != os) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Returns null when the directory has LOG_FILE_COUNT entries or fewer or when listing fails;
     * otherwise it returns every entry, oldest modification time first. Arrays.asList gives a view
     * over the array, and Collections.sort reorders it in place.
     */
    public static List<File> listFileSortByModifyTime(String path) {
        try {
            File[] files = new File(path).listFiles();
            if (files != null && files.length > LOG_FILE_COUNT) {
                List<File> fileList = Arrays.asList(files);
                Collections.sort(fileList, new Comparator<File>() {
                    @Override
                    public int compare(File file, File newFile) {
                        return Long.compare(file.lastModified(), newFile.lastModified());
                    }
                });

                return fileList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 清理冗余的日志文件
     */
    public static void clearRedundantLog() {
        List<File> fileList = listFileSortByModifyTime(Environment.getExternalStorageDirectory() + File.separator + LOG_DIR_NAME + File.separator);
        if (fileList != null && fileList.size() > LOG_FILE_COUNT) {
            // Deletes from the oldest end until LOG_FILE_COUNT remain: with eight files, indices 0
            // to 2 go and the five newest stay. A failed delete just returns false, so nothing
            // stops the loop.
            for (int i = 0; i < fileList.size() - LOG_FILE_COUNT; i++) {
                try {
                    fileList.get(i).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * synchronized so each executor is created only once, even when several threads log at the
     * same time; every call also queues a full directory scan before its write.
     */
    public static synchronized void writeLogToSDCardFile(final String level, final String info) {
        if (deleteRedundantLogExecutorService == null) {
            deleteRedundantLogExecutorService = Executors.newSingleThreadExecutor();
        }
        deleteRedundantLogExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                FileUtil.clearRedundantLog();
            }
        });

        if (writeLogToFileExecutorService == null) {
            // A single thread, so writes run in submission order, independent of the clean-up
            // executor.
            writeLogToFileExecutorService = Executors.newSingleThreadExecutor();
        }
        writeLogToFileExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // The date in the file name is read when the task runs, so an entry queued just
                // before midnight can land in the next day's file. The file opens in append mode,
                // and each entry is time/level:->info followed by \n\t\r.
                FileUtil.writeToSDCardFile(LOG_DIR_NAME, "AppLog_" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis()) + ".txt", DateUtil.getNowTime() + "/" + level + ":->" + info + "\n\t\r", "", true);
            }
        });

    }
}
