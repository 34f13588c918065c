/*
 * Package-private call record that adds signalling details to CallInfo: original called number,
 * own number, token, both SDP bodies, device and CDR fields, local state and timing.
 */
package com.dortanex.core;

class CallInfoPri extends CallInfo{

    String orgCalledNum = null;                    // 对端原被叫号码
    /**
     * Stamped when the record is created, so it marks when the call began locally.
     */
    long callTime = System.currentTimeMillis();          // 呼叫时间
    long stateTime = 0;                    // 状态时间
    String myPhoneNum = null;               // 我的电话号码
    String token = null;                // 呼叫令牌
    String ownSdp = null;                // 本端SDP
    String peerSdp = null;                // 对端SDP
	String deviceID = null;
	String cdrSn = null;
	String expressNumber = null;
	String expressType = null;
    LOCAL_CALL_STATE localCallState = LOCAL_CALL_STATE.CALLOUT_FAIL;
    /**
     * Stays false until a response to the call request is recorded.
     */
    boolean hasCallRsp = false;

    String calledEXTNum = "";
    int callVer = 1;
}
