/*
 * Sends JPush-action broadcasts addressed to the app's own package and checks what they cause:
 * started activities, notifications on the shadow NotificationManager, SPUtils preferences and
 * LiveEventBus channels. Each test starts after Screens.login() has stored a token and user
 * fields, and ends with Screens.closeAll(). push() builds a message-received intent and then lets
 * the main looper run, so the receiver's work is finished before any assertion reads its results.
 * The extras nest a JSON string inside the extraMessage field, which is why the inner route object
 * is escaped twice in the Kotlin literals.
 */
package com.jalriria.jt.message

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.jalriria.jt.message.jpush.PushMessageActivity
import com.jalriria.jt.message.view.msg_list.crm.CRMWorkRemindActivity
import com.jalriria.jt.login.view.LoginCheckActivity
import com.jalriria.jt.login.view.LogoutTipDialog
import com.jalriria.jt.mine.Screens
import com.jalriria.library_base.utils.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pushes reach PushMessageReceiver as broadcasts from the JPush stand-in. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    /**
     * A getter rather than a stored list, so every read queries the shadow NotificationManager
     * again and counts taken after a later push include it.
     */
    private val notifications
        get() = shadowOf(Screens.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Destroys every screen opened through Screens, so their observers do not react to the pushes
     * of the next test.
     */
    @After

    fun tearDown() = Screens.closeAll()

    /**
     * The stored token matters to the forced-logout test: its first push finds the token and
     * clears it.
     */
    @Before
    fun setUp() = Screens.login()

    /**
     * Both values go into the intent as given; extra may be null, which the plain-message test
     * uses together with an empty message.
     */
    private fun push(message: String, extra: String?) {
        // setPackage makes the broadcast explicit, so only receivers in this app get it.
        Screens.app().sendBroadcast(
            Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(Screens.app().packageName)
                .putExtra(JPushInterface.EXTRA_TITLE, "景天")
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra)
        )
        // With no argument settle runs the looper for 300 ms in 50 ms steps, long enough for the
        // notification and any activity start to be recorded.
        Screens.settle()
    }

    /**
     * Takes the PendingIntent of the notification at that index and returns the Intent it would
     * fire; index 0 is the first one posted.
     */
    private fun tapIntent(index: Int = 0): Intent = shadowOf(notifications[index].contentIntent).savedIntent

    @Test
    fun webLoginTicketIsNotifiedToOpenTheLoginCheck() {
        val pushed = mutableListOf<Int>()
        // Registered before the push so the value posted while the broadcast is handled is
        // collected.
        LiveEventBus.get("jpush_message", Int::class.java).observeForever { pushed.add(it) }

        // The inner string with route "ticket" is expected to reach the login check unchanged,
        // both in the started activity and in the tap intent.
        push("网页端登录确认", """{"extraMessage":"{\"route\":\"ticket\",\"ticket\":\"t-9\"}"}""")

        // nextStartedActivity removes and returns the oldest start recorded on the application.
        val check = shadowOf(Screens.app()).nextStartedActivity
        assertEquals(LoginCheckActivity::class.java.name, check.component!!.className)
        assertEquals("{\"route\":\"ticket\",\"ticket\":\"t-9\"}", check.getStringExtra("login_check_params"))
        assertEquals(1, notifications.size)
        val tap = tapIntent()
        // A tap goes through an action intent that carries the same params; it does not name the
        // activity directly.
        assertEquals("com.jalriria.jt.login.jpush.login_check", tap.action)
        assertEquals("{\"route\":\"ticket\",\"ticket\":\"t-9\"}", tap.getStringExtra("login_check_params"))
        assertEquals(listOf(1), pushed)
    }

    @Test
    fun forcedLogoutFromTheAppClearsTheTokenAndNotifies() {
        push("强制退出", """{"extraMessage":"{\"route\":\"forcedLogout\",\"data\":{\"loginOrigin\":\"app\"}}"}""")

        // After a forced logout from the app origin, token_casual reads back as the empty default.
        assertEquals("", SPUtils.getString("token_casual", ""))
        val tip = shadowOf(Screens.app()).nextStartedActivity
        assertEquals(LogoutTipDialog::class.java.name, tip.component!!.className)
        assertEquals("APP端被同端登录强制退出，请确认是否为本人操作！", tip.getStringExtra("login_params_dialog_content"))
        val tap = tapIntent()
        assertEquals("com.jalriria.jt.login.jpush.logout", tap.action)
        // The default of 0 means a missing extra would also fail, so 105 must really be present.
        assertEquals(105, tap.getIntExtra("login_params_dialog_confirm_result_code", 0))

        // a second one finds no token and shows nothing
        push("强制退出", """{"extraMessage":"{\"route\":\"forcedLogout\",\"data\":{\"loginOrigin\":\"app\"}}"}""")
        // Still one notification: with the token already cleared, the second identical push posts
        // nothing.
        assertEquals(1, notifications.size)
    }

    @Test
    fun plainMessageReopensTheCurrentScreenAndAnEmptyOneIsDropped() {
        // Makes this activity the current screen, so the tap intent of a plain message points back
        // to it.
        Screens.open<CRMWorkRemindActivity>(Intent(Screens.app(), CRMWorkRemindActivity::class.java))
        push("", null)
        assertEquals(0, notifications.size)

        // An extra that is not JSON still yields a notification; the push is handled as a plain
        // message.
        push("今日有新的晨语", "not json")
        assertEquals(1, notifications.size)
        assertEquals(CRMWorkRemindActivity::class.java.name, tapIntent().component!!.className)
    }

    @Test
    fun messagesShareOneNotificationChannel() {
        push("今日有新的晨语", "not json")
        push("今日有新的晨语", "not json")

        // Two notifications share a single registered channel, so the channel is made once or
        // reused rather than added per push.
        assertEquals(2, notifications.size)
        assertEquals(1, shadowOf(Screens.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notificationChannels.size)
    }

    @Test
    fun tappedNotificationReopensTheCurrentScreen() {
        Screens.open<CRMWorkRemindActivity>(Intent(Screens.app(), CRMWorkRemindActivity::class.java))
        // Drops any starts recorded so far, so the next read sees only the start caused by the
        // opened-notification broadcast.
        shadowOf(Screens.app()).clearNextStartedActivities()
        Screens.app().sendBroadcast(
            Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(Screens.app().packageName)
                .putExtra(JPushInterface.EXTRA_TITLE, "景天").putExtra(JPushInterface.EXTRA_MESSAGE, "新消息")
        )
        Screens.settle()

        assertEquals(CRMWorkRemindActivity::class.java.name, shadowOf(Screens.app()).nextStartedActivity.component!!.className)
    }

    @Test
    fun vendorNotificationOpensThePushPageOnlyWithItsPayload() {
        // With no extras, PushMessageActivity finishes during setup.
        val empty = Screens.open<PushMessageActivity>(Intent(Screens.app(), PushMessageActivity::class.java))
        assertTrue(empty.isFinishing)

        // A JMessageExtra JSON with msg_id, rom_type, n_title and n_content keeps the page open.
        val payload = Intent(Screens.app(), PushMessageActivity::class.java)
            .putExtra("JMessageExtra", "{\"msg_id\":\"m7\",\"rom_type\":2,\"n_title\":\"景天\",\"n_content\":\"新消息\"}")
        val opened = Screens.open<PushMessageActivity>(payload)
        assertTrue(!opened.isFinishing)
    }

    @Test
    fun vendorTokenIsKeptWithItsBrand() {
        val tokens = mutableListOf<String>()
        LiveEventBus.get("update_push_token", String::class.java).observeForever { tokens.add(it) }
        val extra = Bundle().apply { putString("token", "xm-token"); putInt("platform", 1) }
        // A command-result broadcast with command 10000 whose bundle holds the token and platform
        // 1.
        Screens.app().sendBroadcast(
            Intent(JPushInterface.ACTION_COMMAND_RESULT).setPackage(Screens.app().packageName)
                .putExtra(JPushInterface.EXTRA_CMD, 10000).putExtra(JPushInterface.EXTRA_CMD_EXTRA, extra)
        )
        Screens.settle()

        assertEquals("xm-token", SPUtils.getString("user_push_token", ""))
        // Platform 1 is stored as brand type "2", so the receiver maps the platform number instead
        // of copying it.
        assertEquals("2", SPUtils.getString("user_push_brand_type", ""))
        assertEquals(1, tokens.size)
        // Saving a token posts exactly one event on update_push_token and no notification.
        assertTrue(notifications.isEmpty())
    }
}
