/*
 * Checks processData's mapping of server result codes and what BaseViewModel.launch reports for
 * failures. thrown runs processData on a fixed result and returns the code and message of the
 * ResponseThrowable, or null if none was thrown. launch makes one real call through ApiFactory and
 * collects what onError and onFailure receive, polling the main looper until onComplete. The
 * gateway rule serves the answers, and an unreachable port stands in for a dead server.
 */
package com.jalriria.library_base.http.net.ext

import android.os.Looper
import com.jalriria.jt.GatewayRule
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.http.POST

/** The server's result codes as processData maps them, and what BaseViewModel.launch does with the errors. */
@RunWith(RobolectricTestRunner::class)
class ProcessDataTest {

    @get:Rule
    val gateway = GatewayRule()

    interface Api {
        @POST("edi/ssoadmin/in?api=test.call")
        suspend fun call(): BaseResult<Any>
    }

    /**
     * Null means processData returned normally, so that result code is not treated as an error.
     */
    private fun thrown(code: Int, msg: String = ""): Pair<Int, String>? = try {
        runBlocking { processData { BaseResult<Any>(code, msg) } }
        null
    } catch (e: ResponseThrowable) {
        e.code to e.msg
    }

    @Test
    fun errorCodesBecomeErrorsWithTheServersOrTheDefaultMessage() {
        assertEquals(101 to "服务验证失败", thrown(101))
        assertEquals(102 to "接口服务调用异常", thrown(102))
        assertEquals(103 to "请求地址错误", thrown(103))
        assertEquals(104 to "登录状态失效,请重新登录", thrown(104))
        // 105 is reported as 104, with the same expired-login message.
        assertEquals(104 to "登录状态失效,请重新登录", thrown(105))
        assertEquals(106 to "暂无操作权限,请联系管理员", thrown(106))
        assertEquals(107 to "参数错误", thrown(107))
        // A non-empty server message replaces the default text.
        assertEquals(107 to "缺少仓库编码", thrown(107, "缺少仓库编码"))
        assertEquals(108 to "接口不存在", thrown(108))
        assertEquals(null, thrown(0))
        // Codes outside the mapped set, 500 here, are not thrown, so the caller handles them.
        assertEquals(null, thrown(500, "业务失败"))
    }

    @Test
    fun expiredLoginFromTheServerSignsTheUserOut() {
        SPUtils.putString("token_casual", "TKN")
        gateway.answer("test.call", """{"code":105,"msg":"","success":false,"result":""}""")
        val loginEmpty = mutableListOf<String>()
        LiveEventBus.get<String>("login_empty").observeForever { loginEmpty.add(it) }

        val failures = launch(HostUrlConfig.getBaseUrl())

        // onError receives the message and onFailure receives something that prints as the code,
        // 104 for the server's 105.
        assertEquals(listOf("登录状态失效,请重新登录", "104"), failures)
        // An expired login also clears the stored token and posts the same message on login_empty.
        assertEquals("", SPUtils.getString("token_casual", ""))
        assertEquals(listOf("登录状态失效,请重新登录"), loginEmpty)
    }

    @Test
    fun unreachableServerIsANetworkError() {
        // Port 1 on localhost refuses the connection, which is reported as a network error with
        // code 1002.
        assertEquals(listOf("网络连接异常", "1002"), launch("http://127.0.0.1:1/"))
    }

    /** One call through a view model, as the screens' view models make them; the error message and code it reports. */
    private fun launch(baseUrl: String): List<String> {
        val failures = mutableListOf<String>()
        val api = ApiFactory.instance.createService(baseUrl, Api::class.java)
        var done = false
        BaseViewModel().launch({ processData { api.call() } },
            onComplete = { done = true },
            onError = { failures.add(it) },
            onFailure = { failures.add(it.toString()) })
        // Polls up to 100 rounds of 50 ms until onComplete sets done. It does not fail on timeout,
        // so whatever arrived is returned.
        for (i in 0 until 100) {
            if (done) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A final idle delivers any callback posted after onComplete.
        shadowOf(Looper.getMainLooper()).idle()
        return failures
    }
}
