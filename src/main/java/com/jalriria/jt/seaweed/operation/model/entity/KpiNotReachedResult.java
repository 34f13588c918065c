/*
 * Lists warehouses with their four timeliness rates. Gson turns each list entry into a ListBean
 * holding the warehouse name and double rates for shelving, shipping, collection and sign-in. All
 * of them can be read and written through getters and setters.
 */
package com.jalriria.jt.seaweed.operation.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Warehouses below their KPI (data set getProvPromptnessRateList). Written from its callers; the server names columns by their Chinese titles.
 */
public class KpiNotReachedResult {
    /**
     * Null when the answer has no list key; an empty array gives an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The rate keys match the rows of FullLinkKpiResult, with 仓库 added to each row. A missing name
     * stays null, and a missing rate reads as 0.0, the same as a real zero.
     */
    public static class ListBean {
        @SerializedName("仓库")
        private String warehouseName;
        @SerializedName("上架及时率")
        private double racking;
        @SerializedName("发货及时率")
        private double send;
        @SerializedName("揽收及时率")
        private double collect;
        @SerializedName("签收及时率")
        private double signIn;

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public double getRacking() {
            return racking;
        }

        public void setRacking(double racking) {
            this.racking = racking;
        }

        public double getSend() {
            return send;
        }

        public void setSend(double send) {
            this.send = send;
        }

        public double getCollect() {
            return collect;
        }

        public void setCollect(double collect) {
            this.collect = collect;
        }

        public double getSignIn() {
            return signIn;
        }

        public void setSignIn(double signIn) {
            this.signIn = signIn;
        }
    }
}
