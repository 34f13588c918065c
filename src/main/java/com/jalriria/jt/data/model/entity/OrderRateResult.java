/*
 * Holds rows of sent-order counts split into three channels: pure delivery, warehouse-delivery B2B
 * and B2C. Gson binds each field through its Chinese @SerializedName label.
 */
package com.jalriria.jt.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderRateResult implements Serializable {

    private List<OrderRateBean> list;

    public List<OrderRateBean> getList() {
        return list;
    }

    public void setList(List<OrderRateBean> list) {
        this.list = list;
    }

    /**
     * Despite "Rate" in the field names, every label is a sent-order count, held as an int. A
     * fractional value in the response fails parsing.
     */
    public class OrderRateBean implements Serializable{
        @SerializedName("纯配已发单量")
        private int orderDeliveryRate;
        @SerializedName("仓配2b已发单量")
        private int orderRateToB;
        @SerializedName("B2C已发单量")
        private int orderRateToC;


        public int getOrderDeliveryRate() {
            return orderDeliveryRate;
        }

        public void setOrderDeliveryRate(int orderDeliveryRate) {
            this.orderDeliveryRate = orderDeliveryRate;
        }

        public int getOrderRateToC() {
            return orderRateToC;
        }

        public void setOrderRateToC(int orderRateToC) {
            this.orderRateToC = orderRateToC;
        }

        public int getOrderRateToB() {
            return orderRateToB;
        }

        public void setOrderRateToB(int orderRateToB) {
            this.orderRateToB = orderRateToB;
        }
    }
}
