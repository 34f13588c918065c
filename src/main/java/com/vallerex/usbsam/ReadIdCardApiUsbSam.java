/*
 * Opens a USB HID reader on one background thread, then polls it on a second thread with a fixed
 * status, find, select and read command sequence. Each full response is decoded into an IdCard
 * with text fields and a photo bitmap. Every outcome is posted as a Message to a Handler, which
 * calls the ReadCardListener on the thread whose Looper the Handler was bound to. The constructor
 * starts the chain: initDevice opens the device, its connect callback calls readCard, and the loop
 * runs until stopRead clears isRunning. stopRead also shuts both executors down, so an instance
 * cannot be started again.
 */
package com.vallerex.usbsam;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.vallerex.common.listener.ReadCardListener;
import com.vallerex.common.util.CodeUtil;
import com.vallerex.common.util.NationDeal;
import com.vallerex.jni.NativeUtils;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.otgNfc.OnUsbDeviceListener;
import com.vallerex.otgNfc.UsbHidDevice;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * @Discription 读取身份证通过USB连接的SAM模块
 */
public class ReadIdCardApiUsbSam {
    private ReadCardListener readCardListener;
    private Context context;
    private UsbHidDevice usbHidDevice;
    private Future future1, future2;
    /**
     * Fixed request frames written byte for byte to the device; the read loop sends cmd_status,
     * cmd_find, cmd_select and cmd_read in that order.
     */
    private byte[] cmd_uid = {(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0x96,0x69,0x00,0x03,0x30,0x05,0x36}; //获取SN
    private byte[] cmd_reset = {(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0x96,0x69,0x00,0x03,0x10,(byte) 0xFF,(byte) 0xEC}; //开启天线
    private byte[] cmd_status = {(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0x96,0x69,0x00,0x03,0x11,(byte) 0xFF,(byte) 0xED}; //状态
    private byte[] cmd_find = {(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0x96,0x69,0x00,0x03,0x20,0x01,0x22}; //寻卡
    private byte[] cmd_select = {(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0x96,0x69,0x00,0x03,0x20,0x02,0x21}; //选卡
    private byte[] cmd_read = {(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0x96,0x69,0x00,0x03,0x30,0x01,0x32}; //读身份证信息

    /**
     * es1 runs only the device open and es2 only the polling loop; each is single-threaded, and
     * future1 and future2 keep a second task from queuing behind one still running.
     */
    private ExecutorService es1 = Executors.newSingleThreadExecutor(), es2 = Executors.newSingleThreadExecutor();
    private boolean readCardStatus;
    private static final int READ_STATE = 0x01;
    private static final int READ_FAIL = 0x02;
    private static final int READ_SUCCESS = 0x03;
    /**
     * Checked by the polling thread at the top of every pass; volatile so the false written by
     * stopRead on another thread is seen, ending the loop after its current pass.
     */
    private volatile boolean isRunning = true;

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread running the
     * constructor, and constructing this class on a thread without a Looper throws; all listener
     * calls happen here, never on the executor threads.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // True only after a final outcome (fail or success) is delivered; any state
                // message resets it to false, so isReadCardStatus reflects the latest message
                // only.
                readCardStatus = msg.what == READ_FAIL || msg.what == READ_SUCCESS;
                switch (msg.what) {
                    case READ_STATE:
                        // Every callback passes the constant 10001 first; arg1 carries the numeric
                        // code set when the message was built, such as 108 or 109 from device
                        // setup.
                        readCardListener.onReadCardStateChanged(10001, msg.arg1, (String) msg.obj);
                        break;
                    case READ_SUCCESS:
                        readCardListener.onReadIDCardSuccess(10001, (IdCard) msg.obj, null);
                        break;
                    case READ_FAIL:
                        readCardListener.onReadIDCardFail(10001, msg.arg1, (String) msg.obj);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // A listener exception is caught here so it cannot escape into the Looper.
                e.printStackTrace();
            }
            // Returning false means the callback did not consume the message, so Handler then runs
            // its own handleMessage, which does nothing for a plain Handler.
            return false;
        }
    });

    public ReadIdCardApiUsbSam(Context context, ReadCardListener readCardListener) {
        this.readCardListener = readCardListener;
        this.context = context;
        // Device opening starts at once, so callbacks may arrive as soon as the constructing
        // thread's Looper processes messages.
        initDevice();
    }

    private void initDevice(final int vid, final int pid) {
        if (future1 == null || future1.isDone()) {
            if (es1 == null || es1.isShutdown()) {
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败线程池异常"));
                return;
            }
            future1 = es1.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        usbHidDevice = UsbHidDevice.factory(context, vid, pid);
                        if (usbHidDevice != null) {
                            try {
                                usbHidDevice.regReceiver(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            usbHidDevice.open(context, new OnUsbDeviceListener() {
                                @Override
                                public void onUsbHidDeviceConnected(UsbHidDevice usbHidDevice) {
                                    Log.i("lbw", "===read onUsbHidDeviceConnected");
                                    handler.sendMessage(handler.obtainMessage(READ_STATE, 108, 0, "初始化成功"));
                                    //启动读卡
                                    readCard();
                                }

                                @Override
                                public void onUsbHidDeviceConnectFailed(UsbHidDevice usbHidDevice) {
                                    Log.i("lbw", "===read onUsbHidDeviceConnectFailed");
                                    handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                                }
                            });
                        } else {
                            handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("lbw", "===err:" + e.getMessage());
                        handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                    }
                }
            });
        }
    }

    private void initDevice() {
        // Skips a new open while one is in progress; if es1 was already shut down by stopRead, it
        // reports code 109 and returns.
        if (future1 == null || future1.isDone()) {
            if (es1 == null || es1.isShutdown()) {
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败线程池异常"));
                return;
            }
            future1 = es1.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The reader is looked up by vendor id 0x400 and product id 0xC35A; a null
                        // result is reported as code 109.
                        usbHidDevice = UsbHidDevice.factory(context, 0x400, 0xC35A);
                        if (usbHidDevice != null) {
                            try {
                                // A failure to register the receiver is only printed; opening
                                // still goes ahead.
                                usbHidDevice.regReceiver(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The listener decides the next step: a connection posts 108 and
                            // starts the polling loop via readCard, a failure posts 109 and
                            // nothing further runs.
                            usbHidDevice.open(context, new OnUsbDeviceListener() {
                                @Override
                                public void onUsbHidDeviceConnected(UsbHidDevice usbHidDevice) {
                                    Log.i("lbw", "===read onUsbHidDeviceConnected");
                                    handler.sendMessage(handler.obtainMessage(READ_STATE, 108, 0, "初始化成功"));
                                    //启动读卡
                                    readCard();
                                }

                                @Override
                                public void onUsbHidDeviceConnectFailed(UsbHidDevice usbHidDevice) {
                                    Log.i("lbw", "===read onUsbHidDeviceConnectFailed");
                                    handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                                }
                            });
                        } else {
                            handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                        }
                    } catch (Exception e) {
                        // Any exception from lookup or open is reported the same way as a null
                        // device.
                        e.printStackTrace();
                        Log.i("lbw", "===err:" + e.getMessage());
                        handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                    }
                }
            });
        }
    }

    public boolean isReadCardStatus() {
        return readCardStatus;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void testData() {
        // Needs usbHidDevice to have been set by initDevice; before that it is null and this
        // throws NullPointerException. The response is read and discarded.
        usbHidDevice.write(cmd_reset);
        usbHidDevice.read(64, 200);
    }

    /**
     * 读取IC身份证
     */
    private void readCard() {
        try {
            // Never starts a second loop; since the loop ends only when isRunning is false, a
            // later connect callback leaves the running loop in place.
            if (future2 == null || future2.isDone()) {
                if (es2 == null || es2.isShutdown()) {
                    handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败线程池异常"));
                    return;
                }
                future2 = es2.submit(new Runnable() {
                    @Override
                    public void run() {
                        // Each pass runs the command sequence once and stops at the first response
                        // whose byte at index 9 differs from the expected value.
                        while (isRunning) {
                            try {
                                usbHidDevice.write(cmd_status);
                                byte[] stateData = usbHidDevice.read(64, 30);
                                // Only byte 9 of each response is checked; a null response or one
                                // shorter than 10 bytes throws and lands in the catch below as a
                                // read failure.
                                if (stateData[9] == ((byte) 0x90)) {
                                    usbHidDevice.write(cmd_find);
                                    byte[] findData = usbHidDevice.read(64, 5000);

                                    if (findData[9] == ((byte) 0x9F)) {
                                        usbHidDevice.write(cmd_select);
                                        byte[] selectData = usbHidDevice.read(64, 200);
                                        if (selectData[9] == ((byte) 0x90)) {
                                            usbHidDevice.write(cmd_read);
                                            // Asks for 1305 bytes; decodeIdCard copies up to
                                            // offset 1294 (photo at 270 plus 1024), so a shorter
                                            // buffer throws inside decoding and is reported there.
                                            byte[] cardData = usbHidDevice.read(1305, 2000);
                                            if (cardData[9] == ((byte) 0x90)) {
                                                IdCard idCard = decodeIdCard(cardData);
                                                // A null IdCard covers both a card type other than
                                                // blank or J and a decode exception.
                                                if (idCard != null) {
                                                    handler.sendMessage(handler.obtainMessage(READ_SUCCESS, idCard));
                                                } else {
                                                    Log.i("lbw", "===usb err4");
                                                    handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
                                                }
                                            } else {
                                                Log.i("lbw", "===usb err3");
                                                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
                                            }
                                        } else {
                                            Log.i("lbw", "===usb err2");
                                            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
                                        }
                                    } else {
                                        // A find response without 0x9F at index 9 is only logged,
                                        // not sent to the listener, so passes that stop here
                                        // produce no callbacks.
                                        Log.i("lbw", "===usb err1:" + CodeUtil.bytesToHexString(findData));
                                    }
                                } else {
                                    // A status mismatch is reported once per pass with code 102
                                    // and the hex dump of the whole status response as the
                                    // message.
                                    handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, CodeUtil.bytesToHexString(stateData)));
                                    Log.i("lbw", "===usb status:" + CodeUtil.bytesToHexString(stateData));
                                }
                                // Paces the loop at one pass per 200 ms plus command time; an
                                // exception skips this sleep, so the next pass starts at once.
                                SystemClock.sleep(200);
                            } catch (Exception e) {
                                // Any exception in a pass is reported with code 102 and the loop
                                // carries on while isRunning stays true.
                                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Reached only if scheduling the loop itself throws; unlike the other failures it sets
            // arg2 to 1.
            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 1, "读卡失败"));
            e.printStackTrace();
        }
    }

    /**
     * Decodes a card response by fixed offsets: bytes 14 to 269 hold 128 UTF-16LE characters of
     * text fields, and bytes 270 to 1293 hold the photo data passed to NativeUtils.getBitmap. On
     * any exception it posts a failure and returns null; for a card type other than blank or J it
     * returns null without posting.
     */
    private IdCard decodeIdCard(byte[] idCardData) {
        try {
            String termStr[] = new String[14];
            byte[] bites = subBytes(idCardData, 14, 256);
            String id_dataNew = new String(bites, "UTF16-LE");
            // Positions are character indexes into the 128-character text, e.g. the name is 0 to
            // 14 and the ID number 61 to 78; the trim calls below remove surrounding whitespace
            // from these fixed-width fields.
            termStr[0] = id_dataNew.substring(0, 15);// 姓名
            termStr[1] = id_dataNew.substring(15, 16);// 性别
            termStr[2] = id_dataNew.substring(16, 18);// 民族
            termStr[3] = id_dataNew.substring(18, 26);// 生日
            termStr[4] = id_dataNew.substring(26, 61);// 住址
            termStr[5] = id_dataNew.substring(61, 79);// 身份证号
            termStr[6] = id_dataNew.substring(79, 94);// 签发机关
            termStr[7] = id_dataNew.substring(94, 102);// 有效期开始时间
            termStr[8] = id_dataNew.substring(102, 110);// 有效期结束时间
            termStr[9] = id_dataNew.substring(110, 119);//pasportNumber
            termStr[10] = id_dataNew.substring(119, 121);// issueCount
            termStr[11] = id_dataNew.substring(121, 124);// 国际代码
            termStr[12] = id_dataNew.substring(124, 125);// 证件类型
            termStr[13] = id_dataNew.substring(125, 128);// 版本号

            byte[] byteWz = subBytes(idCardData, 270, 1024);

            // Character 15 equal to 1 gives male; any other value, including a blank, gives
            // female.
            if (termStr[1].equals("1")) {
                termStr[1] = "男";
            } else {
                termStr[1] = "女";
            }
            // The two-character nation code must parse as an integer, otherwise
            // NumberFormatException ends decoding through the catch.
            termStr[2] = NationDeal.decodeNation(Integer.parseInt(termStr[2].toString()));// 民族编码
            String name = termStr[0].trim();
            String sex = termStr[1].trim();
            String nation = termStr[2].trim();
            // For example 19900101 becomes 1990年01月01日; this field is not trimmed.
            String brithday = termStr[3].substring(0, 4) + "年"
                    + termStr[3].substring(4, 6) + "月"
                    + termStr[3].substring(6, 8) + "日";
            String addr = termStr[4].trim();
            String idNum = termStr[5].trim();
            String issued = termStr[6].trim();
            String startDate = termStr[7].trim();
            String endDate = termStr[8].trim();
            // Character 124 selects the layout; it is not trimmed, so a blank matches the
            // single-space case.
            String typeOfPassport = termStr[12];
            Bitmap bitmap = NativeUtils.getBitmap(byteWz);

            switch (typeOfPassport) {
                case " ":
                    IdCard idCard = new IdCard();
                    idCard.setId(idNum);
                    idCard.setName(name);
                    idCard.setAddress(addr);
                    idCard.setStartDate(startDate);
                    idCard.setEndDate(endDate);
                    idCard.setIssue(issued);
                    idCard.setBirthday(brithday);
                    idCard.setNation(nation);
                    idCard.setSex(sex);
                    idCard.setPhoto(bitmap);
                    return idCard;
                // Fills the same fields as the blank case plus passport number (characters 110 to
                // 118) and issue count (119 to 120), both untrimmed.
                case "J":
                    String passportNumber = termStr[9];
                    String issueCount = termStr[10];
                    IdCard idCard2 = new IdCard();
                    idCard2.setId(idNum);
                    idCard2.setName(name);
                    idCard2.setAddress(addr);
                    idCard2.setStartDate(startDate);
                    idCard2.setEndDate(endDate);
                    idCard2.setIssue(issued);
                    idCard2.setBirthday(brithday);
                    idCard2.setNation(nation);
                    idCard2.setSex(sex);
                    idCard2.setPhoto(bitmap);
                    idCard2.setPassportNum(passportNumber);
                    idCard2.setIssueCount(issueCount);
                    return idCard2;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
            }
        }
        return null;
    }

    /**
     * Order matters: clearing isRunning lets the loop finish its current pass and exit, queued
     * messages are then dropped so stale callbacks never reach the listener, then the device is
     * closed and both executors shut down. shutdown does not interrupt the loop thread, so a pass
     * already running may still post a message after this returns.
     */
    public void stopRead() {
        try {
            isRunning = false;
            handler.removeCallbacksAndMessages(null);
            if (usbHidDevice != null) {
                usbHidDevice.close(context);
            }
            if (es1 != null) {
                es1.shutdown();
            }
            if (es2 != null) {
                es2.shutdown();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private byte[] mergeArray(byte[] a, byte[] b) {
        byte[] arrayOfByte = new byte[a.length + b.length];
        System.arraycopy(a, 0, arrayOfByte, 0, a.length);
        System.arraycopy(b, 0, arrayOfByte, a.length, b.length);
        return arrayOfByte;
    }

    /**
     * Copies len bytes starting at off; throws if off plus len exceeds the source length, which
     * decodeIdCard's catch turns into a failure message.
     */
    private byte[] subBytes(byte[] bytes, int off, int len) {
        byte[] sub = new byte[len];
        System.arraycopy(bytes, off, sub, 0, len);
        return sub;
    }
}
