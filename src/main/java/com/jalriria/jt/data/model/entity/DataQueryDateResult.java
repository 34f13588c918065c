/*
 * Models a dashboard query description made of an app type, a board, a list of dimensions and a
 * nested set of date and warehouse filters. Fields have no @SerializedName, so binding by field
 * name depends on these exact snake_case names.
 */
package com.jalriria.jt.data.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataQueryDateResult implements Serializable {

    private String app_type;
    private String app_board;
    /**
     * Carries the date range along with the same two warehouse lists as
     * DataQueryParamsResult.WarehouseParams, plus is_oexcp.
     */
    private DateParams queryParams;
    private List<String> dim;

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getApp_board() {
        return app_board;
    }

    public void setApp_board(String app_board) {
        this.app_board = app_board;
    }

    public List<String> getDim() {
        return dim;
    }

    public void setDim(List<String> dim) {
        this.dim = dim;
    }

    public DateParams getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(DateParams queryParams) {
        this.queryParams = queryParams;
    }

    /**
     * Non-static inner class tied to its enclosing result. Its dates are plain Strings, and no
     * format or start-before-end order is checked here.
     */
    public class DateParams implements Serializable {

        private String stat_date_end;
        private String stat_date_start;
        private List<String> warehouse_typ;
        private List<String> warehouse_pvc;
        private List<String> is_oexcp;

        /**
         * Returns a fresh empty list when the field is null, so callers can iterate without a null
         * check. Items added to that returned list are not stored back into the field.
         */
        public List<String> getIs_oexcp() {
            return is_oexcp == null ? new ArrayList<>() : is_oexcp;
        }

        public void setIs_oexcp(List<String> is_oexcp) {
            this.is_oexcp = is_oexcp;
        }

        /**
         * Unlike getIs_oexcp, this getter and getWarehouse_pvc return null when the field is
         * unset.
         */
        public List<String> getWarehouse_typ() {
            return warehouse_typ;
        }

        public void setWarehouse_typ(List<String> warehouse_typ) {
            this.warehouse_typ = warehouse_typ;
        }

        public List<String> getWarehouse_pvc() {
            return warehouse_pvc;
        }

        public void setWarehouse_pvc(List<String> warehouse_pvc) {
            this.warehouse_pvc = warehouse_pvc;
        }

        public String getStat_date_start() {
            return stat_date_start;
        }

        public void setStat_date_start(String stat_date_start) {
            this.stat_date_start = stat_date_start;
        }

        public String getStat_date_end() {
            return stat_date_end;
        }

        public void setStat_date_end(String stat_date_end) {
            this.stat_date_end = stat_date_end;
        }
    }
}
