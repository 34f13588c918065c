// Stand-in for the JPush SDK (cn.jpush.android), not served: the answer to a JPushUPSManager call.
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {

    void onResult(TokenResult tokenResult);
}
