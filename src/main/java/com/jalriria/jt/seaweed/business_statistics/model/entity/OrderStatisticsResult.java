/*
 * Models an order-statistics response that Gson fills from JSON: a list of rows, each keyed by
 * Chinese field names mapped through SerializedName onto two date strings and twelve integer
 * counters. getMD gives each row a month-day label, using the push date when present and otherwise
 * the ship date. Callers read the counters through numbered getters whose numbers follow the order
 * of the annotated keys, not their meaning.
 */
package com.jalriria.jt.seaweed.business_statistics.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalriria.library_base.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class OrderStatisticsResult implements Serializable {
    private List<ListBean> list;

    /**
     * Null when the JSON had no list, since the field has no initializer; callers should check
     * before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The Serializable rows are filled by Gson. Counter fields missing from the JSON stay 0. The
     * two date strings keep their empty default when their key is absent, which lets getMD call
     * isEmpty on them.
     */
    public static class ListBean implements Serializable {
        /**
         * 发货日期
         */
        @SerializedName("发货日期")
        private String sendOutDate = "";
        /**
         * 推单日期
         */
        @SerializedName("推单日期")
        private String pushDate = "";
        /**
         * 推单单量
         */
        @SerializedName("推单单量")
        private int content1;
        /**
         * 批量单
         */
        @SerializedName("批量单")
        private int content2;
        /**
         * 批量已发单量
         */
        @SerializedName("批量已发单量")
        private int content3;
        /**
         * 散单
         */
        @SerializedName("散单")
        private int content4;
        /**
         * 散单已发单量
         */
        @SerializedName("散单已发单量")
        private int content5;
        /**
         * 已发单量
         */
        @SerializedName("已发单量")
        private int content6;
        /**
         * 仓配一体票数
         */
        @SerializedName("仓配一体票数")
        private int content7;
        /**
         * 快进快出票数
         */
        @SerializedName("快进快出票数")
        private int content8;
        /**
         * 仓配一体已发票数
         */
        @SerializedName("仓配一体已发票数")
        private int content9;
        /**
         * 已揽票数
         */
        @SerializedName("已揽票数")
        private int content10;
        /**
         * 已签票数
         */
        @SerializedName("已签票数")
        private int content11;
        /**
         * 总票数
         */
        @SerializedName("总票数")
        private int content12;

        /**
         * Raw ship-date text exactly as received; getMD only falls back to it when the push date
         * is empty.
         */
        public String getSendOutDate() {
            return sendOutDate;
        }

        public void setSendOutDate(String sendOutDate) {
            this.sendOutDate = sendOutDate;
        }

        /**
         * Raw push-date text; getMD prefers it over the ship date whenever it is non-empty.
         */
        public String getPushDate() {
            return pushDate;
        }

        public void setPushDate(String pushDate) {
            this.pushDate = pushDate;
        }

        /**
         * The counter behind the first annotated key; each contentN getter returns the counter
         * under the Nth key in declaration order, up to content12.
         */
        public int getContent1() {
            return content1;
        }

        public void setContent1(int content1) {
            this.content1 = content1;
        }

        public int getContent2() {
            return content2;
        }

        public void setContent2(int content2) {
            this.content2 = content2;
        }

        public int getContent3() {
            return content3;
        }

        public void setContent3(int content3) {
            this.content3 = content3;
        }

        public int getContent4() {
            return content4;
        }

        public void setContent4(int content4) {
            this.content4 = content4;
        }

        public int getContent5() {
            return content5;
        }

        public void setContent5(int content5) {
            this.content5 = content5;
        }

        public int getContent6() {
            return content6;
        }

        public void setContent6(int content6) {
            this.content6 = content6;
        }

        public int getContent7() {
            return content7;
        }

        public void setContent7(int content7) {
            this.content7 = content7;
        }

        public int getContent8() {
            return content8;
        }

        public void setContent8(int content8) {
            this.content8 = content8;
        }

        public int getContent9() {
            return content9;
        }

        public void setContent9(int content9) {
            this.content9 = content9;
        }

        public int getContent10() {
            return content10;
        }

        public void setContent10(int content10) {
            this.content10 = content10;
        }

        public int getContent11() {
            return content11;
        }

        public void setContent11(int content11) {
            this.content11 = content11;
        }

        /**
         * Last counter in declaration order; together with the other eleven it defaults to 0 when
         * its key is absent.
         */
        public int getContent12() {
            return content12;
        }

        public void setContent12(int content12) {
            this.content12 = content12;
        }

        /**
         * 月日
         */
        public String getMD() {
            // 都为空
            if (sendOutDate.isEmpty() && pushDate.isEmpty()) {
                // Only an empty string is treated as missing; a whitespace-only date is non-empty
                // and goes on to TimeUtils.interceptMD.
                return "";
            }
            // 优先推单日期
            if (!pushDate.isEmpty()) {
                // For example, with pushDate and sendOutDate both set, only pushDate is passed on
                // and the ship date is ignored.
                return TimeUtils.interceptMD(pushDate);
            }
            // Reached only when pushDate is empty and sendOutDate is not, so interceptMD never
            // receives an empty string from this method.
            return TimeUtils.interceptMD(sendOutDate);
        }
    }
}
