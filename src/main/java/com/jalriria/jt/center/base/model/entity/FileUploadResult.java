/*
 * Holds the result of a file upload, with a helper that joins the resource id and file name into
 * one path.
 */
package com.jalriria.jt.center.base.model.entity;

import java.io.Serializable;

public class FileUploadResult implements Serializable {
    /**
     * Fields start as empty strings, so uploadUrl only yields the text null if a setter is given
     * null.
     */
    private String fullFileName = "";

    private String resourcesId = "";
    private String resourceUrl = "";

    /**
     * Joins as resourcesId/fullFileName; for example id 12 and name a.jpg give 12/a.jpg.
     */
    public String uploadUrl() {
        return resourcesId + "/" + fullFileName;
    }

    public String getFullFileName() {
        return fullFileName;
    }

    public void setFullFileName(String fullFileName) {
        this.fullFileName = fullFileName;
    }

    public String getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(String resourcesId) {
        this.resourcesId = resourcesId;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}
