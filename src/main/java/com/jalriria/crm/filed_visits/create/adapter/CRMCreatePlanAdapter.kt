/*
 * Shows an editable list of visit plans, each row with its plan date, required-field stars chosen
 * from the visit type, a remove action and a content field. Date taps pass the current index and
 * item to onItemClicked, and remove deletes from the shared dataList and rebinds every row. Typed
 * content goes straight back into the item's planContent through one watcher per EditText. The
 * watchers are tracked in textWatchers so that a recycled field drops the listener it had for
 * another item.
 */
package com.jalriria.crm.filed_visits.create.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.crm.databinding.CrmItemVisitCreateSection1PlanBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPlanResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.adapter.CommonViewHolder

class CRMCreatePlanAdapter(
    private val isFirstLoad: Boolean,
    private val visitModel: CRMVisitResult,
    private val dataList: MutableList<CRMVisitPlanResult>,
    private val onItemClicked: (Int, CRMVisitPlanResult) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {
    /**
     * This map is keyed by the EditText view, so each recycled field holds at most one watcher
     * from this adapter.
     */
    private val textWatchers = HashMap<View, TextWatcher>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = CrmItemVisitCreateSection1PlanBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CrmItemVisitCreateSection1PlanBinding
        val data = dataList[position]
        binding.root.context
        binding.tvOwnPlanRowValue.text = data.planDateName ?: ""
        val minVisibilityValue = View.VISIBLE
        val maxVisibilityValue = View.GONE
        // Stars are shown for type "2", or for type "1" with fieldworkVisitType 4. Type "1" with
        // any other or a null fieldworkVisitType, and every other type, hides both stars.
        if (visitModel.type == "2") {
            binding.tvOwnPlanRowTitleStar.visibility = minVisibilityValue
            binding.tvOwnPlanContentTitleStar.visibility = minVisibilityValue
        } else if (visitModel.type == "1") {
            if (visitModel.fieldworkVisitType != null && visitModel.fieldworkVisitType == 4) {
                binding.tvOwnPlanRowTitleStar.visibility = minVisibilityValue
                binding.tvOwnPlanContentTitleStar.visibility = minVisibilityValue
            } else {
                binding.tvOwnPlanRowTitleStar.visibility = maxVisibilityValue
                binding.tvOwnPlanContentTitleStar.visibility = maxVisibilityValue
            }
        } else {
            binding.tvOwnPlanRowTitleStar.visibility = maxVisibilityValue
            binding.tvOwnPlanContentTitleStar.visibility = maxVisibilityValue
        }
        // Tags carry the bound position, and because removal rebinds all rows the tags stay
        // current. For example, removing index 1 of three items retags the item formerly at index
        // 2 as 1.
        binding.tvOwnPlanRemove.tag = position
        binding.tvOwnPlanRemove.setOnClickListener {
            val index = it.tag as Int
            dataList.removeAt(index)
            notifyDataSetChanged()
        }
        binding.tvOwnPlanRowValue.tag = position
        binding.tvOwnPlanRowValue.setOnClickListener {
            val index = it.tag as Int
            val item = dataList[index]
            onItemClicked(index, item)
        }
        // 输入框的 tag 以 1000 为偏移保存条目下标
        val index = position + 1000
        binding.etOwnPlanContent.tag = index
        // The old watcher must be removed first. Otherwise setText below would also write this
        // item's text into the item the view was bound to before.
        textWatchers[binding.etOwnPlanContent]?.let { binding.etOwnPlanContent.removeTextChangedListener(it) }
        // The callback gets the offset index back, so tag 1002 writes to dataList[2].
        val watcher = CRMTextWatcher(index) { position, editable ->
            dataList[position - 1000].planContent = editable.toString()
        }
        binding.etOwnPlanContent.addTextChangedListener(watcher)
        textWatchers[binding.etOwnPlanContent] = watcher
        // The field is always filled from this item's data.
        binding.etOwnPlanContent.setText(data.planContent ?: "")
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
