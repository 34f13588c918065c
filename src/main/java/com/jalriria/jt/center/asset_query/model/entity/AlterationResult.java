/*
 * One adjustment entry holding its date, user name and content as text. Each field starts empty,
 * so a getter returns null only after a setter has been handed null.
 */
package com.jalriria.jt.center.asset_query.model.entity;

import java.io.Serializable;

/**
 * 资产的一条调整记录
 */
public class AlterationResult implements Serializable {

    /**
     * Text as received; no date format is enforced here.
     */
    private String operationDate = "";
    private String userName = "";
    private String content = "";

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
