/*
 * A Gson-mapped answer: each row holds a detained-order count and its rate. There are no setters,
 * so values come only from deserialization and are read through the getters.
 */
package com.jalriria.jt.seaweed.stagnate_order.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 仓内滞留订单指标: detained orders and their rate (a fraction). Written from its callers.
 */
public class StagnateSignResult implements Serializable {

    /**
     * Stays null when the answer carries no list key, so callers must check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * Gson fills each field through the Chinese key in its annotation, not the Java name.
         * Renaming a field keeps the mapping, but changing a key breaks it.
         */
        @SerializedName("滞留单量")
        private long retentionCount;
        @SerializedName("滞留率")
        private float retentionRate;

        public long getRetentionCount() {
            return retentionCount;
        }

        public float getRetentionRate() {
            return retentionRate;
        }
    }
}
