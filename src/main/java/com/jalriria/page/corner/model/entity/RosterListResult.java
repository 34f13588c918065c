/*
 * Models one page of a roster query: the outer object pairs the rows of the current page with the
 * total page count, and each nested row describes one person with a binding flag. Both levels are
 * Serializable with plain getters and setters, so a whole page, rows included, can be serialized
 * together.
 */
package com.jalriria.page.corner.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 花名册分页列表：rows 为当前页，totalPage 为总页数
 */
public class RosterListResult implements Serializable {

    /**
     * Counts pages, not rows, so it is not comparable with rows.size(); an unset result reads as 0
     * pages.
     */
    private int totalPage;
    /**
     * Null until setRows is called, so callers iterating it should check for null first.
     */
    private List<RosterListBean> rows;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<RosterListBean> getRows() {
        return rows;
    }

    public void setRows(List<RosterListBean> rows) {
        this.rows = rows;
    }

    /**
     * Must be Serializable too: serializing the outer object writes each list element, and a
     * non-serializable element would make that fail.
     */
    public static class RosterListBean implements Serializable {
        private String id;
        private String scientificName;
        /**
         * 0 待绑定，1 已绑定
         */
        private int binding;
        private String realname;
        private String departName;
        private String employeePositionName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getScientificName() {
            return scientificName;
        }

        public void setScientificName(String scientificName) {
            this.scientificName = scientificName;
        }

        /**
         * Returns the raw int, so values other than 0 and 1 pass through unchanged.
         */
        public int getBinding() {
            return binding;
        }

        public void setBinding(int binding) {
            this.binding = binding;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getEmployeePositionName() {
            return employeePositionName;
        }

        public void setEmployeePositionName(String employeePositionName) {
            this.employeePositionName = employeePositionName;
        }
    }
}
