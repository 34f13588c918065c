/*
 * Holds a Gson-parsed list of records with twenty-two int counts that form eleven pairs. As the
 * @SerializedName keys show, each odd-numbered field is a pending count and the next even-numbered
 * field is the processed count for the same warehouse step. Fields 1 to 10 are order counts,
 * fields 11 to 20 are piece counts for the same five steps, and fields 21 and 22 are unshipped and
 * shipped orders. The percent getters turn each pair into the processed share of its total, except
 * getNoSendOutPercent, which gives the unshipped share without a percent sign.
 */
package com.jalriria.jt.seaweed.warehouse_screen.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalriria.library_base.utils.NumberUtil;

import java.util.List;

/**
 * 未完成实体类
 */
public class UnfinishedResult {

    /**
     * Stays null when the JSON has no list key and setList is never called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The first pair starts here: content1 and content2 hold the pending and processed order
         * counts. Each later odd/even pair keeps this pending-then-processed order, which the
         * percent getters depend on.
         */
        @SerializedName(value = "待处理单量")
        private int content1;
        @SerializedName(value = "已处理单量")
        private int content2;
        @SerializedName(value = "待拣货单量")
        private int content3;
        @SerializedName(value = "已拣货单量")
        private int content4;
        @SerializedName(value = "待二次分拣单")
        private int content5;
        @SerializedName(value = "已二次分拣单量")
        private int content6;
        @SerializedName(value = "待复核单量")
        private int content7;
        @SerializedName(value = "已复核单量")
        private int content8;
        @SerializedName(value = "待称重单量")
        private int content9;
        @SerializedName(value = "已称重单量")
        private int content10;
        /**
         * From here to content20, the same five steps repeat as piece counts instead of order
         * counts.
         */
        @SerializedName(value = "待处理件数")
        private int content11;
        @SerializedName(value = "已处理件数")
        private int content12;
        @SerializedName(value = "待拣货件数")
        private int content13;
        @SerializedName(value = "已拣货件数")
        private int content14;
        @SerializedName(value = "待二次分拣件数")
        private int content15;
        @SerializedName(value = "已二次分拣件数")
        private int content16;
        @SerializedName(value = "待复核件数")
        private int content17;
        @SerializedName(value = "已复核件数")
        private int content18;
        @SerializedName(value = "待称重件数")
        private int content19;
        @SerializedName(value = "已称重件数")
        private int content20;
        /**
         * This last pair is read the other way round: getNoSendOutPercent divides the first field,
         * not the second, by their sum.
         */
        @SerializedName(value = "未发货单量")
        private int content21;
        @SerializedName(value = "已发货单量")
        private int content22;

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

        public int getContent12() {
            return content12;
        }

        public void setContent12(int content12) {
            this.content12 = content12;
        }

        public int getContent13() {
            return content13;
        }

        public void setContent13(int content13) {
            this.content13 = content13;
        }

        public int getContent14() {
            return content14;
        }

        public void setContent14(int content14) {
            this.content14 = content14;
        }

        public int getContent15() {
            return content15;
        }

        public void setContent15(int content15) {
            this.content15 = content15;
        }

        public int getContent16() {
            return content16;
        }

        public void setContent16(int content16) {
            this.content16 = content16;
        }

        public int getContent17() {
            return content17;
        }

        public void setContent17(int content17) {
            this.content17 = content17;
        }

        public int getContent18() {
            return content18;
        }

        public void setContent18(int content18) {
            this.content18 = content18;
        }

        public int getContent19() {
            return content19;
        }

        public void setContent19(int content19) {
            this.content19 = content19;
        }

        public int getContent20() {
            return content20;
        }

        public void setContent20(int content20) {
            this.content20 = content20;
        }

        public int getContent21() {
            return content21;
        }

        public void setContent21(int content21) {
            this.content21 = content21;
        }

        public int getContent22() {
            return content22;
        }

        public void setContent22(int content22) {
            this.content22 = content22;
        }

        /**
         * Processed share of the first pair: content2 / (content1 + content2) * 100, formatted by
         * NumberUtil with "%" appended. Zero processed gives "0%" and zero pending gives "100%"
         * without calling the formatter. The first check also keeps 0/0 out when both counts are
         * zero. For content1 = 30 and content2 = 10, 10 / 40 * 100 = 25.0 is formatted. The float
         * cast stops integer division, which would give 0 here.
         */
        public String getContent1Percent() {
            if (content2 == 0) {
                return "0%";
            }
            if (content1 == 0) {
                return "100%";
            }
            return NumberUtil.INSTANCE.getMoreThanTwoDigits(((float) content2 / (content1 + content2)) * 100.0F) + "%";
        }

        /**
         * Same rule applied to content3 and content4: content4 is the numerator and content3 +
         * content4 the denominator, with the same two early returns.
         */
        public String getContent3Percent() {
            if (content4 == 0) {
                return "0%";
            }

            if (content3 == 0) {
                return "100%";
            }

            return NumberUtil.INSTANCE.getMoreThanTwoDigits(((float) content4 / (content3 + content4)) * 100.0F) + "%";
        }

        /**
         * Same rule for content5 and content6. For example, content5 = 0 with content6 = 7 returns
         * "100%" directly.
         */
        public String getContent5Percent() {
            if (content6 == 0) {
                return "0%";
            }

            if (content5 == 0) {
                return "100%";
            }

            return NumberUtil.INSTANCE.getMoreThanTwoDigits(((float) content6 / (content5 + content6)) * 100.0F) + "%";
        }

        /**
         * Same rule for content7 and content8. When both are zero the result is "0%", because the
         * content8 check runs first.
         */
        public String getContent7Percent() {
            if (content8 == 0) {
                return "0%";
            }

            if (content7 == 0) {
                return "100%";
            }

            return NumberUtil.INSTANCE.getMoreThanTwoDigits(((float) content8 / (content7 + content8)) * 100.0F) + "%";
        }

        /**
         * Same rule for content9 and content10, the last of the order-count pairs.
         */
        public String getContent9Percent() {
            if (content10 == 0) {
                return "0%";
            }

            if (content9 == 0) {
                return "100%";
            }

            return NumberUtil.INSTANCE.getMoreThanTwoDigits(((float) content10 / (content9 + content10)) * 100.0F) + "%";
        }

        /**
         * Same rule for content11 and content12, the first piece-count pair. For example, 50
         * pending and 150 processed give 150 / 200 * 100 = 75.0.
         */
        public String getContent11Percent() {
            if (content12 == 0) {
                return "0%";
            }

            if (content11 == 0) {
                return "100%";
            }

            return NumberUtil.INSTANCE.getMoreThanTwoDigits(((float) content12 / (content11 + content12)) * 100.0F) + "%";
        }

        /**
         * Same rule for content13 and content14.
         */
        public String getContent13Percent() {
            if (content14 == 0) {
                return "0%";
            }

            if (content13 == 0) {
                return "100%";
            }

            return NumberUtil.INSTANCE.getMoreThanTwoDigits(((float) content14 / (content13 + content14)) * 100.0F) + "%";
        }

        /**
         * Same rule for content15 and content16.
         */
        public String getContent15Percent() {
            if (content16 == 0) {
                return "0%";
            }

            if (content15 == 0) {
                return "100%";
            }

            return NumberUtil.INSTANCE.getMoreThanTwoDigits(((float) content16 / (content15 + content16)) * 100.0F) + "%";
        }

        /**
         * Same rule for content17 and content18.
         */
        public String getContent17Percent() {
            if (content18 == 0) {
                return "0%";
            }

            if (content17 == 0) {
                return "100%";
            }

            return NumberUtil.INSTANCE.getMoreThanTwoDigits(((float) content18 / (content17 + content18)) * 100.0F) + "%";
        }

        /**
         * Same rule for content19 and content20, the last pair with a processed-share getter.
         */
        public String getContent19Percent() {
            if (content20 == 0) {
                return "0%";
            }

            if (content19 == 0) {
                return "100%";
            }

            return NumberUtil.INSTANCE.getMoreThanTwoDigits(((float) content20 / (content19 + content20)) * 100.0F) + "%";
        }

        /**
         * Unshipped share: content21 / (content21 + content22) * 100, formatted without a percent
         * sign, unlike the other getters. A zero content21 returns "0" early, which also avoids
         * 0/0. For 5 unshipped and 15 shipped, 5 / 20 * 100 = 25.0 is formatted.
         */
        public String getNoSendOutPercent() {
            if (content21 == 0) {
                return "0";
            }

            return NumberUtil.INSTANCE.getMoreThanTwoDigits(((float) content21 / (content21 + content22)) * 100.0F);
        }
    }
}
