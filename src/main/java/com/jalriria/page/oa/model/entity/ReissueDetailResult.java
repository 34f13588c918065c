/*
 * Holds the detail of one make-up clock-in request with plain getters and setters. The start time,
 * end time and reason travel in generically numbered fields whose meaning is given only by their
 * comments.
 */
package com.jalriria.page.oa.model.entity;

/**
 * description:      补签卡详情接口
 */
public class ReissueDetailResult {

    private String id;
    private String flowId;
    private String departname;
    /**
     * -1 待提交
     * 0 待审核
     * 1 已审核
     * 2 已拒绝
     */
    private int state;
    /**
     * 补签开始时间
     */
    private String field0004;
    /**
     * 补签原因
     */
    private String field0005;
    /**
     * 补签结束时间
     */
    private String field0020;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    /**
     * An unset state defaults to 0, which reads as pending review, so a missing value cannot be
     * told apart from a real 0.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Start and end times are kept as the strings received; nothing here parses them or checks
     * that field0004 comes before field0020.
     */
    public String getField0004() {
        return field0004;
    }

    public void setField0004(String field0004) {
        this.field0004 = field0004;
    }

    public String getField0005() {
        return field0005;
    }

    public void setField0005(String field0005) {
        this.field0005 = field0005;
    }

    public String getField0020() {
        return field0020;
    }

    public void setField0020(String field0020) {
        this.field0020 = field0020;
    }
}
