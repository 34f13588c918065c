package com.vallerex.netty.longClientNfc;

import android.nfc.tech.NfcB;

import com.vallerex.netty.code.MessageDecoder;
import com.vallerex.netty.code.MessageEncoder;
import com.vallerex.nfc.ReadCardApiNfc;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

/**
 * Sets up each channel the phone NFC reader (nfc.ReadCardApiNfc) opens: frames decoded into
 * messages, messages encoded into frames, then LongClientHandlerNfc (one shared instance, which
 * keeps the reader's state across reconnects).
 */
public class LongClientInitializerNfc extends ChannelInitializer<SocketChannel> {

    public final LongClientHandlerNfc longClientHandler;

    public LongClientInitializerNfc(ReadCardApiNfc reader) {
        longClientHandler = new LongClientHandlerNfc(reader);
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
