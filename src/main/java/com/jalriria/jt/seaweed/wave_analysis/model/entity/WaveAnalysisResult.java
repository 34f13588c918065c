/*
 * Models a wave analysis response for Gson. It is a list of per-date rows whose fields are filled
 * from the JSON keys named in their @SerializedName annotations. Each row holds a date string,
 * thirteen int counts and ten float metrics, exposed through plain getters and setters. Only two
 * accessors compute a value instead of returning a field. getContent9 derives its count from
 * content7 and content8. getMD formats the date through TimeUtils.interceptMD and returns an empty
 * string when the date is empty.
 */
package com.jalriria.jt.seaweed.wave_analysis.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalriria.library_base.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * ListBean implements Serializable as well, because Java serialization of this object also writes
 * every element of list, and an element type that is not serializable would make that fail.
 */
public class WaveAnalysisResult implements Serializable {

    /**
     * Rows in the order of the response array. The field stays null if the JSON has no list key
     * and setList is never called, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the analysis for a single date. When Gson builds the row through its no-arg
     * constructor, a key missing from the JSON leaves its numeric field at 0 and leaves date at
     * its initial empty string.
     */
    public static class ListBean implements Serializable {
        /**
         * 1、推单单量
         * 2、已发单量
         * 3、未发单量
         * 4、散单单量
         * 5、散单已发单量
         * 6、散单未发单量
         * 7、批量单
         * 8、批量单已发单量
         * 9、批量单未发单量
         * 10、订单池
         * 11、订单池理论散单
         * 12、订单池理论批量单
         * 13、散单
         * 14、散单占比
         * 15、批量单占比
         * 16、散单客件数
         * 17、散单单均SKU数
         * 18、整体散单占比
         * 19、散单平均小时产能
         * 20、散单预计完成工时
         * 21、批量单客件数
         * 22、批量单单均SKU数
         * 23、整体批量占比
         */

        /**
         * 推单日期
         */
        @SerializedName(value = "推单日期")
        private String date = "";

        /**
         * 推单单量
         */
        @SerializedName(value = "推单单量")
        private int content1;

        /**
         * 已发单量
         */
        @SerializedName(value = "已发单量")
        private int content2;

        /**
         * 未发单量
         */
        @SerializedName(value = "未发单量")
        private int content3;

        /**
         * 散单单量
         */
        @SerializedName(value = "散单单量")
        private int content4;

        /**
         * 散单已发单量
         */
        @SerializedName(value = "散单已发单量")
        private int content5;

        /**
         * 散单未发单量
         */
        @SerializedName(value = "散单未发单量")
        private int content6;

        /**
         * 批量单
         */
        @SerializedName(value = "批量单")
        private int content7;

        /**
         * 批量单已发单量
         */
        @SerializedName(value = "批量单已发单量")
        private int content8;

        /**
         * 批量单未发单量
         */
        private int content9;

        /**
         * 订单池
         */
        @SerializedName(value = "订单池")
        private int content10;

        /**
         * 订单池理论散单
         */
        @SerializedName(value = "订单池理论散单")
        private int content11;

        /**
         * 订单池理论批量单
         */
        @SerializedName(value = "订单池理论批量单")
        private int content12;

        /**
         * 散单
         */
        @SerializedName(value = "散单")
        private int content13;

        /**
         * 散单占比
         */
        @SerializedName(value = "散单占比")
        private float content14;

        /**
         * 批量单占比
         */
        @SerializedName(value = "批量单占比")
        private float content15;

        /**
         * 散单客件数
         */
        @SerializedName(value = "散单客件数")
        private float content16;

        /**
         * 散单单均SKU数
         */
        @SerializedName(value = "散单单均SKU数")
        private float content17;

        /**
         * 整体散单占比
         */
        @SerializedName(value = "整体散单占比")
        private float content18;

        /**
         * 散单平均小时产能
         */
        @SerializedName(value = "散单平均小时产能")
        private float content19;

        /**
         * 散单预计完成工时
         */
        @SerializedName(value = "散单预计完成工时")
        private float content20;

        /**
         * 批量单客件数
         */
        @SerializedName(value = "批量单客件数")
        private float content21;

        /**
         * 批量单单均SKU数
         */
        @SerializedName(value = "批量单单均SKU数")
        private float content22;

        /**
         * 整体批量占比
         */
        @SerializedName(value = "整体批量占比")
        private float content23;

        /**
         * Returns the date exactly as received; getMD gives the formatted form.
         */
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * The count getters return the stored int unchanged; getContent9 is the only count
         * computed on read.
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

        /**
         * Computes the value from content7 minus content8, clamped at zero, and does not read the
         * content9 field. For example, 120 and 80 give 40, while 120 and 150 give max(-30, 0) = 0.
         * When content7 is 0 the result is 0 without subtracting.
         */
        public int getContent9() {
            return content7 == 0 ? 0 : Math.max(content7 - content8, 0);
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

        /**
         * The float metrics from content14 onward are returned as stored, with no rounding or
         * scaling in this class, so any display formatting is left to the caller.
         */
        public float getContent14() {
            return content14;
        }

        public void setContent14(float content14) {
            this.content14 = content14;
        }

        public float getContent15() {
            return content15;
        }

        public void setContent15(float content15) {
            this.content15 = content15;
        }

        public float getContent16() {
            return content16;
        }

        public void setContent16(float content16) {
            this.content16 = content16;
        }

        public float getContent17() {
            return content17;
        }

        public void setContent17(float content17) {
            this.content17 = content17;
        }

        public float getContent18() {
            return content18;
        }

        public void setContent18(float content18) {
            this.content18 = content18;
        }

        public float getContent19() {
            return content19;
        }

        public void setContent19(float content19) {
            this.content19 = content19;
        }

        public float getContent20() {
            return content20;
        }

        public void setContent20(float content20) {
            this.content20 = content20;
        }

        public float getContent21() {
            return content21;
        }

        public void setContent21(float content21) {
            this.content21 = content21;
        }

        public float getContent22() {
            return content22;
        }

        public void setContent22(float content22) {
            this.content22 = content22;
        }

        public float getContent23() {
            return content23;
        }

        public void setContent23(float content23) {
            this.content23 = content23;
        }

        /**
         * The isEmpty check runs before TimeUtils.interceptMD, so a row whose date key was absent
         * yields an empty string and the formatter is never called with an empty date.
         */
        public String getMD(){
            return date.isEmpty() ? "" : TimeUtils.interceptMD(date);
        }
    }
}
