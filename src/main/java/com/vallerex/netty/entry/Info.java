/*
 * Serializable data message tagged INFO. It carries raw bytes, an sbm string, a parsed IdCard,
 * result fields and a DATATYPE stage marker, and MessageEncoder sends it whole through Java
 * serialization.
 */
package com.vallerex.netty.entry;

import com.vallerex.netty.entry.base.Message;

import java.io.Serializable;

public class Info extends Message implements Serializable {

    /**
     * Fixed at 1L so both ends can deserialize. Every field type must also pass MessageDecoder's
     * class-name check; IdCard and Info$DATATYPE pass through the com.vallerex.netty.entry.
     * prefix.
     */
    private static final long serialVersionUID = 1L;

    private IdCard idCard;
    private byte[] data;
    private String sbm;
    private String msg;
    /**
     * A Boolean wrapper, so setSuccess(null) is allowed, and getSuccess can then return null.
     */
    private Boolean success;
    private DATATYPE dataType;
    private String currentUid;
    private String currentDN;

    public Info(byte[] data, String sbm) {
        super.type = MTYPE.INFO;
        this.data = data;
        this.sbm = sbm;
        // Starts at NULL and false; idCard, msg, currentUid and currentDN stay null until set.
        dataType = DATATYPE.NULL;
        success = false;
    }

    public enum DATATYPE {
        NULL, ERROR, FIRST, SECOND, THIRD, FOURTH, FIFTH
    }

    public DATATYPE getDataType() {
        return dataType;
    }

    public void setDataType(DATATYPE dataType) {
        this.dataType = dataType;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getSbm() {
        return sbm;
    }

    public void setSbm(String sbm) {
        this.sbm = sbm;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getCurrentDN() {
        return currentDN;
    }

    public String getCurrentUid() {
        return currentUid;
    }

    public void setCurrentUid(String newCurrentUid) {
        currentUid = newCurrentUid;
    }

    public void setCurrentDN(String newCurrentDN) {
        currentDN = newCurrentDN;
    }

    public IdCard getIdCard() {
        return idCard;
    }

    public void setIdCard(IdCard idCard) {
        this.idCard = idCard;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
