/*
 * Removes the user at a position from the shared list and updates the RecyclerView's adapter to
 * match.
 */
package com.jalriria.jt.casual.scan

import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.scan.model.entity.CasualNameResult

internal class RemoveScannedUserCallback(private val users: MutableList<CasualNameResult>, private val recyclerView: RecyclerView)
    : (Int) -> Unit {
    override fun invoke(position: Int) {
        users.removeAt(position)
        recyclerView.adapter?.notifyItemRemoved(position)
        recyclerView.adapter?.notifyItemRangeChanged(position, users.size - position)
        // Removing the last item also rebinds the new last one: with three users, removing index 2
        // refreshes index 1.
        if (position > 0 && position == users.size) recyclerView.adapter?.notifyItemChanged(position - 1)
    }
}
