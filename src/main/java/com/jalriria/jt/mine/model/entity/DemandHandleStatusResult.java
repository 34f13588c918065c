package com.jalriria.jt.mine.model.entity;

/**
 * One handle status from the dictionary (typegroupcode handle_status): a demand's handleStatus is
 * matched against typecode and shown as typename.
 */
public class DemandHandleStatusResult {
    private String typecode;
    private String typename;

    public String getTypecode() {
        return typecode == null ? "" : typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getTypename() {
        return typename == null ? "" : typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
