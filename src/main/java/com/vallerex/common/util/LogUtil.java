/*
 * Logging front end whose e and i methods write entries to the log file through FileUtil, not to
 * logcat. Each call finds its caller's source file and line by walking the stack; saveLog then
 * builds a prefix and passes the entry to FileUtil.writeLogToSDCardFile. An entry is saved when
 * isSaveLog is on, or once logToFile has been called, which sets isKeyLog for the rest of the
 * process. All state is static, so the single enum constant holds none.
 */
package com.vallerex.common.util;

import android.util.Log;

import java.util.Locale;

public enum LogUtil {
    INSTANCE;

    /**
     * Type codes for logToFile and printLog: 1 means error, and any other value means info.
     */
    private static final int ERROR = 1;
    private static final int INFO = 0;
    /**
     * Defaults to true, so every e and i call is saved until setSaveLog(false) is called.
     */
    private static boolean isSaveLog = true;
    /**
     * Set by logToFile and never reset, so after that call saving no longer depends on isSaveLog.
     */
    private static boolean isKeyLog = false;
    /**
     * The tag used by logToFile and saveLogForNative.
     */
    private static String logName = "zrgk";

    public static void setSaveLog(boolean saveLog) {
        LogUtil.isSaveLog = saveLog;
    }

    public static void setLogName(String logName) {
        LogUtil.logName = logName;
    }


    /**
     * Sets isKeyLog so that later calls save even with saving off, then passes the content to e or
     * i with logName as the tag.
     */
    public static void logToFile(int type,String content){
        isKeyLog = true;
        if (type == ERROR) {
            LogUtil.e(logName,content);
        }else {
            LogUtil.i(logName,content);
        }
    }

    /**
     * The level argument is the tag written into the prefix, and the entry type is fixed to "E".
     */
    public static void e(String level, String info) {
        StackTraceElement targetStackTraceElement = getTargetStackTraceElement();

        // Both branches save, so an entry is saved when either flag is set.
        if (isKeyLog) {
            LogUtil.saveLog(targetStackTraceElement, "E", level, info);
        } else if (isSaveLog) {
            LogUtil.saveLog(targetStackTraceElement, "E", level, info);
        }
    }

    public static void e(String level, String info, Throwable throwable) {
        StackTraceElement targetStackTraceElement = getTargetStackTraceElement();
        // Appends the stack trace text from Log.getStackTraceString to the message before saving.
        info = info + "\n" + Log.getStackTraceString(throwable);

        if (isKeyLog) {
            LogUtil.saveLog(targetStackTraceElement, "E", level, info);
        } else if (isSaveLog) {
            LogUtil.saveLog(targetStackTraceElement, "E", level, info);
        }
    }

    public static void i(String level, String info) {
        try {
            StackTraceElement targetStackTraceElement = getTargetStackTraceElement();

            if (isKeyLog) {
                LogUtil.saveLog(targetStackTraceElement, "I", level, info);
            } else if (isSaveLog) {
                LogUtil.saveLog(targetStackTraceElement, "I", level, info);
            }
        } catch (Exception e) {
            // A failure here is reported through e with the tag zsf, together with the original
            // message.
            e("zsf", "LogUtil.i" + info + "   " + e.toString());
        }

    }

    public static void i(String level, String info, Throwable throwable) {
        StackTraceElement targetStackTraceElement = getTargetStackTraceElement();
        info = info + "\n" + Log.getStackTraceString(throwable);

        if (isKeyLog) {
            LogUtil.saveLog(targetStackTraceElement, "I", level, info);
        } else if (isSaveLog) {
            LogUtil.saveLog(targetStackTraceElement, "I", level, info);
        }
    }

    private static void printLog(String level, int type, String info, StackTraceElement targetStackTraceElement) {
        // ERROR goes to Log.e, and every other type goes to Log.i.
        switch (type) {
            case ERROR:
                Log.e(level, info);
                break;
            case INFO:
            default:
                Log.i(level, info);
                break;
        }

    }

    private static void printLog(String level, int type, String info, StackTraceElement targetStackTraceElement, Throwable throwable) {
        switch (type) {
            case ERROR:
                Log.e(level, info, throwable);
                break;
            case INFO:
            default:
                Log.i(level, info, throwable);
                break;
        }

    }

    private static void saveLog(StackTraceElement targetStackTraceElement, String type, String level, String info) {
        // The prefix has the form type/tag --- (FileName.java:n), for example E/reader ---
        // (Main.java:40), with the file and line taken from the caller's frame.
        FileUtil.writeLogToSDCardFile(type + "/" + level + " --- " + String.format(Locale.getDefault(), "(%s:%d)",
                targetStackTraceElement.getFileName(),
                targetStackTraceElement.getLineNumber()), info);
    }

    private static void saveLogForNative(String fileName, int lineNumber, String type, String info) {
        // Builds the same prefix as saveLog, but the file name and line come from the arguments
        // and the tag is always logName.
        StringBuilder builder = new StringBuilder();
        builder.append(String.format(Locale.getDefault(), "(%s:%d)", fileName, lineNumber));
        FileUtil.writeLogToSDCardFile(type + "/" + logName + " --- " + builder.toString(), info);
    }

    public static void logToFileForNative(String level, int type, String info,String fileName,int lineNumber){
    }

    public static void logTooFile(int type, String content) {
    }

    private static StackTraceElement getTargetStackTraceElement() {
        // find the target invoked method
        StackTraceElement targetStackTraceElement = null;
        boolean shouldTrace = false;
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (StackTraceElement stackTraceElement : stackTrace) {
            boolean isLogMethod = stackTraceElement.getClassName()
                    .equals(LogUtil.class.getName());
            if (shouldTrace && !isLogMethod) {
                targetStackTraceElement = stackTraceElement;
                break;
            }
            shouldTrace = isLogMethod;
        }
        return targetStackTraceElement;
    }

}
