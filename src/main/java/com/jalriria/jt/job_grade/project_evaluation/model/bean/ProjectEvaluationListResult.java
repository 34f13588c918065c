/*
 * Holds the paged response of the post duty request: page counters at the top level and in a
 * nested pager, plus a list of rows, one per post. Each row carries department and post
 * identifiers, two text forms each of duty and requirements, a list of score entries with up to
 * seven graded scores and names, and a list of rank ranges with salary bounds. The classes hold no
 * logic and every value arrives through its setter. Unset numbers stay 0, while unset strings,
 * objects and lists stay null, so readers must check lists before iterating.
 */
package com.jalriria.jt.job_grade.project_evaluation.model.bean;

import java.util.List;

/**
 * Top-level result object; the post duty call in the repository wraps it in a BaseResult, so
 * callers reach it only after unwrapping that envelope.
 */
public class ProjectEvaluationListResult {

    /**
     * Stays 0 when never set, which cannot be told apart from a real count of zero.
     */
    private int total;
    /**
     * Nested copy of a size and a page; nothing here keeps it in step with the top-level size and
     * page fields, so code should read one source consistently.
     */
    private PagerBean pager;
    private int size;
    /**
     * Not computed from total and size; it holds only what was set, whereas deriving it by ceiling
     * division would give 3 pages for total 45 and size 20.
     */
    private int totalPage;
    private int page;
    /**
     * Null until setRows is called, so callers iterating it must handle null as well as an empty
     * list.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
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
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show here.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Holds only a size and a page, separate from the outer fields of the same names.
     */
    public static class PagerBean {

        private int size;
        private int page;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

    /**
     * One post with its department and post identifiers and names, two text forms each of duty and
     * requirements, and two nested lists of score entries and rank ranges.
     */
    public static class RowsBean {

        private String departmentName;
        /**
         * Set independently of dutyExplain; nothing here derives one field from the other.
         */
        private String dutyExplainHtmlDel;
        private String requirementsHtmlDel;
        private String requirements;
        private String dutyExplain;
        /**
         * Post and department identifiers are Strings here, whereas ListBean stores postId as an
         * int, so matching a row to its entries needs a conversion.
         */
        private String postId;
        private String postName;
        private String departmentId;
        /**
         * Null until set; each element carries its own postId and department fields, which nothing
         * here checks against this row's.
         */
        private List<ListBean> list;
        /**
         * Null until set; each element is a rank range with String salary bounds.
         */
        private List<RankRangeListBean> rankRangeList;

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

        public String getRequirementsHtmlDel() {
            return requirementsHtmlDel;
        }

        public void setRequirementsHtmlDel(String requirementsHtmlDel) {
            this.requirementsHtmlDel = requirementsHtmlDel;
        }

        public String getRequirements() {
            return requirements;
        }

        public void setRequirements(String requirements) {
            this.requirements = requirements;
        }

        public String getDutyExplain() {
            return dutyExplain;
        }

        public void setDutyExplain(String dutyExplain) {
            this.dutyExplain = dutyExplain;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<RankRangeListBean> getRankRangeList() {
            return rankRangeList;
        }

        public void setRankRangeList(List<RankRangeListBean> rankRangeList) {
            this.rankRangeList = rankRangeList;
        }

        /**
         * One score entry with audit fields, a delete flag, a type and its name, a qualification,
         * and scores and names for up to seven grades, of which only the first four use concrete
         * types.
         */
        public static class ListBean {

            private int id;
            private int postId;
            private String updateBy;
            /**
             * Declared Object, like createDate and the two department id fields, so any reader
             * must check the runtime type before casting.
             */
            private Object updateDate;
            private String createBy;
            private Object createDate;
            private String createName;
            private String updateName;
            /**
             * Time text kept as a String, separate from the Object-typed createDate and
             * updateDate.
             */
            private String createtimes;
            private String updatetimes;
            private Object createDepartmentId;
            private Object updateDepartmentId;
            /**
             * Plain int flag; nothing in this class filters entries by it, so consumers decide how
             * non-zero values are treated.
             */
            private int isdelete;
            private int score;
            /**
             * Numeric code paired with typeName; nothing here ties the two together, so both must
             * be set.
             */
            private int type;
            private String qualification;
            private String departmentId;
            private String departmentName;
            /**
             * Object here although RowsBean stores postName as a String, so a value cannot move
             * from one to the other without a cast or conversion.
             */
            private Object postName;
            private String typeName;
            /**
             * Grades one to four use primitive doubles, which default to 0.0, so an absent score
             * cannot be told apart from a score of zero.
             */
            private double gradeOneScore;
            private double gradeTwoScore;
            private double gradeThreeScore;
            private double gradeFourScore;
            /**
             * Grades five to seven are Object instead, so they can be null to show absence but
             * need a runtime type check before any arithmetic.
             */
            private Object gradeFiveScore;
            private Object gradeSixScore;
            private Object gradeSevenScore;
            /**
             * Names for grades one to four are Strings while those for five to seven are Object,
             * matching the same split in the scores.
             */
            private String gradeOneName;
            private String gradeTwoName;
            private String gradeThreeName;
            private String gradeFourName;
            private Object gradeFiveName;
            private Object gradeSixName;
            private Object gradeSevenName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPostId() {
                return postId;
            }

            public void setPostId(int postId) {
                this.postId = postId;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public String getCreateName() {
                return createName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public String getUpdateName() {
                return updateName;
            }

            public void setUpdateName(String updateName) {
                this.updateName = updateName;
            }

            public String getCreatetimes() {
                return createtimes;
            }

            public void setCreatetimes(String createtimes) {
                this.createtimes = createtimes;
            }

            public String getUpdatetimes() {
                return updatetimes;
            }

            public void setUpdatetimes(String updatetimes) {
                this.updatetimes = updatetimes;
            }

            public Object getCreateDepartmentId() {
                return createDepartmentId;
            }

            public void setCreateDepartmentId(Object createDepartmentId) {
                this.createDepartmentId = createDepartmentId;
            }

            public Object getUpdateDepartmentId() {
                return updateDepartmentId;
            }

            public void setUpdateDepartmentId(Object updateDepartmentId) {
                this.updateDepartmentId = updateDepartmentId;
            }

            public int getIsdelete() {
                return isdelete;
            }

            public void setIsdelete(int isdelete) {
                this.isdelete = isdelete;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getQualification() {
                return qualification;
            }

            public void setQualification(String qualification) {
                this.qualification = qualification;
            }

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public Object getPostName() {
                return postName;
            }

            public void setPostName(Object postName) {
                this.postName = postName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public double getGradeOneScore() {
                return gradeOneScore;
            }

            public void setGradeOneScore(double gradeOneScore) {
                this.gradeOneScore = gradeOneScore;
            }

            public double getGradeTwoScore() {
                return gradeTwoScore;
            }

            public void setGradeTwoScore(double gradeTwoScore) {
                this.gradeTwoScore = gradeTwoScore;
            }

            public double getGradeThreeScore() {
                return gradeThreeScore;
            }

            public void setGradeThreeScore(double gradeThreeScore) {
                this.gradeThreeScore = gradeThreeScore;
            }

            public double getGradeFourScore() {
                return gradeFourScore;
            }

            public void setGradeFourScore(double gradeFourScore) {
                this.gradeFourScore = gradeFourScore;
            }

            public Object getGradeFiveScore() {
                return gradeFiveScore;
            }

            public void setGradeFiveScore(Object gradeFiveScore) {
                this.gradeFiveScore = gradeFiveScore;
            }

            public Object getGradeSixScore() {
                return gradeSixScore;
            }

            public void setGradeSixScore(Object gradeSixScore) {
                this.gradeSixScore = gradeSixScore;
            }

            public Object getGradeSevenScore() {
                return gradeSevenScore;
            }

            public void setGradeSevenScore(Object gradeSevenScore) {
                this.gradeSevenScore = gradeSevenScore;
            }

            public String getGradeOneName() {
                return gradeOneName;
            }

            public void setGradeOneName(String gradeOneName) {
                this.gradeOneName = gradeOneName;
            }

            public String getGradeTwoName() {
                return gradeTwoName;
            }

            public void setGradeTwoName(String gradeTwoName) {
                this.gradeTwoName = gradeTwoName;
            }

            public String getGradeThreeName() {
                return gradeThreeName;
            }

            public void setGradeThreeName(String gradeThreeName) {
                this.gradeThreeName = gradeThreeName;
            }

            public String getGradeFourName() {
                return gradeFourName;
            }

            public void setGradeFourName(String gradeFourName) {
                this.gradeFourName = gradeFourName;
            }

            public Object getGradeFiveName() {
                return gradeFiveName;
            }

            public void setGradeFiveName(Object gradeFiveName) {
                this.gradeFiveName = gradeFiveName;
            }

            public Object getGradeSixName() {
                return gradeSixName;
            }

            public void setGradeSixName(Object gradeSixName) {
                this.gradeSixName = gradeSixName;
            }

            public Object getGradeSevenName() {
                return gradeSevenName;
            }

            public void setGradeSevenName(Object gradeSevenName) {
                this.gradeSevenName = gradeSevenName;
            }
        }

        /**
         * One rank range for a post: a rank id and name, a grade, and minimum and maximum salary.
         */
        public static class RankRangeListBean {

            /**
             * Salaries are Strings, so comparing them needs parsing first; as text "1000" sorts
             * before "900" even though it is the larger number.
             */
            private String maxSalary;
            private String rankId;
            private String rankName;
            /**
             * Held as text; nothing here restricts which values it may take.
             */
            private String grade;
            private String minSalary;
            /**
             * String postId, matching the type in RowsBean but not the int in ListBean.
             */
            private String postId;

            public String getMaxSalary() {
                return maxSalary;
            }

            public void setMaxSalary(String maxSalary) {
                this.maxSalary = maxSalary;
            }

            public String getRankId() {
                return rankId;
            }

            public void setRankId(String rankId) {
                this.rankId = rankId;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getRankName() {
                return rankName;
            }

            public void setRankName(String rankName) {
                this.rankName = rankName;
            }

            public String getMinSalary() {
                return minSalary;
            }

            public void setMinSalary(String minSalary) {
                this.minSalary = minSalary;
            }

            public String getPostId() {
                return postId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }
        }
    }
}
