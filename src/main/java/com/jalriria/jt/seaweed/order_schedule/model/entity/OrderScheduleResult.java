/*
 * Gson target for the order schedule list. Each row carries two date strings and five order and
 * pickup counts. getMD turns a row into a short date label through TimeUtils.interceptMD,
 * preferring pushDate and falling back to sendDate.
 */
package com.jalriria.jt.seaweed.order_schedule.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalriria.library_base.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * description: OrderScheduleResult
 */
public class OrderScheduleResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * The empty-string defaults let getMD call isEmpty when a key is absent from the payload.
         * getMD therefore requires both dates to be non-null, so setters and the payload must not
         * supply null for either.
         */
        @SerializedName(value = "推单日期")
        private String pushDate = "";
        @SerializedName(value = "应发日期")
        private String sendDate = "";
        /**
         * The explicit 0 matches the int default, so the other counts behave the same when their
         * keys are missing.
         */
        @SerializedName(value = "推单单量")
        private int pushOrderCount = 0;
        @SerializedName(value = "已发单量")
        private int sendOrderCount;
        @SerializedName(value = "未发单量")
        private int unSendOrderCount;
        @SerializedName(value = "揽收票数")
        private int collectCount;
        @SerializedName(value = "未揽票数")
        private int unCollectCount;

        public String getPushDate() {
            return pushDate;
        }

        public void setPushDate(String pushDate) {
            this.pushDate = pushDate;
        }

        public String getSendDate() {
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public int getPushOrderCount() {
            return pushOrderCount;
        }

        public void setPushOrderCount(int pushOrderCount) {
            this.pushOrderCount = pushOrderCount;
        }

        public int getSendOrderCount() {
            return sendOrderCount;
        }

        public void setSendOrderCount(int sendOrderCount) {
            this.sendOrderCount = sendOrderCount;
        }

        public int getUnSendOrderCount() {
            return unSendOrderCount;
        }

        public void setUnSendOrderCount(int unSendOrderCount) {
            this.unSendOrderCount = unSendOrderCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public int getUnCollectCount() {
            return unCollectCount;
        }

        public void setUnCollectCount(int unCollectCount) {
            this.unCollectCount = unCollectCount;
        }

        public String getMD() {
            // When both dates are empty this returns "" without calling TimeUtils.interceptMD, so
            // that helper never receives an empty string from this method.
            if (sendDate.isEmpty() && pushDate.isEmpty()) {
                return "";
            }
            // pushDate wins whenever it is non-empty. For example, pushDate "" with a non-empty
            // sendDate falls to the else branch and formats sendDate, while two non-empty dates
            // use only pushDate.
            if (!pushDate.isEmpty()) {
                return TimeUtils.interceptMD(pushDate);
            } else {
                return TimeUtils.interceptMD(sendDate);
            }
        }
    }

}
