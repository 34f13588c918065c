/*
 * Serializable id and name pair for one department found by a search; unlike the picker options it
 * has no display hook, and both fields start as empty strings.
 */
package com.jalriria.jt.center.baldetail.model.entity;

import java.io.Serializable;

/**
 * 搜索到的使用部门
 */
public class UseDepartmentResult implements Serializable {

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
}
