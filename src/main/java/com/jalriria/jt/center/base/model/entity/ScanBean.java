/*
 * Serializable holder for the single id read from an asset label's QR JSON; id defaults to an
 * empty string.
 */
package com.jalriria.jt.center.base.model.entity;

import java.io.Serializable;

/**
 * 资产标签二维码的内容（JSON），id 为资产id
 */
public class ScanBean implements Serializable {

    private String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
