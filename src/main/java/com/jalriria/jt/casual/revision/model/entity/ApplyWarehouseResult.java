package com.jalriria.jt.casual.revision.model.entity;

import java.io.Serializable;

/**
 * A warehouse the user may register or clock workers in (jt.twnewapp.worker.getwarehouseinfo).
 * isSelect is the list's own selection mark and is not sent by the server.
 */
public class ApplyWarehouseResult implements Serializable {

    private String ycId;
    private String ycName;
    private boolean isSelect = false;

    public String getYcId() {
        return ycId;
    }

    public void setYcId(String ycId) {
        this.ycId = ycId;
    }

    public String getYcName() {
        return ycName;
    }

    public void setYcName(String ycName) {
        this.ycName = ycName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
