/*
 * Exercises the card-reader SDK against a loopback socket server and Robolectric's USB manager.
 * serve accepts connections in a loop and reads frames made of a one-byte kind, a four-byte length
 * and a payload, queueing the kind and any heartbeat text. send writes the same layout back over
 * the last connection that delivered a frame. Calls turns each listener callback into a short
 * line, so tests compare the lines. tearDown stops whichever reader, entry or bridge a test
 * started, then closes the server, which ends the accept loop.
 */
package com.jalriria.jt.ocr

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.nfc.NfcAdapter
import android.provider.Settings
import com.vallerex.ReadCardInit
import com.vallerex.common.listener.ReadCardListener
import com.vallerex.netty.entry.IdCard
import com.vallerex.netty.entry.Info
import com.vallerex.nfc.ReadCardApiNfc
import com.vallerex.serial_.ReadCardApiSerial
import com.vallerex.sw.usbBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.ObjectOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The ID-reader SDK. The phone-NFC reader keeps a netty connection to the decoding server
 * (a stand-in on 127.0.0.1 here), sends the device's heartbeats, answers the server's PING and
 * reports the server's answers. Reading a card itself needs an NFC-B tag and the vendor's native
 * decoder; the OTG and serial readers need their hardware. The USB bridge finds its reader on
 * Robolectric's USB manager, which echoes each bulk read into the connection's outgoing data.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderSdkTest {

    /**
     * Port 0 takes any free port on loopback. JUnit makes a new instance for each test, so each
     * test gets its own server.
     */
    private val server = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
    /**
     * Frames in order of arrival. Only H frames keep their payload text; every other kind gets an
     * empty string, so only heartbeats can be compared by content.
     */
    private val frames = LinkedBlockingQueue<Pair<Char, String>>()
    /**
     * Written by the reading thread on each frame, so send goes to the connection that last sent
     * something, not to a probe that closed at once.
     */
    private var client: Socket? = null
    /**
     * Each of these is set only by a test that starts that part, and tearDown stops whatever was
     * set.
     */
    private var reader: ReadCardApiNfc? = null
    private var entry: ReadCardInit? = null
    private var bridge: ServiceController<usbBridge>? = null

    /** The decoding server: the reader's probe connections close at once; the kept one is read frame by frame. */
    private fun serve() = Thread {
        while (!server.isClosed) {
            // Once tearDown closes the server, accept throws, and that ends this thread.
            val socket = try { server.accept() } catch (e: Exception) { return@Thread }
            // A thread per connection lets probes close on their own while the kept connection is
            // still being read.
            Thread {
                val input = DataInputStream(socket.getInputStream())
                try {
                    while (true) {
                        val magic = input.readUnsignedByte().toChar()
                        // readInt reads a big-endian four-byte size and readFully waits for that
                        // many bytes. When the socket closes, an EOFException ends the loop.
                        val data = ByteArray(input.readInt()).also { input.readFully(it) }
                        client = socket
                        frames.put(magic to if (magic == 'H') String(data) else "")
                    }
                } catch (e: Exception) {
                    // probe closed, or the test is over
                }
            }.start()
        }
    }.start()

    /**
     * Writes the same layout serve reads: a kind byte, a four-byte big-endian length, then the
     * data.
     */
    private fun send(magic: Char, data: ByteArray) {
        val out = DataOutputStream(client!!.getOutputStream())
        out.writeByte(magic.code)
        out.writeInt(data.size)
        out.write(data)
        out.flush()
    }

    /**
     * use closes the ObjectOutputStream, which flushes its buffer into the array before
     * toByteArray reads it.
     */
    private fun serialized(message: Any): ByteArray =
        ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(message) } }.toByteArray()

    /**
     * Each callback becomes one line: a prefix and its arguments. onReadIDCardSimpleInfo records
     * nothing.
     */
    private class Calls : ReadCardListener {
        // Callbacks may arrive on SDK threads while the test thread reads the list.
        val log = CopyOnWriteArrayList<String>()
        override fun onReadICCardSuccess(deviceType: Int, cardNumber: String?) { log.add("ic $cardNumber") }
        override fun onReadICCardFail(deviceType: Int, failType: Int, message: String?) { log.add("icFail $message") }
        override fun onReadIDCardSuccess(deviceType: Int, idCard: IdCard?, saveIdCardImgInfo: Info?) { log.add("id ${idCard?.id}") }
        override fun onReadIDCardFail(deviceType: Int, failType: Int, message: String?) { log.add("fail $deviceType $failType $message") }
        override fun onReadIDCardSimpleInfo(deviceType: Int, realName: String?, certCode: String?) {}
        override fun onReadOtherCardSuccess(deviceType: Int, cardNumber: String?) { log.add("other $deviceType $cardNumber") }
        override fun onReadCardStateChanged(deviceType: Int, state: Int, message: String?) { log.add("state $deviceType $state $message") }
    }

    private val usb get() = OcrScreens.app().getSystemService(UsbManager::class.java)

    /** A reader on the USB port, its use allowed: interface 0 with a bulk IN and a bulk OUT endpoint. */
    private fun plugReader(vendorId: Int): UsbDevice {
        val intf = UsbInterface(0, 0, null, 255, 0, 0)
        // Going by the USB standard, 0x81 is endpoint 1 IN and 0x01 is endpoint 1 OUT, since bit 7
        // gives the direction. Type 2 is bulk, with 64-byte packets.
        intf.setEndpoints(arrayOf(UsbEndpoint(0x81, 2, 64, 0), UsbEndpoint(0x01, 2, 64, 0)))
        val config = UsbConfiguration(1, null, 0, 0).apply { setInterfaces(arrayOf(intf)) }
        val reader = UsbDevice.Builder("/dev/bus/usb/001/002", vendorId, 1, 0, 0, 0, null, null, "1.0",
            arrayOf(config), null, false, false, false, false, false).build(object : IUsbSerialReader.Stub() {
                override fun getSerial(packageName: String?) = ""
            })
        // true grants permission for the device, so the bridge can open it without a permission
        // dialog.
        shadowOf(usb).addOrUpdateUsbDevice(reader, true)
        return reader
    }

    private fun broadcast(action: String, reader: UsbDevice) =
        OcrScreens.app().sendBroadcast(Intent(action).putExtra(UsbManager.EXTRA_DEVICE, reader))

    /** An empty send goes out nowhere: 0 while the bridge holds a reader, -1 otherwise. */
    private fun bridgeConnected() = usbBridge.sendData(ByteArray(0)) == 0

    @After
    fun tearDown() {
        reader?.stopRead()
        entry?.stopRead()
        bridge?.destroy()
        // Closing the server last makes accept throw, which ends serve's thread.
        server.close()
    }

    @Test
    fun theNfcReaderKeepsItsServerConnectionAndReportsTheServersAnswer() {
        // The first heartbeat is expected to carry this ANDROID_ID.
        Settings.Secure.putString(OcrScreens.app().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        serve()
        val calls = Calls()
        reader = ReadCardApiNfc(OcrScreens.app(), "127.0.0.1", server.localPort, "JT", calls)

        // poll waits up to 10 s and returns null on timeout, which then fails the comparison.
        val hello = frames.poll(10, TimeUnit.SECONDS)
        assertEquals('H' to "a1b2c3", hello)
        OcrScreens.until { calls.log.isNotEmpty() }
        assertEquals("state 10003 108 初始化成功", calls.log[0])

        // A PING sent over the kept connection must come back as an H frame holding OK.
        send('H', "PING".toByteArray())
        // the reader's own heartbeats (its serial number) go on meanwhile
        var answer = frames.poll(10, TimeUnit.SECONDS)
        // Frames equal to the first heartbeat are skipped until some other frame arrives.
        while (answer == hello) answer = frames.poll(10, TimeUnit.SECONDS)
        assertEquals('H' to "OK", answer)

        // An F frame carrying a serialized Info. Its msg text shows up at the end of the fail
        // message the listener gets.
        send('F', serialized(Info(ByteArray(1), "S1").apply { msg = "(2026-12-31)" }))
        OcrScreens.until { calls.log.size > 1 }
        // The fail line has device type 10002 and fail type 102, which differ from the 10003 in
        // the state line.
        assertEquals("fail 10002 102 NFC服务已过期(2026-12-31)", calls.log[1])
    }

    @Test
    fun stoppingTheNfcReaderEndsItsNettyThreads() {
        serve()
        // This snapshot is taken before the reader starts, so its new threads can be told apart
        // from existing ones.
        val before = Thread.getAllStackTraces().keys
        val calls = Calls()
        reader = ReadCardApiNfc(OcrScreens.app(), "127.0.0.1", server.localPort, "JT", calls)
        OcrScreens.until { calls.log.isNotEmpty() }
        // Netty's default event-loop threads have names starting with nioEventLoopGroup, and
        // exactly one new one is expected.
        val netty = Thread.getAllStackTraces().keys.filter { it !in before && it.name.startsWith("nioEventLoopGroup") }
        assertEquals(1, netty.size)

        reader!!.stopRead()
        // join waits up to 10 s. After stopRead the thread must have ended.
        netty[0].join(10000)
        assertEquals(false, netty[0].isAlive)
    }

    @Test
    fun theEntryTakesThePhonesNfcReaderWhenNoUsbReaderIsPlugged() {
        shadowOf(OcrScreens.app().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // The NFC feature is present and the adapter is on, and no USB device has been added, so
        // the entry settles on mode 10003.
        shadowOf(NfcAdapter.getDefaultAdapter(OcrScreens.app())).setEnabled(true)
        serve()
        val calls = Calls()
        entry = ReadCardInit(OcrScreens.app(), "127.0.0.1", server.localPort, "ttyS1", "JT", calls)

        assertEquals(10003, entry!!.readMode)
        OcrScreens.until { calls.log.isNotEmpty() }
        assertEquals("state 10003 108 初始化成功", calls.log[0])
    }

    @Test
    fun theSerialReaderStillRetriesTheServerAfterItIsReopened() {
        // The port is kept and the server closed, so the serial reader's connections to it fail
        // and it reports no network.
        val port = server.localPort
        server.close()
        val calls = Calls()
        val serial = ReadCardApiSerial.getInstance()
        serial.setReadCardListener(calls)
        // With network initialisation on, openDevice tries the server set on the next line.
        serial.setNetworkNeedInitial(true)
        serial.setDefaultServerSetting("127.0.0.1", port)
        val offline = "state 10007 122 网络未连接，请先连接网络"
        // The finally block closes the device even when the wait or the assertion throws.
        try {
            serial.openDevice(OcrScreens.app())
            OcrScreens.until { offline in calls.log }
            serial.closeDevice(OcrScreens.app())
            OcrScreens.settle()
            // The log is cleared so only reports after the reopening are counted.
            calls.log.clear()

            serial.openDevice(OcrScreens.app())
            // Two offline reports after reopening show the reader keeps retrying rather than
            // trying once.
            OcrScreens.until { calls.log.count { it == offline } >= 2 }
            assertEquals(true, calls.log.count { it == offline } >= 2)
        } finally {
            serial.closeDevice(OcrScreens.app())
        }
    }

    @Test
    fun theSerialReaderHandsAScannedQrCodeToItsListener() {
        val calls = Calls()
        val serial = ReadCardApiSerial.getInstance()
        serial.setReadCardListener(calls)
        // what the scan loop posts for a QR frame (READ_SUCCESS, 3); the serial module isn't here
        serial.sendMessage(3, 101, ReadCardApiSerial.TYPE_QR_CODE, "JT-0001")
        // then it re-arms the module's auto scan, whose native library isn't here
        runCatching { OcrScreens.until { calls.log.isNotEmpty() } }

        // The QR code arrives as another card, with device type 10007, the same type as the serial
        // reader's offline state.
        assertEquals(listOf("other 10007 JT-0001"), calls.log)
    }

    @Test
    fun theUsbBridgeWithoutAReaderSendsNothing() {
        // No USB device was added, so the bridge starts with no reader to hold.
        bridge = Robolectric.buildService(usbBridge::class.java).create().startCommand(0, 1)
        OcrScreens.settle()

        assertEquals(-1, usbBridge.sendData(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun destroyingTheUsbBridgeReleasesTheReaderAndEndsItsThread() {
        // The reader is plugged in before the service is created, so the bridge finds it when it
        // starts.
        plugReader(0x0FFE)
        val before = Thread.getAllStackTraces().keys
        val service = Robolectric.buildService(usbBridge::class.java).create()
        var reading = emptyList<Thread>()
        OcrScreens.until {
            // A new thread whose stack is in usbRecvSerice is the bridge's read loop. Threads in
            // before are left out.
            reading = Thread.getAllStackTraces().filter { (thread, stack) ->
                thread !in before && stack.any { it.methodName == "usbRecvSerice" }
            }.keys.toList()
            reading.isNotEmpty()
        }
        // One reader should start exactly one read loop.
        assertEquals(1, reading.size)

        service.destroy()
        // the worker's read ends once the reader's interface is released
        reading[0].join(5000)
        assertEquals(false, reading[0].isAlive)
    }

    @Test
    fun theUsbBridgeLetsGoOfTheSecondVendorsReaderWhenItIsUnpluggedAndTakesItBack() {
        // Plugged in before the service is created, as in the previous test.
        val reader = plugReader(0x8888)
        bridge = Robolectric.buildService(usbBridge::class.java).create()
        OcrScreens.until { bridgeConnected() }

        // The device is removed from the manager before the detach broadcast, so the bridge cannot
        // find it again.
        shadowOf(usb).removeUsbDevice(reader)
        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, reader)
        OcrScreens.settle()
        assertEquals(false, bridgeConnected())

        // A new device with the same vendor id is added and announced, and the bridge must take it
        // back.
        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, plugReader(0x8888))
        OcrScreens.until { bridgeConnected() }
        assertEquals(true, bridgeConnected())
    }

    @Test
    fun aReaderPluggedWhileTheUsbBridgeStillLooksForOneIsOpenedOnce() {
        bridge = Robolectric.buildService(usbBridge::class.java).create()
        // Waiting 1.5 s lets the bridge begin its search with nothing plugged in, so the attach
        // broadcast arrives while it is still looking.
        OcrScreens.settle(1500)
        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, plugReader(0x0FFE))
        OcrScreens.until { bridgeConnected() }
        // the first detection's next try comes within 3 s; each one that matches opens and claims the reader
        OcrScreens.settle(3500)

        // Both the attach broadcast and the pending retry see the reader, yet only one match may
        // be logged.
        assertEquals(1, ShadowLog.getLogsForTag("BSK_USB").count { it.msg.startsWith("Match to device") })
    }
}
