/*
 * Serializable holder pairing a bind flag with an integer worker type; CameraPdaFragment reads the
 * worker type from the view model's bind result.
 */
package com.jalriria.jt.ocr.model.entity;

import java.io.Serializable;

/**
 * 绑卡校验实体
 */
public class CheckCardResult implements Serializable {

    private boolean isBind;

    private int workerType;

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public int getWorkerType() {
        return workerType;
    }

    public void setWorkerType(int workerType) {
        this.workerType = workerType;
    }

}
