/*
 * Keeps the SDK's server session alive as a singleton. It sends login, logout, status-report and
 * handshake commands through CmdImpl, and gets their replies and server-pushed commands back
 * through the CmdCallback methods. State moves from LS_NULL to LS_LOGINING when the login is sent,
 * to LS_SUCCESS on a parsed reply, and back to LS_NULL on any failure or lineOff. One Handler
 * drives a 10 s relogin tick and a 30 s handshake tick. Network broadcasts and app
 * foreground/background notices feed the same paths, and a long stay in the background logs out
 * but keeps the login data so waking up can reconnect.
 */
package com.dortanex.core;

import static com.dortanex.core.ParamDef.*;

import SendCmd.AMD_Cmd_sendCmd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.common.log.CRLog;
import com.common.log.LogReport;
import com.common.tool.AndroidTools;

import org.selvonix.mediatest.HbMedia;
import org.json.JSONException;
import org.json.JSONObject;

class Login implements CmdImpl.CmdCallback, AppStateHelper.AppStateListener
{
	private static final String TAG = "Login";

	/**
	 * LS_LOGINING lasts from sending the login command until loginRsp or a failure path;
	 * login(LoginInfo) refuses to start unless the state is LS_NULL.
	 */
	enum LoginState
	{
		LS_NULL,
		LS_LOGINING,
		LS_SUCCESS,
	};
	
	private static final int MSG_RELOGIN 							= 0x01;
	/**
	 * Every reLogin call reposts MSG_RELOGIN with this delay, so the check repeats every 10 s for
	 * as long as it is not removed; it only acts when the state is LS_NULL.
	 */
	private static final int AUTO_RELOGIN_INTERVAL					= 10 * 1000;
	
	private static final int MSG_HANDSHAKE							= 0x02;
	private static final int HANDSHAKE_INTERVAL 					= 30 * 1000; // 握手周期
	/**
	 * Handshakes are scheduled 30 s apart, so a gap of 40 s or more means the tick ran late;
	 * handshake only logs a warning then.
	 */
	private static final int HANDSHAKE_INTERVAL_TOLONG 				= 40 * 1000; // 握手间隔太长提示

	private static final int CHECK_BACKGROUND_INTERVAL 				= 3 * 1000;
	/**
	 * notifyAppState calls appSleep once the app has been reported in the background for at least
	 * 120 s, counted from the first background notice.
	 */
	private static final int APP_SLEEP_DELAY						= 120 * 1000;
	/**
	 * Log upload interval given to LogReport on login success; APP_SLEEP_REPORT_INTERNAL (300 s)
	 * replaces it when appSleep logs out.
	 */
	private static int REPORT_INTERNAL 								= 120 * 1000;
	private static int APP_SLEEP_REPORT_INTERNAL					= 300 * 1000;

	private static 	Login 			mInstanse   = null; //Login单例
	private final 	DortaNexCallback 	mEventHandler;		//接收服务器发送过来的事件

	private String 					mSessionId 	= null;
	private LoginInfo 				mLoginInfo 	= null;
	private LoginState 				mLoginState = LoginState.LS_NULL;
	private Context 				mContext 	= null;
	/**
	 * Set by appSleep; while true and the app is in the background, reLogin starts nothing.
	 * appWakeUp clears it.
	 */
	private boolean 				mAppSleep 	= false;
	/**
	 * After the first success, later relogin results are not reported to mEventHandler and
	 * loginFail keeps mLoginInfo, so background relogins stay silent. Cleared by login(String,
	 * String) and logout(false).
	 */
	private boolean 				mHasLoginSuccess = false; // 是否曾成功登陆过

	/**
	 * Only used to log the old and new type when a connectivity broadcast arrives.
	 */
	private int 					mNetworkType = -1;

	/**
	 * appid and userid are fixed at construction; initData refreshes sysInfo, version, language
	 * and callId before each send, so a relogin reports the current network and any ongoing call.
	 */
	private class LoginInfo {
		public String appid 		= null;
		public String userid 		= null;
		public String sdkUserid 	= null;
		public String callId 		= null;
		public String version 		= null;
		public String language 		= null;
		public String myPhoneNum	= null;
		public JSONObject sysInfo 	= null;
		public int verCode  		= 1;
		
		LoginInfo(String sdkUserid, String myPhoneNum) {
			this.appid 			= DortaNex.getInstance().getDeviceID();
			this.userid 		= AndroidTools.getUUID(mContext);
			this.sdkUserid 		= sdkUserid;
			this.myPhoneNum		= myPhoneNum;
		}

		void initData() {
			JSONObject sysInfo  = new JSONObject();
			try {
				sysInfo.put("nettype", AndroidTools.getNetworkInfo(mContext));
				sysInfo.put("platform", "android");
				sysInfo.put("sysVer", AndroidTools.getSystemVersion());
				sysInfo.put("CPU", AndroidTools.getMaxCpuFreq());
				sysInfo.put("mem", AndroidTools.getTotalMemory());
				sysInfo.put("flash", "flash");
				sysInfo.put("sdcard", "sdcard");
				sysInfo.put("name", AndroidTools.getPhoneName());
				sysInfo.put("model", AndroidTools.getPhoneModel());
				sysInfo.put("version", AndroidTools.getVersionName(mContext));
				sysInfo.put("language", AndroidTools.getLanguage(mContext));
			} catch(Exception e) {
				CRLog.w(TAG, "LoginInfo initData ex:" + e.getMessage());
			}
			this.sysInfo 		= sysInfo;
			this.version 		= DortaNex.GetDortaNexSDKVer();
			this.language 		= AndroidTools.getLanguage(mContext);
			// callId is taken only when Call holds a non-empty id, otherwise reset to null so an
			// id from an earlier attempt is not resent.
			CallInfo callInfo	= Call.getInstance().getCallInfo();
			if (callInfo != null && !TextUtils.isEmpty(callInfo.callId)) {
				this.callId 	= callInfo.callId;
			} else {
				this.callId 	= null;
			}
			
		}
		public String toString() {
			StringBuffer sbuffer = new StringBuffer();
			sbuffer.append("version:").append(version).append(" ")
					.append("language:").append(language).append(" ")
					.append("sysInfo").append(sysInfo.toString());
			return sbuffer.toString();
		}
	}

	/**
	 * Runs the relogin and handshake timers and the IceCommunication message 205, which is handled
	 * like a connectivity broadcast. login and lineOff drop any queued 205 so it does not fire
	 * after the state has just changed.
	 */
	private Handler mHandler 		= new Handler()
	{
		@Override public void handleMessage(Message msg)
		{
			switch(msg.what) {
			case MSG_RELOGIN: {
				reLogin();
				break;
			}
			case MSG_HANDSHAKE: {
				handshake();
				break;
			}
			case 205: // IceCommunication 网络变化消息
				CRLog.d(TAG, "onNetworkChanged for ice log");{
					onNetworkChanged();
				}
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	private long mHandshakeTime 		= 0;

	/**
	 * Each CONNECTIVITY_CHANGE broadcast records the new type, then handshakes if logged in or
	 * relogins if the network is up, and finally tells Call about the change.
	 */
	private BroadcastReceiver mNetChangeReceiver = new BroadcastReceiver() {  
		
	    @Override  
	    public void onReceive(Context context, Intent intent) {

	    	int curNetworkType = AndroidTools.getNetworkType(context);
	    	CRLog.d(TAG, "NetChanged networkType:" + mNetworkType + " -> " + curNetworkType
	    			+ " NetworkInfo:" + AndroidTools.getNetworkInfo(context));
	    	mNetworkType = curNetworkType;

	    	onNetworkChanged();

			Call.getInstance().onNetworkTypeChanged();
	    } 
	}; 

	//服务器回调接口
	private Login(DortaNexEventHandler eventHandler, Context context) {
		this.mEventHandler = eventHandler;
		this.mContext = context;
		// Gives IceCommunication this Handler, the one that handles message 205.
		IceCommunication.setMsgHandler(mHandler); // 设置Handler
		mNetworkType = AndroidTools.getNetworkType(mContext);
		
		IntentFilter intentFilter = new IntentFilter(); // 网络变化
		intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");  
		mContext.registerReceiver(mNetChangeReceiver, intentFilter);  
		CRLog.d(TAG, "register NetChange networkType:" + AndroidTools.getNetworkType(context)
				+ " NetworkInfo:" + AndroidTools.getNetworkInfo(context));
		AppStateHelper.getInstance().setStateListener(this);

	}; 

	/**
	 * Only the first call constructs the instance; later calls return it and ignore their
	 * arguments. Until then getInstance returns null.
	 */
	static synchronized Login createInstance(DortaNexEventHandler eventHandler, Context context) {

		if (mInstanse == null) {
			mInstanse = new Login(eventHandler, context);
		}
		return mInstanse;
	}

	static synchronized Login getInstance() {

		return mInstanse;
	}

	LoginState getLoginState() {
		return mLoginState;
	}

	/**
	 * Returns "" instead of null when no login data is kept: before any login, after
	 * logout(false), or after a failure before the first success.
	 */
	String getSDKUserID() {

		if (mLoginInfo != null) {
			return mLoginInfo.sdkUserid;
		}
		
		return "";
	}

	String getSessionId() {
		return mSessionId;
	}

	boolean hasLogin() {
		return (mLoginState == LoginState.LS_SUCCESS);
	}

	/**
	 * Sends the logout command only when a session is live, but always goes offline through
	 * lineOff. With autoRelogin true, mLoginInfo and mHasLoginSuccess are kept and the relogin
	 * tick keeps running, so reLogin can reconnect later. With false, both are cleared and the
	 * pending tick is removed.
	 */
	void logout(boolean autoRelogin) {
		CRLog.i(TAG, "logout canRelogin:" + autoRelogin);

		if (mLoginState == LoginState.LS_SUCCESS
				&& !TextUtils.isEmpty(getSessionId())) { // 服务器上线成功

			JSONObject jsonParams 	= new JSONObject();
			try {
				jsonParams.put(PARAM_MODULE, MODULE_DEF.login.toString());
				jsonParams.put(PARAM_CMD, CMD_DEF.logout.toString());
				jsonParams.put(PARAM_SESSIONID, getSessionId());
				String cmdParams = jsonParams.toString();
	
				CmdImpl.getInstanse().beginSendCmd(MODULE_DEF.login, CMD_DEF.logout, cmdParams);
			} catch (JSONException e) {
				CRLog.w(TAG, "logout ex:" + e.getMessage());
			}
		}
		lineOff(SVSDK_ERR_DEF.NOERR);
		if (!autoRelogin) {
			mHandler.removeMessages(MSG_RELOGIN);
			mLoginInfo 				= null;
			mHasLoginSuccess 		= false;
		}
	}

	/**
	 * Reschedules itself first, so the 10 s tick continues even when a guard returns false.
	 * Returns true only when a login is started: state LS_NULL, not asleep in the background,
	 * saved login data present, network available. For example, after appSleep with the app still
	 * in the background, every tick returns false until appWakeUp.
	 */
	boolean reLogin() {
		mHandler.removeMessages(MSG_RELOGIN);
		mHandler.sendEmptyMessageDelayed(MSG_RELOGIN, AUTO_RELOGIN_INTERVAL);

		if (mLoginState != LoginState.LS_NULL) {
			return false;
		}

		if (mAppSleep && AppStateHelper.getInstance().isAppBackground()) { // 不再主动重连
			return false;
		}

		if (mLoginInfo == null) {
			CRLog.i(TAG, "reLogin LoginInfo is null");
			return false;
		}

		if (!AndroidTools.isNetworkAvailable(mContext)) {
			CRLog.i(TAG, "reLogin net unavailable");
			return false;
		}

		CRLog.i(TAG, "reLogin");
		login(mLoginInfo);
		return true;
	}

	/**
	 * Any existing session or attempt is first logged out without auto relogin. A fresh LoginInfo
	 * is built and mHasLoginSuccess cleared, so this attempt's outcome reaches mEventHandler.
	 */
	void login(String sdkUserid, String myPhoneNum)  {
		if (mLoginState != LoginState.LS_NULL) {
			CRLog.i(TAG, "login, state not null, logout first");
			logout(false);
		}
		LoginInfo loginInfo 	= new LoginInfo(sdkUserid, myPhoneNum);
		mHasLoginSuccess 		= false;
		login(loginInfo);
	}

	/**
	 * Checks in order: data, state, network. The first failure is delivered by loginFail from a
	 * posted Runnable, so the caller returns before the failure callback runs. Only a command that
	 * was sent stores loginInfo in mLoginInfo, which loginRsp requires.
	 */
	private void login(LoginInfo loginInfo) {

		mHandler.removeMessages(205);

		SVSDK_ERR_DEF errCode = SVSDK_ERR_DEF.NOERR;
		if (loginInfo == null) {
			errCode = SVSDK_ERR_DEF.DATA_ERR;
		} else if (mLoginState != LoginState.LS_NULL) {
			errCode = SVSDK_ERR_DEF.LOGIN_STATE_ERR;
		} else if (!AndroidTools.isNetworkAvailable(mContext)) {
			errCode = SVSDK_ERR_DEF.NETWORK_ERR;
		} else {
			JSONObject jsonParams = null;
			loginInfo.initData();
			CRLog.d(TAG, "login userID:" + loginInfo.sdkUserid + " callId:" + loginInfo.callId
					+ " UUID:" + loginInfo.userid + " myPhoneNum:" + loginInfo.myPhoneNum
					+ " NetworkInfo:" + AndroidTools.getNetworkInfo(mContext));
			// The state moves to LS_LOGINING before sending, so later login calls get
			// LOGIN_STATE_ERR until a reply or failure.
			mLoginState = LoginState.LS_LOGINING;

			jsonParams = new JSONObject();
			try {
				jsonParams.put(PARAM_MODULE, MODULE_DEF.login.toString());
				jsonParams.put(PARAM_CMD, CMD_DEF.login.toString());
				jsonParams.put(PARAM_APPID, loginInfo.appid);
				jsonParams.put(PARAM_USERID, loginInfo.userid);
				jsonParams.put(PARAM_APP_BUNDLEID, mContext.getPackageName());
				jsonParams.put(PARAM_SDK_USERID, loginInfo.sdkUserid);
				jsonParams.put(PARAM_VERSION, loginInfo.version);
				jsonParams.put(PARAM_VER_CODE, loginInfo.verCode);
				jsonParams.put(PARAM_LANGUAGE, loginInfo.language);
				jsonParams.put(PARAM_SYSINFO, loginInfo.sysInfo);
				jsonParams.put(PARAM_CALLID, loginInfo.callId);
				// The phone number is sent only when it is non-empty.
				if (!TextUtils.isEmpty(loginInfo.myPhoneNum)) {
					jsonParams.put(PARAM_SDK_PHONE_NUM, loginInfo.myPhoneNum);
				}
				String cmdParams = jsonParams.toString();
				CmdImpl.getInstanse().beginSendCmd(MODULE_DEF.login, CMD_DEF.login, cmdParams);
				
			} catch(JSONException e) {
				// A JSON error after the state became LS_LOGINING is still reported; loginFail
				// sets the state back to LS_NULL.
				errCode = SVSDK_ERR_DEF.DATA_ERR;
				CRLog.w(TAG, "login ex:" + e.getMessage());
			}

		}
		
		if (errCode != SVSDK_ERR_DEF.NOERR) {
			final SVSDK_ERR_DEF err = errCode;
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					loginFail(err);
				}
			});
		} else {
			mLoginInfo = loginInfo;
		}
	}
	/**状态上报
	 */
	boolean statusReport() {

		// Only sent while logged in. It returns true once the command is handed to CmdImpl, and
		// the reply is only logged.
		if (!hasLogin()) {
			CRLog.i(TAG, "statusReport Fail loginstate null");
			return false;
		}
	
		JSONObject jsonParams = new JSONObject();
		try {
			jsonParams.put(PARAM_MODULE, MODULE_DEF.login.toString());
			jsonParams.put(PARAM_CMD, CMD_DEF.statusreport.toString());
			jsonParams.put(PARAM_NET_TYPE, AndroidTools.getNetworkInfo(mContext));
			jsonParams.put(PARAM_NET_STATUS, 1);
			jsonParams.put(PARAM_CALL_STATUS, Call.getInstance().getCallStatus());
			jsonParams.put(PARAM_SESSIONID, getSessionId());
			String cmdParams = jsonParams.toString();
			CmdImpl.getInstanse().beginSendCmd(MODULE_DEF.login, CMD_DEF.statusreport, cmdParams);
			return true;
			
		} catch(JSONException e) {
			CRLog.w(TAG, "statusReport ex:" + e.getMessage());
		}

		return false;
	}
	/**开启心跳
	 */
	private void startHandshake() {

		// Stamps the start time so the first handshake's gap check measures from login.
		mHandshakeTime = System.currentTimeMillis();
		mHandler.removeMessages(MSG_HANDSHAKE);
		mHandler.sendEmptyMessageDelayed(MSG_HANDSHAKE, HANDSHAKE_INTERVAL);
	}
	/**停止心跳
	 */
	private void stopHandshake() {

		mHandshakeTime = 0;
		mHandler.removeMessages(MSG_HANDSHAKE);
	}
	/**心跳
	 */
	private void handshake() {
		
		// Reschedules before the login check, so the 30 s tick keeps running until stopHandshake
		// removes it. A stopped handshake (mHandshakeTime 0) skips the gap check. Example: last at
		// 1,000 ms and now 45,000 ms gives a delta of 44,000, which is at least 40,000, so a
		// warning is logged.
		mHandler.removeMessages(MSG_HANDSHAKE);
		mHandler.sendEmptyMessageDelayed(MSG_HANDSHAKE, HANDSHAKE_INTERVAL);

		if (!hasLogin()) {
			CRLog.i(TAG, "handshake Fail loginstate null");
			return;
		}

		// Call syncs its local call before each handshake is sent.
		Call.getInstance().syncLocalCall();

		long curMs = System.currentTimeMillis();
		if (mHandshakeTime > 0) {
			int deltaTime = (int)(curMs - mHandshakeTime);
			if (deltaTime >= HANDSHAKE_INTERVAL_TOLONG) {
				CRLog.w(TAG, "handshake interval to long, interval:" + deltaTime);
			}
		}
		mHandshakeTime = curMs;

		JSONObject jsonParams = new JSONObject();
		try {
			jsonParams.put(PARAM_MODULE, MODULE_DEF.login.toString());
			jsonParams.put(PARAM_CMD, CMD_DEF.handshake.toString());
			jsonParams.put(PARAM_SESSIONID, getSessionId());
			String cmdParams = jsonParams.toString();
			CmdImpl.getInstanse().beginSendCmd(MODULE_DEF.login, CMD_DEF.handshake, cmdParams);
		} catch(JSONException e) {
			CRLog.w(TAG, "handshake ex:" + e.getMessage());
		}
	}

	@Override
	public void receiveCmd(AMD_Cmd_sendCmd cb, CMD_DEF cmd, String cmdparas) {

		// kickout is the only server-initiated command handled; others are ignored.
		switch(cmd) {

		case kickout:
			beenKickout(cb);
			break;
		}
	}

	@Override public void sendCmdRsp(CMD_DEF cmd, String responseParams) {
		
		// Replies are routed by command, and logout replies are ignored.
		switch(cmd) {
		case login: {
			loginRsp(responseParams);
			break;
		} 
		case logout:
			break;
		case statusreport:
			statusReportRsp(responseParams);
			break;
		case handshake:
			handShakeRsp(responseParams);
			break;
		default:
			CRLog.d(TAG, "sendCmdRsp undeal cmd:" + cmd + " content:" + responseParams);
			break;
		}
	}

	@Override public void sendCmdEx(CMD_DEF cmd, SVSDK_ERR_DEF errCode, String retDesc) {
		// Send errors are routed by command. Login errors go to loginFail(errCode, retDesc), which
		// reads retDesc itself when errCode is NOERR.
		switch(cmd) {
		case login: {
			loginFail(errCode, retDesc);
			break;
		} 
		case logout:
			break;
		case statusreport:
			statusReportFail(errCode);
			break;
		case handshake:
			handShakeFail(errCode);
			break;
		default:
			CRLog.d(TAG, "sendCmdRsp undeal cmd:" + cmd + " content:" + retDesc);
			break;
		}
	}
	/**上线后服务器返回
	 */
	private void loginRsp(String responseParams) {

		// A missing mLoginInfo, unparsable JSON or a missing sessionID ends in loginFail with
		// RSP_DATA_ERR. Optional fields: callState maps 1 to CALLRINGING, 2 to TALKING and 3 to
		// IDLE, with other values left null; serverAddrs goes to CmdImpl.setServerAddrs; ecDelay
		// goes to HbMedia's echo-cancel offset.
		try {
			
			if (mLoginInfo == null) {
				throw new Exception("loginRsp mLoginInfo is null!");
			}

			JSONObject jsonParams 	= new JSONObject(responseParams);
			String sessionID 		= jsonParams.getString(PARAM_SESSIONID);
			String callID 			= null;
			if (jsonParams.has(PARAM_CALLID)) {
				callID = jsonParams.getString(PARAM_CALLID);
			}
			CALL_STATE callState 	= null;
			if (jsonParams.has(PARAM_CALL_STATE)) {
				int tmpState = jsonParams.getInt(PARAM_CALL_STATE);
				if (tmpState == 1) {
					callState = CALL_STATE.CALLRINGING;
				} else if (tmpState == 2) {
					callState = CALL_STATE.TALKING;
				} else if (tmpState == 3) {
					callState = CALL_STATE.IDLE;
				}
			}

			if (jsonParams.has(PARAM_SERVER_ADDRS)) {
				String addrs = jsonParams.getString(PARAM_SERVER_ADDRS);
				CmdImpl.getInstanse().setServerAddrs(addrs);
				CRLog.i(TAG, String.format("loginRsp serverAddrs:%s", addrs));
			}

			if (jsonParams.has(PARAM_ECDELAY)) {
				int ecdelay = jsonParams.getInt(PARAM_ECDELAY);
				CRLog.i(TAG, String.format("loginRsp model:%s sysVer:%s ecDelay:%d", 
						AndroidTools.getPhoneModel(), AndroidTools.getSystemVersion(), ecdelay));
				HbMedia.SetECDelayOffsetMs(ecdelay);
			}

			String localCallNumber 	= null;
			if (jsonParams.has(PARAM_LOCALCALL_NUMBER)) {
				localCallNumber = jsonParams.getString(PARAM_LOCALCALL_NUMBER);
			}
	
			loginSuccess(sessionID, callID, callState, localCallNumber);
		} catch(Exception e) {
			
			CRLog.w(TAG, "loginRsp ex:" + AndroidTools.getExceptionToString(e));
			loginFail(SVSDK_ERR_DEF.RSP_DATA_ERR);
		}
	}

	/**
	 * Returns null when responseParams is not JSON or lacks the description key.
	 */
	private String getResultDesc(String responseParams) {
		String retDesc  = null;
		try {
			JSONObject jsonParams 	= new JSONObject(responseParams);
			retDesc 				= jsonParams.getString(PARAM_RETDESC);
		} catch(Exception e) {
		
		}
		return retDesc;
	}

	private void loginFail(SVSDK_ERR_DEF errCode, String retDesc) {

		// A non-NOERR code fails at once. With NOERR, retDesc is parsed as JSON. Result 2 skips
		// the current server for silent_time (0 when absent), resets the state and calls reLogin
		// without reporting failure. Any other result, or an unparsable retDesc, fails with
		// UNKNOWN_ERR.
		if (errCode != SVSDK_ERR_DEF.NOERR) {
			loginFail(errCode);
			return;
		}

		SVSDK_ERR_DEF reason 	= SVSDK_ERR_DEF.UNKNOWN_ERR;
		try {
			JSONObject jsonParams 	= new JSONObject(retDesc);
			if (jsonParams.has(PARAM_SERVER_ADDRS)) {
				String addrs = jsonParams.getString(PARAM_SERVER_ADDRS);
				CmdImpl.getInstanse().setServerAddrs(addrs);
			}
			if (jsonParams.getInt(PARAM_RESULT) == 2) {
				// disable cur server, relogin
				int silentTime = 0;
				if (jsonParams.has(PARAM_SILENT_TIME)) {
					silentTime = jsonParams.getInt(PARAM_SILENT_TIME);
					CRLog.i(TAG, "loginRsp silentTime:" + silentTime);
				}
				CmdImpl.getInstanse().ignoreCurServer(silentTime);
				mLoginState = LoginState.LS_NULL;
				reLogin();
				return;
			}
		} catch(Exception e) {
			
			CRLog.w(TAG, "loginFail ex:" + e.getMessage());
		}

		String resultStr = getResultDesc(retDesc);
		loginFail(reason);
		CRLog.d(TAG, "loginFail resultStr:" + resultStr);
	}

	private void loginFail(SVSDK_ERR_DEF errCode) {
		// Every failure resets the state and notifies Call. The app callback and the clearing of
		// mLoginInfo happen only before the first success, so a relogin failure keeps the saved
		// data for the next reLogin tick.
		CRLog.i(TAG, "loginFail:" + errCode + " mLoginState:" + mLoginState);

		mLoginState = LoginState.LS_NULL;
		Call.getInstance().onLoginFail();

		if (mHasLoginSuccess) {
			return;
		}

		mLoginInfo = null;
		if (mEventHandler != null) {
			mEventHandler.loginFail(errCode);
		}
	}

	private void loginSuccess(String sessionId, String callID, CALL_STATE callState, String localCallNumber) {

		CRLog.i(TAG, "login success, sessionID:" + sessionId);

		// Stores the session, then starts log upload, app-state checks, the relogin tick and the
		// handshake, and passes the reply's call data to Call. mEventHandler hears only the first
		// success since the last login(String, String) or logout(false).
		mSessionId = sessionId;
		mLoginState = LoginState.LS_SUCCESS;

		// mLoginInfo is non-null here because loginRsp checks it before calling.
		LogReport.getInstance().setNickName(mLoginInfo.sdkUserid);
		LogReport.getInstance().startReportLog(REPORT_INTERNAL);

		AppStateHelper.getInstance().startCheck(mContext.getApplicationContext());

		// The relogin tick runs while logged in too; reLogin returns early unless the state is
		// LS_NULL, so it only acts after a drop.
		mHandler.removeMessages(MSG_RELOGIN);
		mHandler.sendEmptyMessageDelayed(MSG_RELOGIN, AUTO_RELOGIN_INTERVAL);
		startHandshake();
		// 通知Call模块
		Call.getInstance().onLoginSuccess(callID, callState, localCallNumber);
		
		if (mHasLoginSuccess) {
			return;
		}

		mHasLoginSuccess = true;
		if (mEventHandler != null) {
			mEventHandler.loginSuccess();
		}
	}

	private void statusReportRsp(String responseParams) {
		CRLog.w(TAG, "statusReportRsp");
	}

	private void statusReportFail(SVSDK_ERR_DEF errCode){
		CRLog.w(TAG, "statusReportFail errCode:" + errCode);
	}

	private void handShakeRsp(String responseParams) {
		
	}

	private void handShakeFail(SVSDK_ERR_DEF errCode) {
		CRLog.w(TAG, "handShakeFail errCode:" + errCode);
	}

	private void beenKickout(AMD_Cmd_sendCmd cb) {
		CRLog.i(TAG, "beenKickout");
		// Replies to the kickout with the current session id and NOERR, then, if still logged in,
		// sends a handshake at once.
		try {
			JSONObject jsonParams = new JSONObject();
			jsonParams.put(PARAM_SESSIONID, getInstance().getSessionId());
			jsonParams.put(PARAM_RESULT, SVSDK_ERR_DEF.NOERR);
			String cmdParams = jsonParams.toString();
			CmdImpl.getInstanse().responseCmd(cb, cmdParams);
		} catch(Exception e) {
			CRLog.e(TAG, "beenKickout ex:" + e.getMessage());
		}
		if (hasLogin()) {
			handshake();
		}
	}

	void lineOff(SVSDK_ERR_DEF reason) {
		
		// Call is told only when a live session drops. In every case the handshake stops, CmdImpl
		// disconnects, and the state and session id are cleared. The relogin tick is not removed
		// here, so reLogin may reconnect later.
		mHandler.removeMessages(205);

		if (mLoginState == LoginState.LS_SUCCESS) {
			CRLog.i(TAG, "lineOff reason:" + reason);
			Call.getInstance().onLineOff(reason);
		}
		stopHandshake();
		CmdImpl.getInstanse().disconnectServer();
		mLoginState = LoginState.LS_NULL;
		mSessionId = null;
	}

	boolean checkLoginStateAndTryRelogin() {
		// From LS_NULL it first tries reLogin, which can move the state to LS_LOGINING before the
		// check. It returns true while connected or while a login is in flight.
		if (mLoginState == LoginState.LS_NULL) {
			reLogin();
		}
		return (mLoginState == LoginState.LS_SUCCESS || mLoginState == LoginState.LS_LOGINING);
	}

	/**
	 * Time of the first background notice, 0 while in the foreground.
	 */
	private long 					mAppBackgroundTime = 0;

	@Override public void notifyAppState(boolean background, boolean hasFont) {

		// Time in the background counts from the first notice; for example, background at t=0 and
		// a notice at t=125 s gives 125 s ≥ 120 s, so appSleep runs and the count restarts from
		// t=125 s. If a call keeps appSleep from sleeping, it is retried every 120 s. Coming to
		// the foreground resets the count, and wakes only when hasFont is true.
		if (background) { // 进后台状态
			if (!mAppSleep) {
				long curMs = System.currentTimeMillis();
				if (mAppBackgroundTime <= 0) {
					mAppBackgroundTime = curMs;
				} else if (curMs - mAppBackgroundTime >= APP_SLEEP_DELAY) {
					appSleep();
					mAppBackgroundTime = curMs; 
				}
			}
		} else {
			mAppBackgroundTime = 0;
			if (mAppSleep && hasFont) {
				appWakeUp();
			}
		}
	}

	boolean appWakeUp() {
		// Clears sleep and retries login if offline; the return works as in
		// checkLoginStateAndTryRelogin.
		mAppBackgroundTime = 0;
		mAppSleep = false;
		if (mLoginState == LoginState.LS_NULL) {
			CRLog.i(TAG, "appWakeUp relogin");
			reLogin();
		}
		return (mLoginState == LoginState.LS_SUCCESS || mLoginState == LoginState.LS_LOGINING);
	}

	private void appSleep() {
		// Runs only when Call is idle. It logs out but keeps the login data, so reLogin stays idle
		// while the app is in the background, and log upload slows to 300 s.
		CALL_STATE curCallState = Call.getInstance().getCallStatus();
		if (curCallState != CALL_STATE.IDLE) {
			return;
		}

		CRLog.i(TAG, "appSleep");
		
		mAppSleep = true;
		logout(true); // 保留登录信息, 唤醒后可重连

		LogReport.getInstance().startReportLog(APP_SLEEP_REPORT_INTERNAL);
	}

	private void onNetworkChanged() {

		// When logged in, sends a handshake at once; when offline but the network is up, tries
		// reLogin.
		if (hasLogin()) {
			handshake();
		} else if (AndroidTools.isNetworkAvailable(mContext)) {
			reLogin();
		}
	}
}
