/*
 * Holds the result of a risk-inspection file upload as three string fields, each starting as an
 * empty string rather than null. uploadUrl builds a relative path by joining resourcesId and
 * fullFileName with a slash.
 */
package com.jalriria.jt.risk.inspect.entity;

import java.io.Serializable;

public class RiskFileUploadResult implements Serializable {
    private String resourcesId = "", resourceUrl = "", fullFileName = "";

    public RiskFileUploadResult() {
    }

    /**
     * No null check is needed because every field starts empty, but an untouched instance returns
     * just "/"; for example, id "a1" and name "x.jpg" give "a1/x.jpg".
     */
    public String uploadUrl(){
        return this.resourcesId+"/"+this.fullFileName;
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
