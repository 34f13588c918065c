/*
 * Wraps one SerialPort and exchanges raw bytes with it through the two streams the port hands out
 * after a successful open. open must return 0 before sendCmd or read do any I/O; until then both
 * stream fields are null and those calls return null. sendCmd writes a command, sleeps for a fixed
 * time, then reads whatever bytes are buffered, while read only drains buffered bytes. close
 * releases the streams and the port on a background thread and sets the fields back to null.
 */
package com.vallerex.serial_;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.vallerex.common.util.CodeUtil;
import com.vallerex.common.util.LogUtil;
import com.vallerex.serialport.SerialPort;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class SerialHelper {
    /**
     * Created once in the constructor and reused, so the helper can be opened again after close.
     */
    private final SerialPort mSerialPort;
    private FileOutputStream mOutputStream;
    private FileInputStream mInputStream;

    public SerialHelper() {
        mSerialPort = new SerialPort();
    }

    /**
     * 打开串口
     *
     * @param context Context
     * @param device  串口使能引脚的device
     * @param baudrat 波特率
     * @param flags   Linux打开文件的模式
     */
    public int open(Context context, File device, int baudrat, int flags) {
        // SerialPort reports failure as 1; in that case the stream fields keep whatever they held
        // before.
        int result = mSerialPort.open(context, device, baudrat, flags);
        if (result == 0) {
            mOutputStream = mSerialPort.getOutputStream();
            mInputStream = mSerialPort.getInputStream();
        }
        return result;
    }

    /**
     * 发送命令
     *
     * @param sendCmd  需要发送的命令
     * @param readSize 读取大小，一般情况下，发送模式为异步模式，该参数使用不到
     * @param waitMs   每次读取等待时间
     */
    public byte[] sendCmd(byte[] sendCmd, int readSize, long waitMs) {
        // Any exception from writing or reading is printed and turned into a null result, so null
        // means either not opened or an I/O failure.
        try {
            if (mOutputStream == null || mInputStream == null) return null;
            LogUtil.logTooFile(1, "sendCmd(" + CodeUtil.bytesToHexString(sendCmd) + "," + readSize + "," + waitMs + ")->write:cmd->" + CodeUtil.bytesToHexString(sendCmd));
            if (mOutputStream != null && mInputStream != null) {
                mOutputStream.write(sendCmd);
            } else {
                return null;
            }
            // A fixed wait with no polling: bytes that arrive after waitMs stay buffered for the
            // next sendCmd or read call.
            SystemClock.sleep(waitMs);

            if (mInputStream == null) {
                return null;
            }
            // The readSize argument is overwritten by the count already buffered; for example, 5
            // waiting bytes give a 5-byte array, and 0 waiting bytes give an empty, non-null
            // array.
            readSize = mInputStream.available();
            byte data[]=new byte[readSize];

            if (mInputStream == null) {
                return null;
            }
            // The returned array is always readSize long even if ret is smaller; ret only appears
            // in the log.
            int ret = mInputStream.read(data);
            LogUtil.logTooFile(1, "sendCmd(" + CodeUtil.bytesToHexString(sendCmd) + "," + readSize + "," + waitMs + ")->read:ret->" + ret + ",data->" + CodeUtil.bytesToHexString(data));
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取
     */
    public byte[] read(){
        // Unlike sendCmd, this returns null rather than an empty array when nothing is waiting: 0
        // available gives a zero-length read, ret is 0, and the check below fails.
        if (mInputStream == null) {
            LogUtil.logToFile(0, "mInputStream==null");
            return null;
        }

        try {
            int readsize = mInputStream.available();
            byte data[]=new byte[readsize];
            int ret = mInputStream.read(data);
            Log.e("zsf","read()->read:value->" + ret + ",data->" + CodeUtil.bytesToHexString(data));
            if (ret>0){
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 关闭串口
     */
    public void close() {
        // Teardown runs on a new thread, so the streams may still be non-null when close returns.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The output is flushed before it is closed. Both streams are closed before
                    // the native port. A single try block means one exception skips every later
                    // step.
                    if (mOutputStream != null) {
                        mOutputStream.flush();
                        mOutputStream.close();
                        mOutputStream = null;
                    }
                    if (mInputStream != null) {
                        mInputStream.close();
                        mInputStream = null;
                    }
                    mSerialPort.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
