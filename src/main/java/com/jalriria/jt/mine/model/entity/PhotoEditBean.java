/*
 * Describes one photo entry by path, file name, suffix and a delete flag; the shorter constructors
 * chain into the three-argument one.
 */
package com.jalriria.jt.mine.model.entity;

public class PhotoEditBean {
    private String path;

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public PhotoEditBean(String path, Boolean enableDel, String fileName) {
        this.fileName = fileName;
        this.path = path;
        this.enableDel = enableDel;
    }

    public PhotoEditBean(String path, Boolean enableDel) {
        this(path, enableDel, "");
    }

    public PhotoEditBean(String path) {
        // One-argument entries default to not deletable and an empty file name.
        this(path, false);
    }

    private String fileName;
    private String suffix;

    /**
     * The true initializer is always overwritten, because every constructor reaches the
     * three-argument one that assigns enableDel.
     */
    private boolean enableDel = true;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSuffix() {
        return suffix==null?"":suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public boolean isEnableDel() {
        return enableDel;
    }

    public void setEnableDel(boolean enableDel) {
        this.enableDel = enableDel;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
