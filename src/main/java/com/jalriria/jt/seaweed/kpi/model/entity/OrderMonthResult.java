/*
 * One model serves both the hourly and the 30-day answers, so each OrderMonth carries both
 * orderDate and orderStartDate.
 */
package com.jalriria.jt.seaweed.kpi.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sent orders per hour today or per day over 30 days (getHzAppCgnCnt, getHzAppCgnCnt30Day). Written from its callers.
 */
public class OrderMonthResult {
    private List<OrderMonth> list;

    public List<OrderMonth> getList() {
        return list;
    }

    public void setList(List<OrderMonth> list) {
        this.list = list;
    }

    /**
     * Whichever date key an answer lacks stays null, and a missing 已发单量 reads as 0. orderCount is
     * an int, so a fractional count such as 3.5 fails Gson's parse.
     */
    public static class OrderMonth {
        @SerializedName("已发单量")
        private int orderCount;
        @SerializedName("发货日期")
        private String orderDate;
        @SerializedName("统计开始时间")
        private String orderStartDate;

        public int getOrderCount() {
            return orderCount;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderStartDate() {
            return orderStartDate;
        }
    }
}
