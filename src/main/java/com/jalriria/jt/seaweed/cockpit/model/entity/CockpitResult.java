/*
 * Gson model for the cockpit query response: a list of per-warehouse rows under the list key, each
 * row a CockpitBean whose fields are bound to Chinese JSON keys through @SerializedName. Renaming
 * a Java field leaves its JSON key unchanged. Both classes implement Serializable, so instances
 * can be written with Java serialization.
 */
package com.jalriria.jt.seaweed.cockpit.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CockpitResult implements Serializable {

    /**
     * Filled by Gson from the list key; stays null when the response has no such key.
     */
    private List<CockpitBean> list;

    public List<CockpitBean> getList() {
        return list;
    }

    public void setList(List<CockpitBean> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing CockpitResult,
     * and serializing a bean also writes that outer object.
     */
    public class CockpitBean implements Serializable {
        /**
         * Count fields are int and share or rate fields are double; a fractional number under an
         * int key makes Gson fail, and any key missing from a row leaves its field at 0 or null.
         */
        @SerializedName("未发货单量")
        private int unOutboundCount;
        @SerializedName("业务占比")
        private double orderRate;
        /**
         * 业务量排名, 未揽收排名 and 未发货排名 are three separate ranks, each with its own field and getter and
         * setter pair.
         */
        @SerializedName("业务量排名")
        private int orderRanking;
        @SerializedName("揽收达成率")
        private double collectRate;
        @SerializedName("未揽收单量")
        private int unCollectCount;
        @SerializedName("业务量")
        private int orderCount;
        @SerializedName("未发货占比")
        private double unOutboundRate;
        /**
         * The only String field; 仓库 is also the warehouse label used in the view model's queries.
         */
        @SerializedName("仓库")
        private String warehouseName;
        @SerializedName("未揽收占比")
        private double unCollectRate;
        @SerializedName("未发货排名")
        private int unOutboundRanking;
        @SerializedName("未揽收排名")
        private int unCollectRanking;

        public double getOrderRate() {
            return orderRate;
        }

        public int getOrderRanking() {
            return orderRanking;
        }

        public void setOrderRanking(int orderRanking) {
            this.orderRanking = orderRanking;
        }

        public void setOrderRate(double orderRate) {
            this.orderRate = orderRate;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getUnOutboundCount() {
            return unOutboundCount;
        }

        public void setUnOutboundCount(int unOutboundCount) {
            this.unOutboundCount = unOutboundCount;
        }

        public int getUnCollectCount() {
            return unCollectCount;
        }

        public void setUnCollectCount(int unCollectCount) {
            this.unCollectCount = unCollectCount;
        }

        public double getCollectRate() {
            return collectRate;
        }

        public void setCollectRate(double collectRate) {
            this.collectRate = collectRate;
        }


        public int getUnOutboundRanking() {
            return unOutboundRanking;
        }

        public void setUnOutboundRanking(int unOutboundRanking) {
            this.unOutboundRanking = unOutboundRanking;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public double getUnCollectRate() {
            return unCollectRate;
        }

        public void setUnCollectRate(double unCollectRate) {
            this.unCollectRate = unCollectRate;
        }

        public double getUnOutboundRate() {
            return unOutboundRate;
        }

        public void setUnOutboundRate(double unOutboundRate) {
            this.unOutboundRate = unOutboundRate;
        }

        public int getUnCollectRanking() {
            return unCollectRanking;
        }

        public void setUnCollectRanking(int unCollectRanking) {
            this.unCollectRanking = unCollectRanking;
        }
    }
}
