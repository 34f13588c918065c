// Stand-in for the JPush SDK (cn.jpush.android), not served: the answer of a JPushUPSManager call
// (return code 0 = done).
package cn.jpush.android.ups;

public class TokenResult {

    private final String token;
    private final int returnCode;

    public TokenResult(String token, int returnCode) {
        this.token = token;
        this.returnCode = returnCode;
    }

    public String getToken() {
        return token;
    }

    public int getReturnCode() {
        return returnCode;
    }

    @Override
    public String toString() {
        return "TokenResult{token='" + token + "', returnCode=" + returnCode + "}";
    }
}
