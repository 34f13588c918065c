/*
 * Gson target for a logistics-rate response that wraps a list of rows. Each ListBean maps JSON
 * keys onto generic contentN and rateN fields through @SerializedName, pairing ticket counts with
 * rates in four groups. Both classes are Serializable, so the whole list can be written with Java
 * serialization.
 */
package com.jalriria.jt.seaweed.order_schedule.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * description: OrderScheduleLogisticsResult
 */
public class OrderScheduleLogisticsResult implements Serializable {

    /**
     * 揽收达成率:rate1---揽收票数: content1，未揽票数: content2
     * 首中心达成率:rate3---首中心票数: content3，首中心未回传票数: content4
     * 首中心离港率:rate5---首中心离港票数: content5，首中心未离港票数: content6
     * 物流更新率:rate7---物流更新票数: content7，物流未更新票数: content8
     */

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so it is created without an enclosing instance. It implements Serializable because
     * Java serialization of the outer list fails with NotSerializableException if any element is
     * not serializable.
     */
    public static class ListBean implements Serializable {

        @SerializedName(value = "揽收票数")
        private int content1;
        /**
         * Rates are float while counts are int. Gson rejects a fractional JSON number for an int
         * field but accepts either form for a float field.
         */
        @SerializedName(value = "揽收达成率")
        private float rate1;

        @SerializedName(value = "未揽票数")
        private int content2;

        /**
         * Rates take the number of the first count in their group: rate3 goes with content3 and
         * content4, and rate5 with content5 and content6. That is why rate2, rate4, rate6 and
         * rate8 do not exist.
         */
        @SerializedName(value = "中通首中心票数")
        private int content3;
        @SerializedName(value = "中通首中心达成率")
        private float rate3;

        @SerializedName(value = "中通首中心未回传票数")
        private int content4;
        @SerializedName(value = "中通首中心离港票数")
        private int content5;
        @SerializedName(value = "中通首中心离港率")
        private float rate5;

        @SerializedName(value = "中通首中心未离港票数")
        private int content6;
        @SerializedName(value = "物流更新票数")
        private int content7;
        @SerializedName(value = "物流更新率")
        private float rate7;

        @SerializedName(value = "物流未更新票数")
        private int content8;

        public int getContent1() {
            return content1;
        }

        public void setContent1(int content1) {
            this.content1 = content1;
        }

        /**
         * Rate getters return the parsed value as is, with no scaling, rounding or percent
         * formatting.
         */
        public float getRate1() {
            return rate1;
        }

        public void setRate1(float rate1) {
            this.rate1 = rate1;
        }

        public int getContent2() {
            return content2;
        }

        public void setContent2(int content2) {
            this.content2 = content2;
        }

        public int getContent3() {
            return content3;
        }

        public void setContent3(int content3) {
            this.content3 = content3;
        }

        public float getRate3() {
            return rate3;
        }

        public void setRate3(float rate3) {
            this.rate3 = rate3;
        }

        public int getContent4() {
            return content4;
        }

        public void setContent4(int content4) {
            this.content4 = content4;
        }

        public int getContent5() {
            return content5;
        }

        public void setContent5(int content5) {
            this.content5 = content5;
        }

        public float getRate5() {
            return rate5;
        }

        public void setRate5(float rate5) {
            this.rate5 = rate5;
        }

        public int getContent6() {
            return content6;
        }

        public void setContent6(int content6) {
            this.content6 = content6;
        }

        public int getContent7() {
            return content7;
        }

        public void setContent7(int content7) {
            this.content7 = content7;
        }

        public float getRate7() {
            return rate7;
        }

        public void setRate7(float rate7) {
            this.rate7 = rate7;
        }

        public int getContent8() {
            return content8;
        }

        public void setContent8(int content8) {
            this.content8 = content8;
        }
    }
}
