/*
 * Checks that scanning a replacement card on /camera_pda keeps its number in the IDCardNumber
 * service got through Router, and that removeIDCardNumber clears it. The service starts empty. The
 * card is picked from the album on the scan fragment, the crop is confirmed, and the page finishes
 * without uploading. A fresh lookup at the end shows the cleared value through a new call as well.
 */
package com.jalriria.jt.ocr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.baidu.ocr.ui.util.FileUtil
import com.jalriria.export_ocr.service.IDCardNumber
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.ocr.pda.view.CameraPdaActivityKt
import com.jalriria.jt.ocr.pda.view.CameraScanFragmentKt
import com.sankuai.waimai.router.Router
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

/**
 * The ID number a replacement card is scanned for (on the PDA screen's scan tab) is kept
 * by the IDCardNumber service, where the casual part's application page reads and removes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCardNumberTest {

    @get:Rule
    val gateway = GatewayRule()

    @Before
    fun setUp() {
        OcrScreens.login()
        OcrScreens.grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = OcrScreens.closeAll()

    @Test
    fun aReplacementCardsNumberIsKeptForTheApplicationPage() {
        // Router looks the service up by its interface and the key IDCardNumber.
        val service = Router.getService(IDCardNumber::class.java, "IDCardNumber")
        assertEquals("", service.idCardNumber)
        val page = OcrScreens.route<CameraPdaActivityKt>(
            OcrScreens.request("/camera_pda").putExtra("contentType", "REPLACEMENT_CARD")
                .putExtra("outputFilePath", FileUtil.getSaveFile(OcrScreens.app()).absolutePath)
        )
        // The scan tab is a CameraScanFragmentKt, and single() fails unless there is exactly one.
        val scan = page.supportFragmentManager.fragments.filterIsInstance<CameraScanFragmentKt>().single().requireView()
        val card = OcrScreens.card(
            "name" to "周八", "gender" to "男", "ethnic" to "汉", "birthday" to "19791231",
            "address" to "南京市一号", "idNumber" to "320101197912310013"
        )

        OcrScreens.clickOn(scan.findViewById(R.id.take_photo_button))
        val pick = shadowOf(page).nextStartedActivityForResult
        // Drops the pick from the plain started queue, as in CameraTest.
        shadowOf(page).nextStartedActivity
        // albumPhoto gives the Uri handed back as the picker's RESULT_OK result.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(OcrScreens.albumPhoto(card)))
        val crop = scan.findViewById<View>(R.id.crop_container)
        // Waits for the crop panel to show before confirming it.
        OcrScreens.until { crop.visibility == View.VISIBLE }
        OcrScreens.clickOn(crop.findViewById(R.id.confirm_button))
        OcrScreens.until { page.isFinishing }

        assertTrue(page.isFinishing)
        assertNull(gateway.request("files/upload"))
        // The number stays in the service until removeIDCardNumber is called.
        assertEquals("320101197912310013", service.idCardNumber)
        service.removeIDCardNumber()
        assertEquals("", Router.getService(IDCardNumber::class.java, "IDCardNumber").idCardNumber)
    }
}
