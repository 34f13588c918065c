package com.jalriria.jt.casual.revision.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Clock records of one worker on one day (jt.tw.clock.getList), for a correction, reward or
 * penalty application.
 */
public class ClockListResult implements Serializable {

    private List<ClockBean> rows;

    public List<ClockBean> getRows() {
        return rows;
    }

    public void setRows(List<ClockBean> rows) {
        this.rows = rows;
    }

    public static class ClockBean implements Serializable {

        private String id;
        private String bindingId;
        private String tmpWorkerName;
        private String cardNo;
        private String workCard;
        /**
         * 0 is male, any other value female.
         */
        private int sex;
        private int age;
        private String teamName;
        private String teamHead;
        /**
         * Clock-on time "yyyy-MM-dd HH:mm:ss"; empty when the record has only a clock-off.
         */
        private String onWorkDateName;
        /**
         * Clock-off time "yyyy-MM-dd HH:mm:ss"; empty when the record has only a clock-on.
         */
        private String underWorkDateName;
        /**
         * The record's work day.
         */
        private String cDate;
        private String attHour;
        private String correctHour;
        /**
         * Hours entered on the screen for this record; set by the apply screen, not by the server.
         */
        private String hours;
        /**
         * Name of the reward or penalty type entered on the screen; set by the apply screen, not by the server.
         */
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBindingId() {
            return bindingId;
        }

        public void setBindingId(String bindingId) {
            this.bindingId = bindingId;
        }

        public String getTmpWorkerName() {
            return tmpWorkerName;
        }

        public void setTmpWorkerName(String tmpWorkerName) {
            this.tmpWorkerName = tmpWorkerName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getWorkCard() {
            return workCard;
        }

        public void setWorkCard(String workCard) {
            this.workCard = workCard;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getTeamHead() {
            return teamHead;
        }

        public void setTeamHead(String teamHead) {
            this.teamHead = teamHead;
        }

        public String getOnWorkDateName() {
            return onWorkDateName;
        }

        public void setOnWorkDateName(String onWorkDateName) {
            this.onWorkDateName = onWorkDateName;
        }

        public String getUnderWorkDateName() {
            return underWorkDateName;
        }

        public void setUnderWorkDateName(String underWorkDateName) {
            this.underWorkDateName = underWorkDateName;
        }

        public String getcDate() {
            return cDate;
        }

        public void setcDate(String cDate) {
            this.cDate = cDate;
        }

        public String getAttHour() {
            return attHour;
        }

        public void setAttHour(String attHour) {
            this.attHour = attHour;
        }

        public String getCorrectHour() {
            return correctHour;
        }

        public void setCorrectHour(String correctHour) {
            this.correctHour = correctHour;
        }

        public String getHours() {
            return hours;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
