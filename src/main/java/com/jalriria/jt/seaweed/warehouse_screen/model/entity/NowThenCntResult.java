/*
 * Holds a list of count records parsed by Gson, each field bound to a JSON key by @SerializedName,
 * plus one percentage derived from two of those counts.
 */
package com.jalriria.jt.seaweed.warehouse_screen.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalriria.library_base.utils.NumberUtil;

import java.util.List;

public class NowThenCntResult {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        @SerializedName(value = "应发日期应发单量")
        private int content1;
        @SerializedName(value = "应发日期已发单量")
        private int content2;
        @SerializedName(value = "应发日期未发单量")
        private int content3;
        @SerializedName(value = "应发日期已揽收单量")
        private int content4;
        @SerializedName(value = "应发日期首中心到件单量")
        private int content5;
        /**
         * This is the only double field; every other count is an int.
         */
        @SerializedName(value = "应发日期未发客件数")
        private double content6;
        @SerializedName(value = "应发日期推单单量")
        private int content7;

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

        public double getContent6() {
            return content6;
        }

        public void setContent6(double content6) {
            this.content6 = content6;
        }

        public int getContent7() {
            return content7;
        }

        public void setContent7(int content7) {
            this.content7 = content7;
        }

        /**
         * Returns content3 as a percentage of content2 + content3, without a percent sign. A zero
         * content3 returns "0" early, which also avoids 0/0 when both counts are zero. The float
         * cast keeps the division from truncating: for content2 = 60 and content3 = 20, 20 / 80 *
         * 100 = 25.0 is passed to NumberUtil's formatter, whereas int division would give 0.
         */
        public String getNoSendOutPercent() {
            if (content3 == 0) {
                return "0";
            }

            return NumberUtil.INSTANCE.getMoreThanTwoDigits(((float) content3 / (content2 + content3)) * 100.0F);
        }

    }
}
