/*
 * A Gson-mapped answer with one row per goods owner: the owner's name, the unsent order count and
 * the unsent item count, read through getters only.
 */
package com.jalriria.jt.seaweed.warehouse_screen.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unsent orders by goods owner (dim 货主, targets 未发货单量, 未发客件数). Written from its callers.
 */
public class NoSendOutGoodsOwnerRankResult {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName(value = "货主")
        private String name;
        @SerializedName(value = "未发货单量")
        private int count;
        /**
         * Each declared type decides how Gson parses the value: count is read as an int and unSend
         * as a float. A field missing from the answer keeps its Java default (0 or null).
         */
        @SerializedName(value = "未发客件数")
        private float unSend;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public float getUnSend() {
            return unSend;
        }
    }
}
