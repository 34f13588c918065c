/*
 * Gson target for summary statistics rows. Each ListBean pairs order, shipped and pickup counts
 * with float completion rates mapped from JSON keys. toString renders every field for inspection.
 */
package com.jalriria.jt.seaweed.order_schedule.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * description: OrderScheduleStatisticsResult
 */
public class OrderScheduleStatisticsResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * Unlike the other entity rows, this is an inner (non-static) class. Code outside an
     * OrderScheduleStatisticsResult instance must create it as outer.new ListBean(), and Java
     * serialization of a row also writes its enclosing result object.
     */
    public class ListBean implements Serializable {
        @SerializedName(value = "已发单量")
        private int sendCountCount;
        @SerializedName(value = "发货达成率")
        private float sendCompleteRate;
        @SerializedName(value = "推单单量")
        private int orderCount;
        @SerializedName(value = "复核达成率")
        private float recheckCompleteRate;
        @SerializedName(value = "揽收票数")
        private int gatherCount;
        @SerializedName(value = "揽收达成率")
        private float gatherRate;

        public int getGatherCount() {
            return gatherCount;
        }

        public void setGatherCount(int gatherCount) {
            this.gatherCount = gatherCount;
        }

        public float getGatherRate() {
            return gatherRate;
        }

        public void setGatherRate(float gatherRate) {
            this.gatherRate = gatherRate;
        }

        public int getSendCountCount() {
            return sendCountCount;
        }

        public void setSendCountCount(int sendCountCount) {
            this.sendCountCount = sendCountCount;
        }

        public float getSendCompleteRate() {
            return sendCompleteRate;
        }

        public void setSendCompleteRate(float sendCompleteRate) {
            this.sendCompleteRate = sendCompleteRate;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public float getRecheckCompleteRate() {
            return recheckCompleteRate;
        }

        public void setRecheckCompleteRate(float recheckCompleteRate) {
            this.recheckCompleteRate = recheckCompleteRate;
        }

        /**
         * Prints all six fields in declaration order; rates go through Float.toString, so 0.5f
         * appears as 0.5 and a count of 12 as 12.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "sendCountCount=" + sendCountCount +
                    ", sendCompleteRate=" + sendCompleteRate +
                    ", orderCount=" + orderCount +
                    ", recheckCompleteRate=" + recheckCompleteRate +
                    ", gatherCount=" +gatherCount +
                    ", gatherRate=" +gatherRate +
                    '}';
        }
    }
}
