/*
 * Holds the values of one request form as plain strings, filled through setters and read back
 * through getters. Every getter turns a null field into an empty string, so readers never get null
 * from it. The setters store whatever they receive, null included. No field is checked, parsed or
 * tied to another, so the order of calls does not matter.
 */
package com.jalriria.page.oa.model.entity;

public class OnBusinessRequest {
    //业务申请类型
    private String field0028;
    //工作地
    private String field0029;
    //事由
    private String field0030;
    //费用
    private String field0031;
    //房间标准
    private String field0032;
    //提交/开始时间
    private String field0033;
    //离开/返回时间
    private String field0034;
    //天数
    private String field0038;
    /**
     * These two fields are also kept as raw strings; no format is enforced on them here.
     */
    private String field0045Time;
    private String field0046Time;

    public String getField0028() {
        return field0028 == null ? "" : field0028;
    }

    public void setField0028(String field0028) {
        this.field0028 = field0028;
    }

    public String getField0029() {
        return field0029 == null ? "" : field0029;
    }

    public void setField0029(String field0029) {
        this.field0029 = field0029;
    }

    public String getField0030() {
        return field0030 == null ? "" : field0030;
    }

    public void setField0030(String field0030) {
        this.field0030 = field0030;
    }

    /**
     * Kept as text, so a caller that needs an amount must parse it and must allow for the empty
     * string returned when unset.
     */
    public String getField0031() {
        return field0031 == null ? "" : field0031;
    }

    public void setField0031(String field0031) {
        this.field0031 = field0031;
    }

    public String getField0045Time() {
        return field0045Time == null ? "" : field0045Time;
    }

    public void setField0045Time(String field0045Time) {
        this.field0045Time = field0045Time;
    }

    public String getField0046Time() {
        return field0046Time == null ? "" : field0046Time;
    }

    public void setField0046Time(String field0046Time) {
        this.field0046Time = field0046Time;
    }

    public String getField0032() {
        return field0032 == null ? "" : field0032;
    }

    public void setField0032(String field0032) {
        this.field0032 = field0032;
    }

    public String getField0033() {
        return field0033 == null ? "" : field0033;
    }

    public void setField0033(String field0033) {
        this.field0033 = field0033;
    }

    public String getField0034() {
        return field0034 == null ? "" : field0034;
    }

    public void setField0034(String field0034) {
        this.field0034 = field0034;
    }

    /**
     * The count is returned as text; a caller that needs a number must parse it and handle the
     * empty string this getter gives for an unset value.
     */
    public String getField0038() {
        return field0038 == null ? "" : field0038;
    }

    public void setField0038(String field0038) {
        this.field0038 = field0038;
    }
}
