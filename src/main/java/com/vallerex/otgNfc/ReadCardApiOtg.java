/*
 * Drives an OTG card reader and keeps it linked to a server. The constructor submits a background
 * init task. That task probes the server with a plain socket every 5 seconds until it answers,
 * then opens a Netty channel, opens the USB HID device, starts a heartbeat loop and registers a
 * connectivity receiver. Once the USB device reports connected, a polling loop on its own
 * single-thread executor reads IC card ids or DN codes every 200 ms. Results reach the listener as
 * messages posted to a Handler. stopRead clears the loop flags and shuts the executors down, after
 * which no task can be submitted again.
 */
package com.vallerex.otgNfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.vallerex.netty.longClientOtg.LongClientInitializerOtg;
import com.vallerex.zrgknfcotg;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * OTG读卡：
 *     ReadCardApiOtg(context, serverIp, serverPort, companyId, listener) ：构建对象并开始初始化
 *     getUsbHidDevice() ：获取Otg设备
 *     stopRead() ：停止读卡模块
 * 1 自动读卡,连接服务器
 * 2 网络变化后重新连接
 * 3 读卡结果通过接口回调
 */
public class ReadCardApiOtg {

    /**
     * Message "what" codes for the handler; arg1 carries a status code and arg2 is 0 for an ID
     * card and 1 for an IC card.
     */
    private static final int READ_STATE = 1;
    private static final int READ_FAIL = 2;
    private static final int READ_SUCCESS = 3;

    /**
     * Holds the current Netty channel, read by initConnect, the heartbeat loop and sendInfo, and
     * closed on a read timeout or a network change.
     */
    private SessionCache sessionCache;
    private UsbHidDevice usbHidDevice;
    private Context context;

    /**
     * One executor per job: es1 runs init, es2 the heartbeat and es3 card polling; future1..3
     * track their tasks so each job is submitted again only after it finishes.
     */
    private ExecutorService es1 = Executors.newSingleThreadExecutor();
    private ExecutorService es2 = Executors.newSingleThreadExecutor();
    private ExecutorService es3 = Executors.newSingleThreadExecutor();
    private Future future1;
    private Future future2;
    private Future future3;
    /**
     * Loop flags for the heartbeat and poll loops; only stopRead clears them, so both loops
     * otherwise run for the object's lifetime.
     */
    private volatile boolean sendHeart = true;
    private volatile boolean readHeart = true;
    private boolean isIcCard = false;
    private boolean loopReadFlag = false;
    /**
     * Checked after each failed init attempt's 5 second wait; stopRead clears it to end the retry
     * loop.
     */
    private volatile boolean isNextConnect = true;
    /**
     * True from the start of a read until the handler gets READ_SUCCESS or READ_FAIL, no DN code
     * comes back, or the timeout fires; while true the poll loop starts no new read.
     */
    private boolean isReadingCard = false;
    private boolean deviceInited = false;
    private boolean isVoiceOpen = false;
    /**
     * Counts 200 ms poll ticks spent while a read is in progress; reaching 15 triggers the decode
     * timeout.
     */
    private long readingCount = 0;

    /**
     * Only checks that the factory finds a device with these ids; the device it returns is not
     * kept.
     */
    public boolean findOtgDevice() {
        return UsbHidDevice.factory(context, 0xc216, 0x0102) != null;
    }
    private ReadCardListener readCardListener;
    private EventLoopGroup group = new NioEventLoopGroup();
    private Bootstrap bootstrap = new Bootstrap();
    private String serverIp;
    private int serverPort;
    /**
     * DN code from the latest successful getDnCode call, used when an ID card success is reported.
     */
    private byte[] lastDnCode;
    /**
     * Created without an explicit Looper, so it binds to the constructing thread's looper and
     * every listener callback runs on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            try{
            switch (message.what) {
                case READ_STATE:
                    readCardListener.onReadCardStateChanged(10002,  message.arg1, (String) message.obj);
                    break;
                case READ_FAIL:
                    // Resetting here lets the poll loop start a fresh read on its next tick.
                    readingCount = 0;
                    isReadingCard = false;
                    if (message.arg2 == 0){
                        readCardListener.onReadIDCardFail(10002,  message.arg1, (String) message.obj);
                    }else {
                        readCardListener.onReadICCardFail(10002,  message.arg1, (String) message.obj);
                    }

                    break;
                case READ_SUCCESS:
                    readingCount = 0;
                    isReadingCard = false;
                    if (message.arg2 == 0){
                        // Builds an Info with a one-byte data array and the device serial; the
                        // current DN is the hex of the slice subBytes(lastDnCode, 2, 16) picks,
                        // and the UID is added only when getUid returns a value.
                        zrgknfcotg.setLastDnCode(lastDnCode);
                        Info info = new Info(new byte[1], DeviceIdUtil.getSerialNumber(context));
                        info.setCurrentDN(CodeUtil.bytesToHexString(CodeUtil.subBytes(lastDnCode, 2, 16)) );
                        byte[] uids = zrgknfcotg.getUid();
                        if (uids != null){
                            info.setCurrentUid(CodeUtil.bytesToHexString(CodeUtil.subBytes(uids, 2,  8)));
                        }
                        if (isVoiceOpen){
                            zrgknfcotg.openVoice(usbHidDevice);//读身份证播报语音
                        }
                        readCardListener.onReadIDCardSuccess(10002, (IdCard) message.obj, info);
                    }else {
                        String icId = (String) message.obj;
                        if (isVoiceOpen){
                            zrgknfcotg.openVoice(usbHidDevice);//读IC卡播报语音
                        }
                        readCardListener.onReadICCardSuccess(10002, icId);
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
            // Returning false lets the Handler's own handleMessage run too, which does nothing by
            // default.
            return false;
        }
    });
    private NetWorkChangeReceiver netWorkChangeReceiver;

    /**
     * Read on every poll iteration; when true, each iteration tries an IC card id before reading
     * the DN code.
     */
    public void setIsIcCard(boolean isIcCard) {
        this.isIcCard = isIcCard;
    }

    /**
     * Passed unchanged to getDnCode on each read.
     */
    public void setLoopReadFlag(boolean loopReadFlag) {
        this.loopReadFlag = loopReadFlag;
    }

    public void setSaveLogFileFlag(boolean fileFlag) {
        LogUtil.setSaveLog(fileFlag);
    }

    /**
     * The company id goes into a static field, so it is shared by every instance. The bootstrap is
     * configured once and reused for each reconnect. Init starts immediately, so the listener can
     * be called before the constructor's caller continues.
     */
    public ReadCardApiOtg(Context context, String serverIp, int serverPort, String companyId, ReadCardListener readCardListener) {
        this.context = context;
        this.readCardListener = readCardListener;
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        Constants_netty.COMPANY_ID = companyId;
        sessionCache = new SessionCache();
        bootstrap = bootstrap.group(group).channel(NioSocketChannel.class).handler(new LongClientInitializerOtg());
        init();
    }

    /**
     * 测试socket连接
     */
    private boolean connected() {
        // TCP probe with a 5000 ms timeout; any exception yields false and the socket is closed
        // either way.
        Socket socket = new Socket();
        boolean flag = false;
        try {
            socket.connect(new InetSocketAddress(serverIp, serverPort), 5000);
            flag = socket.isConnected();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return flag;
    }

    /**
     * 设置是否播报声音
     */
    public void setVoiceOpen(boolean voiceOpen) {
        isVoiceOpen = voiceOpen;
    }

    /**
     * 初始化
     */
    private void init() {
        // Submits only when no init task is running, so repeated calls from network changes or
        // timeouts do not stack up; with es1 shut down it reports status 109 instead.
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

    private void initStart() {
        // Retries until the full sequence succeeds or stopRead clears isNextConnect. A refused
        // probe and an exception both cost one 109 state message and a 5 second wait. The server
        // connection comes first, then the device, the heartbeat and the receiver. Each step
        // checks its own state before acting, so a retry after a partial success does not redo
        // finished steps.
        while (true) {
        try{
        if (connected()) {
            initConnect();
            initDevice();
            startHeartThread();
            regReceiver();
            return;
        } else {
            handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
            SystemClock.sleep(5000);
            if (!isNextConnect) {
                return;
            }
        }
        }catch (Exception e){
            e.printStackTrace();
            Log.i("lbw", "===err:"+e.getMessage());
            handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
            SystemClock.sleep(5000);
            if (!isNextConnect) {
                return;
            }
        }
        }
    }

    /**
     * Reconnects only when there is no channel or it is inactive. sync() blocks until the connect
     * completes and throws if it fails. A heartbeat is sent at once, and 108 is reported here only
     * when the device is already up; the first 108 comes from the device callback.
     */
    private void initConnect() throws InterruptedException {
        //连接服务器
        if (sessionCache.getChannel() == null || !sessionCache.getChannel().isActive()) {
            Channel channel = bootstrap.connect(serverIp, serverPort).sync().channel();

            channel.writeAndFlush(new Heartbeat(DeviceIdUtil.getSerialNumber(context)));
            sessionCache.addChannel(channel);
            if (deviceInited){
                handler.sendMessage(handler.obtainMessage(READ_STATE, 108, 0, "初始化成功"));
            }
        }
    }

    /**
     * deviceInited becomes true only in the connected callback, so a failed open is tried again on
     * the next init. With no device found, state 109 and then 114 are sent.
     */
    private void initDevice() {
        //初始化设备
        if (!deviceInited) {
            usbHidDevice = UsbHidDevice.factory(context, 0xc216, 0x0102);
            if (usbHidDevice != null) {
                try {
                    usbHidDevice.regReceiver(context);
                }catch (Exception e){
                    e.printStackTrace();
                }
                usbHidDevice.open(context, new OnUsbDeviceListener() {
                    @Override
                    public void onUsbHidDeviceConnected(UsbHidDevice usbHidDevice) {
                        Log.i("lbw", "===read onUsbHidDeviceConnected");
                        deviceInited = true;
                        handler.sendMessage(handler.obtainMessage(READ_STATE, 108, 0, "初始化成功"));

                        // Polling starts only once the device has connected.
                        readCard();
                    }

                    @Override
                    public void onUsbHidDeviceConnectFailed(UsbHidDevice usbHidDevice) {
                        handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                    }
                });
            } else {
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                handler.sendMessage(handler.obtainMessage(READ_STATE, 114, 0, "初始化失败"));
            }
        }
    }

    /**
     * Sends a heartbeat every 10 seconds while sendHeart holds, skipping ticks without a channel;
     * exceptions are swallowed so the loop keeps going.
     */
    private void startHeartThread() {
        //心跳发送线程
        if (future2 == null || future2.isDone()) {
            if (es2 != null && !es2.isShutdown()) {
                future2 = es2.submit(new Runnable() {
                    @Override
                    public void run() {
                        while (sendHeart) {
                            //发送心跳给服务器
                            try {
                                if (sessionCache.getChannel() != null) {
                                    sessionCache.getChannel().writeAndFlush(new Heartbeat(DeviceIdUtil.getSerialNumber(context)));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            SystemClock.sleep(10000);
                        }
                    }
                });
            }
        }
    }

    /**
     * Each 200 ms tick either starts a read when idle or counts toward the timeout when busy.
     */
    private void readCard() {
        if (future3 == null || future3.isDone()) {
            Log.e("zsd", "====开始寻卡");
            if (es3 != null && !es3.isShutdown()) {
            future3 = es3.submit(new Runnable() {
                @Override
                public void run() {
                    while (readHeart) {
                        try{
                        if (!isReadingCard) {
                            try {
                                readingCount = 0;
                                isReadingCard = true;
                                // An IC id is the hex of the slice subBytes(icIdBytes, 4, 4) picks
                                // and is sent as READ_SUCCESS with arg2 1; the DN code read below
                                // still runs in the same iteration.
                                if (isIcCard) {
                                    try {
                                        byte[] icIdBytes = zrgknfcotg.getIcCardId(usbHidDevice);
                                        if (icIdBytes != null) {
                                            String icId = CodeUtil.bytesToHexString(CodeUtil.subBytes(icIdBytes, 4, 4));
                                            handler.sendMessage(handler.obtainMessage(READ_SUCCESS, 101, 1, icId));
                                        }
                                    } catch (Exception e) {
                                        handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 1, "读IC卡失败"));
                                        e.printStackTrace();
                                    }
                                }
                                if (usbHidDevice != null) {
                                    //读取dn码
                                    byte[] dnCode = zrgknfcotg.getDnCode(ReadCardApiOtg.this, usbHidDevice, loopReadFlag);
                                    // On a DN code, isReadingCard stays true; only a handler
                                    // message or the timeout frees the loop for the next read.
                                    if (dnCode != null) {
                                        handler.sendMessage(handler.obtainMessage(READ_STATE, 111, 0, "读卡中"));
                                        lastDnCode = dnCode;
                                        Log.i("zsd", "===dn:" + CodeUtil.bytesToHexString(dnCode));
                                    } else {
                                        readingCount = 0;
                                        isReadingCard = false;
                                    }
                                } else {
                                    // Sent after isReadingCard was set, so the handler's reset
                                    // keeps the loop from stalling.
                                    handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡模块错误"));
                                }
                            } catch (Exception e) {
                                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "未知错误"));
                                e.printStackTrace();
                            }
                        } else {
                            readingCount++;
                            // 15 ticks of 200 ms is about 3 seconds. On timeout the read is
                            // reported failed, the channel is closed and init is called, which
                            // then opens a new connection because the channel is no longer active.
                            if (readingCount >= 15) {
                                readingCount = 0;
                                isReadingCard = false;
                                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "解码超时"));
                                Log.i("lbw", "netty local timeout");
                                try {
                                    if (sessionCache.getChannel() != null) {
                                        sessionCache.getChannel().close();
                                    }
                                    init();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        SystemClock.sleep(200);
                    }catch (Exception e){
                            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "未知错误"));
                            Log.i("lbw", "Readcad Err :"+e.toString());

                            e.printStackTrace();
                        }
                    }
                }
            });
            } else {
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败线程池异常"));
            }
        }
    }

    /**
     * 发送数据给服务端
     */
    private void sendInfo(Info info, byte[] data) {
        if (sessionCache.getChannel() != null) {
            if (info != null) {
                info.setData(data);
                sessionCache.getChannel().writeAndFlush(info);
            } else {
                sessionCache.getChannel().writeAndFlush( new Info(data, DeviceIdUtil.getSerialNumber(context)));
            }
            LogUtil.logToFile(0, "netty send:" + CodeUtil.bytesToHexString(data));
        } else {
            LogUtil.logToFile(0, "===netty send: channel null");
        }
    }

    /**
     * Flags are cleared first so the loops exit at their next check, which can be up to 10 seconds
     * for the heartbeat. Removing queued handler messages stops pending callbacks from reaching
     * the listener. shutdown() lets running tasks finish rather than interrupting them.
     */
    public void stopRead() {
        //关闭所有资源
        try{
            sendHeart = false;
            readHeart = false;
            isNextConnect = false;
            isReadingCard = false;
            deviceInited = false;
            sessionCache.clearChannel();
            handler.removeCallbacksAndMessages(null);
            if (usbHidDevice !=null){
                usbHidDevice.close(context);
            }
            unRegReceiver();
            if (es1 != null){
                es1.shutdown();
            }
            if (es2 != null){
                es2.shutdown();
            }
            if (es3 != null){
                es3.shutdown();
            }
            if (group != null){
                group.shutdownGracefully();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public UsbHidDevice getUsbHidDevice() {
        return usbHidDevice;
    }

    /**
     * Gives other code access to the handler so it can post READ_* messages that this class
     * delivers to the listener.
     */
    public Handler getHandler() {
        return handler;
    }
    /**
     * 网络变化
     */
    public class NetWorkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    // 获取联网状态的NetworkInfo对象
                    NetworkInfo info = (NetworkInfo) intent
                            .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (info != null) {
                        //如果当前的网络连接成功并且网络连接可用
                        if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                            try {
                                if (sessionCache.getChannel() != null) {
                                    sessionCache.getChannel().close();
                                }
                                init();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.i("TAG", "run-> " + "当前网络 " + getConnectionType(info.getType()) + "连上");
                        } else {
                            Log.i("TAG", "run-> " + "当前网络 " + getConnectionType(info.getType()) + "断开");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Maps a network type to a label used only in the log lines above; any other type gets the
         * fallback label.
         */
        private String getConnectionType(int type) {
            String connType = "";
            if (type == ConnectivityManager.TYPE_MOBILE) {
                connType = "移动网络";
            } else if (type == ConnectivityManager.TYPE_WIFI) {
                connType = "WIFI网络";
            }else if (type == ConnectivityManager.TYPE_ETHERNET) {
                connType = "以太网网络";
            } else {
                connType="网络异常";
            }
            return connType;
        }
    }

    private void regReceiver(){
        try {
            // The null check on the field keeps repeated init runs from registering a second
            // receiver.
            if (context != null && netWorkChangeReceiver == null ) {
                netWorkChangeReceiver = new NetWorkChangeReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(netWorkChangeReceiver, filter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void unRegReceiver(){
        try {
            if (netWorkChangeReceiver != null && context != null) {
                // unregisterReceiver throws if the receiver is not registered; that and any other
                // exception is caught and only printed.
                context.unregisterReceiver(netWorkChangeReceiver);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
