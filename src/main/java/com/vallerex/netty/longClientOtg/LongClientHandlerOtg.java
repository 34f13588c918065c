/*
 * Handles messages from a Netty long connection for a card read over a USB HID device. Each
 * message runs on one worker thread. PING heartbeats are answered with OK, FIRST data packets go
 * with the device to zrgkotg.handleReceiveInfo, and FIFTH packets carry the finished card; ERROR
 * and unknown packets end the read. Outcomes are posted through the ReadCardApiOtg singleton's
 * sendMessage, whose first argument is one of the what codes below. The handler keeps no read
 * state of its own, since the device and last DN result are fetched from the singleton for each
 * packet.
 */
package com.vallerex.netty.longClientOtg;

import android.graphics.Bitmap;

import com.vallerex.common.util.CodeUtil;
import com.vallerex.common.util.LogUtil;
import com.vallerex.jni.NativeUtils;
import com.vallerex.netty.entry.Heartbeat;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.netty.entry.Info;
import com.vallerex.netty.entry.base.Message;
import com.vallerex.otg.ReadCardApiOtg;
import com.vallerex.otgNfc.UsbHidDevice;
import com.lorrerex.zrgkotg;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@ChannelHandler.Sharable
public class LongClientHandlerOtg extends SimpleChannelInboundHandler<Message> {

	/**
	 * what codes for sendMessage; the second argument adds detail, with 101 for success, 102 for
	 * failure, 103 for a server error and 104 for a connection exception.
	 */
	private static final int READ_FAIL = 2;
	private static final int READ_STATE = 1;
	private static final int READ_SUCCESS = 3;
	private static final int READ_INIT = 4;
	private static final int READ_ERROR =6;
	private static final int NETTY_EXCEPTION_CAUGHT = 7;

	/**
	 * One worker thread keeps packets in arrival order.
	 */
	private ExecutorService singleThreadExecutor;
	private Future<?> future;

	public LongClientHandlerOtg() {
		LogUtil.setLogName("otg");
		singleThreadExecutor = Executors.newSingleThreadExecutor();
	}

	@Override
	protected void channelRead0(final ChannelHandlerContext channelHandlerContext, final Message message) throws Exception {

		// A dead executor is replaced, but the current message is dropped and reported as
		// READ_FAIL instead of being processed.
		if (singleThreadExecutor == null || singleThreadExecutor.isShutdown()) {
			singleThreadExecutor = Executors.newSingleThreadExecutor();
			ReadCardApiOtg.getInstance().sendMessage(READ_FAIL, 102, 16,  "读卡失败线程异常");
			LogUtil.logTooFile(1,"读卡失败线程异常");
			return;

		}

		future = singleThreadExecutor.submit(new Runnable() {
			@Override
			public void run() {

				try {
					if (message.getType().equals(Message.MTYPE.HEARTBEAT)) {//Heartbeat
						Heartbeat heartbeatString = (Heartbeat) message;
						if (heartbeatString.getSbm().equals("PING")) {
							heartbeatString.setSbm("OK");
							channelHandlerContext.writeAndFlush(heartbeatString);
						}
					} else if (message.getType().equals(Message.MTYPE.INFO)) {
						Info responseInfo = (Info) message;
						if (responseInfo.getDataType().equals(Info.DATATYPE.FIRST)) {//receive data
							byte[] bData=responseInfo.getData();
							String respData=CodeUtil.bytesToHexString(bData);
							try{
								//粘包数据去掉前4个字节
								if(respData.startsWith("BBCC02CCBB")){
									// lens is the length minus 4, and subBytes asks for that many
									// bytes from offset 4, so a 20-byte packet becomes 16 bytes;
									// only this trimmed copy reaches handleReceiveInfo, while
									// responseInfo keeps the original data.
									int lens = bData.length - 4;
									bData =CodeUtil.subBytes(bData, 4, lens);
									LogUtil.logTooFile(1, "网络粘包"+respData);
								}else {
									LogUtil.logToFile(0, "netty收到DataType为FIRST的数据:" + respData);
								}
							} catch (Exception e) {
								ReadCardApiOtg.getInstance().sendMessage(READ_FAIL, 102, 16, "读卡失败");
								LogUtil.logToFile(1, "rec exception:"+respData);
								e.printStackTrace();
							}

							// Without a device the packet can't be forwarded, so the read fails.
							final UsbHidDevice usbHidDevice= ReadCardApiOtg.getInstance().getUsbHidDevice();
							if(usbHidDevice!=null) {
								LogUtil.logToFile(1, "进入zrgkotg.handleReceiveInfo");
								// The singleton's last DN result is passed along with each packet.
								zrgkotg.handleReceiveInfo(ReadCardApiOtg.getInstance(),usbHidDevice, responseInfo,bData,ReadCardApiOtg.getInstance().getLastDnResult());

							}else {
								ReadCardApiOtg.getInstance().sendMessage(READ_FAIL, 102, 16, "读卡失败");
								LogUtil.logToFile(1, "usbHidDevice=null，读卡失败 ");
							}
						} else if (responseInfo.getDataType().equals(Info.DATATYPE.FIFTH)) {
							IdCard mIdCard = responseInfo.getIdCard();
							// A null name throws here, and the outer catch reports READ_FAIL.
							mIdCard.setName(mIdCard.getName().trim());//姓名需要trim
							Bitmap resultBitmap = NativeUtils.getBitmap(mIdCard.getImage());
							// Success needs a decoded photo; with no bitmap the card data is
							// dropped and a failure about the photo is sent instead.
							if (resultBitmap != null) {
								mIdCard.setPhoto(resultBitmap);
                                ReadCardApiOtg.getInstance().sendMessage(READ_SUCCESS, 101,  16, mIdCard);
							} else {
                                ReadCardApiOtg.getInstance().sendMessage(READ_FAIL, 102, 16, "头像解码失败");
							}

							LogUtil.logToFile(0, "ReadCard End......");
							LogUtil.logToFile(0, "........................................................");
						} else if (responseInfo.getDataType().equals(Info.DATATYPE.ERROR)) {
							LogUtil.logToFile(1, "Info.DATATYPE.ERROR： "+ CodeUtil.bytesToHexString(((Info) message).getData()));
							// A server error is reported as READ_ERROR 103 with empty text.
							ReadCardApiOtg.getInstance().sendMessage(READ_ERROR, 103, 16, "");
						} else {//服务已过期
							// Any other data type is reported as an expired service, READ_FAIL
							// 102.
							ReadCardApiOtg.getInstance().sendMessage(READ_FAIL, 102, 16, "NFC服务已过期");
							LogUtil.logToFile(1, "NFC服务已过期 ");
						}
					} else {
						ReadCardApiOtg.getInstance().sendMessage(READ_FAIL,102,16,  "读卡失败ERROR");
						LogUtil.logToFile(1, "未知数据包,读卡失败ERROR ");
					}
				} catch (Exception e) {
					// Any exception in the worker, including a failed cast, is reported as
					// READ_FAIL 102.
					LogUtil.logToFile(1, "Exception "+e.getMessage());
					ReadCardApiOtg.getInstance().sendMessage(READ_FAIL, 102, 16, "读卡失败ERROR");
					e.printStackTrace();
				}

			}
		});
	}


	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
		// Notifies the singleton with code 104, then super passes the exception on down the
		// pipeline; the channel is not closed here.
		LogUtil.logToFile(1,"exceptionCaught->="+cause.getMessage()+";channel:"+ctx.channel().isActive()+";ctx:"+ctx.isRemoved());
		ReadCardApiOtg.getInstance().sendMessage(NETTY_EXCEPTION_CAUGHT,  104, 0, "exceptionCaught");
		super.exceptionCaught(ctx, cause);
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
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
