package com.dortanex.core;

/**
 * Public call state exposed through CallInfo.callState.
 */
public enum CALL_STATE {
	IDLE, // 空闲
	CALLING, // 外呼
	RINGING, // 振铃
	TALKING, // 通话
    CALLRINGING,  // 外呼振铃
    HANGUPING,

}
