/*
 * Public view of one call: its state, call ID, peer number and dial-back flag.
 */
package com.dortanex.core;

public class CallInfo {
	public  CALL_STATE callState = null;                  // 当前呼叫状态
	public  String callId = "";                           // 呼叫ID号
	public  String peerNum = null;                        // 对端号码
	public boolean dialBack = false;
	
	
}
