/*
 * Builds the single test record R1 that the filing tests hand to their screens in three forms. It
 * comes as raw JSON for gateway answers, as a Gson-parsed detail bean for the audit screen, and as
 * a list summary for the detail screen.
 */
package com.jalriria.jt.center.operate;

import com.google.gson.Gson;
import com.jalriria.jt.center.operate.record_manager.repository.RecordDetailBean;
import com.jalriria.jt.center.operate.record_manager.repository.RecordListSimpleBean;

/** The filing records the filing tests open their screens with, as the list and detail screens hand them on. */
final class RecordScreens {

    private RecordScreens() {
    }

    /**
     * Only status varies. When more is non-empty it is joined after agencyCode with a leading
     * comma, so passing "submitCode":"J001" ends the object with
     * ,"agencyCode":"J001","submitCode":"J001"}.
     */
    static String detailJson(int status, String more) {
        return "{\"id\":\"R1\",\"status\":" + status + ",\"ycId\":\"W1\",\"ycName\":\"一号仓\",\"customerName\":\"货主甲\","
                + "\"customerCode\":\"C1\",\"affectItemCode\":\"1\",\"affectItemName\":\"质量\",\"filingDesc\":\"停电检修\","
                + "\"affectTimeStartStr\":\"2024-05-01 08:00:00\",\"affectTimeEndStr\":\"2024-05-02 08:00:00\","
                + "\"filingRangeName\":\"全仓\",\"filingRangeCode\":\"FR1\",\"filingSceneName\":\"停电\",\"filingSceneCode\":\"FS1\","
                + "\"resourceUrl\":\"OSS_FILE_a.jpg\",\"createBy\":\"J001\",\"agencyName\":\"王经理\",\"agencyCode\":\"J001\""
                + (more.isEmpty() ? "" : "," + more) + "}";
    }

    static RecordDetailBean detail(int status, String more) {
        return new Gson().fromJson(detailJson(status, more), RecordDetailBean.class);
    }

    static RecordListSimpleBean simple(int status) {
        // Uses the same id, warehouse and description as detailJson, so a screen opened with this
        // summary matches a detail answer built from that JSON.
        return new RecordListSimpleBean("R1", "一号仓", "停电检修", "2024-05-01", "2024-05-02", status, "");
    }
}
