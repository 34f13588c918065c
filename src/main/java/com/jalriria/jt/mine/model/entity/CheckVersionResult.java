/*
 * Serializable holder for a version-check response, carrying a force-update flag, a resource
 * identifier and a list of split marks, read and written through plain getters and setters.
 */
package com.jalriria.jt.mine.model.entity;

import java.io.Serializable;
import java.util.List;

public class CheckVersionResult implements Serializable {
    /**
     * 是否强制更新：1强制更新，0不强制更新
     */
    private int forceUpdate;
    /**
     * tinker包标识
     */
    private String resourcesId;
    /**
     * 分包标识
     */
    private List<String> splitMarks;

    /**
     * Returns 0 until set, because an unset int field defaults to zero.
     */
    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(String resourcesId) {
        this.resourcesId = resourcesId;
    }

    public List<String> getSplitMarks() {
        return splitMarks;
    }

    public void setSplitMarks(List<String> splitMarks) {
        this.splitMarks = splitMarks;
    }
}
