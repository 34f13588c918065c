/*
 * Holds the JSON key names and a few fixed values used to build and read the command messages
 * exchanged with the server. Login puts module, cmd and sessionID into its commands. It reads
 * sessionID, callID, callState, serverAddrs, ecDelay, silent_time and localcall_number from login
 * replies.
 */
package com.dortanex.core;

class ParamDef
{
	/**
	 * Every command Login builds carries the module and cmd keys, with MODULE_DEF and CMD_DEF
	 * names as values.
	 */
	public static final String PARAM_MODULE 				= "module";
	public static final String PARAM_CDRSN 					= "cdrSn";
	/**
	 *  命令id
	 */
	public static final String PARAM_CMD                  = "cmd";
	public static final String PARAM_CMDID                = "cmdID";
	/**
	 *  服务器分配的session id
	 */
	public static final String PARAM_SESSIONID            = "sessionID";
	/**
	 * Login fills appid with the DortaNex device id and userid with the Android UUID.
	 */
	public static final String PARAM_APPID                = "appid";
	public static final String PARAM_DEVICEID             = "deviceId";
	public static final String PARAM_USERID               = "userid";
	public static final String PARAM_PASSWORD             = "password";
	public static final String PARAM_APP_BUNDLEID         = "app_bundle_id";
	public static final String PARAM_VERSION              = "version";
	public static final String PARAM_VER_CODE             = "ver_code";
	public static final String PARAM_LANGUAGE             = "language";
	public static final String PARAM_SYSINFO              = "sysInfo";
	public static final String PARAM_NET_TYPE             = "nettype";
	/**
	 * statusReport always sends 1 under this key.
	 */
	public static final String PARAM_NET_STATUS           = "netstatus";

	/**
	 * Login reads result 2 in a failed login's description as the signal to skip the current
	 * server for a while.
	 */
	public static final String PARAM_RESULT               = "result";
	public static final int RESULT_SUCCESS              = 0;
	public static final int RESULT_FAIL                 = -1;

	/**
	 * getResultDesc in Login reads this key from a failed login's description, for logging only.
	 */
	public static final String PARAM_RETDESC              = "errDesc";
	public static final String WARN_NET_UNAVAILABLE    = "NetUnavailable";
	public static final String WARN_CITY_NOTFIND       = "CityNotFind";
	public static final String WARN_TELNUM_CITY_NOTMATCH = "TelNumNotMatchCity";
	/**
	 *  自己的sdk账号
	 */
	public static final String PARAM_SDK_USERID           = "sdk_userid";
	/**
	 * Sent in the login command only when the phone number is non-empty.
	 */
	public static final String PARAM_SDK_PHONE_NUM           = "sdk_number";

	public static final String PARAM_CALL_STATUS          = "callstatus";
	/**
	 * A login reply's callState is numeric and Login maps 1, 2 and 3 to ringing, talking and idle;
	 * callstatus is the key statusReport sends.
	 */
	public static final String PARAM_CALL_STATE           = "callState";
	public static final String PARAM_CALL_STARTTIME       = "starttime";
	public static final String PARAM_CALL_EXPRESS_NUM        = "express_num";
	public static final String PARAM_CALL_EXPRESS_TYPE       = "express_type";

	public static final String PARAM_EARLY_MEDIA          = "early_media";
	public static final String PARAM_CALLID               = "callID";
	public static final String PARAM_CALLED_NUM           = "called_num";
	public static final String PARAM_CALLED_UID           = "called_uid";
	public static final String PARAM_CALLER_NUM           = "caller_num";
	public static final String PARAM_ORIGINAL_CALLED_NUM  = "original_called_num";
	public static final String PARAM_IS_CALLBACK      = "is_callback";
	public static final String PARAM_DTMF_NO              = "dtmf_no";
	public static final String PARAM_IS_ACALL             = "is_acall";
	public static final String PARAM_REASON				= "reason";
	public static final String PARAM_STATUS				= "status";
	public static final String PARAM_CALL_TOKEN			= "token";
	public static final String PARAM_ICE_RECONNECTED  = "ice_connect_refresh";
	/**
	 * server addr
	 */
	static final String PARAM_SERVER_ADDRS 			= "serverAddrs";
	static final String PARAM_VIP_CALLINFOS			= "vip_call_infos";
	/**
	 * 服务器下发的回声消除延时
	 */
	public static final String PARAM_ECDELAY				= "ecDelay";
	/**
	 * 暂停使用当前服务器的时间
	 */
	public static final String PARAM_SILENT_TIME 			= "silent_time";
	public static final String PARAM_SDP				= "sdp";
	/**
	 * 本机中心机
	 */
	static final String PARAM_LOCALCALL_NUMBER		= "localcall_number";
}
