/*
 * Gson-mapped response holding a list of hourly rows, where each row binds Chinese JSON keys to
 * int fields through SerializedName. Both classes are Serializable, so instances can be written
 * with Java serialization.
 */
package com.jalriria.jt.seaweed.efficiency.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HourWorkNumberResult implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * JSON key for the pushed order count; the sent, received and shelved quantities follow
         * under their own keys.
         */
        @SerializedName("推单单量")
        private int pushNumber;
        @SerializedName("已发单量")
        private int sendNumber;
        @SerializedName("收货数量")
        private int collectNumber;
        @SerializedName("上架数量")
        private int putOnNumber;
        /**
         * Time-slot key, read into an int hour value.
         */
        @SerializedName("时段")
        private int hour;

        public int getPushNumber() {
            return pushNumber;
        }

        public void setPushNumber(int pushNumber) {
            this.pushNumber = pushNumber;
        }

        public int getSendNumber() {
            return sendNumber;
        }

        public void setSendNumber(int sendNumber) {
            this.sendNumber = sendNumber;
        }

        public int getCollectNumber() {
            return collectNumber;
        }

        public void setCollectNumber(int collectNumber) {
            this.collectNumber = collectNumber;
        }

        public int getPutOnNumber() {
            return putOnNumber;
        }

        public void setPutOnNumber(int putOnNumber) {
            this.putOnNumber = putOnNumber;
        }

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }
    }
}
