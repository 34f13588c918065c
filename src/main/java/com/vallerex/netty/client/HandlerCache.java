/*
 * Process-wide registry that maps string ids to Android Handlers through a static map, so code on
 * any thread can look up the Handler registered under an id.
 */
package com.vallerex.netty.client;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HandlerCache {

    /**
     * ConcurrentHashMap throws NullPointerException on a null id or Handler; getHandler returns
     * null for an unknown id.
     */
    public static Map<String,Handler> handlerMap = new ConcurrentHashMap<>();

    public HandlerCache() {
    }

    public static void addHandler(String id, Handler handler){
        handlerMap.put(id,handler);
    }

    public static void removeHandler(String id){
        handlerMap.remove(id);
    }

    public static Handler getHandler(String id){
        return handlerMap.get(id);
    }
}
