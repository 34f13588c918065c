/*
 * Drives a serial-port card reader module and an optional Netty link to one of two servers, and
 * reports every result to a ReadCardListener through an Android Handler. openDevice runs one task
 * on a single-thread executor that registers a connectivity receiver, opens the port, reads
 * firmware info, optionally restarts the scan loop and, when network checking is on, retries until
 * a server answers, then opens a channel and a heartbeat loop. startRead polls the port on a
 * second executor and sorts each frame into an ID card UID, IC card data or a QR code. Handler
 * callbacks and checkCount reset the shared readingCount and isReadingCard busy state and re-arm
 * auto scan. closeDevice clears every flag, closes the port and channel and shuts the three
 * executors down; checkCount and the network receiver call it and then openDevice to restart.
 */
package com.vallerex.serial_;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.vallerex.common.Constants_netty;
import com.vallerex.common.listener.ReadCardListener;
import com.vallerex.common.util.CodeUtil;
import com.vallerex.common.util.DeviceIdUtil;
import com.vallerex.common.util.LogUtil;
import com.vallerex.netty.SessionCache;
import com.vallerex.netty.entry.Heartbeat;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.netty.entry.Info;
import com.vallerex.netty.longClientSerial.LongClientInitializerSerial;
import com.lorrerex.zrgkserial;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One shared instance, reached through getInstance, whose fields are read and written from the
 * three executor threads, the handler's thread and the broadcast receiver; the volatile flags are
 * the ones the loops poll to decide whether to keep running.
 */
public class ReadCardApiSerial {
    /**
     * Replaced together with the event loop group by setDefaultServerSetting, which must run
     * before any connect because this first instance has no group, channel type or handler.
     */
    private Bootstrap bootstrap = new Bootstrap();
    private NioEventLoopGroup group;
    /**
     * Primary server; serverIp1/serverPort1 is the pair connected() tries first.
     */
    private String serverIp1;
    private int serverPort1;

    /**
     * Standby server that connected() switches to when the other one fails.
     */
    private String serverIp2;
    private int serverPort2;

    /**
     * Server currently selected by connected() and later used by initConnect and sendInfo; empty
     * until the first probe.
     */
    private String serverIp;
    private int serverPort;

    /**
     * Cached by readFirmwareInfo; getSerial fills it lazily and it identifies the device in every
     * heartbeat.
     */
    private String serial;
    private String firmwareVersion;

    /**
     * es1 runs the openDevice task, es2 the heartbeat loop and es3 the scan loop; being
     * single-threaded, each runs one task at a time, and the matching future tells whether that
     * task is still running.
     */
    private ExecutorService es1, es2, es3;
    private Future<?> future1, future2, future3;
    private SerialHelper serialHelper;
    private String serialPort;

    /**
     * 是否需要初始化网络
     */
    private boolean isNetworkNeedInitial;
    /**
     * When true, every READ_SUCCESS asks the module to play its sound.
     */
    private boolean isVoiceOpen;
    /**
     * Set only after the port opened and firmware info was read; heartbeats and the 108
     * "connected" state wait for it, and closeDevice clears it.
     */
    private boolean isDeviceInitialized;
    /**
     * 是否需要发心跳包
     */
    private volatile boolean isSendHeart = true;
    /**
     * 是否可以读卡
     */
    private volatile boolean isReadCard = true;
    /**
     * 是否进行下次连接操作
     */
    private volatile boolean isNextConnect = true;
    /**
     * 获取读卡模块读取到的的UID、DN
     */
    private byte[] lastUid;
    /**
     * Filled by setDN_Uid, read when an ID card READ_SUCCESS builds its Info, and cleared after
     * that and on failure, stop and close.
     */
    private byte[] lastDnResult;
    /**
     * 是否已开启了自动寻卡功能
     */
    private volatile boolean isAutoScanCard = true;
    /**
     * 是否正在读卡
     */
    private volatile boolean isReadingCard;
    /**
     * 连续读卡次数
     */
    private volatile long readingCount;
    /**
     * 项目回调
     */
    private ReadCardListener readCardListener;
    /**
     * Created by setDefaultServerSetting and holds the current Netty channel, so that setter must
     * run before openDevice.
     */
    private SessionCache sessionCache;
    /**
     * The first CONNECTED broadcast after each close is ignored, so only a later network change
     * restarts the device; closeDevice sets it back to true.
     */
    private boolean isFirstNetworkStateChanged = true;
    /**
     * Set once a QR frame has been posted, so the next busy pass in checkCount ends the busy state
     * at once instead of counting toward a timeout.
     */
    private volatile boolean isQRCode = false;
    /**
     * Set by the restarts in checkCount and the network receiver, so the scan loop that
     * closeDevice ended starts again once the port is open.
     */
    private volatile boolean isResumeRead = false;

    /**
     * These type codes travel in Message.arg2 and choose which listener callback the handler
     * calls.
     */
    public final static int TYPE_ID_CARD = 0;
    public final static int TYPE_IC_CARD = 1;
    public final static int TYPE_QR_CODE = 2;

    /**
     * Message.what codes for the handler; READ_STATE carries a status code in arg1 and text in
     * obj.
     */
    private final static int READ_STATE = 1;
    private final static int READ_FAIL = 2;
    private final static int READ_SUCCESS = 3;
    private final static int READ_DN_UID = 4;
    private final static int READ_FINISH = 5;

    /**
     * The holder class is loaded on first call, so the instance and its Handler are created on the
     * thread that first calls this.
     */
    public static ReadCardApiSerial getInstance() {
        return ReadCardApiSerial.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final ReadCardApiSerial INSTANCE = new ReadCardApiSerial();
    }

    /**
     * 设置默认标识的本地服务器
     */
    public void setDefaultServerSetting(String serveIp, int servePort) {
        this.serverIp1 = serveIp;
        this.serverPort1 = servePort;
        // A new cache starts with no channel, so the next initConnect builds one on the new
        // bootstrap.
        sessionCache = new SessionCache();
        bootstrap = new Bootstrap();
        // 设置客户端的线程组和NioSocket通道
        if (group != null) {
            // Stops the previous event loop threads so that calling this again does not leave them
            // running next to the new group.
            group.shutdownGracefully();
        }
        group = new NioEventLoopGroup();
        // 设置客户端的ChannelHandler
        LongClientInitializerSerial longClientInitializerSerial = new LongClientInitializerSerial();
        // 设置客户端
        bootstrap.group(group).channel(NioSocketChannel.class).handler(longClientInitializerSerial);
    }

    /**
     * 设置备用标识的本地服务器
     */
    public void setStandbyServerSetting(String serveIp2, int servePort2) {
        this.serverIp2 = serveIp2;
        this.serverPort2 = servePort2;
    }

    /**
     * 设置 SDK 接入标识
     *
     * @param companyId SDK 接入标识
     */
    public void setCompanyId(String companyId) {
        // Global value that readFirmwareInfo calls equals on; it must be non-null before
        // openDevice, and it only affects the serial the first time it is composed, since that
        // value is cached.
        Constants_netty.COMPANY_ID = companyId;
    }

    /**
     * 设置串口路径
     *
     * @param serialPort 如：/dev/ttyS1
     */
    public void setSerialPort(String serialPort) {
        this.serialPort = serialPort;
    }

    /**
     * 设置读身份证后是否需要联网验证
     */
    public void setNetworkNeedInitial(boolean needInit) {
        this.isNetworkNeedInitial = needInit;
    }

    /**
     * 设置读卡回调
     */
    public void setReadCardListener(ReadCardListener readCardListener) {
        this.readCardListener = readCardListener;
    }


    /**
     * 初始化操作，需要在设置SDK接入ID，上传地址、串口路径、回调参数后调用
     *
     * @param context 上下文
     */
    public void openDevice(final Context context) {
        // Re-enables the loops that closeDevice stopped; without this a reopen would start tasks
        // that exit at once.
        isReadCard = true;
        isSendHeart = true;
        isNextConnect = true;
        // 确保当前线程池可用
        if (es1 == null || es1.isShutdown()) {
            es1 = Executors.newSingleThreadExecutor();
        }
        if (es2 == null || es2.isShutdown()) {
            es2 = Executors.newSingleThreadExecutor();
        }
        if (es3 == null || es3.isShutdown()) {
            es3 = Executors.newSingleThreadExecutor();
        }
        // Only one open task at a time: while an earlier one is still running, for example stuck
        // in initStart's retry loop, this call does nothing.
        if (future1 == null || future1.isDone()) {
            if (es1 == null || es1.isShutdown()) {
                sendMessage(READ_STATE, 109, 0, "初始化失败，线程池异常");
                LogUtil.logToFile(0, "初始化失败，线程池异常");
                return;
            }
            future1 = es1.submit(new Runnable() {
                @Override
                public void run() {

                    // The order matters: the port must be open before the scan loop starts, and
                    // initStart comes last because it may keep retrying for a long time and would
                    // otherwise delay reading.
                    regReceiver(context);
                    initDevice(context, serialPort);
                    // Consumed here so a restart from checkCount or the network receiver brings
                    // the scan loop back only once.
                    if (isResumeRead) {
                        isResumeRead = false;
                        startRead(context);
                    }
                    if (isNetworkNeedInitial) {
                        initStart();
                    }

                }
            });
        }

    }

    /**
     * 判断服务器连接状态，并切换服务器
     */
    private boolean connected() {
        // Each call moves to the other server and probes it with a plain socket that is closed in
        // finally. The first call picks the primary with a 3000 ms timeout; if that throws, the
        // standby is tried with 500 ms. A later call that starts on the standby goes back to the
        // primary. Only reachability is checked: the Netty channel is opened afterwards by
        // initConnect on the selected pair.
        Socket socket = null;
        try {
            socket = new Socket();
            if (TextUtils.isEmpty(serverIp)) {
                serverIp = serverIp1;
                serverPort = serverPort1;
            } else if (serverIp.equals(serverIp1)) {
                serverIp = serverIp2;
                serverPort = serverPort2;
            } else if (serverIp.equals(serverIp2)) {
                serverIp = serverIp1;
                serverPort = serverPort1;
            }
            long start = System.currentTimeMillis();
            socket.connect(new InetSocketAddress(serverIp, serverPort), 3000);
            long end = System.currentTimeMillis();
            LogUtil.logToFile(0, "连接服务器：" + serverIp + ":" + serverPort + "，耗时：" + (end - start) + "ms");
            return socket.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logToFile(0, "连接服务器异常：" + serverIp + ":" + serverPort + "\n" + e.getMessage());
            try {
                socket = new Socket();
                long start = System.currentTimeMillis();
                // The catch flips the pair again, so the quick second attempt goes to whichever
                // server the first attempt did not try.
                if (serverIp.equals(serverIp1)) {
                    serverIp = serverIp2;
                    serverPort = serverPort2;
                } else if (serverIp.equals(serverIp2)) {
                    serverIp = serverIp1;
                    serverPort = serverPort1;
                }
                socket.connect(new InetSocketAddress(serverIp, serverPort), 500);
                long end = System.currentTimeMillis();
                LogUtil.logToFile(0, "连接服务器：" + serverIp + ":" + serverPort + "，耗时：" + (end - start) + "ms");
                return socket.isConnected();
            } catch (Exception e1) {
                e1.printStackTrace();
                LogUtil.logToFile(0, "连接服务器异常：" + serverIp + ":" + serverPort + "\n" + e.getMessage());
                return false;
            }
        } finally {
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 启动、连接操作
     */
    private void initStart() {
        // Each pass probes a server; on success it connects, starts the heartbeat and returns. On
        // failure it reports 122, waits 3 s and retries while isNextConnect holds and the thread
        // is not interrupted. SystemClock.sleep ignores interrupts, so after closeDevice clears
        // isNextConnect and cancels the task, the loop still ends only once the current pause is
        // over.
        while (true) {
            try {
                LogUtil.logToFile(0, "判断服务器网络、初始化连接，心跳、接收");
                //判断网络
                if (connected()) {
                    //初始化连接
                    initConnect();
                    //开心跳
                    startHeartThread();
                } else {

                    sendMessage(READ_STATE, 122, 0, "网络未连接，请先连接网络");

                    SystemClock.sleep(3000);

                    // If retrying has been stopped, control falls through to the return below.
                    if (isNextConnect && !Thread.currentThread().isInterrupted()) {
                        LogUtil.logToFile(1, "else:初始化连接失败，重新初始化");
                        continue;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logToFile(1, "Exception:" + e.getMessage());
                sendMessage(READ_STATE, 122, 0, "网络未连接，请先连接网络");

                SystemClock.sleep(3000);
                if (isNextConnect && !Thread.currentThread().isInterrupted()) {
                    continue;
                }
            }
            return;
        }

    }

    /**
     * 初始化Netty连接
     */
    private void initConnect() throws InterruptedException {
        // Keeps an active channel; an inactive one is closed and replaced. sync blocks until the
        // connect finishes and throws on failure, which sends initStart into its catch and retry
        // path.
        if (sessionCache.getChannel() == null || !sessionCache.getChannel().isActive()) {
            if (sessionCache.getChannel() != null && !sessionCache.getChannel().isActive()) {
                LogUtil.logToFile(1, "非活动状态，重新建立Channel通道");
                sessionCache.getChannel().close();
            }
            Channel channel = bootstrap.connect(serverIp, serverPort).sync().channel();
            // The first heartbeat goes out as soon as the channel exists, before the 10 s
            // heartbeat loop sends its own.
            channel.writeAndFlush(new Heartbeat(getSerial()));
            sessionCache.addChannel(channel);

            // The combined success state is reported only when the port also opened; a port
            // failure has already sent its own message.
            if (isDeviceInitialized) {
                sendMessage(READ_STATE, 108, 0, "读卡板初始化及服务器连接成功");
            }
        }

    }

    /**
     * 初始化设备
     */
    private void initDevice(Context context, String serialPort) {
        // An empty path fails with 119 and leaves serialHelper null, so later reads through the
        // port fail.
        if (TextUtils.isEmpty(serialPort)) {

            LogUtil.logToFile(0, "初始化读卡模块时，串口路径为空");
            sendMessage(READ_STATE, 119, 0, "串口路径为空，读卡板初始化失败");
            return;
        }

        // An existing helper means the port is already open; closeDevice nulls it so that a later
        // open builds a new one.
        if (serialHelper != null) {
            return;
        }
        serialHelper = new SerialHelper();

        try {
            // Opens the port at 115200 baud; a return of 1 is treated as failure and any other
            // value as success.
            int errCode = serialHelper.open(context, new File(serialPort), 115200, 0);
            if (1 == errCode) {
                LogUtil.logToFile(0, "读卡模块串口初始化失败");
                sendMessage(READ_STATE, 119, 0, "读卡板初始化失败");
                sendMessage(READ_STATE, 114, 0, "读卡板初始化失败");
            } else {
                LogUtil.logToFile(0, "读卡模块串口初始化成功");
                // Firmware info is read before the log line so the serial and hardware version
                // appear in it.
                readFirmwareInfo();
                LogUtil.logToFile(0, "硬件信息：主板序列号:" + DeviceIdUtil.getDeviceId(context) + "，授权序列号:" + serial + "，硬件版本:" + firmwareVersion + "，SDK版本:" + getSDKVersion());
                sendMessage(READ_STATE, 118, 0, "读卡板初始化成功");
                // Set last, so heartbeats and the 108 state only follow a complete start-up.
                isDeviceInitialized = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendMessage(READ_STATE, 109, 0, "初始化失败");
        }
    }


    /**
     * 开启心跳
     */
    private void startHeartThread() {
        // Starts at most one heartbeat loop, which sends a heartbeat every 10 s while the device
        // is initialized and a channel exists. closeDevice clears isSendHeart, so the loop ends
        // within one 10 s pause; a failed send is only printed and the loop goes on.
        if (future2 == null || future2.isDone()) {
            LogUtil.logToFile(0, "心跳线程开启");
            // 开启心跳
            if (es2 == null || es2.isShutdown()) {
                return;
            }
            future2 = es2.submit(new Runnable() {
                @Override
                public void run() {
                    while (isSendHeart && !Thread.currentThread().isInterrupted()) {
                        try {
                            if (isDeviceInitialized && sessionCache.getChannel() != null) {
                                sessionCache.getChannel().writeAndFlush(new Heartbeat(getSerial()));
                            }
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
     * 打开自动寻卡功能
     */
    public void openAutoScanCard() {
        // Two attempts, then the flag that lets the scan loop read and lets handler callbacks
        // re-arm scanning.
        openAutoScanCard(2);
        isAutoScanCard = true;
    }

    /**
     * Sends the open command up to loopNumber times, stopping at the first errCode 0 or at any
     * exception, with 50 ms between retries when more than one attempt is allowed; zero or a
     * negative count sends nothing. Only the first attempt is logged.
     */
    private void openAutoScanCard(int loopNumber) {
        if (loopNumber > 0) {
            for (int i = 0; i < loopNumber; ++i) {
                try {
                    int errCode = zrgkserial.openAutoScan(serialHelper);
                    if (i == 0) {
                        LogUtil.logToFile(0, "自动寻卡指令开启 errCode->" + errCode);
                    }
                    if (0 == errCode) {
                        break;
                    }

                    if (loopNumber > 1) {
                        SystemClock.sleep(50);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    /**
     * 关闭自动寻卡功能
     */
    public void closeAutoScanCard() {
        // Clearing the flag makes the scan loop skip reading and stops the handler callbacks from
        // re-arming scanning.
        closeAutoScanCard(2);
        isAutoScanCard = false;
    }

    private void closeAutoScanCard(int loopNumber) {
        // Same retry rule as the open variant: up to loopNumber attempts, stop at errCode 0 or at
        // an exception.
        for (int i = 0; i < loopNumber; ++i) {
            try {
                int errCode = zrgkserial.closeAutoScan(serialHelper);
                LogUtil.logToFile(0, "自动寻卡指令关闭 errCode->" + errCode);

                if (i == 0) {
                    LogUtil.logToFile(0, "自动寻卡指令开启 errCode->" + errCode);
                }

                if (0 == errCode) {
                    break;
                }

                if (loopNumber > 1) {
                    SystemClock.sleep(50);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * 读卡
     */
    public void startRead(final Context context) {
        // Only one scan loop at a time; a call while the loop is still running returns without
        // re-arming scanning.
        if (future3 != null && !future3.isDone()) {
            return;
        }

        if (es3 == null || es3.isShutdown()) {
            sendMessage(READ_STATE, 109, 0, "初始化失败线程池异常");
            return;
        }
        // Auto scan is armed with three attempts before the loop starts, without touching
        // isAutoScanCard.
        openAutoScanCard(3);
        isReadCard = true;
        future3 = es3.submit(new Runnable() {
            @Override
            public void run() {
                LogUtil.logToFile(0, "寻卡线程开启，寻卡中.....");

                // isReadingCard is the busy flag: it is set before each read, and while it stays
                // set each pass calls checkCount instead of reading. So a card being handled
                // blocks new reads until a handler message or checkCount clears it. Passes are 200
                // ms apart, so 15 checkCount passes take about 3 s; frames rejected below continue
                // straight away without that pause.
                while (isReadCard && !Thread.currentThread().isInterrupted()) {
                    try {
                        if (isAutoScanCard) {
                            if (isReadingCard) {
                                checkCount(context);
                            } else {
                                // readingCount starts from zero for each card, because
                                // readIdentityCard and checkCount both count in this field.
                                readingCount = 0;
                                isReadingCard = true;

                                // 获取串口返回数据
                                byte[] data = serialHelper.read();
                                // Frames shorter than 4 bytes are dropped. A first byte of 1 with
                                // a non-zero second byte goes to the UID branch further down;
                                // every other frame is checked here as an ID card UID, then IC
                                // card data, then a QR code.
                                if (data != null && data.length >= 4) {
                                    if (1 != data[0] || 0 == data[1]) {
                                        // Example: a frame starting 1, 0, 1, 16 is an ID card;
                                        // auto scan is stopped so the module does not report new
                                        // frames during the longer read, and the slice
                                        // subBytes(data, 2, 10) is passed on.
                                        if (1 == data[0] && 1 == data[2] && 16 == data[3]) {
                                            // 身份证 UID，停止自动寻卡后读取身份证
                                            byte[] uidArray = CodeUtil.subBytes(data, 2, 10);
                                            zrgkserial.closeAutoScan(serialHelper);
                                            readIdentityCard(uidArray);
                                        } else if (1 == data[0] && 15 != data[2] && data[2] > 0 && data[2] <= data.length - 2) {
                                            // IC 卡数据
                                            byte[] rfsTextArray = CodeUtil.subBytes(data, 2, data[2]);
                                            // 把 UID 解析成 HEX 格式字符串
                                            String rfsContentData = CodeUtil.bytesToHexString(rfsTextArray);
                                            // READ_SUCCESS clears the busy flag in the handler,
                                            // and the "searching" state follows 100 ms later.
                                            sendMessage(READ_SUCCESS, 101, TYPE_IC_CARD, rfsContentData);
                                            handler.sendMessageDelayed(handler.obtainMessage(READ_STATE, 111, TYPE_IC_CARD, "寻卡中"), 100);
                                        } else {
                                            // A QR frame must start with 15 and end with the bytes
                                            // 13, 13, 10; anything else is discarded and the busy
                                            // flag cleared.
                                            if (15 != data[0] || 13 != data[data.length - 3] || 13 != data[data.length - 2] || 10 != data[data.length - 1]) {
                                                readingCount = 0;
                                                isReadingCard = false;
                                                continue;
                                            }

                                            // 二维码数据
                                            byte[] qrArray = new byte[data.length - 4];
                                            System.arraycopy(data, 1, qrArray, 0, data.length - 4);
                                            String qrData = new String(qrArray);
                                            sendMessage(READ_SUCCESS, 101, TYPE_QR_CODE, qrData);
                                            handler.sendMessageDelayed(handler.obtainMessage(READ_STATE, 111, TYPE_QR_CODE, "读取中"), 100);
                                            isQRCode = true;
                                        }
                                    } else {
                                        // In this branch data[0] is 1, data[1] selects the card
                                        // kind and data[2] gives the UID length.
                                        byte[] uidArray = CodeUtil.subBytes(data, 2, data[2]);
                                        // 把 UID 解析成 HEX 格式字符串
                                        String uidData = CodeUtil.bytesToHexString(uidArray);
                                        if (TextUtils.isEmpty(uidData)) {
                                            // UID 为空数据
                                            readingCount = 0;
                                            isReadingCard = false;
                                            continue;
                                        }

                                        // 0x04 reports an IC card UID. 0x10 stops auto scan and
                                        // passes the whole frame to readIdentityCard, not a slice
                                        // as in the branch above.
                                        if (0x04 == data[1]) {
                                            // IC 卡
                                            sendMessage(READ_SUCCESS, 101, TYPE_IC_CARD, uidData);
                                            handler.sendMessageDelayed(handler.obtainMessage(READ_STATE, 111, TYPE_IC_CARD, "寻卡中"), 100);
                                        } else if (0x10 == data[1]) {
                                            // 是身份证
                                            // 关闭自动寻卡功能
                                            zrgkserial.closeAutoScan(serialHelper);
                                            // 进入身份证读取逻辑
                                            readIdentityCard(data);
                                        } else {
                                            // 不是 IC 卡也不是身份证
                                            readingCount = 0;
                                            isReadingCard = false;
                                            continue;
                                        }
                                    }
                                } else {
                                    readingCount = 0;
                                    isReadingCard = false;
                                    continue;
                                }
                            }
                        }
                        SystemClock.sleep(200);
                    } catch (Exception e) {
                        sendMessage(READ_FAIL, 102, 0, "未知错误");
                        LogUtil.logToFile(1, "Exception:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 检查读卡计数
     */
    private void checkCount(Context context) {
        // Called on every busy pass. A pending QR read ends the busy state at once; otherwise
        // readingCount is raised, and at 15 passes with network checking, or 1 without, the card
        // is given up. Without network checking, the first busy pass after an ID card read that
        // posted nothing ends it with READ_FINISH.
        if (isQRCode) {
            // 如果二维码在读取
            isQRCode = false;
            readingCount = 0;
            isReadingCard = false;
            return;
        }
        if (++readingCount >= (isNetworkNeedInitial ? 15 : 1)) {
            LogUtil.logToFile(1, "尝试" + (isNetworkNeedInitial ? 15 : 1) + "次，" + (isNetworkNeedInitial ? "网络TimeOut" : "结束"));
            if (isNetworkNeedInitial) {
                sendMessage(READ_FAIL, 102, 0, "解码超时");
                // Timeout recovery restarts everything from the scan thread: the channel is
                // closed, closeDevice cancels this very loop with an interrupt, and openDevice
                // starts a new open task. isResumeRead is set after closeDevice because
                // closeDevice clears it, and the new open task then starts a fresh scan loop.
                try {
                    if (sessionCache.getChannel() != null) {
                        sessionCache.getChannel().close();
                    }
                    closeDevice(context);
                    LogUtil.logToFile(0, "closeDevice() runs in checkCount()");
                    SystemClock.sleep(100);
                    isResumeRead = true;
                    openDevice(context);
                    LogUtil.logToFile(0, "openDevice() runs in checkCount()");
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.logToFile(1, "sessionCache.getChannel()关闭异常");
                }
            } else {
                sendMessage(READ_FINISH, 105, 0, "读卡结束");
            }
            // Even after a restart, the busy state is cleared so the counter starts again from
            // zero.
            readingCount = 0;
            isReadingCard = false;
        }
    }

    /**
     * 主动读身份证
     */
    public void readCitizenIDCard() {
        // Nothing happens while the port is closed: no listener callback is made.
        if (serialHelper == null) {
            return;
        }

        // 主动读一次就直接把自动寻卡停了
        closeAutoScanCard(2);

        // Runs on the caller's thread. A null result is reported as failure; a success is not
        // posted here, and with network checking only the 111 state follows.
        byte[] result = zrgkserial.getDnCode(this, serialHelper, null, isNetworkNeedInitial);
        LogUtil.logToFile(0, "主动读身份证，result:" + CodeUtil.bytesToHexString(result));

        if (result == null) {
            sendMessage(READ_FAIL, 102, 0, "读卡失败");
            return;
        }
        if (isNetworkNeedInitial) {
            sendMessage(READ_STATE, 111, 0, "读卡中");
        }
    }

    /**
     * 主动读IC卡ID
     */
    public String readICCardId() {
        // Runs on the caller's thread and both returns and posts the hex id; a closed port, a null
        // result or an exception all give null and a READ_FAIL of IC card type.
        try {
            if (serialHelper == null) {
                sendMessage(READ_FAIL, 102, TYPE_IC_CARD, "读卡失败");
                return null;
            }

            byte[] result = zrgkserial.getICCardId(serialHelper);
            LogUtil.logToFile(0, "主动读IC卡，result:" + CodeUtil.bytesToHexString(result));

            if (result != null) {
                String icCardId = CodeUtil.bytesToHexString(result);
                sendMessage(READ_SUCCESS, 101, TYPE_IC_CARD, icCardId);
                return icCardId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendMessage(READ_FAIL, 102, TYPE_IC_CARD, "读卡失败");
        return null;
    }

    /**
     * 读取身份证信息
     */
    private void readIdentityCard(byte[] uid) {
        // Retries by calling itself until the attempts reach 3 with network checking, or 1
        // without. Example with checking on: null, null, null raises readingCount to 1, 2, 3, and
        // at 3 it waits 100 ms, clears the busy state and posts the timeout. A non-null result
        // keeps the busy flag set, and the count reached here carries into checkCount, which keeps
        // adding to the same field.
        byte[] result = zrgkserial.getDnCode(this, serialHelper, uid, isNetworkNeedInitial);

        LogUtil.logToFile(0, "zrgkserial.getDnCode:" + CodeUtil.bytesToHexString(result));

        if (result == null) {
            if (++readingCount >= (isNetworkNeedInitial ? 3 : 1)) {
                LogUtil.logToFile(1, "尝试" + (isNetworkNeedInitial ? 3 : 1) + "次，" + (isNetworkNeedInitial ? "网络TimeOut" : "结束"));
                SystemClock.sleep(100);
                readingCount = 0;
                isReadingCard = false;
                if (isNetworkNeedInitial) {
                    sendMessage(READ_FAIL, 102, 0, "解码超时");
                } else {
                    sendMessage(READ_FINISH, 105, 0, "读卡结束");
                }
            } else {
                readIdentityCard(uid);
            }
            return;
        }
        if (isNetworkNeedInitial) {
            sendMessage(READ_STATE, 111, 0, "读卡中");
        }
    }

    /**
     * 发送给服务器检测身份证相关数据
     */
    private void sendInfo(Info info, byte[] result) throws InterruptedException {
        try {
            // Same reconnect rule as initConnect, so a send can rebuild a dropped channel before
            // writing.
            if (sessionCache.getChannel() == null || !sessionCache.getChannel().isActive()) {
                if (sessionCache.getChannel() != null && !sessionCache.getChannel().isActive()) {
                    LogUtil.logToFile(1, "非活动状态，重新建立Channel通道");
                    sessionCache.getChannel().close();
                }
                Channel channel = bootstrap.connect(serverIp, serverPort).sync().channel();
                channel.writeAndFlush(new Heartbeat(getSerial()));
                sessionCache.addChannel(channel);
            }
            if (sessionCache.getChannel() != null) {
                // A given Info gets the data and is sent; otherwise a new Info is built from the
                // data and this device's serial.
                if (info != null) {
                    info.setData(result);
                    sessionCache.getChannel().writeAndFlush(info);
                } else {
                    sessionCache.getChannel().writeAndFlush(new Info(result, getSerial()));
                }

                LogUtil.logToFile(0, "writeAndFlush->" + CodeUtil.bytesToHexString(result));
            } else {
                LogUtil.logToFile(1, "channel null");
            }

        } catch (Exception e) {
            LogUtil.logToFile(0, "catch 网络异常！" + e.getMessage());
        }

    }

    /**
     * 停止读卡
     */
    public void stopRead() {
        // Ends the scan loop by clearing isReadCard and interrupting its task; the port, auto scan
        // and es3 stay as they are, so startRead can start a new loop later.
        try {
            isReadCard = false;
            isReadingCard = false;
            readingCount = 0;
            lastDnResult = null;
            lastUid = null;
            if (future3 != null) {
                future3.cancel(true);
            }
            LogUtil.logToFile(0, "停止读卡");
            sendMessage(READ_STATE, 123, 0, "停止读卡");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logToFile(0, "Exception" + e.getMessage());
        }

    }

    /**
     * 关闭连接
     */
    public void closeDevice(Context context) {
        // The public close always reports the 124 "board closed" state to the listener.
        closeDevice(context, false);
    }

    /**
     * 关闭连接
     */
    private void closeDevice(Context context, boolean isCallHandle) {
        // Flags are cleared first so the heartbeat, connect and scan loops stop at their next
        // check before the port and executors go away.
        try {
            isSendHeart = false;
            isNextConnect = false;
            isReadCard = false;
            isResumeRead = false;
            isReadingCard = false;
            readingCount = 0;
            lastDnResult = null;
            lastUid = null;
            isDeviceInitialized = false;
            isFirstNetworkStateChanged = true;
            if (sessionCache != null) {
                sessionCache.clearChannel();
            }
            // With isCallHandle true, as in the network receiver's restart, pending handler
            // messages are dropped and no 124 state is sent, so the listener does not see a close.
            if (!isCallHandle) {
                sendMessage(READ_STATE, 124, 0, "读卡板关闭");
            } else {
                handler.removeCallbacksAndMessages(null);
            }
            if (serialHelper != null) {
                // The helper is nulled so initDevice opens the port again on the next openDevice.
                serialHelper.close();
                serialHelper = null;
            }
            unRegReceiver(context);

            // cancel(true) interrupts each task, and the executors are shut down and nulled so
            // openDevice creates fresh ones; the Netty group and bootstrap are kept.
            if (future1 != null) {
                future1.cancel(true);
            }
            if (es1 != null) {
                es1.shutdown();
                es1 = null;
            }
            if (future2 != null) {
                future2.cancel(true);
            }
            if (es2 != null) {
                es2.shutdown();
                es2 = null;
            }

            if (future3 != null) {
                future3.cancel(true);
            }
            if (es3 != null) {
                es3.shutdown();
                es3 = null;
            }

            LogUtil.logToFile(0, "读卡板关闭");
            if (!isCallHandle) {
                sendMessage(READ_STATE, 124, 0, "读卡板关闭");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logToFile(0, "Exception" + e.getMessage());
        }

    }

    /**
     * Null before openDevice, after a failed path check and after closeDevice.
     */
    public SerialHelper getSerialHelper() {
        return serialHelper;
    }

    /**
     * 是否保存日志到本地
     */
    public void setSaveLogFlag(boolean saveLog) {
        LogUtil.setSaveLog(saveLog);
    }

    /**
     * 设置是否打开设备播放声音
     *
     * @param voiceOpen true:播放声音；false:不播放声音
     */
    public void setVoiceOpen(boolean voiceOpen) {
        this.isVoiceOpen = voiceOpen;
    }

    /**
     * Posts to the handler, so listener callbacks run on the thread whose Looper the handler was
     * created with, not on the thread that calls this.
     */
    public void sendMessage(int what, int arg1, int arg2, Object obj) {
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
    }

    /**
     * 读取读卡模块固件版本及序列号
     */
    private void readFirmwareInfo() {
        // The module is queried only while either value is missing. A null answer leaves both
        // unset so the getters ask again later. Otherwise the serial is "unknown" when COMPANY_ID
        // is "NORMAL", and else the company id and the module serial joined by an underscore, for
        // example "ABC" and bytes "123" give "ABC_123".
        if (TextUtils.isEmpty(firmwareVersion) || TextUtils.isEmpty(serial)) {
            FirmwareInfo info = zrgkserial.getFirmwareInfo(serialHelper);
            if (info == null) {
                return;
            }

            firmwareVersion = info.getFirmwareVersion();

            serial = "unknown";
            if (!Constants_netty.COMPANY_ID.equals("NORMAL")) {
                serial = String.format("%s_%s", Constants_netty.COMPANY_ID, new String(info.getSerialNumber()));
            }
        }
    }

    /**
     * 读卡模块序列号
     */
    public String getSerial() {
        // Asks the module on demand, so it may return null while the port is closed or the module
        // does not answer.
        if (TextUtils.isEmpty(serial)) {
            readFirmwareInfo();
        }
        return serial;
    }

    /**
     * 读卡模块固件版本号
     */
    public String getFirmwareVersion() {
        if (TextUtils.isEmpty(firmwareVersion)) {
            readFirmwareInfo();
        }
        return firmwareVersion;
    }


    /**
     * 身份证读取 DN
     */
    public byte[] getLastDnResult() {
        // Returns what setDN_Uid stored; null again once an ID card success, a failure, stopRead
        // or closeDevice has cleared it.
        return lastDnResult;
    }

    private NetWorkChangeReceiver netWorkChangeReceiver;

    /**
     * Restarts the reader on a network change. Only a CONNECTED, available network after the first
     * such broadcast triggers it: the channel is closed, closeDevice runs without notifying the
     * listener, and openDevice starts again. A disconnect is only logged.
     */
    private class NetWorkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // 如果监听网络连接变化不是我们想要的，直接返回
                if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    return;
                }
                // 获取一个网络连接的信息的描述
                NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (info == null) {
                    return;
                }
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    try {
                        if (isFirstNetworkStateChanged) {
                            isFirstNetworkStateChanged = false;
                            return;
                        }
                        if (sessionCache.getChannel() != null) {
                            sessionCache.getChannel().close();
                        }
                        // Read before closeDevice cancels the scan task and clears isResumeRead;
                        // it is restored afterwards, so the scan loop restarts only if it was
                        // running.
                        boolean resumeRead = future3 != null && !future3.isDone();
                        closeDevice(context, true);
                        LogUtil.logToFile(0, "closeDevice() runs in onReceive of NetWorkChangeReceiver");
                        isResumeRead = resumeRead;

                        openDevice(context);
                        LogUtil.logToFile(0, "openDevice() runs in onReceive of NetWorkChangeReceiver");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    String str = "当前网络 " + getConnectionType(info.getType()) + "连上";
                    LogUtil.logToFile(0, str);
                } else {
                    String str = "当前网络 " + getConnectionType(info.getType()) + "断开";
                    LogUtil.logToFile(0, str);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives a log label for mobile, Wi-Fi and Ethernet; any other type gets the label for a
     * network error.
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

    /**
     * Registers once per open on the application context, so the receiver does not depend on the
     * caller's activity; the same context must be used to unregister it.
     */
    private void regReceiver(Context context) {
        try {
            if (context != null && netWorkChangeReceiver == null) {
                netWorkChangeReceiver = new NetWorkChangeReceiver();
                IntentFilter mFilter = new IntentFilter();
                mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                context.getApplicationContext().registerReceiver(netWorkChangeReceiver, mFilter);
                LogUtil.logToFile(0, "注册网络变化广播");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field lets the next openDevice register a new receiver.
     */
    private void unRegReceiver(Context context) {
        try {
            if (netWorkChangeReceiver != null && context != null) {
                context.getApplicationContext().unregisterReceiver(netWorkChangeReceiver);
                netWorkChangeReceiver = null;
                LogUtil.logToFile(0, "注销网络变化广播");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built when the singleton is created, so that thread needs a Looper. readCardListener must be
     * set before any message arrives; otherwise the call throws and the catch drops the message.
     * Every listener call passes 10007 as its first argument.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case READ_STATE:
                        // A 124 close state first drops everything still queued, so results posted
                        // before the close are not delivered after it.
                        if (124 == msg.arg1) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        readCardListener.onReadCardStateChanged(10007, msg.arg1, (String) msg.obj);
                        break;
                    case READ_FAIL:
                        // Only arg2 0 goes to the ID card callback; IC and QR failures both go to
                        // the IC card callback.
                        if (TYPE_ID_CARD == msg.arg2) {
                            readCardListener.onReadIDCardFail(10007, msg.arg1, (String) msg.obj);
                        } else {
                            readCardListener.onReadICCardFail(10007, msg.arg1, (String) msg.obj);
                        }
                        // A failure ends the card: stored DN and UID are dropped, scanning is
                        // re-armed if enabled and the busy flag cleared.
                        lastDnResult = null;
                        lastUid = null;
                        if (isAutoScanCard) {
                            openAutoScanCard(2);
                        }
                        readingCount = 0;
                        isReadingCard = false;
                        break;
                    case READ_SUCCESS:
                        // For an ID card, obj must be an IdCard. The Info carries the first 16 DN
                        // bytes as hex and the stored UID, or, when none was stored, a UID read
                        // from the module and sliced with subBytes(uid, 2, 8).
                        if (TYPE_ID_CARD == msg.arg2) {
                            Info info = new Info(new byte[1], getSerial());
                            if (lastDnResult != null) {
                                info.setCurrentDN(CodeUtil.bytesToHexString(CodeUtil.subBytes(lastDnResult, 0, 16)));
                            }

                            if (lastUid != null) {
                                info.setCurrentUid(CodeUtil.bytesToHexString(lastUid));
                            } else {
                                byte[] uid;
                                if ((uid = zrgkserial.getIDCardUid(serialHelper)) != null) {
                                    info.setCurrentUid(CodeUtil.bytesToHexString(CodeUtil.subBytes(uid, 2, 8)));
                                }
                            }

                            readCardListener.onReadIDCardSuccess(10007, (IdCard) msg.obj, info);

                            lastDnResult = null;
                            lastUid = null;
                        } else if (TYPE_IC_CARD == msg.arg2) {
                            String dataStr = (String) msg.obj;
                            readCardListener.onReadICCardSuccess(10007, dataStr);
                            LogUtil.logToFile(0, "READ_SUCCESS icCardID = " + dataStr);
                        } else if (TYPE_QR_CODE == msg.arg2) {
                            String dataStr = (String) msg.obj;
                            readCardListener.onReadOtherCardSuccess(10007, dataStr);
                            LogUtil.logToFile(0, "READ_SUCCESS QRCode = " + dataStr);
                        }
                        // Every success type may play the sound, re-arm scanning and clear the
                        // busy flag, which lets the scan loop read the next card.
                        if (isVoiceOpen) {
                            zrgkserial.openVoice(serialHelper);
                        }
                        if (isAutoScanCard) {
                            openAutoScanCard(2);
                        }
                        readingCount = 0;
                        isReadingCard = false;
                        break;
                    case READ_DN_UID:
                        // Reports the DN, trimmed to its first 16 bytes, and the UID as hex;
                        // either may be null when it was not read.
                        if (msg.obj instanceof DN_Uid) {
                            DN_Uid obj = (DN_Uid) msg.obj;
                            String dn = null;
                            String uid = null;
                            if (obj.dn != null) {
                                // dn只要前16位
                                dn = CodeUtil.bytesToHexString(CodeUtil.subBytes(obj.dn, 0, 16));
                                LogUtil.logToFile(0, "READ_DN_UID dn->" + dn);
                            }

                            if (obj.uid != null) {
                                uid = CodeUtil.bytesToHexString(obj.uid);
                                LogUtil.logToFile(0, "READ_DN_UID uid->" + uid);
                            }
                            readCardListener.onReadIDCardSimpleInfo(10007, dn, uid);
                        }
                        break;
                    case READ_FINISH:
                        // Only arg2 0 reaches the listener and re-arms scanning with a single
                        // attempt; every READ_FINISH still clears the busy state.
                        if (0 == msg.arg2) {
                            if (isAutoScanCard) {
                                openAutoScanCard(1);
                            }
                            readCardListener.onReadCardStateChanged(10007, msg.arg1, (String) msg.obj);
                        }
                        readingCount = 0;
                        isReadingCard = false;
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * Keeps the slices subBytes(dnResult, 2, dnResult.length - 2) and subBytes(uidResult, 2, 8). A
     * null argument leaves the earlier stored value in place, and both values are then posted as
     * one READ_DN_UID message.
     */
    private void setDN_Uid(byte[] dnResult, byte[] uidResult) {
        if (dnResult != null) {
            lastDnResult = CodeUtil.subBytes(dnResult, 2, dnResult.length - 2);
        }
        LogUtil.logToFile(1, "dnResult:" + CodeUtil.bytesToHexString(dnResult));

        if (uidResult != null) {
            lastUid = CodeUtil.subBytes(uidResult, 2, 8);
        }
        LogUtil.logToFile(1, "uidResult:" + CodeUtil.bytesToHexString(uidResult));

        handler.sendMessage(handler.obtainMessage(READ_DN_UID, new DN_Uid(lastDnResult, lastUid)));
    }

    /**
     * 获取SDK版本号
     */
    public String getSDKVersion() {
        // Written to the log when the port opens, next to the board serial, module serial and
        // firmware version.
        return "2.2.4.0";
    }

    /**
     * Carries the DN and UID together in Message.obj for READ_DN_UID.
     */
    private static class DN_Uid {
        public byte[] dn;
        public byte[] uid;

        public DN_Uid(byte[] dn, byte[] uid) {
            this.dn = dn;
            this.uid = uid;
        }
    }
}
