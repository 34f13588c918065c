/*
 * Gson-mapped today summary: a list of rows, each with the shipped-order count as an int and the
 * overall per-person efficiency as a double, bound by their Chinese JSON keys.
 */
package com.jalriria.jt.seaweed.efficiency.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatisticsResult {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public class ListBean {
        /**
         * Shipped-order count; content2 holds the overall efficiency, kept as a double so
         * fractional rates survive.
         */
        @SerializedName("已发单量")
        private int content1;
        @SerializedName("综合人效")
        private double content2;

        public int getContent1() {
            return content1;
        }

        public void setContent1(int content1) {
            this.content1 = content1;
        }

        public double getContent2() {
            return content2;
        }

        public void setContent2(double content2) {
            this.content2 = content2;
        }
    }

}
