/*
 * Holds a list of timeliness-rate rows parsed from JSON. Each row carries four double rates:
 * putaway, outbound shipping, pickup and signing. Gson binds each field by its @SerializedName
 * Chinese column label, not by the Java field name.
 */
package com.jalriria.jt.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CollectResult implements Serializable {

    private List<CollectBean> list;

    public List<CollectBean> getList() {
        return list;
    }

    public void setList(List<CollectBean> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so each row belongs to an enclosing CollectResult. Renaming a field
     * is harmless, but changing its label breaks the binding.
     */
    public class CollectBean implements Serializable{
        /**
         * A label missing from the response leaves the matching rate at 0.0.
         */
        @SerializedName("上架及时率")
        private double putPromptly;
        @SerializedName("发货及时率")
        private double outboundPromptly;
        @SerializedName("揽收及时率")
        private double collectPromptly;
        @SerializedName("签收及时率")
        private double signPromptly;

        public double getPutPromptly() {
            return putPromptly;
        }

        public void setPutPromptly(double putPromptly) {
            this.putPromptly = putPromptly;
        }

        public double getOutboundPromptly() {
            return outboundPromptly;
        }

        public void setOutboundPromptly(double outboundPromptly) {
            this.outboundPromptly = outboundPromptly;
        }

        public double getCollectPromptly() {
            return collectPromptly;
        }

        public void setCollectPromptly(double collectPromptly) {
            this.collectPromptly = collectPromptly;
        }

        public double getSignPromptly() {
            return signPromptly;
        }

        public void setSignPromptly(double signPromptly) {
            this.signPromptly = signPromptly;
        }


    }
}
