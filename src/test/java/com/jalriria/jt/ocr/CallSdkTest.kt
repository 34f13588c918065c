/*
 * Tests the DortaNex SDK and its log reporting with no phone. A handler registered with the SDK
 * collects the position of each SDKLog call, and logged() searches those entries. setUp points
 * jt.call.server at localhost; tearDown clears it, stops log reporting and unregisters the
 * handler, so no test inherits a running report or a leftover handler. The tests check three
 * things: startup with a refused log upload, a blank line in a message losing no later line, and a
 * handler that removes itself in a callback not stopping the next one.
 */
package com.jalriria.jt.ocr

import com.common.log.CRLog
import com.common.log.LogReport
import com.common.tool.ZLibUtil
import com.dortanex.core.DortaNex
import com.dortanex.core.DortaNexEventHandler
import com.dortanex.core.SVSDK_ERR_DEF
import com.dortanex.core.SVSDK_LOG_LEVEL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The VoIP SDK and its remote log. Its media engine loads (robolectric.properties), so the
 * SDK starts and logs it; the log upload goes through the Ice library to
 * a log server that is not there, and fails without harm, as on a phone without network.
 */
@RunWith(RobolectricTestRunner::class)
class CallSdkTest {

    /**
     * Copy-on-write, so the test can iterate it while SDK callbacks add to it.
     */
    private val log = CopyOnWriteArrayList<String>()
    private val handler = object : DortaNexEventHandler() {
        override fun SDKLog(level: SVSDK_LOG_LEVEL, msg: String, position: String) {
            // Only the position argument is kept, and logged() matches against it.
            log.add(position)
        }
    }

    @org.junit.Before
    fun setUp() {
        System.setProperty("jt.call.server", "127.0.0.1:3000")
    }

    @After
    fun tearDown() {
        System.clearProperty("jt.call.server")
        LogReport.getInstance().stopReportLog()
        DortaNex.getInstance().unregisterEventHandler(handler)
    }

    private fun logged(text: String) = log.any { it.contains(text) }

    @Test
    fun theSdkStartsOnItsMediaEngineAndItsLogUploadFailsQuietly() {
        DortaNex.getInstance().registerEventHandler(handler)

        // initSDK must return NOERR, and the handler must have seen the init line.
        assertEquals(SVSDK_ERR_DEF.NOERR, DortaNex.getInstance().initSDK(OcrScreens.app(), "dev1", "上海"))
        assertTrue(log.toString(), logged("Android DortaNex init"))

        LogReport.getInstance().init(OcrScreens.app(), "jt")
        LogReport.getInstance().setLogSvrInfo("127.0.0.1")
        // tries++ < 20 allows at most 20 rounds, each starting a report and settling 500 ms, so up
        // to about 10 seconds for the failure to appear.
        var tries = 0
        while (!logged("report detail log fail") && tries++ < 20) {
            LogReport.getInstance().startReportLog(60_000)
            OcrScreens.settle(500)
        }
        assertTrue(log.toString(), logged("report detail log fail:Ice.ConnectionRefusedException"))
    }

    @Test
    fun aLogMessageWithABlankLineLosesNoLaterLineOfTheReport() {
        DortaNex.getInstance().initSDK(OcrScreens.app(), "dev1", "上海")
        CRLog.i("CallSdkTest", "first\n\nsecond")
        CRLog.i("CallSdkTest", "after the blank line")
        // Moves the logged lines into the backup file and clears the reporting log before asking
        // for the detail log, whose callback sets packaged and got.
        CRLog.appendLogToBakFile()
        CRLog.clearReportingLog()
        var packaged: ByteArray? = null
        var got = false
        CRLog.startGetDetailLog { packaged = it; got = true }
        OcrScreens.until { got }

        // what is not in this package stays in report.log for the next one
        val report = CRLog::class.java.getDeclaredField("mReportFile").apply { isAccessible = true }.get(null) as File
        // The package is zlib data; decompressed and joined with what remains in report.log, it
        // must still hold the line logged after the blank one.
        val kept = String(ZLibUtil.decompress(packaged!!)) + (if (report.exists()) report.readText() else "")
        assertTrue(kept.contains("after the blank line"))
    }

    @Test
    fun aHandlerThatUnregistersInItsCallbackLeavesTheNextHandlerTold() {
        // as the workbench's handler does on loginSuccess
        val told = CopyOnWriteArrayList<String>()
        // once unregisters itself from inside both callbacks.
        val once = object : DortaNexEventHandler() {
            override fun loginSuccess() = DortaNex.getInstance().unregisterEventHandler(this)
            override fun notifyCallRelease() = DortaNex.getInstance().unregisterEventHandler(this)
        }
        val next = object : DortaNexEventHandler() {
            override fun loginSuccess() { told.add("login") }
            override fun notifyCallRelease() { told.add("release") }
        }
        // Takes the handler in DortaNex's private mCallback field and calls its methods directly
        // to raise each event.
        val sdk = DortaNex::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(DortaNex.getInstance()) as DortaNexEventHandler
        try {
            // Each round registers once before next, then raises one event, so once removes itself
            // during delivery; told must get both events in order.
            for (event in listOf("release", "login")) {
                DortaNex.getInstance().unregisterEventHandler(next)
                DortaNex.getInstance().registerEventHandler(once)
                DortaNex.getInstance().registerEventHandler(next)
                if (event == "release") sdk.notifyCallRelease() else sdk.loginSuccess()
            }
            assertEquals(listOf("release", "login"), told)
        } finally {
            DortaNex.getInstance().unregisterEventHandler(once)
            DortaNex.getInstance().unregisterEventHandler(next)
        }
    }
}
