/*
 * Holds one category of a rank test: a type code stored as a String, a display name, a completion
 * flag and a list of entries. Each entry carries seven parallel slots, named one through seven,
 * and each slot has a name, a score and a checked flag. An entry also has its own id, type, post,
 * department, qualification, deletion flag and overall score. Every field is set and read as
 * stored, with booleans defaulting to false and ints to 0, and no getter derives one value from
 * another.
 */
package com.jalriria.jt.job_grade.rank_evaluation.model.bean;

import java.util.List;

public class RankEvaluationTestResult {

    private String typeName;
    /**
     * This type is a String while ListBean.type is an int, so comparing them needs a conversion,
     * for example "2" against 2.
     */
    private String type;
    private List<ListBean> list;

    public boolean isTestCompleted() {
        return testCompleted;
    }

    public void setTestCompleted(boolean testCompleted) {
        this.testCompleted = testCompleted;
    }

    /**
     * Defaults to false. It is a stored flag, not computed from the entries' checked states.
     */
    private boolean testCompleted;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The seven slots are separate fields, not an array. Code that walks them by position must map
     * each index to its matching getters, for example 3 to getGradeThreeName, getGradeThreeScore
     * and isGradeThreeChecked.
     */
    public static class ListBean {

        private String departmentName;
        private String departmentId;

        public boolean isGradeOneChecked() {
            return gradeOneChecked;
        }

        public void setGradeOneChecked(boolean gradeOneChecked) {
            this.gradeOneChecked = gradeOneChecked;
        }

        public boolean isGradeTwoChecked() {
            return gradeTwoChecked;
        }

        public void setGradeTwoChecked(boolean gradeTwoChecked) {
            this.gradeTwoChecked = gradeTwoChecked;
        }

        public boolean isGradeThreeChecked() {
            return gradeThreeChecked;
        }

        public void setGradeThreeChecked(boolean gradeThreeChecked) {
            this.gradeThreeChecked = gradeThreeChecked;
        }

        public boolean isGradeFourChecked() {
            return gradeFourChecked;
        }

        public void setGradeFourChecked(boolean gradeFourChecked) {
            this.gradeFourChecked = gradeFourChecked;
        }

        public boolean isGradeFiveChecked() {
            return gradeFiveChecked;
        }

        public void setGradeFiveChecked(boolean gradeFiveChecked) {
            this.gradeFiveChecked = gradeFiveChecked;
        }

        public boolean isGradeSixChecked() {
            return gradeSixChecked;
        }

        public void setGradeSixChecked(boolean gradeSixChecked) {
            this.gradeSixChecked = gradeSixChecked;
        }

        public boolean isGradeSevenChecked() {
            return gradeSevenChecked;
        }

        public void setGradeSevenChecked(boolean gradeSevenChecked) {
            this.gradeSevenChecked = gradeSevenChecked;
        }

        /**
         * All flags start false, so a new entry has no slot checked. Each setter touches only its
         * own flag, so setting one leaves the others as they were and several can be true at once.
         */
        private boolean gradeOneChecked;
        private boolean gradeTwoChecked;
        private boolean gradeThreeChecked;
        private boolean gradeFourChecked;
        private boolean gradeFiveChecked;
        private boolean gradeSixChecked;
        private boolean gradeSevenChecked;

        public String getGradeThreeName() {
            return gradeThreeName;
        }

        public void setGradeThreeName(String gradeThreeName) {
            this.gradeThreeName = gradeThreeName;
        }

        public String getGradeSevenName() {
            return gradeSevenName;
        }

        public void setGradeSevenName(String gradeSevenName) {
            this.gradeSevenName = gradeSevenName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public int getGradeSevenScore() {
            return gradeSevenScore;
        }

        public void setGradeSevenScore(int gradeSevenScore) {
            this.gradeSevenScore = gradeSevenScore;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getGradeOneName() {
            return gradeOneName;
        }

        public void setGradeOneName(String gradeOneName) {
            this.gradeOneName = gradeOneName;
        }

        public int getGradeFiveScore() {
            return gradeFiveScore;
        }

        public void setGradeFiveScore(int gradeFiveScore) {
            this.gradeFiveScore = gradeFiveScore;
        }

        /**
         * Slot scores default to 0, so a slot scored 0 looks the same here as one never set.
         */
        private int gradeSevenScore;
        private int id;
        private int type;
        /**
         * Stored on its own and not derived from the slots. Checking slot three when
         * gradeThreeScore is 8 leaves this score unchanged.
         */
        private int score;
        private String gradeOneName;
        private int gradeFiveScore;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Slot names are null until set, and their getters return them with no placeholder.
         */
        private String gradeThreeName;
        private String gradeSevenName;

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public int getGradeTwoScore() {
            return gradeTwoScore;
        }

        public void setGradeTwoScore(int gradeTwoScore) {
            this.gradeTwoScore = gradeTwoScore;
        }

        public int getGradeThreeScore() {
            return gradeThreeScore;
        }

        public void setGradeThreeScore(int gradeThreeScore) {
            this.gradeThreeScore = gradeThreeScore;
        }

        public int getGradeSixScore() {
            return gradeSixScore;
        }

        public void setGradeSixScore(int gradeSixScore) {
            this.gradeSixScore = gradeSixScore;
        }

        public int getPostId() {
            return postId;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public String getGradeFourName() {
            return gradeFourName;
        }

        public void setGradeFourName(String gradeFourName) {
            this.gradeFourName = gradeFourName;
        }

        public int getGradeOneScore() {
            return gradeOneScore;
        }

        public void setGradeOneScore(int gradeOneScore) {
            this.gradeOneScore = gradeOneScore;
        }

        public String getGradeFiveName() {
            return gradeFiveName;
        }

        public void setGradeFiveName(String gradeFiveName) {
            this.gradeFiveName = gradeFiveName;
        }

        public String getQualification() {
            return qualification;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        public String getGradeTwoName() {
            return gradeTwoName;
        }

        public void setGradeTwoName(String gradeTwoName) {
            this.gradeTwoName = gradeTwoName;
        }

        public int getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(int isdelete) {
            this.isdelete = isdelete;
        }

        public int getGradeFourScore() {
            return gradeFourScore;
        }

        public void setGradeFourScore(int gradeFourScore) {
            this.gradeFourScore = gradeFourScore;
        }

        public String getGradeSixName() {
            return gradeSixName;
        }

        public void setGradeSixName(String gradeSixName) {
            this.gradeSixName = gradeSixName;
        }

        private int gradeTwoScore;
        private int gradeSixScore;
        private int gradeFourScore;
        private String gradeFourName;
        private int gradeOneScore;
        private String gradeFiveName;
        private int gradeThreeScore;
        private String gradeTwoName;
        private int postId;
        /**
         * Returned as set with no decoding, unlike the qualifications getters of the evaluation
         * beans, which map codes "1" to "8" to level names.
         */
        private String qualification;
        /**
         * A plain int that defaults to 0. Nothing in this class reads it to skip entries.
         */
        private int isdelete;
        private String gradeSixName;
    }
}
