/*
 * Gson reads a cloud-warehouse KPI response into CloudKpiResult: its list holds one ListBean per
 * row, and each ListBean field takes the value under its @SerializedName key. Rows hold seven
 * groups of metrics, each a float rate followed by int or long counts, plus a date string. Each
 * getter returns only its own field, and getMD turns a non-empty date into a short form through
 * TimeUtils.
 */
package com.jalriria.jt.seaweed.kpi.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalriria.library_base.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class CloudKpiResult implements Serializable {

    /**
     * Stays null when the response has no "list" key and setList was never called, so check it
     * before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Groups run rate, due count, late count, late-and-still-open count: content1 to content4
     * cover shelving, content5 to content8 return shelving, content9 to content12 shipping,
     * content13 to content16 departures, content17 to content20 delivery and content21 to
     * content24 receipts. content25 to content28 cover inventory: an accuracy rate, a long count
     * of items due for stocktake, then surplus and shortage counts. Every field here has an
     * explicit key, unlike the B2B row type.
     */
    public static class ListBean implements Serializable {
        /**
         * 上架及时率
         */
        @SerializedName("上架及时率")
        private float content1;
        /**
         * 应上架件数
         */
        @SerializedName("应上架件数")
        private int content2;
        /**
         * 晚点上架件数
         */
        @SerializedName("晚点上架件数")
        private int content3;
        /**
         * 晚点未上架件数
         */
        @SerializedName("晚点未上架件数")
        private int content4;
        /**
         * 退货上架及时率
         */
        @SerializedName("退货上架及时率")
        private float content5;
        /**
         * 退货应上架件数
         */
        @SerializedName("退货应上架件数")
        private int content6;
        /**
         * 退货晚点上架件数
         */
        @SerializedName("退货晚点上架件数")
        private int content7;
        /**
         * 退货晚点未上架件数
         */
        @SerializedName("退货晚点未上架件数")
        private int content8;
        /**
         * 发货及时率
         **/
        @SerializedName("发货及时率")
        private float content9;
        /**
         * 应发单量
         **/
        @SerializedName("应发单量")
        private int content10;
        /**
         * 晚点发货单量
         **/
        @SerializedName("晚点发货单量")
        private int content11;
        /**
         * 晚点未发单量
         **/
        @SerializedName("晚点未发单量")
        private int content12;
        /**
         * 发车及时率
         **/
        @SerializedName("发车及时率")
        private float content13;
        /**
         * 应发车次数
         **/
        @SerializedName("应发车次数")
        private int content14;
        /**
         * 晚点发车次数
         **/
        @SerializedName("晚点发车次数")
        private int content15;
        /**
         * 晚点未发车次数
         **/
        @SerializedName("晚点未发车次数")
        private int content16;
        /**
         * 送达及时率
         **/
        @SerializedName("送达及时率")
        private float content17;

        /**
         * 应送达车次数
         **/
        @SerializedName("应送达车次数")
        private int content18;
        /**
         * 晚点送达车次数
         **/
        @SerializedName("晚点送达车次数")
        private int content19;
        /**
         * 晚点未送达车次数
         **/
        @SerializedName("晚点未送达车次数")
        private int content20;
        /**
         * 回单及时率
         **/
        @SerializedName("回单及时率")
        private float content21;
        /**
         * 应回单单数
         **/
        @SerializedName("应回单单数")
        private int content22;
        /**
         * 晚点回单单数
         **/
        @SerializedName("晚点回单单数")
        private int content23;
        /**
         * 晚点未回单单数
         **/
        @SerializedName("晚点未回单单数")
        private int content24;
        /**
         * 库存准确率
         **/
        @SerializedName("库存准确率")
        private float content25;
        /**
         * 应盘点件数
         **/
        @SerializedName("应盘点件数")
        private long content26;
        /**
         * 盘盈件数
         **/
        @SerializedName("盘盈件数")
        private int content27;
        /**
         * 盘亏件数
         **/
        @SerializedName("盘亏件数")
        private int content28;

        /**
         * 统计日期
         **/
        @SerializedName("统计日期")
        private String date = "";

        /**
         * Returns the shelving rate exactly as Gson parsed it; nothing here computes a rate from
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

        public int getContent4() {
            return content4;
        }

        public void setContent4(int content4) {
            this.content4 = content4;
        }

        /**
         * Start of the return-shelving group, which keeps the same four-field layout as the first
         * group.
         */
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
         * Start of the shipping group, whose counts are orders, not items.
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

        /**
         * Start of the departure group, whose counts are vehicle trips.
         */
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

        /**
         * Start of the receipt group, the last four-field group before inventory.
         */
        public float getContent21() {
            return content21;
        }

        public void setContent21(float content21) {
            this.content21 = content21;
        }

        public int getContent22() {
            return content22;
        }

        public void setContent22(int content22) {
            this.content22 = content22;
        }

        public int getContent23() {
            return content23;
        }

        public void setContent23(int content23) {
            this.content23 = content23;
        }

        public int getContent24() {
            return content24;
        }

        public void setContent24(int content24) {
            this.content24 = content24;
        }

        /**
         * Inventory accuracy rate; in this class it sits at content25, one place later than in the
         * B2B row, so the same number does not mean the same metric across the two types.
         */
        public float getContent25() {
            return content25;
        }

        public void setContent25(float content25) {
            this.content25 = content25;
        }

        /**
         * long, so this stocktake count can exceed the int range that the other counts use.
         */
        public long getContent26() {
            return content26;
        }

        public void setContent26(long content26) {
            this.content26 = content26;
        }

        public int getContent27() {
            return content27;
        }

        public void setContent27(int content27) {
            this.content27 = content27;
        }

        /**
         * Shortage count, the last numeric field of the row.
         */
        public int getContent28() {
            return content28;
        }

        public void setContent28(int content28) {
            this.content28 = content28;
        }

        /**
         * Returns the raw string: "" when the JSON had no 统计日期 key, or whatever setDate last
         * stored.
         */
        public String getDate() {
            return date;
        }

        /**
         * Short date for display, taken from the raw date.
         */
        public String getMD() {
            // An empty date skips formatting and returns "", so rows with no date show a blank
            // label.
            if (date.isEmpty()) {
                return "";
            } else {
                // Non-empty dates go to TimeUtils.interceptMD, and its result is returned
                // unchanged.
                return TimeUtils.interceptMD(date);
            }
        }

        /**
         * Passing null here makes a later getMD call throw NullPointerException at date.isEmpty().
         */
        public void setDate(String date) {
            this.date = date;
        }
    }
}
