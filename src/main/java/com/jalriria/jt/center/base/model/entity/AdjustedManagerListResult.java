/*
 * Serializable asset-manager option for a picker wheel, holding the user id alongside the user
 * name that getPickerViewText returns as the visible label.
 */
package com.jalriria.jt.center.base.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 可选的资产管理员
 */
public class AdjustedManagerListResult implements Serializable, IPickerViewData {

    private String userId = "";
    private String userName = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getPickerViewText() {
        return userName;
    }
}
