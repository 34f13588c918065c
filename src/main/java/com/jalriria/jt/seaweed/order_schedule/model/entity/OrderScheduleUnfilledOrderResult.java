/*
 * Carries the goods-structure rows of unsent orders. Gson maps the four Chinese keys of each list
 * entry to fields that are read through getters only.
 */
package com.jalriria.jt.seaweed.order_schedule.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 未发货订单货品结构 rows. Written from its callers: content4 the goods structure, content3 the
 * unsent orders, content1 the pieces per order.
 */
public class OrderScheduleUnfilledOrderResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * content2 takes 序号 as an int, content1 is a float, and content3 is a long that holds counts
     * past the int range. A missing content4 stays null, and missing numbers read as 0.
     */
    public static class ListBean implements Serializable {
        @SerializedName("客单件")
        private float content1;
        @SerializedName("序号")
        private int content2;
        @SerializedName("未发单量")
        private long content3;
        @SerializedName("货品结构")
        private String content4;

        public float getContent1() {
            return content1;
        }

        public int getContent2() {
            return content2;
        }

        public long getContent3() {
            return content3;
        }

        public String getContent4() {
            return content4;
        }
    }
}
