/*
 * Static helpers that convert between hex text, byte arrays, ints and chars. Hex is read and
 * written two characters per byte, high nibble first, and hex output uses uppercase digits. The
 * methods are independent and share only the HEX_STRING lookup table.
 */
package com.vallerex.common.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

public class CodeUtil {
    private static final String HEX_STRING = "0123456789ABCDEF";

    /**
     * Encodes with the platform default charset, so results for non-ASCII text depend on the
     * device; "A" gives byte 0x41 and the output "41".
     */
    public static String stringToHexString(String s){
        byte[] b = s.getBytes();
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte aB : b) {
            // 取出这个字节的高位，与0xf0与运算后右移4位
            // 取出这个字节的低位与0x0f与运算
            sb.append(HEX_STRING.charAt((aB & 0xf0) >> 4));
            sb.append(HEX_STRING.charAt(aB & 0x0f));
        }
        return sb.toString();
    }


    /**
     * 16进制转字符串
     */
    public static String hexStringToString(String src) {
        // Expects an even length and uppercase digits, since indexOf on HEX_STRING finds only
        // those; an odd length makes charAt(i + 1) throw. The bytes decode with the default
        // charset, so "4142" gives "AB".
        ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length() / 2);
        for (int i = 0; i < src.length(); i += 2) {
            baos.write((HEX_STRING.indexOf(src.charAt(i)) << 4 | HEX_STRING.indexOf(src.charAt(i + 1))));
        }

        return baos.toString();
    }

    /**
     * 16进制转byte[]
     */
    public static byte[] hexStringToByte(String hex) {
        // Reads hex.length() / 2 pairs, so a trailing odd character is dropped; "1A" gives 1 << 4
        // | 10 = 26.
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
        }
        return result;
    }

    private static int toByte(char c) {
        // The digit's position in HEX_STRING, 0 to 15 for uppercase digits.
        return (byte) HEX_STRING.indexOf(c);
    }

    /**
     * 将16进制转换为二进制
     */
    public static byte[] hexStringToBytes(String hexString) {
        // Returns null for null or empty input. Each pair goes through Integer.parseInt with radix
        // 16, so lowercase is accepted and any other character throws NumberFormatException; "FF"
        // parses to 255, which casts to byte -1.
        if (TextUtils.isEmpty(hexString)) {
            return null;
        }
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            int high = Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
            result[i] = (byte) high;
        }
        return result;
    }


    /**
     * byte[]d to 16进制
     */
    public static String bytesToHexString(byte[] bytes) {
        // Returns the text "null" for a null array and "" for an empty one; 0x0A gives "a", which
        // is padded to "0A".
        if (bytes == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            String sbInt = Integer.toHexString(b & 0xFF);
            if (sbInt.length() < 2) {
                sb.append(0);
            }
            sb.append(sbInt.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * @method 实现byte数组的合并
     */
    public static byte[] byteMerger(byte[] bt1, byte[] bt2) {
        // Copies bt1 first and bt2 right after it; neither may be null.
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }

    public static byte[] subBytes(byte[] src, int begin, int count) {
        // begin + count past src.length throws IndexOutOfBoundsException from System.arraycopy,
        // and a negative count throws NegativeArraySizeException.
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    /**
     * Big-endian: {0x01, 0x02} gives 0x0102 = 258. Each step shifts left 8 bits, so for more than
     * four bytes only the last four remain, and an empty array gives 0.
     */
    public static int bytesToInt(byte[] bytes) {
        int addr = 0;
        int len = bytes.length;
        for (int i = 0; i < len; i++) {
            addr = addr << 8;
            addr = addr | (bytes[i] & 0xff);
        }
        return addr;
    }

    /**
     * Little-endian read of the four bytes from offset: {0x01, 0x02, 0x00, 0x00} gives 0x0201 =
     * 513. offset + 3 must lie inside the array.
     */
    public static int bytesToInt(byte[] ary, int offset) {
        int value;
        value = ((ary[offset] & 0xFF)
                | ((ary[offset + 1] << 8) & 0xFF00)
                | ((ary[offset + 2] << 16) & 0xFF0000)
                | ((ary[offset + 3] << 24) & 0xFF000000));
        return value;
    }

    /**
     * The cast sign-extends, so byte -1 becomes char value 0xFFFF, not 255.
     */
    public static char [] bytes2Chars(byte [] data){
        char [] temp = new char[data.length];
        for (int i=0; i < data.length; i++){
            temp[i] = (char)data[i];
        }
        return temp;
    }

    /**
     * Keeps only the low 8 bits of each char, so chars above 0xFF lose data; applied to
     * bytes2Chars output it gives back the original bytes.
     */
    public static byte [] chars2Bytes(char [] data){
        byte [] temp = new byte[data.length];
        for (int i=0; i < data.length; i++){
            temp[i] = (byte)data[i];
        }
        return temp;
    }

}
