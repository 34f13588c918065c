/*
 * Turns any throwable from a request into a ResponseThrowable. It matches the throwable's type, in
 * order, against known HTTP, parsing, network, SSL, timeout and cancellation exceptions, each tied
 * to an Error entry.
 */
package com.jalriria.library_base.http.net.ext

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.jalriria.library_base.utils.logger.L
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

object ExceptionHandle {

    fun handleException(ex: Throwable): ResponseThrowable {
        // A ResponseThrowable is returned as is, so handling it twice does not wrap it again.
        // Coroutine cancellation exceptions share this CancellationException type and map to
        // CANCEL_ERROR.
        return when (ex) {
            is ResponseThrowable -> ex
            is HttpException -> ResponseThrowable(Error.HTTP_ERROR, ex)
            is JsonSyntaxException, is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                L.e("ExceptionHandle", ex)
                ResponseThrowable(Error.PARSE_ERROR, ex)
            }
            is ConnectException -> ResponseThrowable(Error.NETWORK_ERROR, ex)
            is SSLException -> ResponseThrowable(Error.SSL_ERROR, ex)
            is SocketTimeoutException -> ResponseThrowable(Error.TIMEOUT_ERROR, ex)
            is UnknownHostException -> ResponseThrowable(Error.TIMEOUT_ERROR, ex)
            is CancellationException -> ResponseThrowable(Error.CANCEL_ERROR, ex)
            else -> {
                // Unmatched types keep their own message under code 1000 when it is non-empty; for
                // example, RuntimeException("boom") gives code 1000 and "boom". A null or empty
                // message falls back to Error.UNKNOWN.
                ex.message?.takeIf {
                    it.isNotEmpty()
                }?.run {
                    ResponseThrowable(Error.UNKNOWN.code, this, ex)
                } ?: ResponseThrowable(Error.UNKNOWN, ex)
            }
        }
    }
}
