/*
 * Error and failure-reason codes reported to apps, with each constant carrying a fixed integer.
 * The codes fall into groups: 0 for success, 100 to 119 for local and server errors, 200 to 224
 * for call-resource reasons and 1 to 9 for reasons supplied by the callback. All values are
 * distinct, so valueOf(int) maps each code to exactly one constant.
 */
package com.dortanex.core;

/**
 * enum 错误码定义
 *
 */
public enum SVSDK_ERR_DEF {

	//##########################################
	//For local
	NOERR(0), //no error

	//For server and local
    UNKNOWN_ERR(100),//未知错误
    UNKNOWN_CMD(101),//后台不支持的命令
    NETWORK_ERR(102),//网络异常,登录连不上服务器或者发送请求给服务器,服务器没有回应
    LOGIN_STATE_ERR(103),//登录状态错或不支持登录,登录状态错,重复登录,没登录就logout,有电话正在打着就logout
    CONNECT_LOST(104),//意思是server辅助链接从media中断
    BEEN_KICKOUT(105),//被踢
    DATA_ERR(106),//数据错误
    RSP_DATA_ERR(107),//回应的数据解析错误
	NULL_PHNOE_NUM(108),
	NULL_USERID(109),
	NETWORK_UNSUPPORT(110),
	CALL_STATE_ERR(111),

    //CallBack Error Code
    ERR_CARRIER_ERROR(119), //无外呼权限

    //资源不足
    REASON_BUSY(200),//对方已经在通话
    REASON_NOTFOUND(201),//对方不在线,或拨打了一个不存在的号码,找不到对应客户端或语音网关(包含对方线路忙)
    REASON_NOANSWER(202),//无应答,超时未接听
    REASON_OFFLINE(203),//对方不在线,已存时终端无法接收呼叫时
    REASON_BADVOICE(204),//无正常媒体
    REASON_SESSION_EXIST(205),//会话已存在,已有相同callid或元组的呼叫
    REASON_AUTH_FAIL(206),//认证失败,Token验证错误
    REASON_FORBIDDEN(207),
    REASON_NOMONEY(208),//无余额
    REASON_NOPHONENUM(209),//无配号
    REASON_REMOTE_SERVER_ERR(220),//远端服务器错误
    REASON_UNSUPPORT_NUM_ERR(221),//不支持的电话号码
    REASON_NUM_FORMAT_ERR(222),
    REASON_NUM_TOOLONG_ERR(223),
    REASON_VOICE_PERMISSION_ERR(224),
    
    //callback提供的原因
    REASON_CDRSN_ERR                    (1),
    REASON_ACCOUNT_NOTEXIST             (2),
	REASON_TOKEN_ERR					(3),
	REASON_DEVICEID_ERR					(4),
	REASON_CALLER_NUM_ERR				(5),
	REASON_CALLED_NUM_ERR				(6),
	REASON_CALL_TYPE_ERR				(7),
	REASON_PARAM_ERR					(8),
	REASON_OTHER_ERR					(9);
    private int value;
    SVSDK_ERR_DEF(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
    
    /**
     * Scans values() in order. For example, 202 gives REASON_NOANSWER, and 150, which matches no
     * constant, gives UNKNOWN_ERR. This method overloads the enum's built-in valueOf(String) by
     * parameter type.
     */
    public static SVSDK_ERR_DEF valueOf(int code)
    {
    	SVSDK_ERR_DEF result = SVSDK_ERR_DEF.UNKNOWN_ERR;
    	for(SVSDK_ERR_DEF ret : SVSDK_ERR_DEF.values()){
    		if(ret.value() == code){
    			result = ret;
    			break;
    		}
    	}
    	return result;
    }
}
