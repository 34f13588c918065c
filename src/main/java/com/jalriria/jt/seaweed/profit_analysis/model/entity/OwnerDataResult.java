/*
 * Gson-bound holder for a list of per-owner rows, each with integer income and profit plus owner
 * and warehouse names. The getters put an empty list or an empty string in place of missing
 * values, so callers need no null checks.
 */
package com.jalriria.jt.seaweed.profit_analysis.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OwnerDataResult {

    private List<ListBean> list;

    /**
     * When no list was parsed, this returns a new empty ArrayList on each call, so items added to
     * it are not kept.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Gson fills these fields only from the Chinese keys, not from the field names, and a
         * number missing from the JSON stays 0.
         */
        @SerializedName("收入")
        private int income;
        @SerializedName("货主名称")
        private String ownerName;
        @SerializedName("毛利")
        private int profit;
        @SerializedName("仓库名称")
        private String warehouseName;

        public String getWarehouseName() {
            return warehouseName == null ? "" : warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public int getProfit() {
            return profit;
        }

        public void setProfit(int profit) {
            this.profit = profit;
        }

        public int getIncome() {
            return income;
        }

        public void setIncome(int income) {
            this.income = income;
        }

        public String getOwnerName() {
            return ownerName == null ? "" : ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }
    }
}
