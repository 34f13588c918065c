/*
 * Retrofit callback that turns a BaseResult envelope into subclass calls. A missing body or a
 * thrown failure becomes onError with a local code, the two permission codes become onError plus a
 * toast, and the token-expiry codes clear the stored token and post LOGIN_EMPTY. Every other code
 * reaches both onSuccess overloads.
 */
package com.jalriria.library_base.base;

import androidx.annotation.NonNull;
import com.jalriria.library_base.base.kt.BaseResult;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<BaseResult<T>> {

    private static final String ERROR_MSG = "服务器异常";
    private static final String ERROR_TOKEN_MSG = "登录状态失效,请重新登录";

    private static final String ERROR_AUTH_MSG = "暂无操作权限,请联系管理员";
    public static final int ERROR_NETWORK_UNREACHABLE = 0x2771;
    private static final int ERROR_SERVER_PARSE_FAILED = 0x2770;

    private final static int TOKEN_LOSE = 105;
    // 权限失败
    private static final int ERROR_SERVER_AUTH_FAILED = 106;
    // 越权
    private static final int ERROR_SERVER_NO_PERMISSION = 111;

    public abstract void onSuccess(int code, String desc, T data);

    /**
     * Optional overload that also receives the envelope's success flag; it is called right after
     * the abstract onSuccess for the same response.
     */
    public void onSuccess(Boolean success, int code, String desc, T data) {
    }

    public abstract void onError(int code);

    @Override
    public void onResponse(@NonNull Call<BaseResult<T>> call, @NonNull Response<BaseResult<T>> response) {
        // Retrofit leaves body() null for non-2xx responses as well as for an empty body, so HTTP
        // errors also end up as ERROR_SERVER_PARSE_FAILED.
        BaseResult<T> baseResult = response.body();
        // 如果返回空，则统一错误处理
        if (baseResult == null) {
            onError(ERROR_SERVER_PARSE_FAILED);
            ToastUtils.showCustomToast(ERROR_MSG);
            return;
        }
        // 权限失败
        if (baseResult.getCode() == ERROR_SERVER_AUTH_FAILED) {
            onError(ERROR_SERVER_AUTH_FAILED);
            ToastUtils.showCustomToast(ERROR_AUTH_MSG);
        }
        // 越权
        else if (baseResult.getCode() == ERROR_SERVER_NO_PERMISSION) {
            onError(ERROR_SERVER_NO_PERMISSION);
            ToastUtils.showCustomToast(ERROR_AUTH_MSG);
        }
        // token已过期
        else if (baseResult.getCode() == TOKEN_LOSE || baseResult.getCode() == 104) {
            ToastUtils.showCustomToast(ERROR_TOKEN_MSG);
            SPUtils.putStringWithCommit("token_casual", "");
            LiveEventBus.get(BaseConstants.LOGIN_EMPTY).post(ERROR_TOKEN_MSG);
        }
        // 其余结果交由子类处理
        else {
            onSuccess(baseResult.getCode(), baseResult.getMsg(), baseResult.getResult());
            onSuccess(baseResult.getSuccess(), baseResult.getCode(), baseResult.getMsg(), baseResult.getResult());
        }
    }

    @Override
    public void onFailure(@NonNull Call<BaseResult<T>> call, @NonNull Throwable t) {
        ToastUtils.showErrorToast(t);
        // Connection refusals and timeouts map to ERROR_NETWORK_UNREACHABLE; any other throwable,
        // such as a response conversion failure, maps to ERROR_SERVER_PARSE_FAILED.
        if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
            onError(ERROR_NETWORK_UNREACHABLE);
        } else {
            onError(ERROR_SERVER_PARSE_FAILED);
        }
    }
}
