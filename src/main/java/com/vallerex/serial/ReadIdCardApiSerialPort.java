/*
 * Drives a combined ID card and IC card reader on a serial port: the constructor opens the port
 * and starts a background thread that calls ReadCard until openReadCard is cleared. Each pass
 * writes cmd_status and reports READ_STATE, then tries to find an ID card. It then either selects
 * and reads the card or, after setIsIcCard(true), polls for an IC card instead. Results travel as
 * READ_STATE, READ_FAIL and READ_SUCCESS messages to a Handler that calls the ReadCardListener on
 * its Looper thread. recData carries replies from the find and read steps, and decodeInfo carries
 * decoded fields from ReadCard into dealIdInfo. pauseRead stops the thread; stopRead also drops
 * queued messages and closes the port.
 */
package com.vallerex.serial;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.vallerex.common.listener.ReadCardListener;
import com.vallerex.common.util.CodeUtil;
import com.vallerex.common.util.NationDeal;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.serialport.SerialPort;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class ReadIdCardApiSerialPort  {
    private ReadCardListener readCardListener;
    private Context mContext;
    /**
     * Id of the last reported ID card; READ_SUCCESS skips a card with the same id, and the value
     * is cleared after two consecutive not-found replies or on stopRead.
     */
    private String tempIdCardNum = "";
    private ReadCardThread readCardThread;
    /**
     * Message what codes for handler; arg1 carries a status code, and for fail and success arg2
     * picks the ID card callback (0) or the IC card one (any other value).
     */
    private static final int READ_STATE = 1;
    private static final int READ_FAIL = 2;
    private static final int READ_SUCCESS = 3;
    private int Readflage = -99;


    private InputStream mInputStream;
    private OutputStream mOutputStream;
    private SerialPort mSerialPort;
    private byte[] cmd_find = {(byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0x96, (byte) 0x69, 0x00, 0x03, 0x20, 0x01, 0x22};
    private byte[] cmd_select = {(byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0x96, (byte) 0x69, 0x00, 0x03, 0x20, 0x02, 0x21};
    private byte[] cmd_read = {(byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0x96, (byte) 0x69, 0x00, 0x03, 0x30, 0x01, 0x32};
    private byte[] cmd_status = {(byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0x96, (byte) 0x69, 0x00, 0x03, 0x11, (byte) 0xFF, (byte) 0xED};
    /**
     * Shared reply buffer filled from offset 0 by the find and read steps; bytes past the latest
     * reply keep earlier content until the array is replaced after a missing select reply.
     */
    private byte[] recData = new byte[1500];
    /**
     * Fields cut from the decoded ID text, indexed as dealIdInfo uses them: 0 name, 1 sex, 2
     * nation, 3 birth, 4 address, 5 id, 6 issuer, 7 and 8 validity, 9 and 10 passport number and
     * issue count, 12 card type.
     */
    private String[] decodeInfo = new String[14];
    private volatile boolean openReadCard = false;
    /**
     * Counts consecutive status failures; any good status reply resets it to 0.
     */
    private int errCount = 0;
    private byte[] cmd_readIc = {(byte) 0xAA, 0x00, 0x03, 0x25, 0x26, 0x00, 0x00, (byte) 0xBB};

    /**
     * handler is already set when initDevice runs, because field initializers run before the
     * constructor body; polling starts at once if both streams open.
     */
    public ReadIdCardApiSerialPort(Context context, ReadCardListener readCardListener, String serialport) {
        this.readCardListener = readCardListener;
        this.mContext = context;
        initDevice(context, serialport);
    }

    /**
     * Stops any running thread before starting a new one; only initDevice calls this.
     */
    private void readCard() {
        openReadCard = true;
        if (readCardThread != null && readCardThread.isAlive()) {
            readCardThread.interrupt();
            readCardThread = null;
        }
        readCardThread = new ReadCardThread();
        readCardThread.start();
    }

    /**
     * Created with the constructing thread's Looper, so that thread must have one and all listener
     * calls run on it; 10004 is passed as the first argument of every listener call.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case READ_STATE:
                        readCardListener.onReadCardStateChanged(10004,msg.arg1,(String) msg.obj);
                        break;
                    case READ_FAIL:
                        if(msg.arg2==0){
                            readCardListener.onReadIDCardFail(10004, msg.arg1, (String) msg.obj);
                        }else{
                            readCardListener.onReadICCardFail(10004, msg.arg1, (String) msg.obj);
                        }
                        break;
                    case READ_SUCCESS:
                        if (msg.arg2 == 0) {
                            IdCard idCard = (IdCard) msg.obj;
                            // An ID card whose id matches the last one is not reported again, so a
                            // card left on the reader yields one success.
                            if (!tempIdCardNum.equals(idCard.getId())) {
                                tempIdCardNum = idCard.getId();
                                readCardListener.onReadIDCardSuccess(10004, idCard, null);
                            }
                        } else {
                            Object tempCardNum = msg.obj;
                            readCardListener.onReadICCardSuccess(10004, (String) tempCardNum);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });

    private void initDevice(Context context, String serial_port) {
        if (mSerialPort == null) {
            try {
                mSerialPort = new SerialPort();
                File device = new File("/dev/" + serial_port);
                mSerialPort.open(context, device, 0x1C200, 0);
                this.mOutputStream = mSerialPort.getOutputStream();
                this.mInputStream = mSerialPort.getInputStream();
                // Missing streams report READ_STATE 109 and leave the thread unstarted.
                if (mOutputStream == null || mInputStream == null) {
                    handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                } else {
                    readCard();
                }
            } catch (Exception e) {
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                e.printStackTrace();
            }
        }
    }

    private boolean isIcCard = false;

    /**
     * When true, every pass that finds no ID card also polls for an IC card.
     */
    public void setIsIcCard(boolean isIcCard) {
        this.isIcCard = isIcCard;
    }

    /**
     * Only disables IC polling; the loop and the port stay active.
     */
    public void stopReadIcCard() {
        isIcCard = false;
    }

    /**
     * The loop flag falls first; then queued messages are removed and handler is nulled so nothing
     * reaches the listener, and the streams and port close last; any exception skips the remaining
     * steps.
     */
    public void stopRead() {
        try {
            tempIcCardNum = "";
            tempIdCardNum = "";
            openReadCard = false;
            if (readCardThread != null) {
                readCardThread.interrupt();
                readCardThread = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (mOutputStream != null) {
                mOutputStream.flush();
                mOutputStream.close();
            }
            if (mInputStream != null) {
                mInputStream.close();
            }
            if (mSerialPort != null) {
                mSerialPort.close();
                mSerialPort = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops polling but keeps the port, streams and handler.
     */
    public void pauseRead() {
        openReadCard = false;
        if (readCardThread != null && readCardThread.isAlive()) {
            readCardThread.interrupt();
            readCardThread = null;
        }

    }

    private class ReadCardThread extends Thread {

        @Override
        public void run() {
            super.run();
            // The loop ends only when openReadCard is cleared; an interrupt just breaks the
            // current sleep, which ReadCard's catch turns into a READ_FAIL.
            while (openReadCard) {
                ReadCard();
            }
        }
    }

    /**
     * Waits 200 ms first when timeout exceeds 100, then takes a reply of exactly 12 bytes at once.
     * Otherwise it checks every 15 ms until maxlength bytes are available or timeout passes, then
     * reads whatever is there into recData. For cmd_read (2000, 1295) this waits about 2.2 s at
     * most.
     */
    private void sendCmds(byte[] data, long timeout, int maxlength) {
        try {
            mOutputStream.write(data);
            if (timeout > 100) {
                Thread.sleep(200);
            }
            long start = System.currentTimeMillis();
            if (mInputStream.available() == 12) {
                mInputStream.read(recData);
                return;
            }
            while (System.currentTimeMillis() - start <= timeout) {
                if (mInputStream.available() >= maxlength) {
                    mInputStream.read(recData);
                    return;
                } else
                    Thread.sleep(15);
            }

            if (mInputStream.available() > 0) {
                mInputStream.read(recData);
            }
        } catch (Exception e) {
            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
            e.printStackTrace();
        }
    }

    /**
     * Returns a new array of exactly maxlength bytes. On timeout it drains the partial reply and
     * returns null; an exception also gives null. ReadCard passes 100, so the 350 ms sleep is
     * skipped.
     */
    private byte[] sendCmd(byte[] data, long timeout, int maxlength) {
        try {
            mOutputStream.write(data);
            if (timeout > 100) {
                Thread.sleep(350);
            }
            long start = System.currentTimeMillis();
            while (System.currentTimeMillis() - start <= timeout) {
                if (mInputStream.available() >= maxlength) {
                    byte[] com = new byte[maxlength];
                    mInputStream.read(com);
                    return com;
                } else
                    Thread.sleep(15);
            }
            byte[] com = new byte[mInputStream.available()];
            mInputStream.read(com);
            return null;
        } catch (Exception e) {
            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Consecutive find replies whose byte 6 is 4; from the second such reply on, the ID dedupe is
     * cleared.
     */
    private int notFoundCardCount = 0;

    private void ReadCard() {
        try {
            // Without streams the flag is cleared, and the loop ends after this pass.
            if (mInputStream == null || this.mOutputStream == null) {
                Readflage = -2;
                openReadCard = false;
                return;
            }
            // Leftover bytes are drained so the reply read next belongs to cmd_status.
            if (mInputStream.available() > 0) {
                byte[] com = new byte[mInputStream.available()];
                mInputStream.read(com);
            }
            mOutputStream.write(cmd_status);
            Thread.sleep(30);
            if (mInputStream.available() > 0) {
                byte[] recBuffer = new byte[mInputStream.available()];
                mInputStream.read(recBuffer);
                // Only an 11-byte reply whose byte 9 is -112 reports state 108. Any other length
                // or byte reports 109 with a hex dump, and no reply within 30 ms reports 109 with
                // the failure text.
                if (recBuffer.length == 11) {
                    if (recBuffer[9] == -112) {
                        errCount = 0;
                        handler.sendMessage(handler.obtainMessage(READ_STATE, 108, 0, "初始化成功"));
                    } else {
                        errCount++;
                        handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, CodeUtil.bytesToHexString(recBuffer)));
                    }
                } else {
                    errCount++;
                    handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, CodeUtil.bytesToHexString(recBuffer)));
                }
            } else {
                errCount++;
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
            }
            //找卡模块  AA AA AA 96 69 00 03 20 01 22 找二代证
            mOutputStream.write(cmd_find);
            Thread.sleep(100);
            int len = mInputStream.available();
            // No reply to the find command ends this pass, and the loop retries immediately.
            if (len == 0) {
                return;
            }
            // Reads into recData from index 0, so indices 6 and 9 below reflect this reply when it
            // is at least 10 bytes long.
            mInputStream.read(recData, 0, len);

            Thread.sleep(50);
            if (recData[6] == 4) {              //{  AA AA AA 96 69 00 04 00 00 00 00 06 } 找卡失败
                // A single missed find keeps the dedupe id; a second in a row clears it, so a
                // re-presented card is reported again. Past 1000 the count drops to 10, which
                // stays at or above 2 while keeping it bounded.
                if (++this.notFoundCardCount >= 2) {
                    if (this.notFoundCardCount > 1000) {
                        this.notFoundCardCount = 10;
                    }
                    tempIdCardNum = "";
                }
            } else {
                this.notFoundCardCount = 0;
            }
            //选卡模块  AA AA AA 96 69 00 03 20 02 21 选择身份证数据结构
            if (recData[9] != -97) {           //寻卡失败返回-3
                Readflage = -3;
                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
                if (isIcCard) {
                    // Stale bytes are drained so the reply read after the 150 ms wait belongs to
                    // cmd_readIc.
                    if (mInputStream.available() > 0) {
                        byte[] com = new byte[mInputStream.available()];
                        mInputStream.read(com);
                    }
                    mOutputStream.write(cmd_readIc);
                    Thread.sleep(150);
                    if (mInputStream.available() > 0) {
                        byte[] com = new byte[mInputStream.available()];
                        mInputStream.read(com);
                        // Byte 2 equal to 0x06 marks a card. Four bytes from offset 5 become an
                        // 8-character hex number, reported only when it differs from the last one.
                        // A partial reply is skipped; its remaining bytes are drained before the next command.
                        if (com.length >= 9 && com[2] == 0x06) {
                            String idCard = CodeUtil.bytesToHexString(CodeUtil.subBytes(com, 5, 4));
                            if (!tempIcCardNum.equals(idCard)) {
                                tempIcCardNum = idCard;
                                handler.sendMessage(handler.obtainMessage(READ_SUCCESS, 101, 1, idCard));
                            }
                        } else if (com.length >= 3 && com[2] != 0x06) {
                            // Clearing the last IC number makes the next card reply count as new,
                            // even for the same card.
                            tempIcCardNum = "";
                            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 1, "读卡失败"));
                        }
                    }
                    Thread.sleep(100);
                }
                return;
            }
            // Expects exactly 19 bytes within 100 ms, otherwise null.
            byte[] select = sendCmd(cmd_select, 100, 19);
            if (select == null) {
                Readflage = -3;
                // A fresh buffer keeps bytes from earlier replies from being tested at indices 6
                // and 9 on the next pass.
                recData = null;
                recData = new byte[1500];
                return;
            }
            // Both the select reply and the read reply must have byte 9 equal to -112; otherwise
            // Readflage becomes -4 or -5 and an ID READ_FAIL is sent.
            if (select[9] == -112) {
                //读卡模块  AA AA AA 96 69 00 03 30 01 32 读身份证数据结构
                sendCmds(cmd_read, 2000, 1295);
                if (recData[9] == -112) {
                    byte[] byteIdInfo = new byte[256];
                    // 256 bytes from offset 14 form the text block; at two bytes per character
                    // that is 128 characters, the span the substring offsets below cover.
                    System.arraycopy(recData, 14, byteIdInfo, 0, byteIdInfo.length);
                    String recvIdInfo = new String(byteIdInfo, "UTF16-LE");
                    recvIdInfo = new String(recvIdInfo.getBytes("UTF-8"));
                    // Fixed-width fields of lengths 15, 1, 2, 8, 35, 18, 15, 8, 8, 9, 2, 3, 1 and
                    // 3, which add up to 128.
                    decodeInfo[0] = recvIdInfo.substring(0, 15);
                    decodeInfo[1] = recvIdInfo.substring(15, 16);
                    decodeInfo[2] = recvIdInfo.substring(16, 18);
                    decodeInfo[3] = recvIdInfo.substring(18, 26);
                    decodeInfo[4] = recvIdInfo.substring(26, 61);
                    decodeInfo[5] = recvIdInfo.substring(61, 79);
                    decodeInfo[6] = recvIdInfo.substring(79, 94);
                    decodeInfo[7] = recvIdInfo.substring(94, 102);
                    decodeInfo[8] = recvIdInfo.substring(102, 110);
                    decodeInfo[9] = recvIdInfo.substring(110, 119);
                    decodeInfo[10] = recvIdInfo.substring(119, 121);
                    decodeInfo[11] = recvIdInfo.substring(121, 124);
                    decodeInfo[12] = recvIdInfo.substring(124, 125);
                    decodeInfo[13] = recvIdInfo.substring(125, 128);


                    // Sex code "1" maps to 男; any other value, blanks included, maps to 女.
                    if (decodeInfo[1].equals("1")) {
                        decodeInfo[1] = "男";
                    } else {
                        decodeInfo[1] = "女";
                    }
                    try {
                        // The two-character nation code is parsed as a number for NationDeal; a
                        // non-numeric value leaves nation empty instead of failing the read.
                        int iNation = Integer.parseInt(decodeInfo[2].toString());
                        decodeInfo[2] = NationDeal.decodeNation(iNation);
                    } catch (Exception e) {
                        decodeInfo[2] = "";
                        Log.d("readCard", "解码异常");
                    }
                    // No photo is decoded here, so the model's photo stays null.
                    dealIdInfo(null);
                } else {
                    Readflage = -5;
                    handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0,"读卡失败"));
                }
            } else {
                Readflage = -4;
                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
            }
        } catch (Exception e) {
            // handler is null after stopRead, hence the check; arg2 follows isIcCard so the
            // failure reaches the IC or the ID callback.
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, isIcCard ? 1 : 0, "读卡失败"));
            }

            tempIcCardNum = "";
            Readflage = -99;
            Log.d("readCard", "IOException=" + e.getMessage());
        }
    }

    private String tempIcCardNum = "";

    /**
     * Builds an IdCard from decodeInfo and posts READ_SUCCESS with arg2 left at 0, so the handler
     * treats it as an ID card and applies the id dedupe.
     */
    private void dealIdInfo(Bitmap photo) {
        try {
            String name = decodeInfo[0].trim();
            String sex = decodeInfo[1].trim();
            String nation = decodeInfo[2].trim();
            // Characters 0–3, 4–5 and 6–7 are joined with 年, 月 and 日; a field shorter than 8
            // characters throws and is reported as READ_FAIL.
            String birth = decodeInfo[3].substring(0, 4) + "年" + decodeInfo[3].substring(4, 6) +
                    "月" + decodeInfo[3].substring(6, 8) + "日";
            String address = decodeInfo[4].trim();
            String id = decodeInfo[5].trim();
            String depart = decodeInfo[6].trim();
            String begindate = decodeInfo[7].trim();
            String enddate = decodeInfo[8].trim();

            // 证件类型
            String cardType = decodeInfo[12];
            // Type " " posts a plain IdCard, and "J" adds the passport number and issue count; "I"
            // and any other type post nothing, so no success is reported for them.
            switch (cardType) {
                case " ":
                    IdCard model = new IdCard();
                    model.setId(id);
                    model.setName(name);
                    model.setAddress(address);
                    model.setStartDate(begindate);
                    model.setEndDate(enddate);
                    model.setIssue(depart);
                    model.setBirthday(birth);
                    model.setNation(nation);
                    model.setSex(sex);
                    model.setPhoto(photo);
                    Message msg = new Message();
                    msg.what = READ_SUCCESS;
                    msg.arg1 = 101;
                    msg.obj = model;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                    break;
                case "J":
                    String PassportNum = decodeInfo[9];   //通行证号码
                    String PassportIssueCount = decodeInfo[10]; //签发次数
                    IdCard model1 = new IdCard();
                    model1.setId(id);
                    model1.setName(name);
                    model1.setAddress(address);
                    model1.setStartDate(begindate);
                    model1.setEndDate(enddate);
                    model1.setIssue(depart);
                    model1.setBirthday(birth);
                    model1.setNation(nation);
                    model1.setSex(sex);
                    model1.setPhoto(photo);
                    model1.setPassportNum(PassportNum);
                    model1.setIssueCount(PassportIssueCount);
                    Message msg1 = new Message();
                    msg1.what = READ_SUCCESS;
                    msg1.arg1 = 101;
                    msg1.obj = model1;
                    if (handler != null) {
                        handler.sendMessage(msg1);
                    }
                    break;
                case "I":
                    break;
            }
        } catch (Exception e) {
            // Any failure while building the model is reported as an ID READ_FAIL.
            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
            e.printStackTrace();
        }

    }

}
