package com.jalriria.jt.message

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.message.view.msg_list.MsgListActivity
import com.jalriria.jt.message.view.msg_list.subscribe.SubscribeMsgListActivity
import com.jalriria.jt.message.view.msg_list.system.SystemMessageActivity
import com.jalriria.jt.mine.Screens
import com.jalriria.jt.mine.view.UpdateHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lists of one message group: read one, read all, the links and pictures they carry. */
@RunWith(RobolectricTestRunner::class)
class MsgListTest {

    @get:Rule
    val gateway = GatewayRule()

    @After

    fun tearDown() = Screens.closeAll()

    @Before
    fun setUp() = Screens.login()

    /**
     * reified lets T::class.java build the intent, and the bound to Activity lets Screens.open
     * return it typed.
     */
    private inline fun <reified T> open(group: Int, title: String): T where T : android.app.Activity {
        val intent = Intent(Screens.app(), T::class.java)
            .putExtra("messageGroup", group).putExtra("title", title)
        return Screens.open(intent)
    }

    @Test
    fun groupListReadsOneThenAllAndFollowsTheLink() {
        // m1 is unread and carries a link; m2 is already read and has none.
        gateway.answerResult(
            "msgc.logmessage.userpagelist", """{"rows":[
            {"id":"m1","title":"审批提醒","content":"请审批","hasRead":0,"sendTime":1765764000000,"jumpUrl":"jt://update_history?programId=7&from=msg"},
            {"id":"m2","title":"通知","content":"已完成","hasRead":1}]}"""
        )
        gateway.answerResult("msgc.logmessage.setRead", "true")
        gateway.answerResult("msgc.logmessage.oneKeyRead", "true")
        val page = open<MsgListActivity>(1, "即通消息")
        val list = page.findViewById<RecyclerView>(R.id.rcv_list)
        val first = Screens.row(list, 0)

        val asked = gateway.request("api=msgc.logmessage.userpagelist")
        // The first page asks for group 1 with page 1 and size 20.
        assertTrue(asked, asked.contains("\"messageGroup\":1") && asked.contains("\"page\":1") && asked.contains("\"size\":20"))
        assertTrue(Screens.shows(first, "请审批"))
        // The red dot shows for hasRead 0.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.view_red_point).visibility)

        Screens.clickOn(first)
        Screens.until { gateway.request("setRead") != null }
        assertTrue(gateway.request("api=msgc.logmessage.setRead").contains("\"id\":\"m1\""))
        // the link "jt://update_history?programId=7&from=msg" opens /update_history, programId as id
        val link = shadowOf(page).nextStartedActivity
        assertEquals(UpdateHistoryActivity::class.java.name, link.component!!.className)
        assertEquals("7", link.getStringExtra("id"))
        // Query keys other than programId keep their names, so from arrives as from.
        assertEquals("msg", link.getStringExtra("from"))
        Screens.settle()
        // After settling, the row is bound again and its dot becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, Screens.row(list, 0).findViewById<View>(R.id.view_red_point).visibility)

        Screens.clickOn(page.findViewById(R.id.tv_read))
        Screens.until { gateway.request("oneKeyRead") != null }
        // Read-all on this screen carries the group, unlike the centre's read-all that sends no
        // messageGroup.
        assertTrue(gateway.request("api=msgc.logmessage.oneKeyRead").contains("\"messageGroup\":1"))
    }

    @Test
    fun aLinkWithoutAQueryStillOpensItsPage() {
        // A jumpUrl with no query at all must still resolve to its page.
        gateway.answerResult(
            "msgc.logmessage.userpagelist",
            """{"rows":[{"id":"m1","title":"版本更新","content":"新版本","hasRead":1,"jumpUrl":"jt://update_history"}]}"""
        )
        val page = open<MsgListActivity>(1, "即通消息")
        Screens.clickOn(Screens.row(page.findViewById(R.id.rcv_list), 0))
        assertEquals(UpdateHistoryActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyGroupSaysSoAndAFailureShowsTheError() {
        gateway.answerResult("msgc.logmessage.userpagelist", """{"rows":[]}""")
        val empty = open<MsgListActivity>(3, "海带消息")
        // Waits until the empty-state text is shown before asserting it.
        Screens.until { Screens.shows(empty.window.decorView, "暂无消息") }
        assertTrue(Screens.shows(empty.window.decorView, "暂无消息"))

        // answer, unlike answerResult, gives a whole failure envelope with code 101 and success
        // false, and the screen shows its msg.
        gateway.answer("msgc.logmessage.userpagelist", """{"code":101,"msg":"服务验证失败","success":false}""")
        // A second screen is opened after the stub changed, so it loads the failure.
        val failed = open<MsgListActivity>(3, "海带消息")
        Screens.until { Screens.shows(failed.window.decorView, "服务验证失败") }
        assertTrue(Screens.shows(failed.window.decorView, "服务验证失败"))
    }

    @Test
    fun systemMessagesCarryTheirPictureAndReadAllOfTheTitle() {
        // analysisContent holds content with ** markers, an img and a url.
        gateway.answerResult(
            "msgc.logmessage.userpagelist", """{"rows":[
            {"id":"s1","title":"资质到期","messageGroup":11,"hasRead":0,"sendTime":1765764000000,
             "analysisContent":"{\"content\":\"**证件**将到期\",\"img\":\"12/a.jpg\",\"url\":\"https://h5.example/a\"}"}]}"""
        )
        gateway.answerResult("msgc.logmessage.oneKeyRead", "true")
        val page = open<SystemMessageActivity>(11, "用工资质")
        val row = Screens.row(page.findViewById(R.id.rcv_list), 0)

        // With img and url set, both the picture and the detail area are visible.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_image).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.cl_detail).visibility)
        Screens.clickOn(row.findViewById(R.id.iv_image))
        val photo = shadowOf(page).nextStartedActivity
        val url = photo.getStringArrayListExtra("urls")!![0]
        // The picture URL ends with the download path of img and token=token-1.
        assertTrue(url, url.endsWith("files/download/12/a.jpg?token=token-1"))

        Screens.clickOn(page.findViewById(R.id.tv_read))
        Screens.until { gateway.request("oneKeyRead") != null }
        val sent = gateway.request("api=msgc.logmessage.oneKeyRead")
        // System read-all sends both the group number and the screen's title.
        assertTrue(sent, sent.contains("\"messageGroup\":11") && sent.contains("\"title\":\"用工资质\""))
    }

    @Test
    fun subscriptionSharesItsPageToDingTalk() {
        gateway.answerResult(
            "msgc.logmessage.userpagelist", """{"rows":[
            {"id":"p1","content":"本周动态","hasRead":0,
             "analysisContent":"{\"content\":\"摘要\",\"img\":\"3/c.png\",\"url\":\"https://h5.example/w\"}"}]}"""
        )
        // Group 5 opened in the subscription list screen.
        val page = open<SubscribeMsgListActivity>(5, "订阅号")
        val row = Screens.row(page.findViewById(R.id.rcv_list), 0)
        // The row shows the message's content field, not the summary inside analysisContent.
        assertTrue(Screens.shows(row, "本周动态"))

        Screens.clickOn(row.findViewById(R.id.iv_share))
        val chooser = shadowOf(page).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // the web page goes with the message as its title and the summary as its description
        assertTrue(text, text.contains("本周动态") && text.contains("摘要") && text.contains("https://h5.example/w"))
    }
}
