package com.jalriria.jt.data.model.entity;

import java.io.Serializable;

/**
 * Banners of the national operations screen (business code seaweed_618_banner): the server answers
 * with a list of ResultBean.
 */
public class BannerResult implements Serializable {

    /**
     * value2 is the page the banner opens, value3 the image.
     */
    public static class ResultBean implements Serializable {
        private String businessName;
        private String value2;
        private String value3;

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public String getValue3() {
            return value3;
        }

        public void setValue3(String value3) {
            this.value3 = value3;
        }
    }
}
