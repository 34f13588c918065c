/*
 * Drives a USB HID card reader over OTG and, optionally, a Netty connection to a server, through a
 * single shared instance. openDevice runs device setup and then the blocking server connection
 * loop on a worker thread; whichever of the two finishes second sends the first heartbeat, posts
 * the combined success state and may start reading. startRead runs a polling thread that reads
 * scan reports from the device, and a second thread sends a heartbeat every ten seconds. In this
 * class the listener is invoked only from the Handler callback, which also resets the shared read
 * flags and counters.
 */
package com.vallerex.otg;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.vallerex.common.Constants_netty;
import com.vallerex.common.listener.ReadCardListener;
import com.vallerex.common.util.CodeUtil;
import com.vallerex.common.util.DeviceIdUtil;
import com.vallerex.common.util.LogUtil;
import com.vallerex.netty.entry.Heartbeat;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.netty.entry.Info;
import com.vallerex.netty.longClientOtg.LongClientInitializerOtg;
import com.vallerex.otgNfc.OnUsbDeviceListener;
import com.vallerex.otgNfc.UsbHidDevice;
import com.lorrerex.zrgkotg;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 用于OTG识别卡的API接口
 */
public class ReadCardApiOtg {
    /**
     * Rebuilt on each pass of initStart and set to null by closeDevice and
     * stopCurrentReadAndResetNetty; initConnect and sendInfo connect through it.
     */
    private Bootstrap bootstrap;
    /**
     * Replaced on each pass of initStart after the previous group is shut down gracefully.
     */
    private EventLoopGroup eventLoopGroup;
    /**
     * Live server connection that heartbeats and reports are written to; callers check isActive
     * and not only null, because a closed channel object can remain.
     */
    private Channel channel;
    /**
     * Server picked by the last connected() probe, paired with serverPort. Empty means the next
     * probe starts with the primary server; only an external closeDevice clears it.
     */
    private String serverIp;
    /**
     * Primary endpoint, replaced through setDefaultServerSetting.
     */
    private String serverIp1 = "primary.example";
    private int serverPort1 = 9111;
    /**
     * Standby endpoint, tried when the primary probe fails; replaced through
     * setStandbyServerSetting.
     */
    private String serverIp2 = "standby.example";
    private int serverPort2 = 8222;
    private int serverPort;
    /**
     * Counts DN re-reads after READ_ERROR in the read loop; when it reaches 3 the loop reports
     * failure and resets the network. READ_ERROR does not reset it, so retries accumulate across
     * errors of the same card.
     */
    private long repeatCount = 0;//重试次数
    private long readDNCount = 0;//读DN码重试次数
    /**
     * Keeps the heartbeat loop running; both reset paths clear it and startHeartThread sets it
     * again.
     */
    private boolean isSendHeart = true;
    /**
     * Cleared by stopRead and both close paths; the loop checks it once per pass, so it ends after
     * the pass in progress.
     */
    private volatile boolean isReadCard = true;//控制不断读卡命令，false时表示停止读卡
    /**
     * Gates both the polling in the read loop and the re-arming of auto scan after each result.
     */
    private volatile boolean isAutoScanCard = true;
    /**
     * initStart sets it true at the start of each pass and checks it after the three-second wait,
     * so clearing it during a failed pass ends the retry loop.
     */
    private volatile boolean isNextConnect = true;//连接失败后是否重新连接
    /**
     * Remembers that reading was requested: startRead sets it even when the device is not ready,
     * and setup starts the loop once it completes.
     */
    private volatile boolean isStartReadRun = false;
    /**
     * Set only by the connected callback and cleared by detach and closeDevice; startRead, the
     * heartbeat and openAutoScanCard do nothing while it is false.
     */
    private volatile boolean isDeviceInitialized;//记录硬件是否已连接
    private volatile boolean isNetworkInitialized = false;//记录服务器网络是否已连接
    /**
     * Set by the READ_ERROR message and consumed on the next read-loop pass, which retries the DN
     * read.
     */
    private volatile boolean isReadError = false;//是否读卡错误,true表示读取ID卡发生错误
    private volatile boolean isNetworkNeedInitial = true;//是否需要初始化Netty网络
    /**
     * True while a scanned card is being handled; the loop then stops reading scan reports and
     * counts ticks in checkCount until a Handler message or the tick limit clears it.
     */
    private volatile boolean isReadingCard = false;
    /**
     * Number of loop passes spent on the card in progress, compared with the checkCount limit.
     */
    private long readingCount = 0;

    /**
     * One single-thread executor per job: es1 runs setup, es2 the heartbeat, es3 the read loop.
     * Each matching Future is checked with isDone so a second copy of the same job is not started.
     */
    private ExecutorService es1;
    private ExecutorService es2;
    private ExecutorService es3;
    private Future<?> future1;
    private Future<?> future2;
    private Future<?> future3;
    private ReadCardListener readCardListener;
    private UsbActionReceiver mUsbActionReceiver;
    private UsbHidDevice usbHidDevice;
    private Context mContext;
    /**
     * When set, each successful read also triggers the device's voice prompt.
     */
    private boolean isVoiceOpen;
    /**
     * Serial string read lazily from the device and sent with every heartbeat and Info.
     */
    private String serial;
    private String firmwareVersion;
    /**
     * DN and UID of the card in progress; the ID-card success branch copies them into the Info and
     * then clears them, and every fail or stop path clears them too.
     */
    private byte[] lastDnResult;
    private byte[] lastUid;
    /**
     * Counts failed USB open attempts; the second one in a row stops the automatic retry. Internal
     * closes keep it so the count survives the retry.
     */
    private int connectUSBRepeatCount = 0;

    //识别到IC卡的类型标识
    public static final int TYPE_IC_CARD = 0x04;

    //识别到二代证的类型标识
    public static final int TYPE_ID_CARD = 0x10;

    //识别到其它卡的类型标识
    public static final int TYPE_OTHER_CARD =  -1;

    /**
     * Message codes for the Handler. In most messages arg1 is the status code handed to the
     * listener, arg2 the card type (TYPE_* value) and obj the text, card data or holder object.
     */
    private static final int READ_STATE = 1;//通知读卡状态
    private static final int READ_FAIL = 2;//通知读卡失败
    private static final int READ_SUCCESS = 3;//通知读卡成功
    private static final int READ_DN_UID = 4;//通知读卡步骤(读DN码成功并获取到UID等信息)
    private static final int READ_FINISH = 5;//通知读卡结束
    private static final int READ_ERROR = 6;//读卡异常
    private static final int NETTY_EXCEPTION_CAUGHT = 7;//netty异常，重置连接

    /**
     * Built with the constructor that takes no Looper, so it binds to the Looper of the thread
     * that first calls getInstance; that thread needs a Looper, and all listener callbacks run on
     * it. Returning false lets the Handler's own handleMessage run after this callback.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case READ_STATE:
                        // 124 is the close notice from an external closeDevice; handling it drops
                        // everything still queued behind it, such as delayed scanning states,
                        // while still passing the notice to the listener.
                        if(124 == msg.arg1){
                            handler.removeCallbacksAndMessages(null);
                        }
                        if(readCardListener != null){
                            readCardListener.onReadCardStateChanged(10002,msg.arg1,(String)msg.obj);
                        }
                        break;

                    case READ_FAIL:
                        // Ends the current card: counters, the error flag and the cached DN/UID
                        // are reset and auto scan is re-armed with up to two attempts. arg2
                        // chooses the callback: TYPE_ID_CARD gives onReadIDCardFail, any other
                        // value onReadICCardFail.
                        repeatCount = 0;
                        readDNCount = 0;
                        isReadError = false;
                        readingCount = 0;
                        isReadingCard = false;
                        lastDnResult = null;
                        lastUid = null;
                        if (isAutoScanCard) {
                            openAutoScanCard(2);
                        }
                        if(msg.arg2 == TYPE_ID_CARD){
                            if(readCardListener != null)
                                readCardListener.onReadIDCardFail(10002,msg.arg1,(String)msg.obj);
                        }else{
                            if(readCardListener != null)
                                readCardListener.onReadICCardFail(10002,msg.arg1,(String)msg.obj);
                        }
                        break;

                    case READ_SUCCESS:
                        // Counters are reset but isReadError is left as is; arg2 decides whether
                        // obj is an IdCard, an IC number string or a CardEntity.
                        repeatCount = 0;
                        readDNCount = 0;
                        readingCount = 0;
                        isReadingCard = false;

                        if(msg.arg2 == TYPE_ID_CARD){
                            // The Info carries a one-byte zero array and the serial; the DN is the
                            // hex of the first 16 cached DN bytes, so 16 bytes give 32 hex
                            // characters.
                            Info info = new Info(new byte[1],getSerial());
                            if(lastDnResult != null){
                                String dn16 = CodeUtil.bytesToHexString(CodeUtil.subBytes(lastDnResult,0,16));
                                info.setCurrentDN(dn16);
                            }
                            if(lastUid != null){
                                info.setCurrentUid(CodeUtil.bytesToHexString(lastUid));
                            }else{
                                // With no cached UID it is read from the device now, on the
                                // Handler's thread; a null result leaves the UID unset.
                                byte[] uid = zrgkotg.getIDCardUid(usbHidDevice);
                                if(uid != null)
                                    info.setCurrentUid(CodeUtil.bytesToHexString(uid));
                            }
                            if(isVoiceOpen){
                                zrgkotg.openVoice(usbHidDevice);//语音提示：成功
                            }
                            if(readCardListener != null){
                                readCardListener.onReadIDCardSuccess(10002,(IdCard)msg.obj,info);
                            }
                            // The cache is cleared after the callback, and auto scan is re-armed
                            // with one command because the ID-card path closed it before reading.
                            lastDnResult = null;
                            lastUid = null;
                            if (isAutoScanCard) {
                                zrgkotg.openAutoScan(usbHidDevice);
                            }
                        }else if(msg.arg2 == TYPE_IC_CARD){
                            // The IC path never closed auto scan, so nothing is re-armed; clearing
                            // isReadingCard above lets the loop read the next scan report.
                            String icCardNo = (String)msg.obj;
                            if(isVoiceOpen){
                                zrgkotg.openVoice(usbHidDevice);//语音提示：成功
                            }
                            if(readCardListener != null){
                                readCardListener.onReadICCardSuccess(10002,icCardNo);
                            }
                            LogUtil.logTooFile(0,"READ_SUCCESS icCardNo="+icCardNo);
                        }else if(msg.arg2 == TYPE_OTHER_CARD){
                            // Any obj other than a CardEntity is ignored without a callback,
                            // although counters were already reset.
                            if (msg.obj instanceof CardEntity) {
                                CardEntity entity = (CardEntity) msg.obj;
                                if(isVoiceOpen){
                                    zrgkotg.openVoice(usbHidDevice);//语音提示：成功
                                }
                                if(readCardListener != null){
                                    readCardListener.onReadOtherCardSuccess(entity.cardType, entity.cardNo);
                                }
                                LogUtil.logTooFile(0,"READ_SUCCESS otherCardNo=" + entity.cardNo + String.format(",cardType=%02x", entity.cardType));
                            }
                        }
                        break;

                    case READ_DN_UID:
                        // Only the DN is cached here; both values go to onReadIDCardSimpleInfo as
                        // hex, the DN cut to its first 16 bytes, and either may be null.
                        if (!(msg.obj instanceof DN_Uid))
                            break;
                        DN_Uid dnAndUid = (DN_Uid) msg.obj;
                        lastDnResult = dnAndUid.dn;
                        String dn = dnAndUid.dn != null ? CodeUtil.bytesToHexString(CodeUtil.subBytes(dnAndUid.dn,0,16)) : null;
                        String uid = dnAndUid.uid != null ? CodeUtil.bytesToHexString(dnAndUid.uid) : null;
                        if(readCardListener != null)
                            readCardListener.onReadIDCardSimpleInfo(10002,dn,uid);
                        break;

                    case READ_FINISH:
                        // Ends the card without error; only an ID-card finish re-arms auto scan,
                        // with one attempt, and notifies the listener.
                        repeatCount = 0;
                        readDNCount = 0;
                        readingCount = 0;
                        isReadingCard = false;
                        if(msg.arg2 == TYPE_ID_CARD){
                            if (isAutoScanCard) {
                                openAutoScanCard(1);
                            }
                            if(readCardListener != null)
                                readCardListener.onReadCardStateChanged(10002,msg.arg1,(String)msg.obj);
                        }
                        break;

                    case READ_ERROR:
                        // No listener call: isReadError makes the next read-loop pass retry the DN
                        // read, and repeatCount is kept so errors keep adding up toward the limit
                        // of 3.
                        readDNCount = 0;
                        isReadError = true;
                        readingCount = 0;
                        isReadingCard = false;
                        lastDnResult = null;
                        lastUid = null;
                        break;

                    case NETTY_EXCEPTION_CAUGHT:
                        // The reset starts reconnection on its own thread, so the Handler's thread
                        // is not blocked by initStart.
                        stopCurrentReadAndResetNetty(mContext);
                        break;
                }
            } catch (Exception e) {
                // An exception in any branch is printed and swallowed so the Handler keeps
                // processing later messages.
                e.printStackTrace();
            }
            return false;
        }
    });

    private ReadCardApiOtg(){
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that happen once even with concurrent callers.
     */
    private static class SingletonHolder {
        private static final ReadCardApiOtg INSTANCE = new ReadCardApiOtg();
    }

    public static ReadCardApiOtg getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 设置默认服务器IP和端口号，IP为空时不生效
     * @param ip 服务器IP地址
     * @param port 服务器端口号
     */
    public void setDefaultServerSetting(String ip, int port){
        // An empty IP leaves both IP and port unchanged; the values take effect at the next
        // connected() probe, not on a channel that is already open.
        if(!TextUtils.isEmpty(ip)) {
            this.serverIp1 = ip;
            this.serverPort1 = port;
        }
    }

    /**
     * 设置备用服务器IP和端口号，IP为空时不生效
     * @param ip 服务器IP地址
     * @param port 服务器端口号
     */
    public void setStandbyServerSetting(String ip, int port){
        // Same rule as the primary setting: ignored for an empty IP, used from the next probe on.
        if(!TextUtils.isEmpty(ip)) {
            this.serverIp2 = ip;
            this.serverPort2 = port;
        }
    }

    /**
     * 设置企业ID
     * @param companyId 企业ID
     */
    public void setCompanyId(String companyId){
        // Stored in a shared static; readSerialNumber reads it only when no serial is cached, so
        // it must be set before the device connects.
        Constants_netty.COMPANY_ID = companyId;
    }

    /**
     * 是否需要初始化网络组件（不需要时可以简单识别二代证，获取DN码和UID码这些基础信息）,默认为true
     * @param isNeed true表示需要初始化网络组件，false表示不需要
     */
    public void setNetworkNeedInitial(boolean isNeed){
        // Read during setup and on every card: it decides whether initStart runs, the checkCount
        // limit (1 or 15) and whether a missing DN means failure or a normal finish. Set it before
        // openDevice.
        isNetworkNeedInitial = isNeed;
    }

    /**
     * 设置读卡监听器
     * @param readCardListener 读卡监听器
     */
    public void setReadCardListener(ReadCardListener readCardListener) {
        this.readCardListener = readCardListener;
    }

    /**
     * 打开读卡板设备，必要的初始化工作放到子线程中完成，是一个异步方法，不会有返回值，初始化结果通过{@link #setReadCardListener(ReadCardListener)}回调监听获知
     * @param context 上下文
     */
    public void openDevice(final Context context) {
        // Passes isStartReadRun so that a startRead made before the device was ready is carried
        // out once setup finishes.
        openDevice(context,false,isStartReadRun);
    }
    /**
     * 打开读卡板设备
     *
     * @param context 上下文
     * @param isInternalCall 是否为内部调用
     * @param needStartRead 初始化完成后是否开始读卡
     */
    private void openDevice(final Context context, final boolean isInternalCall , boolean needStartRead) {

        // Only one setup job at a time; a call while the last one is still running is ignored.
        if (future1 != null && !future1.isDone()) {
            return;
        }
        // A fresh executor per call; closeDevice shuts the previous one down.
        es1 = Executors.newSingleThreadExecutor();

        LogUtil.logToFile(0,"打开设备");
        if (es1 != null && !es1.isShutdown()) {
            /**
             * 使用ApplicationContext，不存在内存泄漏的隐患
             */
            if(!isInternalCall)
                mContext = new WeakReference<Context>(context.getApplicationContext()).get();
            final Context newContext = context.getApplicationContext();
            future1 = es1.submit(new Runnable() {
                @Override
                public void run() {
                    // Device setup runs first; initStart then blocks this thread, retrying every
                    // three seconds until it connects or isNextConnect is cleared.
                    initDevice(newContext,needStartRead);
                    if(isNetworkNeedInitial)
                        initStart(newContext,isInternalCall);
                }
            });

        } else {
            // Status 109 reports that setup could not be scheduled.
            handler.sendMessage(handler.obtainMessage(READ_STATE, 109,0, "初始化失败，线程池异常"));
            LogUtil.logToFile(0,"初始化失败，线程池异常");
        }
    }

    /**
     * 测试服务器的网络是否连通
     *
     * @return true:可以连通使用
     * false：无法连通
     */
    private boolean connected() {
        // Plain-socket reachability probe before Netty connects. Each call first switches server:
        // empty serverIp picks the primary, the primary picks the standby, anything else the
        // primary. Example: serverIp null tries the primary; if that fails the catch tries the
        // standby and, on success, leaves serverIp on the standby, so the next call starts at the
        // primary again. The pair left in serverIp/serverPort is the one initConnect uses.
        Socket socket = null;
        boolean result = false;
        try {
            if (TextUtils.isEmpty(serverIp))
                 {serverIp = serverIp1; serverPort = serverPort1;} else if (serverIp.equals(serverIp1))
                {serverIp = serverIp2; serverPort = serverPort2;} else
                {serverIp = serverIp1; serverPort = serverPort1;}

            socket = new Socket();
            //连接服务器超时时间500毫秒
            long currentTimeMillis = System.currentTimeMillis();
            // 500 ms connect timeout; a refused or timed-out attempt throws into the catch, which
            // tries the other server once.
            socket.connect(new InetSocketAddress(serverIp,serverPort),500);
            long connectTime = System.currentTimeMillis()-currentTimeMillis;
            LogUtil.logToFile(0,"连接服务器1："+serverIp+":"+serverPort+"，耗时："+connectTime+"ms");
            result = socket.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logToFile(0,"连接服务器1异常："+serverIp+":"+serverPort+"\n"+e.getMessage());
            try {
                // Switches away from the server just tried; if this attempt also fails the method
                // returns false.
                if(serverIp.equals(serverIp1))
                    {serverIp = serverIp2; serverPort = serverPort2;} else
                    {serverIp = serverIp1; serverPort = serverPort1;}
                socket = new Socket();
                //连接服务器超时时间500毫秒
                long currentTimeMillis = System.currentTimeMillis();
                socket.connect(new InetSocketAddress(serverIp,serverPort),500);
                long connectTime = System.currentTimeMillis()-currentTimeMillis;
                LogUtil.logToFile(0,"连接服务器2："+serverIp+":"+serverPort+"，耗时："+connectTime+"ms");
                result = socket.isConnected();
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtil.logToFile(0,"连接服务器2异常："+serverIp+":"+serverPort+"\n"+e.getMessage());
                // The finally block still runs on this return and closes the second socket.
                return false;
            }
        } finally {
            //释放资源
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * channel启动操作
     */
    private void initStart(Context context, boolean isInternalCall) {
        // Loops until a connection exists or isNextConnect is false; each failed pass costs the
        // probe time plus three seconds.
        while (true) {
        try {
            // An already active channel needs only the heartbeat and, for internal calls, the read
            // loop restarted.
            if (channel != null && channel.isActive()) {
                LogUtil.logToFile(0,"channel已开启");
                startHeartThread();
                if (isInternalCall)
                    startRead(context);
                return;
            }
            // Set again on every pass; a close or reset during the three-second wait clears it and
            // the check after the wait ends the loop.
            isNextConnect = true;
            // 初始化Bootstrap
            bootstrap = new Bootstrap();
            /**
             * 创建NioEventLoopGroup对象
             */
            if (eventLoopGroup != null)
                eventLoopGroup.shutdownGracefully();
            eventLoopGroup = new NioEventLoopGroup();
            LongClientInitializerOtg init = new LongClientInitializerOtg();
            bootstrap.group(eventLoopGroup).channel(NioSocketChannel.class).handler(init);
            LogUtil.logTooFile(0,"判断服务器网络，初始化连接，心跳、接收");
            // 测试网络是否连通
            if (connected()) {
                // 如果网络连通，则初始化连接
                initConnect();
                // External calls start reading only if startRead was requested earlier; internal
                // calls from the reset path restart it, and startRead itself still requires a
                // ready device.
                startHeartThread();
                if (isInternalCall || isStartReadRun)
                    startRead(context);
            } else {
                // Status 122, server unreachable, is posted on every failed pass, so the listener
                // can get it every three seconds.
                handler.sendMessage(handler.obtainMessage(READ_STATE, 122, 0, "网络未连接，请先连接网络"));
                SystemClock.sleep(3000);
                // 如果网络不通，重新启动
                if (isNextConnect){
                    LogUtil.logToFile(1, "else:初始化连接失败，重新初始化");
                    continue;
                }
            }
        } catch (Exception e) {
            // Exceptions from initConnect, such as a failed connect, take the same three-second
            // retry path as a failed probe.
            e.printStackTrace();
            LogUtil.logToFile(1,"Exception:"+e.getMessage());
            handler.sendMessage(handler.obtainMessage(READ_STATE, 122, 0, "网络未连接，请先连接网络"));
            /**
             * 三秒后在进行初始化操作
             */
            SystemClock.sleep(3000);
            /**
             * 判断是否需要重新连接
             */
            if (isNextConnect){
                continue;
            }
        }
        // Reached when isNextConnect is false after a failure, which ends the loop.
        return;
        }
    }

    /**
     * 初始化channel
     */
    private void initConnect() throws InterruptedException {
        // A stale inactive channel is closed before it is replaced.
        if (channel == null || !channel.isActive()) {
            if (channel != null && !channel.isActive())
                channel.close();
        }
        // 创建连接
        channel = bootstrap.connect(serverIp, serverPort).sync().channel();
        LogUtil.logTooFile(0,"channel.connect():->" + channel.isActive());
        isNetworkInitialized = true;
        // Paired with the check in onUsbHidDeviceConnected: whichever of network and device
        // finishes second sends the first heartbeat and posts 108.
        if(isNetworkNeedInitial && isDeviceInitialized) {
            LogUtil.logTooFile(0, "读卡板与netty均初始化完成");
            channel.writeAndFlush(new Heartbeat(getSerial()));
            handler.sendMessage(handler.obtainMessage(READ_STATE, 108, 0, "读卡板初始化及服务器连接成功"));
        }
    }

    /**
     * 初始化并打开OTG设备
     * <p>
     * 需要调用{@link #setReadCardListener(ReadCardListener)}，监控状态
     */
    private void initDevice(final Context context , final boolean needStartRead) {
        // Returns at once for a device that is already set up, so repeated opens don't reopen it.
        if (isDeviceInitialized)
            return;
        // Looks up the reader by the vendor and product IDs the USB receiver also matches; null
        // sends setup to the else branch, which waits for an attach broadcast.
        usbHidDevice = UsbHidDevice.factory(context, 49686, 258);
        if (usbHidDevice != null) {
            try {
                // Once the device exists, this class's receiver is removed and the device
                // registers its own.
                unRegUsbActionReceiver(context);
                usbHidDevice.regReceiver(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //打开OTG设备
            usbHidDevice.open(context, new OnUsbDeviceListener() {
                @Override
                public void onUsbHidDeviceConnected(UsbHidDevice device) {
                    // Ignores a second connected callback after setup already completed.
                    if (isDeviceInitialized)
                        return;

                    /**
                     * 获取硬件版本号
                     */
                    firmwareVersion = getFirmwareVersion();
                    SystemClock.sleep(100);
                    /**
                     * 获取授权序列号
                     */
                    readSerialNumber(usbHidDevice);
                    SystemClock.sleep(100);
                    LogUtil.logToFile(0,"硬件信息：主板序列号:"+ DeviceIdUtil.getDeviceId(context)+"，授权序列号:"+serial+"，硬件版本:"+firmwareVersion+"，SDK版本:"+getSDKVersion());

                    LogUtil.logToFile(0,"硬件状态：已连接");
                    // Set before posting 118 so the heartbeat thread and startRead see the device
                    // as ready.
                    isDeviceInitialized = true;

                    handler.sendMessage(handler.obtainMessage(READ_STATE, 118, 0, "读卡板初始化成功"));
                    // With the network disabled the device alone completes setup; otherwise this
                    // runs only when initConnect has already finished.
                    if(!isNetworkNeedInitial || isNetworkInitialized) {
                        LogUtil.logTooFile(0, "读卡板与netty均初始化完成");
                        if (channel != null && channel.isActive())
                            channel.writeAndFlush(new Heartbeat(getSerial()));
                        handler.sendMessage(handler.obtainMessage(READ_STATE, 108, 0, "读卡板初始化及服务器连接成功"));
                        if (needStartRead)
                            startRead(context);
                    }
                }

                @Override
                public void onUsbHidDeviceConnectFailed(UsbHidDevice device) {
                    LogUtil.logToFile(1,"硬件状态：未连接");
                    handler.sendMessage(handler.obtainMessage(READ_STATE, 119, 0, "读卡板初始化失败"));
                    //连续失败两次后不再重试
                    connectUSBRepeatCount++;
                    if(2 == connectUSBRepeatCount) {
                        connectUSBRepeatCount = 0;
                        return;
                    }

                    // The internal close sets future1 to null, so the guard in openDevice lets the
                    // retry start; the failure count and mContext are kept.
                    closeDevice(context, true);
                    SystemClock.sleep(150);

                    openDevice(context,true,needStartRead);
                }

                @Override
                public void onUsbHidDeviceAttached(UsbDevice device) {
                    LogUtil.logToFile(0,"硬件状态：已插入");
                    handler.sendMessage(handler.obtainMessage(READ_STATE, 115, 0, "读卡板已插入"));
                }

                @Override
                public void onUsbHidDeviceDetached(UsbDevice device) {
                    // Clears the cached identity and the ready flag, and stopRead ends the loop;
                    // the network connection and heartbeat thread stay, but heartbeats pause while
                    // the device is not ready.
                    firmwareVersion = null;
                    serial = null;
                    isDeviceInitialized = false;
                    stopRead();
                    LogUtil.logToFile(0,"硬件状态：已拔出");
                    handler.sendMessage(handler.obtainMessage(READ_STATE, 116, 0, "读卡板已拔出"));
                }
            });
        } else {
            // No device: listen for attach broadcasts and report failure with codes 119 and 114.
            regUsbActionReceiver(context);
            handler.sendMessage(handler.obtainMessage(READ_STATE, 119, 0, "读卡板初始化失败"));
            handler.sendMessage(handler.obtainMessage(READ_STATE, 114, 0, "读卡板初始化失败"));
        }
    }

    /**
     * 心跳线程
     */
    private void startHeartThread() {
        // Only one heartbeat thread at a time.
        if (future2 != null && !future2.isDone()) {
            return;
        }
        isSendHeart = true;
        es2 = Executors.newSingleThreadExecutor();
        if (es2 != null && !es2.isShutdown()) {
            future2 = es2.submit(new Runnable() {
                @Override
                public void run() {
                    LogUtil.logTooFile(0,"心跳线程开启");
                    // Checks the flag and the interrupt state once per ten-second cycle;
                    // SystemClock.sleep does not end early on interrupt but keeps the interrupt
                    // flag, so a cancel takes effect after the current wait.
                    while (isSendHeart && !Thread.currentThread().isInterrupted()) {
                        try {
                            // Heartbeats go out only while the device is ready, since each carries
                            // its serial.
                            if (isDeviceInitialized && channel != null) {
                                channel.writeAndFlush(new Heartbeat(getSerial()));
                                LogUtil.logTooFile(0,"发送心跳");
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

    /**
     * 指令：开启自动寻卡
     */
    private void openAutoScanCard(int repeatCount) {
        // Sends the auto-scan command up to repeatCount times, stopping at the first zero error
        // code, with 100 ms between tries when more than one is allowed. While the device is not
        // ready the attempts pass without sending; a count of zero or less does nothing.
        if(repeatCount > 0){
            try {
                for(int i = 0 ; i < repeatCount ; i++) {
                    if (isDeviceInitialized) {
                        int errCode = zrgkotg.openAutoScan(usbHidDevice);
                        if(i == 0 )
                            LogUtil.logToFile(0, "自动寻卡指令开启 errCode->" + errCode);
                        if (errCode == 0)
                            return;

                        if (repeatCount > 1)
                            SystemClock.sleep(100);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读卡线程
     */
    public void startRead(final Context context) {
        // Recorded before the readiness check, so a call made before the device is ready is
        // carried out by setup later.
        isStartReadRun = true;
        if(!isDeviceInitialized)
            return;
        /**
         * 避免重复开启线程
         */
        if (future3 != null && !future3.isDone()) {
            return;
        }
        // The previous executor is shut down; its task has already finished, as the guard above
        // requires.
        if (es3 != null)
            es3.shutdown();
        es3 = Executors.newSingleThreadExecutor();
        if (es3 != null && !es3.isShutdown()) {
            /**
             * 打开自动寻卡
             */
            openAutoScanCard(3);
            isReadCard = true;
            future3 = es3.submit(new Runnable() {
                @Override
                public void run() {
                    LogUtil.logTooFile(0,"寻卡线程开启，寻卡中.....");
                    while (isReadCard) {
                        try {
                            // Each pass either reads one 64-byte report with a 100 ms timeout or,
                            // while a card is in progress, counts one tick; then it sleeps 100 ms.
                            if (isAutoScanCard && usbHidDevice != null) {
                                if(!isReadingCard) {
                                    readingCount = 0;
                                    isReadingCard = true;
                                    /**
                                     * 如果发生readError判断次数，3次重置netty和读卡
                                     */
                                    if (isReadError) {
                                        // Retry path after READ_ERROR: retries one to three
                                        // re-read the DN without scan data; after the third
                                        // retry's error the loop posts READ_FAIL and resets the
                                        // network, which ends this loop. With the network enabled
                                        // that is the first read plus three retries, each allowed
                                        // 15 ticks, about six seconds.
                                        if (repeatCount == 3) {
                                            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
                                            try {
                                                stopCurrentReadAndResetNetty(context);
                                                LogUtil.logToFile(0, "读卡Error，停止读卡并重置netty");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                LogUtil.logToFile(1, "异常::" + e.getMessage());
                                            }
                                        } else {
                                            isReadError = false;
                                            readIdentityCard(null);
                                            repeatCount++;
                                            LogUtil.logToFile(0, "读卡Error，重试次数::" + repeatCount);
                                        }
                                        // continue skips the sleep; isReadingCard stays true, so
                                        // the following passes count ticks for this retry.
                                        continue;
                                    } else {
                                        /**
                                         * 读取寻卡结果
                                         */
                                        byte[] result = usbHidDevice.read(64, 100);
                                        // Report layout used here: byte 0 is 0x01 for a scan
                                        // result, byte 1 the card type, byte 2 the data length,
                                        // data from byte 3. Example: 0x01, 0x04, 0x04 and four
                                        // data bytes give an eight-character hex IC number.
                                        if (result != null && 0x01 == result[0] && 0 != result[1]) {
                                            byte[] cardInfo = CodeUtil.subBytes(result, 3, result[2]);
                                            String dataStr = CodeUtil.bytesToHexString(cardInfo);
                                            if (!TextUtils.isEmpty(dataStr)) {
                                                if (0x04 == result[1]) { //IC卡
                                                    // isReadingCard stays true until the Handler
                                                    // processes READ_SUCCESS; the delayed 111 state
                                                    // tells the listener scanning resumes.
                                                    handler.sendMessage(handler.obtainMessage(READ_SUCCESS, 101, TYPE_IC_CARD, dataStr));
                                                    handler.sendMessageDelayed(handler.obtainMessage(READ_STATE, 111, TYPE_IC_CARD, "寻卡中"), 100);
                                                } else if (0x10 == result[1]) { //二代证
                                                    /**
                                                     * 关闭寻卡后读二代证
                                                     */
                                                    zrgkotg.closeAutoScan(usbHidDevice);
                                                    // Auto scan is closed before the DN read and
                                                    // re-armed by the success, fail or finish message.
                                                    readIdentityCard(cardInfo);
                                                } else if (result[1] >= 0x04 && result[1] >= 0x10) {
                                                    /**
                                                     * 大于0x10的类型，未识别，重新寻卡
                                                     */
                                                    readingCount = 0;
                                                    isReadingCard = false;
                                                } else { //其它卡
                                                    handler.sendMessage(handler.obtainMessage(READ_SUCCESS, 101, TYPE_OTHER_CARD, new CardEntity(result[1], dataStr)));
                                                    handler.sendMessageDelayed(handler.obtainMessage(READ_STATE, 111, TYPE_OTHER_CARD, "寻卡中"), 100);
                                                }
                                            } else {
                                                /**
                                                 * 未识别，重新寻卡
                                                 */
                                                readingCount = 0;
                                                isReadingCard = false;
                                            }
                                        } else if (result != null && 0x01 == result[0] && result[2] > 0) {
                                            /**
                                             * 类型为0但有数据
                                             */
                                            String dataStr = CodeUtil.bytesToHexString(CodeUtil.subBytes(result, 3, result[2]));
                                            handler.sendMessage(handler.obtainMessage(READ_SUCCESS, 101, TYPE_OTHER_CARD, new CardEntity(result[1], dataStr)));
                                            handler.sendMessageDelayed(handler.obtainMessage(READ_STATE, 111, TYPE_OTHER_CARD, "寻卡中"), 100);
                                        } else {
                                            /**
                                             * 未识别，重新寻卡
                                             */
                                            readingCount = 0;
                                            isReadingCard = false;
                                        }
                                    }
                                } else {
                                    // A card is in progress, so this pass counts one tick toward
                                    // the limit.
                                    checkCount(context);
                                }
                            }
                            SystemClock.sleep(100);
                        } catch (Exception e) {
                            // An exception in a pass posts READ_FAIL, which resets the card state,
                            // and the loop goes on.
                            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "未知错误"));
                            LogUtil.logToFile(1, "Exception::" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败线程池异常"));
        }
    }
    /**
     * 卡类循环操作判断次数
     */
    private void checkCount(Context context){
        // Gives each card a tick budget: 1 with the network disabled, 15 with it. Reaching it
        // clears isReadingCard and posts READ_ERROR, which leads to a retry, or READ_FINISH
        // without the network. Example: with the network and passes about 100 ms apart, READ_ERROR
        // comes after roughly 1.5 s.
        readingCount ++;
        if(readingCount >= (!isNetworkNeedInitial?1:15)){
            LogUtil.logToFile(1,"进入checkCount::"+(!isNetworkNeedInitial?1:15)+"次，"+(!isNetworkNeedInitial?"结束":"读卡Error"));
            readingCount = 0;
            isReadingCard = false;
            if(isNetworkNeedInitial){
                handler.sendMessage(handler.obtainMessage(READ_ERROR,103, TYPE_ID_CARD, ""));
            }else {
                handler.sendMessage(handler.obtainMessage(READ_FINISH,105, 0, "读卡结束"));
            }
        }
    }
    /**
     * 停止当前读卡并重置netty连接，随后在新线程中重新初始化
     */
    private void stopCurrentReadAndResetNetty(Context context) {
        // Resets read and network state but leaves the USB device open and isDeviceInitialized
        // unchanged, so reading can resume over the new connection.
        repeatCount = 0;
        readDNCount = 0;
        isReadError = false;
        isSendHeart = false;//心跳线程
        isNextConnect = false;//是否重新建立连接

        isStartReadRun = false;
        isReadCard = false;
        isReadingCard = false;
        readingCount = 0;
        lastDnResult = null;
        lastUid = null;
        isNetworkInitialized = false;
        if (channel != null) {
            channel.close();
            channel = null;
        }
        if (eventLoopGroup != null) {
            eventLoopGroup.shutdownGracefully();
        }
        bootstrap = null;

        if (future2 != null) {
            future2.cancel(true);
            future2 = null;
        }

        if (es2 != null) {
            es2.shutdown();
            es2 = null;
        }
        // future3 is cancelled but kept; a cancelled Future reports isDone, so the startRead
        // reached from initStart can start a new loop.
        if (future3 != null) {
            future3.cancel(true);
        }
        LogUtil.logToFile(0, "停止当前读卡并重置netty");
        // Reconnection runs on a new thread because initStart blocks, and this method is also
        // called from the Handler's thread and the read loop.
        new Thread(){
            @Override
            public void run() {
                super.run();
                initStart(context,true);

            }
        }.start();
    }

    /**
     * 读取身份证DN码
     *
     * @param data 寻卡得到的数据，重试时传入null
     */
    private void readIdentityCard(byte[] data) {
        // data is the scan payload on the first read and null on retries. A DN with the network
        // enabled posts the 111 reading state, and the card then stays in progress until a later
        // message or the checkCount limit.
        byte[] dnResult = zrgkotg.getDnCode(this,usbHidDevice, data, isNetworkNeedInitial);
        LogUtil.logToFile(0, "zrgkotg.getDnCode:" + CodeUtil.bytesToHexString(dnResult));
        if(dnResult != null){
            if(isNetworkNeedInitial){
                handler.sendMessage(handler.obtainMessage(READ_STATE, 111, TYPE_ID_CARD, "读卡中"));
            }
        }else{
            // A null DN counts as one try; the limit is 1 in both modes, so the first null ends
            // the card with READ_FAIL when the network is used and READ_FINISH when it is not.
            readDNCount++;
            if(readDNCount >= (!isNetworkNeedInitial?1:1)){
                LogUtil.logToFile(1,"zrgkotg.getDnCode::尝试"+(!isNetworkNeedInitial?1:1)+"次，"+(!isNetworkNeedInitial?"结束":"读dn码失败"));
                readDNCount = 0;
                if(isNetworkNeedInitial){
                    handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, TYPE_ID_CARD, "读卡失败"));
                }else {
                    handler.sendMessage(handler.obtainMessage(READ_FINISH, 105, TYPE_ID_CARD, "读卡结束"));
                }
            }else{
                readIdentityCard(data);
            }
        }
    }

    /**
     * 向服务器上报身份信息
     *
     * @param info 身份信息，可为null
     * @param data 待发送的数据
     * @throws InterruptedException
     */
    private void sendInfo(Info info, byte[] data) throws InterruptedException {
        try {
            // Reconnects through the current bootstrap when the channel is missing or inactive,
            // and sends a heartbeat before the data.
            if (channel == null || !channel.isActive()) {
                if (channel != null && !channel.isActive())
                    channel.close();
                LogUtil.logTooFile(1, "非活动状态，重新建立Channel通道");
                channel = bootstrap.connect(serverIp, serverPort).sync().channel();
                channel.writeAndFlush(new Heartbeat(getSerial()));
            }
            if (channel != null) {
                LogUtil.logToFile(1, "Netty channel's id::" + channel.id());
                // A given Info gets the data set on it; otherwise a new Info is built from the
                // data and the serial.
                if (info != null) {
                    info.setData(data);
                    channel.writeAndFlush(info);
                } else {
                    channel.writeAndFlush(new Info(data, getSerial()));
                }
                // Only the first 100 bytes are logged as hex.
                LogUtil.logToFile(0, "netty Channel发送->" + CodeUtil.bytesToHexString(data.length > 100 ? CodeUtil.subBytes(data, 0, 100) : data));
            } else {
                LogUtil.logToFile(1, " channel = null");
            }
        } catch (Exception e) {
            // Any failure, a failed reconnect included, resets the network and restarts initStart
            // on a new thread.
            LogUtil.logToFile(0, "catch 网络异常：\n" + e.getMessage());
            try {
                stopCurrentReadAndResetNetty(mContext);
            } catch (Exception e1) {
                e1.printStackTrace();
                LogUtil.logToFile(1, "异常::" + e.getMessage());
            }
        }
    }

    /**
     * 手动停止读卡
     */
    public void stopRead() {
        // Ends the read loop and clears card state but leaves the device, heartbeat and network
        // connection running, so startRead can resume reading.
        try {
            repeatCount = 0;
            readDNCount = 0;
            isReadError = false;
            isStartReadRun = false;
            isReadCard = false;
            isReadingCard = false;
            readingCount = 0;
            lastDnResult = null;
            lastUid = null;
            if (future3 != null)
                future3.cancel(true);
            LogUtil.logToFile(0, "停止读卡");
            handler.sendMessage(handler.obtainMessage(READ_STATE, 123, 0, "停止读卡"));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logToFile(0, "Exception::" + e.getMessage());
        }
    }

    /**
     * 退出应用时调用
     * <p>
     * 关闭读卡板设备，释放所有资源，关闭OTG设备，关闭服务器连接
     */
    public void closeDevice(Context context) {
        // Releases everything, then blocks the caller for 100 ms.
        closeDevice(context, false);
        SystemClock.sleep(100);
    }

    /**
     * 关闭读卡板设备的内部调用
     */
    private void closeDevice(Context context, boolean isInternalCall) {
        // Stops every thread and closes the channel, event loop and USB device, clearing all
        // state. An internal close, used by the connect-failure retry, keeps the failure count,
        // serverIp and mContext, and drops queued Handler messages instead of posting 124.
        try {
            repeatCount = 0;
            readDNCount = 0;
            isReadError = false;
            if(!isInternalCall)
                connectUSBRepeatCount = 0;
            isSendHeart = false;//心跳线程
            // Clearing isNextConnect ends a running initStart loop after its current wait.
            isNextConnect = false;//是否重新建立连接

            isStartReadRun = false;
            isReadCard = false;
            isReadingCard = false;
            readingCount = 0;
            lastDnResult = null;
            lastUid = null;
            serial = null;
            firmwareVersion = null;
            isDeviceInitialized = false;
            isNetworkInitialized = false;
            // Clearing serverIp makes the next probe start with the primary server.
            if(!isInternalCall)
                serverIp = null;
            if (channel != null)
                channel.close();
            if (eventLoopGroup != null)
                eventLoopGroup.shutdownGracefully();
            bootstrap = null;
            if (future1 != null) {
                future1.cancel(true);
                future1 = null;
            }
            if (es1 != null) {
                es1.shutdown();
                es1 = null;
            }
            if (future2 != null) {
                future2.cancel(true);
                future2 = null;
            }
            if (es2 != null) {
                es2.shutdown();
                es2 = null;
            }
            if (future3 != null) {
                future3.cancel(true);
                future3 = null;
            }
            if (es3 != null) {
                es3.shutdown();
                es3 = null;
            }
            if (usbHidDevice != null)
                usbHidDevice.close(context.getApplicationContext());
            unRegUsbActionReceiver(context);
            if(!isInternalCall){
                handler.sendMessage(handler.obtainMessage(READ_STATE, 124, 0, "读卡板关闭"));
            }else{
                handler.removeCallbacksAndMessages(null);
            }
            if(!isInternalCall)
                mContext = null;
            LogUtil.logToFile(0, "读卡板关闭");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logToFile(0, "Exception::" + e.getMessage());
        }
    }

    public UsbHidDevice getUsbHidDevice() {
        return usbHidDevice;
    }

    /**
     * 是否保存调试日志
     * @param isSave {@code true}保存，{@code false}不保存
     */
    public void setSaveLogFlag(boolean isSave){
        LogUtil.setSaveLog(isSave);
    }

    /**
     * 是否开启语音提示，默认{@code false}
     * @param isOpen {@code true}开启，{@code false}不开启
     */
    public void setVoiceOpen(boolean isOpen) {
        this.isVoiceOpen = isOpen;
    }

    /**
     * 向Handler发送消息
     */
    public void sendMessage(int what, int arg1, int arg2, Object obj) {
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
    }

    /**
     * 获取授权序列号
     */
    private void readSerialNumber(UsbHidDevice usbHidDevice){
        try {
            // Reads only when nothing is cached. The serial is "unknown" unless the company ID
            // differs from "NORMAL", in which case it becomes companyId_hex; e.g. company "X" and
            // device bytes in hex "ab12" give "X_ab12". A null company ID throws after "unknown"
            // is set, and the catch keeps that value.
            if(TextUtils.isEmpty(serial)) {
                /**
                 *获取授权序列号并保存
                 */
                String serialNumber = CodeUtil.bytesToHexString(zrgkotg.getSerialNumber(usbHidDevice));
                serial = "unknown";
                if(!Constants_netty.COMPANY_ID.equals("NORMAL"))
                    serial = String.format("%s_%s", Constants_netty.COMPANY_ID, serialNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取硬件的授权序列号
     */
    public String getSerial() {
        // Reads the serial on demand; with no device or a failed read the result can be "unknown"
        // or null.
        if(TextUtils.isEmpty(serial)){
            readSerialNumber(usbHidDevice);
        }
        return serial;
    }

    /**
     * 获取硬件版本号
     */
    public String getFirmwareVersion() {
        // Cached after the first non-null read; each byte prints as a signed int, so bytes 2 and 5
        // give "2.5".
        if(TextUtils.isEmpty(firmwareVersion)){
            byte[] version = zrgkotg.getFirmwareVersion(usbHidDevice);
            if (version != null) {
                firmwareVersion = (int) version[0] + "." + (int) version[1];
            }
        }
        return firmwareVersion;
    }

    /**
     * 获取缓存的DN数据
     */
    public byte[] getLastDnResult(){
        // Returns the cached array itself, or null when no card is in progress.
        return lastDnResult;
    }

    /**
     * 检查OTG设备是否可用
     */
    public boolean findOtgDevice(Context context) {
        // Creates a lookup only to test presence; the result is not stored and the open device is
        // untouched.
        final UsbHidDevice device = UsbHidDevice.factory(context.getApplicationContext(), 49686, 258);
        return device != null;
    }

    /**
     * 保存DN码和UID码
     *
     * @param dn DN码
     * @param uid 卡唯一序列号，可为null
     */
    private void setDN_Uid(byte[] dn,byte[] uid){
        // Drops the first two bytes of the DN before caching; a null argument keeps the earlier
        // cached value, and the Handler receives the current pair through READ_DN_UID.
        if(dn != null)
            lastDnResult = CodeUtil.subBytes(dn, 2, dn.length - 2);
        if(uid != null)
            lastUid = uid;
        handler.sendMessage(handler.obtainMessage(READ_DN_UID,new DN_Uid(lastDnResult,lastUid)));
    }

    /**
     * OTG插入，拔出监听
     */
    private void regUsbActionReceiver(Context context) {
        // Unregisters any earlier receiver first so only one is registered at a time.
        if (context != null) {
            try {
                unRegUsbActionReceiver(context);
                mUsbActionReceiver = new UsbActionReceiver();
                IntentFilter mFilter = new IntentFilter();
                // 注册监听USB连接状态变化
                mFilter.addAction("android.hardware.usb.action.USB_STATE");

                // 注册监听USB设备插入广播
                mFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
                // 注册监听USB设备移除广播
                mFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
                // Same action string as the permission PendingIntent, so the permission result
                // comes back to this receiver.
                mFilter.addAction("com.android.example.USB_PERMISSION");

                // 注册监听USB Accessory插入广播
                mFilter.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED);
                // 注册监听USB Accessory移除广播
                mFilter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED);

                // Registered on the application context, the same context unRegUsbActionReceiver
                // unregisters from.
                context.getApplicationContext().registerReceiver(mUsbActionReceiver, mFilter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 注销OTG插入，拔出监听
     */
    private void unRegUsbActionReceiver(Context context) {
        try {
            // Errors, such as a receiver that is no longer registered, are printed and swallowed.
            if (mUsbActionReceiver != null && context != null) {
                context.getApplicationContext().unregisterReceiver(mUsbActionReceiver);
                mUsbActionReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前SDK的版本
     */
    public String getSDKVersion(){
        // Fixed SDK version string, logged together with the hardware info.
        return "2.2.4.0";
    }

    /**
     * Reopens the reader when it is attached and permission is held, requesting permission first
     * when needed. Accessory events are ignored and detach is only logged; detach of an open
     * device is handled by the device listener.
     */
    private class UsbActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null)
                return;
            String action = intent.getAction();
            switch (action) {
                case UsbManager.ACTION_USB_ACCESSORY_ATTACHED:
                    break;
                case UsbManager.ACTION_USB_ACCESSORY_DETACHED:
                    break;
                case "com.android.example.USB_PERMISSION":
                    // A granted permission falls through into the attach branch, which checks the
                    // device again and now finds permission; a denial stops here.
                    if (!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false))
                        break;
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    LogUtil.logToFile(0, "ACTION_USB_DEVICE_ATTACHED：读卡板已插入");
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                    // Only the reader with the IDs used in initDevice is handled.
                    if (usbDevice != null && usbDevice.getVendorId() == 49686 && usbDevice.getProductId() == 258) {
                        UsbManager mUsbManager = (UsbManager) context.getApplicationContext().getSystemService(Context.USB_SERVICE);
                        // Without permission, only a request is made. Opening waits for the
                        // granted permission result, which comes back through this receiver.
                        if (!mUsbManager.hasPermission(usbDevice)) {
                            PendingIntent mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.android.example.USB_PERMISSION"), 0);
                            mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                            LogUtil.logToFile(1, "UsbManager requestPermission");
                        } else {
                            // closeDevice clears isStartReadRun, so it is saved and restored to
                            // resume reading after the reopen.
                            boolean needStartRead = isStartReadRun;
                            if(usbHidDevice != null){
                                closeDevice(context);
                                SystemClock.sleep(100);
                            }
                            isStartReadRun = needStartRead;
                            openDevice(context);
                            LogUtil.logTooFile(0, "open UsbDevice");
                        }
                    }
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    LogUtil.logToFile(0, "ACTION_USB_DEVICE_DETACHED：读卡板掉线了");
                    break;
            }
        }
    }

    /**
     * Carries DN and UID to the Handler in one message; either may be null.
     */
    private static class DN_Uid{
        public byte[] dn;
        public byte[] uid;

        public DN_Uid(byte[] dn, byte[] uid){
            this.dn = dn;
            this.uid = uid;
        }
    }

    /**
     * Type and hex card number for cards other than IC and ID cards; the type is the signed type
     * byte widened to int.
     */
    private static class CardEntity{
        public int cardType;
        public String cardNo;

        public CardEntity(int cardType , String cardNo){
            this.cardType = cardType;
            this.cardNo = cardNo;
        }
    }

}
