/*
 * Holds one application row: a state code, a leave duration and several strings. Every String
 * getter turns a null field into an empty string, so callers can display or compare the result
 * without a null check. The setters store whatever they receive, null included.
 */
package com.jalriria.page.oa.model.entity;

/**
 * description:      我的申请
 */
public class MineApplyResult {

    /**
     * 100 处理中
     * 40 未通过
     * 30 已通过
     */
    private int state;
    /**
     * 请假 时长
     */
    private double leaveTime;

    /**
     * Returns 0 when never set, which is none of the codes listed on the field.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * A double with no unit conversion here; it reads 0.0 when never set.
     */
    public double getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(double leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getReason() {
        // Null maps to an empty string, so an empty result cannot tell an unset field from a
        // stored empty string.
        return reason == null ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Declared after its accessors; getReason above still reads this field.
     */
    private String reason;
    /**
     * 开始结束时间
     */
    private String startEnd;

    public String getStartEnd() {
        return startEnd == null ? "" : startEnd;
    }

    public void setStartEnd(String startEnd) {
        this.startEnd = startEnd;
    }

    /**
     * 请假类型
     */
    private String vacateType;

    public String getVacateType() {
        return vacateType == null ? "" : vacateType;
    }

    public void setVacateType(String vacateType) {
        this.vacateType = vacateType;
    }

    private String id;
    private String type;
    private String startDate;
    private String createDate;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
