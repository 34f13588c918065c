/*
 * Wraps the single id returned by an upload call; it stays null until set.
 */
package com.jalriria.page.timecard.model.entity;

/**
 * 图片上传结果：resourcesId 为文件服务保存图片的 id
 */
public class FileUploadResult {

    private String resourcesId;

    public String getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(String resourcesId) {
        this.resourcesId = resourcesId;
    }
}
