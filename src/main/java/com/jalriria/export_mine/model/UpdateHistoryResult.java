/*
 * Holds only the rows list of a paged version-update history response. Each nested RowsBean
 * carries one release's launch date, version number and HTML content, exposed through getters
 * only, with no setters or constructors.
 */
package com.jalriria.export_mine.model;

import java.util.List;

/**
 * 版本更新记录（分页结果，只取 rows）
 */
public class UpdateHistoryResult {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * 发布日期
         */
        private String launchDate;
        /**
         * 版本号，如 1.2.0
         */
        private String versionNo;
        /**
         * 更新内容，html
         */
        private String content;

        public String getLaunchDate() {
            return launchDate;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public String getContent() {
            return content;
        }
    }
}
