/*
 * Tests the PDA ID screen opened by route, with a logged-in user, camera permission and an NFC
 * feature that one test turns off. Most tests register gateway answers and open the screen, then
 * wait for the status query it makes on opening. After that they switch the bottom tab to the
 * reading page and check which panel the fragment shows; the querystatus answers 4, 2 and 1 each
 * show their own panel. Cards reach the screen either through the fragment's read callback, called
 * directly, or through a file the camera view is pointed at by a system property. handOff catches
 * the page opened next, so the extras it was given can be checked.
 */
package com.jalriria.jt.ocr

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.baidu.ocr.ui.camera.CameraView
import com.baidu.ocr.ui.util.FileUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.ocr.pda.view.CameraPdaActivityKt
import com.jalriria.jt.ocr.pda.view.CameraPdaFragmentKt
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.module_base.entity.ParseResultBean
import com.vallerex.common.util.DeviceIdUtil
import com.vallerex.netty.entry.IdCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

/**
 * The PDA ID screen [/camera_pda]: its reading tab asks whether this device may read ID
 * cards by NFC and shows the answer; a card the reader SDK reads is checked and handed to the
 * assign page. The reader itself needs an NFC-B tag and the vendor's native library, which are
 * not here: the tests give the screen what the SDK reports for a card.
 */
@RunWith(RobolectricTestRunner::class)
class PdaTest {

    /**
     * Each test registers its answers here before opening the screen, because the screen queries
     * as soon as it opens.
     */
    @get:Rule
    val gateway = GatewayRule()

    @Before
    fun setUp() {
        OcrScreens.login()
        OcrScreens.grant(Manifest.permission.CAMERA)
        // The reading tab checks this feature before it asks the server anything.
        shadowOf(OcrScreens.app().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    }

    @After
    fun tearDown() {
        // A system property is JVM-wide, so the scan test's scene file is cleared to keep it from
        // reaching later tests.
        System.clearProperty(CameraView.SCENE_PROPERTY)
        OcrScreens.closeAll()
    }

    /**
     * ycId is carried into the check request, where the reader test expects w1.
     */
    private fun pda(contentType: String = "IDCardFront"): CameraPdaActivityKt = OcrScreens.route(
        OcrScreens.request("/camera_pda").putExtra("contentType", contentType)
            .putExtra("ycId", "w1").putExtra("ycName", "华东仓")
    )

    private fun readingTab(page: CameraPdaActivityKt): CameraPdaFragmentKt {
        // Selecting the PDA item moves the pager to page 1, the reading fragment. settle lets the
        // pager and fragment catch up before the assertion.
        page.findViewById<BottomNavigationView>(R.id.tab_view).selectedItemId = R.id.tab_pda
        OcrScreens.settle()
        assertEquals(1, page.findViewById<ViewPager>(R.id.view_page).currentItem)
        // single fails if this activity's fragment manager holds no reading fragment or more than
        // one.
        return page.supportFragmentManager.fragments.filterIsInstance<CameraPdaFragmentKt>().single()
    }

    private fun shown(tab: CameraPdaFragmentKt, id: Int) = tab.requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aDeviceNotYetAllowedIsOfferedTheAuthorisationRequest() {
        // A status of 4 is the not-yet-allowed case, which shows the request panel.
        gateway.answerResult("jt.tw.nfc.querystatus", "4")
        val page = pda()
        // The query is made when the screen opens, before any tab is chosen, so the wait comes
        // first.
        OcrScreens.until { gateway.request("querystatus") != null }
        val tab = readingTab(page)

        val asked = gateway.request("api=jt.tw.nfc.querystatus")
        // The device is named by DeviceIdUtil's id, the same id the authorisation page sends as
        // serialNum.
        assertTrue(asked, asked.contains("\"serialNum\":\"${DeviceIdUtil.getDeviceId(page)}\""))
        assertTrue(shown(tab, R.id.cl_nfc_request))
        val content = tab.requireView().findViewById<TextView>(R.id.tv_nfc_request_content).text.toString()
        assertTrue(content, content.contains("无法取消授权，授权费概不退还"))

        // The panel's confirm button starts the authorisation page, which is read back from the
        // intent the activity started.
        OcrScreens.clickOn(tab.requireView().findViewById(R.id.tv_sure))
        val next = shadowOf(page).nextStartedActivity
        assertEquals("com.jalriria.jt.ocr.pda.view.CameraPdaAuthorizationActivity", next.component!!.className)
        assertEquals(0, next.getIntExtra("pageType", -1))
    }

    @Test
    fun aRequestUnderReviewOrRefusedShowsItsPanel() {
        // With a status of 2, the panel's OK button sends the user back to the first page of the
        // pager.
        gateway.answerResult("jt.tw.nfc.querystatus", "2")
        val waiting = pda()
        OcrScreens.until { gateway.request("querystatus") != null }
        val tab = readingTab(waiting)
        assertTrue(shown(tab, R.id.cl_nfc_request_status))
        OcrScreens.clickOn(tab.requireView().findViewById(R.id.tv_nfc_request_status_ok))
        assertEquals(0, waiting.findViewById<ViewPager>(R.id.view_page).currentItem)
        OcrScreens.closeAll()

        gateway.answerResult("jt.tw.nfc.querystatus", "1")
        val refused = pda()
        // The requests from the closed screen are still recorded, so the reopened screen's query
        // is the second one counted.
        OcrScreens.until { gateway.requests().count { it.contains("querystatus") } == 2 }
        assertTrue(shown(readingTab(refused), R.id.cl_nfc_request_failed))
    }

    @Test
    fun aPhoneWithoutNfcSaysSoAndAsksNothing() {
        // With NFC off, no querystatus answer is registered, because the tab shows its message and
        // never asks.
        shadowOf(OcrScreens.app().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, false)
        val tab = readingTab(pda())

        assertEquals("该设备不支持NFC功能", tab.requireView().findViewById<TextView>(R.id.tv_msg).text.toString())
        assertNull(gateway.request("querystatus"))
    }

    @Test
    fun aCardReadByTheReaderIsCheckedAndHandedToTheAssignPage() {
        // The check answer says the worker is unbound and of type 1, and that type reappears as
        // lsWorkType on the handed-on intent.
        gateway.answerResult("jt.tw.nfc.querystatus", "3")
        gateway.answerResult("jt.twnewapp.worker.checkByIdNumber", """{"isBind":false,"workerType":1}""")
        // The assign page is routed to NextPage, so the result the screen hands on can be read
        // from the started intent.
        OcrScreens.handOff("/casual_assign_after_ocr")
        val page = pda()
        OcrScreens.until { gateway.request("querystatus") != null }
        val tab = readingTab(page)
        val card = IdCard().apply {
            id = "11010119850304002X"; name = "李四"; address = "上海市一号"; nation = "汉"; issue = "女"
        }

        // In ReaderSdkTest the phone's NFC reader reports device type 10003, so this call is
        // shaped like a report from that reader.
        tab.onReadIDCardSuccess(10003, card, null)
        OcrScreens.until { gateway.request("checkByIdNumber") != null }
        OcrScreens.settle()

        assertEquals("读卡成功", tab.requireView().findViewById<TextView>(R.id.tv_msg).text.toString())
        // The expected age uses the year alone: 1985, taken from the birth date in digits 7 to 14
        // of the id number. A run in 2030, for example, expects age 45.
        val age = Calendar.getInstance()[Calendar.YEAR] - 1985
        val check = gateway.request("api=jt.twnewapp.worker.checkByIdNumber")
        assertTrue(check, check.contains("\"idNumber\":\"11010119850304002X\"") && check.contains("\"age\":$age") && check.contains("\"ycId\":\"w1\""))
        val next = shadowOf(page).nextStartedActivity
        assertEquals(OcrScreens.NextPage::class.java.name, next.component!!.className)
        val result = next.getSerializableExtra("result") as ParseResultBean
        assertEquals("李四", result.name)
        // The month "03" also comes from the id number's birth date, 19850304.
        assertEquals("03", result.month)
        assertEquals(1, result.sexId)
        assertEquals(5, result.entryMethod)
        assertEquals(1, next.getIntExtra("lsWorkType", 0))

        // a second report of the same card is not checked again
        tab.onReadIDCardSuccess(10003, card, null)
        OcrScreens.settle()
        // The count covers every recorded request, so the first check is included in this one.
        assertEquals(1, gateway.requests().count { it.contains("checkByIdNumber") })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCardInViewOfTheScanTabIsCheckedAndHandedToTheAssignPage() {
        // The scan path uploads the picture, so the upload route gets an answer as well as the
        // check.
        gateway.answerResult("files/upload/", """{"resourcesId":"r-7"}""")
        gateway.answerResult("jt.twnewapp.worker.checkByIdNumber", """{"isBind":false,"workerType":1}""")
        OcrScreens.handOff("/casual_assign_after_ocr")
        val card = OcrScreens.card(
            "name" to "李四", "gender" to "女", "ethnic" to "汉", "birthday" to "19850304",
            "address" to "上海市一号", "idNumber" to "11010119850304002X"
        )
        // The camera view reads the file named by this property, whose name=value lines give the
        // card's fields.
        System.setProperty(CameraView.SCENE_PROPERTY, card.absolutePath)
        // opened as the employee registration page opens it
        val page = OcrScreens.route<CameraPdaActivityKt>(
            OcrScreens.request("/camera_pda").putExtra("contentType", "IDCardFront").putExtra("ycId", "w1")
                .putExtra("outputFilePath", FileUtil.getSaveFile(OcrScreens.app()).absolutePath)
                .putExtra("nativeEnable", true).putExtra("nativeEnableManual", true)
        )

        // No tab change is needed: the check follows from what the camera view sees on the tab
        // shown at opening.
        OcrScreens.until { gateway.request("checkByIdNumber") != null }
        OcrScreens.settle()

        val check = gateway.request("api=jt.twnewapp.worker.checkByIdNumber")
        assertTrue(check, check.contains("\"idNumber\":\"11010119850304002X\"") && check.contains("\"ycId\":\"w1\""))
        val result = shadowOf(page).nextStartedActivity.getSerializableExtra("result") as ParseResultBean
        // identify carries the idNumber line of the card file.
        assertEquals("11010119850304002X", result.identify)
    }

    @Test
    fun theCompanyWarehouseIsSharedAndAReplacementCardOnlyScans() {
        // With these values saved, the share button hands on the company warehouse; the intent
        // here carries no ycId of its own.
        SPUtils.putString("company_warehouse_id", "c7")
        SPUtils.putString("company_warehouse_name", "公司仓")
        // The share page is routed to NextPage so its extras can be read.
        OcrScreens.handOff("/share")
        val page = OcrScreens.route<CameraPdaActivityKt>(
            OcrScreens.request("/camera_pda").putExtra("contentType", "IDCardFront").putExtra("pageIndex", 0)
        )
        OcrScreens.clickOn(page.findViewById(R.id.tv_share))
        val share = shadowOf(page).nextStartedActivity
        assertEquals("c7", share.getStringExtra("ycId"))
        assertEquals("公司仓", share.getStringExtra("ycName"))
        OcrScreens.closeAll()

        val replacement = pda("REPLACEMENT_CARD")
        val tabs = replacement.findViewById<BottomNavigationView>(R.id.tab_view)
        // A replacement card leaves a single item in the bottom bar and hides sharing.
        assertEquals(1, tabs.menu.size())
        assertEquals(View.GONE, replacement.findViewById<View>(R.id.tv_share).visibility)
    }
}
