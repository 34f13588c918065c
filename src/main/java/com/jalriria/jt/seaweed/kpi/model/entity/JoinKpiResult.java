/*
 * Holds one KPI response as a list of rows that Gson fills from JSON whose keys are the Chinese
 * metric labels in each @SerializedName, while Java code reads them through numbered contentN
 * getters. Each row groups its metrics in blocks of a float rate followed by int counts, plus a
 * date string. getMD is the only accessor that derives a value: it turns the stored date into a
 * display form through TimeUtils. Both classes are Serializable, so a parsed result can be passed
 * on with Java serialization.
 */
package com.jalriria.jt.seaweed.kpi.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalriria.library_base.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper: list stays null when the JSON has no list key, so callers must check it
 * before iterating.
 */
public class JoinKpiResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of KPI figures. Any numeric key missing from the JSON leaves its field at 0 (or 0.0f
     * for rates), so a zero can mean either a real zero or a missing value.
     */
    public static class ListBean implements Serializable {
        /**
         * First block: a rate in content1 followed by three counts in content2 to content4 (due
         * for shelving, shelved late, late and still not shelved). The blocks content5 to content8
         * and content9 to content12 repeat this rate-then-three-counts layout under other labels.
         */
        @SerializedName("上架及时率")
        private float content1;
        @SerializedName("应上架件数")
        private int content2;
        @SerializedName("晚点上架件数")
        private int content3;
        @SerializedName("晚点未上架件数")
        private int content4;
        @SerializedName("退货上架及时率")
        private float content5;
        @SerializedName("退货应上架件数")
        private int content6;
        @SerializedName("退货晚点上架件数")
        private int content7;
        @SerializedName("退货晚点未上架件数")
        private int content8;
        @SerializedName("发货及时率")
        private float content9;
        @SerializedName("应发单量")
        private int content10;
        @SerializedName("晚点发货单量")
        private int content11;
        @SerializedName("晚点未发单量")
        private int content12;
        /**
         * The carrier-prefixed blocks for pickup, first-hub arrival and sign-off follow the same
         * pattern: a float rate, then counts for due, late, and late and still open.
         */
        @SerializedName("中通揽收及时率")
        private float content13;
        @SerializedName("中通应揽收票数")
        private int content14;
        @SerializedName("中通晚点揽收票数")
        private int content15;
        @SerializedName("中通晚点未揽收票数")
        private int content16;
        @SerializedName("中通首中心到达及时率")
        private float content17;
        @SerializedName("中通首中心应到达票数")
        private int content18;
        @SerializedName("中通首中心晚点到达票数")
        private int content19;
        @SerializedName("中通首中心晚点未到达票数")
        private int content20;
        @SerializedName("中通签收及时率")
        private float content21;
        @SerializedName("中通应签收票数")
        private int content22;
        @SerializedName("中通晚点签收票数")
        private int content23;
        @SerializedName("中通晚点未签收票数")
        private int content24;
        /**
         * The accuracy block breaks the four-field pattern: one rate and two counts, with
         * content26 as tickets due and content27 as wrong or missed ones.
         */
        @SerializedName("发货准确率")
        private float content25;
        @SerializedName("应发票数")
        private int content26;
        @SerializedName("错漏发票数")
        private int content27;
        /**
         * The loss and damage blocks each pair a rate with one labelled count: content28 with
         * content30, and content31 with content33, which is declared further down.
         */
        @SerializedName("丢失率")
        private float content28;
        private int content29;
        @SerializedName("丢失票数")
        private int content30;
        @SerializedName("破损率")
        private float content31;
        private int content32;
        /**
         * Starts as an empty string, so getMD returns "" instead of throwing when the JSON has no
         * date key and setDate was never called.
         */
        @SerializedName("统计日期")
        private String date = "";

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

        public float getContent25() {
            return content25;
        }

        public void setContent25(float content25) {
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

        public int getContent29() {
            return content26;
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

        public int getContent32() {
            return content26;
        }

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
         * Declared after its accessors; where a field sits in the class does not matter to Gson,
         * which binds it by its damage-count label.
         */
        @SerializedName("破损票数")
        private int content33;

        public String getDate() {
            return date;
        }

        /**
         * Returns "" for an empty date and otherwise passes the full string to
         * TimeUtils.interceptMD, so the formatter never receives an empty string. A null date (for
         * example after setDate(null)) throws here, because isEmpty is called on it.
         */
        public String getMD() {
            if (date.isEmpty()) {
                return "";
            } else {
                return TimeUtils.interceptMD(date);
            }
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
