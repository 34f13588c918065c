/*
 * Connects Android NFC tag intents to a remote server over a Netty TCP channel and reports every
 * outcome to a ReadCardListener through a Handler. The constructor configures the Netty bootstrap
 * and calls init. init runs on the es1 thread: it probes the server with a plain socket, opens the
 * channel, starts the es2 heartbeat loop and registers a connectivity receiver. readCard runs on
 * es3. It connects NfcB tags, exchanges data with them through zrgknfc and sends the result as an
 * Info over the channel held in the shared SessionCache; tags without NfcB are reported as IC
 * cards by their ID when isIcCard is set. stopRead stops heartbeats and reconnect retries, drops
 * the channel and listener, and shuts down the executors and the event loop.
 */
package com.vallerex.nfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcB;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.vallerex.common.Constants_netty;
import com.vallerex.common.listener.ReadCardListener;
import com.vallerex.common.util.CodeUtil;
import com.vallerex.common.util.DeviceIdUtil;
import com.vallerex.common.util.LogUtil;
import com.vallerex.netty.SessionCache;
import com.vallerex.netty.entry.Heartbeat;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.netty.entry.Info;
import com.vallerex.netty.longClientNfc.LongClientInitializerNfc;
import com.lorrerex.zrgknfc;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ReadCardApiNfc {
    /**
     * Handler message kinds: READ_STATE carries status updates, READ_FAIL carries failures and
     * READ_SUCCESS carries card results; in the last two, arg2 0 marks the ID-card path and 1 the
     * IC-card path.
     */
    private static final int READ_SUCCESS = 3;
    private static final int READ_STATE = 1;
    private static final int READ_FAIL = 2;
    private final int serverPort;
    private final String serverIp;
    public Context mCtx;
    private NetWorkChangeReceiver netWorkChangeReceiver;
    private Context receiverCtx;
    /**
     * Read by the es2 heartbeat loop and cleared by stopRead on another thread; volatile so the
     * loop sees the change at its next check.
     */
    private volatile boolean sendHeart = true;
    /**
     * Checked by initStart after each failed attempt; once stopRead sets it false, the es1 retry
     * loop returns instead of sleeping and trying again.
     */
    private volatile boolean isNextConnect = true;
    public SessionCache sessionCache;
    /**
     * When true, a tag without NfcB is reported as an IC card using its hex tag ID instead of
     * failing.
     */
    private boolean isIcCard;
    private final LongClientInitializerNfc longClientInitializer;
    /**
     * Three single-thread executors: es1 runs connection setup, es2 the heartbeat loop and es3
     * card reads. The matching futures let a new submission be skipped while the previous task on
     * that executor is still running.
     */
    private final ExecutorService es1;
    private final ExecutorService es2;
    private final ExecutorService es3;
    private Future future1, future2, future3;

    //循环读卡 标识
    private boolean mbLoopRead = true;
    //最近读卡结果
    public String strLastData = "";

    /**
     * Last NfcB handle, set by readCard and reused by loopRead so it can reconnect to the same
     * tag.
     */
    private NfcB nfcBTag = null;

    public Bitmap bmp = null;
    /**
     * Hex string of the most recent tag exchange, overwritten by both readCard and loopRead.
     */
    private String strExeResult = "";
    private boolean bWorking;
    private ReadCardListener readCardListener;
    /**
     * One bootstrap and event loop group serve every reconnect; the group is shut down only in
     * stopRead, so no channel can be opened after that.
     */
    private final Bootstrap bootstrap = new Bootstrap();
    private final NioEventLoopGroup eventLoopGroup = new NioEventLoopGroup();


    /**
     * Sets the class-level Constants_netty.COMPANY_ID, so the company id of the most recently
     * constructed instance applies everywhere. The constructor ends by starting the first
     * connection attempt on es1.
     */
    public ReadCardApiNfc(Context context, String serverIp, int serverPort, String companyId, ReadCardListener listener) {
        LogUtil.setLogName("nfc");

        es1 = Executors.newSingleThreadExecutor();
        es2 = Executors.newSingleThreadExecutor();
        es3 = Executors.newSingleThreadExecutor();

        this.mCtx = context;
        this.readCardListener = listener;
        // The setting jt.reader.server, where given, points the reader at another decoding server.
        this.serverIp = System.getProperty("jt.reader.server", serverIp);
        this.serverPort = serverPort;
        Constants_netty.COMPANY_ID = companyId;
        sessionCache = new SessionCache();

        // Built before the bootstrap is configured because it is installed as the handler of every
        // channel the bootstrap opens; it also receives this instance.
        longClientInitializer = new LongClientInitializerNfc(this);

        bootstrap.group(eventLoopGroup)
                .channel(NioSocketChannel.class).handler(longClientInitializer);

        //首次调用 初始化
        init();
    }

    /**
     * Submits initStart only when no earlier attempt is pending or running, so repeated calls from
     * the heartbeat, send and the network receiver never stack up connection loops. If es1 has
     * been shut down, it posts state 109 instead.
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
     * Built in a field initializer with no Looper argument, so it binds to the Looper of the
     * thread that constructs this object, and listener callbacks run there. The try/catch turns a
     * null listener after stopRead, or a failed cast, into a printed stack trace.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case READ_SUCCESS:
                        // ID-card success expects an Info in the data bundle under "Message"; only
                        // a FIFTH data type carrying an IdCard with a non-null id reaches the
                        // listener, and anything else is dropped silently.
                        if (msg.arg2 == 0) {
                            Info message = (Info) msg.getData().getSerializable("Message");
                            if (message != null && message.getDataType().equals(Info.DATATYPE.FIFTH)) {
                                IdCard idCard = message.getIdCard();
                                if (idCard != null && idCard.getId() != null) {
                                    readCardListener.onReadIDCardSuccess(10003, idCard, message);

                                }
                            }
                        } else {
                            // IC-card success carries the hex tag ID in obj, as posted by
                            // readCard.
                            String strCardNo = (String) msg.obj;
                            readCardListener.onReadICCardSuccess(10002, strCardNo);
                        }
                        break;
                    case READ_FAIL:
                        // arg1 holds the error code and obj the message text; arg2 picks which
                        // listener callback receives them.
                        if (msg.arg2 == 0) {
                            readCardListener.onReadIDCardFail(10002, msg.arg1, (String) msg.obj);
                        } else {
                            readCardListener.onReadICCardFail(10002, msg.arg1, (String) msg.obj);
                        }
                        break;
                    case READ_STATE:
                        readCardListener.onReadCardStateChanged(10003, msg.arg1, (String) msg.obj);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });

    /**
     * Opens a throwaway TCP connection with a 5000 ms timeout only to test reachability, then
     * closes it either way. Any exception yields false. Used before each connect and on each
     * heartbeat tick.
     */
    private boolean connected() {
        boolean isConnected = false;
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(serverIp, serverPort), 5000);
            isConnected = socket.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isConnected;
    }

    /**
     * Retries every 5 s on the es1 thread in a loop, until a probe succeeds or stopRead
     * clears isNextConnect. On success, the channel must exist before the heartbeat starts using
     * it.
     */
    private void initStart() {
        // Only a failed attempt with isNextConnect still true loops again; success, and failure
        // after stopRead, both reach the return and end the es1 task.
        while (true) {
        try {
            if (connected()) {
                // connectServer must succeed before the heartbeat starts, since the heartbeat
                // writes to the stored channel. A connect failure thrown from sync lands in the
                // catch below and is retried after 5 s.
                connectServer();
                startHeartThread();
                regReceiver();
                handler.sendMessage(handler.obtainMessage(READ_STATE, 108, 0, "初始化成功"));
                LogUtil.logToFile(0, "<Server NewConnected,Start..>");
            } else {
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                SystemClock.sleep(5000);
                // Re-checked after the 5 s sleep, so a stopRead during the wait ends the loop.
                if (isNextConnect) {
                    continue;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("lbw", "===err:" + e.getMessage());
            handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
            SystemClock.sleep(5000);
            if (isNextConnect) {
                continue;
            }
        }
        return;
        }
    }

    /**
     * Sends a heartbeat every 10 s. When the probe fails it calls init, which does nothing while
     * an es1 attempt is still running. Because future2 stays running, later calls from initStart
     * start no second loop, and once sendHeart is false the loop ends for good.
     */
    private void startHeartThread() {
        if (future2 == null || future2.isDone()) {
            if (es2 != null && !es2.isShutdown()) {
                future2 = es2.submit(new Runnable() {
                    @Override
                    public void run() {
                        while (sendHeart) {
                            try {
                                if (!connected()) {
                                    init();
                                } else {
                                    if (sessionCache.getChannel() != null) {
                                        // Each heartbeat carries the device serial number from
                                        // DeviceIdUtil.
                                        sessionCache.getChannel().writeAndFlush(new Heartbeat(DeviceIdUtil.getSerialNumber(mCtx)));
                                    }
                                }
                                SystemClock.sleep(10000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Flags are cleared first so running loops exit at their next check. Pending handler messages
     * are removed before the listener is nulled. ExecutorService.shutdown does not interrupt
     * running tasks, so the heartbeat loop can stay asleep for up to 10 s before it sees
     * sendHeart.
     */
    public void stopRead() {
        try {
            //停止发送心跳
            sendHeart = false;
            //不让 初始化失败 再触发init 防止死循环
            isNextConnect = false;
            //清空通道
            sessionCache.clearChannel();
            //清空消息队列
            handler.removeCallbacksAndMessages(null);
            //清空接口引用
            readCardListener = null;
            //注销网络监听
            unRegReceiver();
            //停止所有线程
            if (es1 != null) {
                es1.shutdown();
            }
            if (es2 != null) {
                es2.shutdown();
            }
            if (es3 != null) {
                es3.shutdown();
            }
            eventLoopGroup.shutdownGracefully();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a new channel only when none is stored or the stored one is inactive. sync blocks es1
     * until the connect completes and rethrows its failure. A heartbeat goes out at once, and only
     * then is the channel added to the SessionCache.
     */
    private void connectServer() throws Exception {
        Log.i("lbw", "====send " + (sessionCache.getChannel() == null) + "==" + (sessionCache.getChannel() == null || !sessionCache.getChannel().isActive()));
        if (sessionCache.getChannel() == null || !sessionCache.getChannel().isActive()) {
            if (sessionCache.getChannel() != null) {
                Log.i("lbw", "=== 销毁前状态sessionCache initConnect:" + sessionCache.getChannel().isActive());
                LogUtil.logToFile(0, "ReadCardApiOtg->initConnect() 准备销毁通道，通道数量 " + sessionCache.getSize());
            }
            Channel channel = bootstrap.connect(serverIp, serverPort).sync().channel();
            channel.writeAndFlush(new Heartbeat(DeviceIdUtil.getSerialNumber(mCtx)));
            sessionCache.addChannel(channel);
        }
    }

    /**
     * 发送消息
     */
    private void send(com.vallerex.netty.entry.base.Message message) {
        // The message is not kept when no active channel exists. A reconnect is triggered and read
        // failure 102 is reported, so the card has to be read again.
        if (sessionCache.getChannel() != null && sessionCache.getChannel().isActive()) {
            //发送
            zrgknfc.ZrgkCardFD82V03G(sessionCache.getChannel(), message);
            Log.i("lbw", "====send success");
        } else {
            init();
            LogUtil.logToFile(1, "Err->Send,Connection not exist");
            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
        }
    }

    /**
     * Runs on es3; a call made while the previous read is still running is dropped without any
     * message. The intent and context are also given to the initializer's longClientHandler before
     * the tag is read.
     */
    public void readCard(final Intent intent, final Context ctx) {
        if (future3 == null || future3.isDone()) {
            if (es3 != null && !es3.isShutdown()) {
                future3 = es3.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Checked inside the task so that a null intent or context is reported
                            // through the handler rather than thrown on the caller's thread.
                            if (intent == null || ctx == null) {
                                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "intent或context为空"));
                                return;
                            }

                            handler.sendMessage(handler.obtainMessage(READ_STATE, 111, 0, "读卡中"));
                            mCtx = ctx;
                            longClientInitializer.longClientHandler.mIntent = intent;
                            longClientInitializer.longClientHandler.mCtx = ctx;

                            // Only the three NFC discovery actions are treated as a card read; any
                            // other action is reported as failure 102.
                            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())
                                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())
                                    || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {

                                // 取出封装在intent中的TAG
                                Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                                // A missing tag throws a NullPointerException here, which the
                                // outer catch reports as failure 102.
                                byte[] idCardID = tag.getId();
                                ArrayList<String> listTech = new ArrayList<String>();
                                String[] tagFress = tag.getTechList();

                                for (String fress : tagFress) {
                                    listTech.add(fress);
                                    LogUtil.logToFile(0, "tech=:" + fress);
                                }

                                // NfcB is tried first, even when isIcCard is set; the IC path only
                                // handles tags without NfcB.
                                if (listTech.contains("android.nfc.tech.NfcB")) {
                                    try {
                                        nfcBTag = NfcB.get(tag);
                                        // A heartbeat is written on the stored channel, if there
                                        // is one, before the tag is connected.
                                        if (sessionCache.getChannel() != null) {
                                            sessionCache.getChannel().writeAndFlush(new Heartbeat(DeviceIdUtil.getSerialNumber(mCtx)));
                                        }
                                        nfcBTag.connect();
                                        if (nfcBTag.isConnected()) {
                                            if (longClientInitializer != null) {
                                                // Passes the connected NfcB handle to the
                                                // initializer before the exchange starts.
                                                longClientInitializer.setNFCB(nfcBTag);
                                            }

                                            handler.sendMessage(handler.obtainMessage(READ_STATE, 111, 0, "读卡中"));
                                            // The zrgknfc exchange result is converted to hex. The
                                            // exact value "0101" is reported with the message
                                            // 编码错误; any other value is decoded back to bytes and
                                            // sent as an Info together with the serial number.
                                            strExeResult = CodeUtil.bytesToHexString(zrgknfc.ZrgkCard0X95SR24J(nfcBTag));
                                            //重置重试次数
                                            longClientInitializer.longClientHandler.iRepCount = 0;
                                            if (strExeResult.equals("0101")) {
                                                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "编码错误"));
                                            } else {
                                                LogUtil.logToFile(1, "readCard->send：" + strExeResult);
                                                send(new Info(CodeUtil.hexStringToByte(strExeResult), DeviceIdUtil.getSerialNumber(mCtx)));
                                            }
                                        } else {
                                            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "NFC未连接"));
                                        }
                                    } catch (Exception e) {
                                        handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
                                        e.printStackTrace();
                                    }
                                } else if (isIcCard) {
                                    try {
                                        // IC path: arg2 1 sends the result to onReadICCardSuccess,
                                        // with the hex tag ID as obj.
                                        handler.sendMessage(handler.obtainMessage(READ_SUCCESS, 101, 1, CodeUtil.bytesToHexString(idCardID)));
                                    } catch (Exception e) {
                                        handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 1, "读IC卡失败"));
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Reached when the tag has no NfcB and IC mode is off.
                                    handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "标记错误"));
                                }
                            } else {
                                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "不是读卡动作"));
                            }
                        } catch (Exception e) {
                            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "intent为空"));
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败线程异常"));
            }
        }
    }


    /**
     * Picks whether tags without NfcB are reported as IC cards.
     */
    public void setIsIcCard(boolean isIcCard) {
        this.isIcCard = isIcCard;
    }

    //循环读卡 标识
    public void setLoopRead(boolean bLoop) {
        // Enables or disables loopRead; it is true by default.
        mbLoopRead = bLoop;
    }

    //启动循环读卡
    public void loopRead() {
        // Runs on the caller's thread rather than an executor. A missing NfcB handle is recovered
        // from the stored intent. The tag is closed and reconnected to start a fresh exchange.
        // Results "0101" and "02" are only logged, unlike readCard, which reports "0101" as an
        // error. Any other result is sent like in readCard, and exceptions are reported as failure
        // 102.
        if (mbLoopRead) {
            try {
                if (nfcBTag == null && longClientInitializer.longClientHandler.mIntent != null) {
                    Tag tag = longClientInitializer.longClientHandler.mIntent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                    // NfcB.get returns null for a tag without NfcB, in which case the check below
                    // skips the read.
                    nfcBTag = NfcB.get(tag);
                }

                if (nfcBTag != null) {
                    if (nfcBTag.isConnected()) {
                        nfcBTag.close();
                    }

                    nfcBTag.connect();
                    if (nfcBTag.isConnected()) {
                        strExeResult = CodeUtil.bytesToHexString(zrgknfc.ZrgkCard0X95SR24J(nfcBTag));
                        if (strExeResult.equals("0101") || strExeResult.equals("02")) {
                            LogUtil.logToFile(1, "send(loop): No Find Card!");
                        } else {
                            LogUtil.logToFile(1, "send(loop):" + strExeResult);
                            send(new Info(CodeUtil.hexStringToByte(strExeResult), DeviceIdUtil.getSerialNumber(mCtx)));
                        }
                    }
                }
            } catch (Exception e) {
                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
                e.getStackTrace();

                LogUtil.logToFile(1, "Err->:loopRead " + e.getMessage());
            }
        }
    }

    /**
     * 网络监听
     */
    private void regReceiver() {
        try {
            // Registers at most once and remembers the context it used, so unregistering uses that
            // same context even after readCard replaces mCtx.
            if (mCtx != null && netWorkChangeReceiver == null) {
                netWorkChangeReceiver = new NetWorkChangeReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                mCtx.registerReceiver(netWorkChangeReceiver, intentFilter);
                receiverCtx = mCtx;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unRegReceiver() {
        try {
            // Any exception thrown while unregistering is printed rather than thrown, so stopRead
            // still goes on to shut down the executors.
            if (netWorkChangeReceiver != null && receiverCtx != null) {
                receiverCtx.unregisterReceiver(netWorkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络状态广播
     */
    public class NetWorkChangeReceiver extends BroadcastReceiver {
        /**
         * A CONNECTED and available network triggers init to reconnect; a disconnect is only
         * logged. Because future1 guards init, a broadcast arriving while a connection attempt is
         * running adds nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (networkInfo != null) {
                        if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                            //重连
                            init();
                            Log.i("TAG", "run-> " + "当前网络 " + getConnectionType(networkInfo.getType()) + "连上");
                        } else {
                            Log.i("TAG", "run-> " + "当前网络 " + getConnectionType(networkInfo.getType()) + "断开");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 获取网络连接类型
        private String getConnectionType(int type) {
            // Maps the connectivity type to a Chinese label used only in log lines; mobile, Wi-Fi
            // and Ethernet get their own label, and every other type gets 网络异常.
            String connType;
            if (type == ConnectivityManager.TYPE_MOBILE) {
                // 手机网络
                connType = "移动网络";
            } else if (type == ConnectivityManager.TYPE_WIFI) {
                // WIFI
                connType = "WIFI网络";
            } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                // 以太网
                connType = "以太网网络";
            } else {
                // 网络异常
                connType = "网络异常";
            }
            return connType;
        }
    }
}
