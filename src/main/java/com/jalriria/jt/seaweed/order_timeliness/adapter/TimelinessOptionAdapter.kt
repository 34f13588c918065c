/*
 * Shows a list of text options in a RecyclerView, each row inflated from one item binding, and
 * reports a tapped row's index to the callback given at construction.
 */
package com.jalriria.jt.seaweed.order_timeliness.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.seaweed.databinding.SeaweedItemOptionBinding
import com.jalriria.library_base.adapter.CommonViewHolder

class TimelinessOptionAdapter(private val options: List<String>, private val onItemClickCallback: (Int) -> Unit): RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(SeaweedItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        with(holder.binding as SeaweedItemOptionBinding){
            tvName.text = options[position]
            // Only the final row hides its divider: with three options, position 2 gets GONE while
            // 0 and 1 stay VISIBLE.
            bottomLine.visibility = if (position == options.size - 1) View.GONE else View.VISIBLE
            root.setOnClickListener {
                // The position captured at bind time is passed back, an index into options.
                onItemClickCallback.invoke(position)
            }
        }
    }
}
