/*
 * Holds the detail of one overtime record: text fields, two boxed Long times and an int status.
 * Its getters and setters pass values through unchanged.
 */
package com.jalriria.page.oa.model.entity;

public class WorkOvertimeDetailResult{
    private String flowNo;//流程号
    private String departName;//加班部门
    /**
     * Boxed, so an unset value stays null, and unboxing it to long at a call site throws.
     */
    private Long overtimeStartDate;//开始时间
    private Long overtimeEndDate;//结束时间
    private String overtimeReason;//原因
    /**
     * Primitive, so it reads 0 until it is set; this class gives no meaning to any value.
     */
    private int status;//状态

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * These getters return null for unset text rather than an empty string.
     */
    public String getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public Long getOvertimeStartDate() {
        return overtimeStartDate;
    }

    public void setOvertimeStartDate(Long overtimeStartDate) {
        this.overtimeStartDate = overtimeStartDate;
    }

    public Long getOvertimeEndDate() {
        return overtimeEndDate;
    }

    public void setOvertimeEndDate(Long overtimeEndDate) {
        this.overtimeEndDate = overtimeEndDate;
    }

    public String getOvertimeReason() {
        return overtimeReason;
    }

    public void setOvertimeReason(String overtimeReason) {
        this.overtimeReason = overtimeReason;
    }
}
