/*
 * Holds deserialized rows, each with one day's counts and measurements mapped for Gson by
 * @SerializedName. The numbers have only getters, so their values come from parsing alone. The
 * date is kept as text and cut to month-day on demand for display.
 */
package com.jalriria.jt.seaweed.business_statistics.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalriria.library_base.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * B2B business statistics rows (data set of ViewModelB2BStatistics). The server names each column
 * by its Chinese title; content1..9 follow the order of the request's targets.
 */
public class B2BStatisticsResult implements Serializable {
    /**
     * Stays null when the response has no list field, so callers must check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * Starts as an empty string, so a row without this column still gives a non-null date; an
         * explicit JSON null overwrites it with null.
         */
        @SerializedName("统计日期")
        private String date = "";
        /**
         * Count columns that are absent from a row stay 0.
         */
        @SerializedName("票数")
        private int content1;
        @SerializedName("件数")
        private int content2;
        @SerializedName("箱数")
        private int content3;
        @SerializedName("已揽票数")
        private int content4;
        @SerializedName("已揽件数")
        private int content5;
        @SerializedName("已签票数")
        private int content6;
        @SerializedName("已签件数")
        private int content7;
        /**
         * Volume and weight are parsed as double so fractional values survive; the counts are int.
         */
        @SerializedName("体积(cm3)")
        private double content8;
        @SerializedName("重量(kg)")
        private double content9;

        public String getDate() { return date; }
        public void setDate(String date) { this.date = date; }
        public int getContent1() { return content1; }
        public int getContent2() { return content2; }
        public int getContent3() { return content3; }
        public int getContent4() { return content4; }
        public int getContent5() { return content5; }
        public int getContent6() { return content6; }
        public int getContent7() { return content7; }
        public double getContent8() { return content8; }
        public double getContent9() { return content9; }

        /** The statistics date as month-day, for the chart axis and marker. */
        public String getMD() {
            // The stored date is not changed; the month-day text is recomputed on every call.
            return TimeUtils.interceptMD(date);
        }
    }
}
