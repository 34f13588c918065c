package com.jalriria.jt.ocr.model.entity;

import java.io.Serializable;

/**
 * Reply of the ID-card picture upload: the id under which the file server keeps the picture.
 */
public class FileUploadResult implements Serializable {

    private String resourcesId;

    public String getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(String resourcesId) {
        this.resourcesId = resourcesId;
    }
}
