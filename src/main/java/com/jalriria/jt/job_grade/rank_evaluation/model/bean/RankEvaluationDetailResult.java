/*
 * Holds one rank evaluation record for a person and turns some stored values into display text.
 * Getters for name, phone, email, department name, ID number and the create fields return "-" when
 * the stored value is null or empty. The rank, post and salary getters return the value as stored.
 * The education code is decoded into a level name and the sex code into a gender label, while
 * getQualifications2 and getSex still give the raw codes. Per-category scores sit in a list of
 * nested entries.
 */
package com.jalriria.jt.job_grade.rank_evaluation.model.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * Setters store values unchanged and every substitution happens in a getter, so a value can read
 * back differently from how it was set: setName("") followed by getName() gives "-".
 */
public class RankEvaluationDetailResult {

    private String createBy;
    private String createName;
    private String createtimes;
    private String departmentId;
    private String departmentName;
    private String name;
    private String rankRangeSalary;
    private String phone;
    private String rankName;
    private String postName;
    /**
     * The int fields default to 0 when never set, so these getters cannot tell a real 0 from a
     * missing value.
     */
    private int rankGrade;
    private int postId;
    private int rankId;
    private String rankRangeGrade;

    public String getQualificationsName() {
        return qualificationsName;
    }

    public void setQualificationsName(String qualificationsName) {
        this.qualificationsName = qualificationsName;
    }

    private String qualificationsName;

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
        // Both null and "" give "-". A string holding only a space is not empty for
        // TextUtils.isEmpty, so it is returned unchanged.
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

    private String idNumber;
    private int score;

    /**
     * 学历编号转换为学历名称，未填写时返回 "-"
     */
    public String getQualifications() {
        // Matching is exact string equality, so "06" or " 6" falls through to the 其他 branch. Only
        // the codes "1" through "8" map to a named level.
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
            } else {
                return "其他";
            }
        }else {
            // A null or empty code gives "-", which keeps a missing value apart from the 其他
            // returned for an unrecognised code.
            return "-";
        }
    }
    /**
     * Returns the raw code with no decoding and no placeholder, for example "6" rather than its
     * level name; null stays null.
     */
    public String getQualifications2() {
            return qualifications;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    private String qualifications;

    public String getSexName() {
        // The result comes from sex, not from the sexName field. Null or empty gives an empty
        // string, "1" gives 男, and any other non-empty value, such as "2" or "0", gives 女.
        return TextUtils.isEmpty(sex)?"":sex.equals("1")?"男":"女";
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

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRankRangeGradeName() {
        return rankRangeGradeName;
    }

    public void setRankRangeGradeName(String rankRangeGradeName) {
        this.rankRangeGradeName = rankRangeGradeName;
    }

    private String rankRangeGradeName;

    public String getEmail() {
        return TextUtils.isEmpty(email)?"-":email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String email;

    public String getDepartmentName() {
        return TextUtils.isEmpty(departmentName)?"-":departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getRankGrade() {
        return rankGrade;
    }

    public void setRankGrade(int rankGrade) {
        this.rankGrade = rankGrade;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    private String sex;

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public String getPhone() {
        return TextUtils.isEmpty(phone)?"-":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return TextUtils.isEmpty(name)?"-":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRankRangeSalary() {
        return rankRangeSalary;
    }

    public void setRankRangeSalary(String rankRangeSalary) {
        this.rankRangeSalary = rankRangeSalary;
    }

    public String getCreatetimes() {
        return TextUtils.isEmpty(createtimes)?"-":createtimes;
    }

    public void setCreatetimes(String createtimes) {
        this.createtimes = createtimes;
    }

    public String getCreateName() {
        return TextUtils.isEmpty(createName)?"-":createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateBy() {
        return TextUtils.isEmpty(createBy)?"-":createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * Null until set. getDetails returns this same list, so changes a caller makes to it show up
     * in this object.
     */
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * One scoring category with a numeric type, its display name and its score. Nothing here adds
     * these scores into the outer score field.
     */
    public static class DetailsBean {
        private String typeName;
        private int type;
        private int score;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
