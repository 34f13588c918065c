/*
 * Flat Serializable record with the same seven department fields as the nodes of
 * UseDepartmentListResult but no children list, so a selected department can be held or passed on
 * without its subtree. Nothing here copies from a tree node; whoever builds one must set each
 * field, and anything unset stays an empty string, level 0 or checked false.
 */
package com.jalriria.jt.center.base.model.entity;

import java.io.Serializable;

/**
 * 已选择的使用部门（由部门树中勾选的末级部门生成）
 */
public class UseDepartmentSelectBean implements Serializable {

    private String id = "";
    private String departname = "";
    private int level;
    private String orgCode = "";
    private String orgType = "";
    private String parentdepartid = "";
    /**
     * Held as a plain value; changing it here does not affect the tree node this record was made
     * from.
     */
    private boolean checked;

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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getParentdepartid() {
        return parentdepartid;
    }

    public void setParentdepartid(String parentdepartid) {
        this.parentdepartid = parentdepartid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
