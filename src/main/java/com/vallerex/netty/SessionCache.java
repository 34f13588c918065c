/*
 * Keeps at most one Netty Channel. Adding a new one removes the old from the list without closing
 * it, and clearChannel closes whatever is held before emptying the list.
 */
package com.vallerex.netty;

import io.netty.channel.Channel;

import java.util.ArrayList;
import java.util.List;

public class SessionCache {

    private final List<Channel> channelList = new ArrayList<Channel>();

    public void addChannel(Channel session){
        channelList.clear();
        channelList.add(session);
    }

    public int getSize(){
        return channelList.size();
    }

    public Channel getChannel(){
        // Returns null when nothing is held, so callers must check before writing.
        if(channelList.size()>0) {
            return channelList.get(0);
        }else {
            return null;
        }
    }

    public void clearChannel(){
        for (int i = 0; i < channelList.size(); i++) {
            channelList.get(i).close();
        }
        channelList.clear();
    }
}
