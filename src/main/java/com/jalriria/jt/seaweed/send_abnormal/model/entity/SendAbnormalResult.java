/*
 * Gson-bound page of results: paging counters plus a list of rows, each row a set of integer
 * counts keyed by Chinese JSON names. Both classes hold data only, with plain getters and setters
 * and no checks or defaults beyond Java's own.
 */
package com.jalriria.jt.seaweed.send_abnormal.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendAbnormalResult {
    private int currPage;
    private int totalPage;
    private int pageSize;
    private int totalCount;
    /**
     * Stays null when the response has no list key.
     */
    private List<ListBean> list;

    public int getCurrPage() {
        return currPage;
    }

    /**
     * The setters only change this object, and nothing ties currPage, totalPage, pageSize and
     * totalCount together, so keeping them consistent is up to the caller.
     */
    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list as it is, so callers must handle null when no list was parsed.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the reference passed in, so later changes to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * All counts are int: a missing key leaves 0, and a fractional JSON number such as 12.5
         * makes parsing fail rather than being rounded.
         */
        @SerializedName("问题票数")
        private int problemNumber;
        @SerializedName("退回票数")
        private int returnNumber;
        /**
         * Each key maps to exactly one field; if two fields declared the same key, Gson would
         * reject the class.
         */
        @SerializedName("退回上架即将超时票数")
        private int returnShelvesNumber;
        @SerializedName("退回签收即将超时票数")
        private int returnSignNumber;
        @SerializedName("未按流程发运票数")
        private int noProcessNumber;
        @SerializedName("发货即将超时单量")
        private int sendOvertime;
        @SerializedName("揽收即将超时票数")
        private int gatherOvertime;
        @SerializedName("签收即将超时票数")
        private int signOvertime;
        @SerializedName("晚点未发单量")
        private int lateNoSend;
        @SerializedName("晚点未揽票数")
        private int lateNoGather;
        @SerializedName("晚点未签票数")
        private int lateNoSign;
        @SerializedName("未发有轨迹票数")
        private int noSendPath;
        @SerializedName("已发无轨迹票数")
        private int hadSendNoPath;
        @SerializedName("已发未揽有轨迹票数")
        private int hadSendNoGather;
        @SerializedName("揽收网点滞留票数")
        private int gatherNetRetention;
        /**
         * This key contains a hyphen, which must be kept exactly for Gson to match it.
         */
        @SerializedName("揽收-中通首次到达滞留")
        private int gatherZto;
        @SerializedName("中转滞留票数")
        private int transferRetention;
        @SerializedName("派件未签收滞留票数")
        private int deliveryNoGather;
        /**
         * Declared last while its accessors come first below; member order has no effect on Gson,
         * which matches by key.
         */
        @SerializedName("中通首次到达-中通首中心离港滞留")
        private int gatherZtoQuit;

        /**
         * The accessors read and write the fields directly with no validation, so any int value,
         * including a negative one, passes through unchanged.
         */
        public int getGatherZtoQuit() {
            return gatherZtoQuit;
        }

        public void setGatherZtoQuit(int gatherZtoQuit) {
            this.gatherZtoQuit = gatherZtoQuit;
        }

        public int getReturnNumber() {
            return returnNumber;
        }

        public void setReturnNumber(int returnNumber) {
            this.returnNumber = returnNumber;
        }

        public int getProblemNumber() {
            return problemNumber;
        }

        public void setProblemNumber(int problemNumber) {
            this.problemNumber = problemNumber;
        }

        public int getReturnShelvesNumber() {
            return returnShelvesNumber;
        }

        public void setReturnShelvesNumber(int returnShelvesNumber) {
            this.returnShelvesNumber = returnShelvesNumber;
        }

        public int getReturnSignNumber() {
            return returnSignNumber;
        }

        public void setReturnSignNumber(int returnSignNumber) {
            this.returnSignNumber = returnSignNumber;
        }

        public int getNoProcessNumber() {
            return noProcessNumber;
        }

        public void setNoProcessNumber(int noProcessNumber) {
            this.noProcessNumber = noProcessNumber;
        }

        public int getSendOvertime() {
            return sendOvertime;
        }

        public void setSendOvertime(int sendOvertime) {
            this.sendOvertime = sendOvertime;
        }

        public int getGatherOvertime() {
            return gatherOvertime;
        }

        public void setGatherOvertime(int gatherOvertime) {
            this.gatherOvertime = gatherOvertime;
        }

        public int getSignOvertime() {
            return signOvertime;
        }

        public void setSignOvertime(int signOvertime) {
            this.signOvertime = signOvertime;
        }

        public int getLateNoSend() {
            return lateNoSend;
        }

        public void setLateNoSend(int lateNoSend) {
            this.lateNoSend = lateNoSend;
        }

        public int getLateNoGather() {
            return lateNoGather;
        }

        public void setLateNoGather(int lateNoGather) {
            this.lateNoGather = lateNoGather;
        }

        public int getLateNoSign() {
            return lateNoSign;
        }

        public void setLateNoSign(int lateNoSign) {
            this.lateNoSign = lateNoSign;
        }

        public int getNoSendPath() {
            return noSendPath;
        }

        public void setNoSendPath(int noSendPath) {
            this.noSendPath = noSendPath;
        }

        public int getHadSendNoPath() {
            return hadSendNoPath;
        }

        public void setHadSendNoPath(int hadSendNoPath) {
            this.hadSendNoPath = hadSendNoPath;
        }

        public int getHadSendNoGather() {
            return hadSendNoGather;
        }

        public void setHadSendNoGather(int hadSendNoGather) {
            this.hadSendNoGather = hadSendNoGather;
        }

        public int getGatherNetRetention() {
            return gatherNetRetention;
        }

        public void setGatherNetRetention(int gatherNetRetention) {
            this.gatherNetRetention = gatherNetRetention;
        }

        public int getGatherZto() {
            return gatherZto;
        }

        public void setGatherZto(int gatherZto) {
            this.gatherZto = gatherZto;
        }

        public int getTransferRetention() {
            return transferRetention;
        }

        public void setTransferRetention(int transferRetention) {
            this.transferRetention = transferRetention;
        }

        public int getDeliveryNoGather() {
            return deliveryNoGather;
        }

        public void setDeliveryNoGather(int deliveryNoGather) {
            this.deliveryNoGather = deliveryNoGather;
        }
    }
}
