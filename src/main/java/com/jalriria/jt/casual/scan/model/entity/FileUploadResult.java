package com.jalriria.jt.casual.scan.model.entity;

import java.io.Serializable;

/**
 * Reply of the image upload: the id under which the file server keeps the picture.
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
