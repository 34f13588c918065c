/*
 * Sends a log batch to a remote log server over Ice and reports the result as messages on the
 * handler passed to init. Each report runs on its own handler thread. There the proxy is rebuilt
 * from LogReportParameter's address and IceLogCommunication's shared communicator, and the
 * asynchronous reply posts a success or failure code. init must be called before reportDetailLog,
 * because the failure paths post to that handler.
 */
package com.common.log;

import Ice.Communicator;
import Ice.LocalException;
import Ice.UnknownException;

import LogSpace.Callback_ClientLogServer_logDetail;
import LogSpace.ClientLogServerPrx;
import LogSpace.ClientLogServerPrxHelper;

import android.os.Handler;
import android.os.Message;

import com.common.tool.ThreadHandler;

class ClientLog {
    private static ClientLog mInstance = null;
    private Handler mLogReportHandler = null;
    private static final String TAG = "ClientLog";

    /**
     * On the detail failure code, msg.obj is a Boolean: true only when the server's reply raised
     * UnknownException, false when no proxy could be built or another local error occurred.
     */
    static final int MSG_REPORT_DETAIL_LOG_SUCCESS = 11;
    static final int MSG_REPORT_DETAIL_LOG_FAIL = 12;
    static final int MSG_REPORT_ERR_LOG_SUCCESS = 13;
    static final int MSG_REPORT_ERR_LOG_FAIL = 14;

    private Handler mIceHandler = null;

    private ClientLog() {
        mIceHandler = ThreadHandler.createHandler(TAG);
    }

    public static ClientLog getInstance() {
        synchronized (TAG) {
            if (mInstance == null) {
                mInstance = new ClientLog();
            }
            return mInstance;
        }
    }

    public void init(Handler handler) {
        mLogReportHandler = handler;
    }

    private ClientLogServerPrx getProxy(boolean bConnect) {
        ClientLogServerPrx prx = null;
        try {
            LogReportParameter.LogCfg info = LogReportParameter.getInstance().getLogCfg();
            if (info != null) {
                StringBuffer serviceIp = new StringBuffer();
                serviceIp.append("Log.ClientLogServer");
                serviceIp.append(":tcp -h ");
                serviceIp.append(info.ip);
                serviceIp.append(" -p ");
                serviceIp.append(info.icePort);
                Communicator communicator = IceLogCommunication.getInstance().getIceCommunicator();
                Ice.ObjectPrx object = communicator.stringToProxy(serviceIp.toString());
                prx = ClientLogServerPrxHelper.uncheckedCast(object);
            }
        } catch (Exception e) {
        }

        return prx;
    }

    /**
     * Turns "*", ":" and "?" into "_", so "a:b?.log" becomes "a_b_.log".
     */
    private String formatLogFileName(String name) {
        name = name.replace("*", "_");
        name = name.replace("*", "_");
        name = name.replace(":", "_");
        name = name.replace("?", "_");
        return name;
    }

    public void reportDetailLog(final int productNum, final String fileName, final byte[] log) {
        mIceHandler.post(new Runnable() {
            @Override
            public void run() {
                ClientLogServerPrx prx = getProxy(true);
                if (prx != null) {
                    // The call returns at once; the outcome arrives later in
                    // ReportDetailLogResponse.
                    prx.begin_logDetail(productNum, formatLogFileName(fileName), log, new ReportDetailLogResponse());
                } else {
                    CRLog.e(TAG, "reportDetailLog (prx is null)");
                    Message msg = mLogReportHandler.obtainMessage(MSG_REPORT_DETAIL_LOG_FAIL);
                    msg.obj = false;
                    msg.sendToTarget();
                }
            }
        });
    }

    /**
     * True only when config exists and a proxy object could be built; it does not check that the
     * server is reachable.
     */
    public boolean canReport() {
        return getProxy(true) != null;
    }

    private class ReportDetailLogResponse extends Callback_ClientLogServer_logDetail
    {
        @Override
        public void response() {
            mLogReportHandler.sendEmptyMessage(MSG_REPORT_DETAIL_LOG_SUCCESS);
        }

        @Override
        public void exception(LocalException ex) {
            CRLog.e(TAG, "report detail log fail:" + ex.getClass().getName());
            Message msg = mLogReportHandler.obtainMessage(MSG_REPORT_DETAIL_LOG_FAIL);
            msg.obj = (ex instanceof UnknownException);
            msg.sendToTarget();
        }
    }
}
