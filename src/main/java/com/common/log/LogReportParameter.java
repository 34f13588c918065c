/*
 * Holds the single log server config used by LogReport. setDefaultServer looks up the host's IP on
 * a new thread and posts "ip:12005" to the main handler. There setLogCfgParam stores it as LogCfg
 * and posts the runnable that LogReport registered. The constructor starts this lookup for
 * DEFAULT_LOGSERVER, so isLogCfgNull stays true until a lookup succeeds.
 */
package com.common.log;

import android.os.Handler;
import android.text.TextUtils;

import com.common.tool.AndroidTools;

class LogReportParameter {
  private static final String TAG = "LogReportParameter";
  private static LogReportParameter mInstance = null;
    private Handler mMainHandler = new Handler();
    private static final int DEFAULT_ICE_PORT = 12005;
    public static final String DEFAULT_LOGSERVER = "log.example";
    private Runnable mLogReportChangedRunnable = null;
    
    public class LogCfg {
    	public int icePort;
    	public String ip;
    }
    private LogCfg mLogCfg = null;

    
    private LogReportParameter() {
    	setDefaultServer(DEFAULT_LOGSERVER);
    }
    
    public static LogReportParameter getInstance() {
        if (mInstance == null) {
            mInstance = new LogReportParameter();
        }

        return mInstance;
    }

    public boolean isLogCfgNull() {
       return mLogCfg == null || mLogCfg.ip == null;
    }
    
    public void setLogReportChangedRunnable(Runnable runnable) {
    	mLogReportChangedRunnable = runnable;
    }
    
    /**
     * Returns true at once, before the lookup finishes; an empty result leaves the current config
     * unchanged.
     */
    public boolean setDefaultServer(String serverAddress)
	{
    	new Thread(new Runnable(){

			@Override
			public void run() {
				
			String ip = AndroidTools.GetInetAddress(serverAddress);
			if(TextUtils.isEmpty(ip)) {
				return;
			}
			
			final String logSvr = String.format("%s:%d", ip, DEFAULT_ICE_PORT);
    	
    		mMainHandler.post(new Runnable(){
				@Override
				public void run() {
					setLogCfgParam(logSvr);
				}});
			}
    		}).start();
		return true;
	}

    
    public LogCfg getLogCfg()
    {
    	return mLogCfg;
    }
    
   /**
    * Takes the first usable "host:port" entry in a ';'-separated list; for example, "h1:abc;h2"
    * skips h1 because its port fails to parse, and stores h2 with port 12005.
    */
   public void setLogCfgParam(String strIpPorts)
	{
		if(TextUtils.isEmpty(strIpPorts)) {
			return;
		}
		
		String[] parts = strIpPorts.split(";");
		if (parts != null && parts.length > 0)
		{
			 for (String str : parts)
			 {	
				if(TextUtils.isEmpty(str)) {
					continue;
				}
				
				String[] ipPort = str.split(":");
				if (ipPort != null && ipPort.length > 0) {
					
					LogCfg logCfg = new LogCfg();
					logCfg.ip = ipPort[0];
					logCfg.icePort = DEFAULT_ICE_PORT;
					if (ipPort.length > 1) {
						try{
						 logCfg.icePort = Integer.parseInt(ipPort[1]);
						}
						catch(Exception e){
							CRLog.e(TAG, e);
							continue;
						}
					}
					
					mLogCfg = logCfg;
					// Notifies LogReport through the main handler only after a config is actually
					// stored.
					mMainHandler.post(mLogReportChangedRunnable);
					break;
				}
			}
		}
	}
}
