/*
 * Tests the My info page at /user_info: the user fields, the NFC authorisation from querystatus,
 * and a new avatar picked as a picture. The avatar path runs click, picker result, upload to
 * files/upload/, then updateUserProfilePicture with the returned ossUrl, which ends stored under
 * user_image. setUp logs in and stores the phone number that the page shows.
 */
package com.jalriria.jt.mine

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.os.Process
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.mine.view.UserInfoActivity
import com.jalriria.library_base.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.FileOutputStream

/** My info (/user_info): what the phone knows, the NFC authorisation, a new avatar. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {

    @get:Rule
    val gateway = GatewayRule()

    @After

    fun tearDown() = Screens.closeAll()

    @Before
    fun setUp() {
        Screens.login()
        // tv_phone_number shows this stored value, as asserted below.
        SPUtils.putString("user_phone", "13800000000")
    }

    private fun text(page: Activity, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheUserAndTheNfcAuthorisation() {
        // A querystatus answer of 3 must show 已授权.
        gateway.answerResult("jt.tw.nfc.querystatus", "3")
        val page = Screens.route<UserInfoActivity>("/user_info")
        Screens.until { text(page, R.id.tv_nfc_status).isNotEmpty() }

        // None of these values is staged in this test, so they come from the state set up in
        // setUp.
        assertEquals("JT001", text(page, R.id.tv_badge_number))
        assertEquals("运营部", text(page, R.id.tv_depart))
        assertEquals("13800000000", text(page, R.id.tv_phone_number))
        assertEquals("-", text(page, R.id.tv_email))
        // The querystatus request puts serialNum inside bean.
        assertTrue(gateway.request("api=jt.tw.nfc.querystatus").contains("\"bean\":{\"serialNum\""))
        assertEquals("已授权", text(page, R.id.tv_nfc_status))
    }

    @Test
    fun aPickedPictureBecomesTheAvatar() {
        // Registers external storage, allows MANAGE_EXTERNAL_STORAGE through AppOps and grants the
        // camera, so the avatar click is expected to start a picker.
        ShadowEnvironment.addExternalDir("sdcard")
        // all-files access, which the storage permission stands for, is granted in the settings
        val appOps = Screens.app().getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), Screens.app().packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA)
        gateway.answerResult("files/upload/", """{"resourcesId":"77/face.jpg","ossUrl":"https://oss.example/face.jpg"}""")
        val picture = File(Screens.app().cacheDir, "face.png")
        // Writes a 20 by 20 PNG into the cache dir; its file Uri is the picker's answer.
        FileOutputStream(picture).use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val page = Screens.route<UserInfoActivity>("/user_info")

        Screens.clickOn(page.findViewById(R.id.iv_avatar))
        val picker = shadowOf(page).nextStartedActivityForResult
        // Hands the picked Uri back to the page as a RESULT_OK result of the picker request.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        Screens.until { gateway.request("updateUserProfilePicture") != null }

        assertTrue(gateway.request("POST /files/upload/") != null)
        val update = gateway.request("api=ssoadmin.user.updateUserProfilePicture")
        // The update must carry the upload's ossUrl in extendAttr2 and the user id u1; the body is
        // the assert message.
        assertTrue(update, update.contains("\"extendAttr2\":\"https://oss.example/face.jpg\"") && update.contains("\"id\":\"u1\""))
        Screens.until { Screens.lastToast() == "头像更新成功" }
        // After the success toast, the new url is stored under user_image.
        assertEquals("https://oss.example/face.jpg", SPUtils.getString("user_image", ""))
    }
}
