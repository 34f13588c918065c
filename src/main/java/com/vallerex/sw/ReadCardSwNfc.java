/*
 * Bridges a USB-attached card reader to a TCP server and reports card reads to a ReadCardListener.
 * The constructor starts the bridge service, hooks USB receive, and starts a 10 s tick thread. It
 * also sets up a Netty bootstrap, then calls init, which loops on es1 until the server answers.
 * Once it does, the code connects, starts heartbeats on es2, watches connectivity, and starts the
 * 200 ms read loop on es3. Commands go out as CRC-framed packets through sendPacket. Replies are
 * reassembled from 64-byte USB packets, checked, and routed to nfcHandle, which fills result and
 * releases blockRead's latch. Outcomes reach the listener through handler messages, which share
 * isReadingCard and readingCount with the read loop; stopRead ends all loops.
 */
package com.vallerex.sw;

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
import android.text.TextUtils;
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
import com.vallerex.netty.longClientSw.LongClientInitializerSw;
import com.lorrerex.zrgksw;
import com.hgl.bskbridgeaidl.bskbridgeaidl;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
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
    private final String TAG = "BSK_BridgeV2";
    /**
     * Bit flags tested against channel in sendPacket; a set 0x01 bit sends frames through
     * usbBridge.sendData.
     */
    private final int usbCh = 0x01;
    private final int serialCh = 0x02;
    private final int usbCacheMaxSize = 1024;
    private int channel = usbCh;

    /**
     * Holds one reassembled frame: the 2-byte length, cmd, subCmd, payload and the 2 CRC bytes.
     * The 64 spare bytes above the 1024 payload cap cover the length and CRC bytes that
     * usbPacketLen adds.
     */
    private byte[] usbCache = new byte[usbCacheMaxSize + 64];
    /**
     * Reassembly state. Stage 0 expects a packet that starts with a header; stage 1 appends
     * continuation packets. usbPacketLen is the full frame size expected in usbCache, and
     * usbDataIndex counts the bytes stored so far.
     */
    private int usbRecvStage = 0;
    private int usbPacketLen = 0;
    private int usbDataIndex = 0;
    /**
     * Loop condition for the heartbeat, tick and read loops; stopRead clears it. It is volatile
     * because those loops run on other threads.
     */
    private volatile boolean sendHeart = true;
    /**
     * Checked after each 5 s retry sleep in initStart, so stopRead ends the connect retries.
     */
    private volatile boolean isNextConnect = true;
    /**
     * temp11..temp21 keep the last request payloads passed to sendInfo with types 2 to 5, for
     * sendTempData to resend. The success message reports a hex slice of uid starting at index 1,
     * or an empty string when uid is null.
     */
    private byte[] temp11, temp12, temp13, temp21, uid;
    /**
     * Message codes handled by handler. arg1 carries a status: 108 init ok, 109 init failed, 111
     * reading, 102 read failed.
     */
    private static final int READ_STATE = 1;
    private static final int READ_FAIL = 2;
    private static final int READ_SUCCESS = 3;
    /**
     * Counts 200 ms loop passes while a read is in flight; at 15 passes, roughly 3 s, the read is
     * treated as timed out.
     */
    private volatile long readingCount;
    /**
     * The last non-null getDnCode result. On success its first 16 bytes are reported as the
     * current DN in hex and handed back to zrgksw.
     */
    private byte[] lastDnCode;
    /**
     * Set by the read loop when a read starts. It is cleared by the handler on fail or success, on
     * a null getDnCode result, or on timeout; the loop starts a new read only while it is false.
     */
    private volatile boolean isReadingCard;

    /**
     * es1 runs connection attempts, es2 heartbeats and es3 the read loop. Each is single-threaded,
     * and future1..future3 stop a second copy of a task being queued while one is still running.
     */
    private final ExecutorService es1 = Executors.newSingleThreadExecutor();
    private final ExecutorService es2 = Executors.newSingleThreadExecutor();
    private final ExecutorService es3 = Executors.newSingleThreadExecutor();
    private final String serverIp;
    private final int serverPort;
    private final ReadCardListener readCardListener;
    private final SessionCache sessionCache;
    /**
     * Reused for every reconnect. The event loop group is shut down in stopRead, after which the
     * bootstrap cannot connect again.
     */
    private final Bootstrap bootstrap = new Bootstrap();
    private final NioEventLoopGroup eventLoopGroup = new NioEventLoopGroup();

    private NetWorkChangeReceiver netWorkChangeReceiver;
    private Future<?> future1, future2, future3;

    /**
     * Handler(Callback) binds to the constructing thread's Looper, so the constructor must run on
     * a Looper thread such as the main thread. Every listener callback therefore runs there.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case READ_STATE:
                        // 10005 is passed as the first argument of every listener callback here;
                        // arg1 is the status code and obj the message text.
                        readCardListener.onReadCardStateChanged(10005, msg.arg1, (String) msg.obj);
                        break;
                    case READ_FAIL:
                        // Flags are reset before the callback so the read loop can start the next
                        // read on its next 200 ms pass.
                        readingCount = 0;
                        isReadingCard = false;
                        readCardListener.onReadIDCardFail(10005, msg.arg1, (String) msg.obj);
                        break;
                    case READ_SUCCESS:
                        isReadingCard = false;
                        readingCount = 0;
                        zrgksw.setLastDnCode(lastDnCode);
                        // The Info sent to the listener carries a one-byte zero payload and the
                        // device serial. Any exception while building it is caught below, and
                        // onReadIDCardSuccess is then not called.
                        Info info = new Info(new byte[1], getImei(context));
                        info.setCurrentDN(CodeUtil.bytesToHexString(CodeUtil.subBytes(lastDnCode, 0, 16)));
                        if (uid != null)
                            info.setCurrentUid(CodeUtil.bytesToHexString(CodeUtil.subBytes(uid, 1, 8)));
                        else
                            info.setCurrentUid("");
                        readCardListener.onReadIDCardSuccess(10005, (IdCard) msg.obj, info);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false means the message is not consumed, but this Handler has no
            // handleMessage override, so nothing else runs.
            return false;
        }
    });

    /**
     * Order matters. The USB hook is set before the tick thread starts sending, and init is called
     * last, after the bootstrap has its initializer. COMPANY_ID is a static field, so the last
     * constructed instance's value holds for all of them.
     */
    public ReadCardSwNfc(Context ctx, String ip, int port, String companyId, ReadCardListener readCardListener) {
        ctx.startService(new Intent(ctx, usbBridge.class));
        BridgeV2Init();
        androidTickTask();
        Constants_netty.COMPANY_ID = companyId;
        this.serverIp = ip;
        this.serverPort = port;
        this.sessionCache = new SessionCache();
        this.context = ctx;
        this.readCardListener = readCardListener;
        // LongClientInitializerSw receives this instance, so channel handlers it sets up can reach
        // its public members, such as getHandler and blockRead.
        bootstrap.group(eventLoopGroup)
                .channel(NioSocketChannel.class)
                .handler(new LongClientInitializerSw(this));
        init();
    }

    /**
     * Sets a static flag in LogUtil, so it affects every instance.
     */
    public void setSaveLogFlag(boolean isSave) {
        LogUtil.setSaveLog(isSave);
    }

    /**
     * Queues initStart on es1 unless an earlier attempt is still running, in which case the call
     * is ignored. After stopRead has shut es1 down, it only posts status 109.
     */
    private void init() {
        if (future1 != null) {
            if (!future1.isDone()) {
                return;
            }
        }

        if (es1 != null && !es1.isShutdown()) {
            future1 = es1.submit(new Runnable() {
                @Override
                public void run() {
                    initStart();
                }
            });
        } else{
            handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0,
                    "初始化失败线程池异常"));
        }
    }

    /**
     * Plain TCP reachability probe with a 5 s connect timeout; the socket is closed straight away
     * and the real connection is opened by Netty in initConnect.
     */
    private boolean connected() {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(serverIp, serverPort), 5 * 1000);
            return socket.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Retries every 5 s, posting status 109 each time, until the server is reachable or
     * isNextConnect is cleared. On success it connects, then starts heartbeats and the network
     * receiver (both no-ops if already running), posts 108 and starts the read loop. Exceptions
     * from the blocking connect also lead to a retry.
     */
    private void initStart() {
        while (true) {
            try {
                if (connected()) {
                    initConnect();
                    startHeartThread();
                    regReceiver();
                    Log.i("lbw", "===connect");
                    handler.sendMessage(handler.obtainMessage(READ_STATE, 108, 0, "初始化成功"));
                    // readCard ignores the call if the read loop is still running, so reconnects
                    // after a timeout do not start a second loop.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            readCard();
                        }
                    });
                    return;
                } else {
                    handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0,
                            "初始化失败"));
                    //重新连接
                    SystemClock.sleep(5 * 1000);
                    if (!isNextConnect) return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("lbw", "===err:" + e.getMessage());
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0,
                        "初始化失败"));
                //重新连接
                SystemClock.sleep(5 * 1000);
                if (!isNextConnect) return;
            }
        }
    }

    /**
     * Sends a Heartbeat with the device serial every 10 s. The channel is looked up from
     * sessionCache on each pass, so the loop keeps working across reconnects; it ends when
     * sendHeart is false.
     */
    private void startHeartThread() {
        if (future2 != null) {
            if (!future2.isDone()) {
                return;
            }
        }

        if (es2 != null && !es2.isShutdown()) {
            future2 = es2.submit(new Runnable() {
                @Override
                public void run() {
                    while (sendHeart) {
                        try {
                            if (sessionCache.getChannel() != null)
                                sessionCache.getChannel()
                                        .writeAndFlush(new Heartbeat(getImei(context)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SystemClock.sleep(10 * 1000);
                    }
                }
            });
        }
    }

    /**
     * Clears the cached requests and uid, so sendTempData has nothing to resend and a later
     * success reports an empty uid.
     */
    public void findCardErr() {
        this.temp11 = null;
        this.temp12 = null;
        this.temp13 = null;
        this.temp21 = null;
        this.uid = null;
    }

    private void setUid(byte[] uid) {
        this.uid = uid;
    }

    public void test(byte[] data) {
        Log.i("lbw", "netty test:" + CodeUtil.bytesToHexString(data));
    }

    /**
     * Shared between blockRead and the reply paths (nfcHandle subCmd 0x08 and the NfcChangeTypeB
     * broadcast), which store the reply and count down.
     */
    private byte[] result;
    private CountDownLatch countDownLatch;

    /**
     * Sends data as a type-B exchange and waits up to msec for mul successful replies. It returns
     * result, which holds the latest reply whose status byte is 0, status included. The return is
     * null if none arrived in time or the wait was interrupted. The latch and result are instance
     * fields, so only one call may be waiting at a time.
     */
    public byte[] blockRead(byte[] data, int mul, int msec) {
        Log.i("lbw", "===write:" + CodeUtil.bytesToHexString(data) + " count:" + mul + " timeout:" + msec);
        try {
            result = null;
            countDownLatch = new CountDownLatch(mul);
            // Each char from bytes2Chars is cut to its low 8 bits; for example, a char of 0x1A3
            // becomes the byte 0xA3.
            char[] temp = CodeUtil.bytes2Chars(data);
            int length = temp.length;
            byte[] temp_bytes = new byte[length];
            for (int i = 0; i < temp_bytes.length; i++) {
                temp_bytes[i] = (byte) (temp[i] & 0xff);
            }
            nfcExchangeTypeB(temp_bytes);
            // The await outcome is ignored; on timeout, whatever result holds (null if no reply)
            // is returned.
            countDownLatch.await(msec, TimeUnit.MILLISECONDS);
            Log.i("lbw", "===wread:" + CodeUtil.bytesToHexString(result));
            return result;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts the 200 ms read loop on es3 unless it is already running; it stops when sendHeart is
     * cleared.
     */
    private void readCard() {
        if (future3 != null) {
            if (!future3.isDone()) {
                return;
            }
        }

        if (es3 != null && !es3.isShutdown()) {
            future3 = es3.submit(new Runnable() {
                @Override
                public void run() {
                    while (sendHeart) {
                        if (!isReadingCard) {
                            readingCount = 0;
                            isReadingCard = true;
                            try {
                                // The activation reply is only logged, by nfcHandle subCmd 0x07 or
                                // the NfcActivateTypeB broadcast.
                                nfcActivateTypeB();
                                // A non-null result posts status 111 and keeps isReadingCard set,
                                // so the read stays in flight until the handler gets success or
                                // fail, or the timeout below fires. A null result frees the loop
                                // at once.
                                byte[] result = zrgksw.getDnCode(ReadCardSwNfc.this, false);
                                if (result != null) {
                                    handler.sendMessage(handler.obtainMessage(READ_STATE, 111, 0,
                                            "读卡中"));
                                    lastDnCode = result;
                                } else {
                                    readingCount = 0;
                                    isReadingCard = false;
                                }
                            } catch (Exception e) {
                                // READ_FAIL makes the handler clear isReadingCard and
                                // readingCount, so the next pass starts a new read.
                                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0,
                                        "未知错误"));
                                e.printStackTrace();
                            }
                        } else {
                            // Example: with a read in flight, passes 1 to 14 only count. On pass
                            // 15 the channel is closed, timeout status 102 is posted, and init
                            // reconnects; init does nothing if es1 is still busy.
                            readingCount++;
                            if (readingCount >= 15) {
                                readingCount = 0;
                                isReadingCard = false;
                                if (sessionCache.getChannel() != null)
                                    sessionCache.getChannel().close();
                                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0,
                                        "解码超时"));
                                Log.i("lbw", "netty local timeout");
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
            handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0,
                    "初始化失败线程池异常"));
        }
    }

    /**
     * Opens a new channel only when there is none or the cached one is inactive. sync() blocks the
     * es1 thread until the connect finishes or throws. A first heartbeat is written before the
     * channel is stored.
     */
    private void initConnect() throws InterruptedException {
        if (sessionCache.getChannel() == null ||
                (sessionCache.getChannel() != null && !sessionCache.getChannel().isActive())) {
            Channel channel = bootstrap.connect(serverIp, serverPort).sync().channel();
            channel.writeAndFlush(new Heartbeat(getImei(context)));
            sessionCache.addChannel(channel);
        }
    }

    /**
     * Cannot be undone: the flags end every loop (the retry loop after its current 5 s sleep), and
     * the executors and event loop group are shut down. Each unregister and unbind is wrapped on
     * its own so one failure does not stop the rest.
     */
    public void stopRead() {
        try {
            sessionCache.clearChannel();
            sendHeart = false;
            isNextConnect = false;
            try {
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
            eventLoopGroup.shutdownGracefully();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Context context;
    private bskbridgeaidl mBskbridgeaidl;

    /**
     * Binds to the bridge's AIDL service by action name. From Android 5.0 an implicit service
     * intent is rejected, so above API 19 the package is set explicitly.
     */
    private void initConn(Context ctx) {
        try {
            Intent intent = new Intent("android.intent.action.BskService");
            if (Build.VERSION.SDK_INT > 19) {
                intent.setPackage("com.hgl.bskbridge");
            }
            boolean v = ctx.bindService(intent, conn, Context.BIND_AUTO_CREATE);
            Log.e("zsd", "v=" + v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both callbacks lock on this connection object while swapping mBskbridgeaidl.
     */
    private final ServiceConnection conn = new ServiceConnection() {
        @Override
        public synchronized void onServiceConnected(ComponentName arg0,
                                                    IBinder arg1) {
            mBskbridgeaidl = bskbridgeaidl.Stub.asInterface(arg1);
            if (mBskbridgeaidl != null) {
                Log.i("lbw", "aidl连接成功");
            }
        }

        @Override
        public synchronized void onServiceDisconnected(ComponentName arg0) {
            mBskbridgeaidl = null;
            Log.i("lbw", "aidl已销毁");
        }
    };

    /**
     * Broadcast form of the bridge replies; it handles the same activation and exchange results as
     * nfcHandle subCmds 0x07 and 0x08. Other registered actions are ignored.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) return;
            if (action.equals("com.hgl.bskbridge.brocast.NfcActivateTypeB")) {
                char[] result = intent
                        .getCharArrayExtra("com.hgl.bskbridge.brocast.NfcActivateTypeB");
                // Activation layout: [0] status (0 is success), [1] card type code, [2] id length,
                // with the id bytes starting at index 3.
                if (result[0] == 0) {
                    Log.i("lbw", "激活B卡:激活成功"
                            + MyUtils.toHexString(result, 3, result[2]));
                    if (result[1] == 1)
                        Log.i("lbw", "激活B卡:卡类型 : MIFARE_ULTRALIGHT");
                    else if (result[1] == 2)
                        Log.i("lbw", "激活B卡:卡类型 : MIFARE_CLASSIC_1K");
                    else if (result[1] == 3)
                        Log.i("lbw", "激活B卡:卡类型 : MIFARE_CLASSIC_4K");
                    else if (result[1] == 4)
                        Log.i("lbw", "激活B卡:卡类型 : MIFARE_DESFIRE");
                    else if (result[1] == 5)
                        Log.i("lbw", "激活B卡:卡类型 : TYPEA_LAYER3");
                    else if (result[1] == 6)
                        Log.i("lbw", "激活B卡:卡类型 : TYPEA_LAYER4");
                    else if (result[1] == 7)
                        Log.i("lbw", "激活B卡:卡类型 : TYPEB_LAYER3");
                    else if (result[1] == 8)
                        Log.i("lbw", "激活B卡:卡类型 : TYPEB_LAYER4");
                    else if (result[1] == 9)
                        Log.i("lbw", "激活B卡:卡类型 : ISO15693");
                    else if (result[1] == 10)
                        Log.i("lbw", "激活B卡:卡类型 : ISO18000p3m3");
                    else
                        Log.i("lbw", "激活B卡:卡类型 : UNKNOWN");
                } else
                    Log.i("lbw", "激活B卡:激活失败");
            } else if (action.equals("com.hgl.bskbridge.brocast.NfcChangeTypeB")) {
                char[] result = intent
                        .getCharArrayExtra("com.hgl.bskbridge.brocast.NfcChangeTypeB");
                if (result[0] == 0) {
                    if (countDownLatch != null) {
                        // The whole reply, status byte included, is stored for blockRead, then the
                        // latch is counted down.
                        ReadCardSwNfc.this.result = CodeUtil.chars2Bytes(result);
                        countDownLatch.countDown();
                    }
                    Log.i(
                            "lbw",
                            "B卡数据交换:B卡数据交换成功:"
                                    + MyUtils.toHexString(result, 1,
                                    result.length - 1));
                    MyUtils.toHexString(result, 1, result.length - 1);
                } else if (result[0] == 1)
                    Log.i("lbw", "B卡数据交换:激活失败.");
                else if (result[0] == 2)
                    Log.i("lbw", "B卡数据交换:数据交换失败.");
                else if (result[0] == 3)
                    Log.i("lbw", "B卡数据交换:key认证失败.");
                else if (result[0] == 4)
                    Log.i("lbw", "B卡数据交换:读取扇区失败.");
                else if (result[0] == 5)
                    Log.i("lbw", "B卡数据交换:写入扇区失败.");
                else
                    Log.i("lbw", "B卡数据交换:其他错误.");
            }
        }
    };

    /**
     * Registers six bridge actions, though onReceive acts only on NfcActivateTypeB and
     * NfcChangeTypeB.
     */
    private void broadcastReg(Context ctx) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.hgl.bskbridge.brocast.NfcRead");
        intentFilter.addAction("com.hgl.bskbridge.brocast.NfcWrite");
        intentFilter.addAction("com.hgl.bskbridge.brocast.NfcActivateTypeA");
        intentFilter.addAction("com.hgl.bskbridge.brocast.NfcActivateTypeB");
        intentFilter.addAction("com.hgl.bskbridge.brocast.NfcChangeTypeA");
        intentFilter.addAction("com.hgl.bskbridge.brocast.NfcChangeTypeB");
        ctx.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Writes req to the server. It reuses the given Info by replacing its data, or builds a new
     * Info with the device serial. Types 2 to 5 also record req in temp11, temp12, temp13 and
     * temp21; other types only send. With no channel, nothing is sent or recorded.
     */
    private void sendInfo(Info info, byte[] req, int type) {
        if (sessionCache.getChannel() != null) {
            if (info != null) {
                info.setData(req);
                sessionCache.getChannel().writeAndFlush(info);
            } else {
                sessionCache.getChannel().writeAndFlush(new Info(req, getImei(context)));
            }
            switch (type) {
                case 2:
                    temp11 = req;
                    break;
                case 3:
                    temp12 = req;
                    break;
                case 4:
                    temp13 = req;
                    break;
                case 5:
                    temp21 = req;
                    break;
            }
            Log.i("lbw", "===netty send:" + type);
        } else {
            Log.i("lbw", "===netty send: channel null");
        }
    }

    /**
     * Resends the stored requests 30 ms apart, using type 0 so the slots stay unchanged. temp21 is
     * sent only if present. Returns 1 after resending, or 0 if any of temp11, temp12 or temp13 is
     * null.
     */
    private int sendTempData(Info info) {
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
            return 1;
        }
        Log.i("lbw", "netty no sendTempData");
        return 0;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * The identifier sent to the server comes from DeviceIdUtil.getSerialNumber.
     */
    private String getImei(Context context) {
        return DeviceIdUtil.getSerialNumber(context);
    }

    /**
     * Installs the USB receive hook. getData rebuilds frames from 64-byte packets using
     * usbRecvStage, usbPacketLen and usbDataIndex, then passes complete frames to handlePacket.
     */
    private void BridgeV2Init() {
        Log.d(TAG, "bridge v2 init.");
        usbBridge.setHook(new usbBridge.usbRecvTask() {
            @Override
            public void getData(byte[] packet) {
                int i;
                // Packets that are not exactly 64 bytes are dumped and dropped without changing
                // the reassembly state.
                if (packet.length != 64) {
                    Log.e(TAG, "data lenght err!");

                    for (i = 0; i < packet.length; i++) {
                        Log.d(TAG, "packet[" + i + "] = " + packet[i]);
                    }

                    return;
                }

                switch (usbRecvStage) {
                    case 0:
                        // A frame starts with 'B','S','K', followed by a 16-bit little-endian
                        // length. Example: bytes 0x0A,0x00 give recvLen 10 and usbPacketLen 12,
                        // which counts the two length bytes.
                        if (packet[0] == 0x42 && packet[1] == 0x53 && packet[2] == 0x4b) {
                            int recvLen = (packet[3] & 0xff) | ((packet[4] & 0xff) << 8);
                            // An oversized frame is dropped and the stage stays 0, so its
                            // continuation packets fail the header check below.
                            if (recvLen > 1024) {
                                Log.e(TAG, "recv len(" + recvLen + ") greater than 1024");
                                return;
                            } else {
                                // pack len(2 bytes) plus 2 bytes of crc.
                                usbPacketLen = recvLen + 2;
                                usbDataIndex = 0;
                            }

                            // After the 3 header bytes, 61 bytes remain. Example: usbPacketLen 12
                            // fits in 61, so all 61 bytes are copied and handlePacket reads only
                            // the first 12.
                            if (usbPacketLen <= packet.length - 3) {
                                // one packet contain all info. process this packet.
                                Log.d(TAG, "get a packet. ");

                                for (i = 0; i < packet.length - 3; i++) {
                                    usbCache[i] = packet[i + 3];
                                }
                                handlePacket(usbCh, usbCache, usbPacketLen);
                            } else {
                                // more packet info. cache it.
                                for (i = 0; i < packet.length - 3; i++) {
                                    usbCache[usbDataIndex + i] = packet[i + 3];
                                }
                                usbDataIndex += packet.length - 3;
                                usbRecvStage = 1;
                            }
                        } else {
                            // In stage 0 any packet without the header is discarded, so an
                            // out-of-step continuation packet is lost until the next header.
                            Log.e(TAG, "packet head data err!");
                            for (i = 0; i < packet.length; i++) {
                                Log.d(TAG, "packet[" + i + "] = " + packet[i]);
                            }
                        }
                        break;
                    case 1:
                        // now is the last packet of this.
                        if (usbPacketLen - usbDataIndex <= packet.length) {
                            for (i = 0; i < usbPacketLen - usbDataIndex; i++) {
                                usbCache[usbDataIndex + i] = packet[i];
                            }
                            handlePacket(usbCh, usbCache, usbPacketLen);
                            usbRecvStage = 0;
                        } else {
                            for (i = 0; i < packet.length; i++) {
                                usbCache[usbDataIndex + i] = packet[i];
                            }
                            usbDataIndex += packet.length;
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

    /**
     * The frame layout in usbCache is length(2), cmd, subCmd, payload, CRC(2), so the payload is
     * packetLen - 6 bytes from index 4. Example: packetLen 12 gives 6 payload bytes, cache[4..9].
     */
    private void handlePacket(int ch, byte[] packet, int packetLen) {
        CRC16 crc16 = new CRC16();

        if (crc16.crc16_check(packet, packetLen) == true) {
            byte[] data = new byte[packetLen - 2 - 2 - 2];

            for (int i = 0; i < data.length; i++) {
                data[i] = packet[i + 4];
            }

            __handlePacket(ch, packet[2], packet[3], data);
        } else {
            Log.e(TAG, "crc err!");
        }
    }

    /**
     * Only cmd 0x06 (NFC) is acted on; frames with other commands are logged and dropped.
     */
    private void __handlePacket(int ch, byte cmd, byte subCmd, byte[] data) {
        Log.d(TAG, "ch : " + ch + ", cmd : " + cmd + ", subCmd : " + subCmd + ", data len : " + data.length);

        switch (cmd) {
            case 0x06:
                nfcHandle(subCmd, data);
                break;

            default:
                break;
        }
    }

    /**
     * Replies by subCmd: 0x01 card number (logged), 0x07 activation result and 0x08 exchange
     * result. Unsigned byte values are copied into chars for the shared decoding.
     */
    void nfcHandle(byte subCmd, byte[] data) {
        switch (subCmd) {
            case 0x01:
                char[] temp = new char[data.length];
                for (int i = 0; i < data.length; i++) {
                    temp[i] = (char) (data[i] & 0xFF);
                }
                Log.d(TAG, "cardNum : " + toHexString(temp, 0, temp.length));
                break;
            case 0x07:
                char[] result = new char[data.length];
                for (int i = 0; i < data.length; i++) {
                    result[i] = (char) (data[i] & 0xFF);
                }
                if (result[0] == 0) {
                    Log.i("lbw", "激活B卡:激活成功" + MyUtils.toHexString(result, 3, result[2]));
                    if (result[1] == 1)
                        Log.i("lbw", "激活B卡:卡类型 : MIFARE_ULTRALIGHT");
                    else if (result[1] == 2)
                        Log.i("lbw", "激活B卡:卡类型 : MIFARE_CLASSIC_1K");
                    else if (result[1] == 3)
                        Log.i("lbw", "激活B卡:卡类型 : MIFARE_CLASSIC_4K");
                    else if (result[1] == 4)
                        Log.i("lbw", "激活B卡:卡类型 : MIFARE_DESFIRE");
                    else if (result[1] == 5)
                        Log.i("lbw", "激活B卡:卡类型 : TYPEA_LAYER3");
                    else if (result[1] == 6)
                        Log.i("lbw", "激活B卡:卡类型 : TYPEA_LAYER4");
                    else if (result[1] == 7)
                        Log.i("lbw", "激活B卡:卡类型 : TYPEB_LAYER3");
                    else if (result[1] == 8)
                        Log.i("lbw", "激活B卡:卡类型 : TYPEB_LAYER4");
                    else if (result[1] == 9)
                        Log.i("lbw", "激活B卡:卡类型 : ISO15693");
                    else if (result[1] == 10)
                        Log.i("lbw", "激活B卡:卡类型 : ISO18000p3m3");
                    else
                        Log.i("lbw", "激活B卡:卡类型 : UNKNOWN");

                } else
                    Log.i("lbw", "激活B卡:激活失败");
                break;
            case 0x08:
                result = new char[data.length];
                for (int i = 0; i < data.length; i++) {
                    result[i] = (char) (data[i] & 0xFF);
                }
                Log.d(TAG, "exb len : " + data.length);
                // An empty exchange reply is skipped, so result[0] is read only when there is
                // data.
                if (data.length != 0) {
                    if (result[0] == 0) {
                        if (countDownLatch != null) {
                            // The full reply, status byte at index 0, goes to blockRead before the
                            // latch is released.
                            this.result = CodeUtil.chars2Bytes(result);
                            countDownLatch.countDown();
                        }
                        Log.i(
                                "lbw",
                                "B卡数据交换:B卡数据交换成功:"
                                        + MyUtils.toHexString(result, 1,
                                        result.length - 1));
                        MyUtils.toHexString(result, 1, result.length - 1);
                    } else if (result[0] == 1)
                        Log.i("lbw", "B卡数据交换:激活失败.");
                    else if (result[0] == 2)
                        Log.i("lbw", "B卡数据交换:数据交换失败.");
                    else if (result[0] == 3)
                        Log.i("lbw", "B卡数据交换:key认证失败.");
                    else if (result[0] == 4)
                        Log.i("lbw", "B卡数据交换:读取扇区失败.");
                    else if (result[0] == 5)
                        Log.i("lbw", "B卡数据交换:写入扇区失败.");
                    else
                        Log.i("lbw", "B卡数据交换:其他错误.");
                }

                break;
        }
    }

    /**
     * Writes two hex digits per char and upper-cases the text; for example, {0x0a, 0xff} gives
     * "0AFF".
     */
    private static String toHexString(char[] iAttr, int startPosition,
                                      int nLength) {
        StringBuilder sOutput = new StringBuilder("");

        for (int nIndex = startPosition; nIndex < startPosition + nLength
                && nIndex <= iAttr.length; nIndex++) {
            sOutput.append(String.format("%02x", (int) iAttr[nIndex]));
        }

        return sOutput.toString().toUpperCase(Locale.CHINA);
    }

    /**
     * Runs on a plain thread, not an executor, sending a tick every 10 s until sendHeart is false;
     * it starts before any server connection.
     */
    public void androidTickTask() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                while (sendHeart) {
                    sendTick();
                    SystemClock.sleep(10 * 1000);
                }
            }
        });
        thread.start();
    }

    /**
     * A tick is cmd 0x07, subCmd 0x01 with no payload, which makes the 9-byte frame
     * 'B','S','K',0x04,0x00,0x07,0x01,crcLo,crcHi.
     */
    public void sendTick() {
        byte[] temp = new byte[0];
        Log.d(TAG, "send tick");
        sendPacket((byte) 0x07, (byte) 0x01, temp);
    }

    /**
     * Frame size is 9 + data.length. The method always returns 0 and does not report whether the
     * write succeeded.
     */
    public int sendPacket(byte cmd, byte subCmd, byte[] data) {

        byte[] wdata = new byte[3 + 2 + 2 + data.length + 2];
        /*
         * Layout: 'B' 'S' 'K', pack_len (2 bytes, little endian), cmd,
         * sub_cmd, data, crc16 (2 bytes, little endian) over pack_len..data.
         */
        byte[] crcdata = new byte[2 + 2 + data.length];
        CRC16 crc16 = new CRC16();
        int i, crc;
        wdata[0] = (byte) 'B';
        wdata[1] = (byte) 'S';
        wdata[2] = (byte) 'K';
        // pack_len counts cmd, subCmd, payload and CRC, which is data.length + 4, stored low byte
        // first. Example: a 5-byte payload gives 9, written as 0x09,0x00.
        wdata[3] = (byte) (1 + 1 + data.length + 2);
        wdata[4] = (byte) ((1 + 1 + data.length + 2) >> 8);
        crcdata[0] = wdata[3];
        crcdata[1] = wdata[4];
        wdata[5] = cmd;
        wdata[6] = subCmd;
        crcdata[2] = wdata[5];
        crcdata[3] = wdata[6];
        for (i = 0; i < data.length; i++) {
            wdata[7 + i] = data[i];
            crcdata[4 + i] = data[i];
        }
        crc = crc16.crc16_cal(crcdata, crcdata.length);
        Log.d(TAG, "send packet.");
        wdata[7 + data.length] = (byte) (crc & 0xFF);
        wdata[7 + data.length + 1] = (byte) (crc >> 8);
        if ((channel & 0x01) != 0)
            usbBridge.sendData(wdata);

        return 0;
    }

    /**
     * Reader activation command 0x06/0x07; its reply arrives at nfcHandle subCmd 0x07.
     */
    public void nfcActivateTypeB() {
        byte[] temp = new byte[0];

        sendPacket((byte) 0x06, (byte) 0x07, temp);
    }

    /**
     * Exchange command 0x06/0x08 with buf as payload; the reply at nfcHandle subCmd 0x08 releases
     * blockRead.
     */
    public void nfcExchangeTypeB(byte[] buf) {
        sendPacket((byte) 0x06, (byte) 0x08, buf);
    }

    /**
     * Registers the connectivity receiver only once, however often initStart succeeds.
     */
    private void regReceiver() {
        try {
            if (context == null) return;
            try {
                if (netWorkChangeReceiver == null) {
                    netWorkChangeReceiver = new NetWorkChangeReceiver();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    context.registerReceiver(netWorkChangeReceiver, intentFilter);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When a connected, available network is reported, it closes the current channel and calls
     * init to reconnect; init does nothing while an earlier attempt still runs on es1. Disconnects
     * are only logged.
     */
    public class NetWorkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (networkInfo != null) {
                        if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                            try {
                                if (sessionCache.getChannel() != null)
                                    sessionCache.getChannel().close();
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

        /**
         * Maps a ConnectivityManager type to a label used only in the log lines.
         */
        private String getConnectionType(int type) {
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

    /**
     * Unregisters the connectivity receiver if it was registered; the reference is not cleared.
     */
    private void unRegReceiver() {
        try {
            if (netWorkChangeReceiver != null && context != null)
                context.unregisterReceiver(netWorkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
