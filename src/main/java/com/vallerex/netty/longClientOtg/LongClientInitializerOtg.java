package com.vallerex.netty.longClientOtg;

import com.vallerex.netty.code.MessageDecoder;
import com.vallerex.netty.code.MessageEncoder;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

/**
 * Sets up each channel the OTG reader (otg.ReadCardApiOtg) opens: frames decoded into messages,
 * messages encoded into frames, then LongClientHandlerOtg (one shared instance, which keeps the
 * reader's state across reconnects).
 */
public class LongClientInitializerOtg extends ChannelInitializer<SocketChannel> {

    private final LongClientHandlerOtg longClientHandler;

    public LongClientInitializerOtg() {
        longClientHandler = new LongClientHandlerOtg();
    }

    @Override
    protected void initChannel(SocketChannel socketChannel) {
        socketChannel.pipeline().addLast(new MessageDecoder(), new MessageEncoder(), longClientHandler);
    }
}
