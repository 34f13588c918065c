/*
 * Picks one card-reading backend when constructed and forwards later commands to it. init probes
 * in a fixed priority order: a USB device matching the first vendor/product pair, then one
 * matching the second pair, then an enabled phone NFC adapter, and otherwise the serial-port
 * reader. It records the chosen branch in mReadMode as 10001 to 10004. setIsIcCard, readCard and
 * stopRead check each backend field for null, so only the backend that init built receives the
 * calls.
 */
package com.vallerex;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.util.Log;

import com.vallerex.apiNfc.ReadCardApiNfc;
import com.vallerex.common.listener.ReadCardListener;
import com.vallerex.otgNfc.ReadCardApiOtg;
import com.vallerex.serial.ReadIdCardApiSerialPort;
import com.vallerex.usbsam.ReadIdCardApiUsbSam;
import com.vallerex.otgNfc.UsbHidDevice;

public class ReadCardInit {


    private Context mContext;

    private ReadCardListener readCardListener;

    private ReadIdCardApiUsbSam readIdCardApiUsbSam;

    private ReadCardApiOtg readCardApiOtg;

    private ReadCardApiNfc readCardApiNfc;

    private ReadIdCardApiSerialPort readIdCardApiSerialPort;

    /**
     * Passed, together with port and companyId, only to the OTG and phone-NFC backends; the USB
     * SAM and serial backends are built without them.
     */
    private String ip;//服务器地址

    private int port;//服务器端口

    private String appId;

    private String appKey;

    private String serialPort;//串口地址

    private String companyId;//公司编号

    /**
     * All settings are stored before init runs, because init reads them when it constructs the
     * chosen backend; the listener given here is the one handed to that backend.
     */
    public ReadCardInit(Context context, String ip, int port, String serialPort, String companyId, ReadCardListener readCardListener) {
        mContext = context;
        this.readCardListener = readCardListener;
        this.ip = ip;
        this.port = port;
        this.serialPort = serialPort;
        this.companyId = companyId;
        init();
    }

    public void init() {
        // Stops the current backend before replacing it, so calling init again does not leave the
        // old reader's threads or connections running; on the first call every field is still null
        // and nothing is stopped.
        stopRead();
        readIdCardApiUsbSam = null;
        readCardApiOtg = null;
        readCardApiNfc = null;
        readIdCardApiSerialPort = null;
        Log.e("zsd", " startUp 开始检测USB SAM模块");
        // The branch order sets the priority: a device matching the first pair wins even when the
        // phone also has NFC, and the serial reader is chosen whenever nothing else is found,
        // without checking that the port exists.
        if (existUsbDevice(1024, 50010)) {
            Log.e("zsd", " startUp-> 检测到USB SAM模块，开始加载");
            mReadMode = 10001;
            readIdCardApiUsbSam = new ReadIdCardApiUsbSam(mContext, readCardListener);
        } else if (existUsbDevice(49686, 258)) {
            Log.e("zsd", " startUp->未检测到USB SAM模块 开始检测USB NFC模块");
            mReadMode = 10002;
            readCardApiOtg = new ReadCardApiOtg(mContext, ip, port, companyId, readCardListener);
        } else if (findNFC()) {
            Log.e("zsd", " startUp-> 检测手机到NFC模块，开始加载");
            mReadMode = 10003;
            readCardApiNfc = new ReadCardApiNfc(mContext, ip, port, companyId, readCardListener);
        } else {
            Log.e("zsd", " startUp-> 未检测到USB NFC模块，开始加载串口SAM模块");
            mReadMode = 10004;
            readIdCardApiSerialPort = new ReadIdCardApiSerialPort(mContext, readCardListener, serialPort);
        }
    }

    private NfcAdapter getNfcAdapter() {
        return NfcAdapter.getDefaultAdapter(mContext);
    }

    /**
     * Returns true only when an NFC adapter exists and is enabled; any exception while querying
     * the service counts as no NFC.
     */
    private boolean findNFC() {
        boolean ret = false;
        try {
            NfcManager nfcManager =
                    (NfcManager) mContext.getApplicationContext().getSystemService(Context.NFC_SERVICE);
            NfcAdapter nfcAdapter = null;
            if (nfcManager != null) {
                nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
            }
            if (nfcAdapter != null) {
                ret = nfcAdapter.isEnabled();//true 存在并开启 false 存在未开启
            }
        } catch (Exception err) {
            err.printStackTrace();
            ret = false;
        }

        return ret;
    }

    /**
     * Only this field changes; a backend that is already built keeps the listener it received at
     * construction until init builds a new one.
     */
    public void setReadCardListener(ReadCardListener readCardListener) {
        this.readCardListener = readCardListener;
    }

    /**
     * Checks presence only: the result is true when UsbHidDevice.factory returns non-null.
     */
    public boolean existUsbDevice(int vendorId, int productId) {
        UsbHidDevice usbDevice = UsbHidDevice.factory(mContext, vendorId, productId);
        if (usbDevice != null) return true;
        return false;
    }

    /**
     * The USB SAM backend takes no IC flag, so in mode 10001 this call has no effect.
     */
    public void setIsIcCard(boolean isIcCard) {
        if (readCardApiOtg != null) {
            readCardApiOtg.setIsIcCard(isIcCard);
        }
        if (readIdCardApiSerialPort != null) {
            readIdCardApiSerialPort.setIsIcCard(isIcCard);
        }
        if (readCardApiNfc != null) {
            readCardApiNfc.setIsIcCard(isIcCard);
        }
    }

    /**
     * Only the phone-NFC backend reads from an Intent; in any other mode, or with a null intent,
     * the call does nothing.
     */
    public void readCard(Intent intent) {
        if (readCardApiNfc != null && intent != null) {
            readCardApiNfc.readCard(intent, mContext);
        }
    }

    /**
     * The backend fields are not cleared here, so setIsIcCard and readCard still reach the stopped
     * backend until init replaces it.
     */
    public void stopRead() {
        if (readCardApiOtg != null) {
            readCardApiOtg.stopRead();
        }
        if (readCardApiNfc != null) {
            readCardApiNfc.stopRead();
        }
        if (readIdCardApiSerialPort != null) {
            readIdCardApiSerialPort.stopRead();
        }
        if (readIdCardApiUsbSam != null) {
            readIdCardApiUsbSam.stopRead();
        }

    }

    /**
     * Field initialisers run before the constructor body, so this -1 is set before init assigns
     * the mode and does not overwrite it; -1 remains only if init never completes.
     */
    private int mReadMode = -1;

    public int getReadMode() {
        return mReadMode;
    }
}
