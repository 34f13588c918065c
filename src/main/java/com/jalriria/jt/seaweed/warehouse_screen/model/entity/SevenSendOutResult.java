package com.jalriria.jt.seaweed.warehouse_screen.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 7天发货及时率 by day (dim 日期, targets 发货及时量, 推单总量). Written from its callers; the rate is
 * the timely share of all pushed orders, in percent.
 */
public class SevenSendOutResult {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName(value = "日期")
        private String date;
        @SerializedName(value = "推单总量")
        private int allNumber;
        @SerializedName(value = "发货及时量")
        private int sendNumber;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getAllNumber() {
            return allNumber;
        }

        public void setAllNumber(int allNumber) {
            this.allNumber = allNumber;
        }

        public int getSendNumber() {
            return sendNumber;
        }

        public void setSendNumber(int sendNumber) {
            this.sendNumber = sendNumber;
        }

        public float getSendOutPercent() {
            return allNumber == 0 ? 0f : sendNumber * 100f / allNumber;
        }
    }
}
