/*
 * Serializable model of one summary group: ycName, a statisticsDate string and dataList of
 * per-client CollectDetail entries. getEmployeeCollect publishes a list of these only after
 * checking that the first entry has both dataList and statisticsDate. ViewTypeCollect then shows
 * each CollectDetail's client name, three counts and time.
 */
package com.jalriria.jt.casual.collect.model.entity;

import java.io.Serializable;
import java.util.List;

public class CollectResult implements Serializable {
    private String ycName;
    /**
     * Null in the first result makes the ViewModel post the empty state.
     */
    private String statisticsDate;
    /**
     * Null in the first result also triggers the empty state; an empty list is not rejected here.
     */
    private List<CollectDetail> dataList;

    public String getYcName() {
        return ycName;
    }

    public void setYcName(String ycName) {
        this.ycName = ycName;
    }

    public String getStatisticsDate() {
        return statisticsDate;
    }

    public void setStatisticsDate(String statisticsDate) {
        this.statisticsDate = statisticsDate;
    }

    public List<CollectDetail> getDataList() {
        return dataList;
    }

    public void setDataList(List<CollectDetail> dataList) {
        this.dataList = dataList;
    }

    /**
     * As an inner class, it needs an enclosing CollectResult instance to be constructed.
     */
    public class CollectDetail implements Serializable {
        /**
         * Primitive int counts read as 0 when never set, and they are shown that way.
         */
        private int abnormalCount;
        private String clientName;
        private int onworkCount;
        private int offworkCount;
        private int binDingCount;
        /**
         * Kept as a string and shown after the total-hours label exactly as received, with no
         * numeric formatting.
         */
        private String time;

        public int getAbnormalCount() {
            return abnormalCount;
        }

        public void setAbnormalCount(int abnormalCount) {
            this.abnormalCount = abnormalCount;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public int getOnworkCount() {
            return onworkCount;
        }

        public void setOnworkCount(int onworkCount) {
            this.onworkCount = onworkCount;
        }

        public int getOffworkCount() {
            return offworkCount;
        }

        public void setOffworkCount(int offworkCount) {
            this.offworkCount = offworkCount;
        }

        public int getBinDingCount() {
            return binDingCount;
        }

        public void setBinDingCount(int binDingCount) {
            this.binDingCount = binDingCount;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
