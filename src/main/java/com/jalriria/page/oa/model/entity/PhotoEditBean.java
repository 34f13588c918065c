/*
 * Describes one picture in an edit list: a local path, an upload suffix, a file name set later
 * through its setter, and whether it may be deleted before upload.
 */
package com.jalriria.page.oa.model.entity;

public class PhotoEditBean {

    /**
     * 图片的Id
     */
    private String fileName;

    /**
     * 上传时对应文件的后缀
     */
    private String suffix;

    /**
     * 图片对应的本地地址（仅用于填充到控件的）
     */
    private String path;

    /**
     * 是否支持在上传前删除
     */
    private boolean enableDel = true;

    /**
     * Every constructor ends here, so the field's initial true is always replaced. A null
     * enableDel fails when it is unboxed into the primitive field.
     */
    public PhotoEditBean(String path,String suffix, Boolean enableDel) {
        this.path = path;
        this.suffix = suffix;
        this.enableDel = enableDel;
    }

    /**
     * Passes an empty suffix and, through the two-argument form, a false delete flag.
     */
    public PhotoEditBean(String path) {
        this(path,"");
    }

    public PhotoEditBean(String path, String suffix) {
        this(path, suffix, false);
    }

    /**
     * Returns null until setFileName is called; getPath likewise passes null through.
     */
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSuffix() {
        return suffix == null ? "" : suffix;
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
