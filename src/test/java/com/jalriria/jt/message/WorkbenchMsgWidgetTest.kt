/*
 * Gets the workbench message widget from the router service "/widget_workbench_msg" and hosts it
 * in a plain activity through Screens.host. A single tap on its container must post true once on
 * the JUMP_MESSAGE bus and hide the unread tip. No login is done first, and only closeAll runs
 * afterwards.
 */
package com.jalriria.jt.message

import android.view.View
import com.jalriria.export_work.IWorkWidgetService
import com.jalriria.jt.mine.Screens
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The workbench message card asks for the message centre and drops its unread tip. */
@RunWith(RobolectricTestRunner::class)
class WorkbenchMsgWidgetTest {

    @After
    fun tearDown() = Screens.closeAll()

    @Test
    fun tappingTheCardAsksForTheMessageCentre() {
        val widget = Router.getService(IWorkWidgetService::class.java, "/widget_workbench_msg").provideInstance()
        val screen = Screens.host(widget)
        val asked = mutableListOf<Boolean>()
        LiveEventBus.get("JUMP_MESSAGE", Boolean::class.java).observeForever { asked.add(it) }

        // clickOn waits 650 ms before tapping, then lets the looper run, so the bus event and the
        // visibility change are both done before the checks.
        Screens.clickOn(screen.findViewById(R.id.msg_container))

        assertEquals(listOf(true), asked)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_unread_tip).visibility)
    }
}
