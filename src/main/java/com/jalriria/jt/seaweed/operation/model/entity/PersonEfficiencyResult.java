/*
 * Carries per-person shipping figures. Gson maps the two Chinese keys of each list entry to int
 * fields, both with a getter and a setter.
 */
package com.jalriria.jt.seaweed.operation.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Person efficiency (data set getProvPersonEffic). Written from its callers; the server names columns by their Chinese titles.
 */
public class PersonEfficiencyResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Both values are int, so a fractional per-person average such as 35.6 fails Gson's parse,
     * while 35 or 35.0 is accepted. A missing key reads as 0.
     */
    public static class ListBean {
        @SerializedName("人均日发货单量")
        private int averageNum;
        @SerializedName("人均应发货单量")
        private int averageSendNum;

        public int getAverageNum() {
            return averageNum;
        }

        public void setAverageNum(int averageNum) {
            this.averageNum = averageNum;
        }

        public int getAverageSendNum() {
            return averageSendNum;
        }

        public void setAverageSendNum(int averageSendNum) {
            this.averageSendNum = averageSendNum;
        }
    }
}
