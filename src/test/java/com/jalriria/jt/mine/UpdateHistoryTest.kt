/*
 * Tests the release-note list at /update_history. The answer's rows fill the RecyclerView one item
 * per row, and an empty rows array swaps the list for the empty view. The request must ask for
 * systemType 6 inside bean.
 */
package com.jalriria.jt.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.mine.view.UpdateHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The release-note history (/update_history). */
@RunWith(RobolectricTestRunner::class)
class UpdateHistoryTest {

    @get:Rule
    val gateway = GatewayRule()

    @After

    fun tearDown() = Screens.closeAll()

    @Before
    fun setUp() = Screens.login()

    @Test
    fun releaseNotesAreListed() {
        gateway.answerResult(
            "jt.cc.releaselogManage.getReleaselogManage", """{"rows":[
            {"versionNo":"1.21.0","content":"新增消息中心","launchDate":"2026-12-01"},
            {"versionNo":"1.20.0","content":"修复已知问题","launchDate":"2026-11-01"}]}"""
        )
        val page = Screens.route<UpdateHistoryActivity>("/update_history")
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until both staged rows are bound before reading the list.
        Screens.until { list.adapter!!.itemCount == 2 }

        assertTrue(gateway.request("api=jt.cc.releaselogManage.getReleaselogManage").contains("\"bean\":{\"systemType\":\"6\"}"))
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        // Row 0 is the first element of rows, so it shows that note's content.
        assertTrue(Screens.shows(Screens.row(list, 0), "新增消息中心"))
    }

    @Test
    fun noNotesShowTheEmptyState() {
        gateway.answerResult("jt.cc.releaselogManage.getReleaselogManage", """{"rows":[]}""")
        val page = Screens.route<UpdateHistoryActivity>("/update_history")
        // With rows empty, recycler_view_empty turns visible and the list turns GONE, as asserted
        // below.
        Screens.until { page.findViewById<View>(R.id.recycler_view_empty).visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.recycler_view_empty).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.recycler_view).visibility)
    }
}
