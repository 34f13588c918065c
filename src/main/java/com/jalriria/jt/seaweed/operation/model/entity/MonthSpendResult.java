/*
 * Holds SKU counts for classes A, B and C. Gson maps the three Chinese keys of each list entry to
 * int fields, each with a getter and a setter. A MonthSpendResult with a different shape exists in
 * month_profit.model.entity, so imports must name this package.
 */
package com.jalriria.jt.seaweed.operation.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * SKU counts by class (data set getProvProductClassify). Written from its callers; the server names columns by their Chinese titles.
 */
public class MonthSpendResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Gson fills the fields directly, so names like getaSkuNum do not affect parsing. A missing
     * key reads as 0.
     */
    public static class ListBean {
        @SerializedName("A类SKU数")
        private int aSkuNum;
        @SerializedName("B类SKU数")
        private int bSkuNum;
        @SerializedName("C类SKU数")
        private int cSkuNum;

        public int getaSkuNum() {
            return aSkuNum;
        }

        public void setaSkuNum(int aSkuNum) {
            this.aSkuNum = aSkuNum;
        }

        public int getbSkuNum() {
            return bSkuNum;
        }

        public void setbSkuNum(int bSkuNum) {
            this.bSkuNum = bSkuNum;
        }

        public int getcSkuNum() {
            return cSkuNum;
        }

        public void setcSkuNum(int cSkuNum) {
            this.cSkuNum = cSkuNum;
        }
    }
}
