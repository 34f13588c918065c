/*
 * Polls an IC card reader over a serial port on a background thread and posts each new card
 * number, or an error, to a listener through a Handler. readCard opens the port once and builds
 * the Handler on the calling thread. It then starts a thread that repeatedly drains the input,
 * writes cmd_readIc, waits 200 ms and parses the reply. The thread and stopRead share
 * openReadCard, readCardThread, tempIcCardNum and handler. stopRead clears the flag, drops queued
 * messages and closes the port, so a later readCard reopens it.
 */
package com.vallerex.serial;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.vallerex.common.util.CodeUtil;
import com.vallerex.serialport.SerialPort;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ReadIcCardApiSerialPort implements ICshtReadIcCardApi {
    Context mcontext;
    /**
     * Written unchanged on every poll; only the reply's length and byte 2 are inspected to tell a
     * card from an error.
     */
    private byte[] cmd_readIc = {(byte) 0xAA, 0x00, 0x03, 0x25, 0x26, 0x00, 0x00, (byte) 0xBB};
    /**
     * Last reported card number, so a card left on the reader is reported once; a non-card reply
     * or an exception clears it, and the same card then counts as new again.
     */
    private String tempIcCardNum = "";
    private volatile ReadIcCardThread readCardThread;
    private int Readflage = -99;
    private Handler handler;
    private InputStream mInputStream;
    private OutputStream mOutputStream;
    private SerialPort mSerialPort;
    private volatile boolean openReadCard = false;

    private void initDevice(Context context, String serial_port) {

        if (mSerialPort == null) {
            try {
                mSerialPort = new SerialPort();
                File device = new File("/dev/" + serial_port);
                mSerialPort.open(context, device, 0x1C200, 0);
                this.mOutputStream = mSerialPort.getOutputStream();
                this.mInputStream = mSerialPort.getInputStream();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void readCard(Context context, final IReadIcCardListener readIcCardListener, String serialport) {
        openReadCard = true;

        // Handler() binds to the calling thread's Looper, so readCard must run on a thread that
        // has one; what 0 becomes error code 0, and what 1 carries the card number in obj.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        readIcCardListener.onReadIcCardError(0);
                        break;
                    case 1:
                        readIcCardListener.onReadIcCardSuccess((String) msg.obj );
                        break;
                    default:
                        break;
                }
            }
        };
        mcontext = context;
        // Opens the port only while mSerialPort is null, so repeated readCard calls reuse the open
        // streams.
        initDevice(context, serialport);
        // A still-running older thread is interrupted and dropped; its loop also ends because
        // readCardThread no longer refers to it.
        if (readCardThread != null && readCardThread.isAlive()) {
            readCardThread.interrupt();
            readCardThread = null;
        }
        readCardThread = new ReadIcCardThread(handler);
        readCardThread.start();
    }



    @Override
    public void stopRead() {
        openReadCard = false;
        tempIcCardNum = "";
        if (readCardThread != null) {
            readCardThread.interrupt();
            readCardThread = null;
        }
        if (handler != null) {
            // Removes results already queued so none reach the listener after stopping.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mOutputStream != null) {
            try {
                mOutputStream.flush();
                mOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (mInputStream != null) {
            try {
                mInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (mSerialPort != null) {
            mSerialPort.close();
            // Nulling the port lets the next readCard open it again.
            mSerialPort = null;
        }
    }


    private void readIcCard() {
        try {
            // Without streams the flag is cleared, which ends the polling loop after this pass.
            if (mInputStream == null || this.mOutputStream == null) {
                Readflage = -2;
                openReadCard = false;
                return;
            }
            // Stale bytes are discarded so the reply read below belongs to this command.
            if (mInputStream.available() > 0) {
                byte[] com = new byte[mInputStream.available()];
                mInputStream.read(com);
            }
            mOutputStream.write(cmd_readIc);

            Thread.sleep(200);
            // Whatever arrived within 200 ms is taken as the whole reply; if nothing arrived, the
            // state stays unchanged and nothing is reported.
            if (mInputStream.available() > 0) {
                byte[] com = new byte[mInputStream.available()];
                mInputStream.read(com);
                // A partial reply is skipped; its remaining bytes are drained before the next command.
                if (com.length < 3 || (com[2] == 0x06 && com.length < 9)) {
                    return;
                }
                if (com[2] == 0x06) {
                    // Four bytes from offset 5 become the card number as eight hex characters; a
                    // 9-byte reply uses bytes 5 through 8, its last four.
                    String idCard = CodeUtil.bytesToHexString(CodeUtil.subBytes(com, 5, 4));
                    if (!tempIcCardNum.equals(idCard)) {
                        tempIcCardNum = idCard;
                        handler.sendMessage(handler.obtainMessage(1, idCard ));
                    }
                } else {
                    tempIcCardNum = "";
                    handler.sendEmptyMessage(0);
                }
            }
        } catch (Exception e) {
            tempIcCardNum = "";
            // Read once into a local so that a stopRead nulling the field between the check and
            // the send cannot cause a null dereference.
            Handler h = handler;
            if (h != null) {
                h.sendEmptyMessage( 0);
            }
            e.printStackTrace();
        }
    }


    private class ReadIcCardThread extends Thread {
        Handler handler;

        public ReadIcCardThread(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            super.run();
            // Comparing readCardThread with this ends a thread that was replaced or stopped, even
            // when its interrupt was absorbed by readIcCard's catch.
            while (openReadCard && readCardThread == this) {
                readIcCard();
            }

        }
    }
}
