/*
 * Runs a repeating cycle that uploads detail logs to a log server. init stores the application
 * context and product name, passes the main handler to ClientLog and creates LogReportParameter,
 * which resolves the server address. startReportLog posts a delayed message whose handling calls
 * startReportLog again, so the cycle repeats until stopReportLog removes that message. Each pass
 * calls CRLog.appendLogToBakFile and then startReportDetailLog, which needs a resolved server
 * config and ClientLog.canReport(). CRLog hands the collected bytes to a callback, and
 * reportDeatilLog builds a path-like file name and passes both to ClientLog. mReportingDetailLog
 * blocks further uploads until the handler receives message 11 or 12.
 */
package com.common.log;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.common.tool.AndroidTools;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LogReport
{
	private static final SimpleDateFormat MONTH_DAY = new SimpleDateFormat("MMdd");
	private static final String TAG = "LogReport";
	private static final int MSG_REPORT_LOG = 0;
	private static final String PLATFORM = "Android";
	private static final int NICKNAME_DIR_LEN = 2;
	/**
	 * Static and overwritten by every startReportLog(int) call, so each repeat reuses the last
	 * period given; the default is 120000 ms.
	 */
	private static int REPORT_INTERNAL = 2 * 60 * 1000;
	private static LogReport mInstance = null;
	private static String mLogFileName;
	private String mNickName = "";
	private String mProductName = "";
	private Context mContext = null;
	private int mProductNum = 0;
	/**
	 * Set just before a log goes to ClientLog, and cleared only in the handler for message 11 or
	 * 12, so until then startReportDetailLog returns at once.
	 */
	private boolean mReportingDetailLog = false;

	/**
	 * This Handler is created with the no-argument constructor, so it runs on the Looper of the
	 * thread that builds the singleton.
	 */
	private Handler mMainHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_REPORT_LOG:
				startReportLog(REPORT_INTERNAL);
				break;
            // Message 11 clears the busy flag, calls CRLog.clearReportingLog() and at once starts
            // another detail upload.
            case 11:
            	mReportingDetailLog = false;
				CRLog.clearReportingLog();
				LogReport.getInstance().startReportDetailLog(mContext);
                break;
			case 12:
            	mReportingDetailLog = false;
				// msg.obj is unboxed as a Boolean, so senders of message 12 must put one there;
				// false only clears the busy flag.
				if((Boolean)msg.obj) {
					CRLog.clearReportingLog();
					LogReport.getInstance().startReportDetailLog(mContext);
				}
				break;
			default:
				break;
			}

			super.handleMessage(msg);
		}
	};
	private Runnable mLogReportCfgChanged = new Runnable(){

		@Override
		public void run() {
			mMainHandler.hasMessages(MSG_REPORT_LOG);
		}};
	
	
	/**
	 * constructor
     */
	private LogReport() {
		LogReportParameter.getInstance().setLogReportChangedRunnable(mLogReportCfgChanged);
	}

	/**
	 * Gets the instance of singleton LogReport
	 * @return the instance of singleton LogReport
     */
	public static LogReport getInstance() {
		
		synchronized (TAG) {
			if (mInstance == null) {
				mInstance = new LogReport();
			}
		}
		return mInstance;
	}
	
	/**
	 * Initializes LogReport
	 * @param context the context.
     * @param productName the product name used in the log file name.
     */
	public void init(Context context, String productName) {
		// init must run before any report, because startReportDetailLog and reportDeatilLog use
		// mContext.
		mProductName = productName;
		mContext = context.getApplicationContext();
		
		ClientLog.getInstance().init(mMainHandler);
		LogReportParameter.getInstance();
	}

	/**
	 * Sets nickname. An empty nickname is ignored.
	 *
	 * @param nickName the nickname.
     */
	public void setNickName(String nickName) {
		if(TextUtils.isEmpty(nickName)) {
			return;
		}
		mNickName = nickName;
	}

	/**
	 * Sets product number.
	 *
	 * @param productNum the product number.
     */
	public void setProductNum(int productNum) {
		mProductNum = productNum;
	}

	public void setLogSvrInfo(String logReportAddress) {
		LogReportParameter.getInstance().setDefaultServer(logReportAddress);
	}
	
	public void startReportLog() {
		
		startReportLog(REPORT_INTERNAL);
	}

	/**
	 * Starts reporting the log in the period.
	 *
	 * @param internal the period that in milliseconds.
     */
	public void startReportLog(int internal) {
		REPORT_INTERNAL = internal; //ms
		
		// Removing the pending message first leaves at most one queued, so a repeated call
		// restarts the timer instead of adding another cycle.
		mMainHandler.removeMessages(MSG_REPORT_LOG);
		mMainHandler.sendEmptyMessageDelayed(MSG_REPORT_LOG, REPORT_INTERNAL);
		 
		CRLog.appendLogToBakFile();	
		// Any exception from the upload attempt is dropped, so the message queued above still
		// keeps the cycle going.
		try {
			startReportDetailLog(mContext);
		}
		catch(Exception e) {
		}
	}

	/**
	 * Stops reporting the log.
     */
	public void stopReportLog() {
		mMainHandler.removeMessages(MSG_REPORT_LOG);
	}
	
	/**
	 * 立即上传一次详单日志
	 * @param context
	 */
	void startReportDetailLog(Context context)
	{
		if(mReportingDetailLog) {
			return;	
		}
		
		// The config stays null until the background lookup in setDefaultServer succeeds, so early
		// calls only log a warning.
		if(LogReportParameter.getInstance().isLogCfgNull()) {
			CRLog.w(TAG, "startReportDetailLog (logReportAddress  is null)");
			return;
		}
		
		if(ClientLog.getInstance() != null && ClientLog.getInstance().canReport()) {
			
			CRLog.startGetDetailLog(new CRLog.GetDetailLogCallback() {	
				@Override
				public void onGetDetailLog(byte[] log) {
					reportDeatilLog(log);
				}});
		}
	}
		
	/**
	 * Empty or null input is ignored; the name is built as productNum/nick
	 * dirs/nickname_uuid_Android_product_MMdd.log.
	 */
	private void reportDeatilLog(byte[] log) {
		
		if(log != null && log.length > 0) {
			if(ClientLog.getInstance() != null && ClientLog.getInstance().canReport()) {
				try {
					/*
					 * 产品编号/
					 * 昵称 前2位 / 昵称 第3-4位 / 昵称_
					 * uuid_
					 * Android_
					 * 产品名_
					 * 月日
					 * .log
					 */
					StringBuffer logFileName = new StringBuffer("");

					//------------------------ 产品号
					logFileName.append(mProductNum);
					logFileName.append("/");
							
					// Splits the nickname into up to two directories of two characters each; for
					// example, "abcdef" gives "ab/cd/abcdef_", "abc" gives "ab/c/abc_", and an
					// empty nickname adds nothing.
					int nickTextLen = NICKNAME_DIR_LEN;
					int nicknameLen = mNickName.length();
					int totalLens = 0;
					
					// 昵称超过4位的， 只要前4位
					while(!TextUtils.isEmpty(mNickName)) {
						int delta = nicknameLen - totalLens; 
						String dir = mNickName.substring(totalLens, nicknameLen);
						if(nicknameLen > totalLens + nickTextLen){
							delta = nickTextLen;
							dir = mNickName.substring(totalLens, totalLens + nickTextLen);
						}
						
						logFileName.append(dir);
						logFileName.append("/");
						totalLens += delta;
						
						// The loop ends after two directories, or once the whole nickname is used,
						// and then adds the full nickname.
						if(totalLens >= 2*nickTextLen || totalLens >= nicknameLen) {
							logFileName.append(mNickName); 
							logFileName.append("_");
							
							break;
						}
					}
					
					Date d = new Date(System.currentTimeMillis());
					String fileName = logFileName.append(AndroidTools.getUUID(mContext)).append("_")
					.append(PLATFORM).append("_")
					.append(mProductName).append("_")
					.append(MONTH_DAY.format(d))
					.append(".log").toString();

					if(!fileName.equals(mLogFileName)) {
						mLogFileName = fileName;
					}
					
					// The flag is set before the hand-off, so a timer pass during the upload
					// cannot start a second one.
					mReportingDetailLog = true;
					ClientLog.getInstance().reportDetailLog(mProductNum, fileName, log);
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
