package com.jalriria.jt.data.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Warehouse types to filter the national operations screen by (dataset dim_warehouse_typ). The
 * selection is kept on each type.
 */
public class WarehouseTypeResult implements Serializable {

    private List<WarehouseType> list;

    public List<WarehouseType> getList() {
        return list;
    }

    public void setList(List<WarehouseType> list) {
        this.list = list;
    }

    public static class WarehouseType implements Serializable {
        private String code;
        private String name;
        private boolean isSelect;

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

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
