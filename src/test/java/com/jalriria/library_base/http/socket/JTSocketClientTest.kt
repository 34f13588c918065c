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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** Job 6: the WebSocket client signs in with the stored token, hands on messages and comes back after a drop. */
@RunWith(RobolectricTestRunner::class)
class JTSocketClientTest {

    private val server = MockWebServer()
    private val received = CopyOnWriteArrayList<String?>()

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
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
            }
        }))
        server.start()
        val url = server.url("/socket").toString().replace("http://", "ws://")

        SocketClientManager.instance.createClient(url)
        SocketClientManager.instance.addParser(url, object : SocketParser {
            override fun onMessage(message: String?) {
                received.add(message)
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
        val client = SocketClientManager.instance.getSocketClient(url)!!
        for (i in 0 until 100) if (!client.isOpen) Thread.sleep(50)
        SocketClientManager.instance.destroy(url)
        assertNull(server.takeRequest(2, TimeUnit.SECONDS))
    }
}
