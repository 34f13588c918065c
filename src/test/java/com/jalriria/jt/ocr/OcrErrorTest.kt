/*
 * Tests the OCR error page at /error. It shows errorStr and errorType from the intent, or fixed
 * defaults without them. tv_to_scan or back starts CameraActivityKt in the intent's contentType,
 * or IDCardFront when there is none. OcrScreens.storage sets storage access; without it the scan
 * button toasts and opens this app's settings instead.
 */
package com.jalriria.jt.ocr

import android.provider.Settings
import android.widget.TextView
import com.baidu.ocr.ui.util.FileUtil
import com.jalriria.jt.ocr.view.OcrErrorActivityKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The OCR error page [/error] tells what went wrong and sends the user back to the camera. */
@RunWith(RobolectricTestRunner::class)
class OcrErrorTest {

    @Before
    fun setUp() = OcrScreens.login()

    @After
    fun tearDown() = OcrScreens.closeAll()

    private fun text(page: OcrErrorActivityKt, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheReasonAndScansAgainInTheSameMode() {
        // Storage is granted, so the scan button restarts the camera.
        OcrScreens.storage(true)
        val page = OcrScreens.route<OcrErrorActivityKt>(
            OcrScreens.request("/error").putExtra("errorStr", "身份证号解析失败,请重新扫描")
                .putExtra("errorType", "身份证绑定").putExtra("contentType", "REPLACEMENT_CARD")
        )
        assertEquals("身份证号解析失败,请重新扫描", text(page, R.id.tv_error_tip))
        assertEquals("身份证绑定", text(page, R.id.tv_error_type))

        OcrScreens.clickOn(page.findViewById(R.id.tv_to_scan))

        val camera = shadowOf(page).nextStartedActivity
        assertEquals("com.jalriria.jt.ocr.view.CameraActivityKt", camera.component!!.className)
        assertEquals("REPLACEMENT_CARD", camera.getStringExtra("contentType"))
        // The camera gets FileUtil's save file path and nativeEnableManual true, and the error
        // page finishes.
        assertEquals(FileUtil.getSaveFile(page).absolutePath, camera.getStringExtra("outputFilePath"))
        assertTrue(camera.getBooleanExtra("nativeEnableManual", false))
        assertTrue(page.isFinishing)
    }

    @Test
    fun withoutAReasonItAsksToPlaceTheCardAgainAndBackScansTheFront() {
        OcrScreens.storage(true)
        val page = OcrScreens.route<OcrErrorActivityKt>(OcrScreens.request("/error"))
        // With no extras, the default tip and type are shown.
        assertEquals("亲，请调整一下姿势，重新把身份证放入\n扫描框内", text(page, R.id.tv_error_tip))
        assertEquals("身份证识别失败", text(page, R.id.tv_error_type))

        // Back also starts the camera, and settle lets that start happen.
        page.onBackPressed()
        OcrScreens.settle()

        val camera = shadowOf(page).nextStartedActivity
        assertEquals("com.jalriria.jt.ocr.view.CameraActivityKt", camera.component!!.className)
        assertEquals("IDCardFront", camera.getStringExtra("contentType"))
    }

    @Test
    fun withoutStorageAccessItSendsTheUserToTheAppSettings() {
        OcrScreens.storage(false)
        val page = OcrScreens.route<OcrErrorActivityKt>(OcrScreens.request("/error"))

        OcrScreens.clickOn(page.findViewById(R.id.tv_to_scan))

        assertEquals("储存权限被拒绝，请手动开启", OcrScreens.lastToast())
        // The settings page is opened by ACTION_APPLICATION_DETAILS_SETTINGS.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).nextStartedActivity.action)
    }
}
