/*
 * Serializable model of the paged daily-list response: a top-level ycName and a dataPager that
 * holds totalPage and the rows. Fields are private and reached through getters and setters.
 * getEmployeeList treats a null dataPager, or null or empty rows, as no data, and
 * ViewTypeCollectList reads createDate and four counts from each row. The nested classes are
 * inner, not static, so each CollectListDetail belongs to an enclosing CollectListResult, and each
 * CollectListBean belongs to a CollectListDetail.
 */
package com.jalriria.jt.casual.collect.model.entity;

import java.io.Serializable;
import java.util.List;

public class CollectListResult implements Serializable {

    /**
     * Null means getEmployeeList posts the empty message instead of this result.
     */
    private CollectListDetail dataPager;
    private String ycName;
    /**
     * As an inner class, it can only be constructed with new through an existing CollectListResult
     * instance.
     */
    public class CollectListDetail implements Serializable {

        private int totalPage;
        /**
         * One page of rows; if this is null or empty, observers get the empty state instead of the
         * result.
         */
        private List<CollectListBean> rows;

        /**
         * One row of counts for one date; the list row displays createDate, onworkCount,
         * abnormalCount, offworkCount and dispatchCount.
         */
        public class CollectListBean implements Serializable {
            /**
             * Counts are primitive ints, so a count that is never set reads as 0 rather than null.
             */
            private int abnormalCount;
            private int binDingCount;
            private String bindingDate;
            private String createDate;
            private int dispatchCount;
            private int offworkCount;
            private int onworkCount;

            public int getDispatchCount() {
                return dispatchCount;
            }

            public void setDispatchCount(int dispatchCount) {
                this.dispatchCount = dispatchCount;
            }

            public String getBindingDate() {
                return bindingDate;
            }

            public void setBindingDate(String bindingDate) {
                this.bindingDate = bindingDate;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getBinDingCount() {
                return binDingCount;
            }

            public void setBinDingCount(int binDingCount) {
                this.binDingCount = binDingCount;
            }

            public int getOffworkCount() {
                return offworkCount;
            }

            public void setOffworkCount(int offworkCount) {
                this.offworkCount = offworkCount;
            }

            public int getOnworkCount() {
                return onworkCount;
            }

            public void setOnworkCount(int onworkCount) {
                this.onworkCount = onworkCount;
            }

            public int getAbnormalCount() {
                return abnormalCount;
            }

            public void setAbnormalCount(int abnormalCount) {
                this.abnormalCount = abnormalCount;
            }

        }

        /**
         * Returns 0 when no value has been set, because the field is a primitive int.
         */
        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<CollectListBean> getRows() {
            return rows;
        }

        public void setRows(List<CollectListBean> rows) {
            this.rows = rows;
        }
    }

    public CollectListDetail getDataPager() {
        return dataPager;
    }

    public void setDataPager(CollectListDetail dataPager) {
        this.dataPager = dataPager;
    }

    public String getYcName() {
        return ycName;
    }

    public void setYcName(String ycName) {
        this.ycName = ycName;
    }
}
