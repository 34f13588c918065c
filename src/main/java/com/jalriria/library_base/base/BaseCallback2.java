/*
 * Variant of BaseCallback that reports errors as message strings instead of codes and relies on
 * the envelope's success flag: a true flag goes to onSuccess, a false one to onError with the
 * server's message. Null bodies, permission codes and token expiry are handled as in BaseCallback,
 * except that 106 and 111 share one branch.
 */
package com.jalriria.library_base.base;

import androidx.annotation.NonNull;
import com.jalriria.library_base.base.kt.BaseResult;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback2<T> implements Callback<BaseResult<T>> {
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

    public abstract void onError(String message);

    @Override
    public void onResponse(@NonNull Call<BaseResult<T>> call, @NonNull Response<BaseResult<T>> response) {
        BaseResult<T> baseResult = response.body();

        // 如果返回空，则统一错误处理
        if (baseResult == null) {
            onError(ERROR_MSG);
            ToastUtils.showCustomToast(ERROR_MSG);
            return;
        }

        // 权限失败 || 越权
        if (baseResult.getCode() == ERROR_SERVER_AUTH_FAILED
                || baseResult.getCode() == ERROR_SERVER_NO_PERMISSION) {
            // Both permission codes produce the same ERROR_AUTH_MSG, so subclasses cannot tell
            // them apart.
            onError(ERROR_AUTH_MSG);
            ToastUtils.showCustomToast(ERROR_AUTH_MSG);
        }
        // token已过期
        else if (baseResult.getCode() == TOKEN_LOSE || baseResult.getCode() == 104) {
            ToastUtils.showCustomToast(ERROR_TOKEN_MSG);
            SPUtils.putStringWithCommit("token_casual", "");
            // As in BaseCallback, this branch calls neither onSuccess nor onError.
            LiveEventBus.get(BaseConstants.LOGIN_EMPTY).post(ERROR_TOKEN_MSG);
        }
        // 其余结果交由子类处理
        else {
            if (baseResult.getSuccess()) {
                onSuccess(baseResult.getCode(), baseResult.getMsg(), baseResult.getResult());
            } else {
                onError(baseResult.getMsg());
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<BaseResult<T>> call, @NonNull Throwable t) {
        // No toast is shown here directly; the message from ToastUtils.getErrorMsg is passed to
        // onError for the subclass to handle.
        onError(ToastUtils.getErrorMsg(t));
    }
}
