/*
 * Runs suspend blocks in viewModelScope, turns any caught Exception into a ResponseThrowable
 * through ExceptionHandle, and passes it to handleError, then to the caller's onError and
 * onFailure, with onComplete run last. handleError shows a toast unless turned off or the code is
 * the cancel code. For code 104 it clears the stored token_casual value and posts the message on
 * the login_empty bus channel. A separate protected scope sends failures that nothing catches to
 * the same handleError with toasts on, and onCleared cancels it.
 */
package com.jalriria.library_base.base.kt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.library_base.http.net.ext.Error
import com.jalriria.library_base.http.net.ext.ExceptionHandle
import com.jalriria.library_base.http.net.ext.ResponseThrowable
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.utils.logger.L
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Only failures that escape the try in launch and launchHaveErrorMsg reach this, such as a
     * throw from onError, onFailure or onComplete, and they are only logged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        L.e("全局异常捕获", ExceptionHandle.handleException(throwable).msg)
    }

    /**
     * Coroutines here run on the main dispatcher, and the Job lets onCleared cancel them all.
     */
    protected val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job() + CoroutineExceptionHandler { _, throwable ->
        val error = ExceptionHandle.handleException(throwable)
        handleError(error, true)
    })

    override fun onCleared() {
        super.onCleared()
        // Needed because scope is not tied to viewModelScope and would otherwise keep running
        // after the ViewModel is cleared.
        scope.cancel()
    }


    /**
     * @param block  程序块
     * @param isShowToast  是否显示吐个提示
     * @param onComplete  完成回调
     * @param onError 失败回调
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        isShowToast: Boolean = true,
        onComplete: suspend CoroutineScope.() -> Unit = {},
        onError: ((msg: String) -> Unit) = {},
        onFailure: ((code: Int) -> Unit) = {}
    ) {
        viewModelScope.launch(exceptionHandler) {
            try {
                block()
            } catch (e: Exception) {
                val appException = ExceptionHandle.handleException(e)
                handleError(appException, isShowToast)
                onError(appException.msg)
                onFailure(appException.code)
            } finally {
                // Runs after success and after failure; when block threw, it runs after onError
                // and onFailure.
                onComplete()
            }
        }
    }

    /**
     * @param block  程序块
     * @param isShowToast  是否显示吐个提示
     * @param onComplete  完成回调
     * @param onError 失败回调
     */
    fun launchHaveErrorMsg(
        block: suspend CoroutineScope.() -> Unit,
        isShowToast: Boolean = true,
        onComplete: suspend CoroutineScope.() -> Unit = {},
        onError: ((msg: String) -> Unit) = {},
        onFailure: ((code: Int) -> Unit) = {}
    ) {
        viewModelScope.launch(exceptionHandler) {
            try {
                block()
            } catch (e: Exception) {
                val appException = ExceptionHandle.handleException(e)
                handleError(appException, isShowToast)
                onError(appException.msg)
                onFailure(appException.code)
            } finally {
                onComplete()
            }
        }
    }

    /**
     * 统一错误的处理，比如当token失效的处理
     *
     * @param it
     * @param showToast 是否显示吐个提示
     */
    private fun handleError(it: ResponseThrowable, showToast: Boolean) {
        if (showToast && it.code != Error.CANCEL_ERROR.code){
            L.e("handleError", "${it.code} ===> ${it.msg}")
            ToastUtils.showCustomToast(it.msg)
        }

        when (it.code) {
            //token过期
            104 -> {
                // If several requests fail with 104 at the same time, only the first finds the
                // token set, clears it and posts login_empty; the later ones see it empty and
                // skip.
                if (!SPUtils.getString("token_casual","").isNullOrEmpty()){
                    SPUtils.putStringWithCommit("token_casual","")
                    LiveEventBus.get<String>("login_empty").post(it.msg)
                }
            }
        }
    }
}
