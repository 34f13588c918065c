/*
 * Keeps one command channel to a server over Ice, both for sending commands and for receiving
 * commands the server pushes back. connectServerSync chooses an address from a semicolon list: it
 * starts at a random entry, or at the current server while that one is locked, and skips servers
 * that are still marked busy. If no listed address connects, it resolves the host names. It then
 * builds a proxy and attaches a "Client" servant to the proxy's connection, so the server can call
 * back over that same connection. Connecting, sending and answering pushed commands are posted to
 * mIceThreadHandler, while replies, errors and pushed commands are handed to the main thread and
 * routed to Login or Call by module. mCmdPrxTime stamps each connection, so callbacks from an
 * older connection are dropped.
 */
package com.dortanex.core;

import Ice.Communicator;
import Ice.Connection;
import Ice.Current;
import Ice.Identity;
import Ice.LocalException;
import Ice.ObjectAdapter;
import Ice.UserException;

import SendCmd.AMD_Cmd_sendCmd;
import SendCmd.AppException;
import SendCmd.AppReturnInvalid;
import SendCmd.Callback_Cmd_sendCmd;
import SendCmd.CmdError;
import SendCmd.CmdNotFound;
import SendCmd.CmdNotImplement;
import SendCmd.CmdPrx;
import SendCmd.CmdPrxHelper;
import SendCmd.SessionInvalid;
import SendCmd._CmdDisp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.common.log.CRLog;
import com.common.tool.AndroidTools;
import com.common.tool.ThreadHandler;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云通讯
 */
class CmdImpl {

	/**
	 * Threshold in milliseconds: any reply that takes at least this long has its round-trip time
	 * logged in SendCmdCallback.response.
	 */
	private final static int SENDCMD_RSP_LONGTIME = 20000;
	private final static String TAG = "CmdImpl";
	/**
	 * Set only by createInstance; getInstanse returns null until that has run.
	 */
	private static CmdImpl mInstanse = null;
	private Context mContext = null;

	/**
	 * Semicolon-separated host names, tried only after every address in mServerAddrs fails;
	 * emptied when a lock server is configured.
	 */
	private String mServerHosts = Config.DEFAULT_HOST;
	/**
	 * Semicolon-separated "ip:port" or bare "ip" entries, tried first by connectServerSync.
	 */
	private String mServerAddrs = Config.DEFAULT_ADDR;
	/**
	 * Servers left out of selection until their silent period ends; ignoreCurServer adds entries
	 * and each connectServerSync removes the expired ones first.
	 */
	private ArrayList<BusyServer> mBusyServers = new ArrayList<BusyServer>();

	private Handler mMainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Connection setup, sending and answers to the server are posted to this handler, so the
	 * connection fields are changed on its thread.
	 */
	private static Handler mIceThreadHandler = null;

	/**
	 * Connection the callback adapter was bound to; sendCmd compares it with the proxy's cached
	 * connection to notice a reconnect.
	 */
	private Connection mCmdCachedConnection = null;
	/**
	 * Null means not connected, so the next sendCmd connects synchronously before sending.
	 */
	private CmdPrx mCmdPrx = null;

	/**
	 * Set when a lock server is configured; setServerAddrs then still saves new lists but does not
	 * switch to them.
	 */
	private boolean mBFixedServer = false;

	private CmdImpl(Context context) {
		mContext = context;

		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(context);
		// A saved non-empty list from setServerAddrs replaces the default.
		String addrs = pref.getString("serverAddrs", Config.DEFAULT_ADDR);
		if (!TextUtils.isEmpty(addrs)) {
			mServerAddrs = addrs;
		}

		// A lock server overrides both lists; emptying mServerHosts removes the host-name
		// fallback.
		String lockServer = Config.GetLockServerAddr(context);
		if (!TextUtils.isEmpty(lockServer)) {
			CRLog.i(TAG, "fixed server:" + lockServer);
			mServerAddrs = lockServer;
			mServerHosts = "";
			mBFixedServer = true;
		}
		CRLog.d(TAG, "serverAddrs:" + mServerAddrs + " serverHosts:"
				+ mServerHosts);

		mIceThreadHandler = ThreadHandler.createHandler("CmdImpl");
		// Makes the first IceCommunication.getInstance call on the Ice thread, ahead of any
		// connect.
		mIceThreadHandler.post(new Runnable() {

			@Override
			public void run() {
				IceCommunication.getInstance();
			}
		});
	}

	/**
	 * 收到命令
	 * 
	 * @param cb
	 * @param data
	 */
	private void receiveCmd(AMD_Cmd_sendCmd cb, String data) {
		// A null result comes from bad JSON, a missing key or an unknown enum name; the server is
		// answered with {"ret":-1} so its asynchronous call still completes.
		CmdType ct = decodeCmd(data);
		if (ct == null || ct.cmd == null) {
			try {
				JSONObject jo = new JSONObject();
				jo.put("ret", -1);
				responseCmd(cb, jo.toString());
			} catch (Exception e) {
			}
			CRLog.w(TAG, "receiveCmd error data:" + data);
			return;
		}

		// Login and Call receive cb together with the decoded command, so they can answer the
		// server.
		switch (ct.module) {
		case login:
			Login.getInstance().receiveCmd(cb, ct.cmd, data);
			break;
		case call:
			Call.getInstance().receiveCmd(cb, ct.cmd, data);
			break;
		default:
			CRLog.w(TAG, "unknow module:" + ct.module);
			break;
		}
	}

	public static CmdImpl getInstanse() {
		return mInstanse;
	}

	/**
	 * Synchronized so that concurrent first calls build one instance; a context passed on later
	 * calls is ignored.
	 */
	static synchronized CmdImpl createInstance(Context context) {
		if (mInstanse == null) {
			mInstanse = new CmdImpl(context);
		}
		return mInstanse;
	}

	/**
	 * 设置服务器地址
	 * 
	 * @param addrs
	 */
	void setServerAddrs(final String addrs) {
		mIceThreadHandler.post(new Runnable() {

			@Override
			public void run() {
				// An unchanged list needs no save; otherwise it is persisted even under a fixed
				// server, so a later start without a lock server reads it in the constructor.
				if (mServerAddrs.equals(addrs)) {
					return;
				}
				if (!mBFixedServer) {
					mServerAddrs = addrs;
				}
				SharedPreferences pref = PreferenceManager
						.getDefaultSharedPreferences(mContext);
				SharedPreferences.Editor edit = pref.edit();
				edit.putString("serverAddrs", addrs);
				edit.commit();
			}
		});

	}

	void disconnectServer() {
		// Skipped while a connect is marked in progress, so the proxy being built is not torn
		// down.
		if (mCmdPrxIniting) {
			return;
		}
		mIceThreadHandler.post(new Runnable() {

			@Override
			public void run() {
				disconnectServerSync();
			}
		});
	}

	private void disconnectServerSync() {
		CRLog.d(TAG, "disconnectServerSync");

		// Zeroing the stamp makes every pending SendCmdCallback, which holds the old stamp, ignore
		// its result.
		mCmdPrx = null;
		mCmdPrxTime = 0;
		IceCommunication.getInstance().resetCommunicator();
	}

	private void addIdentity(Communicator communicator,
			ObjectAdapter objectAdapter, String ident) {
		// The find check keeps one servant per identity, because adding an identity that is
		// already registered makes Ice throw.
		Identity id = communicator.stringToIdentity(ident);
		if (objectAdapter.find(id) == null) {
			objectAdapter.add(new CmdDisp(), id);
		}
	}

	/**
	 * Result of decodeCmd; receiveCmd treats a null cmd like a failed decode.
	 */
	private class CmdType {
		CMD_DEF cmd;
		MODULE_DEF module;
	}

	/**
	 * Servant the server calls over the bound connection to push commands to this client.
	 */
	private class CmdDisp extends _CmdDisp {

		private static final long serialVersionUID = -329736280731192673L;

		// Implement the sendCmd ice interfaces
		public void sendCmd_async(final AMD_Cmd_sendCmd __cb,
				final String para, Current __current) throws CmdError {
			// Returns to Ice at once; the answer is given later through __cb, for example via
			// responseCmd.
			mMainHandler.post(new Runnable() {
				@Override
				public void run() {
					receiveCmd(__cb, para);
				}
			});
		}

	}

	private class BusyServer {
		/**
		 * 180 s, used when ignoreCurServer passes a non-positive silent time.
		 */
		final static int DEFAULT_SILENT_TIME = 180 * 1000;

		String server = null;
		int silentTime = DEFAULT_SILENT_TIME;
		long silentBeginTime = 0;

		BusyServer(String server) {
			this.server = server;
			silentBeginTime = System.currentTimeMillis();
		}

		BusyServer(String server, int silentTime) {
			this.server = server;
			// Non-positive values keep the default, so 0 gives 180000 ms.
			if (silentTime > 0) {
				this.silentTime = silentTime;
			}
			silentBeginTime = System.currentTimeMillis();
		}

		@Override
		public boolean equals(Object o) {
			// Matches by address only, so contains() in connectServerSync finds a stored entry
			// with a freshly built BusyServer; an empty address equals nothing.
			if (TextUtils.isEmpty(server)) {
				return false;
			}

			String b = null;
			if (o instanceof BusyServer) {
				b = ((BusyServer) o).server;
			}
			return server.equals(b);
		}

		@Override
		public String toString() {
			return server;
		}
	}

	/**
	 * Written only on the main thread, between the posts of mConnectServerBegin and
	 * mConnectServerEnd.
	 */
	private boolean mCmdPrxIniting = false;
	/**
	 * While set, a reconnect starts at the previous server instead of a random one.
	 */
	private boolean mLockCurServer = false;

	private Runnable mConnectServerBegin = new Runnable() {
		@Override
		public void run() {
			mCmdPrxIniting = true;
		}
	};

	private Runnable mConnectServerEnd = new Runnable() {
		@Override
		public void run() {
			mCmdPrxIniting = false;
		}
	};

	/**
	 * 锁定当前服务器
	 * 
	 * @param lock
	 */
	void lockCurServer(final boolean lock) {
		mIceThreadHandler.post(new Runnable() {

			@Override
			public void run() {
				mLockCurServer = lock;
			}
		});
	}

	private void connectServerSync() {
		// Both flag writes are posted to the main thread, so begin and end apply there in order.
		mMainHandler.post(mConnectServerBegin);
		CmdPrx prx = null;
		String prxServer = null;
		// Snapshot of the lists, so a concurrent change cannot alter this attempt midway.
		String serverHosts = mServerHosts;
		String serverAddrs = mServerAddrs;

		// Cleared so that a failed attempt leaves no old connection for sendCmd to match.
		mCmdCachedConnection = null;
		try {
			// 判断网络是否可用
			if (!AndroidTools.isNetworkAvailable(mContext)) {
				CRLog.i(TAG, "connectServer network unavailable");
			} else {
				long currentTime = System.currentTimeMillis();
				ArrayList<BusyServer> removeServers = new ArrayList<BusyServer>();
				for (BusyServer server : mBusyServers) {
					// An entry that began at t=1000 with 180000 ms of silence is removed once the
					// clock reaches 181000.
					if (currentTime >= (server.silentBeginTime + server.silentTime)) {
						removeServers.add(server);
					}
				}
				mBusyServers.removeAll(removeServers);

				// 从服务器列表中随机选择服务器进行连接
				if (!TextUtils.isEmpty(serverAddrs)) {
					String[] serverAddrsArr = serverAddrs.split(";");
					// With 4 entries, Math.random()*4 truncates to an index from 0 to 3.
					int i = (int) (Math.random() * serverAddrsArr.length);

					// 通话过程中不进行重连服务器操作
					if (!TextUtils.isEmpty(mCurConnServer) && mLockCurServer) {
						CRLog.d(TAG, "connectServer current is calling, cur server:"
								+ mCurConnServer);
						for (int j = 0; j < serverAddrsArr.length; j++) {
							if (mCurConnServer.equals(serverAddrsArr[j])) {
								i = j;
								break;
							}
						}
					}

					// 从i位置开始遍历列表，若全部连接失败再尝试域名连接
					CRLog.i(TAG, "connectServer serverAddrs:" + serverAddrs
							+ " lockCurServer:" + mLockCurServer + " curConnServer:"
							+ mCurConnServer + " startIndex:" + i);
					int startIndex = i;
					// Walks the list in a circle from startIndex, skipping empty and busy entries,
					// and stops at the first address that connects; with 4 entries from index 2 it
					// tries 2, 3, 0, 1. After a full lap prxServer is nulled so no failed address
					// is recorded.
					for (;;) {
						prxServer = serverAddrsArr[i];
						if (!TextUtils.isEmpty(prxServer)) {
							BusyServer server = new BusyServer(prxServer);
							if (mBusyServers.contains(server)) {
								CRLog.d(TAG,
										"connectServer skip busy server:"
												+ prxServer);
							} else {
								prx = connectAddr(prxServer);
								if (prx != null) {
									break;
								}
							}
						}
						i++;
						if (i >= serverAddrsArr.length) {
							i = 0;
						}
						if (i == startIndex) {
							prxServer = null;
							break;
						}
					}
				}

				// Each name is resolved in turn and the first address that connects wins; the busy
				// list is not consulted here.
				if (prx == null && !TextUtils.isEmpty(serverHosts)) {
					String[] hosts = serverHosts.split(";");
					for (String host : hosts) {
						prxServer = AndroidTools.GetInetAddress(host);
						CRLog.i(TAG, "connectServer host:" + host + " to addr:"
								+ prxServer);
						if (!TextUtils.isEmpty(prxServer)) {
							prx = connectAddr(prxServer);
							if (prx != null) {
								break;
							}
						}
					}
				}
			}
		} catch (Exception e) {

		}

		// Any exception above leaves prx null, so it counts as a failure.
		boolean success = (prx != null);

		// The proxy is replaced even on failure, leaving it null so the next send retries; the
		// server and stamp change only on success.
		mCmdPrx = prx;
		if (success) {
			mCurConnServer = prxServer;
			mCmdPrxTime = SystemClock.elapsedRealtime();
		}
		CRLog.d(TAG, "connectServer " + (success ? "success" : "fail")
				+ " mCmdPrxTime:" + mCmdPrxTime);
		mMainHandler.post(mConnectServerEnd);
	}

	private CmdPrx connectAddr(String addr) {
		CmdPrx prx = null;
		try {
			// With no ":port" the port is 3000; "host:3001" gives port 3001.
			String ipaddr, port = "3000";
			String[] data = addr.split(":");
			if (data.length >= 2) {
				ipaddr = data[0];
				port = data[1];
			} else {
				ipaddr = addr;
			}
			// 创建代理
			StringBuffer prxString = new StringBuffer()
					.append("jserver:tcp -h ").append(ipaddr).append(" -p ")
					.append(port);
			CRLog.i(TAG, "connectAddr:" + addr);
			// uncheckedCast makes no remote call; the connection is first opened by
			// ice_getConnection in setCmdAdapterSync, so that step decides whether the address
			// works.
			prx = CmdPrxHelper
					.uncheckedCast(IceCommunication.getInstance()
							.getCommunicator()
							.stringToProxy(prxString.toString())
							.ice_compress(true));

			// 绑定接口
			if (prx != null && !setCmdAdapterSync(prx)) {
				prx = null;
			}
		} catch (Exception e) {
			CRLog.i(TAG, "connectAddr:" + addr + " Exception:"
					+ e.getClass().getName());
		}
		return prx;
	}

	/**
	 * Used when a reply carries ice_connect_refresh; rebinds the current proxy's connection on the
	 * Ice thread.
	 */
	private void setCmdAdapterAsync() {
		mIceThreadHandler.post(new Runnable() {

			@Override
			public void run() {
				try {
					setCmdAdapterSync(mCmdPrx);
				} catch (Exception e) {
					CRLog.i(TAG, "setCmdAdapterAsync:" + e.getMessage());
				}
			}
		});
	}

	/**
	 * True only once the "Client" servant is active on an adapter attached to prx's connection;
	 * any exception gives false.
	 */
	private boolean setCmdAdapterSync(CmdPrx prx) throws Exception {
		if (prx == null) {
			return false;
		}

		try {
			Communicator communicator = prx.ice_getCommunicator();
			if (communicator == null) {
				return false;
			}

			Connection connection = prx.ice_getConnection();
			if (connection == null) {
				return false;
			}

			// 获取或创建端点
			ObjectAdapter objectAdapter = connection.getAdapter();
			if (objectAdapter == null) {
				// An adapter with an empty name has no endpoints of its own and is reached only
				// through connections it is attached to.
				objectAdapter = communicator.createObjectAdapter("");
			}
			addIdentity(communicator, objectAdapter, "Client");
			objectAdapter.activate();

			// 绑定命令接收接口
			connection.setAdapter(objectAdapter);
			// Recorded so sendCmd can notice when the proxy moves to another connection.
			mCmdCachedConnection = prx.ice_getCachedConnection();
		} catch (Exception e) {
			return false;

		}

		return true;
	}

	private void analyzeSendCmdRsp(MODULE_DEF module, CMD_DEF cmd, String rsp) {
		try {
			JSONObject jo = new JSONObject(rsp);
			// Success is judged by the enum's ordinal, so the order of SVSDK_ERR_DEF matters.
			if (jo.getInt("result") == SVSDK_ERR_DEF.NOERR.ordinal()) {
				if (jo.has("ice_connect_refresh")) {
					CRLog.w(TAG,
							"analyzeSendCmdRsp ice Connection has no adapter!");
					setCmdAdapterAsync();
				}
				sendCmdRsp(module, cmd, rsp);
			} else {
				sendCmdEx(module, cmd, SVSDK_ERR_DEF.NOERR, rsp);
			}
		} catch (Exception e) {
			// Unparsable JSON or a missing "result" is reported as DATA_ERR.
			SVSDK_ERR_DEF errCode = SVSDK_ERR_DEF.DATA_ERR;
			sendCmdEx(module, cmd, errCode, errCode.toString());
		}
	}

	private void sendCmdRsp(MODULE_DEF module, CMD_DEF cmd, String rsp) {
		switch (module) {
		case login:
			Login.getInstance().sendCmdRsp(cmd, rsp);
			break;
		case call:
			Call.getInstance().sendCmdRsp(cmd, rsp);
			break;
		default:
			CRLog.w(TAG, "unknow module:" + module);
			break;
		}
	}

	/**
	 * Maps the Ice exception type to an error code, with NETWORK_ERR for any other type such as a
	 * LocalException, then reports it, takes the line off and starts a relogin.
	 */
	private void sendCmdEx(MODULE_DEF module, CMD_DEF cmd, Exception exception) {
		SVSDK_ERR_DEF errCode = SVSDK_ERR_DEF.NETWORK_ERR;
		if (exception instanceof CmdNotFound) {
			errCode = SVSDK_ERR_DEF.DATA_ERR;
		} else if (exception instanceof CmdNotImplement) {
			errCode = SVSDK_ERR_DEF.UNKNOWN_CMD;
		} else if (exception instanceof SessionInvalid) {
			errCode = SVSDK_ERR_DEF.CONNECT_LOST;
		} else if (exception instanceof AppReturnInvalid) {
			errCode = SVSDK_ERR_DEF.UNKNOWN_ERR;
		} else if (exception instanceof AppException) {
			errCode = SVSDK_ERR_DEF.UNKNOWN_ERR;
		}

		sendCmdEx(module, cmd, errCode, errCode.toString());
		Login.getInstance().lineOff(errCode);
		Login.getInstance().reLogin();
	}

	/**
	 * The busy entry is queued before disconnectServer posts its work, so it is in place before
	 * the reconnect; disconnectServer does nothing while a connect is marked in progress.
	 */
	void ignoreCurServer(final int silentTime) {
		mIceThreadHandler.post(new Runnable() {

			@Override
			public void run() {
				String ignoreServer = mCurConnServer;
				CRLog.i(TAG, "server busy, ignore Server addr:" + ignoreServer
						+ " silentTime:" + silentTime);
				if (!TextUtils.isEmpty(ignoreServer)) {
					mBusyServers.add(new BusyServer(ignoreServer, silentTime));
					mCurConnServer = null;
				}
			}

		});
		disconnectServer();

	}

	private void sendCmdEx(MODULE_DEF module, CMD_DEF cmd, SVSDK_ERR_DEF errCode, String data) {
		CRLog.i(TAG, "sendCmdEx module:" + module + " cmd:" + cmd
				+ " errCode:" + errCode);
		switch (module) {
		case login:
			Login.getInstance().sendCmdEx(cmd, errCode, data);
			break;
		case call:
			Call.getInstance().sendCmdEx(cmd, errCode, data);
			break;
		default:
			CRLog.w(TAG, "unknow module:" + module);
			break;
		}
	}

	/**
	 * elapsedRealtime of the last successful connect, or 0 after a disconnect; SendCmdCallback
	 * compares it with its own copy.
	 */
	private long mCmdPrxTime = 0;
	/**
	 * Address of the last successful server; ignoreCurServer sets it to null.
	 */
	private String mCurConnServer = null;

	/**
	 * Queues sendCmd on the Ice thread, so the caller never blocks on connecting.
	 */
	void beginSendCmd(final MODULE_DEF module, final CMD_DEF cmd,
			final String data) {
		mIceThreadHandler.post(new Runnable() {

			@Override
			public void run() {
				sendCmd(module, cmd, data);
			}
		});
	}

	void sendCmd(final MODULE_DEF module, final CMD_DEF cmd, String data) {
		try {
			// 通过mCmdPrx实现对服务器端的远程调用
			if (mCmdPrx == null) {
				// 当前无Prx，先同步连接服务器
				connectServerSync();
			}

			if (mCmdPrx != null) {
				// 检查Adapter
				Connection connection = mCmdPrx.ice_getCachedConnection();
				// A different cached connection means Ice reconnected, and the new connection has
				// no adapter, so pushes would not reach CmdDisp.
				if (connection == null || !connection.equals(mCmdCachedConnection)) {
					CRLog.w(TAG, "sendCmd CachedConnection not match!");
					if (!setCmdAdapterSync(mCmdPrx)) {
						throw new Exception("sendCmd create Adapter failed");
					}
				}

				// Stamped with the current mCmdPrxTime, so replies that arrive after a reconnect
				// or disconnect are dropped.
				mCmdPrx.begin_sendCmd(data, new SendCmdCallback(module, cmd, mCmdPrxTime));
				return;
			}
		} catch (Exception e) {}

		// Reached when no proxy could be made or any step threw; the error is reported on the main
		// thread.
		final SVSDK_ERR_DEF errCode = SVSDK_ERR_DEF.NETWORK_ERR;
		mMainHandler.post(new Runnable() {

			@Override
			public void run() {
				sendCmdEx(module, cmd, errCode, errCode.toString());
			}
		});
	}
 
	/**
	 * Runs on Ice's callback threads and hands every result to the main thread.
	 */
	private class SendCmdCallback extends Callback_Cmd_sendCmd {
		MODULE_DEF mModule = null;
		CMD_DEF mCmd = null;
		long mPrxTime = 0;
		long mSendCmdTime = 0;
		
		private SendCmdCallback(MODULE_DEF module, CMD_DEF cmd, long time) {
			mModule = module;
			mCmd = cmd;
			mPrxTime = time;
			mSendCmdTime = System.currentTimeMillis();
		}

		@Override
		public void response(String rslt) {
			// A changed stamp means the connection this call used has been replaced or dropped.
			if (mCmdPrxTime != mPrxTime) {
				CRLog.i(TAG, "SendCmdCallback ignore last connection message");
				return;
			}
			
			// If the command was sent at 1000 and the reply arrives at 22000, the gap is 21000 ms,
			// which is at least 20000, so it is logged.
			int r = (int) (System.currentTimeMillis() - mSendCmdTime);
			if (r >= SENDCMD_RSP_LONGTIME) {
				CRLog.d(TAG, "sendCmd module:" + mModule + " cmd:" + mCmd + " rspTime:" + r);
			}
			final String rslt2 = rslt;
			final CMD_DEF cmd = mCmd;
			mMainHandler.post(new Runnable() {

				@Override
				public void run() {
					analyzeSendCmdRsp(mModule, cmd, rslt2);
				}
			});
		}

		@Override
		public void exception(final UserException ex) {
			if (mCmdPrxTime != mPrxTime) {
				CRLog.i(TAG, "SendCmdCallback ignore last connection message");
				return;
			}
			
			final CMD_DEF cmd = mCmd;
			CRLog.w(TAG, "sendCmd exception:" + ex.ice_name()
					+ " mCmdPrxTime:" + mCmdPrxTime + " mPrxTime:" + mPrxTime);

			mMainHandler.post(new Runnable() {

				@Override
				public void run() {
					sendCmdEx(mModule, cmd, ex);
				}
			});
		}

		@Override
		public void exception(final LocalException ex) {
			if (mCmdPrxTime != mPrxTime) {
				CRLog.i(TAG, "SendCmdCallback ignore last connection message");
				return;
			}
			
			final CMD_DEF cmd = mCmd;
			CRLog.w(TAG, "sendCmd exception:" + ex.ice_name()
					+ " mCmdPrxTime:" + mCmdPrxTime + " mPrxTime:" + mPrxTime);
			
			mMainHandler.post(new Runnable() {

				@Override
				public void run() {
					sendCmdEx(mModule, cmd, ex);
				}
			});
		}
	}

	/**
	 * Builds {name: val}, or returns null if put throws, for example for a NaN double.
	 */
	static JSONObject getJSONObjectParam(String name, Object val) {
		JSONObject jo = new JSONObject();
		try {
			jo.put(name, val);
		} catch (JSONException e) {
			e.printStackTrace();
			jo = null;
		}
		return jo;
	}

	/**
	 * Builds {"cmd": name, "cmdID": "<getIPAddress(true)>_<ms>"}, or returns null if put throws.
	 */
	static JSONObject getCmdJson(CMD_DEF cmd, JSONObject data) {
		JSONObject jo = new JSONObject();
		try {
			jo.put("cmd", cmd.toString());
			jo.put("cmdID",
					AndroidTools.getIPAddress(true) + "_"
							+ System.currentTimeMillis());
		} catch (JSONException e) {
			e.printStackTrace();
			jo = null;
		}
		return jo;
	}

	/**
	 * Answers a pushed command on the Ice thread; a failing response is only logged.
	 */
	void responseCmd(final AMD_Cmd_sendCmd cb, final String rsp) {
		mIceThreadHandler.post(new Runnable() {

			@Override
			public void run() {
				try {
					cb.ice_response(rsp);
				} catch (Exception e) {
					CRLog.w(TAG, "responseCmd:" + e.getMessage());
				}
			}
		});
	}

	/**
	 * Fails a pushed command with e on the Ice thread; a failing call is only logged.
	 */
	void responseCmdEx(final AMD_Cmd_sendCmd cb, final Exception e) {
		mIceThreadHandler.post(new Runnable() {

			@Override
			public void run() {
				try {
					cb.ice_exception(e);
				} catch (Exception e) {
					CRLog.w(TAG, "responseCmdEx:" + e.getMessage());
				}
			}
		});
	}

	void sendCmdException(final AMD_Cmd_sendCmd cb, final Exception e) {
		mIceThreadHandler.post(new Runnable() {

			@Override
			public void run() {
				try {
					cb.ice_exception(e);
				} catch (Exception e) {
					CRLog.i(TAG, "sendCmdException:" + e.getMessage());
				}
			}
		});
	}

	/**
	 * valueOf throws on unknown names, which turns into a null result here.
	 */
	private CmdType decodeCmd(String data) {
		CmdType ct = null;
		try {
			JSONObject jo = new JSONObject(data);

			// 解析内容
			ct = new CmdType();
			ct.cmd = CMD_DEF.valueOf(jo.getString("cmd"));
			ct.module = MODULE_DEF.valueOf(jo.getString("module"));
		} catch (Exception e) {
			ct = null;
		}

		return ct;
	}

	/**
	 * Its methods mirror the three calls this class makes into Login and Call.
	 */
	public interface CmdCallback {
		void sendCmdRsp(CMD_DEF cmd, String rsp);

		void sendCmdEx(CMD_DEF cmd, SVSDK_ERR_DEF errCode, String data);

		void receiveCmd(AMD_Cmd_sendCmd cb, CMD_DEF cmd, String data);
	}
}
