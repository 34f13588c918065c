/*
 * Shows customer tags in a RecyclerView and moves a single selection between them through each
 * item's selected flag, which the adapter reads and writes directly on the list it was given.
 * Taps, select and reset change these flags and then ask for a rebind of the affected rows.
 * Binding turns a selected tag whose text is cut off into a scrolling marquee. setClickable blocks
 * only taps, not the programmatic calls.
 */
package com.jalriria.jt.center.operate.registration.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.databinding.OperateItemTagBinding
import com.jalriria.jt.center.operate.registration.model.CustTagResult
import com.jalriria.library_base.adapter.CommonViewHolder

class CustTagAdapter(private val dataList: List<CustTagResult>) : RecyclerView.Adapter<CommonViewHolder>() {

    /**
     * When false, taps are ignored, but select and reset still change the selection.
     */
    private var mClickable = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemTagBinding

        binding.apply {
            tvTag.text = dataList[position].customerName
            tvTag.ellipsize = TextUtils.TruncateAt.END
            // Posted so the text has been laid out before the ellipsis count of its last line is
            // read. A count above zero means the name is cut off, as with a long name ending in an
            // ellipsis.
            tvTag.post {
                // 是否显示省略号
                val shouldShowEllipsis = tvTag.layout.getEllipsisCount(tvTag.lineCount - 1)
                // Each bind starts from END, so MARQUEE is chosen again here. The scroll runs only while isSelected
                // is true.
                if (tvTag.ellipsize != TextUtils.TruncateAt.MARQUEE) {
                    tvTag.ellipsize = if (dataList[position].selected == true && shouldShowEllipsis > 0) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
                }
                tvTag.isSelected = dataList[position].selected ?: false
            }
            tvTag.setOnClickListener {
                if (!mClickable) return@setOnClickListener

                // 获取上一个选中的index
                val lastSelected = dataList.indexOfLast { it.selected == true }
                // No row is selected yet, so the tapped row is toggled on. For example, tapping
                // row 3 selects it and rebinds only that row.
                if (lastSelected < 0) {
                    dataList[position].selected = !(dataList[position].selected ?: false)
                    notifyItemChanged(position)
                } else if (lastSelected == position) {
                    // 重复点击
                    dataList[position].selected = !(dataList[position].selected ?: false)
                    // This toggle leaves no row selected, so getSelected then returns null.
                    notifyItemChanged(position)
                } else {
                    // Another row holds the selection, for example row 2 when row 5 is tapped. Row
                    // 5 flips on and row 2 flips off, and both are rebound so the marquee and
                    // highlight move.
                    dataList[position].selected = !(dataList[position].selected ?: false)
                    dataList[lastSelected].selected = !(dataList[lastSelected].selected ?: false)
                    notifyItemChanged(position)
                    notifyItemChanged(lastSelected)
                }
            }
        }
    }

    fun setClickable(clickable: Boolean) {
        mClickable = clickable
    }

    /**
     * reset runs before the bounds check, so an out-of-range position such as -1 just clears the
     * current selection.
     */
    fun select(position: Int) {
        reset()
        if (position < 0 || position >= dataList.size) return
        dataList[position].selected = true
        notifyItemChanged(position)
    }

    /**
     * Returns the first selected item, or null when none is selected.
     */
    fun getSelected(): CustTagResult? {
        return dataList.find { it.selected == true }
    }

    /**
     * Clears only the first selected row found and rebinds it.
     */
    fun reset() {
        val lastSelected = dataList.indexOfFirst { it.selected == true }
        if (lastSelected != -1) {
            dataList[lastSelected].selected = false
            notifyItemChanged(lastSelected)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
