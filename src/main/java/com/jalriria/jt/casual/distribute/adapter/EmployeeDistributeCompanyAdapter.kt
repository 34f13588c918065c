/*
 * Lists labor companies with their ratio, read status and an editable quantity, and keeps typed
 * quantities across scrolling. mEditTextMap ties each bound position to its EditText.
 * onViewRecycled writes a recycled row's text back into companyList, and collect copies the rows
 * still bound, so callers need collect before reading quantities. The map is cleared on a full
 * data change and on detach, and neither path copies the text of bound rows.
 */
package com.jalriria.jt.casual.distribute.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualItemCompanyPercentBinding
import com.jalriria.jt.casual.distribute.model.entity.LaborCompanyResult
import com.jalriria.library_base.adapter.CommonViewHolder

class EmployeeDistributeCompanyAdapter(
    private val companyList: MutableList<LaborCompanyResult>,
    var editable: Boolean = false,
    var showReadStatus: Boolean = false
) : RecyclerView.Adapter<CommonViewHolder>() {
    /**
     * Maps a position to the EditText now bound there. Each EditText is kept under at most one
     * key.
     */
    private val mEditTextMap = mutableMapOf<Int, EditText>()

    init {
        // A data change rebinds every row from companyList, so the rows recycled on the way must
        // not write their old input back over the new quantities.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                mEditTextMap.clear()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(
            CasualItemCompanyPercentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return companyList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CasualItemCompanyPercentBinding
        val result = companyList[position]
        val context = binding.root.context
        binding.tvCompany.text = (result.laborCompanyName ?: "-")
            .plus(if (result.laborCompanyCode.isNullOrEmpty()) "" else " (${result.laborCompanyCode}）")
        binding.tvPercent.text = result.assignRatio?.toString()?.plus("%") ?: "-"
        // Edit mode hides the fixed ratio, and the quantity field below is enabled only in that
        // mode.
        binding.tvPercent.visibility = if (editable) View.GONE else View.VISIBLE
        binding.tvReadStatus.visibility = if (showReadStatus) View.VISIBLE else View.GONE
        // A null or unknown readFlag gives blank text but still the red background, because only 2
        // selects green.
        binding.tvReadStatus.text = when (result.readFlag) {
            0 -> "未读"
            1 -> "变更后未读"
            2 -> "已读"
            else -> ""
        }
        binding.tvReadStatus.delegate.setBackgroundColor(
            ContextCompat.getColor(
                context, if (result.readFlag != 2) R.color.color_FF6060 else R.color.color_4DC464
            )
        )

        binding.etQuantity.isEnabled = editable
        binding.etQuantity.setText(result.quantity)
        // A rebound holder may still be listed under an earlier position. Dropping that entry
        // keeps each EditText under only its newest position, so collect writes its text into one
        // company.
        mEditTextMap.entries.removeAll { it.value === binding.etQuantity }
        mEditTextMap[position] = binding.etQuantity
    }

    override fun onViewRecycled(holder: CommonViewHolder) {
        val editText = (holder.binding as? CasualItemCompanyPercentBinding)?.etQuantity
        // Saves the typed text into the company at the stored position before the view is reused
        // for another row. A position past the list end is skipped.
        mEditTextMap.entries.firstOrNull { it.value === editText }?.let { entry ->
            companyList.getOrNull(entry.key)?.quantity = entry.value.text?.toString().orEmpty()
            mEditTextMap.remove(entry.key)
        }
        super.onViewRecycled(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Entries are dropped here without copying their text into companyList.
        mEditTextMap.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * 将输入框的值设置
     */
    fun collect() {
        // Copies input into companies by index. A position with no bound EditText keeps its
        // previous value.
        companyList.forEachIndexed { index, company ->
            val editText = mEditTextMap[index]
            editText?.let { company.quantity = it.text?.toString().orEmpty() }
        }
    }
}
