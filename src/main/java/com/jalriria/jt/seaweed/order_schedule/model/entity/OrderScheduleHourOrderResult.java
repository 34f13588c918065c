/*
 * Carries hourly workload rows for the order schedule view. Gson maps the four Chinese keys of
 * each list entry to one int hour and three double counts, which are read through getters only.
 */
package com.jalriria.jt.seaweed.order_schedule.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 每小时作业量 by hour (dim 时段). Written from its callers: content1 the hour, content2 sent,
 * content3 pushed, content4 collected.
 */
public class OrderScheduleHourOrderResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * content1 is an int, so the hour key must be a whole number, while the three counts are
     * doubles and accept fractions. A missing key reads as 0.
     */
    public static class ListBean implements Serializable {
        @SerializedName("时段")
        private int content1;
        @SerializedName("已发单量")
        private double content2;
        @SerializedName("推单单量")
        private double content3;
        @SerializedName("已揽收票数")
        private double content4;

        public int getContent1() {
            return content1;
        }

        public double getContent2() {
            return content2;
        }

        public double getContent3() {
            return content3;
        }

        public double getContent4() {
            return content4;
        }
    }
}
