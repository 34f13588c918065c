/*
 * Drives an NFC-B identity card read from messages on a Netty long connection. Each message runs
 * on one worker thread. PING heartbeats are answered with OK, and FIRST data packets are filtered
 * and passed with the card and channel to zrgknfc. FIFTH packets carry the finished card and end
 * the read, and ERROR packets lead to a retry or a failure. Progress and outcomes go to
 * readCardApiNfc.handler as Android messages whose what is READ_STATE, READ_FAIL or READ_SUCCESS.
 * setNFCB must supply the card before data packets can be handled, and iSign counts accepted
 * packets across messages, so processing must stay in arrival order.
 */
package com.vallerex.netty.longClientNfc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.nfc.tech.NfcB;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.vallerex.common.util.CodeUtil;
import com.vallerex.common.util.LogUtil;
import com.vallerex.jni.NativeUtils;
import com.vallerex.netty.entry.Heartbeat;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.netty.entry.Info;
import com.vallerex.netty.entry.base.Message;
import com.vallerex.nfc.ReadCardApiNfc;
import com.lorrerex.zrgknfc;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Marked sharable, so one instance may sit in several pipelines; iSign, nfcB and the executor
 * would then be shared by all of them.
 */
@ChannelHandler.Sharable
public class LongClientHandlerNfc extends SimpleChannelInboundHandler<Message>
{
	/**
	 * Number of data packets accepted in the current read; reset to 0 by a FIFTH packet or when
	 * retries run out, and compared with 6 to decide whether an ERROR packet retries.
	 */
	private int iSign = 0;
	/**
	 * Reset to 0 when a FIFTH packet arrives.
	 */
	public int iRepCount = 0;
	public Intent mIntent;
	private NfcB nfcB;
	/**
	 * Runs every message on one thread, so packets are processed one at a time in arrival order.
	 */
	private ExecutorService singleThreadExecutor;
	private Future future;
	private ReadCardApiNfc readCardApiNfc;
	public Context mCtx;
	
	/**
	 * Values for the what field of messages sent to readCardApiNfc.handler; arg1 adds detail: 111
	 * for a progress count, 112 for a problem during the read, 101 for success and 102 for
	 * failure.
	 */
	private static final int READ_FAIL = 2;
	private static final int READ_STATE = 1;
	private static final int READ_SUCCESS = 3;
	
	/**
	 * Takes the Android context from the card API and starts the worker; the NFC-B tag is supplied
	 * later through setNFCB.
	 */
	public LongClientHandlerNfc(ReadCardApiNfc readCardApiNfc)
	{
		LogUtil.setLogName("nfc");
		this.readCardApiNfc = readCardApiNfc;
		this.mCtx = readCardApiNfc.mCtx;
		this.singleThreadExecutor = Executors.newSingleThreadExecutor();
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
	public void channelReadComplete(ChannelHandlerContext ctx) throws Exception
	{
	}
	
	/**
	 * Handles one FIRST packet: it drops three fixed prefixes and repeats of the last payload,
	 * then connects the tag if needed and lets zrgknfc exchange the data with the card and
	 * channel. A return of 0 or -3 counts as accepted, raises iSign and reports it with arg1 111;
	 * -1, -2 and -4 report a READ_STATE 112 message; other values report nothing.
	 */
	private void HandleFileData(Info info)
	{
		// With no tag set yet, the packet is ignored without any report.
		if(nfcB == null)
			return;
		boolean flag = false;
		try{
			byte[] bArr = info.getData();
			String s = CodeUtil.bytesToHexString(bArr);
			
			// Hex uses two characters per byte, so the first six characters are the first three
			// bytes; a payload shorter than three bytes makes substring throw, which the catch
			// below reports as a decode problem.
			if(s.substring(0, 6).equals("D0F095"))
			{
				return;
			}
			if(s.substring(0, 6).equals("813277"))
			{
				return;
			}
			if(s.substring(0, 6).equals("BBEE08"))
			{
				LogUtil.logToFile(0, "ERR:->Data error," + s);
				return;				//脏数据
			}

			//过滤与上次相同的数据
			if(s.length() > 6)
			{
				// The text after the three-byte prefix is compared with the copy stored on
				// readCardApiNfc, so a resent packet with the same body is handled once; packets
				// of three bytes or less skip this check.
				if(TextUtils.isEmpty(readCardApiNfc.strLastData))
					readCardApiNfc.strLastData = s.substring(6);
				else
				{
					if(readCardApiNfc.strLastData.equals(s.substring(6)))
						return;								//相同数据返回
					else
						readCardApiNfc.strLastData = s.substring(6);
				}
			}

			LogUtil.logToFile(0, "Rec->iSign:" + iSign + " " + s);
			// Packets of four bytes or fewer are logged but never sent to the card.
			if(bArr.length > 4) {
				if(!nfcB.isConnected())
					nfcB.connect();
				if(nfcB.isConnected()) {
					// The exchange needs a live channel; without one the packet is dropped and
					// iSign stays unchanged.
					if(readCardApiNfc.sessionCache.getChannel() != null &&
							readCardApiNfc.sessionCache.getChannel().isActive()) {

						int  re =  zrgknfc.ZrgkCard1SK96J0UG(mCtx, nfcB, readCardApiNfc.sessionCache.getChannel(), info, bArr);
						Log.i("hjt","===re:"+re);
						if(re==0){
							flag = true;
						}else{
							if(re==-1){
								//卡片提前被移除
								readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_STATE,112, 0, "卡片提前被移除"));
								// Closing the tag here means a later packet goes through connect
								// again.
								nfcB.close();
							}else if(re == -2){
								readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_STATE,112, 0, "解码异常"));
							}else if(re == -3){
								flag = true;
							}else if(re == -4){
								readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_STATE,112, 0, "解码异常"));
							}
						}
					}
				}
			}
		}catch (Exception e){
			// Any exception, including a failed connect, is reported as a READ_STATE 112 message
			// rather than a failure, and iSign is not raised.
			readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_STATE,112, 0, "解码异常"));
			e.printStackTrace();
			LogUtil.logToFile(0, "ERR->: channelRead0: " + e.getMessage() + e.getLocalizedMessage() + e.getCause());
		}

		if(flag){
			iSign++;
			readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_STATE, 111, 0, iSign + ""));
		}
	}
	
	/**
	 * Called on an ERROR packet. With fewer than 6 accepted packets the tag is closed and the read
	 * restarts through loopRead; at 6 or more the counter is reset and READ_FAIL 102 ends the
	 * read. For example, an error after 3 accepted packets retries, and one after 6 fails.
	 */
	private void HandReReadCard() throws IOException
	{
		if(iSign < 6)
		{
			if(nfcB != null)
				nfcB.close();
			readCardApiNfc.setLoopRead(true);
			readCardApiNfc.loopRead();
			LogUtil.logToFile(0, "Rep->iSign:" + Integer.toString(iSign) + " " + "ERR:" + "Began to try again..");
		}
		else
		{
			nfcB.close();
			iSign = 0;
			readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败,请重新放置身份证!"));//发送读卡失败
		}
	}

	@Override
	public void channelRead0(final ChannelHandlerContext ctx, final Message msg) throws Exception
	{
		LogUtil.logToFile(0, "hjt：20201118 ");
		// A dead executor is replaced, but the current message is dropped and reported as
		// READ_FAIL instead of being processed.
		if (singleThreadExecutor == null || singleThreadExecutor.isShutdown()) {
			singleThreadExecutor = Executors.newSingleThreadExecutor();
			readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败线程异常"));
			return;
		}
		future = singleThreadExecutor.submit(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
					if (msg.getType().equals(Message.MTYPE.HEARTBEAT))
					{
						LogUtil.logToFile(0, "Message.MTYPE.HEARTBEAT");

						Heartbeat heartbeatString = (Heartbeat) msg;
						// A PING is answered by writing the same object back with its text set to
						// OK.
						if (heartbeatString.getSbm().equals("PING"))
						{
							LogUtil.logToFile(0, "Constants_netty.PING");
							heartbeatString.setSbm("OK");
							ctx.writeAndFlush(heartbeatString);
						}
					}
					else if (msg.getType().equals(Message.MTYPE.INFO))
					{
						LogUtil.logToFile(0, "Message.MTYPE.INFO");

						Info responseInfo = (Info) msg;
						if (responseInfo.getDataType().equals(Info.DATATYPE.FIRST))
						{
							//receive data
							LogUtil.logToFile(0, "Info.DATATYPE.FIRST");

							try
							{
								HandleFileData(responseInfo);
							}catch (Exception e)
							{
								readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "解码异常"));
								e.printStackTrace();
							}
						}
						//Result Data
						else if (responseInfo.getDataType().equals(Info.DATATYPE.FIFTH))
						{
							LogUtil.logToFile(0, "Info.DATATYPE.FIFTH");
							// Reset so the next card starts its counts from zero.
							iRepCount = 0;
							iSign = 0;

							// DN and Uid are taken from zrgknfc as bytes and stored as hex on the
							// Info that goes to the handler.
							responseInfo.setCurrentDN(CodeUtil.bytesToHexString(zrgknfc.ZrgkCardOH53XC23()));		//Dn
							responseInfo.setCurrentUid(CodeUtil.bytesToHexString(zrgknfc.ZrgkCardO653GC53()));		//Uid
							Bundle bundle = new Bundle();
							// The whole Info travels in the bundle under the key Message, so the
							// handler receives the card data together with DN and Uid.
							bundle.putSerializable("Message", responseInfo);
							android.os.Message msg = new android.os.Message();
							msg.what = READ_SUCCESS;						//读卡成功
							msg.arg1 = 101;
							msg.setData(bundle);
							IdCard mIdCard = responseInfo.getIdCard();
							try
							{
								// A null bitmap is not a failure; the success message is still
								// sent, only without a photo.
								Bitmap resultBitmap = NativeUtils.getBitmap(mIdCard.getImage());
								if (resultBitmap != null)
								{
									readCardApiNfc.bmp = resultBitmap;
									mIdCard.setPhoto(resultBitmap);
								}
								LogUtil.logToFile(0, "<Server Read Card Finish!>" + "\n\n");
								nfcB.close();
							} catch (Exception e)
							{
								try
								{
									if (nfcB != null) nfcB.close();
								} catch (IOException ignored)
								{
								}
								readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
								e.printStackTrace();
								LogUtil.logToFile(0, "err:" + e.getMessage());
								return;
							}
							// Sent only when the catch above has not run, so one card gets a
							// single outcome.
							readCardApiNfc.handler.sendMessage(msg);
						}
						else if (responseInfo.getDataType().equals(Info.DATATYPE.ERROR))
						{
							LogUtil.logToFile(0, "Info.DATATYPE.ERROR");

							// The retry decision depends on iSign, which counts accepted packets
							// of the current read only.
							HandReReadCard();
						}
						else
							readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "NFC服务已过期" + responseInfo.getMsg()));//发送读卡失败
					}
					else
					{
						// Any other message type ends the read with READ_FAIL 102 and the
						// message's own text.
						Info unknowString = (Info) msg;
						readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败ERROR" + unknowString.getMsg()));
					}
				} catch (Exception e)
				{
					// Any exception in the worker, including a failed cast, ends the read with
					// READ_FAIL 102.
					readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
					e.printStackTrace();
				}
                
            }
        });
		
	}
	
	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
	{
		// Logs the exception, reports a failed read to the UI while a card is being read, and
		// closes the channel.
		cause.printStackTrace();
		LogUtil.logToFile(0, "ERR->: exceptionCaught: " + cause);
		if (nfcB != null && nfcB.isConnected())
			readCardApiNfc.handler.sendMessage(readCardApiNfc.handler.obtainMessage(READ_FAIL, 102, 0, "读卡失败"));
		ctx.channel().close();
	}
	
	/**
	 * Must be called with the discovered tag before data packets arrive; every connect and close
	 * in this class acts on the tag set last.
	 */
	public void setNFCB(NfcB nfc)
	{
		nfcB = nfc;
	}
}
