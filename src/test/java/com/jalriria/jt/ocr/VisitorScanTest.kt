/*
 * Drives the visitor registration screen on the /camera_idcard_driving_pda route through its three
 * tabs, and checks what each tab hands on. Each test logs in and grants camera and storage access,
 * then builds the screen through visitorScreen. Pictures reach the screen through the camera scene
 * property, the scan frame property or an album result, and tab switches the bottom bar. An ID
 * card is read from the visitor_info extra of the next started screen, and a licence number from
 * this screen's result. A QR code is read from the visitor_record_info extra once the gateway
 * answers the registration lookup. tearDown clears both properties so one test's picture is not in
 * view in the next.
 */
package com.jalriria.jt.ocr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.baidu.ocr.ui.camera.CameraView
import com.baidu.ocr.ui.util.FileUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.jalriria.export_ocr.model.CertificatesInfo
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.ocr.pda.view.visitor_scan.CameraDriverScanFragmentKt
import com.jalriria.jt.ocr.pda.view.visitor_scan.CameraIdCardDriverQrCodeActivityKt
import com.jalriria.jt.ocr.pda.view.visitor_scan.CameraScanIDCardFragmentKt
import com.jalriria.model.VisitorRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A visitor registered on the PDA [/camera_idcard_driving_pda] from an ID card (album),
 * a driving licence (camera) or the QR code of an appointment.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VisitorScanTest {

    /**
     * Tests answer gateway APIs by name through this rule and read back the request each one made.
     */
    @get:Rule
    val gateway = GatewayRule()

    @Before
    fun setUp() {
        OcrScreens.login()
        OcrScreens.grant(Manifest.permission.CAMERA)
        OcrScreens.storage(true)
    }

    @After
    fun tearDown() {
        System.clearProperty(CameraView.SCENE_PROPERTY)
        System.clearProperty(RemoteView.FRAME_PROPERTY)
        OcrScreens.closeAll()
    }

    /**
     * singleNumber goes out as single_get_scan_number; when true, the screen returns only the
     * scanned number as its own result and opens no info page. outputFilePath is the file
     * FileUtil.getSaveFile names, so a test can check whether a picture was saved there.
     */
    private fun visitorScreen(singleNumber: Boolean = false): CameraIdCardDriverQrCodeActivityKt = OcrScreens.route(
        OcrScreens.request("/camera_idcard_driving_pda")
            .putExtra("outputFilePath", FileUtil.getSaveFile(OcrScreens.app()).absolutePath)
            .putExtra("contentType", "IDCardFront")
            .putExtra("single_get_scan_number", singleNumber)
    )

    /**
     * Selecting the menu id switches the tab, and the wait after it comes before any test looks up
     * the new tab's fragment by type.
     */
    private fun tab(page: CameraIdCardDriverQrCodeActivityKt, id: Int) {
        page.findViewById<BottomNavigationView>(R.id.tab_view).selectedItemId = id
        OcrScreens.settle()
    }

    /**
     * The crop panel appears only after a picture is taken or picked, so the wait on its
     * visibility must come before the tap on its confirm button.
     */
    private fun confirmCrop(fragment: View) {
        val crop = fragment.findViewById<View>(R.id.crop_container)
        OcrScreens.until { crop.visibility == View.VISIBLE }
        OcrScreens.clickOn(crop.findViewById(R.id.confirm_button))
    }

    @Test
    fun anIdCardFromTheAlbumGoesToTheVisitorInfoPage() {
        // With this route handed off, the screen started for the info page is OcrScreens.NextPage,
        // which the component check after the crop expects.
        OcrScreens.handOff("/visitor_input_visitor_info")
        val page = visitorScreen()
        // single() fails the test if the ID tab's fragment is absent or there is more than one.
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<CameraScanIDCardFragmentKt>().single().requireView()
        val card = OcrScreens.card(
            "name" to "王五", "gender" to "男", "ethnic" to "汉", "birthday" to "19880101",
            "address" to "杭州市一号", "idNumber" to "330101198801010011"
        )

        OcrScreens.clickOn(fragment.findViewById(R.id.ll_album))
        // The album tap starts a pick for a result; the same start is also queued as a plain
        // start, and taking it off here leaves the next plain start for the check after the crop.
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(page).nextStartedActivity
        // The picker answers with the card image as the result's data uri.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(OcrScreens.albumPhoto(card)))
        confirmCrop(fragment)
        // The screen finishes once the card is read and the info page has been started.
        OcrScreens.until { page.isFinishing }

        val next = shadowOf(page).nextStartedActivity
        assertEquals(OcrScreens.NextPage::class.java.name, next.component!!.className)
        val info = next.getSerializableExtra("visitor_info") as CertificatesInfo
        assertEquals("王五", info.name)
        assertEquals("330101198801010011", info.number)
    }

    @Test
    fun anIdCardInViewIsTakenByItselfForTheVisitorInfoPage() {
        OcrScreens.handOff("/visitor_input_visitor_info")
        val card = OcrScreens.card(
            "name" to "王五", "gender" to "男", "ethnic" to "汉", "birthday" to "19880101",
            "address" to "杭州市一号", "idNumber" to "330101198801010011"
        )
        // There is no tap in this test: with the card already in the camera scene, the ID tab
        // takes it by itself, so the test only waits for the screen to finish.
        System.setProperty(CameraView.SCENE_PROPERTY, card.absolutePath)
        val page = visitorScreen()

        OcrScreens.until { page.isFinishing }

        val info = shadowOf(page).nextStartedActivity.getSerializableExtra("visitor_info") as CertificatesInfo
        assertEquals("王五", info.name)
        assertEquals("330101198801010011", info.number)
    }

    @Test
    fun aDrivingLicenceNumberIsHandedBackWhenOnlyTheNumberIsAsked() {
        val licence = OcrScreens.card("name" to "赵六", "gender" to "女", "nationality" to "中国", "birthday" to "1992-06-01", "number" to "440101199206010022")
        // the licence is in view from the start: the ID tab's camera does not take it by itself
        System.setProperty(CameraView.SCENE_PROPERTY, licence.absolutePath)
        val page = visitorScreen(singleNumber = true)
        // After a second with the licence in view on the ID tab, nothing has been saved to the
        // output file, and tv_input is hidden when only the number is asked.
        OcrScreens.settle(1000)
        assertFalse(FileUtil.getSaveFile(OcrScreens.app()).exists())
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_input).visibility)
        tab(page, R.id.tab_driving_scan)
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<CameraDriverScanFragmentKt>().single().requireView()

        // On the licence tab, the picture is taken by tapping iv_tack_pic and then confirmed at
        // the crop.
        OcrScreens.clickOn(fragment.findViewById(R.id.iv_tack_pic))
        confirmCrop(fragment)
        OcrScreens.until { page.isFinishing }

        // With singleNumber set, the licence number comes back as this screen's scan_number result
        // instead of a started page.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("440101199206010022", shadowOf(page).resultIntent.getStringExtra("scan_number"))
    }

    /**
     * Encodes text as a 400 by 400 QR bitmap with a margin of 2 through the scan kit. The PNG goes
     * to the same cache file on every call, and its path is set as the scan frame.
     */
    private fun qrPicture(text: String): File {
        val file = File(OcrScreens.app().cacheDir, "qr.png")
        val code = ScanUtil.buildBitmap(text, 0, 400, 400, HmsBuildBitmapOption.Creator().setBitmapMargin(2).create())
        file.outputStream().use { code.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun anAppointmentQrCodeLoadsTheRegistration() {
        // The lookup is answered before the screen opens, so it is ready when the scan makes its
        // request.
        gateway.answerResult("jt.visitorRegister.getVisitorRegister", """{"id":"v9","name":"孙七","telNumber":"13900000000","placeName":"一号门"}""")
        OcrScreens.handOff("/visitor_input_visitor_info")
        System.setProperty(RemoteView.FRAME_PROPERTY, qrPicture("VR-2026").absolutePath)
        val page = visitorScreen()

        tab(page, R.id.tab_qrcode)
        OcrScreens.until { page.isFinishing }

        val asked = gateway.request("api=jt.visitorRegister.getVisitorRegister")
        // The recorded request is the failure message; the scanned text must go out as the
        // registerCode query of a GET.
        assertTrue(asked, asked.startsWith("GET") && asked.contains("registerCode=VR-2026"))
        val record = shadowOf(page).nextStartedActivity.getSerializableExtra("visitor_record_info") as VisitorRecord
        assertEquals("孙七", record.name)
        // The record is expected with an empty id even though the answer carries v9, while
        // registerCode is the scanned text.
        assertEquals("", record.id)
        assertEquals("VR-2026", record.registerCode)
    }

    @Test
    fun anUnknownQrCodeSaysTheRegistrationWasNotFound() {
        // No answer is set up for the lookup in this test; the screen shows the failure toast and
        // does not finish.
        System.setProperty(RemoteView.FRAME_PROPERTY, qrPicture("VR-0000").absolutePath)
        val page = visitorScreen()

        tab(page, R.id.tab_qrcode)
        OcrScreens.until { OcrScreens.lastToast() == "获取来访信息失败" }

        assertEquals("获取来访信息失败", OcrScreens.lastToast())
        assertFalse(page.isFinishing)
    }
}
