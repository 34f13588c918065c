/*
 * Holds one page of rank evaluation rows: total, size, total-page and current-page counters beside
 * the row list. The page and each row implement Serializable, so both can be written through Java
 * serialization. Each row carries much the same person and rank data as the detail record, with
 * display conversions in its getters. Name, phone, email, ID number and department name fall back
 * to "-", the sex code becomes a gender label, and the education code becomes a level name. Unlike
 * the detail record, a row returns its create fields as stored and keeps details untyped.
 */
package com.jalriria.jt.job_grade.rank_evaluation.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding or
 * removing fields changes that value, and data serialized before the change then fails to
 * deserialize.
 */
public class RankEvaluationListResult implements Serializable{

    private int total;

    private int size;

    private int totalPage;
    private int page;
    /**
     * Serializing the page also writes this list. That succeeds only if the assigned List
     * implementation is itself serializable; RowsBean elements are.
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
     * The Object-typed fields (dates, department ids, qualificationsName and details) are
     * serialized with the row. Whatever they hold must itself be Serializable, or writing the row
     * throws NotSerializableException.
     */
    public static class RowsBean implements Serializable{

        private Object updateDate;
        private String departmentId;
        private String idNumber;
        private int score;
        private int postId;
        public int getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(int isdelete) {
            this.isdelete = isdelete;
        }

        private int isdelete;

        /**
         * 学历编号转换为学历名称，未填写或无法识别时返回 "其他"
         */
        public String getQualifications() {
            // The match is exact, so "06" or " 6" counts as unrecognised. The detail record shows
            // "-" for a blank code, while this getter shows 其他, so the same blank code displays
            // differently in the two places.
            if(!TextUtils.isEmpty(qualifications)) {
                if ("1".equals(qualifications)) {
                    return "小学";
                } else if ("2".equals(qualifications)) {
                    return "初中";
                } else if ("3".equals(qualifications)) {
                    return "高中";
                } else if ("4".equals(qualifications)) {
                    return "中专";
                } else if ("5".equals(qualifications)) {
                    return "大专";
                } else if ("6".equals(qualifications)) {
                    return "本科";
                } else if ("7".equals(qualifications)) {
                    return "硕士";
                } else if ("8".equals(qualifications)) {
                    return "博士";
                }
            }
            return "其他";
        }

        public void setQualifications(String qualifications) {
            this.qualifications = qualifications;
        }

        /**
         * No getter returns the raw code, so only the decoded name can be read from a row.
         */
        private String qualifications;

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

        private Object updateDepartmentId;

        private String updateBy;

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Typed Object here but String in the detail record, so callers need a cast to use it as
         * text.
         */
        public Object getQualificationsName() {
            return qualificationsName;
        }

        public void setQualificationsName(Object qualificationsName) {
            this.qualificationsName = qualificationsName;
        }

        public String getRankRangeGrade() {
            return rankRangeGrade;
        }

        public void setRankRangeGrade(String rankRangeGrade) {
            this.rankRangeGrade = rankRangeGrade;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getIdNumber() {
            return TextUtils.isEmpty(idNumber)?"-":idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        private Object qualificationsName;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getRankGrade() {
            return rankGrade;
        }

        public void setRankGrade(int rankGrade) {
            this.rankGrade = rankGrade;
        }

        public String getSexName() {
            // The result comes from sex rather than sexName. Null or empty gives "-", where the
            // detail record gives an empty string; "1" gives 男 and any other value, such as "0",
            // gives 女.
            return TextUtils.isEmpty(sex)?"-":sex.equals("1")?"男":"女";
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        private String sexName;

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        private String rankName;

        public String getUpdatetimes() {
            return updatetimes;
        }

        public void setUpdatetimes(String updatetimes) {
            this.updatetimes = updatetimes;
        }

        private String updatetimes;

        public String getUpdateName() {
            return updateName;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        private String updateName;
        /**
         * Untyped here, while the detail record holds a typed list of category scores. It is
         * returned exactly as set, so callers must check its runtime type before casting.
         */
        private Object details;

        public Object getDetails() {
            return details;
        }

        public void setDetails(Object details) {
            this.details = details;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String id;

        public Object getCreateDepartmentId() {
            return createDepartmentId;
        }

        public void setCreateDepartmentId(Object createDepartmentId) {
            this.createDepartmentId = createDepartmentId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        private Object createDepartmentId;

        public String getRankRangeGradeName() {
            return rankRangeGradeName;
        }

        public void setRankRangeGradeName(String rankRangeGradeName) {
            this.rankRangeGradeName = rankRangeGradeName;
        }

        public String getPhone() {
            return TextUtils.isEmpty(phone)?"-":phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRankRangeSalary() {
            return rankRangeSalary;
        }

        public void setRankRangeSalary(String rankRangeSalary) {
            this.rankRangeSalary = rankRangeSalary;
        }

        public int getRankId() {
            return rankId;
        }

        public void setRankId(int rankId) {
            this.rankId = rankId;
        }

        public String getEmail() {
            return TextUtils.isEmpty(email)?"-":email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        private String rankRangeGradeName;
        private String email;

        public String getName() {
            return TextUtils.isEmpty(name)?"-":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String name;
        private String rankRangeSalary;

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public String getDepartmentName() {
            return TextUtils.isEmpty(departmentName)?"-":departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public int getPostId() {
            return postId;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        /**
         * The int fields default to 0, so an unset rank id, rank grade or post id reads as 0.
         */
        private int rankId;
        private Object createDate;
        private String sex;
        private String postName;

        private String phone;
        private String departmentName;
        private int rankGrade;
        private String createtimes;

        public String getCreatetimes() {
            // Returned as stored with no "-" fallback, unlike the same field on the detail record.
            // The same holds for getCreateName and getCreateBy on this row.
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

        private String createName;
        private String rankRangeGrade;
        private String createBy;
    }
}
