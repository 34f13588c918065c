/*
 * Serializable company-body option that a picker wheel can list directly, labelled by departname
 * through getPickerViewText; id and departname both start as empty strings.
 */
package com.jalriria.jt.center.baldetail.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 可选的公司主体
 */
public class CompanyBodyResultList implements Serializable, IPickerViewData {

    private String id = "";
    private String departname = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    @Override
    public String getPickerViewText() {
        return departname;
    }
}
