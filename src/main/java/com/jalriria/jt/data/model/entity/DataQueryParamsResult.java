/*
 * Models a dashboard query description: an app type, a board, a list of dimensions and a nested
 * warehouse filter. Unlike DataQueryDateResult, it has no date range or is_oexcp list. Binding by
 * field name depends on the unannotated snake_case names.
 */
package com.jalriria.jt.data.model.entity;

import java.io.Serializable;
import java.util.List;

public class DataQueryParamsResult implements Serializable {

    private String app_type;
    private String app_board;
    /**
     * May be null when the source has no queryParams, so callers should check it before reading
     * the warehouse lists.
     */
    private WarehouseParams queryParams;
    private List<String> dim;

    public List<String> getDim() {
        return dim;
    }

    public void setDim(List<String> dim) {
        this.dim = dim;
    }

    public WarehouseParams getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(WarehouseParams queryParams) {
        this.queryParams = queryParams;
    }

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

    /**
     * Both getters return null when a list is unset; neither substitutes an empty list.
     */
    public class WarehouseParams implements Serializable {

        private List<String> warehouse_typ;
        private List<String> warehouse_pvc;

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
    }
}
