package com.vallerex.netty.longClient;

import android.nfc.tech.NfcB;

import com.vallerex.apiNfc.ReadCardApiNfc;
import com.vallerex.netty.code.MessageDecoder;
import com.vallerex.netty.code.MessageEncoder;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

/**
 * Sets up each channel the phone NFC reader (apiNfc.ReadCardApiNfc) opens: frames decoded into
 * messages, messages encoded into frames, then LongClientHandler (one shared instance, which keeps
 * the reader's state across reconnects).
 */
public class LongClientInitializer extends ChannelInitializer<SocketChannel> {

    public final LongClientHandler longClientHandler;

    public LongClientInitializer(ReadCardApiNfc reader) {
        longClientHandler = new LongClientHandler(reader);
    }

    @Override
    protected void initChannel(SocketChannel socketChannel) {
        socketChannel.pipeline().addLast(new MessageDecoder(), new MessageEncoder(), longClientHandler);
    }

    /** The tag the handler answers the server's card commands through. */
    public void setNFCB(NfcB nfcB) {
        longClientHandler.setNFCB(nfcB);
    }
}
