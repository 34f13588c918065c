/*
 * Carries stock-capacity rows. Gson maps four Chinese keys to three int counts and one double
 * usage rate, and each field has a getter and a setter.
 */
package com.jalriria.jt.seaweed.operation.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stock capacity of the operation screen (data set getProvProductStcok). Written from its callers; the server names columns by their Chinese titles.
 */
public class GoodsCapacityResult {
    /**
     * Null when the answer has no list key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The three counts are int, so Gson accepts 12 or 12.0 but fails the whole parse on a
     * fractional value such as 12.5. warehouseRate is a double and takes any number. Missing keys
     * read as 0.
     */
    public static class ListBean {
        @SerializedName("日均在库货品数量")
        private int dayWarehouseNum;
        @SerializedName("库位使用率")
        private double warehouseRate;
        @SerializedName("日均在库sku数")
        private int daySkuNum;
        @SerializedName("库位数量")
        private int warehouseNum;

        public int getDayWarehouseNum() {
            return dayWarehouseNum;
        }

        public void setDayWarehouseNum(int dayWarehouseNum) {
            this.dayWarehouseNum = dayWarehouseNum;
        }

        public double getWarehouseRate() {
            return warehouseRate;
        }

        public void setWarehouseRate(double warehouseRate) {
            this.warehouseRate = warehouseRate;
        }

        public int getDaySkuNum() {
            return daySkuNum;
        }

        public void setDaySkuNum(int daySkuNum) {
            this.daySkuNum = daySkuNum;
        }

        public int getWarehouseNum() {
            return warehouseNum;
        }

        public void setWarehouseNum(int warehouseNum) {
            this.warehouseNum = warehouseNum;
        }
    }
}
