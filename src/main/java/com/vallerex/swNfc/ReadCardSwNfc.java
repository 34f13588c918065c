/*
 * Drives a card reader attached through a USB bridge and relays its reads to a TCP server over
 * Netty, reporting progress to a ReadCardListener. The constructor starts the USB service,
 * installs a parser for incoming 64-byte USB reports, starts a 10-second tick to the reader and
 * submits initStart to es1. initStart probes the server, opens the Netty channel, starts the
 * heartbeat on es2 and then posts readCard, whose loop on es3 activates a type B card every 200 ms
 * and asks zrgknfcsw for a DN code. Card exchanges go out through sendPacket and come back through
 * nfcHandle, which passes the reply to a waiting blockRead through result and countDownLatch. Read
 * outcomes arrive as messages on handler, whose callback resets the read state and calls the
 * listener, while stopRead clears sendHeart and isNextConnect so the loops end, then shuts down
 * the executors and the event loop.
 */
package com.vallerex.swNfc;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.vallerex.common.Constants_netty;
import com.vallerex.common.listener.ReadCardListener;
import com.vallerex.common.util.Codeutil;
import com.vallerex.common.util.DeviceIdUtils;
import com.vallerex.common.util.LogUtil;
import com.vallerex.netty.SessionCache;
import com.vallerex.netty.entry.Heartbeat;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.netty.entry.Info;
import com.vallerex.netty.longClientSw.LongClientInitializerSw;
import com.vallerex.zrgknfcsw;
import com.hgl.bskbridgeaidl.bskbridgeaidl;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ReadCardSwNfc {
    private Context context;
    /**
     * True from the moment the read loop starts an attempt until no DN code comes back, a
     * READ_SUCCESS or READ_FAIL message is handled, or the 15-pass timeout fires; volatile because
     * es3 sets it and the handler thread clears it.
     */
    private volatile boolean isReadingCard=false;
    /**
     * Values of Message.what for handler; arg1 carries a numeric status and obj carries either a
     * text or, for READ_SUCCESS, an IdCard.
     */
    private static final int READ_STATE = 1;
    private static final int READ_FAIL = 2;
    private static final int READ_SUCCESS = 3;
    /**
     * Counts 200 ms read-loop passes spent waiting on one attempt; at 15, roughly 3 s plus work
     * time, the attempt is abandoned.
     */
    private volatile long readingCount;
    private String serverIp;
    /**
     * Recreated by each blockRead and counted down once by every successful type B exchange reply,
     * whether it arrives through nfcHandle or through broadcastReceiver.
     */
    private CountDownLatch countDownLatch;
    private int serverPort;
    /**
     * Latest successful exchange reply with its status byte still at index 0; blockRead sets it to
     * null before sending.
     */
    private byte[] result;
    private SessionCache sessionCache;
    /**
     * future1, future2 and future3 guard resubmission: a task is submitted only when the previous
     * one is null or done, so repeated calls start at most one connect loop, heartbeat loop and
     * read loop.
     */
    private Future future1;
    private Future future2;
    /**
     * Loop condition of the heartbeat loop, the read loop and the tick thread; only stopRead
     * clears it.
     */
    private volatile boolean sendHeart = true;
    private Future future3;
    /**
     * Checked by initStart only after a failed attempt, so stopRead ends the retry loop at its
     * next failure.
     */
    private volatile boolean isNextConnect = true;
    /**
     * The event loop group and bootstrap are built once and reused by every reconnect; after
     * stopRead shuts the group down, later connects through b cannot succeed.
     */
    private EventLoopGroup group = new NioEventLoopGroup();
    private Bootstrap b = new Bootstrap();
    /**
     * Last non-null DN code from the read loop; the READ_SUCCESS branch reads it.
     */
    private byte[] lastDnCode;
    /**
     * temp11, temp12, temp13 and temp21 hold the data blocks sendInfo recorded for types 2 to 5;
     * sendTempData replays them and findCardErr clears them.
     */
    private byte[] temp11;
    private byte[] temp12;
    private byte[] temp13;
    private byte[] temp21;
    private bskbridgeaidl mBskbridgeaidl;
    private byte[] uid;
    private ReadCardListener readCardListener;
    /**
     * Runs on the Looper thread handler is bound to; every listener call passes 10005 as its first
     * argument.
     */
    private Handler.Callback callBack = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case READ_STATE:
                        readCardListener.onReadCardStateChanged(10005, msg.arg1, (String) msg.obj);
                        break;
                    case READ_FAIL:
                        // Clearing the flags before notifying lets the read loop on es3 start a
                        // new attempt on its next 200 ms pass.
                        readingCount = 0;
                        isReadingCard = false;
                        readCardListener.onReadCardFail(10005, msg.arg1, (String) msg.obj);
                        break;
                    case READ_SUCCESS:
                        isReadingCard = false;
                        readingCount = 0;
                        // The success branch also resets the read state, hands lastDnCode back to
                        // zrgknfcsw, and builds an Info from a one-byte zero array and the device
                        // serial number.
                        zrgknfcsw.setLastDnCode(lastDnCode);
                        Info info = new Info(new byte[1], getImei(context));
                        info.setCurrentDN(Codeutil.bytesToHexString(Codeutil.subBytes(lastDnCode, 0, 16)));
                        // uid is set through setUid and cleared by findCardErr; without one the
                        // listener receives an empty string.
                        if (uid != null) {
                            info.setCurrentUid(Codeutil.bytesToHexString(Codeutil.subBytes(uid, 1, 8)));
                        } else {
                            info.setCurrentUid("");
                        }
                        // msg.obj must be an IdCard for READ_SUCCESS; any other type throws
                        // ClassCastException, which the catch below prints, and the listener is
                        // not called.
                        readCardListener.onReadCardSuccess(10005, (IdCard) msg.obj, info);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false lets Handler go on to its own handleMessage, which does nothing for
            // a plain Handler.
            return false;
        }
    };
    /**
     * Handler(Callback) binds to the Looper of the thread that runs the constructor, so
     * construction must happen on a thread that has a Looper or it throws.
     */
    private Handler handler = new Handler(callBack);
    /**
     * Bound by initConn; publishes the AIDL interface into the static IpersonUtils.iPerson on
     * connect and sets both references to null on disconnect.
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public synchronized void onServiceConnected(ComponentName name,
                                                    IBinder service) {
            // asInterface returns null for a null binder, in which case nothing is published.
            mBskbridgeaidl = bskbridgeaidl.Stub.asInterface(service);
            if (null != mBskbridgeaidl) {
                IpersonUtils.iPerson = mBskbridgeaidl;
                Log.i("lbw","aidl连接成功");
            }
        }

        @Override
        public synchronized void onServiceDisconnected(ComponentName name) {
            mBskbridgeaidl = null;
            IpersonUtils.iPerson = mBskbridgeaidl;
            Log.i("lbw","aidl已销毁");
        }
    };

    /**
     * init() comes last because initStart runs on es1 and reads serverIp, serverPort, context,
     * sessionCache and the configured bootstrap, all of which must be assigned first.
     */
    public ReadCardSwNfc(Context context, String serverIp, int serverPort, String companyId, ReadCardListener readCardListener) {
        // Starts the usbBridge service; the receive hook and sendPacket both go through usbBridge
        // static methods.
        context.startService(new Intent(context, usbBridge.class));
        BridgeV2Init();
        androidTickTask();

        // Stored in a static field, so it is shared by every instance and the last constructor
        // call wins.
        Constants_netty.COMPANY_ID = companyId;
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        sessionCache = new SessionCache();
        this.context = context;
        this.readCardListener = readCardListener;

        // Every channel opened through b gets its pipeline from LongClientInitializerSw, which is
        // given this instance.
        b.group(group)
                .channel(NioSocketChannel.class)
                .handler(new LongClientInitializerSw(this));
        init();
    }

    public void setSaveLogFileFlag(boolean saveLogFileFlag){
        // Static flag, so it affects logging for every instance.
        LogUtil.saveFile = saveLogFileFlag;
    }

    /**
     * Called from the constructor, the read-loop timeout and the network receiver; while a connect
     * loop is still running on es1 the call does nothing, and once stopRead has shut es1 down it
     * only reports status 109.
     */
    private void init() {
        if (future1 == null || future1.isDone()) {
            if (es1 != null && !es1.isShutdown()) {
                future1 = es1.submit(new Runnable() {
                    @Override
                    public void run() {
                        initStart();
                    }
                });
            } else {
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败线程池异常"));
            }

        }
    }

    /**
     * A plain TCP probe with a 5 s timeout, closed in finally whatever happens; an unknown host, a
     * refusal or a timeout all give false.
     */
    private boolean connected() {
        boolean flag;
        Socket rscSocket = new Socket();
        try {
            rscSocket.connect(new InetSocketAddress(serverIp, serverPort), 5000);
            flag = rscSocket.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        } finally {
            try {
                rscSocket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return flag;
    }

    /**
     * Retries every 5 s, reporting status 109 on each failure; the first success reports 108 and
     * returns. A stopRead during the sleep takes effect when the sleep ends.
     */
    private void initStart() {
        while (true) {
            try {
                if (connected()) {
                    // The channel is opened before the heartbeat starts and before the read loop,
                    // so the first read already has a channel; an exception from sync() inside
                    // initConnect lands in the catch below and is retried.
                    initConnect();
                    startHeartThread();
                    regReceiver();

                    Log.i("lbw","===connect");
                    handler.sendMessage(handler.obtainMessage(READ_STATE, 108, 0, "初始化成功"));
                    // readCard only submits work to es3, so posting it to the handler thread does
                    // not run the read loop there.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            readCard();
                        }
                    });
                    return;
                } else {
                    handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                    SystemClock.sleep(5000);
                    if (!isNextConnect)
                        return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("lbw","===err:"+e.getMessage());
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                SystemClock.sleep(5000);
                if (!isNextConnect)
                    return;
            }
        }
    }

    /**
     * Every 10 s writes a Heartbeat carrying the device serial number to whatever channel
     * sessionCache holds at that moment, skipping when it is null; exceptions are swallowed so a
     * closed channel does not end the loop.
     */
    private void startHeartThread() {
        if (future2 == null || future2.isDone()) {
            if (es2 != null && !es2.isShutdown()) {
                future2 = es2.submit(new Runnable() {
                    @Override
                    public void run() {
                        while (sendHeart) {
                            try {
                                if (sessionCache.getChannel() != null) {
                                    sessionCache.getChannel().writeAndFlush(new Heartbeat(getImei(context)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SystemClock.sleep(10000);
                        }
                    }
                });
            }
        }
    }

    public void findCardErr() {
        // Clearing the replay buffers and uid keeps sendTempData from resending blocks and the
        // success message from reporting a uid left over from an earlier card.
        temp11 = null;
        temp12 = null;
        temp13 = null;
        temp21 = null;
        uid = null;
    }

    private void setUid(byte[] uid) {
        this.uid = uid;
    }

    public void test(byte[] uid){
        Log.i("lbw","netty test:"+Codeutil.bytesToHexString(uid));
    }

    /**
     * Sends cmd as a type B exchange and waits up to timeOut ms. The latch starts at cmdLen and
     * each successful reply counts it down once, so with cmdLen 1 the first reply ends the wait,
     * while with cmdLen 2 and only one reply the call waits the full timeout. The return value is
     * the latest reply, status byte first, or null if none came or the wait was interrupted.
     */
    public byte[] blockRead(byte[] cmd, int cmdLen, int timeOut) {
        Log.i("lbw","===write:"+Codeutil.bytesToHexString(cmd)+" count:"+cmdLen+" timeout:"+timeOut);
        try {
            result = null;
            countDownLatch = new CountDownLatch(cmdLen);
            // Each char's low 8 bits become one byte of padding, so the payload has one byte per
            // char returned by bytes2Chars.
            char[] buf=Codeutil.bytes2Chars(cmd);
            byte[] padding=new byte[buf.length];
            for (int i=0;i<buf.length;i++){
                byte b=(byte) (buf[i] & 0xFF);
                padding[i]=b;
            }
            nfcExchangeTypeB(padding);
            // Whether the wait ended by countdown or by timeout, the method goes on to return
            // whatever result holds.
            countDownLatch.await(timeOut, TimeUnit.MILLISECONDS);
            Log.i("lbw","===wread:"+Codeutil.bytesToHexString(result));
            return result;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One attempt at a time: a pass either starts a new attempt when isReadingCard is false or
     * counts toward the timeout when it is true, then sleeps 200 ms.
     */
    private void readCard() {
        if (future3 == null || future3.isDone()) {
            if (es3 != null && !es3.isShutdown()) {
                future3 = es3.submit(new Runnable() {
                    @Override
                    public void run() {
                        while (sendHeart) {
                            if (!isReadingCard) {
                                readingCount = 0;
                                isReadingCard = true;
                                try {
                                    // Activation is sent over USB before the DN code is requested;
                                    // its reply is only logged by nfcHandle.
                                    nfcActivateTypeB();
                                    byte[] dnCode = zrgknfcsw.getDnCode(ReadCardSwNfc.this, false);
                                    // A null code clears the flag so the next pass tries again; a
                                    // non-null code leaves isReadingCard true until a READ_SUCCESS
                                    // or READ_FAIL message or the timeout below.
                                    if (dnCode != null) {
                                        handler.sendMessage(handler.obtainMessage(READ_STATE, 111, 0, "读卡中"));
                                        lastDnCode = dnCode;
                                    } else {
                                        readingCount = 0;
                                        isReadingCard = false;
                                    }
                                } catch (Exception e) {
                                    // The READ_FAIL message makes the handler callback clear
                                    // isReadingCard, so a failed attempt still frees the loop.
                                    handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "未知错误"));
                                    e.printStackTrace();
                                }
                            }else {
                                readingCount++;
                                // On timeout the channel is closed and init() reconnects, so the
                                // next attempt starts on a fresh connection; if a connect loop is
                                // still running on es1, init() does nothing.
                                if (readingCount >= 15) {
                                    readingCount = 0;
                                    isReadingCard = false;
                                    if (sessionCache.getChannel() != null) {
                                        sessionCache.getChannel().close();
                                    }
                                    handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "解码超时"));

                                    Log.i("lbw","netty local timeout");
                                    try {
                                        init();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            SystemClock.sleep(200);
                        }
                    }
                });
            } else {
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败线程池异常"));
            }
        }
    }

    private void initConnect() throws InterruptedException {
        // An active channel is reused; sync() blocks until the connect finishes and rethrows its
        // failure. The first Heartbeat goes out before the channel is cached, so the server sees
        // the device serial number first.
        if (sessionCache.getChannel() == null || !sessionCache.getChannel().isActive()) {
            Channel channel = b.connect(serverIp, serverPort).sync().channel();
            channel.writeAndFlush(new Heartbeat(getImei(context)));
            sessionCache.addChannel(channel);
        }
    }

    /**
     * Each teardown step sits in its own try so one failing step does not skip the rest.
     * shutdown() does not interrupt tasks: the heartbeat and read loops exit at their next
     * sendHeart check, up to 10 s later for the heartbeat.
     */
    public void stopRead() {
        try {
            sessionCache.clearChannel();
            sendHeart = false;
            isNextConnect = false;
            try {
                // unregisterReceiver and unbindService throw if the receiver or connection was
                // never registered or bound; those exceptions are caught and printed.
                context.unregisterReceiver(broadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                context.unbindService(conn);
            } catch (Exception e) {
                e.printStackTrace();
            }
            unRegReceiver();

            if (es1 != null)
                es1.shutdown();
            if (es2 != null)
                es2.shutdown();
            if (es3 != null)
                es3.shutdown();
            group.shutdownGracefully();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From API 21 bindService rejects implicit intents, so the target package is set on any SDK
     * above 19. The bind result is only logged.
     */
    private void initConn(Context context) {
        try {
            Intent intent = new Intent("android.intent.action.BskService");
            if (Build.VERSION.SDK_INT > 19) {
                intent.setPackage("com.hgl.bskbridge");
            }
            boolean v = context.bindService(intent, conn,
                    Context.BIND_AUTO_CREATE);
            Log.e("zsd","v="+v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Six actions are registered, but broadcastReceiver handles only the type B activate and type
     * B exchange replies.
     */
    private void broadcastReg(Context context) {
        //广播接收过滤器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.hgl.bskbridge.brocast.NfcRead");//高频读卡广播
        intentFilter.addAction("com.hgl.bskbridge.brocast.NfcWrite");//高频写卡广播
        intentFilter.addAction("com.hgl.bskbridge.brocast.NfcActivateTypeA");//激活A卡广播
        intentFilter.addAction("com.hgl.bskbridge.brocast.NfcActivateTypeB");//激活B卡广播
        intentFilter.addAction("com.hgl.bskbridge.brocast.NfcChangeTypeA");//高频A卡数据交换
        intentFilter.addAction("com.hgl.bskbridge.brocast.NfcChangeTypeB");//高频B卡数据交换
        context.registerReceiver(broadcastReceiver, intentFilter);//注册广播通道
    }

    /**
     * Replies arrive as char arrays whose first element is a status code, with 0 meaning success;
     * empty or missing arrays are ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            //接收广播
            String action = arg1.getAction();
            /*
             * 激活B卡广播返回
             */
            if (action.equals("com.hgl.bskbridge.brocast.NfcActivateTypeB")) {
                char[] szRecvBuf = arg1
                        .getCharArrayExtra("com.hgl.bskbridge.brocast.NfcActivateTypeB");
                if (szRecvBuf == null || szRecvBuf.length == 0) {
                    return;
                }
                // Activation reply layout: [0] status, [1] card type code from 1 to 10, [2] id
                // length, id from [3]. The bound check keeps the id inside the array; for example
                // a length of 7 with [2] equal to 4 passes, since 4 <= 7 - 3.
                if (szRecvBuf[0] == 0 && szRecvBuf.length >= 3 && szRecvBuf[2] <= szRecvBuf.length - 3) {
                    Log.i("lbw","激活B卡:激活成功"
                            + MyUtils.toHexString(szRecvBuf, 3, szRecvBuf[2]));
                    if (szRecvBuf[1] == 1) {
                        Log.i("lbw","激活B卡:卡类型 : MIFARE_ULTRALIGHT");
                    } else if (szRecvBuf[1] == 2) {
                        Log.i("lbw","激活B卡:卡类型 : MIFARE_CLASSIC_1K");
                    } else if (szRecvBuf[1] == 3) {
                        Log.i("lbw","激活B卡:卡类型 : MIFARE_CLASSIC_4K");
                    } else if (szRecvBuf[1] == 4) {
                        Log.i("lbw","激活B卡:卡类型 : MIFARE_DESFIRE");
                    } else if (szRecvBuf[1] == 5) {
                        Log.i("lbw","激活B卡:卡类型 : TYPEA_LAYER3");
                    } else if (szRecvBuf[1] == 6) {
                        Log.i("lbw","激活B卡:卡类型 : TYPEA_LAYER4");
                    } else if (szRecvBuf[1] == 7) {
                        Log.i("lbw","激活B卡:卡类型 : TYPEB_LAYER3");
                    } else if (szRecvBuf[1] == 8) {
                        Log.i("lbw","激活B卡:卡类型 : TYPEB_LAYER4");
                    } else if (szRecvBuf[1] == 9) {
                        Log.i("lbw","激活B卡:卡类型 : ISO15693");
                    } else if (szRecvBuf[1] == 10) {
                        Log.i("lbw","激活B卡:卡类型 : ISO18000p3m3");
                    } else {
                        Log.i("lbw","激活B卡:卡类型 : UNKNOWN");
                    }
                } else {
                    Log.i("lbw","激活B卡:激活失败");
                }
            } else if (action.equals("com.hgl.bskbridge.brocast.NfcChangeTypeB")) {
                /*
                 * 高频B卡交换广播返回
                 */
                char[] szRecvBuf = arg1
                        .getCharArrayExtra("com.hgl.bskbridge.brocast.NfcChangeTypeB");
                if (szRecvBuf == null || szRecvBuf.length == 0) {
                    return;
                }
                if (szRecvBuf[0] == 0) {
                    // Before the first blockRead there is no latch, so a success is only logged;
                    // afterwards the whole array, status included, becomes result.
                    if (countDownLatch != null){
                        result = Codeutil.chars2Bytes(szRecvBuf);
                        countDownLatch.countDown();
                    }
                    Log.i("lbw","B卡数据交换:B卡数据交换成功:"
                            + MyUtils.toHexString(szRecvBuf, 1, szRecvBuf.length - 1));
                    MyUtils.toHexString(szRecvBuf, 1, szRecvBuf.length - 1);
                } else if (szRecvBuf[0] == 1) {
                    Log.i("lbw","B卡数据交换:激活失败.");
                } else if (szRecvBuf[0] == 2) {
                    Log.i("lbw","B卡数据交换:数据交换失败.");
                } else if (szRecvBuf[0] == 3) {
                    Log.i("lbw","B卡数据交换:key认证失败.");
                } else if (szRecvBuf[0] == 4) {
                    Log.i("lbw","B卡数据交换:读取扇区失败.");
                } else if (szRecvBuf[0] == 5) {
                    Log.i("lbw","B卡数据交换:写入扇区失败.");
                } else {
                    Log.i("lbw","B卡数据交换:其他错误.");
                }
            }
        }
    };



    public Handler getHandler() {
        return handler;
    }

    /**
     * Nothing is sent or recorded when sessionCache has no channel. Types 2 to 5 also store temp
     * in their slot, while any other type, such as the 0 that sendTempData passes, only sends.
     */
    private void sendInfo(Info info, byte[] temp, int type) {
        if (sessionCache.getChannel() != null) {
            if (info != null) {
                // The caller's Info is reused and its data overwritten for each block, so
                // consecutive writes carry the same object.
                info.setData(temp);
                sessionCache.getChannel().writeAndFlush(info);
            } else {
                sessionCache.getChannel().writeAndFlush(new Info(temp, getImei(context)));
            }
            switch (type) {
                case 2:
                    temp11 = temp;
                    break;
                case 3:
                    temp12 = temp;
                    break;
                case 4:
                    temp13 = temp;
                    break;
                case 5:
                    temp21 = temp;
                    break;
            }
            Log.i("lbw","===netty send:" + type);
        }else {
            Log.i("lbw","===netty send: channel null");
        }
    }

    private String getImei(Context context) {
        return DeviceIdUtils.getSerialNumber(context);
    }

    private int sendTempData(Info info) {
        // Replays only when temp11, temp12 and temp13 are all present, with temp21 optional,
        // pausing 30 ms before each write. Type 0 keeps the replay from overwriting the slots. It
        // returns 1 even when there is no channel, because sendInfo then only logs; it returns 0
        // when a block is missing.
        if (temp11 != null && temp12 != null && temp13 != null) {
            SystemClock.sleep(30);
            sendInfo(info, temp11, 0);
            SystemClock.sleep(30);
            sendInfo(info, temp12, 0);
            SystemClock.sleep(30);
            sendInfo(info, temp13, 0);
            if (temp21 != null) {
                SystemClock.sleep(30);
                sendInfo(info, temp21, 0);
            }
        } else {
            Log.i("lbw","netty no sendTempData");
            return 0;
        }
        return 1;
    }

    //CH编号，用于区分硬件通道发送数据还是中心模型通道发送数据
    private final String TAG = "BSK_BridgeV2";
    /**
     * Bit flags for the output path; channel starts as usbCh, and sendPacket writes to USB only
     * while that bit is set.
     */
    private final int usbCh = 1;
    private final int serialCh = 2;
    /**
     * Largest frame length field accepted; the cache has 64 spare bytes beyond it.
     */
    private final int usbCacheMaxSize = 1024;
    private int channel = usbCh;
    private byte[] usbCache = new byte[usbCacheMaxSize+64];
    /**
     * Stage 0 waits for a report starting with the frame head; stage 1 appends continuation
     * reports until usbPacketLen bytes are collected.
     */
    private int usbRecvStage = 0; //0,frame head,1,data
    /**
     * The frame length field plus 2 CRC bytes, counted from the length field, which is where
     * usbCache starts.
     */
    private int usbPacketLen = 0;
    private int usbDataIndex = 0;

    /**
     * Field initializers run before the constructor body whatever their position, so these
     * executors exist when the constructor calls init().
     */
    private ExecutorService es1 = Executors.newSingleThreadExecutor();
    private ExecutorService es2 = Executors.newSingleThreadExecutor();
    private ExecutorService es3 = Executors.newSingleThreadExecutor();
    /**
     * 初始化Bridgev2
     */
    private void BridgeV2Init() {
        Log.d(TAG, "bridge v2 init.");
        usbBridge.setHook(new usbBridge.usbRecvTask() {
            @Override
            public void getData(byte[] data) {
                // Only 64-byte reports are parsed; others are dumped to the log and dropped
                // without changing the stage.
                if (data.length != 64){
                    Log.e(TAG, "data lenght err!");
                    for (int j =0 ; j < data.length; j++){
                        Log.d(TAG, "packet["+j+"] = " + data[j]);
                    }
                    return;
                }
                switch (usbRecvStage){
                    case 0://接收数据头
                        if (data[0] == (byte)'B' && data[1] == (byte)'S' && data[2] == (byte)'K'){
                            // 16-bit little-endian frame length; for example data[3] = 0x64 and
                            // data[4] = 0 give 100. It counts the two length bytes, cmd, subcmd
                            // and the data.
                            int len = ((int)(data[3])&0xff) | ((int)(data[4])&0xff) << 8;
                            // Out-of-range lengths drop the report and leave the stage at 0. The
                            // minimum of 4 is an empty payload; the maximum of 1024 keeps the 1026
                            // collected bytes within the 1088-byte cache.
                            if (len > usbCacheMaxSize){
                                Log.e(TAG, "recv len(" + len + ") greater than " + usbCacheMaxSize);
                                break;
                            }
                            if (len < 4/*len + cmd + subcmd*/){
                                Log.e(TAG, "recv len(" + len + ") less than 4");
                                break;
                            }
                            usbPacketLen = (((int)(data[3])&0xff) | ((int)(data[4])&0xff) << 8) + 2/*crc len*/;
                            usbDataIndex = 0;
                            //如果收到的数据超出采集的包,暂挂其数据
                            if (usbPacketLen <= data.length - 3/*head len*/){
                                Log.d(TAG, "get a packet. ");
                                // All 61 bytes are copied; any past usbPacketLen are ignored by
                                // handlePacket.
                                for (int i = 0 ; i < data.length - 3; i++){
                                    usbCache[i] = data[i+3];
                                }
                                handlePacket(usbCh, usbCache, usbPacketLen);
                            }else{
                                for (int i = 0 ; i < data.length - 3; i++){
                                    usbCache[usbDataIndex+i] = data[i+3];
                                }
                                usbDataIndex += (data.length - 3);
                                usbRecvStage = 1;
                            }
                        }else{
                            Log.e(TAG, "packet head data err!");
                            for (int j =0 ; j < data.length; j++){
                                Log.d(TAG, "packet["+j+"] = " + data[j]);
                            }
                        }
                        break;
                    case 1://接收数据组成包
                        //如果收到的数据能组成一个包
                        if (usbPacketLen - usbDataIndex <= data.length){
                            for (int i = 0 ; i < (usbPacketLen - usbDataIndex); i++){
                                usbCache[usbDataIndex+i] = data[i];
                            }

                            handlePacket(usbCh, usbCache, usbPacketLen);
                            usbRecvStage = 0;
                        }else{
                            // More than a full report is still missing, so all 64 bytes are
                            // appended and the stage stays 1.
                            for (int i = 0 ; i < data.length; i++){
                                usbCache[usbDataIndex+i] = data[i];
                            }
                            usbDataIndex += data.length;
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void disConnected() {
                Log.e(TAG, "usb bridge disConnected/detached");
            }

            @Override
            public void connected() {
                Log.i(TAG, "usb bridge connected/attached.");
            }
        });
    }

    //处理收到的数据包
    private void handlePacket(int ch, byte[] buffer, int len){
        // The buffer starts at the length field: [0..1] length, [2] cmd, [3] subcmd, then the data
        // and a 2-byte CRC. The data length is len - 6; for example a length field of 7 gives len
        // 9 and 3 data bytes. Frames that fail crc16_check are logged and dropped.
        CRC16 crc = new CRC16();
        byte[] pkt_data = null;
        if (crc.crc16_check(buffer, len)){
            pkt_data = new byte[len-2/*head's len*/-2/* command */-2/*crc*/];
            for (int i =0 ; i < pkt_data.length; i++){
                pkt_data[i] = buffer[i+4];
            }
            __handlePacket(ch, buffer[2], buffer[3], pkt_data);
        }else{
            Log.e(TAG, "crc err!");
            return;
        }
    }

    private void __handlePacket(int ch, byte org, byte extend, byte[] data){
        Log.d(TAG, "ch : "+ch+", cmd : "+org+", subCmd : "+extend+", data len : " + data.length);
        // Only command 6, the NFC command that sendPacket uses, is dispatched; every other command
        // is only logged.
        if (org == 6){
            nfcHandle(extend, data);
        }
    }

    private final byte nfc_cmd = 6;

    /**
     * NFC subcommand codes shared by requests and replies; activate type B is 0x07 and exchange
     * type B is 0x08.
     */
    private final byte nfcStart = 0x01;  //Start
    private final byte nfcActavitateA = 0x02;  //ActavitateTypeA
    private final byte nfcActavitateB = 0x07;  //ActavitateTypeB
    private final byte nfcExchangeA   = 0x03;  //ExchangeTypeA
    private final byte nfcExchangeB   = 0x08;  //ExchangeTypeB
    /** Handles NFC sub-command replies received from the USB bridge. **/
    void nfcHandle(byte cmd, byte[] data) {
        // Each byte is widened to an unsigned char from 0 to 255, so the checks match the
        // broadcast path; for example byte 0xFF becomes char 255, not -1.
        int len = data.length;
        char[] ch_buffer = new char[len];
        switch (cmd) {
            case nfcStart:
                for (int i = 0; i < data.length; i++) {
                    ch_buffer[i] = (char) (data[i] & 0xFF);
                }
                Log.d(TAG,"cardNum : " +toHexString(ch_buffer, 0, ch_buffer.length));
                break;
            case nfcActavitateA:
                break;
            case nfcActavitateB:
            {
                for (int i = 0; i < data.length; i++) {
                    ch_buffer[i] = (char) (data[i] & 0xFF);
                }
                // Same activation reply layout and bound check as the broadcast receiver.
                if (ch_buffer.length >= 3 && ch_buffer[0] == 0 && ch_buffer[2] <= ch_buffer.length - 3) {
                    Log.i("lbw","激活B卡:激活成功" + MyUtils.toHexString(ch_buffer, 3, ch_buffer[2]));
                    if (ch_buffer[1] == 1) {
                        Log.i("lbw","激活B卡:卡类型 : MIFARE_ULTRALIGHT");
                    } else if (ch_buffer[1] == 2) {
                        Log.i("lbw","激活B卡:卡类型 : MIFARE_CLASSIC_1K");
                    } else if (ch_buffer[1] == 3) {
                        Log.i("lbw","激活B卡:卡类型 : MIFARE_CLASSIC_4K");
                    } else if (ch_buffer[1] == 4) {
                        Log.i("lbw","激活B卡:卡类型 : MIFARE_DESFIRE");
                    } else if (ch_buffer[1] == 5) {
                        Log.i("lbw","激活B卡:卡类型 : TYPEA_LAYER3");
                    } else if (ch_buffer[1] == 6) {
                        Log.i("lbw","激活B卡:卡类型 : TYPEA_LAYER4");
                    } else if (ch_buffer[1] == 7) {
                        Log.i("lbw","激活B卡:卡类型 : TYPEB_LAYER3");
                    } else if (ch_buffer[1] == 8) {
                        Log.i("lbw","激活B卡:卡类型 : TYPEB_LAYER4");
                    } else if (ch_buffer[1] == 9) {
                        Log.i("lbw","激活B卡:卡类型 : ISO15693");
                    } else if (ch_buffer[1] == 10) {
                        Log.i("lbw","激活B卡:卡类型 : ISO18000p3m3");
                    } else {
                        Log.i("lbw","激活B卡:卡类型 : UNKNOWN");
                    }
                } else {
                    Log.i("lbw","激活B卡:激活失败");
                }
            }
            break;
            case nfcExchangeA:
                break;
            case nfcExchangeB:
                Log.d(TAG, "exb len : " + data.length);
                for (int i = 0; i < data.length; i++) {
                    ch_buffer[i] = (char) (data[i] & 0xFF);
                }
                // An empty payload leaves nothing to check, so it is skipped.
                if (data.length != 0){
                    if (ch_buffer[0] == 0) {
                        // result keeps the status byte at index 0, so blockRead callers receive it
                        // in front of the card's response.
                        if (countDownLatch != null){
                            result = Codeutil.chars2Bytes(ch_buffer);
                            countDownLatch.countDown();
                        }
                        Log.i("lbw","B卡数据交换:B卡数据交换成功:"
                                + MyUtils.toHexString(ch_buffer, 1, ch_buffer.length - 1));
                        MyUtils.toHexString(ch_buffer, 1, ch_buffer.length - 1);
                    } else if (ch_buffer[0] == 1) {
                        Log.i("lbw","B卡数据交换:激活失败.");
                    } else if (ch_buffer[0] == 2) {
                        Log.i("lbw","B卡数据交换:数据交换失败.");
                    } else if (ch_buffer[0] == 3) {
                        Log.i("lbw","B卡数据交换:key认证失败.");
                    } else if (ch_buffer[0] == 4) {
                        Log.i("lbw","B卡数据交换:读取扇区失败.");
                    } else if (ch_buffer[0] == 5) {
                        Log.i("lbw","B卡数据交换:写入扇区失败.");
                    } else {
                        Log.i("lbw","B卡数据交换:其他错误.");
                    }
                }
                break;
            default:
                return;
        }
    }

    private static String toHexString(char[] buf, int start, int len) {
        // Writes two hex digits per char from start for len chars and upper-cases them with a
        // fixed locale, so the output does not depend on the device locale.
        StringBuffer sb = new StringBuffer("");
        for (int k = start; k < start + len && k <= buf.length; k++) {
            sb.append(String.format("%02x", (int)buf[k]));
        }
        return sb.toString().toUpperCase(Locale.CHINA);
    }

    public void androidTickTask(){
        // A plain Thread rather than one of the executors, so stopRead's shutdowns do not affect
        // it; it ends at its next sendHeart check, up to 10 s later, and an interrupt is only
        // printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while(sendHeart){
                    sendTick();
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {   e.printStackTrace(); }
                }
            }
        }).start();
    }

    public void sendTick(){
        // Tick frame: command 7, subcommand 1, no payload.
        byte[] test_data = new byte[0];
        Log.d(TAG, "send tick");
        sendPacket((byte) 7, (byte) 1, test_data);
    }
    // -----------------------------------------------------------------------
    public int sendPacket(byte org, byte extend, byte[] data){
        // Frame layout: 'B' 'S' 'K', length low and high, cmd, subcmd, data, CRC low and high, so
        // the size is data.length + 9; an empty payload gives 9 bytes.
        byte[] pdata = new byte[3/*frame head*/+ data.length/*content*/+2/*len*/+2/*cmd+subcmd*/+2/*crc*/];
        byte[] crcdata = new byte[4/*len cmd+subcmd*/+ data.length/*content*/];

        CRC16 crc = new CRC16();
        int crc_v;
        pdata[0] = 'B';
        pdata[1] = 'S';
        pdata[2] = 'K';
        // The length value counts its own two bytes, cmd and subcmd plus the data, so an empty
        // payload gives 4, stored low byte first.
        pdata[3] = (byte)(2 + data.length + 2);
        pdata[4] = (byte)((2 + data.length + 2) >> 8);

        crcdata[0] = pdata[3];
        crcdata[1] = pdata[4];
        pdata[5] = org;//cmd
        pdata[6] = extend;//sub cmd
        crcdata[2] = pdata[5];
        crcdata[3] = pdata[6];
        for (int i =0 ; i < data.length; i++){
            pdata[7+i] = data[i];
            crcdata[i+4] = data[i];
        }
        // The CRC covers the length field, cmd, subcmd and data, but not the "BSK" head.
        crc_v = crc.crc16_cal(crcdata, crcdata.length);
        Log.d(TAG, "send packet.");
        // The CRC sits right after the data at index data.length + 7, low byte first.
        pdata[3+2+data.length+2] = (byte)(crc_v & 0xff);
        pdata[3+2+data.length+3] = (byte)((crc_v >> 8) & 0xff);
        /***CH作为同样数据需判断是否打开
        * 避免在类外使用此sendPacket函数时通道未开启情况下发送.
        */
        if ((channel & usbCh) != 0){
            // The frame goes out only over USB, and the method returns 0 whether or not anything
            // was sent.
            usbBridge.sendData(pdata);
        }
        return 0;
    }

    /**
     * description: 激活B卡片.
     */
    public void nfcActivateTypeB(){
        // The reply comes back through nfcHandle's activate type B case and is only logged.
        byte[] data = new byte[0];
        sendPacket(nfc_cmd, nfcActavitateB, data);
    }
    /**
     * description: 交换B卡片
     * @param buf 发送给卡片的数据.
     */
    public void nfcExchangeTypeB(byte[] buf){
        // The reply comes back through nfcHandle's exchange type B case, which fills result for
        // blockRead.
        sendPacket(nfc_cmd,nfcExchangeB,buf);
    }

//-------------------------------------------------------------------------------------


    private NetWorkChangeReceiver netWorkChangeReceiver;

    private void regReceiver() {
        try {
            // initStart calls this after every successful connect; the null check keeps reconnects
            // from registering a second receiver.
            if (context != null && netWorkChangeReceiver == null) {
                netWorkChangeReceiver = new NetWorkChangeReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(netWorkChangeReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unRegReceiver() {
        try {
            // The field is not cleared afterwards, so a later regReceiver call will not register
            // again.
            if (netWorkChangeReceiver != null && context != null) {
                context.unregisterReceiver(netWorkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When a network becomes connected and available, closes the current channel and calls init()
     * to rebuild the connection; disconnections are only logged. init() does nothing while a
     * connect loop is still running.
     */
    public class NetWorkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    //获取当前的网络连接信息
                    NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (null != networkInfo) {
                        //网络连上后重新建立连接
                        if (android.net.NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                            try {
                                if (sessionCache.getChannel() != null) {
                                    sessionCache.getChannel().close();
                                }
                                init();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.i("TAG", "run-> 当前网络 " + getConnectionType(networkInfo.getType()) + "连上");
                        } else {
                            Log.i("TAG", "run-> 当前网络 " + getConnectionType(networkInfo.getType()) + "断开");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private String getConnectionType(int type) {
            // Maps the network type to a log label; any type other than mobile, Wi-Fi or Ethernet
            // gets a generic label.
            String connType = "";
            if (type == ConnectivityManager.TYPE_MOBILE) {
                connType = "移动网络";
            } else if (type == ConnectivityManager.TYPE_WIFI) {
                connType = "WIFI网络";
            } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                connType = "以太网网络";
            } else {
                connType = "网络异常";
            }
            return connType;
        }
    }

}
