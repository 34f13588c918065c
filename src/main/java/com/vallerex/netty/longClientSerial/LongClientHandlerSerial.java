/*
 * Receives decoded Message objects from a Netty pipeline and processes each one on a single
 * background thread, reporting card-read outcomes through the ReadCardApiSerial singleton's
 * sendMessage. A heartbeat carrying PING is answered by rewriting the same object to OK and
 * writing it back on the channel. INFO messages branch on their data type: FIRST payloads lose a
 * leading marker if present and go, with the serial helper, to zrgkserial.handleReceiveInfo; FIFTH
 * payloads carry an IdCard whose image is decoded to a Bitmap and reported as success; the
 * remaining data and message types report failure. Because the handler is sharable, every channel
 * using one instance shares its executor, so their messages run one after another.
 */
package com.vallerex.netty.longClientSerial;

import android.graphics.Bitmap;

import com.vallerex.common.util.CodeUtil;
import com.vallerex.common.util.LogUtil;
import com.vallerex.jni.NativeUtils;
import com.vallerex.netty.entry.Heartbeat;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.netty.entry.Info;
import com.vallerex.netty.entry.base.Message;
import com.vallerex.serial_.ReadCardApiSerial;
import com.vallerex.serial_.SerialHelper;
import com.lorrerex.zrgkserial;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@ChannelHandler.Sharable
public class LongClientHandlerSerial extends
		SimpleChannelInboundHandler<Message> {
	/**
	 * Status codes passed as the first argument of sendMessage; READ_SUCCESS goes with code 101
	 * and READ_FAIL with code 102 in this handler.
	 */
	private static final int READ_INIT = 4;
	private static final int READ_SUCCESS = 3;
	private static final int READ_FAIL = 2;
	private static final int READ_STATE = 1;

	/**
	 * Created in the constructor and re-created in channelRead0 when found shut down; having one
	 * thread keeps message processing in arrival order.
	 */
	private ExecutorService singleThreadExecutor;
	/**
	 * Holds only the most recently submitted task; each submit overwrites it.
	 */
	private Future<?> future;

	public LongClientHandlerSerial() {
		LogUtil.setLogName("serial");
		singleThreadExecutor = Executors.newSingleThreadExecutor();
	}   

	@Override
	protected void channelRead0(final ChannelHandlerContext channelHandlerContext,
			final Message msg) throws Exception {

		// A shut-down executor is replaced for later messages, but this message is dropped and a
		// failure is reported instead.
		if (singleThreadExecutor == null || singleThreadExecutor.isShutdown()) {
			// 线程池关闭，消息无法处理
			singleThreadExecutor = Executors.newSingleThreadExecutor();
			ReadCardApiSerial.getInstance().sendMessage(READ_FAIL, 102, 0, "读卡失败线程异常");
			LogUtil.logToFile(1, "读卡失败线程异常");
			return;
		}

		// Work leaves the Netty event loop here, so channelRead0 returns at once; writeAndFlush
		// called from the task is handed back to the channel's event loop by Netty.
		future = singleThreadExecutor.submit(new Runnable() {

			@Override
			public void run() {
				try {
					if (msg.getType().equals(Message.MTYPE.HEARTBEAT)) {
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
							try {
								// When the hex form starts with the marker, offset 4 and length
								// minus 4 are passed, so the leading 4 bytes are dropped from what
								// is forwarded; other payloads go on unchanged.
								if (rec.startsWith("BBCC02CCBB")) {
									receBuf = CodeUtil.subBytes(receBuf, 4,
											receBuf.length - 4);
									LogUtil.logToFile(1, "网络粘包" + rec);
								} else {
									LogUtil.logToFile(0, "netty receive type first "+rec);
								}
							} catch (Exception e) {
								// A failure here is reported, yet execution still falls through to
								// the serial hand-off below with the buffer as it stood.
								ReadCardApiSerial.getInstance().sendMessage(READ_FAIL, 102, 0, "读卡失败");
								LogUtil.logToFile(1, "rec exception:"+rec);
								e.printStackTrace();
							}
							SerialHelper serialHelper = ReadCardApiSerial.getInstance().getSerialHelper();
							// The last stored result from ReadCardApiSerial travels with the
							// payload; without a serial helper the read is reported as failed.
							if (serialHelper != null){
								zrgkserial.handleReceiveInfo(ReadCardApiSerial.getInstance(), serialHelper,
										info, receBuf, ReadCardApiSerial.getInstance().getLastDnResult());
							}else{
								ReadCardApiSerial.getInstance().sendMessage(READ_FAIL, 102, 0, "读卡失败");
								LogUtil.logToFile(1, "getSerialHelper=null，读卡失败 ");
							}
						} else if (info.getDataType().equals(Info.DATATYPE.FIFTH)) {
							IdCard idCard = info.getIdCard();
							// A null name throws here and ends in the outer catch's failure
							// report.
							idCard.setName(idCard.getName().trim());
							Bitmap bitmap = NativeUtils
									.getBitmap(idCard.getImage());
							if (bitmap != null) {
								idCard.setPhoto(bitmap);
								ReadCardApiSerial.getInstance().sendMessage(READ_SUCCESS, 101, 0, idCard);
							} else {
								ReadCardApiSerial.getInstance().sendMessage(READ_FAIL, 102, 0, "头像解码失败");
							}
							LogUtil.logToFile(0, "ReadCard End......");
							LogUtil.logToFile(0, "........................................................");
						} else if (info.getDataType().equals(Info.DATATYPE.ERROR)) {
							LogUtil.logToFile(1, "Info.DATATYPE.ERROR： " + CodeUtil.bytesToHexString(((Info) msg).getData()));
							ReadCardApiSerial.getInstance().sendMessage(READ_FAIL, 102, 0, "读卡失败");
						} else {
							ReadCardApiSerial.getInstance().sendMessage(READ_FAIL, 102, 0, "NFC服务已过期");
							LogUtil.logToFile(1, "NFC服务已过期 ");
						}
					} else {
						ReadCardApiSerial.getInstance().sendMessage(READ_FAIL, 102, 0, "读卡失败ERROR");
						LogUtil.logToFile(1, "未知数据包,读卡失败ERROR ");
					}
				} catch (Exception e) {
					// Catches a cast that does not match the declared type, a null field or an
					// error from the called helpers, turning each into a generic failure report.
					LogUtil.logToFile(1, "Exception "+e.getMessage());
					ReadCardApiSerial.getInstance().sendMessage(READ_FAIL, 102, 0, "读卡失败ERROR");
					e.printStackTrace();
				}
			}
		});

	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
			throws Exception {
		// Logs the cause with the channel's active flag and whether this context was removed, then
		// lets the base class pass the exception on down the pipeline.
		LogUtil.logToFile(1, "exceptionCaught->="+cause.getMessage()+";channel:"+ctx.channel().isActive()+";ctx:"+ctx.isRemoved());
		super.exceptionCaught(ctx, cause);
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
		// The lifecycle overrides only delegate, forwarding each event to the next handler.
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
