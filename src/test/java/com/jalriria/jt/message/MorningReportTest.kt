/*
 * Covers the list screen shared by morning greetings and market reports: routed as /morning_list
 * it shows group 7 under its fixed title, while opened with messageGroup 8 it lists report files.
 * The morning test taps a row, takes the dialog Robolectric last showed, taps share and reads the
 * text out of the chooser intent's EXTRA_INTENT. The report test checks the file name taken from
 * the img path and that only a .pdf file opens the preview, any other file giving a toast.
 */
package com.jalriria.jt.message

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.GatewayRule
import com.jalriria.jt.message.view.msg_list.morning.MorningAndMarketListActivity
import com.jalriria.jt.mine.Screens
import com.jalriria.library_base.helper.PreviewPDFActivity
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

/** Morning greetings and market reports: the picture dialog, sharing, the PDF preview. */
@RunWith(RobolectricTestRunner::class)
class MorningReportTest {

    @get:Rule
    val gateway = GatewayRule()

    @After

    fun tearDown() = Screens.closeAll()

    @Before
    fun setUp() = Screens.login()

    @Test
    fun morningPictureOpensInTheDialogAndIsSharedToDingTalk() {
        // sendTime is epoch milliseconds and img is a relative file path inside analysisContent.
        gateway.answerResult(
            "msgc.logmessage.userpagelist", """{"rows":[
            {"id":"g1","title":"早安","content":"今日晨语","sendTime":1765764000000,
             "analysisContent":"{\"content\":\"今日晨语\",\"img\":\"47/m.jpg\"}"}]}"""
        )
        val page = Screens.route<MorningAndMarketListActivity>("/morning_list")
        val row = Screens.row(page.findViewById(R.id.rcv_list), 0)

        assertEquals("每日晨语", page.findViewById<TextView>(com.jalriria.library_base.R.id.tv_title_bar).text.toString())
        // The route carries no extras, yet the page request still asks for group 7.
        assertTrue(gateway.request("userpagelist").contains("\"messageGroup\":7"))
        Screens.clickOn(row)
        // Robolectric's latest dialog is the one the row tap opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        Screens.clickOn(dialog.findViewById(R.id.tv_share))
        // The started activity is a chooser whose EXTRA_INTENT holds the send intent with the
        // text.
        val send = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text carries the content and the picture's download URL with its token.
        assertTrue(text, text.contains("今日晨语") && text.contains("files/download/47/m.jpg?token=token-1"))
    }

    @Test
    fun marketReportPreviewsOnlyPdfFiles() {
        gateway.answerResult(
            "msgc.logmessage.userpagelist", """{"rows":[
            {"id":"r1","title":"周报","content":"市场周报","analysisContent":"{\"content\":\"市场周报\",\"img\":\"12/r.pdf\"}"},
            {"id":"r2","title":"表格","content":"数据","analysisContent":"{\"content\":\"数据\",\"img\":\"13/d.xlsx\"}"}]}"""
        )
        val page = Screens.open<MorningAndMarketListActivity>(
            Intent(Screens.app(), MorningAndMarketListActivity::class.java).putExtra("messageGroup", 8).putExtra("title", "市场动态")
        )
        val list = page.findViewById<RecyclerView>(R.id.rcv_list)
        val report = Screens.row(list, 0)

        // The file name is the last segment of the img path 12/r.pdf.
        assertEquals("r.pdf", report.findViewById<TextView>(R.id.tv_file_name).text.toString())
        assertEquals("下载文件", report.findViewById<TextView>(R.id.tv_download_file).text.toString())
        Screens.clickOn(report.findViewById(R.id.tv_file_name))
        val preview = shadowOf(page).nextStartedActivity
        assertEquals(PreviewPDFActivity::class.java.name, preview.component!!.className)
        // The preview receives the whole img path as idAndName.
        assertEquals("12/r.pdf", preview.getStringExtra("idAndName"))

        Screens.clickOn(Screens.row(list, 1).findViewById(R.id.tv_file_name))
        // The .xlsx row gets a toast rather than a preview.
        assertEquals("只支持预览PDF文件", Screens.lastToast())
    }
}
