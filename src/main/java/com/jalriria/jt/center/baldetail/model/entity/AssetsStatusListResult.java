/*
 * Serializable asset-status dictionary entry that can also feed a picker wheel, which labels it
 * with typename through getPickerViewText; each String field starts as an empty string rather than
 * null.
 */
package com.jalriria.jt.center.baldetail.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 资产状态字典项：typecode 与资产的 assetState 对应，checked 为筛选时的选择状态
 */
public class AssetsStatusListResult implements Serializable, IPickerViewData {

    private String id = "";
    private String typecode = "";
    private String typename = "";
    /**
     * Starts false and only setChecked changes it, so a newly built entry is unselected.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String getPickerViewText() {
        return typename;
    }
}
