/*
 * Carries whole-link timeliness rows. Gson maps the four Chinese rate keys of each list entry to
 * double fields for shelving, shipping, collection and sign-in, and every field has a getter and a
 * setter.
 */
package com.jalriria.jt.seaweed.operation.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Whole-link timeliness rates (data set getProvPromptnessRate). Written from its callers; the server names columns by their Chinese titles.
 */
public class FullLinkKpiResult {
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
     * A rate missing from a row reads as 0.0. The same four keys appear in KpiNotReachedResult,
     * which adds a warehouse name to each row.
     */
    public static class ListBean {
        @SerializedName("上架及时率")
        private double rackingRate;
        @SerializedName("发货及时率")
        private double sendRate;
        @SerializedName("揽收及时率")
        private double collectRate;
        @SerializedName("签收及时率")
        private double signInRate;

        public double getRackingRate() {
            return rackingRate;
        }

        public void setRackingRate(double rackingRate) {
            this.rackingRate = rackingRate;
        }

        public double getSendRate() {
            return sendRate;
        }

        public void setSendRate(double sendRate) {
            this.sendRate = sendRate;
        }

        public double getCollectRate() {
            return collectRate;
        }

        public void setCollectRate(double collectRate) {
            this.collectRate = collectRate;
        }

        public double getSignInRate() {
            return signInRate;
        }

        public void setSignInRate(double signInRate) {
            this.signInRate = signInRate;
        }
    }
}
