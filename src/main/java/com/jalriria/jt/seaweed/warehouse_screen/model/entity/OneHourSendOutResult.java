/*
 * Gson entity for an hourly list: each ListBean carries an hour, the number processed in that hour
 * and the number shipped, each mapped from a JSON key by @SerializedName.
 */
package com.jalriria.jt.seaweed.warehouse_screen.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 每小时发件单量 实体类
 */
public class OneHourSendOutResult {

    /**
     * Stays null if the JSON has no list key and setList is never called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * 小时
         */
        @SerializedName(value = "小时")
        private int hour;
        /**
         * 每小时处理单量
         */
        @SerializedName(value = "每小时处理单量")
        private int oneHourDoNumber;
        /**
         * 每小时已发货单量
         */
        @SerializedName(value = "已发货单量")
        private int sendNumber;

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getSendNumber() {
            return sendNumber;
        }

        public void setSendNumber(int sendNumber) {
            this.sendNumber = sendNumber;
        }

        public int getOneHourDoNumber() {
            return oneHourDoNumber;
        }

        public void setOneHourDoNumber(int oneHourDoNumber) {
            this.oneHourDoNumber = oneHourDoNumber;
        }
    }
}
