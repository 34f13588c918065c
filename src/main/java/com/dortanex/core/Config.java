package com.dortanex.core;

import android.content.Context;

public class Config {
	final static String SDK_VER = "1.10.2";
	static final String DEFAULT_LOCALCALL_PREFIX = "95730";
	final static String PRODUCT_NUMBER = "95730";
	final static int SERVER_LOG_DIR = 95730;
	
	static final String DEFAULT_HOST= "cmd.server.example";
	/**
	 * Semicolon-separated host:port list; connecting starts at a random entry.
	 */
	static final String DEFAULT_ADDR= "203.0.113.10:3000;203.0.113.10:3001;203.0.113.10:3002;203.0.113.10:3003";
	
	static final boolean AUTO_DISCONNECT_SERVER = true;
	
	static String GetLockServerAddr(Context context) {
		// Empty means no fixed server; the saved address list and host names stay in use. The
		// setting jt.call.server, where given, fixes the server (host:port list).
		return System.getProperty("jt.call.server", "");
	}
}
