/*
 * Tests the feedback page opened by its /suggestion route: content and contact are typed, submit
 * is clicked, and the addlog3 request and the toast are checked. A success finishes the page,
 * empty content sends nothing, and a failed answer keeps the page open.
 */
package com.jalriria.jt.mine

import com.jalriria.jt.GatewayRule
import com.jalriria.jt.mine.view.SuggestionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Send feedback from /suggestion. */
@RunWith(RobolectricTestRunner::class)
class SuggestionTest {

    @get:Rule
    val gateway = GatewayRule()

    @After

    fun tearDown() = Screens.closeAll()

    @Before
    fun setUp() = Screens.login()

    @Test
    fun feedbackWithContactIsSentAndClosesThePage() {
        val page = Screens.route<SuggestionActivity>("/suggestion")
        // Content and contact are joined with a comma into logContent, so 卡顿 and 13800000000 give
        // "卡顿,13800000000".
        page.findViewById<android.widget.EditText>(R.id.et_content).setText("卡顿")
        page.findViewById<android.widget.EditText>(R.id.et_contact).setText("13800000000")
        Screens.clickOn(page.findViewById(R.id.tv_submit))
        Screens.until { page.isFinishing }

        val sent = gateway.request("api=jt.base.syslog.addlog3")
        assertTrue(sent, sent.contains("\"logContent\":\"卡顿,13800000000\""))
        assertEquals("反馈成功,请耐心等候", Screens.lastToast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun emptyFeedbackIsNotSent() {
        val page = Screens.route<SuggestionActivity>("/suggestion")
        // No content is typed, and the toast is read right after the click with no wait; addlog3
        // must not appear among the requests.
        Screens.clickOn(page.findViewById(R.id.tv_submit))

        assertEquals("请输入您的问题和意见", Screens.lastToast())
        assertNull(gateway.request("addlog3"))
    }

    @Test
    fun failedFeedbackKeepsThePage() {
        // A failure with code 1 and success false must show 提交失败, not the server's msg "no".
        gateway.answer("jt.base.syslog.addlog3", "{\"code\":1,\"msg\":\"no\",\"success\":false,\"result\":null}")
        val page = Screens.route<SuggestionActivity>("/suggestion")
        page.findViewById<android.widget.EditText>(R.id.et_content).setText("卡顿")
        Screens.clickOn(page.findViewById(R.id.tv_submit))
        // Waits for both the request and the toast, since the toast follows the answer.
        Screens.until { gateway.request("addlog3") != null && Screens.lastToast() == "提交失败" }

        assertEquals("提交失败", Screens.lastToast())
        assertTrue(!page.isFinishing)
    }
}
