package com.jalriria.library_base.http.socket

import com.jalriria.library_base.utils.SPUtils
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The WebSocket client signs in with the stored token, hands on messages and comes back after a drop. */
@RunWith(RobolectricTestRunner::class)
class JTSocketClientTest {

    private val server = MockWebServer()
    private val received = CopyOnWriteArrayList<String?>()
    private val secondOpened = CountDownLatch(1)

    @After
    fun tearDown() {
        SocketClientManager.instance.destroyAll()
        server.shutdown()
    }

    @Test
    fun signsInPassesMessagesOnAndReconnectsAfterADrop() {
        SPUtils.putString("token_casual", "TKN")
        // the first connection is dropped by the server after its messages, the second stays
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("o")
                webSocket.send("h")
                webSocket.send("{\"type\":\"notice\"}")
                webSocket.close(1001, "going away")
            }
        }))
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("second")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
            }
        }))
        server.start()
        val url = server.url("/socket").toString().replace("http://", "ws://")

        SocketClientManager.instance.createClient(url)
        SocketClientManager.instance.addParser(url, object : SocketParser {
            override fun onMessage(message: String?) {
                if (message == "second") secondOpened.countDown() else received.add(message)
            }
        })
        SocketClientManager.instance.connect(url)

        val first = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("TKN", first.getHeader("Authorization"))
        assertEquals("OMP", first.getHeader("AppCode"))
        // the heartbeat finds the link down and opens it again
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS))
        assertEquals(listOf("{\"type\":\"notice\"}"), received.toList())

        // once destroyed, the heartbeat opens it no more
        // the client reads the second connection's message only after its onOpen has started the heartbeat
        assertTrue(secondOpened.await(5, TimeUnit.SECONDS))
        SocketClientManager.instance.destroy(url)
        assertNull(server.takeRequest(2, TimeUnit.SECONDS))
    }
}
