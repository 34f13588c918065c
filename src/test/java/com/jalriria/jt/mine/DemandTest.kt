/*
 * Drives the demand screens against GatewayRule, which answers gateway APIs by name and records
 * request bodies: answerResult sets the result for an API, request returns the first recorded body
 * that contains a fragment or null, and requests lists them all. The list comes from route
 * "/jump_demand_list"; tapping a row opens SeeDemandActivity, and cl_goto_submit opens
 * NewDemandActivity. setUp logs in and answers the dictionary API for every test, since the status
 * and system-type labels the tests read come from that dictionary.
 */
package com.jalriria.jt.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.mine.view.DemandListActivity
import com.jalriria.jt.mine.view.NewDemandActivity
import com.jalriria.jt.mine.view.NodeFlowFragment
import com.jalriria.jt.mine.view.SeeDemandActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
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

/** Submitting a demand, the demand list and its actions, and a demand's detail and process flow. */
@RunWith(RobolectricTestRunner::class)
class DemandTest {

    /**
     * JUnit applies the rule around every test; the get: target puts the annotation on the getter,
     * because JUnit needs a public member to read it from a Kotlin property.
     */
    @get:Rule
    val gateway = GatewayRule()

    /**
     * One row reused by the list answers: handleStatus "0" and systemType 3 are the codes that
     * setUp's dictionary answer labels, and reportDate carries a time part that the row drops,
     * showing only the part before the T.
     */
    private val demand = """{"id":"q1","problemCode":"XQ-001","handleStatus":"0","reportDate":"2026-12-14T02:00:00",
        "reportWarehouseName":"华东仓","brief":"打印失败","problemDesc":"点击打印无反应","priority":"2","systemType":3,
        "operateSystem":"Android 14","browser":"-","reportName":"张三","phone":"13800000000","enclosureUrl":"5/err.png"}"""

    @After

    fun tearDown() = Screens.closeAll()

    @Before
    fun setUp() {
        Screens.login()
        // A single answer serves every dictionary group, so both the handle status "0" and the
        // system type "3" find a label in it.
        gateway.answerResult(
            "jt.base.dic.getdic", """[{"typecode":"0","typename":"待提报"},{"typecode":"3","typename":"WMS"}]"""
        )
    }

    /**
     * Waits for both the status dictionary and the first page, redraws, then waits until row 0
     * shows its status label, so callers get a first row that is fully bound.
     */
    private fun listPage(): DemandListActivity {
        gateway.answerResult("jt.so.problem.getPageList", """{"totalPage":1,"page":1,"rows":[$demand]}""")
        val page = Screens.route<DemandListActivity>("/jump_demand_list")
        val list = page.findViewById<RecyclerView>(R.id.rv_layout)
        // The two requests may complete in either order, so both are awaited before the list is
        // redrawn.
        Screens.until { gateway.request("handle_status") != null && gateway.request("getPageList") != null }
        // a row bound before the statuses arrived shows its status once the list is drawn again
        list.adapter!!.notifyDataSetChanged()
        // until gives up silently after five seconds, so a label that never shows only surfaces as
        // a later failed assertion.
        Screens.until { Screens.shows(Screens.row(list, 0), "待提报") }
        return page
    }

    @Test
    fun listShowsMyDemandsWithTheirStatus() {
        val page = listPage()
        val row = Screens.row(page.findViewById(R.id.rv_layout), 0)

        val asked = gateway.request("api=jt.so.problem.getPageList")
        // The body must carry the logged-in user's name, page 1 and size 20; the body itself is
        // the failure message, so a mismatch prints what was sent.
        assertTrue(asked, asked.contains("\"reportName\":\"张三\"") && asked.contains("\"page\":1") && asked.contains("\"size\":20"))
        assertTrue(gateway.request("typegroupcode=handle_status") != null)
        assertEquals("XQ-001", row.findViewById<TextView>(R.id.tv_code).text.toString())
        assertEquals("待提报", row.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("2026-12-14", row.findViewById<TextView>(R.id.tv_date).text.toString())
    }

    @Test
    fun loadMoreKeepsTheRowsAndAsksAgainForAPageThatDidNotCome() {
        gateway.answerResult("jt.so.problem.getPageList", """{"totalPage":2,"page":1,"rows":[$demand]}""")
        val page = Screens.route<DemandListActivity>("/jump_demand_list")
        val list = page.findViewById<RecyclerView>(R.id.rv_layout)
        Screens.until { gateway.request("getPageList") != null }
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refresh_layout)

        // A null result for page 2 must not clear the loaded rows, and the next load-more must ask
        // for page 2 again, not page 3.
        gateway.answerResult("jt.so.problem.getPageList", "null")
        com.jalriria.jt.casual.clock.Screens.loadMore(refresh)
        gateway.answerResult("jt.so.problem.getPageList", """{"totalPage":2,"page":2,"rows":[]}""")
        com.jalriria.jt.casual.clock.Screens.loadMore(refresh)
        Screens.settle()

        val asked = gateway.requests().filter { it.contains("getPageList") }
        // Three requests in all: the first page, the failed page 2 and the retried page 2.
        assertTrue(asked.last(), asked.size == 3 && asked.last().contains("\"page\":2"))
        assertTrue(Screens.shows(Screens.row(list, 0), "XQ-001"))
    }

    @Test
    fun aDemandWaitingToBeReportedIsSubmittedFromItsDetail() {
        gateway.answerResult("jt.so.problem.doStatus", "true")
        gateway.answerResult("jt.so.problem.getProcessList", """[{"id":"n1","createName":"张三","operatingType":"1","createDate":"2026-12-14T02:00:00","description":"提报"}]""")
        val list = listPage()
        Screens.clickOn(Screens.row(list.findViewById(R.id.rv_layout), 0))
        val detail = Screens.next<SeeDemandActivity>(list)
        Screens.until { gateway.request("getProcessList") != null }

        assertEquals("打印失败", detail.findViewById<TextView>(R.id.tv_question).text.toString())
        assertEquals("WMS", detail.findViewById<TextView>(R.id.tv_system_type).text.toString())
        // With handleStatus "0", the detail offers the submit action.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_demand_submit).visibility)
        assertTrue(gateway.request("api=jt.so.problem.getProcessList").contains("\"id\":\"q1\""))

        Screens.clickOn(detail.findViewById(R.id.tv_demand_submit))
        Screens.until { detail.isFinishing }
        val sent = gateway.request("api=jt.so.problem.doStatus")
        // The status request wraps the demand in jtScProblem and moves handleStatus from "0" to
        // "1".
        assertTrue(sent, sent.contains("\"jtScProblem\"") && sent.contains("\"id\":\"q1\"") && sent.contains("\"handleStatus\":\"1\""))
        assertEquals("提报成功", Screens.lastToast())
        // the list reloads the first page
        Screens.until { gateway.requests().count { it.contains("getPageList") } == 2 }
        // One request came from listPage; the second is the reload after the submit.
        assertEquals(2, gateway.requests().count { it.contains("getPageList") })
    }

    @Test
    fun aDemandIsDeletedAfterConfirming() {
        gateway.answerResult("jt.so.problem.batchdelete", "true")
        val list = listPage()
        Screens.clickOn(Screens.row(list.findViewById(R.id.rv_layout), 0))
        val detail = Screens.next<SeeDemandActivity>(list)

        Screens.clickOn(detail.findViewById(R.id.tv_delete))
        // Deleting needs confirmation in a dialog, and batchdelete is sent only after tv_sure is
        // clicked.
        Screens.clickOn(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure))
        Screens.until { detail.isFinishing }
        // ids carries the single id as a plain string, not as an array.
        assertTrue(gateway.request("api=jt.so.problem.batchdelete").contains("\"ids\":\"q1\""))
        assertEquals("删除成功", Screens.lastToast())
    }

    @Test
    fun processFlowListsItsSteps() {
        gateway.answerResult(
            "jt.so.problem.getProcessList", """[
            {"id":"n1","createName":"张三","operatingType":"1","createDate":"2026-12-14T02:00:00","description":"提报"},
            {"id":"n2","createName":"李四","operatingType":"2","createDate":"2026-12-14T03:00:00","description":"已受理"}]"""
        )
        val list = listPage()
        Screens.clickOn(Screens.row(list.findViewById(R.id.rv_layout), 0))
        val detail = Screens.next<SeeDemandActivity>(list)
        // Switching the pager to its second page brings up the NodeFlowFragment whose list is read
        // below.
        detail.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        Screens.until { gateway.requests().count { it.contains("typegroupcode") } >= 4 }
        val flow = detail.supportFragmentManager.fragments.first { it is NodeFlowFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rv_layout)
        Screens.until { flow.adapter!!.itemCount == 2 }
        // Scrolls so that row 1 is laid out; row() waits for a view holder at that position.
        flow.scrollToPosition(1)

        assertTrue(gateway.request("api=jt.so.problem.getProcessList").contains("\"id\":\"q1\""))
        // Steps are numbered by position starting from 1, so the second step, with operatingType
        // "2", reads with the prefix 2.
        assertTrue(Screens.shows(Screens.row(flow, 1), "2、【受理】"))
        assertTrue(Screens.shows(Screens.row(flow, 1), "李四"))
    }

    @Test
    fun newDemandIsSavedWithWhatWasTypedAndPicked() {
        // A single warehouse, so the picker's first entry is the one with id w9.
        gateway.answerResult("jt.tw.company.getYcList", """[{"id":"w9","ycName":"华东仓"}]""")
        gateway.answerResult("jt.so.problem.save", "true")
        val list = listPage()
        Screens.clickOn(list.findViewById(R.id.cl_goto_submit))
        val page = Screens.next<NewDemandActivity>(list)
        Screens.until { gateway.request("getYcList") != null }

        Screens.clickOn(page.findViewById(R.id.cl_warehouse))
        // Confirming without scrolling keeps the first entry, which gives both the warehouse name
        // and the id w9 in the body.
        Screens.clickText(page.window.decorView, "确定")
        Screens.clickOn(page.findViewById(R.id.cl_system_type))
        // Confirmed the same way, the system type is its first entry, which is sent as "0".
        Screens.clickText(page.window.decorView, "确定")
        page.findViewById<EditText>(R.id.et_phone).setText("13800000000")
        page.findViewById<EditText>(R.id.et_question).setText("扫码枪无响应")
        page.findViewById<EditText>(R.id.et_question_more).setText("扫码后无任何提示")
        Screens.clickOn(page.findViewById(R.id.tv_save))
        Screens.until { page.isFinishing }

        val sent = gateway.request("api=jt.so.problem.save")
        assertTrue(sent, sent.contains("\"reportWarehouseName\":\"华东仓\"") && sent.contains("\"reportWarehouseId\":\"w9\"")
            && sent.contains("\"systemType\":\"0\"") && sent.contains("\"brief\":\"扫码枪无响应\"")
            && sent.contains("\"problemDesc\":\"扫码后无任何提示\"") && sent.contains("\"reportId\":\"u1\""))
        assertEquals("保存成功", Screens.lastToast())
    }

    @Test
    fun newDemandNeedsAPhoneAndASystemType() {
        // Opened directly by intent, so no list or warehouse answers are needed to test the
        // checks.
        val page = Screens.open<NewDemandActivity>(Intent(Screens.app(), NewDemandActivity::class.java))
        Screens.clickOn(page.findViewById(R.id.tv_save))
        assertEquals("请输入联系电话", Screens.lastToast())

        page.findViewById<EditText>(R.id.et_phone).setText("13800000000")
        Screens.clickOn(page.findViewById(R.id.tv_save))
        // The phone is checked before the system type: the first save reports the phone, and the
        // second reports the type.
        assertEquals("请选择系统类型", Screens.lastToast())
        // Neither failed save reached the gateway.
        assertNull(gateway.request("jt.so.problem.save"))
    }
}
