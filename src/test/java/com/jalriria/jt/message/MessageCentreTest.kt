/*
 * Hosts the message centre fragment obtained from the router's IMessageService and checks how it
 * lays out the groups that listbygroup returns. setUp stubs three groups, 1, 9 and 11, and a
 * dispatch count of 5; openCentre waits for the count request, settles, and hands back the content
 * view. Tests then read what each group row shows, the intents a group row starts, and the one-key
 * read that is followed by a second listbygroup request.
 */
package com.jalriria.jt.message

import android.view.View
import android.widget.TextView
import com.jalriria.export_message.IMessageService
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.message.view.msg_list.MsgListActivity
import com.jalriria.jt.message.view.msg_list.system.SystemMessageActivity
import com.jalriria.jt.mine.Screens
import com.sankuai.waimai.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The message centre by group, read all, and the labor count the centre asks for. */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {

    @get:Rule
    val gateway = GatewayRule()

    @After

    fun tearDown() = Screens.closeAll()

    @Before
    fun setUp() {
        Screens.login()
        gateway.answerResult(
            "msgc.logmessage.listbygroup", """[
            {"messageGroup":1,"messageGroupName":"即通消息","title":"审批提醒","noReadNum":2,"sendTimeStr":"12-15 10:00"},
            {"messageGroup":9,"messageGroupName":"用工消息","title":"派单","noReadNum":1},
            {"messageGroup":11,"messageGroupName":"用工资质","title":"资质到期","noReadNum":0}]"""
        )
        // 5 differs from group 9's noReadNum of 1, which lets the test tell which number the labor
        // row uses.
        gateway.answerResult("jt.tw.labor.assign.app.getDetailCount", "5")
    }

    private fun openCentre(): View {
        // The fragment comes from the router service registered at this path rather than from a
        // constructor.
        val service = Router.getService(IMessageService::class.java, "/fragment_message_fragment")
        val screen = Screens.host(service.provideInstance())
        // Waits for the dispatch-count request, then settles so the replies already queued are
        // applied before views are read.
        Screens.until { gateway.request("getDetailCount") != null }
        Screens.settle()
        return screen.findViewById(android.R.id.content)
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun groupsShowTheirLatestMessageAndUnreadCount() {
        val root = openCentre()

        assertTrue(gateway.request("api=msgc.logmessage.listbygroup").contains("\"toAppCode\":\"OMP\""))
        // Group 1's row is shown with its title and time, and its red dot is visible since
        // noReadNum is 2.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.cl_jt_msg).visibility)
        assertEquals("审批提醒", text(root, R.id.tv_jt_msg_info))
        assertEquals("12-15 10:00", text(root, R.id.tv_jt_msg_time))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.view_msg_point_jt).visibility)
        // labor's unread number is the dispatch count the server gives, not the message count
        assertTrue(gateway.request("getDetailCount").contains("\"readFlagList\":[0,1]"))
        assertEquals("5", text(root, R.id.tv_msg_num_labor))
        // The safety row is group 11, whose noReadNum is 0, so its dot stays hidden.
        assertEquals(View.GONE, root.findViewById<View>(R.id.view_msg_point_safety).visibility)
        // groups the server did not list stay hidden
        assertEquals(View.GONE, root.findViewById<View>(R.id.cl_crm_msg).visibility)
    }

    @Test
    fun aGroupOpensItsListWithTitleAndGroup() {
        val root = openCentre()
        // Group 1's row opens MsgListActivity; group 11's row opens SystemMessageActivity, each
        // with its group number and name.
        Screens.clickOn(root.findViewById(R.id.cl_jt_msg))
        val jt = shadowOf(Screens.app()).nextStartedActivity
        assertEquals(MsgListActivity::class.java.name, jt.component!!.className)
        assertEquals(1, jt.getIntExtra("messageGroup", -1))
        assertEquals("即通消息", jt.getStringExtra("title"))

        Screens.clickOn(root.findViewById(R.id.cl_safety_msg))
        val safety = shadowOf(Screens.app()).nextStartedActivity
        assertEquals(SystemMessageActivity::class.java.name, safety.component!!.className)
        assertEquals(11, safety.getIntExtra("messageGroup", -1))
    }

    @Test
    fun readAllMarksEveryGroupAndReloads() {
        val root = openCentre()
        // Stubbed after opening, since oneKeyRead is only sent on the tap.
        gateway.answerResult("msgc.logmessage.oneKeyRead", "true")
        Screens.clickOn(root.findViewById(R.id.rtv_read_all))
        // Waits for the second listbygroup request that follows the read-all.
        Screens.until { gateway.requests().count { it.contains("listbygroup") } == 2 }

        val sent = gateway.request("api=msgc.logmessage.oneKeyRead")
        assertNotNull(sent)
        // no messageGroup: every group is read
        assertTrue(sent, !sent.contains("messageGroup"))
        assertEquals(2, gateway.requests().count { it.contains("listbygroup") })
    }
}
