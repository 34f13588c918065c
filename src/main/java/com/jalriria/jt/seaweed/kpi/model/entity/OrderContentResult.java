/*
 * Maps each row of the top goods owners answer to an OrderContent holding the owner name, the sent
 * orders as an int and the share as a double. The list getter and setter expose the rows.
 */
package com.jalriria.jt.seaweed.kpi.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top goods owners by sent orders (data set getHzAppCpyTop5Cnt). Written from its callers.
 */
public class OrderContentResult {
    private List<OrderContent> list;

    public List<OrderContent> getList() {
        return list;
    }

    public void setList(List<OrderContent> list) {
        this.list = list;
    }

    /**
     * A missing key leaves content1 null and the two numbers at 0.
     */
    public static class OrderContent {
        @SerializedName("货主名称")
        private String content1;
        @SerializedName("已发单量")
        private int content2;
        @SerializedName("占比")
        private double content3;

        public String getContent1() {
            return content1;
        }

        public int getContent2() {
            return content2;
        }

        public double getContent3() {
            return content3;
        }
    }
}
