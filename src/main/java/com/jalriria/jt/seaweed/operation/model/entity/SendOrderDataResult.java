/*
 * Carries order volumes. Gson maps the four Chinese keys of each list entry to three int order
 * counts and one double piece count for warehouse shipments. Each field has a getter and a setter.
 */
package com.jalriria.jt.seaweed.operation.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Order volumes of the operation screen (data set getProOrderCntAndSKUCnt). Written from its callers; the server names columns by their Chinese titles.
 */
public class SendOrderDataResult {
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
     * The three order counts are int and reject fractional values at parse time, while
     * warehouseSendNum is a double. totalNum is read as sent and is not computed from the other
     * two counts. A missing key reads as 0.
     */
    public static class ListBean {
        @SerializedName("纯配已发单量")
        private int withPureNum;
        @SerializedName("总发单量")
        private int totalNum;
        @SerializedName("仓配已发单量")
        private int warehouseSendSingleNum;
        @SerializedName("仓配已发客件数")
        private double warehouseSendNum;

        public int getWithPureNum() {
            return withPureNum;
        }

        public void setWithPureNum(int withPureNum) {
            this.withPureNum = withPureNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getWarehouseSendSingleNum() {
            return warehouseSendSingleNum;
        }

        public void setWarehouseSendSingleNum(int warehouseSendSingleNum) {
            this.warehouseSendSingleNum = warehouseSendSingleNum;
        }

        public double getWarehouseSendNum() {
            return warehouseSendNum;
        }

        public void setWarehouseSendNum(double warehouseSendNum) {
            this.warehouseSendNum = warehouseSendNum;
        }
    }
}
