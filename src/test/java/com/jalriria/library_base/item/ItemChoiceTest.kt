/*
 * Drives ItemManager.onChoice from a bare AppCompatActivity and checks which picker it opens. The
 * sixteen-item multi-choice calls start ItemActivity, the two-item single-choice calls show a
 * SingleChoiceItemDialog, and an empty list opens nothing and shows only a toast. Answers come
 * back on the LiveEventBus keys the tests observe forever. Each step that leaves work on the main
 * looper is followed by idle() before its result is read.
 */
package com.jalriria.library_base.item

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.library_base.R
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Pick one or many items, in the list screen (more than 15) or in a dialog. */
@RunWith(RobolectricTestRunner::class)
class ItemChoiceTest {

    /**
     * JUnit makes a fresh test instance for each test, so each test gets its own activity, already
     * taken through setup, to start screens and dialogs from.
     */
    private val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Each test checks that the answer carries this code, 7, back.
     */
    private fun builder(multi: Boolean) = ItemManager.ItemBuilder().apply {
        code = 7
        title = "选择仓库"
        searchTitle = "搜索仓库"
        isSupportMultiChoice = multi
    }

    @Test
    fun manyItemsArePickedInTheListScreen() {
        var answer: MultiItemBus? = null
        LiveEventBus.get<MultiItemBus>("bus_item_multi_select").observeForever { answer = it }
        // 4 named items plus 12 depots make 16, which is above the 15 that sends the choice to the
        // list screen.
        val names = listOf("Wuhan", "Beijing", "Xian", "Chengdu") + (1..12).map { "Depot $it" }

        ItemManager.onChoice(caller, names.map { Item(it, it) }, builder(true))

        // The intent that onChoice started is handed to a new ItemActivity, so the screen is built
        // from whatever onChoice put into it.
        val screen = Robolectric.buildActivity(ItemActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rv_items)
        // Wuhan was passed first, yet Beijing is expected on top, so the screen does not keep the
        // input order.
        assertEquals("Beijing", name(rows, 0))
        // a search narrows the list
        val search = screen.findViewById<TextView>(R.id.et_item_search)
        search.text = "Xi"
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only Xian contains "Xi", because no depot name does. Idling lets the search finish
        // before the count is read.
        idle()
        assertEquals(1, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clearing the text brings the full list back with Beijing at row 0 again, and Xian stays
        // picked.
        search.text = ""
        idle()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val done = screen.findViewById<TextView>(R.id.btn_not_all_complete)
        // The done button counts the picks: Xian and Beijing make 2.
        assertEquals("完成(2)", done.text.toString())
        done.performClick()
        idle()

        assertEquals(7, answer!!.code)
        // The answer holds the items with their isSelect flags. Only the two picked ones are set,
        // in list order.
        assertEquals(listOf("Beijing", "Xian"), answer!!.items.filter { it.isSelect }.map { it.name })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theListScreenKeepsItsItemsWhenTurned() {
        val names = listOf("Wuhan", "Beijing", "Xian", "Chengdu") + (1..12).map { "Depot $it" }
        ItemManager.onChoice(caller, names.map { Item(it, it) }, builder(true))

        val screen = Robolectric.buildActivity(ItemActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        // recreate() destroys the activity and builds it again, as a rotation does. get() then
        // returns the new instance.
        screen.recreate()

        assertFalse(screen.get().isFinishing)
        assertEquals("Beijing", name(screen.get().findViewById(R.id.rv_items), 0))
    }

    @Test
    fun fewItemsArePickedInTheDialogOnce() {
        var answer: SingleItemBus? = null
        LiveEventBus.get<SingleItemBus>("bus_item_single_select").observeForever { answer = it }

        ItemManager.onChoice(caller, listOf(Item("1", "Wuhan"), Item("2", "Beijing")), builder(false))
        idle()

        // single() fails unless exactly one fragment is attached.
        val dialog = caller.supportFragmentManager.fragments.single() as SingleChoiceItemDialog
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rv_item)
        // Position 1 is the second item passed, Beijing.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()

        assertEquals(SingleItemBus(7, Item("2", "Beijing")), answer)
        // The dialog is gone after the pick, so a choice is answered once.
        assertTrue(caller.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theDialogKeepsItsItemsWhenTurned() {
        // This test needs its own controller, because recreate() works through one and caller
        // keeps none.
        val turned = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ItemManager.onChoice(turned.get(), listOf(Item("1", "Wuhan"), Item("2", "Beijing")), builder(false))
        idle()

        turned.recreate()
        idle()

        // The dialog is looked up on the rebuilt activity and must still have both rows.
        val dialog = turned.get().supportFragmentManager.fragments.single() as SingleChoiceItemDialog
        assertEquals(2, dialog.requireView().findViewById<RecyclerView>(R.id.rv_item).adapter!!.itemCount)
    }

    @Test
    fun nothingToPickOpensNothing() {
        // Multi choice with no items still starts nothing.
        ItemManager.onChoice(caller, emptyList(), builder(true))
        idle()

        assertEquals("选择数据为空,请稍后重试", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(caller).nextStartedActivity)
        assertTrue(caller.supportFragmentManager.fragments.isEmpty())
    }

    /**
     * Throws a NullPointerException if no row is laid out at that position.
     */
    private fun name(rows: RecyclerView, position: Int): String =
        rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_item_name).text.toString()

    /**
     * Runs the tasks queued on the main looper, which Robolectric leaves waiting until asked, so
     * posted work is done before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
