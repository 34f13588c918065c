/*
 * Covers two fragments that IMineService provides under the router keys "/mine_fragment" and
 * "/Mine_fragment_key", each hosted in a plain AppCompatActivity by Screens.host. The older tab
 * checks the app version through files.maxversion.getobject as soon as it is shown; an answer with
 * resourcesId opens a dialog listing splitMarks, while with no answer no dialog appears. Entry
 * buttons are checked by reading the activity each click started. Logout goes through a confirm
 * dialog, then ssoadmin.user.logout, then a start of LoginActivity.
 */
package com.jalriria.jt.mine

import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.export_mine.IMineService
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.login.view.LoginActivity
import com.jalriria.jt.mine.view.DemandListActivity
import com.jalriria.jt.mine.view.SettingActivity
import com.jalriria.jt.mine.view.UpdateHistoryActivity
import com.jalriria.jt.mine.view.UserInfoActivity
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
import org.robolectric.shadows.ShadowDialog

/** The mine tab (/mine_fragment) and the newer my page (/Mine_fragment_key). */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {

    @get:Rule
    val gateway = GatewayRule()

    @After

    fun tearDown() = Screens.closeAll()

    @Before
    fun setUp() = Screens.login()

    /**
     * provideInstance returns the fragment, which is hosted at once, so the version check starts
     * as soon as this returns.
     */
    private fun mineTab() = Screens.host(Router.getService(IMineService::class.java, "/mine_fragment").provideInstance())

    @Test
    fun tabShowsTheUserAndOffersANewVersion() {
        // splitMarks holds one line, so the update dialog's list must have exactly one item.
        gateway.answerResult("files.maxversion.getobject", """{"resourcesId":"apk/9","forceUpdate":0,"splitMarks":["1. 新增消息中心"]}""")
        val tab = mineTab()
        // The dialog appears only after the version check returns, so the test polls for it
        // instead of checking right after hosting.
        Screens.until { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals("张三", tab.findViewById<TextView>(R.id.tv_real_name).text.toString())
        assertEquals("JT001", tab.findViewById<TextView>(R.id.tv_user_name).text.toString())
        val check = gateway.request("api=files.maxversion.getobject")
        // The check body carries an appdto and the token that login stored.
        assertTrue(check, check.contains("\"appdto\"") && check.contains("\"token\":\"token-1\""))
        val dialog = ShadowDialog.getLatestDialog()
        val tips = dialog.findViewById<RecyclerView>(R.id.rv_layout)
        assertEquals(1, tips.adapter!!.itemCount)
    }

    @Test
    fun noNewVersionAtStartIsSilentAndTheEntriesOpenTheirPages() {
        val tab = mineTab()
        Screens.until { gateway.request("maxversion") != null }
        // Without an answer for the version API, the automatic check shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())

        Screens.clickOn(tab.findViewById(R.id.tv_user_info))
        val info = shadowOf(tab).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, info.component!!.className)
        // The user-info start carries the real name under floating_name.
        assertEquals("张三", info.getStringExtra("floating_name"))
        Screens.clickOn(tab.findViewById(R.id.tv_update_history))
        assertEquals(UpdateHistoryActivity::class.java.name, shadowOf(tab).nextStartedActivity.component!!.className)
        Screens.clickOn(tab.findViewById(R.id.tv_demand))
        assertEquals(DemandListActivity::class.java.name, shadowOf(tab).nextStartedActivity.component!!.className)
    }

    @Test
    fun manualCheckSaysTheVersionIsLatest() {
        val tab = mineTab()
        Screens.until { gateway.request("maxversion") != null }
        Screens.clickOn(tab.findViewById(R.id.tv_update))
        // The second maxversion request is the manual one; the toast appears only after it
        // returns.
        Screens.until { gateway.requests().count { it.contains("maxversion") } == 2 }

        assertEquals("当前版本已是最新版本", Screens.lastToast())
    }

    @Test
    fun logoutIsConfirmedThenSent() {
        val tab = mineTab()
        Screens.clickOn(tab.findViewById(R.id.tv_logout))
        // Tapping logout only opens a confirm dialog; nothing is sent until tv_sure is clicked.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否确认退出该账号?", dialog.findViewById<TextView>(R.id.tv_content).text.toString())

        Screens.clickOn(dialog.findViewById(R.id.tv_sure))
        Screens.until { gateway.request("logout") != null }
        val sent = gateway.request("api=ssoadmin.user.logout")
        // The logout body carries the stored token and isapp true.
        assertTrue(sent, sent.contains("\"token\":\"token-1\"") && sent.contains("\"isapp\":true"))
        // peekNextStartedActivity does not consume the start, so the next line can still read it
        // once it arrives after the logout response.
        Screens.until { shadowOf(tab).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(tab).nextStartedActivity.component!!.className)
    }

    @Test
    fun newMyPageMarkedVisibleBeforeItsViewShowsTheClockOffSwitch() {
        val mine = Router.getService(IMineService::class.java, "/Mine_fragment_key").provideInstance()
        // a pager marks its page visible before it creates the page's view
        mine.userVisibleHint = true
        val page = Screens.host(mine)

        // The clock-off switch is checked even though visibility was set before the view existed.
        assertTrue(page.findViewById<CompoundButton>(R.id.sc_clock_off).isChecked)
    }

    @Test
    fun newMyPageOpensTheSettings() {
        val page = Screens.host(Router.getService(IMineService::class.java, "/Mine_fragment_key").provideInstance())
        assertEquals("张三", page.findViewById<TextView>(R.id.tv_real_name).text.toString())

        Screens.clickOn(page.findViewById(R.id.tv_setting))
        assertEquals(SettingActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
