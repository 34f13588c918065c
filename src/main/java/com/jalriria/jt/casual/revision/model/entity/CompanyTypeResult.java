package com.jalriria.jt.casual.revision.model.entity;

import java.io.Serializable;

/**
 * A labour company of a warehouse, offered in the company picker.
 */
public class CompanyTypeResult implements Serializable {

    private String id;
    private String companyName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public String toString() {
        // The picker shows this text.
        return companyName;
    }
}
