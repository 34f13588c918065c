/*
 * Maps an answer into rows that pair a node name with its detained-order count, read through
 * getters only. Deserialization is the only way values get in.
 */
package com.jalriria.jt.seaweed.stagnate_order.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 滞留订单统计: detained orders by node. Written from its callers.
 */
public class StagnateStatisticsResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * The content1 and content2 names say nothing about what the fields hold. The annotation
         * keys decide it: the node name goes to content1 and the count to content2.
         */
        @SerializedName("节点")
        private String content1;
        @SerializedName("滞留单量")
        private long content2;

        public String getContent1() {
            return content1;
        }

        public long getContent2() {
            return content2;
        }
    }
}
