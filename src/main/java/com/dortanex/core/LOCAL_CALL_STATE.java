package com.dortanex.core;

/**
 * How a call ended, as kept in the local call log (LocalCallLog.state).
 */
public enum LOCAL_CALL_STATE {
	CALLIN_MISSED, // 来电未接
	CALLIN_REJECTED, // 来电拒接
	CALLIN_TALKING, // 来电已接通
	CALLOUT_TALKING, // 外呼已接通
	CALLOUT_FAIL, // 外呼失败
	CALLOUT_NO_RESPONSE, // 外呼无应答
}
