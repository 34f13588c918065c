package com.jalriria.jt.job_grade.rank_evaluation.model.bean;

import java.util.List;

/**
 * Body of jt.itoc.addEvaluation: {"hrEvaluationInsertDto": {...}}. An empty id adds a new
 * evaluation; a retest sends the id of the one it replaces.
 */
public class RankAddEvaluationRequest {
    private HrEvaluationInsertDtoBean hrEvaluationInsertDto;

    public HrEvaluationInsertDtoBean getHrEvaluationInsertDto() {
        return hrEvaluationInsertDto;
    }

    public void setHrEvaluationInsertDto(HrEvaluationInsertDtoBean hrEvaluationInsertDto) {
        this.hrEvaluationInsertDto = hrEvaluationInsertDto;
    }

    public static class HrEvaluationInsertDtoBean {
        private String id;
        private String departmentId;
        private String postId;
        private String name;
        private String idNumber;
        private String sex;
        private String phone;
        private String email;
        private String qualifications;
        private int score;
        private int rankId;
        private int rankGrade;
        private List<ListBean> list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getQualifications() {
            return qualifications;
        }

        public void setQualifications(String qualifications) {
            this.qualifications = qualifications;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getRankId() {
            return rankId;
        }

        public void setRankId(int rankId) {
            this.rankId = rankId;
        }

        public int getRankGrade() {
            return rankGrade;
        }

        public void setRankGrade(int rankGrade) {
            this.rankGrade = rankGrade;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One answered duty item: its type, the post duty id, and the chosen grade's name and
         * score.
         */
        public static class ListBean {
            private String type;
            private String postDutyId;
            private String name;
            private String score;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPostDutyId() {
                return postDutyId;
            }

            public void setPostDutyId(String postDutyId) {
                this.postDutyId = postDutyId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
