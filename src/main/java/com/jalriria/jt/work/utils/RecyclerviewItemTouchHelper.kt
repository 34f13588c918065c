/*
 * Attaches an ItemTouchHelper so that rows can be dragged up or down after a long press, with
 * swiping turned off. onMove moves the dragged element one step at a time through the caller's
 * list and then tells the adapter, so the list and the rows on screen keep the same order. The
 * adapter is expected to show this same list, because view-holder positions are used as indexes
 * into it.
 */
package com.jalriria.jt.work.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Lets the rows of a list be reordered by a long press and drag. The list the adapter shows is
 * reordered in place, so it holds the new order when the screen saves it.
 */
object RecyclerviewItemTouchHelper {

    @JvmStatic
    fun <T> initItemTouchHelper(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, list: MutableList<T>) {
        val callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                // A swipe flag of 0 turns swiping off, so onSwiped has nothing to do.
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // adapterPosition is -1 for a holder that is being removed or not yet laid out;
                // such moves, and any past the list's end, are refused.
                if (from < 0 || to < 0 || from >= list.size || to >= list.size) {
                    return false
                }
                if (from < to) {
                    for (i in from until to) {
                        // Adjacent swaps shift the rows in between. For example, moving from 1 to
                        // 3 in [A,B,C,D] swaps 1↔2 and then 2↔3, which gives [A,C,D,B].
                        Collections.swap(list, i, i + 1)
                    }
                } else {
                    for (i in from downTo to + 1) {
                        Collections.swap(list, i, i - 1)
                    }
                }
                // With a null adapter the list is still reordered, but the view is not told.
                adapter?.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun isLongPressDragEnabled(): Boolean = true
        }
        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
    }
}
