/*
 * Drives the /camera screen with card images built by OcrScreens.card. In the main path the card
 * is picked from the album and the crop is confirmed; it is then recognised, uploaded to
 * files/upload/ and checked with checkByIdNumber. The result goes to the page behind
 * /casual_assign_after_ocr. Other tests stage a bound card, a card without its number, a
 * replacement card and a missing warehouse, and check where each ends. setUp logs in, grants
 * camera and storage, and stages r-88 as the upload's resource; tearDown clears the scene property
 * and closes all screens. Native graphics mode gives real bitmaps for decoding and cropping.
 */
package com.jalriria.jt.ocr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.baidu.ocr.ui.camera.CameraView
import com.baidu.ocr.ui.util.FileUtil
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.ocr.view.CameraActivityKt
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.module_base.entity.ParseResultBean
import com.jeremyliao.liveeventbus.LiveEventBus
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

/**
 * An ID card read with the phone camera screen [/camera] (picture from the album, cropped
 * to the card frame, recognised, uploaded and checked), and the ways it ends on the error page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTest {

    @get:Rule
    val gateway = GatewayRule()

    /**
     * The number's birth part matches the birthday 19900512 in fullCard.
     */
    private val idNumber = "11010119900512123X"

    @Before
    fun setUp() {
        OcrScreens.login()
        OcrScreens.grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        gateway.answerResult("files/upload/", """{"resourcesId":"r-88"}""")
    }

    @After
    fun tearDown() {
        System.clearProperty(CameraView.SCENE_PROPERTY)
        OcrScreens.closeAll()
    }

    /**
     * Builds the /camera route intent: ycId and ycName name the warehouse, and contentType picks
     * the mode, IDCardFront by default.
     */
    private fun camera(contentType: String = "IDCardFront"): CameraActivityKt = OcrScreens.route(
        OcrScreens.request("/camera")
            .putExtra("outputFilePath", FileUtil.getSaveFile(OcrScreens.app()).absolutePath)
            .putExtra("nativeEnable", true)
            .putExtra("nativeEnableManual", true)
            .putExtra("contentType", contentType)
            .putExtra("ycId", "w1")
            .putExtra("ycName", "华东仓")
    )

    /** Picks the card in the album, then confirms the crop to the card frame. */
    private fun takeFromAlbum(page: CameraActivityKt, card: File) {
        // The click must start an ACTION_PICK for a result.
        OcrScreens.clickOn(page.findViewById(R.id.take_photo_button))
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Drops the same start from the plain started-activity queue, so later nextStartedActivity
        // reads see the page started after the card.
        shadowOf(page).nextStartedActivity
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(card)))
        // Once the picked image loads, the crop panel is shown and must be confirmed.
        OcrScreens.settle()
        val crop = page.findViewById<View>(R.id.crop_container)
        assertEquals(View.VISIBLE, crop.visibility)
        OcrScreens.clickOn(crop.findViewById(R.id.confirm_button))
    }

    /**
     * A card image with all six fields filled.
     */
    private fun fullCard() = OcrScreens.card(
        "name" to "张三", "gender" to "男", "ethnic" to "汉", "birthday" to "19900512",
        "address" to "北京市东城区一号", "idNumber" to idNumber
    )

    @Test
    fun aRecognisedCardIsUploadedCheckedAndHandedToTheAssignPage() {
        // isBind false lets the flow go on with no dialog; workerType 2 is passed on as
        // lsWorkType.
        gateway.answerResult("jt.twnewapp.worker.checkByIdNumber", """{"isBind":false,"workerType":2}""")
        var posted: String? = null
        // Records the resource_id posted on LiveEventBus, which must be the upload's r-88.
        LiveEventBus.get<String>("resource_id").observeForever { posted = it }
        // Sends /casual_assign_after_ocr to OcrScreens.NextPage, the class the started intent is
        // checked against.
        OcrScreens.handOff("/casual_assign_after_ocr")
        val page = camera()

        takeFromAlbum(page, fullCard())
        OcrScreens.until { page.isFinishing }

        val upload = gateway.request("POST /files/upload/")
        // The multipart upload carries the file part and also OMP and token-1.
        assertTrue(upload, upload.contains("name=\"file\"") && upload.contains("OMP") && upload.contains("token-1"))
        val check = gateway.request("api=jt.twnewapp.worker.checkByIdNumber")
        // Age counts years only: the current year minus 1990, with the birthday's month and day
        // ignored.
        val age = Calendar.getInstance()[Calendar.YEAR] - 1990
        assertTrue(check, check.contains("\"idNumber\":\"$idNumber\"") && check.contains("\"age\":$age") && check.contains("\"ycId\":\"w1\""))
        val next = shadowOf(page).nextStartedActivity
        assertEquals(OcrScreens.NextPage::class.java.name, next.component!!.className)
        val result = next.getSerializableExtra("result") as ParseResultBean
        assertEquals("r-88", posted)
        // The next page gets auto "1", the warehouse extras, lsWorkType from workerType, and a
        // ParseResultBean.
        assertEquals("1", next.getStringExtra("auto"))
        assertEquals("w1", next.getStringExtra("ycId"))
        assertEquals("华东仓", next.getStringExtra("ycName"))
        assertEquals(2, next.getIntExtra("lsWorkType", 0))
        assertEquals(idNumber, result.identify)
        assertEquals("张三", result.name)
        assertEquals("北京市东城区一号", result.address)
        // Month 05 comes from birthday 19900512, and sexId 0 matches 男.
        assertEquals("05", result.month)
        assertEquals(0, result.sexId)
        assertEquals(age, result.age)
    }

    @Test
    fun aCardInViewIsTakenByTheCardModelAndChecked() {
        gateway.answerResult("jt.twnewapp.worker.checkByIdNumber", """{"isBind":false,"workerType":2}""")
        OcrScreens.handOff("/casual_assign_after_ocr")
        // SCENE_PROPERTY points the camera view at the card file, so the card is taken with no
        // click; tearDown clears it.
        System.setProperty(CameraView.SCENE_PROPERTY, fullCard().absolutePath)
        val page = camera()

        OcrScreens.until { page.isFinishing }

        val check = gateway.request("api=jt.twnewapp.worker.checkByIdNumber")
        assertTrue(check, check.contains("\"idNumber\":\"$idNumber\""))
        assertEquals(idNumber, (shadowOf(page).nextStartedActivity.getSerializableExtra("result") as ParseResultBean).identify)
    }

    @Test
    fun aCardBoundBeforeAsksAndCancellingEndsOnTheErrorPage() {
        // isBind true makes the page ask before binding the card again.
        gateway.answerResult("jt.twnewapp.worker.checkByIdNumber", """{"isBind":true,"workerType":1}""")
        val page = camera()

        takeFromAlbum(page, fullCard())
        // Waits for the dialog and the check request together.
        OcrScreens.until { ShadowDialog.getLatestDialog()?.isShowing == true && gateway.request("checkByIdNumber") != null }
        OcrScreens.settle()
        // The dialog is a BaseNiceDialog fragment, so its view is found among the page's
        // fragments.
        val dialog = page.supportFragmentManager.fragments.first { it is BaseNiceDialog }.requireView()
        assertEquals("身份证绑定", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("该身份证已绑定,是否重新绑定?", dialog.findViewById<TextView>(R.id.tv_content).text.toString())

        // Cancel starts the error page with the reason, the errorType and the same contentType,
        // and finishes the camera page.
        OcrScreens.clickOn(dialog.findViewById(R.id.tv_cancel))
        val error = shadowOf(page).nextStartedActivity
        assertEquals("com.jalriria.jt.ocr.view.OcrErrorActivityKt", error.component!!.className)
        assertEquals("您已取消重新绑定,请继续扫描其它身份证", error.getStringExtra("errorStr"))
        assertEquals("身份证绑定", error.getStringExtra("errorType"))
        assertEquals("IDCardFront", error.getStringExtra("contentType"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun aCardWithoutItsNumberIsNotUploaded() {
        val page = camera()

        // The card has no idNumber, so the flow must end on the error page before any upload.
        takeFromAlbum(page, OcrScreens.card("name" to "张三", "gender" to "男", "ethnic" to "汉", "birthday" to "19900512", "address" to "北京"))
        OcrScreens.until { page.isFinishing }

        val error = shadowOf(page).nextStartedActivity
        assertEquals("com.jalriria.jt.ocr.view.OcrErrorActivityKt", error.component!!.className)
        assertEquals("身份证号解析失败,请重新扫描", error.getStringExtra("errorStr"))
        assertNull(gateway.request("files/upload"))
    }

    @Test
    fun aReplacementCardOnlyHandsBackItsNumber() {
        var number: String? = null
        LiveEventBus.get<String>("get_id_card_number").observeForever { number = it }
        // REPLACEMENT_CARD hides the scan-card entry and only posts the number on
        // get_id_card_number: no upload and no next page.
        val page = camera("REPLACEMENT_CARD")
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.tv_scan_card).visibility)

        takeFromAlbum(page, fullCard())
        OcrScreens.until { page.isFinishing }

        assertEquals(idNumber, number)
        assertNull(gateway.request("files/upload"))
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun manualEntryAndQrNeedTheWarehouse() {
        // No ycId or ycName extras, so both buttons toast a missing warehouse and start nothing.
        val page = OcrScreens.route<CameraActivityKt>(OcrScreens.request("/camera").putExtra("contentType", "IDCardFront"))

        OcrScreens.clickOn(page.findViewById(R.id.album_button))
        assertEquals("未查询到仓库信息", OcrScreens.lastToast())
        OcrScreens.clickOn(page.findViewById(R.id.tv_scan_card))
        assertEquals("未查询到绑定仓库", OcrScreens.lastToast())
        assertNull(shadowOf(page).nextStartedActivity)
    }
}
