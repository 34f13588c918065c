/*
 * Holds one row per date of order volume parsed from JSON. Each row has the current month's count,
 * the previous month's count and a comparison rate. Gson binds each field through its Chinese
 * @SerializedName label.
 */
package com.jalriria.jt.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MonthOrderCountResult implements Serializable {


    private List<MonthOrderCountBean> list;

    public List<MonthOrderCountBean> getList() {
        return list;
    }

    public void setList(List<MonthOrderCountBean> list) {
        this.list = list;
    }

    public class MonthOrderCountBean implements Serializable{

        /**
         * The date is kept as the response's raw String, and no parsing or format check happens
         * here.
         */
        @SerializedName("日期")
        private String orderDate;
        /**
         * The counts are ints, while the comparison rate below is a double; a fractional count in
         * the response fails Gson parsing.
         */
        @SerializedName("当月单量")
        private int currentOrderCount;
        @SerializedName("上月单量")
        private int lastOrderCount;
        /**
         * Labelled as a year-on-year comparison, but the value is taken as sent and not computed
         * from the two counts.
         */
        @SerializedName("同比")
        private double orderRate;

        public double getOrderRate() {
            return orderRate;
        }

        public void setOrderRate(double orderRate) {
            this.orderRate = orderRate;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public int getCurrentOrderCount() {
            return currentOrderCount;
        }

        public void setCurrentOrderCount(int currentOrderCount) {
            this.currentOrderCount = currentOrderCount;
        }

        public int getLastOrderCount() {
            return lastOrderCount;
        }

        public void setLastOrderCount(int lastOrderCount) {
            this.lastOrderCount = lastOrderCount;
        }
    }
}
