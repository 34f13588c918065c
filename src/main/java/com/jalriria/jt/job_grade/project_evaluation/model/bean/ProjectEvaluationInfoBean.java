package com.jalriria.jt.job_grade.project_evaluation.model.bean;

import java.io.Serializable;

/**
 * What the post detail sheet shows: the post name and the plain text of its duties and
 * requirements.
 */
public class ProjectEvaluationInfoBean implements Serializable {
    private String title;
    private String responsibilities;
    private String requirements;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResponsibilities() {
        return responsibilities;
    }

    public void setResponsibilities(String responsibilities) {
        this.responsibilities = responsibilities;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }
}
