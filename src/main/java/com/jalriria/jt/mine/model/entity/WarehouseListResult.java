package com.jalriria.jt.mine.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One warehouse from jt.tw.company.getYcList. The picker lists ycName; id is submitted as
 * reportWarehouseId.
 */
public class WarehouseListResult implements IPickerViewData {
    private String id;
    private String ycName;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYcName() {
        return ycName == null ? "" : ycName;
    }

    public void setYcName(String ycName) {
        this.ycName = ycName;
    }

    @Override
    public String getPickerViewText() {
        return getYcName();
    }
}
