/*
 * Holds the fields of one outing detail record as plain values: ids and member ids, several date
 * strings, numbered field strings, names, an hour string and three int flags. Each getter returns
 * its field unchanged and each setter replaces it, with no checks or defaults. A string that is
 * never set reads as null, and an int reads as 0. Nothing in the class ties one field to another.
 */
package com.jalriria.page.oa.model.entity;

/**
 * description:      外出详情接口
 */
public class GoOutDetailResult {

    private String refuseReason;

    private String approveMemberId;
    /**
     * All date values in this class are Strings, stored and returned as given with no parsing or
     * format check.
     */
    private String updateDate;
    private String startMemberId;
    private String newEmpNo;
    /**
     * The numbered fields are opaque strings to this class; only field0002 and field0003 carry a
     * description, and the rest are passed through as given.
     */
    private String field0006;
    private String id;
    /**
     * 0 待提交
     * 30 已通过
     * 40 不通过
     */
    private int state;
    private String field0009;
    private String flowId;
    private String attDate;
    private String createDate;
    private String field0001;
    private String modifyDate;
    /**
     * 上午改签  下午改签 可以修改
     */
    private String field0002;
    /**
     * 外出时段
     */
    private String field0003;
    private String field0004;
    private String field0005;
    private String oaCreateDate;
    /**
     * Kept as a String rather than a number, so any arithmetic on it needs parsing by the caller.
     */
    private String outHour;
    private String realname;
    private String departname;
    /**
     * Plain int flag; the class gives its values no meaning and defaults it to 0.
     */
    private int finishedflag;
    /**
     * An int here, while LeaveDetailResult keeps its own sourceType as a String.
     */
    private int sourceType;
    private String field0017;
    private String field0018;
    private String startDate;

    public String getApproveMemberId() {
        return approveMemberId;
    }

    public void setApproveMemberId(String approveMemberId) {
        this.approveMemberId = approveMemberId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getStartMemberId() {
        return startMemberId;
    }

    public void setStartMemberId(String startMemberId) {
        this.startMemberId = startMemberId;
    }

    public String getNewEmpNo() {
        return newEmpNo;
    }

    public void setNewEmpNo(String newEmpNo) {
        this.newEmpNo = newEmpNo;
    }

    public String getField0006() {
        return field0006;
    }

    public void setField0006(String field0006) {
        this.field0006 = field0006;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw code; comparing it against the codes listed on the field is left to callers.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getField0009() {
        return field0009;
    }

    public void setField0009(String field0009) {
        this.field0009 = field0009;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getAttDate() {
        return attDate;
    }

    public void setAttDate(String attDate) {
        this.attDate = attDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getField0001() {
        return field0001;
    }

    public void setField0001(String field0001) {
        this.field0001 = field0001;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getField0002() {
        return field0002;
    }

    public void setField0002(String field0002) {
        this.field0002 = field0002;
    }

    public String getField0003() {
        return field0003;
    }

    public void setField0003(String field0003) {
        this.field0003 = field0003;
    }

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

    public String getOaCreateDate() {
        return oaCreateDate;
    }

    public void setOaCreateDate(String oaCreateDate) {
        this.oaCreateDate = oaCreateDate;
    }

    public String getOutHour() {
        return outHour;
    }

    public void setOutHour(String outHour) {
        this.outHour = outHour;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public int getFinishedflag() {
        return finishedflag;
    }

    public void setFinishedflag(int finishedflag) {
        this.finishedflag = finishedflag;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getField0017() {
        return field0017;
    }

    public void setField0017(String field0017) {
        this.field0017 = field0017;
    }

    public String getField0018() {
        return field0018;
    }

    public void setField0018(String field0018) {
        this.field0018 = field0018;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Returns null when no value was set; unlike the getters of MineApplyResult, it does not
     * substitute an empty string.
     */
    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
