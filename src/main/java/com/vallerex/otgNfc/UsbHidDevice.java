/*
 * Wraps one HID-class interface of an attached USB device on Android and exchanges 64-byte reports
 * with it. enumerate builds one instance for each HID interface of each device that passes the
 * vendor/product filter, and the factory overloads pick one of them. open registers the permission
 * receiver and requests permission; openDevice then runs either at once, when permission is
 * already held, or from mUsbReceiver once it is granted. The result goes to the listener on the
 * main looper through mHandler. write and read do nothing useful until openDevice has set
 * mConnection, and close releases the connection and unregisters both receivers.
 */
package com.vallerex.otgNfc;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.vallerex.common.util.LogUtil;
import com.vallerex.common.util.CodeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class UsbHidDevice {
    /**
     * Action of the broadcast fired by the permission PendingIntent; mUsbReceiver filters on it,
     * and it is registered only in open.
     */
    private static final String ACTION_USB_PERMISSION =
            "com.android.example.USB_PERMISSION";

    /**
     * Created in open from the context's main looper; openDevice and onConnectFailed post listener
     * callbacks to it, so open must run before either of them.
     */
    private Handler mHandler;
    private UsbDevice mUsbDevice;
    private UsbManager mUsbManager;
    private UsbInterface mUsbInterface;
    private UsbEndpoint mInUsbEndpoint;
    private UsbEndpoint mOutUsbEndpoint;
    private UsbDeviceConnection mConnection;
    private static final int INTERFACE_CLASS_HID = 0x03;
    private OnUsbDeviceListener mListener;

    private byte[] nullBytes = new byte[64];

    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (device == null) return;
                    // Any device other than the one with exactly these vendor and product IDs is
                    // dropped, so its permission result triggers neither openDevice nor a failure
                    // callback.
                    if (device.getVendorId()!=49686 || device.getProductId() != 0x00000102) return ;
                    // The extra defaults to false, so a broadcast without it counts as a denial
                    // and reports onConnectFailed.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if(device != null){
                            openDevice();
                        }
                    }
                    else {
                        onConnectFailed();
                    }
                }
            }
        }
    };

    private BroadcastReceiver mUsbActionReceiver;
    {
        // Reacts to attach broadcasts only after regReceiver registers it. The new device replaces
        // mUsbDevice, but mUsbInterface and the endpoints stay those found at construction. The
        // permission reply arrives through mUsbReceiver.
        mUsbActionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if(action == null) return;
                switch (action) {
                    case UsbManager.ACTION_USB_DEVICE_ATTACHED: //插入设备
                        UsbDevice device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        if (device == null) return;
                        if (device.getVendorId()!=49686 || device.getProductId() != 0x00000102) return ;
                        mUsbDevice = device;
                        if (!mUsbManager.hasPermission(mUsbDevice)) {
                            PendingIntent pI = PendingIntent.getBroadcast(context, 0, new Intent(
                                    ACTION_USB_PERMISSION), 0);
                            mUsbManager.requestPermission(mUsbDevice, pI);
                        }
                        else {
                            openDevice();
                        }
                        break;
                    // Detach is ignored; the connection stays as it is until close.
                    case UsbManager.ACTION_USB_DEVICE_DETACHED: //拔出设备
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Payload bytes that read2 keeps from each 64-byte packet.
     */
    int readUnit = 60;

    /**
     * Keeps the first interrupt IN endpoint and the first interrupt OUT endpoint of the interface.
     * Either one stays null if the interface has none; write then sends nothing.
     */
    private UsbHidDevice(UsbDevice device, UsbInterface usbInterface,
                         UsbManager manager) {
        mUsbDevice = device;
        mUsbInterface = usbInterface;
        mUsbManager = manager;

        for(int j=0; j<mUsbInterface.getEndpointCount(); j++) {
            UsbEndpoint end = mUsbInterface.getEndpoint(j);
            int direction = end.getDirection();
            int type = end.getType();

            if(mInUsbEndpoint == null && direction == UsbConstants.USB_DIR_IN && type == UsbConstants.USB_ENDPOINT_XFER_INT) {
                mInUsbEndpoint = end;
            }
            if(mOutUsbEndpoint == null && direction == UsbConstants.USB_DIR_OUT && type == UsbConstants.USB_ENDPOINT_XFER_INT) {
                mOutUsbEndpoint = end;
            }
        }
    }

    /**
     * A vendorId or productId of 0 acts as a wildcard. For example, enumerate(ctx, 0, 0) returns
     * every HID interface of every attached device, and a device with two HID interfaces yields
     * two instances that share one UsbDevice.
     */
    public static UsbHidDevice[] enumerate(Context context, int vendorId, int productId) throws Exception {
        UsbManager manager = (UsbManager) context.getApplicationContext().getSystemService(Context.USB_SERVICE);
        if (manager == null)
            throw new Exception("no usb service");

        Map<String, UsbDevice> deviceList = manager.getDeviceList();
        List<UsbHidDevice> result = new ArrayList<>();

        if(deviceList != null) {
            for(UsbDevice dev : deviceList.values()) {
                Log.i("lbw","===dev:"+dev.getVendorId()+" "+dev.getProductId());
                // 首先匹配vendor，然后匹配product
                if((vendorId!=0 && (dev.getVendorId() != vendorId)) ||
                        (productId!=0 && (dev.getProductId() != productId)))
                    continue;

                int interfaceCount = dev.getInterfaceCount();
                for(int i=0; i<dev.getInterfaceCount(); i++) {
                    UsbInterface inf = dev.getInterface(i);
                    if(inf.getInterfaceClass() == INTERFACE_CLASS_HID)
                        result.add(new UsbHidDevice(dev, inf, manager));
                }
            }
        }

        return result.toArray( new UsbHidDevice[result.size()] );
    }


    /**
     * Returns the first HID interface found, or null when there is none or enumeration throws.
     */
    public static UsbHidDevice factory(Context context, int vendorId, int productId) {
        try {
            UsbHidDevice[] usbDevs = enumerate(context, vendorId, productId);

            if(usbDevs.length == 0 ){
                LogUtil.e("zsd","设备为0");
                return null;
            }
            return usbDevs[0];
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.e("zsd","寻找设备失败"+e.getMessage());
            return null;
        }
    }

    /**
     * Returns the first interface whose device serial equals serialNumber. No match, or any
     * exception, including one raised while reading the serial, gives null.
     */
    public static UsbHidDevice factory(Context context, int vendorId, int productId, String serialNumber) {
        try {
            UsbHidDevice[] usbDevs = enumerate(context, vendorId, productId);

            for(UsbHidDevice usbHidDevice : usbDevs) {
                if(usbHidDevice.getSerialNumber().equals(serialNumber))
                    return usbHidDevice;
            }
            return null;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches on the device ID that UsbManager assigns; returns null when there is no match or on
     * any exception.
     */
    public static UsbHidDevice factory(Context context, int vendorId, int productId, int deviceId) {
        try {
            UsbHidDevice[] usbDevs = enumerate(context, vendorId, productId);

            for(UsbHidDevice usbHidDevice : usbDevs) {
                if(usbHidDevice.getDeviceId() == deviceId)
                    return usbHidDevice;
            }
            return null;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public UsbDevice getUsbDevice() {
        return mUsbDevice;
    }

    public String getSerialNumber() {
        return mUsbDevice.getSerialNumber();
    }

    public int getDeviceId() { return mUsbDevice.getDeviceId(); }

    /**
     * Permission is requested on every call, even when it is already held. A failure to register
     * the receiver is only printed, and the request is still made.
     */
    public void open(Context context, OnUsbDeviceListener listener) {
        mListener = listener;
        mHandler =  new Handler(context.getMainLooper());
        PendingIntent mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
        try {
            IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
            context.registerReceiver(mUsbReceiver, filter);
        }catch (Exception e){
            e.printStackTrace();
        }
        mUsbManager.requestPermission(mUsbDevice, mPermissionIntent);
        if (mUsbManager.hasPermission(mUsbDevice)) {
            openDevice();
        }
    }

    /**
     * Only attach has handling in mUsbActionReceiver; the other actions registered here fall
     * through to the default case and do nothing.
     */
    public void regReceiver(Context context){
        IntentFilter a = new IntentFilter();
        a.addAction("android.hardware.usb.action.USB_STATE");
        a.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        a.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        a.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED);
        a.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED);
        context.registerReceiver(mUsbActionReceiver, a);
    }

    private void openDevice() {
        mConnection = mUsbManager.openDevice(mUsbDevice);
        if(mConnection == null) {
            onConnectFailed();
            return;
        }

        // force=true lets the interface be claimed even when a kernel driver is bound to it; a
        // failed claim reports failure the same way a failed open does.
        if(!mConnection.claimInterface(mUsbInterface, true)) {
            onConnectFailed();
            return;
        }
        // setInterface selects the interface's alternate setting on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mConnection.setInterface(mUsbInterface);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(mListener != null)
                    mListener.onUsbHidDeviceConnected(UsbHidDevice.this);
            }
        });
    }

    private void onConnectFailed() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(mListener != null){
                    mListener.onUsbHidDeviceConnectFailed(UsbHidDevice.this);
                }
            }
        });
    }

    /**
     * Both unregister calls share one try, so if the first one throws, the second is skipped and
     * the exception is only printed.
     */
    public void close(Context context) {
        try{
            if(mConnection != null){
                mConnection.close();
            }
            context.unregisterReceiver(mUsbReceiver);
            context.unregisterReceiver(mUsbActionReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 发送64字节报告
    public void write(byte[] datas) {
        // Pads the data to a full 64-byte report. For example, a 10-byte command is sent with
        // bytes 10 to 63 left as zero; input longer than 64 bytes makes arraycopy throw.
        byte[] data = new byte[64];
        System.arraycopy(datas,0,data,0,datas.length);
        write(data, 0, 64);
    }

    public void write(byte[] buf, int buflen) {
        write(buf, 0, buflen);
    }

    public void write(byte[] buf, int start, int buflen) {
        String readStr =  CodeUtil.bytesToHexString(buf);

        if(start!=0){
            buf = Arrays.copyOfRange(buf, start, buflen);
        }
        // Sends with a 1000 ms timeout and ignores the transferred count. Nothing is sent without
        // an OUT endpoint or an open connection.
        if(mOutUsbEndpoint != null && mConnection != null)
            mConnection.bulkTransfer(mOutUsbEndpoint, buf, buflen, 1000);
    }

    public byte[] read(int buflen) {
        return read(buflen, -1);
    }

    /**
     * The transfer result is not checked, so after a timeout or a short read the caller gets a
     * buffer whose unfilled part is zero.
     */
    public byte[] read(int buflen, int timeout) {
        if(mConnection == null)
            return null;

        byte[] buf = new byte[buflen];
        mConnection.bulkTransfer(mInUsbEndpoint, buf, buflen, timeout);
        return buf;
    }

    /**
     * Reassembles buflen bytes from successive 64-byte packets, keeping the first readUnit bytes
     * of each. For buflen=150: packet 0 fills bytes 0 to 59, packet 1 fills 60 to 119, and packet
     * 2 supplies the last 30 bytes into 120 to 149; readlen goes 60, 120, 180 and the loop stops.
     * A transfer result of -1 abandons the whole read with null.
     */
    public byte[] read2(int buflen, int timeout) {

        byte[] nettybuf = null;
        nettybuf=new byte[buflen];//总数据
        int readlen = 0;
        int i = 0;
        byte[] readbuf = null;
        int j;
        while (readlen<buflen){  //如果已经读取的长度 小于总长度， 继续
            readbuf = new byte[64];
            j = mConnection.bulkTransfer(mInUsbEndpoint, readbuf, 64, timeout);//读取最多64字节
            if(j==-1){
                Log.i("lbw","===netty timeout -1");
                return null;
            }
            if (buflen-readlen>readUnit){//还有超过60长度
                System.arraycopy(readbuf,0,nettybuf,i*readUnit,60);
            }else{
                System.arraycopy(readbuf,0,nettybuf,i*readUnit,buflen-readlen);
            }
            readlen+=readUnit;
            i++;
        }

        return nettybuf;
    }

    /**
     * Appends the data, wrapped in newlines, to a log file under a relative sdcard path, creating
     * the parent directory and the file when missing. Errors are only printed.
     */
    public void saveFile(String data){

        String enter = "\n";
        data = enter +data +enter;
        try{
            File file = new File("sdcard/OtgReadCardLog.txt");
            if(!file.exists()){
                File dir = new File(file.getParent());
                if(!dir.exists()){
                    dir.mkdirs();
                }
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file,true);
            fileOutputStream.write(data.getBytes());
            fileOutputStream.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
