/*
 * Checks how BaseCallback splits responses between onSuccess and onError. answer parses a JSON
 * envelope with the app's own Gson and hands it to onResponse, and the callback records each call
 * in seen. One sequence covers rights codes, success, a business failure and an expired login,
 * which posts on the LOGIN_EMPTY event and clears the stored token. A second checks an empty body
 * and failed calls.
 */
package com.jalriria.library_base.base;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.jalriria.library_base.base.kt.BaseResult;
import com.jalriria.library_base.http.net.ApiFactory;
import com.jalriria.library_base.utils.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** BaseCallback's handling of the server's result codes and of failed calls, as the Java screens get it. */
@RunWith(RobolectricTestRunner.class)
public class BaseCallbackTest {

    private final List<String> seen = new ArrayList<>();

    /**
     * Only the four-argument onSuccess records anything, so the tests see what reaches that one.
     */
    private final BaseCallback<String> callback = new BaseCallback<String>() {
        @Override
        public void onSuccess(int code, String desc, String data) {
        }

        @Override
        public void onSuccess(Boolean success, int code, String desc, String data) {
            seen.add("success " + code + " " + desc + " " + data + " " + success);
        }

        @Override
        public void onError(int code) {
            seen.add("error " + code);
        }
    };

    @Test
    public void rightsErrorsGoToOnErrorAndExpiredLoginSignsOut() {
        SPUtils.putString("token_casual", "TKN");
        // The expired-login message arrives on this event and not through the callback.
        LiveEventBus.<String>get(BaseConstants.LOGIN_EMPTY).observeForever(msg -> seen.add("login_empty " + msg));

        answer("{\"code\":106,\"msg\":\"\",\"success\":false,\"result\":null}");
        answer("{\"code\":111,\"msg\":\"\",\"success\":false,\"result\":null}");
        answer("{\"code\":0,\"msg\":\"成功\",\"success\":true,\"result\":\"data\"}");
        answer("{\"code\":500,\"msg\":\"业务失败\",\"success\":false,\"result\":null}");
        // Code 105 posts the sign-out message and calls no callback method, so it adds nothing to
        // seen beyond the login_empty entry.
        answer("{\"code\":105,\"msg\":\"\",\"success\":false,\"result\":null}");
        // The LiveEventBus post is delivered on the main looper, so it is drained before seen is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // Codes 106 and 111 go to onError. Code 500 still goes to onSuccess, with success false.
        // Its null result arrives as an empty string, hence the double space before false.
        assertEquals(List.of("error 106", "error 111", "success 0 成功 data true", "success 500 业务失败  false",
                "login_empty 登录状态失效,请重新登录"), seen);
        // The stored token is cleared by the expired login.
        assertEquals("", SPUtils.getString("token_casual", ""));
    }

    @Test
    public void emptyBodyAndFailedCallsAreErrors() {
        // A successful response with a null body goes to onError with code 0x2770.
        callback.onResponse(null, Response.success(null));
        callback.onFailure(null, new ConnectException("refused"));
        callback.onFailure(null, new IOException("broken"));

        // A ConnectException maps to ERROR_NETWORK_UNREACHABLE, while any other IOException gets
        // the same code as an empty body.
        assertEquals(List.of("error " + 0x2770, "error " + BaseCallback.ERROR_NETWORK_UNREACHABLE, "error " + 0x2770), seen);
    }

    /** The server's answer as the app's converter reads it. */
    private void answer(String json) {
        // Parses with ApiFactory's Gson so the null and empty handling matches real responses.
        BaseResult<String> result = ApiFactory.Companion.getGson().fromJson(json, new TypeToken<BaseResult<String>>() { }.getType());
        callback.onResponse(null, Response.success(result));
    }
}
