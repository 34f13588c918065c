/*
 * A base handler with empty bodies for every SDK event: the call events of DortaNexCallback plus
 * SDKLog from CRLog.LogCallback. Apps subclass it, override only what they need and pass it to
 * DortaNex.registerEventHandler. DortaNex delivers each event to the handlers in registration
 * order while holding its handler-list lock, so an override that blocks delays every other handler
 * and any registration call.
 */
package com.dortanex.core;

import android.app.Notification;

import com.common.log.CRLog;

import java.util.ArrayList;

/**
 * 默认空实现的回调, 按需覆盖
 */
public class DortaNexEventHandler implements DortaNexCallback, CRLog.LogCallback {

    /**
     * Registration and removal match handlers with equals(). Exceptions thrown from these methods
     * are caught by the relay in DortaNex and never reach the SDK.
     */
    @Override
    public void callSuccess(CallInfo callinfo) {
    }

    @Override
    public void callFail(SVSDK_ERR_DEF reason, String detail) {
    }

    @Override
    public void acceptSuccess() {
    }

    @Override
    public void acceptFail(SVSDK_ERR_DEF reason) {
    }

    @Override
    public void hangupSuccess() {
    }

    @Override
    public void hangupFail(SVSDK_ERR_DEF reason) {
    }

    @Override
    public void sendDtmfSuccess() {
    }

    @Override
    public void sendDtmfFail(SVSDK_ERR_DEF reason) {
    }

    @Override
    public void notifyPeerAccept() {
    }

    @Override
    public void notifyCallRelease() {
    }

    @Override
    public void notifyCallStateChanged(CALL_STATE preState, CALL_STATE curState) {
    }

    @Override
    public void loginSuccess() {
    }

    @Override
    public void loginFail(SVSDK_ERR_DEF reason) {
    }

    @Override
    public void notifyCallin(CallInfo callinfo) {
    }

    @Override
    public void notifySpeakerChanged(int isSpeakerOut) {
    }

    /**
     * Called with the result of DortaNex.getLocalCallLog.
     */
    @Override
    public void onGetLocalCallLog(ArrayList<LocalCallLog> logArr) {

    }

    /**
     * Receives SDK log lines from CRLog, forwarded by the relay in DortaNex.
     */
    @Override
    public void SDKLog(SVSDK_LOG_LEVEL level, String msg, String position) {

    }

    @Override
    public void warning(String msg) {

    }

    @Override
    public void configCallNotification(Notification.Builder builder) {

    }

}
