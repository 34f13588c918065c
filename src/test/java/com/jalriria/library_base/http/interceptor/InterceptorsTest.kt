/*
 * Checks what ApiFactory's client adds to every call, against a MockWebServer. setUp points the
 * jt.gateway.url property at the server, and tearDown clears it. The first test shows that a
 * stored token goes out as the Authorization header and that an empty-string result becomes null.
 * The second shows that an sdc query reaches the server's gateway path even when built against
 * another host.
 */
package com.jalriria.library_base.http.interceptor

import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.SPUtils
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.POST

/** What every call through ApiFactory's client gets: the token, the gateway for seaweed queries, an empty result read as none. */
@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {

    private val server = MockWebServer()

    interface Api {
        @POST("edi/ssoadmin/in?api=ssoadmin.menu.getusermenulist")
        suspend fun menus(): BaseResult<List<String>>

        @POST("edi/sdcadmin/in?api=sdc.api.query")
        suspend fun query(): BaseResult<Any>
    }

    @Before
    fun setUp() {
        server.start()
        // The first test builds its service with HostUrlConfig.getBaseUrl() and expects it to
        // reach this server, so the property has to be set first.
        System.setProperty("jt.gateway.url", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("jt.gateway.url")
        server.shutdown()
    }

    @Test
    fun tokenGoesWithTheCallAndAnEmptyResultIsNone() {
        val api = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), Api::class.java)
        // Responses are served in order: an empty-string result for the first call, an empty list
        // for the second.
        server.enqueue(MockResponse().setBody("""{"code":0,"msg":"","success":true,"result":""}"""))
        server.enqueue(MockResponse().setBody("""{"code":0,"msg":"","success":true,"result":[]}"""))

        SPUtils.putString("token_casual", "TKN")
        // An empty-string result is read as null rather than failing to parse as a list.
        assertNull(runBlocking { api.menus() }.result)
        // With an empty token the next call must carry no Authorization header.
        SPUtils.putString("token_casual", "")
        runBlocking { api.menus() }

        assertEquals("TKN", server.takeRequest().getHeader("Authorization"))
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun seaweedQueriesGoToTheGatewayWhateverHostTheirServiceNames() {
        // The .invalid host cannot resolve, so the request arrives only because the client sends
        // sdc queries to the gateway.
        val api = ApiFactory.instance.createService("http://sdc.jt.invalid/", Api::class.java)
        server.enqueue(MockResponse().setBody("""{"code":0,"msg":"","success":true,"result":null}"""))

        runBlocking { api.query() }

        // Path and query are kept as declared on the interface.
        assertEquals("/edi/sdcadmin/in?api=sdc.api.query", server.takeRequest().path)
    }
}
