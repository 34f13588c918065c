/*
 * Holds one page of a paged stocktaking-order query: the paging counters total, totalPage, page
 * and size, plus that page's orders as RowsBean entries. Each RowsBean describes one order by
 * code, name, status, department, manager, time strings and three counts. Nothing here computes or
 * checks any value; everything is stored as set, so counters and rows can disagree if whoever
 * fills them lets them.
 */
package com.jalriria.jt.center.blitem.model.entity;

import java.util.List;
import java.io.Serializable;

/**
 * 盘点单分页列表：rows 为当前页的盘点单
 */
public class BlitemListResult implements Serializable {

    /**
     * All four counters are plain ints reading 0 until set; nothing here derives totalPage, so for
     * total 45 and size 20 the value 3 has to be supplied from outside.
     */
    private int total;
    private int totalPage;
    private int page;
    private int size;
    /**
     * Null until setRows is called; readers must handle null as well as an empty list.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {

        private String id = "";
        private String code = "";
        private String name = "";
        /**
         * Order status as a bare int defaulting to 0; its meaning is not defined in this class.
         */
        private int status;
        private String departName = "";
        private String managerName = "";
        /**
         * Times are kept as strings in whatever form they were set; no parsing or ordering check
         * happens here.
         */
        private String startTime = "";
        private String endTime = "";
        private String creatorTime = "";
        /**
         * Three independent counts; nothing enforces countedNum + notCountedNum ==
         * checkManageDetailsNum, so progress shown from them cannot assume they add up.
         */
        private int checkManageDetailsNum;
        private int countedNum;
        private int notCountedNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public void setCreatorTime(String creatorTime) {
            this.creatorTime = creatorTime;
        }

        public int getCheckManageDetailsNum() {
            return checkManageDetailsNum;
        }

        public void setCheckManageDetailsNum(int checkManageDetailsNum) {
            this.checkManageDetailsNum = checkManageDetailsNum;
        }

        public int getCountedNum() {
            return countedNum;
        }

        public void setCountedNum(int countedNum) {
            this.countedNum = countedNum;
        }

        public int getNotCountedNum() {
            return notCountedNum;
        }

        public void setNotCountedNum(int notCountedNum) {
            this.notCountedNum = notCountedNum;
        }
    }
}
