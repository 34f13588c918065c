package com.jalriria.jt.data.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Warehouse list of the national operations screen (dataset getWarehouseList).
 */
public class WareHouseResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
    }
}
