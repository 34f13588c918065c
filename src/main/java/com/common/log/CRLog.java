/*
 * Writes timestamped log lines to a file in the folder given to init, moving it to a ".bak" file
 * once it passes 5 MB, and cuts compressed batches from a report file for upload. The d, i, w and
 * e methods format on the caller's thread, echo to the console and the callback, then queue the
 * file write on the single handler thread that init creates. appendLogToBakFile moves the current
 * log into both the backup and the report file. startGetDetailLog either resends a pending
 * "reporting" batch or cuts a new one and delivers it on the main thread; clearReportingLog drops
 * it after use. Every file step takes the same write lock, and init must run first.
 */
package com.common.log;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.common.tool.ThreadHandler;
import com.common.tool.Tools;
import com.common.tool.ZLibUtil;
import com.dortanex.core.SVSDK_LOG_LEVEL;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Formatter;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CRLog {
    /**
     * Invoked on the thread that logged, with the fully formatted line, before that line is queued
     * for the file.
     */
    public interface LogCallback {
        void SDKLog(SVSDK_LOG_LEVEL level, String module, String msg);
    }

    /**
     * Runs on the main-thread handler with the compressed batch, or with null when there is
     * nothing to send or reading failed.
     */
    public interface GetDetailLogCallback {
        void onGetDetailLog(byte[] log);
    }

    private static LogCallback mLogCallback = null;
    private static boolean showConsoleLog = false;
    public static final SimpleDateFormat LOG_DATE = new SimpleDateFormat("[yyyy-MM-dd HH:mm:ss.SSS]");
    /**
     * init prepends the caller's prefix once; the backup name is this value plus ".bak".
     */
    private static String LOG_FILE_NAME = "Log.log";
    private static final String REPORT_FILE_NAME = "report.log";
    private static final String REPORTING_FILE_NAME = "reporting";
    private static File mLogFile = null;
    private static File mReportFile = null;
    private static File mReportingFile = null;
    /**
     * getReportDetailLog multiplies this by 8, so a batch keeps taking lines until its text
     * reaches 40960 characters.
     */
    private static final int REPORT_PACKAGE_LIMIT = 5 * 1024;
    private static final int ERRLOG_FILE_LIMIT = 10 * 1024;
    /**
     * Checked before each write; a log longer than 5242880 bytes is rotated to the backup first.
     */
    private static final int LOG_FILE_LIMIT = 5 * 1024 * 1024;
    /**
     * Set only when the folder exists or could be created; every logging and file path checks it
     * first.
     */
    private static boolean mBInit = false;
    private static String LOG_FOLDER = "";
    /**
     * Created when the class loads, so it is bound to the looper of the thread that first touches
     * CRLog; detail-log results are delivered through it.
     */
    private static Handler mMainThreadHandler = new Handler();
    private static Handler mLogHandler = null;
    /**
     * Only the write lock is used, so file steps on the log thread and direct calls to
     * appendLogToBakFileSync run one at a time.
     */
    private static ReentrantReadWriteLock mLogFileLock = new ReentrantReadWriteLock();

    /**
     * One-shot: later calls return at once, even with other arguments. If the folder cannot be
     * created, nothing is set up, logging stays off, and a later init can try again.
     */
    public static void init(String log_folder, boolean bShowConsoleLog, String prefix, LogCallback logCallback) {
        if (mBInit == true) {
            return;
        }

        showConsoleLog = bShowConsoleLog;
        LOG_FOLDER = log_folder;
        mLogCallback = logCallback;
        File logFolder = new File(LOG_FOLDER);
        if (!logFolder.exists()) {
            logFolder.mkdirs();
        }

        if (logFolder.exists()) {
            // For example, prefix "app_" gives "app_Log.log" and a backup named "app_Log.log.bak".
            LOG_FILE_NAME = prefix + LOG_FILE_NAME;
            mLogFile = new File(LOG_FOLDER, LOG_FILE_NAME);
            mReportFile = new File(LOG_FOLDER, REPORT_FILE_NAME);
            mReportingFile = new File(LOG_FOLDER, REPORTING_FILE_NAME);
            mBInit = true;

            // 所有的log统一在一个线程排队执行
            mLogHandler = ThreadHandler.createHandler("LogWriter");
        }
    }

    /**
     * Lines with a null module or an empty message are dropped before any formatting.
     */
    private static void log(SVSDK_LOG_LEVEL level, String module, long threadId, String msg, Object... args) {
        if (null == module) {
            return;
        }

        if (TextUtils.isEmpty(msg))
            return;

        writeLog(level, module, threadId, msg, args);
    }

    public static void d(String module, String msg, Object... args) {
        log(SVSDK_LOG_LEVEL.DBG, module, Thread.currentThread().getId(), msg, args);
    }

    public static void i(String module, String msg, Object... args) {
        log(SVSDK_LOG_LEVEL.INF, module, Thread.currentThread().getId(), msg, args);
    }

    public static void w(String module, String msg, Object... args) {
        log(SVSDK_LOG_LEVEL.WAR, module, Thread.currentThread().getId(), msg, args);
    }

    public static void e(String module, String msg, Object... args) {
        log(SVSDK_LOG_LEVEL.ERR, module, Thread.currentThread().getId(), msg, args);
    }

    /**
     * The stack trace also goes to standard error; the logged text is whatever Tools builds from
     * the throwable.
     */
    public static void e(String module, Throwable throwable) {
        throwable.printStackTrace();
        log(SVSDK_LOG_LEVEL.ERR, module, Thread.currentThread().getId(), Tools.getThrowableInfo(throwable));
    }

    /**
     * Builds the timestamp, the level and "[module:threadId] " in front of the text, so module
     * "Net" on thread 12 gives "<time>[<level>][Net:12] " followed by the message.
     */
    public static String FormatLog(SVSDK_LOG_LEVEL level, String module, long threadId, String content, Object... args) {
        StringBuffer buf = new StringBuffer();
        buf.delete(0, buf.length());
        buf.append(Tools.getCurrentTimeStr(LOG_DATE)).append("[").append(level.toString()).append("]")
                .append("[").append(module).append(":").append(threadId).append("] ");

        // The content is always passed through Formatter, even with no args. A bad pattern, such
        // as "100%" or "%d" with a string argument, throws, and the exception leaves the raw text
        // in place.
        try {
            Formatter formatter = new Formatter();
            content = formatter.format(content, args).toString();
        } catch (Exception e) {
        }
        // Line feeds become carriage returns, so the only line feeds in the file are the
        // separators that newLine writes between entries.
        content = content.replace("\n", "\r");
        buf.append(content);

        return buf.toString();
    }

    /**
     * The console and callback output happen at once on the caller's thread. The line is formatted
     * before posting, so its timestamp is the time of the call and not the time of the write.
     */
    private static void writeLog(SVSDK_LOG_LEVEL level, final String module, final long threadId, final String msg, Object... args) {
        if (mBInit == false) {
            return;
        }

        final String content = FormatLog(level, module, threadId, msg, args);
        if (showConsoleLog == true) {
            Log.i("DortaNex", content);
        }
        // The field is read once, so the null check and the call see the same callback.
        final LogCallback logCallBack = mLogCallback;
        if (logCallBack != null) {
            logCallBack.SDKLog(level, module, content);
        }

        mLogHandler.post(new Runnable() {
            @Override
            public void run() {
                writeLogToFile(content);
            }});
    }

    /**
     * Runs on the log thread, so entries reach the file in the order they were posted.
     */
    private static void writeLogToFile(String content) {
        mLogFileLock.writeLock().lock();
        FileWriter writer = null;
        BufferedWriter bufWriter = null;

        if (mBInit == true) {
            File log = mLogFile;
            try {
                long logLen = log.length();
                // A 6 MB log is renamed to the backup, and the open below with append=false starts
                // a fresh file. If the rename fails, that same open truncates the old log.
                if (logLen > LOG_FILE_LIMIT) {
                    copyLogToBakFile();
                    writer = new FileWriter(log, false);
                } else {
                    writer = new FileWriter(log, true);
                }
                bufWriter = new BufferedWriter(writer);
                bufWriter.write(content);
                bufWriter.newLine();
            }
            catch (IOException e) {
            }
            finally {
                try {
                    if (bufWriter != null) {
                        bufWriter.close();
                    }
                    if (writer != null) {
                        writer.close();
                    }
                } catch (IOException e) {
                }
            }
        }
        mLogFileLock.writeLock().unlock();
    }

    /**
     * Called under the write lock. It deletes any earlier backup first, so only one generation of
     * backup is kept.
     */
    private static void copyLogToBakFile() {
        if (mBInit == false)
            return;

        File bakFile = new File(LOG_FOLDER, LOG_FILE_NAME + ".bak");
        File log = mLogFile;
        if (bakFile.exists()) {
            bakFile.delete();
        }
        log.renameTo(bakFile);
    }

    /**
     * Posting behind any queued writes means lines logged before this call are included in the
     * copy.
     */
    public static void appendLogToBakFile() {
        if (mLogHandler == null)
            return;

        mLogHandler.post(new Runnable() {
            @Override
            public void run() {
                appendLogToBakFileSync();
            }});
    }

    /**
     * Callable from any thread; the lock keeps it apart from the writer, but lines still queued on
     * the log thread are not yet in the file.
     */
    public static void appendLogToBakFileSync() {
        mLogFileLock.writeLock().lock();

        if (mBInit == true) {
            File bakFile = new File(LOG_FOLDER, LOG_FILE_NAME + ".bak");
            // The backup and report files are deleted outright once above 10 MB, so each holds at
            // most about 10 MB plus one appended log.
            if (bakFile.length() > 10 * 1024 * 1024) {
                bakFile.delete();
            }
            if (mReportFile.length() > 10 * 1024 * 1024) {
                mReportFile.delete();
            }

            FileInputStream input = null;
            FileOutputStream output = null;
            FileOutputStream reportOutput = null;
            try {
                input = new FileInputStream(mLogFile);
                output = new FileOutputStream(bakFile, true);
                reportOutput = new FileOutputStream(mReportFile, true);
                byte[] buf = new byte[10 * 1024];
                // Each 10 KB chunk goes to both the backup and the report file, so the two receive
                // identical bytes.
                for (int len = 0; (len = input.read(buf)) > 0;) {
                    output.write(buf, 0, len);
                    reportOutput.write(buf, 0, len);
                }
                // The log is removed only after a full copy; on an I/O error it stays where it is.
                mLogFile.delete();
            } catch (IOException e) {
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }

                    if (output != null) {
                        output.close();
                    }
                    if (reportOutput != null) {
                        reportOutput.close();
                    }
                } catch (IOException e) {
                }
            }
        }

        mLogFileLock.writeLock().unlock();
    }

    /**
     * Returns false if there is no callback or init never created the handler. True means only
     * that the work was queued; the callback may still receive null.
     */
    public static boolean startGetDetailLog(final GetDetailLogCallback callback) {
        if (callback == null)
            return false;

        if (mLogHandler == null)
            return false;

        mLogHandler.post(new Runnable() {
            @Override
            public void run() {
                // The file work runs on the log thread, and the result is handed back through the
                // main-thread handler.
                final byte[] log = getReportDetailLog();
                mMainThreadHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        callback.onGetDetailLog(log);
                    }});
            }});
        return true;
    }

    /**
     * A non-empty reporting file holds an earlier batch that has not been cleared, and it is
     * returned unchanged, so one batch is resent until clearReportingLog deletes it.
     */
    private static byte[] getReportDetailLog() {
        mLogFileLock.writeLock().lock();

        FileOutputStream reportingOutput = null;
        FileWriter bakWriter = null;
        byte[] logData = null;
        if (mBInit == true) {
            // 首先确认缓存文件中是否有未上传的内容，如果有，优先上传
            if (mReportingFile.exists() && mReportingFile.length() > 0) {
                FileInputStream reportingInput = null;
                try {
                    // The reporting file is read whole into a buffer sized to its length; it
                    // already holds compressed bytes.
                    logData = new byte[(int) mReportingFile.length()];
                    reportingInput = new FileInputStream(mReportingFile);
                    reportingInput.read(logData);
                } catch (Exception e) {
                    e.printStackTrace();
                    logData = null;
                } finally {
                    if (reportingInput != null) {
                        try {
                            reportingInput.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // An empty or missing report file yields null. The lock is released here because
                // this return skips the unlock at the end.
                if (mReportFile.length() <= 0) {
                    mLogFileLock.writeLock().unlock();
                    return null;
                }

                BufferedReader reader = null;
                FileReader fileReader = null;
                try {
                    fileReader = new FileReader(mReportFile);
                    reader = new BufferedReader(fileReader);
                    // Lines beyond the batch go to "report.log.bak", which then replaces the
                    // report file.
                    File bakFile = new File(mReportFile.getAbsolutePath() + ".bak");
                    bakWriter = new FileWriter(bakFile);
                    StringBuffer logContent = new StringBuffer();
                    String line = null;
                    for(;;) {
                        line = reader.readLine();
                        // At end of input, the report file is replaced by the leftover lines, so
                        // the lines taken for this batch leave it.
                        if (line == null) {
                            mReportFile.delete();
                            bakFile.renameTo(mReportFile);
                            break;
                        }
                        line += "\n";
                        // The limit is checked before each append, so the last line can overshoot
                        // it: a buffer at 40950 characters takes a 100-character line, reaches
                        // 41050, and every later line goes to the leftover file.
                        if (logContent.length() < REPORT_PACKAGE_LIMIT * 8) {
                            logContent.append(line);
                        } else {
                            bakWriter.write(line);
                        }
                    }

                    logData = ZLibUtil.compress(logContent.toString().getBytes());
                    // The compressed batch is saved as the reporting file, so a later call resends
                    // these same bytes.
                    if (logContent.length() > 0) {
                        reportingOutput = new FileOutputStream(mReportingFile);
                        reportingOutput.write(logData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (bakWriter != null) {
                            bakWriter.close();
                        }
                        if (reportingOutput != null) {
                            reportingOutput.close();
                        }
                        if (reader != null) {
                            reader.close();
                        }
                        if (fileReader != null) {
                            fileReader.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        mLogFileLock.writeLock().unlock();
        return logData;
    }

    /**
     * Queued on the log thread, so it runs after any pending batch read. Calling it makes the next
     * startGetDetailLog cut a new batch; init must have created the handler first.
     */
    public static void clearReportingLog() {
        mLogHandler.post(new Runnable() {

            @Override
            public void run() {
                mLogFileLock.writeLock().lock();
                if (mBInit == true) {
                    mReportingFile.delete();
                }
                mLogFileLock.writeLock().unlock();
            }});
    }
}
