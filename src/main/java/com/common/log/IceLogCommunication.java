/*
 * Holds one lazily built Ice communicator that the log reporter uses to make its proxies. The
 * communicator is set up with ordered endpoint selection, encoding 1.0, serialized thread pools
 * and 60-second timeouts. A failed setup is only logged and the instance still exists, so callers
 * check isCommunicationValid or a null from getIceCommunicator.
 */
package com.common.log;

import Ice.Communicator;
import Ice.InitializationData;
import Ice.Properties;
import Ice.Util;

class IceLogCommunication {
    private static IceLogCommunication mInstance;
    private Communicator	mCommunicator = null;
    private static final String TAG = "IceLogCommunication";

    interface ConnectRouterCallback {
        void connectRouterFinished(boolean ok);
    }

    private IceLogCommunication()
    {
        if (!initCommunicator()) {
            CRLog.e(TAG, "initialize communicator failed!");
        }
    }

    public static IceLogCommunication getInstance() {
        // Locks on the TAG string, so concurrent first calls create only one instance.
        synchronized(TAG) {
            if (mInstance == null) {
                mInstance = new IceLogCommunication();
            }
        }
        return mInstance;
    }

    private boolean initCommunicator() {
        CRLog.d(TAG, "initializeCommunicator");

        boolean bResult = false;
        InitializationData initData = new InitializationData();
        Properties icePT = Util.createProperties();
        icePT.setProperty("Ice.Default.EndpointSelection", "Ordered");
        icePT.setProperty("Ice.Default.EncodingVersion", "1.0");
        // Serialize=1 makes the pool dispatch messages from one connection one at a time.
        icePT.setProperty("Ice.ThreadPool.Server.Serialize", "1");
        icePT.setProperty("Ice.ThreadPool.Client.Serialize", "1");
        // Both timeouts are in milliseconds: 60000 gives 60 seconds for calls and for opening
        // connections.
        icePT.setProperty("Ice.Override.Timeout", "60000");

        icePT.setProperty("Ice.Override.ConnectTimeout", "60000");

        initData.properties = icePT;

        mCommunicator = Util.initialize(initData);
        if (mCommunicator != null) {
            bResult = true;
        }

        return bResult;
    }

    boolean isCommunicationValid() {
        return (mCommunicator != null);
    }

    public Communicator getIceCommunicator() {
        return mCommunicator;
    }
}
