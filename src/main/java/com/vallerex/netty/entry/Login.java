/*
 * Defines the login message a client sends: it extends Message, sets its type to LOGIN in every
 * constructor except the no-argument one, and carries up to four string credentials. Callers pick
 * a constructor by how many of these they know, and the rest stay null.
 */
package com.vallerex.netty.entry;

import com.vallerex.netty.entry.base.Message;

import java.io.Serializable;

public class Login extends Message implements Serializable {

    private static final long serialVersionUID = 1L;
    private String sbm;
    private String appId;
    private String appKey;
    private String sdkId;

    /**
     * The type field is left as it is here, so a Login built this way and filled through setters
     * has no LOGIN type unless it is set elsewhere.
     */
    public Login() {

    }

    public Login(String sbm) {
        this.sbm = sbm;
        this.type = MTYPE.LOGIN;
    }

    public Login(String sbm, String appId, String appKey, String sdkId) {
        this.sbm = sbm;
        this.type = MTYPE.LOGIN;
        this.appId = appId;
        this.appKey = appKey;
        this.sdkId = sdkId;
    }

    /**
     * Only the app credentials are set; sbm and sdkId stay null.
     */
    public Login(String appId, String appKey) {
        this.type = MTYPE.LOGIN;
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getSbm() {
        return sbm;
    }

    public void setSbm(String sbm) {
        this.sbm = sbm;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSdkId() {
        return sdkId;
    }

    public void setSdkId(String sdkId) {
        this.sdkId = sdkId;
    }
}
