/*
 * Drives the PDA authorisation page through its route, with a logged-in user whose saved phone
 * number fills in the form, and checks both what the page sends to the gateway and how it reacts
 * to the answer. Each test registers its gateway answers before the page submits, and reads back
 * what was sent through request. OcrScreens.closeAll after each test tears down every screen that
 * was opened. The first test opens the ID screen before the page, so a granted request can also be
 * seen to finish that screen.
 */
package com.jalriria.jt.ocr

import android.os.Build
import android.widget.EditText
import android.widget.TextView
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.ocr.pda.view.CameraPdaActivityKt
import com.jalriria.jt.ocr.pda.view.CameraPdaAuthorizationActivity
import com.jalriria.library_base.utils.SPUtils
import com.vallerex.common.util.DeviceIdUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A PDA asks to be allowed to read ID cards [/pda_authorization_page]. */
@RunWith(RobolectricTestRunner::class)
class PdaAuthorizationTest {

    /**
     * Canned gateway answers go in before the click that submits, and recorded requests are read
     * back after it.
     */
    @get:Rule
    val gateway = GatewayRule()

    @Before
    fun setUp() {
        OcrScreens.login()
        // The page fills its phone field from this saved value. The ten-digit 1380000000 in the
        // second test is refused.
        SPUtils.putString("user_tel", "13800000000")
    }

    @After
    fun tearDown() = OcrScreens.closeAll()

    /**
     * pageType 0 is the extra the ID screen's request panel passes (see PdaTest), so this opens
     * the page the way that flow does.
     */
    private fun page(): CameraPdaAuthorizationActivity =
        OcrScreens.route(OcrScreens.request("/pda_authorization_page").putExtra("pageType", 0))

    @Test
    fun theRequestCarriesTheDeviceAndClosesTheIdScreenOnceGranted() {
        // An answer of true is what lets the page report success, finish and close the ID screen.
        gateway.answerResult("jt.tw.nfc.add", "true")
        // Opened first so that its closing on success can be checked afterwards.
        val idScreen = OcrScreens.route<CameraPdaActivityKt>(OcrScreens.request("/camera_pda").putExtra("contentType", "IDCardFront"))
        val page = page()
        assertEquals("13800000000", page.findViewById<EditText>(R.id.et_phone).text.toString())
        assertEquals(DeviceIdUtil.getDeviceId(page), page.findViewById<TextView>(R.id.tv_device_number_value).text.toString())
        assertEquals(Build.MODEL, page.findViewById<TextView>(R.id.tv_product_model).text.toString())
        // The spaces around the reason check trimming: the sent applyReason has none.
        page.findViewById<EditText>(R.id.et_reason).setText(" 仓库入职登记 ")

        OcrScreens.clickOn(page.findViewById(R.id.tv_submit))
        // until runs the looper in 50 ms steps for up to eight seconds, stopping as soon as the
        // page is finishing.
        OcrScreens.until { page.isFinishing }

        val sent = gateway.request("api=jt.tw.nfc.add")
        assertTrue(sent, sent.contains("\"submitTel\":\"13800000000\"") && sent.contains("\"serialNum\":\"${DeviceIdUtil.getDeviceId(page)}\"")
            && sent.contains("\"applyReason\":\"仓库入职登记\"") && sent.contains("\"submitEntry\":0") && sent.contains("\"bean\""))
        assertEquals("申请成功", OcrScreens.lastToast())
        assertTrue(idScreen.isFinishing)
    }

    @Test
    fun aMissingOrShortPhoneIsNotSent() {
        val page = page()
        // iv_clear empties the prefilled phone, so the first submit meets the empty case.
        OcrScreens.clickOn(page.findViewById(R.id.iv_clear))
        assertEquals("", page.findViewById<EditText>(R.id.et_phone).text.toString())
        OcrScreens.clickOn(page.findViewById(R.id.tv_submit))
        assertEquals("请输入手机号", OcrScreens.lastToast())

        page.findViewById<EditText>(R.id.et_phone).setText("1380000000")
        OcrScreens.clickOn(page.findViewById(R.id.tv_submit))
        assertEquals("请输入正确的手机号", OcrScreens.lastToast())
        // request returns null when nothing matching was sent, so this shows neither refused
        // submit reached the gateway.
        assertNull(gateway.request("jt.tw.nfc.add"))
    }

    @Test
    fun aRefusedOrFailedRequestKeepsThePageOpen() {
        // A well-formed answer of false counts as refused: the page toasts and stays open.
        gateway.answerResult("jt.tw.nfc.add", "false")
        val page = page()
        OcrScreens.clickOn(page.findViewById(R.id.tv_submit))
        OcrScreens.until { OcrScreens.lastToast() == "申请失败" }
        assertEquals("申请失败", OcrScreens.lastToast())
        assertFalse(page.isFinishing)

        // Code 1 with a null result is shown with the page's general retry message, not the
        // server's msg.
        gateway.answer("jt.tw.nfc.add", """{"code":1,"msg":"重复申请","success":true,"result":null}""")
        OcrScreens.clickOn(page.findViewById(R.id.tv_submit))
        OcrScreens.until { OcrScreens.lastToast() == "请求失败，请稍后重试" }
        assertEquals("请求失败，请稍后重试", OcrScreens.lastToast())
        assertFalse(page.isFinishing)
    }
}
