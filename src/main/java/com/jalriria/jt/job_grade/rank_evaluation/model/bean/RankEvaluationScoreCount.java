package com.jalriria.jt.job_grade.rank_evaluation.model.bean;

/**
 * One grade of the rank a score falls in, from jt.itoc.evaluationScoreCount. The score page lists
 * gradeName and salary; the checked entry gives rankId and, as id, the rank grade of the new
 * evaluation.
 */
public class RankEvaluationScoreCount {
    private int id;
    private int rankId;
    private String rankName;
    private String gradeName;
    private String salary;
    /**
     * Set on the phone by the score list, never by the server.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
