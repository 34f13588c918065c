/*
 * Netty inbound handler that runs the client side of a card read driven by a server over a
 * long-lived channel. Each incoming Message is handed to a single-thread executor, so frames are
 * processed one at a time in arrival order, off the Netty event loop. Heartbeat pings are answered
 * in place. Data frames are passed, with the NfcB tag set through setNFCB, to a native exchange
 * routine. A final frame turns the returned card image into a bitmap. Progress, success and
 * failure go back to the reader as Android handler messages. The iSign counter, which is shared
 * across frames, counts successful steps and limits retries.
 */
package com.vallerex.netty.longClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.nfc.tech.NfcB;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.vallerex.apiNfc.ReadCardApiNfc;
import com.vallerex.common.util.CodeUtil;
import com.vallerex.common.util.LogUtil;
import com.vallerex.netty.entry.Heartbeat;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.netty.entry.Info;
import com.vallerex.netty.entry.base.Message;
import com.lorrerex.zrgknfc;
import com.zkteco.android.IDReader.IDPhotoHelper;
import com.zkteco.android.IDReader.WLTService;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Marked sharable, so one instance and its counters may serve several pipelines; all of them then
 * share one executor and one tag.
 */
@ChannelHandler.Sharable
public class LongClientHandler extends SimpleChannelInboundHandler<Message> {
    /**
     * The what codes posted to readCardApiNfc.handler: progress or state change, failure, and
     * success.
     */
    private static final int READ_STATE = 1;
    private static final int READ_FAIL = 2;
    private static final int READ_SUCCESS = 3;
    public Intent mIntent;
    /**
     * Progress counter: it is raised in HandleFileData for each counted step, checked against 6 in
     * HandReReadCard, and reset to 0 on success or when a retry is refused.
     */
    private int iSign = 0;
    public int iRepCount = 0;
    private NfcB nfcB;
    public Context mCtx;
    private ReadCardApiNfc readCardApiNfc;
    private ExecutorService singleThreadExecutor;
    private Future future;


    /**
     * The context is taken from the reader, and the executor is created once here and recreated
     * only in channelRead0.
     */
    public LongClientHandler(ReadCardApiNfc reader) {
        this.readCardApiNfc = reader;
        mCtx = reader.mCtx;
        singleThreadExecutor = Executors.newSingleThreadExecutor();

    }

    @Override
    public void channelActive(ChannelHandlerContext context) throws Exception {
        super.channelActive(context);
    }

    @Override
    public void channelInactive(ChannelHandlerContext context) throws Exception {
        super.channelInactive(context);
    }

    /**
     * A failure is reported to the reader only while the tag is still connected. The channel is
     * closed in every case.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext context, Throwable throwable) {
        throwable.printStackTrace();
        LogUtil.logToFile(0, "ERR->: exceptionCaught: " + throwable);
        if (nfcB != null && nfcB.isConnected()) {
            readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
        }
        context.channel().close();
    }

    /**
     * 服务器返回结果
     */
    @Override
    public void channelRead0(final ChannelHandlerContext ctx, final Message msg) throws Exception {
        // If the executor is null or shut down, a fresh one is created for later frames, but this
        // frame is dropped and a failure is reported.
        if (singleThreadExecutor != null && !singleThreadExecutor.isShutdown()) {
            // 线程池可用，继续提交任务
        } else {
            singleThreadExecutor = Executors.newSingleThreadExecutor();
            readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败线程异常"));
            return;
        }
        future = singleThreadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception in here, such as a ClassCastException when a message type does
                    // not match its class, or a null type, reaches the outer catch and becomes a
                    // generic failure.
                    if (msg.getType().equals(Message.MTYPE.HEARTBEAT)) {
                        LogUtil.logToFile(0, "Message.MTYPE.HEARTBEAT");
                        Heartbeat heartbeat = (Heartbeat) msg;
                        // The same Heartbeat object is sent back, with its sbm changed from PING
                        // to OK, as the reply.
                        if (heartbeat.getSbm().equals("PING")) {
                            LogUtil.logToFile(0, "Constants_netty.PING");
                            heartbeat.setSbm("OK"); // 回复一个心跳包
                            ctx.writeAndFlush(heartbeat);

                        }
                    } else if (msg.getType().equals(Message.MTYPE.INFO)) {
                        // 当前为Information 数据类型
                        LogUtil.logToFile(0, "Message.MTYPE.INFO");
                        Info info = (Info) msg;
                        if (info.getDataType().equals(Info.DATATYPE.FIRST)) {
                            LogUtil.logToFile(0, "Info.DATATYPE.FIRST");
                            try {
                                // Errors inside HandleFileData are mostly caught there and
                                // reported as state messages. This catch covers only what escapes
                                // it.
                                HandleFileData(info);// 处理数据
                            } catch (Exception e) {
                                readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "解码异常"));
                                e.printStackTrace();
                            }
                        } else if (info.getDataType().equals(Info.DATATYPE.FIFTH)) {
                            LogUtil.logToFile(0, "Info.DATATYPE.FIFTH");
                            // The final frame ends the read, so both counters start again from 0
                            // for the next card.
                            iRepCount = 0;
                            iSign = 0;
                            info.setCurrentDN(CodeUtil.bytesToHexString(zrgknfc.ZrgkCardOH53XC23()));
                            info.setCurrentUid(CodeUtil.bytesToHexString(zrgknfc.ZrgkCardO653GC53()));
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("Message", info);
                            android.os.Message message = new android.os.Message();
                            message.what = READ_SUCCESS;
                            message.arg1 = 101;
                            message.setData(mBundle);
                            IdCard idCard = info.getIdCard();
                            try {
                                // Only the first 1024 bytes of the image are passed to the
                                // decoder. A shorter image throws here and is reported as a
                                // failure by the catch below.
                                byte idphoto[] = new byte[1024];
                                for (int i = 0; i < 1024; i++) {
                                    idphoto[i] = idCard.getImage()[i];
                                }
                                byte[] temp = new byte[WLTService.imgLength];
                                int ret = WLTService.wlt2Bmp(idphoto, temp);
                                // When decoding fails (ret other than 1), the success message is
                                // still sent, but without a photo on the IdCard.
                                if (ret == 1) {// 解码成功
                                    Bitmap bmp = IDPhotoHelper.Bgr2Bitmap(temp);
                                    readCardApiNfc.bmp = bmp;
                                    idCard.setPhoto(bmp);

                                }
                                LogUtil.logToFile(0, "<Server Read Card Finish!>\n\n");

                                // If nfcB is null, this call throws, and the catch below reports a
                                // failure instead of the success message.
                                nfcB.close();
                                readCardApiNfc.handler.sendMessage(message);

                            } catch (Exception e) {
                                try {
                                    if (nfcB != null) nfcB.close();
                                } catch (IOException ignored) {
                                }
                                readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
                                e.printStackTrace();
                                LogUtil.logToFile(0, "err:" + e.getMessage());
                            }
                        } else if (info.getDataType().equals(Info.DATATYPE.ERROR)) {
                            LogUtil.logToFile(0, "Info.DATATYPE.ERROR");
                            HandReReadCard();

                        } else {
                            // Any data type other than FIRST, FIFTH or ERROR fails the read and
                            // appends the server's message text.
                            readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "NFC服务已过期" + info.getMsg()));
                        }
                    } else {
                        // 当前为ERROR 数据类型
                        Info info = (Info) msg;
                        readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败ERROR" + info.getMsg()));
                    }
                } catch (Exception e) {
                    readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
                    e.printStackTrace();
                }
            }
        });

    }


    private void HandleFileData(Info info) {
        // No tag has been set through setNFCB, so the frame is silently ignored.
        if (nfcB == null) return;
        boolean is_err = false;
        try {
            // Server Return
            byte[] data = info.getData(); // 获取返回文件数据
            // The first 6 hex characters, which are the first 3 bytes, are checked against three
            // fixed prefixes. Data shorter than 3 bytes makes substring throw, which the catch
            // below reports as a decode error.
            String strInfo = CodeUtil.bytesToHexString(data);
            if (strInfo.substring(0, 6).equals("D0F095")) {
                return;
            }
            if (strInfo.substring(0, 6).equals("813277")) {
                return;
            }
            if (strInfo.substring(0, 6).equals("BBEE08")) {
                LogUtil.logToFile(0, "ERR:->Data error," + strInfo);
                return;

            }
            // Duplicate check: the hex after the 3-byte prefix is compared with the last payload
            // stored on the reader. An identical repeat is dropped, and a new one replaces the
            // stored value. Payloads of 3 bytes or fewer skip the check.
            if (strInfo.length() > 6) {
                if (TextUtils.isEmpty(readCardApiNfc.strLastData)) {
                    readCardApiNfc.strLastData = strInfo.substring(6);
                } else {
                    if (readCardApiNfc.strLastData.equals(strInfo.substring(6))) {
                        // 上一帧跟这次是相同数据
                        return;
                    } else {
                        readCardApiNfc.strLastData = strInfo.substring(6);
                    }
                }
            }
            LogUtil.logToFile(0, "Rec->iSign:" + iSign + " " + strInfo);
            // Only frames longer than 4 bytes are sent to the tag, and only if the tag can be
            // connected and the session channel is still active.
            if (data.length > 4) {
                // Process resolve data
                if (!nfcB.isConnected()) {
                    nfcB.connect();
                }
                if (!nfcB.isConnected()) return;
                if (readCardApiNfc.sessionCache.getChannel() == null || !readCardApiNfc.sessionCache.getChannel().isActive()) {
                    return;
                }
                int re = zrgknfc.ZrgkCard1SK96J0UG(mCtx, nfcB, readCardApiNfc.sessionCache.getChannel(), info, data);
                Log.i("lbw", "===re:" + re);
                // 0 和 -3 时计入读取进度
                switch (re) {
                    case 0:
                        is_err = true;
                        break;
                    case -1://卡片提前被移除
                        readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_STATE, 112, 0, "卡片提前被移除"));
                        nfcB.close();
                        is_err = false;
                        break;
                    case -2://解码异常
                        readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_STATE, 112, 0, "解码异常"));
                        is_err = false;
                        break;
                    case -3:
                        is_err = true;
                        break;
                    case -4:
                        readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_STATE, 112, 0, "解码异常"));
                        is_err = false;
                        break;

                }
            }
        } catch (Exception e) {
            readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_STATE, 112, 0, "解码异常"));
            e.printStackTrace();
            LogUtil.logToFile(0, "ERR->: channelRead0: " + e.getMessage() + e.getLocalizedMessage() + e.getCause());
            is_err = false;

        }
        // Each counted step raises iSign and posts it as text with arg1 111. For example, iSign 2
        // becomes 3, and the message object is "3".
        if (is_err == true) {
            iSign++;
            readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_STATE, 111, 0, iSign + ""));
        }
    }

    /**
     * Must be called before FIRST frames arrive; otherwise HandleFileData ignores them and the
     * final frame cannot close the tag.
     */
    public void setNFCB(NfcB nfcB2) {
        nfcB = nfcB2;

    }

    /**
     * Retries are allowed while iSign is below 6. For example, at iSign 5 the tag is closed and
     * loop reading restarts. At 6 the read fails and iSign is reset. The else branch closes nfcB
     * without a null check, so a null tag throws back into channelRead0's outer catch.
     */
    private void HandReReadCard() throws IOException {
        if (iSign < 6) {
            if (nfcB != null) {
                nfcB.close();
            }
            readCardApiNfc.setLoopRead(true);
            readCardApiNfc.loopRead();
            LogUtil.logToFile(0, "Rep->iSign:" + Integer.toString(iSign) + " ERR:Began to try again..");
        } else {
            nfcB.close();
            iSign = 0;
            readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败,请重新放置身份证!"));
        }
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext context) throws Exception {
    }

}
