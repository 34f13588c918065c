/*
 * Holds the business KPI summary as Gson parses it: the answer's list array maps to ListBean rows,
 * whose numbered fields take the Chinese column keys. Counts arrive as String and rates as double,
 * and a row offers only read accessors.
 */
package com.jalriria.jt.seaweed.kpi.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Business KPI summary of the old KPI screen (data set getCltKpi). Written from its callers.
 */
public class KpiResult {
    /**
     * Stays null when the answer has no list key; the setter lets a caller replace it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The fields pair up by the subject in their keys: content1, content12 and content2 for
     * signing; content5, content9 and content4 for collection; content10, content6 and content3
     * for shelving; content11, content7 and content8 for shipping. A missing String key stays
     * null, and a missing rate stays 0.0.
     */
    public static class ListBean {
        @SerializedName("应签收票数")
        private String content1;
        @SerializedName("签收及时率")
        private double content2;
        @SerializedName("上架及时率")
        private double content3;
        @SerializedName("揽收及时率")
        private double content4;
        @SerializedName("应揽收票数")
        private String content5;
        @SerializedName("准点上架件数")
        private String content6;
        @SerializedName("准点发货单量")
        private String content7;
        @SerializedName("发货及时率")
        private double content8;
        @SerializedName("准点揽收票数")
        private String content9;
        @SerializedName("应上架件数")
        private String content10;
        @SerializedName("应发货单量")
        private String content11;
        @SerializedName("准时签收票数")
        private String content12;

        public String getContent1() {
            return content1;
        }

        public double getContent2() {
            return content2;
        }

        public double getContent3() {
            return content3;
        }

        public double getContent4() {
            return content4;
        }

        public String getContent5() {
            return content5;
        }

        public String getContent6() {
            return content6;
        }

        public String getContent7() {
            return content7;
        }

        public double getContent8() {
            return content8;
        }

        public String getContent9() {
            return content9;
        }

        public String getContent10() {
            return content10;
        }

        public String getContent11() {
            return content11;
        }

        public String getContent12() {
            return content12;
        }
    }
}
