package com.jalriria.jt.casual.revision.model.entity;

import java.io.Serializable;

/**
 * One entry of the reward or penalty type dictionary (jt.cc.dic.getdic): the code stored on a
 * record and the name shown for it.
 */
public class RewardPenalizeTypeResult implements Serializable {

    private String typecode;
    private String typename;

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
