/*
 * Holds one page of records: four int counters for the paging and a list of RowsBean rows, each
 * row a flat set of record fields with getter and setter pairs. Both classes implement
 * Serializable, so a page or a single row can be written out by Java serialization. Only the
 * default constructors exist, so String and Object fields start null and ints start at 0 until
 * set. Several String getters swap a missing value for "-" or "" at read time while the field
 * keeps its raw value; the other getters and all setters pass values through unchanged.
 */
package com.jalriria.jt.mine.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class DemandListResult implements Serializable {

    /**
     * The paging ints are stored as given, and nothing here derives one from another; totalPage,
     * for example, is not computed from total and size.
     */
    private int total;
    private int size;
    private int totalPage;
    private int page;
    /**
     * May be null when never set, and getRows then returns null.
     */
    private List<RowsBean> rows;


    public int getTotal() {
        return total;
    }

    /**
     * Accepts any int, negatives included, with no range check.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        // Stores the given reference, so later changes to the caller's list are visible here; null
        // is accepted.
        this.rows = rows;
    }

    /**
     * One record in the page. As a static nested class it needs no DemandListResult instance, and
     * because it is Serializable on its own, a single row can be passed without its page.
     */
    public static class RowsBean implements Serializable{

        /**
         * Fields typed Object hold whatever value is assigned, with no conversion, and their
         * getters return it unchanged, null included.
         */
        private Object acceptanceDate;
        private String operatingType;
        private String handleStatus;
        private Object companyName;
        private String id;
        private String problemCode;
        private Object acceptanceUsername;
        private String reportWarehouseCode;
        private String createDate;
        private Object handleDate;
        private Object createId;
        private Object departId;
        private Object enclosureType;
        private Object acceptanceInstructions;
        private Object handleBy;
        private Object updateName;
        private Object treatmentPlan;
        private Object planDate;
        private String reportUsername;
        private String problemType;
        private Object reportId;
        private Object wmsRealName;
        private Object wmsUserId;
        private Object description;
        private Object updateDate;
        private Object repeatedProblemCode;
        /**
         * The only primitive field in the row; it reads 0 until set.
         */
        private int systemType;
        private Object handleContent;
        private String reportDate;
        private Object handleName;
        private Object reportWarehouseId;
        private String reportName;
        private String createName;
        private Object fileUrl;
        /**
         * Read through getPriority, which masks null and empty values with "-".
         */
        private String priority;
        private String createBy;
        private Object enclosureName;
        private Object updateBy;
        private Object acceptanceName;
        private String operateSystem;
        private Object acceptance;
        private Object completeDate;
        private Object url;
        private Object completeName;
        private String browser;
        private String enclosureUrl;
        /**
         * Read through getHandleStatusName, which turns null into "" but returns an empty string
         * as it is.
         */
        private String handleStatusName;
        private String brief;
        private String departname;
        private String problemDesc;
        private String reportWarehouseName;
        private String phone;
        private Object refuseType;

        public String getPhone() {
            // Only null is checked, so null gives "-" while "" passes through as "". The field
            // itself stays null.
            return phone==null?"-":phone;
        }

        /**
         * Setters store any value, null included; the "-" fallback is applied only on read, so
         * serialization writes the raw null.
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHandleStatusName() {
            // Null becomes an empty string rather than "-", unlike most fallback getters in this
            // class; a non-null value is returned as stored.
            return handleStatusName==null?"":handleStatusName;
        }

        public void setHandleStatusName(String handleStatusName) {
            this.handleStatusName = handleStatusName;
        }

        public Object getHandleBy() {
            return handleBy;
        }

        public void setHandleBy(Object handleBy) {
            this.handleBy = handleBy;
        }

        public Object getAcceptanceDate() {
            // Typed Object, so callers must check the runtime type before casting; null when
            // unset.
            return acceptanceDate;
        }

        public void setAcceptanceDate(Object acceptanceDate) {
            this.acceptanceDate = acceptanceDate;
        }


        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }


        public String getReportWarehouseCode() {
            return reportWarehouseCode;
        }

        public void setReportWarehouseCode(String reportWarehouseCode) {
            this.reportWarehouseCode = reportWarehouseCode;
        }


        public Object getCompleteDate() {
            // Typed Object like the other date-like Object fields here, while createDate and
            // reportDate are Strings; the value is returned exactly as assigned.
            return completeDate;
        }

        public void setCompleteDate(Object completeDate) {
            this.completeDate = completeDate;
        }

        public String getProblemCode() {
            // Returns the raw value, null when unset, unlike the display getters that substitute
            // "-".
            return problemCode;
        }

        public void setProblemCode(String problemCode) {
            this.problemCode = problemCode;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        public Object getHandleContent() {
            return handleContent;
        }

        public void setHandleContent(Object handleContent) {
            this.handleContent = handleContent;
        }

        public String getOperateSystem() {
            // TextUtils.isEmpty is true for null and for a zero-length string, so both give "-"; a
            // string of spaces is not empty and is returned as stored.
            return TextUtils.isEmpty(operateSystem)?"-":operateSystem;
        }

        public void setOperateSystem(String operateSystem) {
            this.operateSystem = operateSystem;
        }

        public Object getHandleDate() {
            return handleDate;
        }

        public void setHandleDate(Object handleDate) {
            this.handleDate = handleDate;
        }

        public String getHandleStatus() {
            // Raw value with no fallback; null when unset.
            return handleStatus;
        }

        public void setHandleStatus(String handleStatus) {
            this.handleStatus = handleStatus;
        }

        public Object getAcceptanceUsername() {
            return acceptanceUsername;
        }

        public void setAcceptanceUsername(Object acceptanceUsername) {
            this.acceptanceUsername = acceptanceUsername;
        }

        public String getId() {
            // Returns null when unset; nothing here checks or fills it.
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getEnclosureName() {
            return enclosureName;
        }

        public void setEnclosureName(Object enclosureName) {
            this.enclosureName = enclosureName;
        }


        public Object getWmsRealName() {
            return wmsRealName;
        }

        public void setWmsRealName(Object wmsRealName) {
            this.wmsRealName = wmsRealName;
        }

        public Object getHandleName() {
            return handleName;
        }

        public void setHandleName(Object handleName) {
            this.handleName = handleName;
        }

        public Object getAcceptanceName() {
            return acceptanceName;
        }

        public void setAcceptanceName(Object acceptanceName) {
            this.acceptanceName = acceptanceName;
        }

        public String getPriority() {
            // Same rule as getOperateSystem: null or "" gives "-", and "A" returns "A".
            return TextUtils.isEmpty(priority)?"-":priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public Object getUpdateName() {
            return updateName;
        }

        public void setUpdateName(Object updateName) {
            this.updateName = updateName;
        }


        public Object getPlanDate() {
            // Returned as Object, with no parsing or formatting.
            return planDate;
        }

        public void setPlanDate(Object planDate) {
            this.planDate = planDate;
        }

        public Object getWmsUserId() {
            return wmsUserId;
        }

        public void setWmsUserId(Object wmsUserId) {
            this.wmsUserId = wmsUserId;
        }

        public Object getAcceptance() {
            return acceptance;
        }

        public void setAcceptance(Object acceptance) {
            this.acceptance = acceptance;
        }

        public Object getCreateId() {
            return createId;
        }

        public void setCreateId(Object createId) {
            this.createId = createId;
        }


        public String getReportUsername() {
            // A String getter without a fallback, so null passes straight through to the caller.
            return reportUsername;
        }

        public void setReportUsername(String reportUsername) {
            this.reportUsername = reportUsername;
        }

        public String getProblemType() {
            // Raw value, with no empty-string or dash substitution.
            return problemType;
        }

        public void setProblemType(String problemType) {
            this.problemType = problemType;
        }


        public String getCreateName() {
            // Returns null when unset.
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public Object getTreatmentPlan() {
            return treatmentPlan;
        }

        public void setTreatmentPlan(Object treatmentPlan) {
            this.treatmentPlan = treatmentPlan;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public Object getAcceptanceInstructions() {
            return acceptanceInstructions;
        }

        public void setAcceptanceInstructions(Object acceptanceInstructions) {
            this.acceptanceInstructions = acceptanceInstructions;
        }


        public String getReportName() {
            // Null or empty gives "-", and the field is left untouched: setReportName(null)
            // followed by getReportName() yields "-" while the stored field stays null.
            return TextUtils.isEmpty(reportName)?"-":reportName;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getReportWarehouseId() {
            return reportWarehouseId;
        }

        public void setReportWarehouseId(Object reportWarehouseId) {
            this.reportWarehouseId = reportWarehouseId;
        }

        public String getEnclosureUrl() {
            // No fallback here, so callers receive null when unset.
            return enclosureUrl;
        }

        public void setEnclosureUrl(String enclosureUrl) {
            this.enclosureUrl = enclosureUrl;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public String getBrowser() {
            // Null or empty gives "-" via TextUtils.isEmpty.
            return TextUtils.isEmpty(browser)?"-":browser;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public int getSystemType() {
            // Returns 0 when never set, since int fields default to zero.
            return systemType;
        }

        public void setSystemType(int systemType) {
            this.systemType = systemType;
        }

        public Object getDepartId() {
            return departId;
        }

        public void setDepartId(Object departId) {
            this.departId = departId;
        }


        public Object getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(Object fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getCreateDate() {
            // Stored as a String and returned unchanged; no date parsing happens here.
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getBrief() {
            // Null or empty gives "-", so "" returns "-".
            return TextUtils.isEmpty(brief)?"-":brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public Object getReportId() {
            return reportId;
        }

        public void setReportId(Object reportId) {
            this.reportId = reportId;
        }

        public Object getCompleteName() {
            return completeName;
        }

        public void setCompleteName(Object completeName) {
            this.completeName = completeName;
        }


        public String getProblemDesc() {
            // Same empty check: null or "" gives "-", and any other text is returned as stored.
            return TextUtils.isEmpty(problemDesc)?"-":problemDesc;
        }

        public void setProblemDesc(String problemDesc) {
            this.problemDesc = problemDesc;
        }

        public String getReportWarehouseName() {
            // Null or empty gives "-".
            return TextUtils.isEmpty(reportWarehouseName)?"-":reportWarehouseName;
        }

        public void setReportWarehouseName(String reportWarehouseName) {
            this.reportWarehouseName = reportWarehouseName;
        }

        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public String getDepartname() {
            // Raw value, unlike getReportWarehouseName above; null stays null.
            return departname;
        }

        public void setDepartname(String departname) {
            this.departname = departname;
        }

        public String getCreateBy() {
            // Raw value, null when unset.
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public Object getEnclosureType() {
            return enclosureType;
        }

        public void setEnclosureType(Object enclosureType) {
            this.enclosureType = enclosureType;
        }

        public Object getRefuseType() {
            // Object-typed; returned exactly as assigned, including null.
            return refuseType;
        }

        public void setRefuseType(Object refuseType) {
            this.refuseType = refuseType;
        }

        public Object getRepeatedProblemCode() {
            // Returned as assigned; nothing here ties it to problemCode.
            return repeatedProblemCode;
        }

        public void setRepeatedProblemCode(Object repeatedProblemCode) {
            this.repeatedProblemCode = repeatedProblemCode;
        }

        public String getOperatingType() {
            // Returns the stored value with no fallback; null when unset.
            return operatingType;
        }

        public void setOperatingType(String operatingType) {
            this.operatingType = operatingType;
        }

    }
}
