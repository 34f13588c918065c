package com.jalriria.jt.seaweed.efficiency.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The hourly pick/review/weigh answer (dim 时段, targets 拣选, 复核, 称重). Written from its callers,
 * which parse each value as a float.
 */
public class HourJobResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("时段")
        private String time = "0";
        @SerializedName("拣选")
        private String choose = "0";
        @SerializedName("复核")
        private String recheck = "0";
        @SerializedName("称重")
        private String weigh = "0";

        public String getTime() {
            return time;
        }

        public String getChoose() {
            return choose;
        }

        public String getRecheck() {
            return recheck;
        }

        public String getWeigh() {
            return weigh;
        }
    }
}
