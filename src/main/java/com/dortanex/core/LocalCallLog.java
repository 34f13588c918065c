package com.dortanex.core;

/**
 * One entry of the local call log, saved by Call when a call ends and read back through
 * DortaNex.getLocalCallLog.
 */
public class LocalCallLog {
	public int callVer = 1;
	public String peerNum = ""; // 对端号码(callVer > 1 时为话单号)
	public long startTime = 0; // 开始时间, 毫秒
	public int duration = 0; // 时长, 毫秒
	public LOCAL_CALL_STATE state = LOCAL_CALL_STATE.CALLOUT_FAIL;
}
