/*
 * Gson model for the paged response of the not-collected ranking query: four paging counters and a
 * list of ListBean rows. Each row holds one warehouse's rank, shipment and collection counts and
 * two achievement rates. The eight annotated keys in ListBean match the target descriptions that
 * getWareHouseNotCollectRanking sends.
 */
package com.jalriria.jt.seaweed.cockpit.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WareHouseNotCollectRankingResult {

    private int currPage;
    private int pageSize;
    private int totalPage;
    private int totalCount;
    /**
     * Null when the response lacks the list key.
     */
    private List<ListBean> list;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so rows need no enclosing instance, unlike CockpitResult.CockpitBean.
     */
    public static class ListBean {
        @SerializedName("已揽收票数")
        private int collectedNum;
        /**
         * 发货达成率
         */
        @SerializedName(value = "发货达成率")
        private double sendRanking;
        @SerializedName("仓库")
        private String wareHouse;
        @SerializedName("应发货单量")
        private int shouldSendNum;
        /**
         * The ranking query's orderBy asks for 排名 ascending, before the other columns.
         */
        @SerializedName("排名")
        private int ranking;
        @SerializedName("未揽收票数")
        private int notCollectNum;
        @SerializedName("已发货单量")
        private int sendNum;
        /**
         * Holds the double under the 揽收达成率 key, just as sendRanking holds the 发货达成率 rate.
         */
        @SerializedName("揽收达成率")
        private double profitability;
        private double notCollectRate;

        public double getNotCollectRate() {
            return notCollectRate;
        }

        public void setNotCollectRate(double notCollectRate) {
            this.notCollectRate = notCollectRate;
        }

        public int getSendNum() {
            return sendNum;
        }

        public void setSendNum(int sendNum) {
            this.sendNum = sendNum;
        }

        public double getProfitability() {
            return profitability;
        }

        public void setProfitability(double profitability) {
            this.profitability = profitability;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public int getNotCollectNum() {
            return notCollectNum;
        }

        public void setNotCollectNum(int notCollectNum) {
            this.notCollectNum = notCollectNum;
        }

        public String getWareHouse() {
            return wareHouse;
        }

        public void setWareHouse(String wareHouse) {
            this.wareHouse = wareHouse;
        }

        public int getShouldSendNum() {
            return shouldSendNum;
        }

        public void setShouldSendNum(int shouldSendNum) {
            this.shouldSendNum = shouldSendNum;
        }

        public int getCollectedNum() {
            return collectedNum;
        }

        public void setCollectedNum(int collectedNum) {
            this.collectedNum = collectedNum;
        }

        public double getSendRanking() {
            return sendRanking;
        }

        public void setSendRanking(double sendRanking) {
            this.sendRanking = sendRanking;
        }
    }
}
