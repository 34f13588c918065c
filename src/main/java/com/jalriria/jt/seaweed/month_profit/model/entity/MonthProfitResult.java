package com.jalriria.jt.seaweed.month_profit.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The 月度利润 answer: net profit and its rise rate (a fraction). Written from its callers.
 */
public class MonthProfitResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("净利润")
        private double content1;
        @SerializedName("净利润环比")
        private float content2;

        public double getContent1() {
            return content1;
        }

        public float getContent2() {
            return content2;
        }
    }
}
