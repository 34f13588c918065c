/*
 * Holds ranking rows parsed from JSON, one per provincial company or warehouse. Each row can carry
 * B2C and B2B ranks, a score, a warehouse name and sent and shipped figures. Most fields bind to
 * Chinese @SerializedName labels. A row usually fills only some of them, and the rest stay at null
 * or 0.
 */
package com.jalriria.jt.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RankingListResult implements Serializable {

    private List<RankingListBean> list;

    public List<RankingListBean> getList() {
        return list;
    }

    public void setList(List<RankingListBean> list) {
        this.list = list;
    }

    public class RankingListBean implements Serializable {

        /**
         * Bound to the provincial-company label; company_name below is a separate field.
         */
        @SerializedName("省公司")
        private String companyName;
        /**
         * B2C rank. ranking2B and ranking2 come from the B2B and unqualified rank labels.
         */
        @SerializedName("B2C排名")
        private int ranking;
        @SerializedName("仓库名称")
        private String warehouseName;
        @SerializedName("得分")
        private int score;
        /**
         * B2C sent orders, while sendCount below binds the unqualified sent-order label.
         */
        @SerializedName("b2c已发单量")
        private int orderCount;
        private String company_name;

        @SerializedName("已发单量")
        private int sendCount;
        /**
         * Package-private, unlike the other fields, so code in this package can read it without
         * the getter.
         */
        @SerializedName("B2B排名")
        int ranking2B;
        /**
         * Bound to the shipped-volume label, not an order count, despite the 2B suffix.
         */
        @SerializedName("发货量")
        int orderWeight2B;
        /**
         * The rank label with no B2C or B2B prefix.
         */
        @SerializedName("排名")
        private int ranking2;

        public int getSendCount() {
            return sendCount;
        }

        public void setSendCount(int sendCount) {
            this.sendCount = sendCount;
        }

        public int getRanking2() {
            return ranking2;
        }

        public void setRanking2(int ranking2) {
            this.ranking2 = ranking2;
        }

        public int getOrderWeight2B() {
            return orderWeight2B;
        }

        public void setOrderWeight2B(int orderWeight2B) {
            this.orderWeight2B = orderWeight2B;
        }

        public int getRanking2B() {
            return ranking2B;
        }

        public void setRanking2B(int ranking2B) {
            this.ranking2B = ranking2B;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
