package com.dortanex.core;

import Ice.Communicator;
import Ice.InitializationData;
import Ice.Properties;
import Ice.Util;

import android.os.Handler;

import com.common.log.CRLog;

/**
 * The one Ice communicator the command channel (CmdImpl) makes its server proxies with. Created on
 * CmdImpl's Ice thread; resetCommunicator drops every connection by building a fresh one. Login
 * hands over its handler, which takes message 205 for a network change.
 */
class IceCommunication {
	private static final String TAG = "IceCommunication";
	private static IceCommunication mInstance;
	private static Handler mMsgHandler;
	private Communicator mCommunicator = null;

	private IceCommunication() {
		initCommunicator();
	}

	static IceCommunication getInstance() {
		synchronized (TAG) {
			if (mInstance == null) {
				mInstance = new IceCommunication();
			}
		}
		return mInstance;
	}

	static void setMsgHandler(Handler handler) {
		mMsgHandler = handler;
	}

	Communicator getCommunicator() {
		return mCommunicator;
	}

	/** Destroys the communicator (closing its connections) and makes a new one. */
	void resetCommunicator() {
		if (mCommunicator != null) {
			try {
				mCommunicator.destroy();
			} catch (Exception e) {
				CRLog.w(TAG, "destroy communicator ex:" + e.getMessage());
			}
		}
		initCommunicator();
	}

	private void initCommunicator() {
		InitializationData initData = new InitializationData();
		Properties icePT = Util.createProperties();
		icePT.setProperty("Ice.Default.EndpointSelection", "Ordered");
		icePT.setProperty("Ice.Default.EncodingVersion", "1.0");
		icePT.setProperty("Ice.ThreadPool.Server.Serialize", "1");
		icePT.setProperty("Ice.ThreadPool.Client.Serialize", "1");
		icePT.setProperty("Ice.Override.ConnectTimeout", "60000");
		initData.properties = icePT;
		mCommunicator = Util.initialize(initData);
		if (mCommunicator == null) {
			CRLog.e(TAG, "initialize communicator failed!");
		}
	}
}
