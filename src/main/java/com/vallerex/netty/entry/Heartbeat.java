/*
 * Heartbeat message that carries an sbm string and an optional appId, tagged HEARTBEAT in the
 * inherited type field.
 */
package com.vallerex.netty.entry;

import com.vallerex.netty.entry.base.Message;

import java.io.Serializable;

public class Heartbeat extends Message implements Serializable {
    private static final long serialVersionUID = 1L;
    private String sbm;
    private String appId;

    public Heartbeat(String sbm, String appId) {
        this.sbm = sbm;
        this.appId = appId;
        super.type = MTYPE.HEARTBEAT;
    }

    /**
     * Leaves appId null; MessageDecoder builds heartbeats this way because only sbm is framed.
     */
    public Heartbeat(String sbm) {
        this.sbm = sbm;
        super.type = MTYPE.HEARTBEAT;
    }

    public String getSbm() {
        return sbm;
    }

    public void setSbm(String newSbm) {
        sbm = newSbm;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
