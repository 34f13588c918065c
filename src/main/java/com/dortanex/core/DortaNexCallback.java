package com.dortanex.core;

import android.app.Notification;

import java.util.ArrayList;

/**
 * Package-private. Apps receive these events by subclassing DortaNexEventHandler and registering
 * it with DortaNex.
 */
interface DortaNexCallback {
		/**
		 * 主叫呼叫成功回调
		 *
		 * @param callInfo
		 */
		void callSuccess(CallInfo callInfo);

		/**
		 * 主叫呼叫失败回调
		 *
		 * @param reason
		 */
		void callFail(SVSDK_ERR_DEF reason, String detail);

		/**
		 * 主动初始化accept接口成功回调,收到此回调不代表被叫已经接听电话, 未超时前可以多次调此接口
		 */
		void acceptSuccess();

		/**
		 * 主动初始化accept接口失败回调, 未超时前可以多次调此接口
		 *
		 * @param reason
		 */
		void acceptFail(SVSDK_ERR_DEF reason);

		/**
		 * hangup接口成功回调
		 */
		void hangupSuccess();

		/**
		 * hangup接口失败回调, 非正常状态不可以调reject
		 *
		 * @param reason
		 */
		void hangupFail(SVSDK_ERR_DEF reason);

		/**
		 * sendDtmf接口成功回调
		 */
		void sendDtmfSuccess();

		/**
		 * sendDtmf接口失败回调
		 *
		 * @param reason
		 */
		void sendDtmfFail(SVSDK_ERR_DEF reason);

		/**
		 * 对端接听电话回调(主动主叫)
		 */
		void notifyPeerAccept();

		/**
		 * 通话被释放回调
		 */
		void notifyCallRelease();

		/**
		 * 当通话状态变化回调
		 *
		 * @param preState
		 * @param curState
		 */
		void notifyCallStateChanged(CALL_STATE preState, CALL_STATE curState);

		/**
		 * 登录正常回调
		 */
		void loginSuccess();

		/**
		 * 登录失败回调
		 *
		 * @param reason
		 */
		void loginFail(SVSDK_ERR_DEF reason);

		/**
		 * 来电回调
		 *
		 * @param callInfo
		 */
		void notifyCallin(CallInfo callInfo);

		/**
		 * 当切换免提时回调
		 */
		void notifySpeakerChanged(int isSpeakerOut);

		/**
		 * 获取本地通话记录
		 *
		 * @param logArr
		 */
		void onGetLocalCallLog(ArrayList<LocalCallLog> logArr);

		/**
		 * 发生警告通知
		 * @param msg
		 */
		void warning(String msg);

		/**
		 * Every registered handler receives the same builder in registration order, so settings
		 * from a later handler override earlier ones.
		 */
		void configCallNotification(Notification.Builder builder);
	}
