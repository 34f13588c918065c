/*
 * Gson reads a B2B KPI response into B2BKpiResult: its list holds one ListBean per row, and each
 * ListBean field takes the value under its @SerializedName key. Rows hold fixed groups of metrics,
 * each starting with a float rate followed by int counts, plus a date string and a row id. Getters
 * mostly return their own field, but getContent22 and getContent32 return other fields. getMD
 * derives a short date from the raw date only when it is non-empty.
 */
package com.jalriria.jt.seaweed.kpi.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalriria.library_base.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class B2BKpiResult implements Serializable {

    /**
     * Stays null when the JSON has no "list" key and setList was never called, so callers must
     * check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * B2B上架及时率
         **/
        @SerializedName("B2B上架及时率")
        private float content1;
        /**
         * B2B应上架件数
         **/
        @SerializedName("B2B应上架件数")
        private int content2;
        /**
         * B2B晚点上架件数
         **/
        @SerializedName("B2B晚点上架件数")
        private int content3;
        /**
         * B2B晚点未上架件数
         **/
        @SerializedName("B2B晚点未上架件数")
        private int content4;
        /**
         * B2B提货及时率
         **/
        @SerializedName("B2B提货及时率")
        private float content5;
        /**
         * B2B应提货件数
         **/
        @SerializedName("B2B应提货件数")
        private int content6;
        /**
         * B2B晚点提货件数
         **/
        @SerializedName("B2B晚点提货件数")
        private int content7;
        /**
         * B2B晚点未提货件数
         **/
        @SerializedName("B2B晚点未提货件数")
        private int content8;
        /**
         * B2B发货及时率
         **/
        @SerializedName("B2B发货及时率")
        private float content9;
        /**
         * B2B应发件数
         **/
        @SerializedName("B2B应发件数")
        private int content10;
        /**
         * B2B晚点发货件数
         **/
        @SerializedName("B2B晚点发货件数")
        private int content11;
        /**
         * B2B晚点未发件数
         **/
        @SerializedName("B2B晚点未发件数")
        private int content12;
        /**
         * B2B送达准点率
         **/
        @SerializedName("B2B送达准点率")
        private float content13;
        /**
         * B2B应送达票数
         **/
        @SerializedName("B2B应送达票数")
        private int content14;
        /**
         * B2B晚点送达票数
         **/
        @SerializedName("B2B晚点送达票数")
        private int content15;
        /**
         * B2B晚点未送达票数
         **/
        @SerializedName("B2B晚点未送达票数")
        private int content16;
        /**
         * 回单及时率
         **/
        @SerializedName("回单及时率")
        private float content17;
        /**
         * B2B应回单单数
         **/
        @SerializedName("B2B应回单单数")
        private int content18;
        /**
         * B2B晚点回单单数
         **/
        @SerializedName("B2B晚点回单单数")
        private int content19;
        /**
         * B2B晚点未回单单数
         **/
        @SerializedName("B2B晚点未回单单数")
        private int content20;
        /**
         * B2B发货准确率
         **/
        @SerializedName("B2B发货准确率")
        private float content21;
        /**
         * B2B应发件数
         **/
        private int content22;
        /**
         * B2B错漏发件数
         **/
        @SerializedName("B2B错漏发件数")
        private int content23;
        /**
         * 库存准确率
         **/
        @SerializedName("库存准确率")
        private float content24 = 0;
        /**
         * 应盘点件数
         **/
        @SerializedName("应盘点件数")
        private long content25;
        /**
         * 盘盈件数
         **/
        @SerializedName("盘盈件数")
        private int content26;
        /**
         * 盘亏件数
         **/
        @SerializedName("盘亏件数")
        private int content27;
        /**
         * B2B丢失率
         **/
        @SerializedName("B2B丢失率")
        private float content28;
        /**
         * B2B应发票数
         */
        @SerializedName("B2B应发票数")
        private int content29 = 0;
        /**
         * B2B丢失票数
         **/
        @SerializedName("B2B丢失票数")
        private int content30;
        /**
         * B2B破损率
         **/
        @SerializedName("B2B破损率")
        private float content31;
        /**
         * B2B应送票数
         */
        private int content32;
        /**
         * B2B破损票数
         **/
        @SerializedName("B2B破损票数")
        private int content33;
        /**
         * 统计日期
         **/
        @SerializedName("统计日期")
        private String date = "";
        /**
         * Matched against the JSON key "ROW_ID" exactly, case included; it stays 0 when that key
         * is missing.
         */
        private int ROW_ID;

        /**
         * Returns the rate exactly as Gson parsed it; no getter in this class computes a rate from
         * the counts, and a missing key leaves 0.
         */
        public float getContent1() {
            return content1;
        }

        public void setContent1(float content1) {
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

        /**
         * Count of late shelving items still not shelved, the last field of the first group.
         */
        public int getContent4() {
            return content4;
        }

        public void setContent4(int content4) {
            this.content4 = content4;
        }

        public float getContent5() {
            return content5;
        }

        public void setContent5(float content5) {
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

        /**
         * Start of the shipping group; content10 from this group is also what getContent22
         * returns.
         */
        public float getContent9() {
            return content9;
        }

        public void setContent9(float content9) {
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

        public float getContent13() {
            return content13;
        }

        public void setContent13(float content13) {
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

        public float getContent17() {
            return content17;
        }

        public void setContent17(float content17) {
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

        public float getContent21() {
            return content21;
        }

        public void setContent21(float content21) {
            this.content21 = content21;
        }

        /**
         * Returns content10 (key B2B应发件数), not content22; a value given to setContent22, or read
         * from a JSON key "content22", never comes back from this getter.
         */
        public int getContent22() {
            return content10;
        }

        /**
         * Writes content22, which no getter in this class reads.
         */
        public void setContent22(int content22) {
            this.content22 = content22;
        }

        public int getContent23() {
            return content23;
        }

        public void setContent23(int content23) {
            this.content23 = content23;
        }

        /**
         * Initialised to 0 explicitly, which matches the default for a float field when the key is
         * absent.
         */
        public float getContent24() {
            return content24;
        }

        public void setContent24(float content24) {
            this.content24 = content24;
        }

        /**
         * The only long field in the row, so this inventory count can exceed the int range that
         * the other counts use.
         */
        public long getContent25() {
            return content25;
        }

        public void setContent25(long content25) {
            this.content25 = content25;
        }

        public int getContent26() {
            return content26;
        }

        public void setContent26(int content26) {
            this.content26 = content26;
        }

        public int getContent27() {
            return content27;
        }

        public void setContent27(int content27) {
            this.content27 = content27;
        }

        public float getContent28() {
            return content28;
        }

        public void setContent28(float content28) {
            this.content28 = content28;
        }

        /**
         * This value is returned both here and by getContent32.
         */
        public int getContent29() {
            return content29;
        }

        public void setContent29(int content29) {
            this.content29 = content29;
        }

        public int getContent30() {
            return content30;
        }

        public void setContent30(int content30) {
            this.content30 = content30;
        }

        public float getContent31() {
            return content31;
        }

        public void setContent31(float content31) {
            this.content31 = content31;
        }

        /**
         * Returns content29 (key B2B应发票数), not content32; for example, JSON with B2B应发票数 120 makes
         * getContent32 return 120 whatever content32 holds.
         */
        public int getContent32() {
            return content29;
        }

        /**
         * Writes content32, which no getter in this class reads.
         */
        public void setContent32(int content32) {
            this.content32 = content32;
        }

        public int getContent33() {
            return content33;
        }

        public void setContent33(int content33) {
            this.content33 = content33;
        }

        /**
         * Returns the raw string: "" when the JSON had no 统计日期 key, or whatever setDate last
         * stored.
         */
        public String getDate() {
            return date;
        }

        /**
         * Short date for display labels, taken from the raw date.
         */
        public String getMD() {
            // An empty date skips formatting and gives "", so rows with no date show a blank
            // label.
            if (date.isEmpty()) {
                return "";
            } else {
                // Non-empty dates go to TimeUtils.interceptMD, and its result is returned as is.
                return TimeUtils.interceptMD(date);
            }
        }

        /**
         * Passing null here makes a later getMD call throw NullPointerException at date.isEmpty().
         */
        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Row id as parsed, 0 when the "ROW_ID" key is absent.
         */
        public int getROW_ID() {
            return ROW_ID;
        }

        public void setROW_ID(int ROW_ID) {
            this.ROW_ID = ROW_ID;
        }
    }
}
