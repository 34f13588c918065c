package com.jalriria.jt.casual.revision.model.entity;

import java.io.Serializable;

/**
 * The query typed on the apply screen, handed to the detail screen: whose records, which day,
 * and the warehouse and labour company they belong to.
 */
public class ApplyQueryInfoResult implements Serializable {

    private String idNumber;
    private String date;
    private String ycName;
    private String ycId;
    private String companyName;
    private String companyCode;

    public ApplyQueryInfoResult(String idNumber, String date, String ycName, String ycId, String companyName, String companyCode) {
        this.idNumber = idNumber;
        this.date = date;
        this.ycName = ycName;
        this.ycId = ycId;
        this.companyName = companyName;
        this.companyCode = companyCode;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getDate() {
        return date;
    }

    public String getYcName() {
        return ycName;
    }

    public String getYcId() {
        return ycId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }
}
