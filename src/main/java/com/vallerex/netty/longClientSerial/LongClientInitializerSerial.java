package com.vallerex.netty.longClientSerial;

import com.vallerex.netty.code.MessageDecoder;
import com.vallerex.netty.code.MessageEncoder;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

/**
 * Sets up each channel the serial reader (serial_.ReadCardApiSerial) opens: frames decoded into
 * messages, messages encoded into frames, then LongClientHandlerSerial (one shared instance, which
 * keeps the reader's state across reconnects).
 */
public class LongClientInitializerSerial extends ChannelInitializer<SocketChannel> {

    private final LongClientHandlerSerial longClientHandler;

    public LongClientInitializerSerial() {
        longClientHandler = new LongClientHandlerSerial();
    }

    @Override
    protected void initChannel(SocketChannel socketChannel) {
        socketChannel.pipeline().addLast(new MessageDecoder(), new MessageEncoder(), longClientHandler);
    }
}
