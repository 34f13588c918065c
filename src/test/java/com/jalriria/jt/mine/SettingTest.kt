/*
 * Drives the settings screen under Robolectric against API answers staged in GatewayRule. Each
 * test stages the replies first, opens the page, clicks views, then checks both the requests the
 * page sent and what it shows. Screens logs in before each test and closes every screen after it,
 * so tests share no open activity. The push tests follow a fixed order: load the user, read the
 * switch, click it, send setJgEnable. The other tests check where the privacy entry and a
 * confirmed logout lead.
 */
package com.jalriria.jt.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.login.view.LoginActivity
import com.jalriria.jt.mine.view.SettingActivity
import com.jalriria.library_base.widget.SwitchButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings: the push switch and logging out. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    /**
     * Holds the staged API answers and records the requests the page makes, which request() reads
     * back by a text match.
     */
    @get:Rule
    val gateway = GatewayRule()

    @After

    fun tearDown() = Screens.closeAll()

    @Before
    fun setUp() = Screens.login()

    /**
     * Opens SettingActivity by an explicit intent, not through a route.
     */
    private fun open() = Screens.open<SettingActivity>(Intent(Screens.app(), SettingActivity::class.java))

    @Test
    fun pushSwitchShowsTheServerSettingAndTurnsItOn() {
        // jgMessageEnable 0 must leave the switch off and the description visible, as asserted
        // below; setJgEnable answers true.
        gateway.answerResult("ssoadmin.userTerminal.loginuser", """{"jgMessageEnable":0,"appCode":"OMP"}""")
        gateway.answerResult("ssoadmin.userTerminal.setJgEnable", "true")
        val page = open()
        val switch = page.findViewById<SwitchButton>(R.id.cb_msg)
        // Waits for the user load, so the switch state read next comes from the server answer.
        Screens.until { gateway.request("loginuser") != null }

        // The loginuser request must carry appCode OMP.
        assertTrue(gateway.request("api=ssoadmin.userTerminal.loginuser").contains("\"appCode\":\"OMP\""))
        assertTrue(!switch.isOpened)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_msg_des).visibility)

        // Turning the switch on sends enable true; after the answer the switch is on and the
        // description is hidden.
        Screens.clickOn(switch)
        Screens.until { gateway.request("setJgEnable") != null }
        assertTrue(gateway.request("api=ssoadmin.userTerminal.setJgEnable").contains("\"enable\":true"))
        // Lets the answer reach the views before they are checked.
        Screens.settle()
        assertTrue(switch.isOpened)
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.tv_msg_des).visibility)
    }

    @Test
    fun refusedSwitchShowsTheServerMessage() {
        // Here the switch starts on (jgMessageEnable 1), so the click asks for enable false, and
        // the staged answer fails with code 1 and success false.
        gateway.answerResult("ssoadmin.userTerminal.loginuser", """{"jgMessageEnable":1}""")
        gateway.answer("ssoadmin.userTerminal.setJgEnable", """{"code":1,"msg":"设置失败","success":false,"result":null}""")
        val page = open()
        val switch = page.findViewById<SwitchButton>(R.id.cb_msg)
        // The click must come only after the switch shows the server value.
        Screens.until { switch.isOpened }

        Screens.clickOn(switch)
        // The toast shows the server's msg text.
        Screens.until { Screens.lastToast() == "设置失败" }
        assertEquals("设置失败", Screens.lastToast())
        assertTrue(gateway.request("setJgEnable").contains("\"enable\":false"))
    }

    @Test
    fun privacyEntryOpensThePolicyPage() {
        val page = open()
        Screens.clickOn(page.findViewById(R.id.tv_privacy))

        // The started activity's url extra must end with the policy page name and isShow=true; the
        // url doubles as the assert message.
        val url = shadowOf(page).nextStartedActivity.getStringExtra("url")
        assertTrue(url, url!!.endsWith("/景天平台隐私政策.html?isShow=true"))
    }

    @Test
    fun logoutIsConfirmedThenSent() {
        val page = open()
        Screens.clickOn(page.findViewById(R.id.tv_logout))
        // Logout first shows a confirm dialog, and nothing is sent until tv_sure is clicked.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("退出登录", dialog.findViewById<TextView>(R.id.tv_title).text.toString())

        Screens.clickOn(dialog.findViewById(R.id.tv_sure))
        Screens.until { gateway.request("ssoadmin.user.logout") != null }
        // The logout body carries isapp true, and only after it is the login screen started.
        assertTrue(gateway.request("api=ssoadmin.user.logout").contains("\"isapp\":true"))
        Screens.until { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
