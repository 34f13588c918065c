/*
 * Polls a serial IC card reader on a background thread and hands card numbers to a listener
 * through a Handler. readCard opens the port at 115200 baud unless it is already open, then
 * replaces any running poller with a new ReadIcCardThread. That thread calls readIcCard repeatedly
 * while openReadCard is true and it is still readCardThread. Each poll sends the read command,
 * waits 200 ms and parses the reply, posting message 1 with the hex card number or message 0 on
 * error. stopRead ends polling, drops pending messages, and closes the streams and the port.
 */
package com.vallerex.serialport;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.vallerex.common.listener.ReadIcCardListener;
import com.vallerex.common.util.Codeutil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ReadIcCardApiSerialPort implements ICshtReadIcCardApi {

    /**
     * The last number reported. A card left on the reader is reported only once; errors and
     * stopRead clear it, so the same card is reported again afterwards.
     */
    private String tempIcCardNum = "";
    private Handler handler;
    private volatile ReadIcCardThread readCardThread;
    private IDSerialPort mSerialPort;
    private int Readflage = -99;
    private OutputStream mOutputStream;
    private InputStream mInputStream;
    private byte[] cmd_readIc = { (byte) 0xAA, 0x00, 0x03, 0x25, 0x26, 0x00, 0x00, (byte) 0xBB };

    private volatile boolean openReadCard = false;
    Context mcontext;

    private void initDevice(Context context, String devicePath) {
        // The open port is reused across readCard calls. If opening throws, the streams stay null
        // and the first poll clears openReadCard, ending the loop.
        if (mSerialPort == null){
            try {
                mSerialPort = new IDSerialPort(context, new File("/dev/" + devicePath), 115200, 0);
                mOutputStream = mSerialPort.getOutputStream();
                mInputStream = mSerialPort.getInputStream();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void readCard(Context mcontext, ReadIcCardListener readIcCardListener, String devicePath) {
        openReadCard = true;
        // Handler() binds to the calling thread's looper, so readCard must be called on a looper
        // thread. Message 1 carries the card number string and message 0 reports error 0.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        readIcCardListener.onReadIcCardSuccess((String) msg.obj);
                        break;
                    case 0:
                        readIcCardListener.onReadIcCardError(0);
                        break;
                }
            }
        };
        this.mcontext = mcontext;
        initDevice(mcontext, devicePath);
        // interrupt() cuts short the old thread's sleep. Its loop ends once it is no longer
        // readCardThread.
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
        tempIcCardNum="";
        if (readCardThread != null){
           readCardThread.interrupt();
           readCardThread = null;
        }

        if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mOutputStream != null){
            try {
                mOutputStream.flush();
                mOutputStream.close();
            }catch (IOException e) {
                e.printStackTrace();
            }
            mOutputStream = null;
        }

        if (mInputStream != null){
            try {
                mInputStream.close();
            }catch (IOException e) {
                e.printStackTrace();
            }
            mInputStream = null;
        }

        if (mSerialPort != null){
            mSerialPort.close();
            mSerialPort = null;
        }
    }

    private class ReadIcCardThread extends Thread{

        Handler handler;

        public ReadIcCardThread(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            super.run();
            while (openReadCard && readCardThread == this){
                readIcCard();
            }
        }
    }

    private void readIcCard() {
        try {
            if (mInputStream == null || mOutputStream == null) {
                Readflage = -2;
                openReadCard=false;
                return;
            } else {
                // Discards stale input first, so that only bytes arriving after this command are
                // parsed as its reply.
                if (mInputStream.available() > 0) {
                    byte[] buffer = new byte[mInputStream.available()];
                    mInputStream.read(buffer);
                }
                mOutputStream.write(cmd_readIc);
                Thread.sleep(200);
                if (mInputStream.available() > 0) {
                    byte[] buffer = new byte[mInputStream.available()];
                    mInputStream.read(buffer);
                    // A partial reply is skipped; its remaining bytes are drained before the next command.
                    if (buffer.length < 3 || (buffer[2] == 0x06 && buffer.length < 9)) {
                        return;
                    }
                    // A third byte of 0x06 marks a card reply. The card number is taken from
                    // offset 5, and the nine-byte minimum checked above ensures that those bytes
                    // are present.
                    if (buffer[2] == 0x06) {
                        String readbleData = Codeutil.bytesToHexString(Codeutil.subBytes(buffer, 5, 4));
                        if(!tempIcCardNum.equals(readbleData)){
                            tempIcCardNum=readbleData;
                            handler.sendMessage(handler.obtainMessage(1,readbleData));
                        }
                    } else {
                        // Any other status clears the cached number and reports error 0.
                        tempIcCardNum="";
                        handler.sendEmptyMessage(0);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception other than an interrupt during the sleep reports error 0 while this
            // thread is still the active poller, and every exception resets the cached card number.
            tempIcCardNum="";
            // Read once into a local, because stopRead may set the handler field to null from
            // another thread.
            Handler h = handler;
            if (!(e instanceof InterruptedException) && readCardThread == Thread.currentThread() && h != null) {
                h.sendEmptyMessage(0);
            }
            e.printStackTrace();
        }
    }
}
