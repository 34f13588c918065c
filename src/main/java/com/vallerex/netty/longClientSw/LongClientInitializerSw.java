package com.vallerex.netty.longClientSw;

import com.vallerex.netty.code.MessageDecoder;
import com.vallerex.netty.code.MessageEncoder;
import com.vallerex.sw.ReadCardSwNfc;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

/**
 * Sets up each channel the USB bridge reader (sw.ReadCardSwNfc) opens: frames decoded into
 * messages, messages encoded into frames, then LongClientHandlerSw (one shared instance, which
 * keeps the reader's state across reconnects).
 */
public class LongClientInitializerSw extends ChannelInitializer<SocketChannel> {

    private final LongClientHandlerSw longClientHandler;

    public LongClientInitializerSw(ReadCardSwNfc reader) {
        longClientHandler = new LongClientHandlerSw(reader);
    }

    @Override
    protected void initChannel(SocketChannel socketChannel) {
        socketChannel.pipeline().addLast(new MessageDecoder(), new MessageEncoder(), longClientHandler);
    }
}
