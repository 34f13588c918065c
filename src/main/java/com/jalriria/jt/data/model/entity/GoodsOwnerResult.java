package com.jalriria.jt.data.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Goods owner (customer) list of the national operations screen (dataset getCompanyList).
 */
public class GoodsOwnerResult implements Serializable {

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
