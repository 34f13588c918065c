/*
 * Holds the fields of one leave detail record as plain values: ids and member ids, date strings,
 * approval and ratify data, numbered field strings, a program name and id, two float amounts and
 * two int flags. Each getter returns its field unchanged and each setter replaces it, with no
 * checks or defaults. Unset strings read as null, ints as 0 and floats as 0.0f. The fields
 * ratifyflag, modifyDate and field0011Type are declared between the accessors rather than with the
 * others; Java allows this, and they behave like any other field.
 */
package com.jalriria.page.oa.model.entity;

/**
 * description:      请假详情
 */
public class LeaveDetailResult {

    private String approveMemberId;
    private String field0010;
    private String field0011;
    /**
     * A String kept separate from field0006; setting one never changes the other, so callers that
     * need both must set both.
     */
    private String field0006Time;
    private String updateDate;
    /**
     * A float, so it keeps about seven significant digits; for example, 0.1f is stored as a value
     * slightly above 0.1, and sums of such values can drift.
     */
    private float field0012;
    private String field0013;
    private String field0014;
    /**
     * approveDate and ratifyDate are separate strings; the class keeps no ordering between them or
     * with createDate.
     */
    private String approveDate;
    private String field0015;
    private String field0016;
    private String startMemberId;
    /**
     * Like field0006Time, this is stored independently of field0005, with no link kept between the
     * pair.
     */
    private String field0005Time;
    private String newEmpNo;
    /**
     * programName and programId are set independently; nothing here keeps them consistent.
     */
    private String programName;
    private String field0006;
    private String ratifyMemberId;
    private String id;
    /**
     * 60 处理中
     * -1 驳回
     * 30 已通过
     */
    private int state;
    private String field0009;
    private String attDate;
    /**
     * A String here, while the nested rows of OnBusinessDetailResult keep jtStatus as an int.
     */
    private String jtStatus;
    private String modifyMemberId;
    /**
     * Held as one String value; this class does not split or parse it.
     */
    private String formmain0073Dtos;
    private String createDate;
    private String field0001;
    private String field0002;
    private String field0003;
    private String field0005;
    private String oaCreateDate;
    private String sort;
    private String realname;
    private String departname;
    /**
     * Plain int flag that defaults to 0; the class gives its values no meaning.
     */
    private int finishedflag;
    /**
     * A String here, unlike the int sourceType of GoOutDetailResult, so values must be compared as
     * text.
     */
    private String sourceType;
    private String ratifyDate;
    private String field0017;
    private String field0018;
    private String field0019;
    private String flowNo;
    private String oaRemark;
    private String programId;
    private String startDate;
    /**
     * Kept as a String rather than a boolean, so a check needs a text comparison, and null is a
     * possible third state.
     */
    private String isDelete;
    /**
     * A float: not every whole number above 16,777,216 (2^24) can be represented, so very large
     * second counts round to a nearby representable value.
     */
    private float actualQJSeconds;

    /**
     * Returns 0.0f when never set, the same as a stored zero.
     */
    public float getActualQJSeconds() {
        return actualQJSeconds;
    }

    public void setActualQJSeconds(float actualQJSeconds) {
        this.actualQJSeconds = actualQJSeconds;
    }

    public String getApproveMemberId() {
        return approveMemberId;
    }

    public void setApproveMemberId(String approveMemberId) {
        this.approveMemberId = approveMemberId;
    }

    public String getField0010() {
        return field0010;
    }

    public void setField0010(String field0010) {
        this.field0010 = field0010;
    }

    public String getField0011() {
        return field0011;
    }

    public void setField0011(String field0011) {
        this.field0011 = field0011;
    }

    public String getField0006Time() {
        return field0006Time;
    }

    public void setField0006Time(String field0006Time) {
        this.field0006Time = field0006Time;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Returns the float as stored; any formatting or rounding for display is left to callers.
     */
    public float getField0012() {
        return field0012;
    }

    public void setField0012(float field0012) {
        this.field0012 = field0012;
    }

    public String getField0013() {
        return field0013;
    }

    public void setField0013(String field0013) {
        this.field0013 = field0013;
    }

    public String getField0014() {
        return field0014;
    }

    public void setField0014(String field0014) {
        this.field0014 = field0014;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public String getField0015() {
        return field0015;
    }

    public void setField0015(String field0015) {
        this.field0015 = field0015;
    }

    public String getField0016() {
        return field0016;
    }

    public void setField0016(String field0016) {
        this.field0016 = field0016;
    }

    public String getStartMemberId() {
        return startMemberId;
    }

    public void setStartMemberId(String startMemberId) {
        this.startMemberId = startMemberId;
    }

    public String getField0005Time() {
        return field0005Time;
    }

    public void setField0005Time(String field0005Time) {
        this.field0005Time = field0005Time;
    }

    public String getNewEmpNo() {
        return newEmpNo;
    }

    public void setNewEmpNo(String newEmpNo) {
        this.newEmpNo = newEmpNo;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getField0006() {
        return field0006;
    }

    public void setField0006(String field0006) {
        this.field0006 = field0006;
    }

    public String getRatifyMemberId() {
        return ratifyMemberId;
    }

    public void setRatifyMemberId(String ratifyMemberId) {
        this.ratifyMemberId = ratifyMemberId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw code with no mapping to text.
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

    public String getAttDate() {
        return attDate;
    }

    public void setAttDate(String attDate) {
        this.attDate = attDate;
    }

    public String getJtStatus() {
        return jtStatus;
    }

    public void setJtStatus(String jtStatus) {
        this.jtStatus = jtStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyMemberId() {
        return modifyMemberId;
    }

    public void setModifyMemberId(String modifyMemberId) {
        this.modifyMemberId = modifyMemberId;
    }

    /**
     * Returns the String as stored, possibly null.
     */
    public String getFormmain0073Dtos() {
        return formmain0073Dtos;
    }

    public void setFormmain0073Dtos(String formmain0073Dtos) {
        this.formmain0073Dtos = formmain0073Dtos;
    }

    /**
     * Reads ratifyflag, which is declared just below these accessors.
     */
    public String getRatifyflag() {
        return ratifyflag;
    }

    public void setRatifyflag(String ratifyflag) {
        this.ratifyflag = ratifyflag;
    }

    /**
     * String flag with no default; it reads null until set.
     */
    private String ratifyflag;

    public String getField0001() {
        return field0001;
    }

    public void setField0001(String field0001) {
        this.field0001 = field0001;
    }

    public String getField0002() {
        return field0002;
    }

    public void setField0002(String field0002) {
        this.field0002 = field0002;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    /**
     * Null until set, like the other date strings such as createDate and updateDate.
     */
    private String modifyDate;

    public String getField0003() {
        return field0003;
    }

    public void setField0003(String field0003) {
        this.field0003 = field0003;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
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

    /**
     * A String kept apart from field0011; neither setter touches the other field.
     */
    private String field0011Type;

    public String getField0011Type() {
        return field0011Type;
    }

    public void setField0011Type(String field0011Type) {
        this.field0011Type = field0011Type;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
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

    /**
     * Returns the String form; code that handles GoOutDetailResult values must not compare this
     * one as an int.
     */
    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getRatifyDate() {
        return ratifyDate;
    }

    public void setRatifyDate(String ratifyDate) {
        this.ratifyDate = ratifyDate;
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

    public String getField0019() {
        return field0019;
    }

    public void setField0019(String field0019) {
        this.field0019 = field0019;
    }

    /**
     * Returned as stored, with no fallback; getFlowNo in OnBusinessDetailResult, by contrast, maps
     * null to an empty string.
     */
    public String getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public String getOaRemark() {
        return oaRemark;
    }

    public void setOaRemark(String oaRemark) {
        this.oaRemark = oaRemark;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
