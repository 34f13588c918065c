/*
 * Holds one page of a paged listing: total, page size, total pages, the current page, and the rows
 * on that page. Each row names an entry and gives its department, duty explanation, requirements
 * text and create/update audit fields. The duty explanation and the requirements each also have a
 * companion field whose name ends in HtmlDel. Only the requirements and duty explanation getters
 * change their output, returning "-" for null or empty text; every other getter returns the stored
 * value.
 */
package com.jalriria.jt.job_grade.rank_evaluation.model.bean;

import android.text.TextUtils;

import java.util.List;

public class RankEvaluationFillInfoResult {

    /**
     * The four counters are plain values that default to 0, and none is computed from another
     * here. A page count such as 5 for total 45 at size 10 comes only from whatever value was set.
     */
    private int total;
    private int size;
    private int totalPage;
    private int page;
    /**
     * Null until set, and getRows returns the same list object. An empty page can therefore read
     * as null or as an empty list, depending on what was assigned.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row. Its id is an int here, while the evaluation beans in this package keep id as a
     * String.
     */
    public static class RowsBean {

        private String departmentName;
        /**
         * Kept apart from dutyExplain and returned without the "-" substitution, so an empty value
         * reads back as empty or null.
         */
        private String dutyExplainHtmlDel;
        private String requirements;
        /**
         * The date and department-id fields typed Object give back whatever object was assigned,
         * so callers must check its runtime type before casting.
         */
        private Object updateDate;
        private String dutyExplain;
        private String departmentId;
        private String updatetimes;
        private String updateName;
        private Object createDepartmentId;
        private String requirementsHtmlDel;
        private String createBy;
        private Object updateDepartmentId;
        private String updateBy;
        private String name;
        /**
         * A plain int that defaults to 0. Nothing in this class filters rows by it.
         */
        private int isdelete;
        private int id;
        private String createtimes;
        private String createName;
        private Object createDate;

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getDutyExplainHtmlDel() {
            return dutyExplainHtmlDel;
        }

        public void setDutyExplainHtmlDel(String dutyExplainHtmlDel) {
            this.dutyExplainHtmlDel = dutyExplainHtmlDel;
        }

        public String getRequirements() {
            // Null or "" gives "-". A single space is not empty for TextUtils.isEmpty, so it is
            // returned unchanged.
            return TextUtils.isEmpty(requirements)?"-":requirements;
        }

        public void setRequirements(String requirements) {
            this.requirements = requirements;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public String getDutyExplain() {
            // Uses the same substitution as getRequirements. getDutyExplainHtmlDel does not share
            // it.
            return TextUtils.isEmpty(dutyExplain)?"-":dutyExplain;
        }

        public void setDutyExplain(String dutyExplain) {
            this.dutyExplain = dutyExplain;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getUpdatetimes() {
            return updatetimes;
        }

        public void setUpdatetimes(String updatetimes) {
            this.updatetimes = updatetimes;
        }

        public String getUpdateName() {
            return updateName;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public Object getCreateDepartmentId() {
            return createDepartmentId;
        }

        public void setCreateDepartmentId(Object createDepartmentId) {
            this.createDepartmentId = createDepartmentId;
        }

        public String getRequirementsHtmlDel() {
            return requirementsHtmlDel;
        }

        public void setRequirementsHtmlDel(String requirementsHtmlDel) {
            this.requirementsHtmlDel = requirementsHtmlDel;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public Object getUpdateDepartmentId() {
            return updateDepartmentId;
        }

        public void setUpdateDepartmentId(Object updateDepartmentId) {
            this.updateDepartmentId = updateDepartmentId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(int isdelete) {
            this.isdelete = isdelete;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreatetimes() {
            return createtimes;
        }

        public void setCreatetimes(String createtimes) {
            this.createtimes = createtimes;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }
    }
}
