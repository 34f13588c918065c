/*
 * Carries the reply of a clock-on or clock-off as plain properties: the worker's name, id number,
 * sex, work card and clock time, the current job name, and joblist, the warehouse's job groups
 * with their counts. Setters store values as given and getters return them unchanged.
 */
package com.jalriria.jt.casual.scan.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the clock-on and clock-off calls: the worker that was clocked and the job groups of the
 * warehouse with their head counts.
 */
public class ClockResult implements Serializable {

    private String tmpWorkerName;
    private String idNumber;
    /**
     * 0 is male, any other value female.
     */
    private int sex;
    private String workCard;
    /**
     * "date time" of the clock, e.g. "2024-05-06 08:01".
     */
    private String workDate2;
    private String currentJobName;
    /**
     * Null until set rather than empty; each JobBean pairs a job name with its count.
     */
    private List<JobBean> joblist;

    public String getTmpWorkerName() {
        return tmpWorkerName;
    }

    public void setTmpWorkerName(String tmpWorkerName) {
        this.tmpWorkerName = tmpWorkerName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Returns 0 if the reply sets no sex, which the field's rule reads as male.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWorkCard() {
        return workCard;
    }

    public void setWorkCard(String workCard) {
        this.workCard = workCard;
    }

    public String getWorkDate2() {
        return workDate2;
    }

    public void setWorkDate2(String workDate2) {
        this.workDate2 = workDate2;
    }

    public String getCurrentJobName() {
        return currentJobName;
    }

    public void setCurrentJobName(String currentJobName) {
        this.currentJobName = currentJobName;
    }

    public List<JobBean> getJoblist() {
        return joblist;
    }

    public void setJoblist(List<JobBean> joblist) {
        this.joblist = joblist;
    }

    /**
     * Static and Serializable, so a ClockResult serializes together with its job list.
     */
    public static class JobBean implements Serializable {
        private String jobName;
        /**
         * Held as text, so it can be shown directly but must be parsed before counts are summed.
         */
        private String count;

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
