/*
 * Holds one page of the response that getApplyInfo in ApplyApiService reads into this class: a
 * total page count plus a list of per-worker rows. Each row is a non-static inner ApplyInfoBean
 * whose values are plain strings that callers must parse themselves. A row can only be created
 * through an enclosing ApplyInfoResult instance.
 */
package com.jalriria.jt.casual.revision.model.entity;

import java.io.Serializable;
import java.util.List;

public class ApplyInfoResult implements Serializable {

    /**
     * Number of pages, not the number of rows; it stays 0 if setTotalPage is never called.
     */
    private int totalPage;
    /**
     * Rows for the current page only; this is null until setRows runs, so callers must check for
     * null as well as for an empty list.
     */
    private List<ApplyInfoBean> rows;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ApplyInfoBean> getRows() {
        return rows;
    }

    public void setRows(List<ApplyInfoBean> rows) {
        this.rows = rows;
    }

    /**
     * Non-static inner class: every instance holds a reference to its enclosing ApplyInfoResult,
     * so outside code must build one with outer.new ApplyInfoBean(), and serializing a bean also
     * writes that enclosing object.
     */
    public class ApplyInfoBean implements Serializable {

        private String id;
        private String bindingId;
        private String tmpWorkerName;
        private String idNumber;
        /**
         * Work timestamps and the hours value are raw strings with no format check here; any
         * arithmetic, such as working out hours from onWorkDate and underWorkDate, is left to
         * callers.
         */
        private String underWorkDate;
        private String onWorkDate;
        private String workHoursTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBindingId() {
            return bindingId;
        }

        public void setBindingId(String bindingId) {
            this.bindingId = bindingId;
        }

        public String getTmpWorkerName() {
            return tmpWorkerName;
        }

        public void setTmpWorkerName(String tmpWorkerName) {
            this.tmpWorkerName = tmpWorkerName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getUnderWorkDate() {
            return underWorkDate;
        }

        public void setUnderWorkDate(String underWorkDate) {
            this.underWorkDate = underWorkDate;
        }

        public String getOnWorkDate() {
            return onWorkDate;
        }

        public void setOnWorkDate(String onWorkDate) {
            this.onWorkDate = onWorkDate;
        }

        public String getWorkHoursTime() {
            return workHoursTime;
        }

        public void setWorkHoursTime(String workHoursTime) {
            this.workHoursTime = workHoursTime;
        }
    }
}
