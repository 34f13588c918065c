package com.vallerex.sw;

/**
 * The checksum of the USB bridge's packets (ReadCardSwNfc.sendPacket / handlePacket): CRC-16 with
 * the reflected polynomial 0xA001 and start value 0xFFFF (the MODBUS form), sent low byte first
 * after the bytes it covers.
 */
public class CRC16 {

    /** The CRC of the first len bytes of data. */
    public int crc16_cal(byte[] data, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }

    /** Whether the last two of the first len bytes of packet (low byte first) are the CRC of the rest. */
    public boolean crc16_check(byte[] packet, int len) {
        if (packet == null || len < 2 || len > packet.length) {
            return false;
        }
        int crc = crc16_cal(packet, len - 2);
        return (packet[len - 2] & 0xFF) == (crc & 0xFF) && (packet[len - 1] & 0xFF) == ((crc >> 8) & 0xFF);
    }
}
