package com.jalriria.jt.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MonthYearTargetResult implements Serializable {

    private List<TargetBean> list;

    public List<TargetBean> getList() {
        return list;
    }

    public void setList(List<TargetBean> list) {
        this.list = list;
    }

    /**
     * Non-static inner class. Every field is an int, so a fractional value in the response fails
     * parsing instead of being rounded.
     */
    public class TargetBean implements Serializable{

        /**
         * Month and year targets sit next to the B2C-only progress counts, and the targets are not
         * limited to B2C.
         */
        @SerializedName("月度目标")
        private int monthOrderTotal;
        @SerializedName("b2c本月已发单量")
        private int monthOrderCount;
        @SerializedName("b2c本年累计已发单量")
        private int yearOrderCount;
        @SerializedName("年度目标")
        private int yearOrderTotal;

        /**
         * The B2C count due to be sent today.
         */
        @SerializedName("b2c今日应发单量")
        private int shouldSendCount;
        /**
         * The "All" fields use labels without the b2c prefix, so they hold totals across channels
         * rather than B2C only.
         */
        @SerializedName("本月已发单量")
        private int monthOrderCountAll;
        @SerializedName("本年累计已发单量")
        private int yearOrderCountAll;

        /**
         * The label names the B2B shipped volume this month, not an order count.
         */
        @SerializedName("b2b本月已发货量")
        private int monthSendWeight2B;
        /**
         * Despite "Weight" in the name, the label is the B2B cumulative sent-order count for the
         * year.
         */
        @SerializedName("b2b本年累计已发单量")
        private int yearSendWeight2B;

        public int getMonthSendWeight2B() {
            return monthSendWeight2B;
        }

        public void setMonthSendWeight2B(int monthSendWeight2B) {
            this.monthSendWeight2B = monthSendWeight2B;
        }

        public int getYearSendWeight2B() {
            return yearSendWeight2B;
        }

        public void setYearSendWeight2B(int yearSendWeight2B) {
            this.yearSendWeight2B = yearSendWeight2B;
        }

        public int getMonthOrderTotal() {
            return monthOrderTotal;
        }

        public void setMonthOrderTotal(int monthOrderTotal) {
            this.monthOrderTotal = monthOrderTotal;
        }

        public int getMonthOrderCount() {
            return monthOrderCount;
        }

        public void setMonthOrderCount(int monthOrderCount) {
            this.monthOrderCount = monthOrderCount;
        }

        public int getYearOrderCount() {
            return yearOrderCount;
        }

        public void setYearOrderCount(int yearOrderCount) {
            this.yearOrderCount = yearOrderCount;
        }

        public int getYearOrderTotal() {
            return yearOrderTotal;
        }

        public void setYearOrderTotal(int yearOrderTotal) {
            this.yearOrderTotal = yearOrderTotal;
        }

        public int getShouldSendCount() {
            return shouldSendCount;
        }

        public void setShouldSendCount(int shouldSendCount) {
            this.shouldSendCount = shouldSendCount;
        }

        public int getMonthOrderCountAll() {
            return monthOrderCountAll;
        }

        public void setMonthOrderCountAll(int monthOrderCountAll) {
            this.monthOrderCountAll = monthOrderCountAll;
        }

        public int getYearOrderCountAll() {
            return yearOrderCountAll;
        }

        public void setYearOrderCountAll(int yearOrderCountAll) {
            this.yearOrderCountAll = yearOrderCountAll;
        }
    }
}
