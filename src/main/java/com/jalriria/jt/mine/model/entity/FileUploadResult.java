package com.jalriria.jt.mine.model.entity;

/**
 * Upload response: resourcesId names the stored file (shown through the download host), ossUrl is
 * its full address, which the avatar update sends to the server.
 */
public class FileUploadResult {
    private String resourcesId;
    private String ossUrl;

    public String getResourcesId() {
        return resourcesId == null ? "" : resourcesId;
    }

    public void setResourcesId(String resourcesId) {
        this.resourcesId = resourcesId;
    }

    public String getOssUrl() {
        return ossUrl == null ? "" : ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }
}
