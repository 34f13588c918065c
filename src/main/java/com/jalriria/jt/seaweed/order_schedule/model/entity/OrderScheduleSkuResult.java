/*
 * Gson target for a list of per-goods-structure progress rows. Each ListBean holds one goodsType
 * label, seven stage counts mapped from JSON keys, and a position index. Gson matches each field
 * by its key, so the order of fields and accessors has no effect on parsing.
 */
package com.jalriria.jt.seaweed.order_schedule.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * description: OrderScheduleSkuResult
 */
public class OrderScheduleSkuResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static and Serializable, like the other entity rows, so the list can be built by Gson and
     * passed through Java serialization.
     */
    public static class ListBean implements Serializable {
        @SerializedName(value = "订单池")
        private int orderPool;
        @SerializedName(value = "加入波次")
        private int addWave;
        @SerializedName(value = "拣货完成")
        private int pick;
        @SerializedName(value = "已称重未发运")
        private int weighUnSend;
        @SerializedName(value = "复核完成")
        private int review;
        @SerializedName(value = "二次分拣完成")
        private int secondSorting;
        @SerializedName(value = "待拣选")
        private int unPick;
        /**
         * goodsType is the only reference field and has no initializer, so it stays null when the
         * key is missing and callers must check for null before use.
         */
        @SerializedName(value = "货品结构")
        private String goodsType;
        private int position = 0;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getReview() {
            return review;
        }

        public void setReview(int review) {
            this.review = review;
        }

        public int getSecondSorting() {
            return secondSorting;
        }

        public void setSecondSorting(int secondSorting) {
            this.secondSorting = secondSorting;
        }

        public int getWeighUnSend() {
            return weighUnSend;
        }

        public void setWeighUnSend(int weighUnSend) {
            this.weighUnSend = weighUnSend;
        }

        public int getUnPick() {
            return unPick;
        }

        public void setUnPick(int unPick) {
            this.unPick = unPick;
        }

        public int getPick() {
            return pick;
        }

        public void setPick(int pick) {
            this.pick = pick;
        }

        public int getAddWave() {
            return addWave;
        }

        public void setAddWave(int addWave) {
            this.addWave = addWave;
        }

        public int getOrderPool() {
            return orderPool;
        }

        public void setOrderPool(int orderPool) {
            this.orderPool = orderPool;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }
    }
}
