/*
 * Compresses and decompresses zlib data, as byte arrays or streams, with default Deflater and
 * Inflater settings. If processing throws, the array methods return the input array itself. The
 * stream methods swallow IOExceptions and keep whatever was written or read.
 */
package com.common.tool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public abstract class ZLibUtil {

    /**
     * 压缩
     */
    public static byte[] compress(byte[] data) {
        // 失败时返回原数据
        byte[] output = data;
        
        // The Deflater holds native memory; end() below releases it.
        Deflater compresser = new Deflater();
        compresser.reset();
        compresser.setInput(data);
        compresser.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            // Each deflate call fills at most 1024 bytes, and looping until finished drains all
            // output after finish().
            while (!compresser.finished()) {
            	int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
            }
        }
        // Reached even after a failure, because the catch above absorbs it.
        compresser.end();
        
        return output;
    }

    /**
     * 压缩
     */
    public static void compress(byte[] data, OutputStream output) {
        // The caller's stream is flushed but not closed, and the Deflater is ended in every case.
        Deflater def = new Deflater();
        DeflaterOutputStream defOut = new DeflaterOutputStream(output, def);
        try {
            defOut.write(data, 0, data.length);
            defOut.finish();
            defOut.flush();
        } catch (IOException e) {
        } finally {
            def.end();
        }
    }

    /**
     * 解压缩
     */
    public static byte[] decompress(byte[] data) {
        // 失败时返回原数据
        byte[] output = data;

        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(data);

        ByteArrayOutputStream o = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // Truncated input, or input that needs a preset dictionary, yields 0 bytes without
                // finishing. Turning that into an exception prevents an endless loop and returns
                // the original data.
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw new IOException("Unexpected end of zlib data");
                }
                o.write(buf, 0, i);
            }
            output = o.toByteArray();
        } catch (Exception e) {
        } finally {
            try {
                o.close();
            } catch (IOException e) {
            }
        }

        decompresser.end();
        return output;
    }

    /**
     * 解压缩
     */
    public static byte[] decompress(InputStream input) {
        // The input stream is not closed. Corrupt or truncated data ends the loop through the
        // swallowed IOException, and the bytes inflated so far are returned.
        InflaterInputStream in = new InflaterInputStream(input);
        ByteArrayOutputStream o = new ByteArrayOutputStream(1024);
        try {
            int len = 1024;
            byte[] buf = new byte[len];
            // len is reused as the request size, so after a short read of 10 bytes each later read
            // asks for at most 10.
            while ((len = in.read(buf, 0, len)) > 0) {
                o.write(buf, 0, len);
            }
        } catch (IOException e) {
        }

        return o.toByteArray();
    }
}
