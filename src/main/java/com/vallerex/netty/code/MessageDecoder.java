/*
 * Splits an incoming Netty byte stream into frames: a one-byte marker, a four-byte big-endian
 * length, then that many payload bytes. Each frame becomes one message. 'F' payloads are
 * Java-deserialized through ByteToObject, which checks every class name with isMessageClass. 'H'
 * payloads are read as UTF-8 text and wrapped in a Heartbeat. MessageEncoder writes the same
 * layout.
 */
package com.vallerex.netty.code;

import com.vallerex.netty.entry.Heartbeat;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class MessageDecoder extends ByteToMessageDecoder {
    /*
    ** 1. 消息以魔法数字开始，用来充当消息判定依据;
    ** 2. 字符串采用UTF-8编码传输
    ** 3. 消息格式
    ** 3.1                                  0x46     0x48
    ** 0x00 [1byte][Magic-Number]---------------------->+
                                                         |
                                                          ------>[---------------String-----------]
                                                         |                                         |
                                                         |                                         |
                                                         |                                         |
    ** 0x01 [4byte int][Data-length]<--------------------------------------------------------------+
    ** 0x05 [NNbyte][Data]
    **
     */
    //消息格式：魔法数 byte1 + 内容长度int + 内容

    /**
    ** 1. 至少5字节才可以读
    ** 2. 读取第一个字节，标识字符
    ** 3. 根据标识字符执行对应的处理:(1) 读取Object类型消息  (2)读取String类型的心跳消息
    **
     */
    @Override
    protected void decode(ChannelHandlerContext channelHandlerContext, ByteBuf datas, List<Object> list) throws Exception {
        // Five bytes is the header, marker plus length. With fewer, nothing is consumed, and
        // ByteToMessageDecoder calls again when more bytes arrive.
        if(datas.readableBytes()<5){
            return;
        }else {
            // The mark lets each early exit rewind to the frame start, so a partial frame is read
            // again whole on the next call.
            datas.markReaderIndex();
        }

        short magic = datas.readUnsignedByte();

        if(magic!='F' && magic !='H'){
            datas.resetReaderIndex();
            throw new CorruptedFrameException("Invalid magic number: " + magic);
        }

        int length = datas.readInt();

        // readInt is big-endian, so a length with the top bit set reads as negative and is
        // rejected before any allocation.
        if(length<0){
            datas.resetReaderIndex();
            throw new CorruptedFrameException("Invalid data length: " + length);
        }

        // Example: the header says 100 but only 60 bytes follow. The index rewinds and decode
        // returns, so the header is read again once more data has arrived.
        if(datas.readableBytes()<length){
            datas.resetReaderIndex();
            return;
        }

        byte[] data = new byte[length];

        datas.readBytes(data);

        if (magic == 'F') {
            Object object = ByteToObject(data);
            list.add(object);
        }else {

            String sbm = new String(data, StandardCharsets.UTF_8);
            // Only sbm travels on the wire, so the one-argument constructor is used and appId
            // stays null.
            Heartbeat h = new Heartbeat(sbm);
            // 心跳信息向上传递
            list.add(h);
        }
    }

    /**
     * Drains every readable byte into a new array and moves the reader index to the end.
     */
    public byte[] read(ByteBuf datas){
        byte[] bytes = new byte[datas.readableBytes()];
        datas.readBytes(bytes);
        return bytes;
    }

    /**
     * Anything readObject throws, including InvalidClassException from the checks below,
     * propagates out of decode.
     */
    private static Object ByteToObject(byte[] bytes) throws Exception {
        //1.先将字节数组转为字节数组输入流 ByteArrayInputStream byte[] --> Stream
        ByteArrayInputStream bi = new ByteArrayInputStream(bytes);
        //2.再将字节数组输入流对象转换为对象输入流对象 ObjectInputStream  Stream --> Object
        ObjectInputStream oi = new ObjectInputStream(bi) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // resolveClass runs for every class descriptor in the stream, including field
                // types and serializable superclasses. So every class in the object graph must
                // pass, such as Info$DATATYPE and java.lang.Enum for Info's enum field.
                if (!isMessageClass(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unexpected class in message");
                }
                return super.resolveClass(desc);
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                // Dynamic proxy descriptors are refused, whatever interfaces they name.
                throw new InvalidClassException("Proxy classes are not accepted in message");
            }
        };
        //3.读取对象
        Object obj = oi.readObject();
        //4.关闭流
        bi.close();
        oi.close();
        return obj;
    }

    /**
     * Strips array prefixes before checking. "[[Lcom.vallerex.netty.entry.Info;" is checked as
     * "com.vallerex.netty.entry.Info", and primitive arrays such as "[B" are accepted outright.
     */
    private static boolean isMessageClass(String name) {
        String n = name;
        boolean array = false;
        while (n.startsWith("[")) {
            n = n.substring(1);
            array = true;
        }
        // Example: "[I" strips to "I", which has length 1, so any primitive array is accepted.
        // "[Ljava.lang.Object;" strips to "java.lang.Object" and is refused.
        if (array) {
            if (n.length() == 1) {
                return true;
            }
            if (n.startsWith("L") && n.endsWith(";")) {
                n = n.substring(1, n.length() - 1);
            }
        }
        // java.lang.Number is listed because boxed numbers like Integer carry its descriptor as
        // their serializable superclass. Apart from the entry package prefix, names must match
        // exactly.
        return n.startsWith("com.vallerex.netty.entry.")
                || n.equals("java.lang.String")
                || n.equals("java.lang.Boolean")
                || n.equals("java.lang.Character")
                || n.equals("java.lang.Number")
                || n.equals("java.lang.Byte")
                || n.equals("java.lang.Short")
                || n.equals("java.lang.Integer")
                || n.equals("java.lang.Long")
                || n.equals("java.lang.Float")
                || n.equals("java.lang.Double")
                || n.equals("java.lang.Enum");
    }
}
