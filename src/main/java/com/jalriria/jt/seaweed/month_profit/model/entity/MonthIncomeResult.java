package com.jalriria.jt.seaweed.month_profit.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The month's amounts by type (dim 类型, target 金额), one pie slice each. Written from its callers.
 */
public class MonthIncomeResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("类型")
        private String type;
        @SerializedName("金额")
        private float income;

        public String getType() {
            return type;
        }

        public float getIncome() {
            return income;
        }
    }
}
