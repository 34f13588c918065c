/*
 * Processes Netty Message objects for an NFC card reader on one background thread and posts
 * outcomes as Android Messages to the Handler taken from the ReadCardSwNfc given to the
 * constructor. A heartbeat with PING is answered by rewriting the same object to OK and writing it
 * back. INFO messages with FIRST data go, after a leading 4-byte marker is dropped when present,
 * to zrgksw.handleReceiveInfo; FIFTH data carries an IdCard whose photo is decoded and posted as
 * success; other types post failure. The reader's getHandler must return non-null, since every
 * result is sent through that Handler.
 */
package com.vallerex.netty.longClientSw;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import com.vallerex.common.util.CodeUtil;
import com.vallerex.common.util.LogUtil;
import com.vallerex.jni.NativeUtils;
import com.vallerex.netty.entry.Heartbeat;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.netty.entry.Info;
import com.vallerex.netty.entry.base.Message;
import com.vallerex.sw.ReadCardSwNfc;
import com.lorrerex.zrgksw;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@ChannelHandler.Sharable
public class LongClientHandlerSw extends
		SimpleChannelInboundHandler<Message> {
	/**
	 * Used as Message.what; arg1 is 101 for success and 102 for failure, arg2 is always 0 and obj
	 * holds the IdCard or a failure text.
	 */
	private static final int READ_SUCCESS = 3;
	private static final int READ_FAIL = 2;
	private static final int READ_STATE = 1;
	private ExecutorService singleThreadExecutor;
	private Future future;
	private ReadCardSwNfc readCardApiSw;
	private Handler handler;

	public LongClientHandlerSw(ReadCardSwNfc readCardApiSw) {
		this.readCardApiSw = readCardApiSw;
		// Cached once; results are delivered on the thread that owns this Handler's Looper, not on
		// the executor thread.
		handler = readCardApiSw.getHandler();
		singleThreadExecutor = Executors.newSingleThreadExecutor();
	}

	@Override
	protected void channelRead0(final ChannelHandlerContext channelHandlerContext,
			final Message msg) throws Exception {
		// While the previous message is still being processed, new ones are queued behind it on
		// the single-thread executor.
		if (future != null && !future.isDone()) {
			Log.i("netty", "===netty message queued behind running task");
		}
		// A shut-down executor is replaced, but the current message is dropped and a failure is
		// posted.
		if (singleThreadExecutor == null || singleThreadExecutor.isShutdown()) {
			// 线程池关闭，消息无法处理
			singleThreadExecutor = Executors.newSingleThreadExecutor();
			handler.sendMessage(handler.obtainMessage(READ_FAIL,102, 0,	"读卡失败线程异常"));
			return;
		}
		// The task captures the context and message; later messages wait in the executor queue
		// until it finishes.
		future = singleThreadExecutor.submit(new Runnable() {
			@Override
			public void run() {
				try {
					if (msg.getType().equals(Message.MTYPE.HEARTBEAT)) {
						LogUtil.logToFile(0, "===netty receive type heart");
						Heartbeat heartbeat = (Heartbeat) msg;
						// 回应服务器心跳
						if (heartbeat.getSbm().equals("PING")) {
							heartbeat.setSbm("OK");
							channelHandlerContext.writeAndFlush(heartbeat);
						}
					} else if (msg.getType().equals(Message.MTYPE.INFO)) {
						Info info = (Info) msg;
						if (info.getDataType().equals(Info.DATATYPE.FIRST)) {
							byte[] receBuf = info.getData();
							String rec = CodeUtil.bytesToHexString(receBuf);
							// Same marker handling as the serial handler: offset 4 and length
							// minus 4 strip the first 4 bytes, and the trimmed buffer is logged.
							if (rec.startsWith("BBCC02CCBB")) {
								receBuf = CodeUtil.subBytes(receBuf, 4,
										receBuf.length - 4);
								LogUtil.logToFile(0, "netty receive type first2 "
										+ CodeUtil.bytesToHexString(receBuf));
							} else {
								LogUtil.logToFile(0, "netty receive type first "
										+ rec);
							}
							// There is no helper null check here, so a failure inside the call
							// lands in the outer catch.
							zrgksw.handleReceiveInfo(readCardApiSw,
									info, receBuf);
						} else if (info.getDataType().equals(Info.DATATYPE.FIFTH)) {
							LogUtil.logToFile(0, "netty receive type fifth");
							IdCard idCard = info.getIdCard();
							idCard.setName(idCard.getName().trim());
							// A null Bitmap from the native decoder is posted as failure rather
							// than success.
							Bitmap bitmap = NativeUtils.getBitmap(idCard.getImage());
							if (bitmap != null) {
								idCard.setPhoto(bitmap);
								handler.sendMessage(handler.obtainMessage(READ_SUCCESS, 101,0,idCard));
							} else {
								handler.sendMessage(handler.obtainMessage(READ_FAIL, 102,0,"读卡失败k!=1"));
							}
						} else if (info.getDataType().equals(Info.DATATYPE.ERROR)) {
							LogUtil.logToFile(0, "netty receive type err "
									+ CodeUtil.bytesToHexString(((Info) msg)
											.getData()));
							handler.sendMessage(handler.obtainMessage(READ_FAIL,102, 0,	"读卡失败"));
						} else {
							// Any data type other than FIRST, FIFTH and ERROR lands here, posting
							// a failure text and logging the info's message.
							handler.sendMessage(handler.obtainMessage(READ_FAIL,102, 0,	"NFC服务已过期"));
							Log.i("netty", "===netty receive type unknow1 "
									+ info.getMsg());
						}
					} else {
						handler.sendMessage(handler.obtainMessage(READ_FAIL,102, 0,	"未知错误"));
						Log.i("netty", "===netty receive type unknow2 ");
					}
				} catch (Exception e) {
					// Any exception, such as a ClassCastException from a mismatched type or a null
					// name, becomes a failure post.
					handler.sendMessage(handler.obtainMessage(READ_FAIL,102, 0,	"读卡失败"));
					e.printStackTrace();
				}
			}
		});

	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
			throws Exception {
		// Nothing is logged here; the exception is only passed down the pipeline.
		super.exceptionCaught(ctx, cause);
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
		// The lifecycle overrides only forward each event to the next handler.
		super.channelActive(ctx);
	}

	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		super.channelInactive(ctx);
	}

	@Override
	public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
		super.channelReadComplete(ctx);
	}

}
