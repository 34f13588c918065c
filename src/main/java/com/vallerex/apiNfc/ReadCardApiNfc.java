/*
 * Reads cards through the phone's NFC adapter, relays NfcB tag data to a server over a Netty
 * channel, and reports results to a ReadCardListener through a Handler. Three single-thread
 * executors divide the work: es1 runs the connect-and-retry loop, es2 runs a heartbeat loop that
 * calls init again when the server cannot be reached, and es3 runs each readCard. SessionCache
 * holds the shared channel that connectServer stores and that send, the heartbeat and readCard
 * use. The intent, context and tag are also handed to LongClientInitializer and its handler, which
 * loopRead relies on. stopRead ends everything for good, so a stopped instance cannot be reused.
 */
package com.vallerex.apiNfc;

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
import com.vallerex.netty.longClient.LongClientInitializer;
import com.lorrerex.zrgknfc;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ReadCardApiNfc {

    /**
     * Values of Message.what posted to handler; arg1 is a status number passed through to the
     * listener, and for READ_FAIL and READ_SUCCESS arg2 is 0 for the ID-card path and 1 for the
     * IC-card path.
     */
    private static final int READ_STATE = 1;//读卡器状态
    private static final int READ_FAIL = 2;//读卡失败
    private static final int READ_SUCCESS = 3;//读卡成功

    private boolean bWorking;
    /**
     * Each future guards its executor: init, startHeartThread and readCard return at once while
     * the previous task is not done, so each executor never has more than one task.
     */
    private Future future1, future2, future3;//线程池任务
    /**
     * Volatile because stopRead writes these flags on the caller's thread while the es1 and es2
     * loops read them.
     */
    private volatile boolean sendHeart = true;//是否继续发心跳包 true 是 false否
    private volatile boolean isNextConnect = true;//是否继续尝试连接 true 是 false否

    public Context mCtx;

    private ReadCardListener readCardListener;

    public SessionCache sessionCache;

    private boolean isIcCard;//是否是读IC卡

    public String strLastData = "";
    private NfcB nfcbTag = null;
    private EventLoopGroup group;
    private Bootstrap b;
    private LongClientInitializer longClientInitializer;
    public Bitmap bmp = null;
    private String strExeResult = "";

    private String serverIp;//服务器地址

    private int serverPort;//服务器端口

    /**
     * Converts messages posted by worker threads into listener callbacks. For READ_SUCCESS with
     * arg2 0 it expects an Info under the bundle key "Message" and reports it only when its type
     * is FIFTH and its card has a non-null id; anything else is dropped without a callback. Any
     * exception thrown by a callback is printed and swallowed.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case READ_STATE:
                        readCardListener.onReadCardStateChanged(10003, msg.arg1, (String) msg.obj);
                        break;
                    case READ_FAIL:
                        if (msg.arg2 == 0) {//fail
                            readCardListener.onReadIDCardFail(10002, msg.arg1, (String) msg.obj);
                        } else {//IC卡读取失败
                            readCardListener.onReadICCardFail(10002, msg.arg1, (String) msg.obj);
                        }
                        break;
                    case READ_SUCCESS:

                        if (msg.arg2 == 0) {//success
                            Info info = (Info) msg.getData().getSerializable("Message");
                            if (info != null) {
                                if (info.getDataType().equals(Info.DATATYPE.FIFTH)) {
                                    IdCard card = info.getIdCard();
                                    if (card != null && card.getId() != null) {
                                        readCardListener.onReadIDCardSuccess(10003, card, info);
                                    }
                                }

                            }
                        } else {//IC card id
                            String icCardId = (String) msg.obj;
                            readCardListener.onReadICCardSuccess(10002, icCardId);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });

    /**
     * Single-thread executors, so the tasks on each one run one after another; once stopRead shuts
     * them down they accept no new work.
     */
    private ExecutorService es1 = Executors.newSingleThreadExecutor();
    private ExecutorService es2 = Executors.newSingleThreadExecutor();
    private ExecutorService es3 = Executors.newSingleThreadExecutor();

    /**
     * Constants_netty.COMPANY_ID is static, so the companyId of the most recently constructed
     * instance applies to every instance. The Bootstrap is configured once here and reused by each
     * connectServer; init then starts connecting on es1.
     */
    public ReadCardApiNfc(Context context, String ip, int port, String companyId, ReadCardListener readCardListener) {
        mCtx = context;
        this.readCardListener = readCardListener;
        this.serverIp = ip;//服务器地址

        this.serverPort = port;//服务器端口

        Constants_netty.COMPANY_ID = companyId;//公司编号

        sessionCache = new SessionCache();
        this.group = new NioEventLoopGroup();
        this.b = new Bootstrap();
        longClientInitializer = new LongClientInitializer(this);
        b.group(group).channel(NioSocketChannel.class).handler(longClientInitializer);
        init();
    }

    private void init() {
        // While an earlier initStart is still running or retrying, the request is dropped; this
        // stops the heartbeat loop and the network receiver, which both call init repeatedly, from
        // stacking connection attempts.
        if (future1 != null && !future1.isDone()) return;
        if (es1 != null && !es1.isShutdown()) {
            future1 = es1.submit(new Runnable() {
                @Override
                public void run() {
                    initStart();
                }
            });
        } else {
            // This branch is taken after stopRead has shut es1 down.
            handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败线程池异常"));
        }
    }


    /**
     * 连接服务器
     */
    private boolean connected() {
        // A plain TCP probe with a 5 s timeout, closed in finally; it only tests whether the
        // server is reachable and is separate from the Netty channel kept in sessionCache.
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(serverIp, serverPort), 5 * 1000);
            if (s.isConnected()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                s.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * On failure this retries every 5 s until a connect succeeds or stopRead clears isNextConnect.
     * The retry loops on the es1 thread, so future1 stays not done for the whole retry loop.
     */
    private void initStart() {
        boolean retry;
        do {
        retry = false;
        try {
            // On success the steps run in this order: open the Netty channel, start the heartbeat,
            // then register for network changes. If connectServer throws, for example when sync
            // fails, control goes to the catch block, which also retries.
            if (connected()){
                connectServer();
                startHeartThread();
                regReceiver();
                handler.sendMessage(handler.obtainMessage(READ_STATE, 108, 0, "初始化成功"));
                LogUtil.logToFile(0, "<Server " + "NewConnected,Start" + "..>");
            }else{
                handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
                // The sleep comes before the isNextConnect check, so after stopRead the loop ends
                // at most about 5 s later.
                SystemClock.sleep(5000);
                if (isNextConnect){
                    retry = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("lbw", "===err:" + e.getMessage());
            handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败"));
            SystemClock.sleep(5000);
            if (isNextConnect){
                retry = true;
            }
        }
        } while (retry);
    }


    /**
     * startHeartThread.开启心跳线程
     */
    private void startHeartThread() {
        // Starts the heartbeat loop only if it is not already running; once stopRead clears
        // sendHeart, the loop ends.
        if (future2 != null && !future2.isDone()) return;
        if (es2 != null && !es2.isShutdown()) {
            future2 = es2.submit(new Runnable() {
                @Override
                public void run() {
                    // Every 10 s: if the probe fails it calls init, which does nothing while
                    // initStart is still retrying; otherwise it writes a Heartbeat on whatever
                    // channel sessionCache holds. Exceptions are printed and do not end the loop;
                    // only sendHeart does.
                    while (sendHeart) {//重连 定时发包
                        try {

                            if (!connected()) {
                                init();//socket 关闭，重启服务

                            } else {

                                if (sessionCache.getChannel() != null) {
                                    sessionCache.getChannel().writeAndFlush(new Heartbeat(DeviceIdUtil.getSerialNumber(mCtx)));//心跳
                                }

                            }
                            SystemClock.sleep(10000);
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    }
                }
            });
        }
    }


    /**
     * The flags are cleared first so the es1 and es2 loops leave at their next check. Pending
     * messages are removed and the listener dropped so no callback reaches the caller afterwards.
     * shutdown does not interrupt running tasks; they end when their loops see the flags. No step
     * here can be undone, so ReadCardInit.init builds a new instance instead of restarting this
     * one.
     */
    public void stopRead() {
        try {
            sendHeart = false;
            isNextConnect = false;
            sessionCache.clearChannel();
            handler.removeCallbacksAndMessages(null);
            readCardListener = null;
            unRegReceiver();
            if (es1 != null) {
                es1.shutdown();
            }

            if (es2 != null) {
                es2.shutdown();
            }

            if (es3 != null) {
                es3.shutdown();
            }

            if (group != null) {
                group.shutdownGracefully();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * connectServer
     */
    private void connectServer() throws Exception {
        Log.i("lbw", "====send " + (sessionCache.getChannel() == null) + "==" + (sessionCache.getChannel() == null || !sessionCache.getChannel().isActive()));
        // An active channel is reused. Otherwise the stale one is closed and sync blocks until a
        // new connection succeeds or throws. A first heartbeat goes out immediately, then the
        // channel is stored for send, the heartbeat loop and readCard.
        if (sessionCache.getChannel() == null || !sessionCache.getChannel().isActive()) {//判断是否已经连接
            if (sessionCache.getChannel() != null) {
                sessionCache.getChannel().close();
            }
            Channel ch = b.connect(serverIp, serverPort).sync().channel();
            ch.writeAndFlush(new Heartbeat(DeviceIdUtil.getSerialNumber(mCtx)));//心跳
            this.sessionCache.addChannel(ch);
        }
    }

    /**
     * send
     */
    private void send(com.vallerex.netty.entry.base.Message msg) {
        Log.i("lbw", "====send " + (sessionCache.getChannel() != null && sessionCache.getChannel().isActive()));
        if (sessionCache.getChannel() != null && sessionCache.getChannel().isActive()) {//判断是否已经连接
            zrgknfc.ZrgkCardFD82V03G(sessionCache.getChannel(), msg);
            Log.i("lbw", "====send success");
        } else {
            init();//重连
            LogUtil.logToFile(1, "Err->" + "Send,Connection not exist");
            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
        }
    }

    /**
     * readCard 读卡
     *
     * @param intent
     * @param ctx
     */
    public void readCard(Intent intent, Context ctx) {

        // Only one read runs at a time; a tag intent that arrives while a read is running is
        // dropped without any message.
        if (future3 != null && !future3.isDone()) return;
        if (es3 != null && !es3.isShutdown()) {
            future3 = es3.submit(new Runnable() {
                @Override
                public void run() {
                    try {

                        if (intent != null && ctx != null) {
                            handler.sendMessage(handler.obtainMessage(READ_STATE, 111, 0, "读卡中"));
                            // The intent and context are stored on the initializer's handler so
                            // later channel handling and loopRead can reach the same tag.
                            mCtx = ctx;
                            longClientInitializer.longClientHandler.mIntent = intent;
                            longClientInitializer.longClientHandler.mCtx = ctx;
                            if ((NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) ||
                                    (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) ||
                                    (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction()))) {

                                // If the intent carries no tag, getId throws, and the outer catch
                                // reports the failure as "intent为空".
                                Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                                byte[] bytId = tag.getId();

                                String[] techList = tag.getTechList();
                                List<String> tech = new ArrayList<>();
                                for (String s : techList) {
                                    tech.add(s);
                                    LogUtil.logToFile(0, "tech=:" + s);
                                }

                                // NfcB tags take the server path; every other tag takes the
                                // IC-card path below.
                                if (tech.contains("android.nfc.tech.NfcB")) {
                                    try {
                                        nfcbTag = NfcB.get(tag);
                                        if (sessionCache.getChannel()!=null){
                                            sessionCache.getChannel().writeAndFlush(new Heartbeat(DeviceIdUtil.getSerialNumber(mCtx)));//心跳
                                        }

                                        nfcbTag.connect();
                                        if (nfcbTag.isConnected()) {

                                            if (longClientInitializer != null) {
                                                // The connected tag is handed to the initializer so
                                                // the channel side can use it while the server
                                                // replies.
                                                longClientInitializer.setNFCB(nfcbTag);
                                            }

                                            handler.sendMessage(handler.obtainMessage(READ_STATE, 111, 0, "读卡中"));
                                            // The result of zrgknfc.ZrgkCard0X95SR24J is turned
                                            // into a hex string. "0101" is reported as an encoding
                                            // error; any other value is converted back to bytes
                                            // and sent as an Info together with the device serial
                                            // number.
                                            strExeResult = CodeUtil.bytesToHexString(zrgknfc.ZrgkCard0X95SR24J(nfcbTag));
                                            // The handler's counter is reset before each new
                                            // exchange with the server.
                                            longClientInitializer.longClientHandler.iRepCount = 0;
                                            if (strExeResult.equals("0101")) {
                                                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "编码错误"));
                                            } else {
                                                String temp = strExeResult;
                                                send(new Info(
                                                        CodeUtil.hexStringToByte(temp),
                                                        DeviceIdUtil.getSerialNumber(mCtx)));
                                            }

                                        }else{
                                            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "NFC未连接"));
                                        }
                                    } catch (Exception err) {
                                        handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
                                        err.printStackTrace();
                                    }
                                } else {
                                    // With the IC flag set, the tag UID is sent as a hex string
                                    // with arg2 1, so the handler calls onReadICCardSuccess rather
                                    // than the ID-card callback.
                                    if (isIcCard) {//非NfcB标签按IC卡处理，回传卡id
                                        try {
                                            handler.sendMessage(handler.obtainMessage(READ_SUCCESS, 101, 1, CodeUtil.bytesToHexString(bytId)));
                                        } catch (Exception e) {
                                            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 1, "读IC卡失败"));
                                            e.printStackTrace();
                                        }

                                    } else {
                                        // When the IC flag is off, a tag without NfcB is rejected.
                                        handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "标记错误"));
                                    }
                                }
                            } else {
                                handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "不是读卡动作"));
                            }
                        } else {
                            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "intent或context为空"));
                        }
                    } catch (Exception err) {
                        handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "intent为空"));
                        err.printStackTrace();
                    }
                }
            });
        } else {
            handler.sendMessage(handler.obtainMessage(READ_STATE, 109, 0, "初始化失败线程异常"));
        }
    }

    public void setIsIcCard(boolean isIcCard) {
        this.isIcCard = isIcCard;
    }

    /**
     * True by default; setLoopRead(false) makes loopRead return immediately.
     */
    private boolean mbLoopRead = true;

    public void setLoopRead(boolean isStart) {
        mbLoopRead = isStart;
    }

    /**
     * 重新连接NfcB标签并再次读卡
     */
    public void loopRead() {

        if (!mbLoopRead) {
            return;
        }

        try {
            if (nfcbTag == null && longClientInitializer.longClientHandler.mIntent != null) {
                Tag tag = longClientInitializer.longClientHandler.mIntent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                nfcbTag = NfcB.get(tag);
            }

            if (nfcbTag != null) {
                if (nfcbTag.isConnected()) {
                    nfcbTag.close();
                }

                nfcbTag.connect();
                if (nfcbTag.isConnected()) {
                    String strTmp1;
                    strTmp1 = CodeUtil.bytesToHexString(zrgknfc.ZrgkCard0X95SR24J(nfcbTag));
                    strExeResult = strTmp1;
                    if (strTmp1.equals("0101") || strTmp1.equals("02")) {
                        LogUtil.logToFile(1, "send(loop): " + "No Find Card!");
                        return;
                    }
                    LogUtil.logToFile(1, "send(loop):" + strTmp1);
                    send(new Info(CodeUtil.hexStringToByte(strTmp1), DeviceIdUtil.getSerialNumber(mCtx)));

                }
            }
        } catch (Exception err) {
            handler.sendMessage(handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
            err.getStackTrace();
            LogUtil.logToFile(1, "Err->:" + "loopRead " + err.getMessage());
        }
    }


    /**
     * Remembers the context used for registering, so unregistering uses that same context even
     * after readCard has replaced mCtx.
     */
    private NetWorkChangeReceiver netWorkChangeReceiver;
    private Context receiverCtx;

    /**
     * 动态注册网络状态变化广播
     */
    private void regReceiver() {
        try {
            // regReceiver runs after every successful initStart; the null check keeps the receiver
            // from being registered twice.
            if (mCtx != null && netWorkChangeReceiver == null) {
                netWorkChangeReceiver = new NetWorkChangeReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                mCtx.registerReceiver(netWorkChangeReceiver, filter);
                receiverCtx = mCtx;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 动态反注册网络状态变化广播
     */
    private void unRegReceiver() {
        try {
            if (netWorkChangeReceiver != null && receiverCtx != null) {
                receiverCtx.unregisterReceiver(netWorkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当网络变化触发广播
     */
    public class NetWorkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (info != null) {
                        if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                            //连上网
                            init();
                            Log.i("TAG", "run-> 当前网络 " + getConnectionType(info.getType()) + "连上");
                        } else {
                            Log.i("TAG", "run-> 当前网络 " + getConnectionType(info.getType()) + "断开");
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * 当前网络类型
         *
         * @param type
         * @return
         */
        private String getConnectionType(int type) {
            // Used only to label log lines; any type other than mobile, Wi-Fi or Ethernet gets the
            // "网络异常" label.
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
