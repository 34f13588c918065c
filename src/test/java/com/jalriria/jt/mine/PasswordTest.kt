/*
 * Covers "/modify" (ModifyAccountActivity) and "/find_pwd" (FindPassWordActivity). Both post to
 * ssoadmin.user.editpwd and are told apart by pwdEditType, OLD_PWD or SMS. The password fields are
 * ModifyAccountPswItemView wrappers typed into through type(); the phone and code are plain
 * EditTexts. Local validation shows a toast and sends nothing, a server failure shows the server's
 * msg and keeps the screen, and success finishes it.
 */
package com.jalriria.jt.mine

import android.app.Activity
import android.widget.EditText
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.mine.view.FindPassWordActivity
import com.jalriria.jt.mine.view.ModifyAccountActivity
import com.jalriria.jt.mine.widget.ModifyAccountPswItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Changing the password (/modify) and resetting a forgotten one by SMS (/find_pwd). */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {

    @get:Rule
    val gateway = GatewayRule()

    @After

    fun tearDown() = Screens.closeAll()

    @Before
    fun setUp() = Screens.login()

    /**
     * Writes into the wrapper's inner etPwd field, since the id belongs to the
     * ModifyAccountPswItemView and not to an EditText.
     */
    private fun type(page: Activity, id: Int, text: String) =
        page.findViewById<ModifyAccountPswItemView>(id).etPwd.setText(text)

    @Test
    fun changedPasswordIsSentAndTheScreenCloses() {
        gateway.answerResult("ssoadmin.user.editpwd", "true")
        val page = Screens.route<ModifyAccountActivity>("/modify")
        type(page, R.id.old_pwd_container, "Old123")
        type(page, R.id.new_pwd_container, "New456a")
        type(page, R.id.confirm_pwd_container, "New456a")
        Screens.clickOn(page.findViewById(R.id.save_view))
        Screens.until { page.isFinishing }

        val sent = gateway.request("api=ssoadmin.user.editpwd")
        // The body repeats the new password as confirmPwd and names OLD_PWD as the edit type.
        assertTrue(sent, sent.contains("\"oldPwd\":\"Old123\"") && sent.contains("\"newPwd\":\"New456a\"")
            && sent.contains("\"confirmPwd\":\"New456a\"") && sent.contains("\"pwdEditType\":\"OLD_PWD\""))
        assertTrue(page.isFinishing)
    }

    @Test
    fun newPasswordsMustMatchAndMixCaseAndDigits() {
        val page = Screens.route<ModifyAccountActivity>("/modify")
        type(page, R.id.old_pwd_container, "Old123")
        type(page, R.id.new_pwd_container, "New456a")
        type(page, R.id.confirm_pwd_container, "New456b")
        Screens.clickOn(page.findViewById(R.id.save_view))
        // Validation toasts are read with ShadowToast directly, while server-driven ones use
        // Screens.lastToast, which prefers the text of a custom tv_tip view.
        assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast())

        // newpass1 matches its confirmation but has no upper-case letter, so the second rule
        // fails; matching is checked before composition.
        type(page, R.id.new_pwd_container, "newpass1")
        type(page, R.id.confirm_pwd_container, "newpass1")
        Screens.clickOn(page.findViewById(R.id.save_view))
        assertEquals("新密码需要包含大小写字母和数字", ShadowToast.getTextOfLatestToast())
        // Neither invalid attempt sent a request.
        assertNull(gateway.request("editpwd"))
    }

    @Test
    fun wrongOldPasswordKeepsTheScreenWithTheServerMessage() {
        // answer takes the whole envelope, not just a result: here code 1, success false and a msg
        // that the screen must show.
        gateway.answer("ssoadmin.user.editpwd", """{"code":1,"msg":"原密码错误","success":false,"result":null}""")
        val page = Screens.route<ModifyAccountActivity>("/modify")
        type(page, R.id.old_pwd_container, "Bad123")
        type(page, R.id.new_pwd_container, "New456a")
        type(page, R.id.confirm_pwd_container, "New456a")
        Screens.clickOn(page.findViewById(R.id.save_view))
        // Waits for the server message instead of isFinishing, because on failure the screen is
        // expected to stay open.
        Screens.until { Screens.lastToast() == "原密码错误" }

        assertEquals("原密码错误", Screens.lastToast())
        assertTrue(!page.isFinishing)
    }

    @Test
    fun forgottenPasswordIsResetWithThePhoneAndCode() {
        gateway.answerResult("ssoadmin.user.editpwd", "true")
        val page = Screens.route<FindPassWordActivity>("/find_pwd")
        page.findViewById<EditText>(R.id.et_phone).setText("13800000000")
        page.findViewById<EditText>(R.id.et_code).setText("246810")
        type(page, R.id.new_pwd_container, "New456a")
        type(page, R.id.confirm_pwd_container, "New456a")
        Screens.clickOn(page.findViewById(R.id.save_view))
        Screens.until { page.isFinishing }

        val sent = gateway.request("api=ssoadmin.user.editpwd")
        assertTrue(sent, sent.contains("\"phone\":\"13800000000\"") && sent.contains("\"smsCode\":\"246810\"")
            && sent.contains("\"pwdEditType\":\"SMS\""))
        assertEquals("修改密码成功", Screens.lastToast())
    }

    @Test
    fun forgottenPasswordNeedsElevenDigitsAndACode() {
        val page = Screens.route<FindPassWordActivity>("/find_pwd")
        // Six digits fail the eleven-digit rule, and the code is not checked until the phone
        // passes.
        page.findViewById<EditText>(R.id.et_phone).setText("138000")
        Screens.clickOn(page.findViewById(R.id.save_view))
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast())

        page.findViewById<EditText>(R.id.et_phone).setText("13800000000")
        Screens.clickOn(page.findViewById(R.id.save_view))
        // With a valid phone the next check is the code, so the empty new-password fields are
        // never reached.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        assertNull(gateway.request("editpwd"))
    }
}
