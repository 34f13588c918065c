/*
 * Serializable model of one company entry holding name, ycName and id strings; getCompanyInfo
 * posts a non-empty list of these to companyMutableLiveData.
 */
package com.jalriria.jt.casual.collect.model.entity;

import java.io.Serializable;

public class CompanyResult implements Serializable {
    private String companyName;
    private String ycName;
    private String id;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getYcName() {
        return ycName;
    }

    public void setYcName(String ycName) {
        this.ycName = ycName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
