package com.jalriria.jt.ocr

import com.common.log.LogReport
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
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 117: the VoIP SDK and its remote log. Its media engine loads (robolectric.properties), so the
 * SDK starts and logs it; the log upload goes through the Ice library to
 * a log server that is not there, and fails without harm, as on a phone without network.
 */
@RunWith(RobolectricTestRunner::class)
class CallSdkTest {

    private val log = CopyOnWriteArrayList<String>()
    private val handler = object : DortaNexEventHandler() {
        override fun SDKLog(level: SVSDK_LOG_LEVEL, msg: String, position: String) {
            log.add(position)
        }
    }

    @After
    fun tearDown() {
        LogReport.getInstance().stopReportLog()
        DortaNex.getInstance().unregisterEventHandler(handler)
    }

    private fun logged(text: String) = log.any { it.contains(text) }

    @Test
    fun theSdkStartsOnItsMediaEngineAndItsLogUploadFailsQuietly() {
        DortaNex.getInstance().registerEventHandler(handler)

        assertEquals(SVSDK_ERR_DEF.NOERR, DortaNex.getInstance().initSDK(OcrScreens.app(), "dev1", "上海"))
        assertTrue(log.toString(), logged("Android DortaNex init"))

        LogReport.getInstance().init(OcrScreens.app(), "jt")
        LogReport.getInstance().setLogSvrInfo("127.0.0.1")
        var tries = 0
        while (!logged("report detail log fail") && tries++ < 20) {
            LogReport.getInstance().startReportLog(60_000)
            OcrScreens.settle(500)
        }
        assertTrue(log.toString(), logged("report detail log fail:Ice.ConnectionRefusedException"))
    }
}
