/*
 * Writes each outgoing Message in the frame layout MessageDecoder reads: a marker byte, a
 * four-byte big-endian length, then the payload. Heartbeats are sent as their sbm text marked 'H';
 * every other Message goes through Java serialization marked 'F'.
 */
package com.vallerex.netty.code;

import com.vallerex.netty.entry.Heartbeat;
import com.vallerex.netty.entry.base.Message;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/*
    对某个对象进行编码
 */
public class MessageEncoder extends MessageToByteEncoder<Message> {
    // 编码格式：魔法数字一字节 + 四字节int内容长度 + 内容
    // * 'F' ==> 后续为序列化的对象
    // * 'H' ==> 后续为UTF-8编码的心跳字符串

    @Override
    protected void encode(ChannelHandlerContext channelHandlerContext, Message message, ByteBuf datas) throws Exception {

        if(message instanceof Heartbeat){
            // 0x00[1 byte][magicNumber] - 0x01[4 byte int][sbm string length] - 0x05[sbm][String encoding UTF-8]
            Heartbeat msg = (Heartbeat) message;
            // Only sbm is written, so appId never reaches the other side; a null sbm makes
            // getBytes throw.
            String sbm = msg.getSbm();

            byte[] data = sbm.getBytes(StandardCharsets.UTF_8);
            datas.writeByte('H');
            datas.writeInt(data.length);
            datas.writeBytes(data);

            return ;
        }

        // If serialization fails, the error is printed and nothing is written for this message, so
        // the peer receives no frame for it.
        if(message !=null){
            try {
                byte[] data = ObjectToByte(message);
                datas.writeByte('F');
                datas.writeInt(data.length);
                datas.writeBytes(data);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private byte[] ObjectToByte(Object object) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(object);
        byte[] bytes = bo.toByteArray();
        bo.close();
        oo.close();
        return bytes;
    }

}
