/*
 * Runs as an Android service that finds a USB device whose vendor ID matches either of two
 * constants, opens its interface 0, and passes every bulk-IN packet to up to four registered
 * usbRecvTask hooks. The static sendData writes outgoing bytes as 64-byte bulk-OUT packets.
 * onCreate starts a worker thread and registers a receiver for attach and detach broadcasts. The
 * worker retries detection, calls each hook's connected(), then stays in the receive loop. The
 * connection, endpoints, hook slots and init_ok are static and shared by the worker, the receiver,
 * onDestroy and outside callers, so sendData returns -1 until detection has succeeded.
 */
package com.vallerex.sw;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.IBinder;
import android.util.Log;

import java.util.HashMap;

public class usbBridge extends Service {
    private static final String TAG = "BSK_USB";
    //for Usb
    private final int bskReaderVid = 0x0FFE;
    private final int bskXp11Vid = 0x8888;

    private static UsbManager usbManager;
    private static UsbDevice usbDevice;
    private static UsbInterface usbInterface;
    private static UsbEndpoint usbEndpoint_IN, usbEndpoint_OUT;
    private static UsbDeviceConnection usbDeviceConnection;
    /**
     * Set true by the worker only after detection succeeds; cleared by a matching detach or by
     * onDestroy. While it is false, the receive loop ends and sendData refuses to write.
     */
    private static boolean init_ok;

    /**
     * Used only for the PendingIntent given to requestPermission. The receiver here listens for
     * attach and detach alone, so a grant is noticed when a later detection retry calls
     * hasPermission again.
     */
    private static final String ACTION_USB_PERMISSION = "com.bsk.usb.USB_PERMISSION";

    private static final int maxHookCount = 4;
    /**
     * Fixed table of four hook slots filled by setHook. An empty slot is null and every dispatch
     * loop skips it; slots are never cleared.
     */
    private static usbRecvTask recvObj[] = new usbRecvTask[maxHookCount];
    private static byte[] recvBuf = new byte[64];

    public interface usbRecvTask {
        void getData(byte[] data);

        void connected();

        void disConnected();
    }

    /**
     * Serializes sendData so the packets of two concurrent calls are not interleaved on the OUT
     * endpoint.
     */
    private static Object lock = new Object();
    private static usbBridge instance;
    /**
     * detecting is true while this service's worker thread is still looking for the reader;
     * destroyed ends its retries.
     */
    private volatile boolean detecting, destroyed;

    static {
        if (instance == null) {
            instance = new usbBridge();
        }
    }

    public usbBridge() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "=======usb bridge onCreate==========");
        startBskUsbSerice();
        BroadcastRegister();
    }

    /**
     * The whole lifecycle runs on one worker thread. It waits 1 s, then retries detection every 3
     * s until it succeeds or the service is destroyed, notifies hooks, and then stays in the
     * receive loop. While one thread is still detecting, a call starts no second one: the running
     * one finds the attached reader on its next try.
     */
    private void startBskUsbSerice() {
        if (detecting) {
            return;
        }
        detecting = true;
        new Thread(new Runnable() {
            public void run() {
                // Cleared first so the check after detection passes, and the hooks get connected()
                // once per successful run.
                init_ok = false;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Any nonzero result from detectBskUsbReader (-1, -2 or -3) counts as failure and
                // retries. destroyed is tested first, so a stopped service stops scanning.
                while (!destroyed && detectBskUsbReader() != 0) {
                    try {
                        Log.i(TAG, "detect bsk usb reader failed. try again in 3s.");
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                detecting = false;
                // If onDestroy ran during detection, no hooks are told and no receive loop starts.
                if (init_ok == false && !destroyed) {
                    init_ok = true;
                    for (int i = 0; i < maxHookCount; i++) {
                        if (recvObj[i] != null) {
                            recvObj[i].connected();
                        }
                    }
                    usbRecvSerice();
                }
            }
        }).start();
    }

    /**
     * Takes the first empty slot and returns 0, or returns -1 when all four slots are full.
     * Duplicates are not checked, so an object registered twice gets each callback twice. A hook
     * added after connecting still gets data but has missed connected().
     */
    public static int setHook(final usbRecvTask obj) {
        for (int i = 0; i < maxHookCount; i++) {
            if (recvObj[i] == null) {
                recvObj[i] = obj;
                return 0;
            }
        }
        return -1;
    }

    private void usbRecvSerice() {
        Log.d(TAG, "bsk usb recv serice start.");
        // This exits only when the detach receiver or onDestroy clears init_ok. The 1000 ms
        // transfer timeout bounds how long a blocked read delays that check.
        while (init_ok) {
            if ((usbDeviceConnection != null) && (usbInterface != null)) {
                // Reads up to 64 bytes and waits at most 1000 ms. A timeout or error gives no
                // positive length, so nothing is dispatched and the loop reads again.
                int recv_len = usbDeviceConnection.bulkTransfer(usbEndpoint_IN, recvBuf, 64, 1000);
                if (recv_len > 0) {
                    // Hooks get an array of exactly the received length, for example 20 bytes for
                    // a 20-byte packet, so the next read into recvBuf cannot change what they
                    // hold.
                    byte[] cmd = new byte[recv_len];
                    for (int i = 0; i < recv_len; i++) {
                        cmd[i] = recvBuf[i];
                    }
                    for (int i = 0; i < maxHookCount; i++) {
                        if (recvObj[i] != null) {
                            recvObj[i].getData(cmd);
                        }
                    }
                }
            }
        }
        Log.d(TAG, "bsk usb recv serice stop.");
    }

    /**
     * Splits the buffer into 64-byte packets. A 150-byte buffer goes out as bytes 0-63, then bytes
     * 64-127, then a last packet holding 22 bytes followed by 42 zeros. A length that is a
     * multiple of 64, such as 128, sends no trailing packet, and an empty array sends nothing.
     * Returns -1 for null input or while not connected; otherwise it returns 0 without checking
     * the transfer results.
     */
    public static int sendData(byte[] buffer) {
        // 1.检查入参合法性
        if ((buffer == null) || (init_ok == false)) {
            return -1;
        }
        // 2.向USB设备写入命令数据
        Log.d(TAG, "usb sendData.");
        synchronized (lock) {
            byte data[] = new byte[64];
            int len = buffer.length;
            int cur = 0;
            while (len >= 64) {
                for (int i = 0; i < 64; i++) {
                    data[i] = buffer[cur + i];
                }
                cur += 64;
                len -= 64;
                usbDeviceConnection.bulkTransfer(usbEndpoint_OUT, data, 64, 1000);
            }
            // Zeroing the packet first pads the short tail, so every packet written is a full 64
            // bytes.
            for (int i = 0; i < 64; i++) {
                data[i] = 0;
            }
            if (len > 0) {
                for (int j = 0; j < len; j++) {
                    data[j] = buffer[cur + j];
                }
                usbDeviceConnection.bulkTransfer(usbEndpoint_OUT, data, 64, 1000);
            }
        }
        return 0;

    }

    /**
     * Returns 0 once the device is opened and interface 0 is claimed. It returns -1 if there is no
     * USB manager, the device list is empty or no vendor ID matches. It returns -3 without
     * permission and -2 if the device has no interfaces. The first match in the map's iteration
     * order wins.
     */
    private int detectBskUsbReader() {
        //step1:get usb device
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            Log.e(TAG, "get usbManager failed!");
            return -1;
        }
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        if (deviceList.isEmpty() == false) {
            boolean found = false;
            for (UsbDevice device : deviceList.values()) {
                Log.i(TAG, "scan device. vid : " + device.getVendorId() + " pid : " + device.getProductId());
                if ((device.getVendorId() == bskReaderVid) || (device.getVendorId() == bskXp11Vid)) {
                    usbDevice = device;
                    found = true;
                    break;
                }
            }
            if (!found) {
                return -1;
            }
        } else {
            Log.w(TAG, "usb device list is empty!!!");
            return -1;
        }
        Log.i(TAG, "Match to device. vid : " + bskReaderVid + " pid : " + usbDevice.getProductId());

        //step2:get permission
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(ACTION_USB_PERMISSION), 0);
        // requestPermission returns without waiting for the user. Right after a first request, the
        // check below therefore normally fails with -3, and the worker tries again 3 s later.
        if (usbManager.hasPermission(usbDevice) == false) {
            Log.w(TAG, "no permission. request permission");
            usbManager.requestPermission(usbDevice, pendingIntent);
        }

        if (usbManager.hasPermission(usbDevice) == true) {
            Log.i(TAG, "Has permission.");
        } else {
            Log.e(TAG, "No permission.");
            return -3;
        }

        //step3:get interface & endpoint
        int intf_cnt = usbDevice.getInterfaceCount();
        Log.i(TAG, "Interface count : " + intf_cnt);
        if (intf_cnt == 0) {
            return -2;
        }
        usbInterface = usbDevice.getInterface(0); //single interface
        Log.i(TAG, "endpoint count : " + usbInterface.getEndpointCount());
        usbEndpoint_IN = usbInterface.getEndpoint(0); //single interface, single endpoint for IN
        Log.i(TAG, "IN EP Addr : " + usbEndpoint_IN.getAddress());
        usbEndpoint_OUT = usbInterface.getEndpoint(1); //single interface, single endpoint for OUT
        Log.i(TAG, "Out EP Addr : " + usbEndpoint_OUT.getAddress());

        //step4:open device & claim
        usbDeviceConnection = usbManager.openDevice(usbDevice);
        usbDeviceConnection.claimInterface(usbInterface, true);
        return 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "=======onDestroy==========");
        // Ends the detection retries and the receive loop, and releases the reader.
        destroyed = true;
        init_ok = false;
        unregisterReceiver(BroadcastReg);
        if (usbDeviceConnection != null) {
            usbDeviceConnection.releaseInterface(usbInterface);
            usbDeviceConnection.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {

        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not recreate the service after killing it. Work begins in onCreate, not
        // here.
        return START_NOT_STICKY;
    }

    /**
     * A detach matches either vendor ID; it clears init_ok, which ends the receive loop and makes
     * sendData return -1. A matching attach starts a fresh detection thread.
     */
    private BroadcastReceiver BroadcastReg = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String usb_act = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(usb_act)) {
                Log.i(TAG, "usb device detached!");
                UsbDevice usb_device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (usb_device != null) {
                    Log.d(TAG, "VID : " + usb_device.getVendorId());
                    Log.d(TAG, "PID : " + usb_device.getProductId());
                    if ((usb_device.getVendorId() == bskReaderVid) || (usb_device.getVendorId() == bskXp11Vid))
                    {
                        init_ok = false;
                        for (int i = 0; i < maxHookCount; i++) {
                            if (recvObj[i] != null) {
                                recvObj[i].disConnected();
                            }
                        }
                    }
                }
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(usb_act)) {
                Log.i(TAG, "usb device attached.");
                UsbDevice usb_device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (usb_device != null) {
                    Log.d(TAG, "VID : " + usb_device.getVendorId());
                    Log.d(TAG, "PID : " + usb_device.getProductId());
                    if ((usb_device.getVendorId() == bskReaderVid) || (usb_device.getVendorId() == bskXp11Vid))
                    {
                        startBskUsbSerice();
                    }
                }
            }
        }

    };

    public void BroadcastRegister() {
        IntentFilter BR_Filter = new IntentFilter();
        BR_Filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        BR_Filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        registerReceiver(BroadcastReg, BR_Filter);

    }
}
