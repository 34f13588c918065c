package com.vallerex.serial_;

/**
 * What the serial reader module reports about itself (lorrerex.zrgkserial.getFirmwareInfo): its
 * firmware version and its serial number as the module's bytes.
 */
public class FirmwareInfo {

    private String firmwareVersion;
    private byte[] serialNumber;

    public FirmwareInfo(String firmwareVersion, byte[] serialNumber) {
        this.firmwareVersion = firmwareVersion;
        this.serialNumber = serialNumber;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }
}
