/*
 * Carries the per-step ageing rows of the whole-link view. Gson fills each ListBean from the
 * answer's list array, matching the six Chinese keys to double fields. The setters let a caller
 * change any value after parsing. The fields follow the steps wave, pick, review, ship, collect
 * and sign-in.
 */
package com.jalriria.jt.seaweed.operation.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Whole-link ageing in hours per step (data set getProvTimeRate). Written from its callers; the server names columns by their Chinese titles.
 */
public class FullLinkAgingResult {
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
     * Every value is a double, so whole and fractional hours both parse. A key absent from a row
     * reads as 0.0, which looks the same as a real zero.
     */
    public static class ListBean {
        @SerializedName("波次时效")
        private double waveAging;
        @SerializedName("拣选时效")
        private double selectAging;
        @SerializedName("复核时效")
        private double checkAging;
        @SerializedName("发货时效")
        private double sendAging;
        @SerializedName("揽收时效")
        private double collectAging;
        @SerializedName("签收时效")
        private double signInAging;

        public double getWaveAging() {
            return waveAging;
        }

        public void setWaveAging(double waveAging) {
            this.waveAging = waveAging;
        }

        public double getSelectAging() {
            return selectAging;
        }

        public void setSelectAging(double selectAging) {
            this.selectAging = selectAging;
        }

        public double getCheckAging() {
            return checkAging;
        }

        public void setCheckAging(double checkAging) {
            this.checkAging = checkAging;
        }

        public double getSendAging() {
            return sendAging;
        }

        public void setSendAging(double sendAging) {
            this.sendAging = sendAging;
        }

        public double getCollectAging() {
            return collectAging;
        }

        public void setCollectAging(double collectAging) {
            this.collectAging = collectAging;
        }

        public double getSignInAging() {
            return signInAging;
        }

        public void setSignInAging(double signInAging) {
            this.signInAging = signInAging;
        }
    }
}
