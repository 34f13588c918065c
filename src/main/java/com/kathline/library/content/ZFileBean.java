/*
 * The record of one file-system entry as ZFileContent.toBean builds it, with display strings for
 * date and size beside the raw values they come from. It has no setters, so it does not change
 * after construction.
 */
package com.kathline.library.content;

/**
 * One file or folder: name, path, last change (shown and as milliseconds) and size (shown and in
 * bytes).
 */
public class ZFileBean {

    private String fileName;
    /**
     * False for folders; ZFileAsyncImpl goes into any entry where this is false.
     */
    private boolean isFile;
    private String filePath;
    private String date;
    /**
     * The last change in milliseconds since the epoch, as a decimal string.
     */
    private String originalDate;
    private String size;
    /**
     * In bytes; toBean gives 0 for folders.
     */
    private long originalSize;

    public ZFileBean(String fileName, boolean isFile, String filePath, String date, String originalDate,
                     String size, long originalSize) {
        this.fileName = fileName;
        this.isFile = isFile;
        this.filePath = filePath;
        this.date = date;
        this.originalDate = originalDate;
        this.size = size;
        this.originalSize = originalSize;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isFile() {
        return isFile;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDate() {
        return date;
    }

    public String getOriginalDate() {
        return originalDate;
    }

    public String getSize() {
        return size;
    }

    public long getOriginalSize() {
        return originalSize;
    }
}
