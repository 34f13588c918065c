/*
 * A plain data holder for the result of a file upload: a success flag, a message, a raw JSON
 * string, a free-form attributes value and a nested ObjBean with the file record's fields. Every
 * member is a field with a matching getter and setter that stores or returns the value unchanged,
 * with no validation, copying or derived state. Both classes implement Serializable, so an
 * instance and its ObjBean travel together through Java serialization, provided the Object-typed
 * fields hold serializable values or null.
 */
package com.baidu.ocr.ui;

import java.io.Serializable;

public class FileUploadBean implements Serializable {

    /**
     * Typed as Object, so any value can be stored; Java serialization of the bean throws
     * NotSerializableException if this holds a non-serializable object.
     */
    private Object attributes;
    /**
     * Stays null until setObj is called, so callers must null-check before reading the nested
     * record's fields.
     */
    private ObjBean obj;
    private String msg;
    /**
     * Only stored and returned; nothing in this class parses the string or keeps it in step with
     * the other fields.
     */
    private String jsonStr;
    /**
     * Defaults to false, so an instance that was never filled in reads as a failed upload.
     */
    private boolean success;

    /**
     * The is- prefix follows the JavaBeans convention for boolean properties, which
     * reflection-based mappers use to find this getter.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public Object getAttributes() {
        return attributes;
    }

    public void setAttributes(Object attributes) {
        this.attributes = attributes;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    /**
     * Static, so it holds no reference to the enclosing FileUploadBean and can be created, stored
     * or serialized on its own.
     */
    public static class ObjBean implements Serializable {

        private String createLogin;
        private String createName;
        /**
         * Primitive long, so a missing value reads as 0 rather than null and cannot be told apart
         * from an explicit zero.
         */
        private long createTime;
        private String creater;
        /**
         * The many Object-typed fields accept any value, and callers must cast when reading them;
         * for serialization each must be serializable or null.
         */
        private Object echoUrl;
        private String fileName;
        private Object fileSuffix;
        /**
         * Primitive int flag whose default is 0; getter is named getIsDelete rather than
         * isIsDelete because the property is an int, not a boolean.
         */
        private int isDelete;
        private Object localFileName;
        private Object localPath;
        private Object mark;
        private Object md5;
        private String objectGroup;
        private Object ossKey;
        private Object priority;
        /**
         * Primitive int, so an unset status reads as 0 just like isDelete and resourceSize.
         */
        private int publishStatus;
        private Object publishTime;
        private Object publishr;
        /**
         * Held as an int, so the range is limited to Integer.MAX_VALUE (2147483647); a larger
         * count cannot be stored without being narrowed first.
         */
        private int resourceSize;
        private Object resourceUrl;
        private String resourcesId;
        private Object serverIp;
        private String sourceName;
        private Object sourceObjectId;
        private Object sourceProject;
        private String sourceTable;
        private Object updateLogin;
        private Object updateName;
        private Object updateTime;
        private Object updater;
        private Object version;
        private Object whenLong;

        /**
         * Accessors return the stored reference directly; setters replace the whole value, with
         * null accepted for every reference-typed field.
         */
        public String getResourcesId() {
            return resourcesId;
        }

        public void setResourcesId(String resourcesId) {
            this.resourcesId = resourcesId;
        }

        public Object getSourceProject() {
            return sourceProject;
        }

        public void setSourceProject(Object sourceProject) {
            this.sourceProject = sourceProject;
        }

        public String getSourceTable() {
            return sourceTable;
        }

        public void setSourceTable(String sourceTable) {
            this.sourceTable = sourceTable;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public Object getServerIp() {
            return serverIp;
        }

        public void setServerIp(Object serverIp) {
            this.serverIp = serverIp;
        }

        public Object getSourceObjectId() {
            return sourceObjectId;
        }

        public void setSourceObjectId(Object sourceObjectId) {
            this.sourceObjectId = sourceObjectId;
        }

        public String getObjectGroup() {
            return objectGroup;
        }

        public void setObjectGroup(String objectGroup) {
            this.objectGroup = objectGroup;
        }

        public Object getPriority() {
            return priority;
        }

        public void setPriority(Object priority) {
            this.priority = priority;
        }

        public Object getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(Object resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public int getResourceSize() {
            return resourceSize;
        }

        public void setResourceSize(int resourceSize) {
            this.resourceSize = resourceSize;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public Object getLocalPath() {
            return localPath;
        }

        public void setLocalPath(Object localPath) {
            this.localPath = localPath;
        }

        public Object getLocalFileName() {
            return localFileName;
        }

        public void setLocalFileName(Object localFileName) {
            this.localFileName = localFileName;
        }

        public Object getFileSuffix() {
            return fileSuffix;
        }

        public void setFileSuffix(Object fileSuffix) {
            this.fileSuffix = fileSuffix;
        }

        public Object getOssKey() {
            return ossKey;
        }

        public void setOssKey(Object ossKey) {
            this.ossKey = ossKey;
        }

        public Object getMd5() {
            return md5;
        }

        public void setMd5(Object md5) {
            this.md5 = md5;
        }

        public String getCreater() {
            return creater;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }

        public String getCreateLogin() {
            return createLogin;
        }

        public void setCreateLogin(String createLogin) {
            this.createLogin = createLogin;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        /**
         * Returns 0 when no time was ever set, since the field is a primitive long.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getUpdater() {
            return updater;
        }

        public void setUpdater(Object updater) {
            this.updater = updater;
        }

        public Object getUpdateLogin() {
            return updateLogin;
        }

        public void setUpdateLogin(Object updateLogin) {
            this.updateLogin = updateLogin;
        }

        public Object getUpdateName() {
            return updateName;
        }

        public void setUpdateName(Object updateName) {
            this.updateName = updateName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getWhenLong() {
            return whenLong;
        }

        public void setWhenLong(Object whenLong) {
            this.whenLong = whenLong;
        }

        public Object getEchoUrl() {
            return echoUrl;
        }

        public void setEchoUrl(Object echoUrl) {
            this.echoUrl = echoUrl;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public Object getPublishr() {
            return publishr;
        }

        public void setPublishr(Object publishr) {
            this.publishr = publishr;
        }

        public Object getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(Object publishTime) {
            this.publishTime = publishTime;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        /**
         * Returns the raw int; the class attaches no meaning to particular values, so callers
         * decide how to interpret them.
         */
        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }
    }
}
