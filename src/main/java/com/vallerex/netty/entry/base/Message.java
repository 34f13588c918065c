package com.vallerex.netty.entry.base;

import java.io.Serializable;

/**
 * What the reader client and the decoding server send each other over the netty channel: a
 * heartbeat, a login or card data (Info). MessageEncoder sends heartbeats as text ('H' frames) and
 * every other message as a serialized object ('F' frames), so subclasses stay serializable.
 */
public class Message implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum MTYPE {
        HEARTBEAT, LOGIN, INFO
    }

    /** Set by each subclass's constructor. */
    protected MTYPE type;

    public MTYPE getType() {
        return type;
    }
}
