/*
 * Checks at construction whether any USB device is attached or a given serial device node exists.
 * It reports the outcome to a ReadCardListener and, on success, starts a background polling
 * thread. Results reach the listener only through a Handler, whose callback maps READ_STATE,
 * READ_SUCCESS and READ_FAIL messages to listener calls with the fixed code 10006. The volatile
 * isStop flag links the two: the thread sets it and pauses 200 ms, and a success or failure
 * message clears it so the thread pauses again.
 */
package com.vallerex.tps980;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.vallerex.common.listener.ReadCardListener;
import com.vallerex.netty.entry.IdCard;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

/**
 * USB TPS980模块 接口管理类
 */
public class TPS980UsbSamRead {
    private final static int READ_STATE = 1; //正常状态监控
    private final static int READ_FAIL = 2; //读取失败
    private final static int READ_SUCCESS = 3; //读取成功
    private ReadThread mReadThread;
    private volatile boolean isRead = false;
    private volatile boolean isStop = false;
    private byte[] image;
    private Bitmap bitmap;
    private ReadCardListener readCardListener;
    private Context context;

    public TPS980UsbSamRead(Context mContext, ReadCardListener readCardListener) {
        this.readCardListener = readCardListener;
        context = mContext;
        // The handler field initializer runs before this constructor body, so handler is ready
        // here. Its messages are delivered on the Looper of the thread that constructs this
        // object, which must have one.
        if (mapUsbIdcardModule() || findSerialIdcardNode("/dev/ttyS0")) {
            //SAM模块初始化成功
            handler.sendMessage(handler.obtainMessage(READ_STATE, 108, 0, "初始化成功"));
            readLoop();
        } else {
            handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0,
                    "未找到TPS980身份证模块"));
        }
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case READ_STATE:
                        readCardListener.onReadCardStateChanged(10006, msg.arg1, (String) msg.obj);
                        break;
                    case READ_SUCCESS:
                        // Clearing isStop lets ReadThread take its next 200 ms pause. The listener
                        // receives an empty IdCard.
                        isStop = false;
                        IdCard cardBody = new IdCard();
                        readCardListener.onReadIDCardSuccess(10006, cardBody, null);
                        break;
                    case READ_FAIL:
                        isStop = false;
                        readCardListener.onReadICCardFail(10006, msg.arg1, (String) msg.obj);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    public void readLoop() {
        Log.e("IDCardText", "————————————readLoop——————————");
        // Only one thread runs at a time: a second call is ignored until stopRead sets mReadThread
        // to null.
        if (mReadThread == null) {
            isRead = true;
            mReadThread = new ReadThread();
            mReadThread.start();
        }
    }

    public void stopRead() {
        try {
            Log.e("IDCardText", "————————————stopReadThread——————————");
            // Clearing isRead is what ends the loop; interrupt does not, since SystemClock.sleep
            // ignores interrupts.
            if (mReadThread != null && mReadThread.isAlive()) {
                mReadThread.interrupt();
                isRead = false;
                mReadThread = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监控线程
     */
    class ReadThread extends Thread {
        @Override
        public void run() {
            super.run();
            // After the first pause isStop stays true, so the loop spins without sleeping until
            // the handler clears isStop or stopRead clears isRead.
            while (isRead) {
                if (!isStop) {
                    isStop = true;
                    SystemClock.sleep(200);
                }
            }
        }
    }

    private boolean mapUsbIdcardModule() {
        UsbManager mUsbManager = (UsbManager) context.getApplicationContext().getSystemService(Context.USB_SERVICE);
        if (mUsbManager != null) {
            Iterator<Map.Entry<String, UsbDevice>> iterator = mUsbManager.getDeviceList().entrySet().iterator();
            // Only the first entry is examined, and any attached USB device counts, whatever its
            // vendor or product ID.
            if (iterator.hasNext()) {
                Map.Entry<String, UsbDevice> entry = iterator.next();
                UsbDevice xdev = entry.getValue();
                Log.d("zxb", xdev.getDeviceName() + ": pid=" + xdev.getProductId() + " vid=" + xdev.getVendorId());
                return true;
            }
        }
        return false;
    }

    private boolean findSerialIdcardNode(String paramString) {
        Log.d("zxb", "findSerialIdcardNode: " + paramString);
        File file = new File(paramString);
        if (file.exists()) {
            return true;
        }
        return false;
    }
}
