/*
 * Opens the CRM message list and the work-plan reminder page through the Screens helpers, after
 * Screens.login in setUp, and closes all screens after each test. The list test stubs the
 * sub-title list and one unread message, then follows the flow: the titles become tabs, the first
 * tab filters the first page request, tapping a row marks it read and opens its picture, and
 * tapping the second tab sends a new page request filtered by that title.
 */
package com.jalriria.jt.message

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.message.view.msg_list.crm.CRMListActivity
import com.jalriria.jt.message.view.msg_list.crm.CRMWorkRemindActivity
import com.jalriria.jt.mine.Screens
import com.jalriria.library_base.helper.PhotoPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CRM messages by sub title, and the work-plan reminders page. */
@RunWith(RobolectricTestRunner::class)
class CrmMessageTest {

    @get:Rule
    val gateway = GatewayRule()

    @After

    fun tearDown() = Screens.closeAll()

    @Before
    fun setUp() = Screens.login()

    @Test
    fun subTitlesFilterTheListAndARowIsReadAndPreviewed() {
        // Two titles in the reply give the two tabs asserted below.
        gateway.answerResult("msgc.logmessage.titleList", """["签约提醒","工作提醒"]""")
        gateway.answerResult(
            "msgc.logmessage.userpagelist", """{"rows":[
            {"id":"c1","title":"签约提醒","content":"客户已签约","hasRead":0,
             "analysisContent":"{\"content\":\"客户已签约\",\"img\":\"9/s.png\"}"}]}"""
        )
        gateway.answerResult("msgc.logmessage.setRead", "true")
        // messageGroup 2 from the intent is what the titleList request carries.
        val page = Screens.open<CRMListActivity>(
            Intent(Screens.app(), CRMListActivity::class.java).putExtra("messageGroup", 2).putExtra("title", "CRM消息")
        )
        val tabs = page.findViewById<RecyclerView>(R.id.rcv_top_list)
        val row = Screens.row(page.findViewById(R.id.rcv_list), 0)

        assertTrue(gateway.request("api=msgc.logmessage.titleList").contains("\"messageGroup\":2"))
        assertEquals(2, tabs.adapter!!.itemCount)
        // the first sub title is picked and filters the list
        assertTrue(gateway.request("userpagelist").contains("\"title\":\"签约提醒\""))

        Screens.clickOn(row)
        // Waits for setRead before asserting, and only then reads the started photo page.
        Screens.until { gateway.request("setRead") != null }
        assertTrue(gateway.request("api=msgc.logmessage.setRead").contains("\"id\":\"c1\""))
        val photo = shadowOf(page).nextStartedActivity
        assertEquals(PhotoPageActivity::class.java.name, photo.component!!.className)
        // The picture URL is built from the img value inside analysisContent, under
        // files/download, with token=token-1 as its query.
        assertTrue(photo.getStringArrayListExtra("urls")!![0].contains("files/download/9/s.png?token=token-1"))

        Screens.clickOn(Screens.row(tabs, 1))
        // Waits until there are exactly two page requests, then checks that the newest carries the
        // second title.
        Screens.until { gateway.requests().count { it.contains("userpagelist") } == 2 }
        assertTrue(gateway.requests().last { it.contains("userpagelist") }.contains("\"title\":\"工作提醒\""))
    }

    @Test
    fun workPlanRemindersPageShowsItsRows() {
        val page = Screens.open<CRMWorkRemindActivity>(Intent(Screens.app(), CRMWorkRemindActivity::class.java))

        assertEquals("工作计划提醒", page.findViewById<TextView>(com.jalriria.library_base.R.id.tv_title_bar).text.toString())
        // Six rows show even though this test stubs no reply.
        assertEquals(6, page.findViewById<RecyclerView>(R.id.rcv_list).adapter!!.itemCount)
    }
}
