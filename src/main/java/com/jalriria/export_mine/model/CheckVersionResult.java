/*
 * A plain Serializable bean for a version check result, holding an int forceUpdate, a resourcesId
 * string and a list of splitMarks. Each field is exposed through a matching getter and setter with
 * no checks.
 */
package com.jalriria.export_mine.model;

import java.io.Serializable;
import java.util.List;

public class CheckVersionResult implements Serializable {

    private int forceUpdate;
    private String resourcesId;
    private List<String> splitMarks;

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

    /**
     * Stores the caller's list reference itself, null included, so later changes to that list show
     * through getSplitMarks.
     */
    public void setSplitMarks(List<String> splitMarks) {
        this.splitMarks = splitMarks;
    }
}
