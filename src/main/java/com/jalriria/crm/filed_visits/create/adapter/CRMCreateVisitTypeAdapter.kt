/*
 * Binds the customer section of the visit-creation screen in one of two layouts, chosen by the
 * visit model's type. One layout is a list of customers, each with its own result text and
 * follow-up plans; the other is a single section driven by the visit model itself. Each row hosts
 * a nested CRMCreatePlanAdapter over a plan list, and tapping a plan opens a date picker that
 * writes the chosen date back into that plan and refreshes the nested list. Binding changes the
 * shared data: empty plan lists are seeded during bind, and deletes and plan additions change
 * dataList or visitModel directly before notifyDataSetChanged. The callbacks report deletions,
 * plan additions and taps on selectable fields to the owner.
 */
package com.jalriria.crm.filed_visits.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jalriria.crm.databinding.CrmItemVisitCreateSection1InBinding
import com.jalriria.crm.databinding.CrmItemVisitCreateSection1OutBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitCustomerResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPlanResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.utils.DateUtil
import java.util.Calendar
import java.util.Locale

/**
 * dataList is shared with the caller by reference, and the adapter both removes items from it and
 * writes typed results into them, so the caller sees these changes in the same list.
 */
class CRMCreateVisitTypeAdapter(
    private val context: Context,
    private val isFirstLoad: Boolean,
    private val visitModel: CRMVisitResult,
    private val dataList: MutableList<CRMVisitCustomerResult>,
    private val onItemClicked: ((position: Int, item: CRMVisitCustomerResult, count: Int) -> Unit),
    private val onItemDidShow: ((position: Int, item: CRMVisitCustomerResult, count: Int) -> Unit),
    private val onItemPlanDidChanged: ((position: Int) -> Unit)
) : RecyclerView.Adapter<CommonViewHolder>() {

    /**
     * Maps each result EditText to the watcher currently attached to it, so a recycled view can
     * drop the watcher bound to its previous row before it gets a new one.
     */
    private val resultWatchers = HashMap<EditText, CRMTextWatcher>()

    override fun getItemViewType(position: Int): Int {
        // Every row has the same view type: type "2" selects the single-section layout (2), and
        // any other value, including null, selects the per-customer layout (1).
        return if (visitModel.type == "2") 2 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        if (viewType == 1) {
            return CommonViewHolder(
                CrmItemVisitCreateSection1OutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        return CommonViewHolder(
            CrmItemVisitCreateSection1InBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding
        val item = dataList[position]
        val itemContext = binding.root.context
        if (binding is CrmItemVisitCreateSection1OutBinding) {
            // Rows are numbered from one, so position 0 shows 客户（1）.
            binding.tvHeaderOutTitle.text = "客户（${position + 1}）"
            // The star shows only when fieldworkVisitType is 4; null or any other value hides it.
            binding.tvOwnOutTitleStar.visibility = visitModel.fieldworkVisitType?.takeIf { it == 4 }?.run { View.VISIBLE } ?: View.GONE
            // Deleting is offered only while more than one customer remains, so this button never
            // removes the last row.
            binding.tvHeaderOutDelete.visibility = if (dataList.size > 1) View.VISIBLE else View.GONE
            // The position is kept in the view's tag and read back on click, so the listener acts
            // on whichever row the view is bound to when it is clicked.
            binding.tvHeaderOutDelete.tag = position
            binding.tvHeaderOutDelete.setOnClickListener {
                val tag = it.tag as Int
                val data = dataList[tag]
                // Example: with three customers, deleting tag 1 removes that item and reports (1,
                // removed item, 2); the full refresh then renumbers the remaining rows and
                // rewrites their tags.
                dataList.removeAt(tag)
                this@CRMCreateVisitTypeAdapter.onItemClicked(tag, data, dataList.size)
                this@CRMCreateVisitTypeAdapter.notifyDataSetChanged()
            }
            binding.clCreateOwnOutPlanAdd.tag = position
            // 如果没有计划的话，添加计划dto
            if (item.planList.size == 0) {
                // Unlike the single-section layout, no blank default plan is added here when
                // planDtoList is null or empty.
                if (item.planDtoList?.isNotEmpty() == true) {
                    item.planList.addAll(item.planDtoList!!)
                }
            }
            binding.clCreateOwnOutPlanAdd.setOnClickListener {
                val tag = it.tag as Int
                val customer = dataList[tag]
                // Adding at index size appends a blank plan to this customer's list, and the
                // nested adapter shows it after the full refresh.
                customer.planList.add(customer.planList.size, CRMVisitPlanResult())
                this@CRMCreateVisitTypeAdapter.onItemPlanDidChanged(position)
                this@CRMCreateVisitTypeAdapter.notifyDataSetChanged()
            }
            binding.tvOwnOutValue.tag = position
            binding.tvOwnOutValue.setOnClickListener {
                val tag = it.tag as Int
                val data = dataList[tag]
                // The first argument 0 marks the customer field, and the row position goes in the
                // third argument.
                this@CRMCreateVisitTypeAdapter.onItemDidShow(0 ,data, tag)
            }
            binding.tvOwnOutValue.text = item.clienteleName ?: ""
            binding.etOwnOutResultInput.tag = position
            // The watcher left from the previous bind is detached first; otherwise it would keep
            // writing typed text into the row this view showed before.
            resultWatchers.remove(binding.etOwnOutResultInput)?.let {
                binding.etOwnOutResultInput.removeTextChangedListener(it)
            }
            // Text is set only when it differs from this row's stored result, so a rebind does not
            // overwrite what the user has typed.
            if (binding.etOwnOutResultInput.text.toString() != (item.communicateResult ?: "")) {
                binding.etOwnOutResultInput.setText(item.communicateResult ?: "")
            }
            // The watcher carries its row position and writes each edit into that row's
            // communicateResult.
            val resultWatcher = CRMTextWatcher(position) { p, v ->
                // 沟通结果Input
                dataList[p].communicateResult = v.toString()
            }
            resultWatchers[binding.etOwnOutResultInput] = resultWatcher
            binding.etOwnOutResultInput.addTextChangedListener(resultWatcher)
            // 下一步跟进计划
            if (binding.rvOwnPlanOutSectionList.adapter == null || binding.rvOwnPlanOutSectionList.tag !== item.planList) {
                binding.rvOwnPlanOutSectionList.tag = item.planList
                binding.rvOwnPlanOutSectionList.layoutManager = LinearLayoutManager(itemContext)
                binding.rvOwnPlanOutSectionList.adapter = CRMCreatePlanAdapter(isFirstLoad, visitModel, item.planList) { _, v ->
                    this@CRMCreateVisitTypeAdapter.hideKeyboard(binding.etOwnOutResultInput)
                    val startDate = Calendar.getInstance(Locale.CHINA)
                    // The allowed range starts yesterday and ends five years from now; for
                    // example, if the picker is opened on the 10th, the earliest date it allows is
                    // the 9th.
                    startDate.add(Calendar.DATE, -1)
                    val endDate = Calendar.getInstance(Locale.CHINA)
                    val selectDate = Calendar.getInstance(Locale.CHINA)
                    // An existing plan date is preselected when it parses; otherwise the picker
                    // starts at the current time.
                    val orgDate = DateUtil.specialTimeStrToDate(v.planDate)
                    if (orgDate != null) {
                        selectDate.time = orgDate
                    }
                    endDate.add(Calendar.YEAR, 5)
                    TimePickerBuilder(itemContext) { date, _ ->
                        v.planDate = date.time.toString()
                        v.planDateName = DateUtil.dateForString(date)
                        binding.rvOwnPlanOutSectionList.adapter?.notifyDataSetChanged()
                    }
                        .setTitleText("日期选择")
                        .setRangDate(startDate, endDate)
                        .setDate(selectDate).build().show()
                }
            } else {
                binding.rvOwnPlanOutSectionList.adapter?.notifyDataSetChanged()
            }
        } else if (binding is CrmItemVisitCreateSection1InBinding) {
            binding.tvHeaderInTitle.text = "客户"
            binding.tvHeaderInDelete.visibility = View.GONE
            // 如果没有计划的话，添加计划dto或者默认value
            if (visitModel.planList.size == 0) {
                if (visitModel.planDtoList?.isNotEmpty() == true) {
                    visitModel.planList.addAll(visitModel.planDtoList!!)
                } else {
                    visitModel.planList.add(CRMVisitPlanResult())
                }
            }
            binding.clCreateOwnInPlanAdd.setOnClickListener {
                visitModel.planList.add(visitModel.planList.size, CRMVisitPlanResult())
                this@CRMCreateVisitTypeAdapter.onItemPlanDidChanged(position)
                this@CRMCreateVisitTypeAdapter.notifyDataSetChanged()
            }
            binding.tvOwnInValue.text = visitModel.customerName ?: ""
            // Taps report field code 0 for customer, 1 for business and 2 for visit purpose,
            // together with the row's item and position.
            binding.tvOwnInValue.setOnClickListener {
                this@CRMCreateVisitTypeAdapter.onItemDidShow(0, item, position)
            }
            binding.tvBusinessInValue.text = visitModel.businessName ?: ""
            binding.tvBusinessInValue.setOnClickListener {
                this@CRMCreateVisitTypeAdapter.onItemDidShow(1, item, position)
            }
            // The business star and the visit-purpose row show only when fieldworkVisitType is 2.
            binding.tvBusinessInTitleStar.visibility = visitModel.fieldworkVisitType?.takeIf {
                it == 2
            }?.run { View.VISIBLE } ?: View.GONE
            binding.clCreateBusinessInTarget.visibility = visitModel.fieldworkVisitType?.takeIf {
                it == 2
            }?.run { View.VISIBLE } ?: View.GONE
            binding.tvBusinessInTargetValue.text = visitModel.visitPurposeName ?: ""
            binding.clCreateBusinessInTarget.setOnClickListener {
                this@CRMCreateVisitTypeAdapter.onItemDidShow(2, item, position)
            }
            binding.tvOwnInResultTitle.text = visitModel.desTitle()
            binding.tvOwnInResultTitleStar.visibility = View.VISIBLE
            binding.etOwnInResultInput.tag = position
            // The typed text goes into visitModel.subjectMatter rather than into a list item,
            // since this layout edits the visit itself.
            binding.etOwnInResultInput.addTextChangedListener(CRMTextWatcher(position) { p, v ->
                // 沟通结果Input
                visitModel.subjectMatter = v.toString()
            })
            // The stored subject text is copied into the input only on first load, and only when
            // the field is empty, so text already typed is kept.
            if (isFirstLoad) {
                if (binding.etOwnInResultInput.text.isNullOrEmpty()) {
                    binding.etOwnInResultInput.setText(visitModel.subjectMatter ?: "")
                }
            }
            // 下一步跟进计划
            if (binding.rvOwnPlanInSectionList.adapter == null) {
                binding.rvOwnPlanInSectionList.layoutManager = LinearLayoutManager(itemContext)
                binding.rvOwnPlanInSectionList.adapter = CRMCreatePlanAdapter(isFirstLoad, visitModel, visitModel.planList) { _, v ->
                    val startDate = Calendar.getInstance(Locale.CHINA)
                    val endDate = Calendar.getInstance(Locale.CHINA)
                    val selectDate = Calendar.getInstance(Locale.CHINA)
                    val orgDate = DateUtil.specialTimeStrToDate(v.planDate)
                    if (orgDate != null) {
                        selectDate.time = orgDate
                    }
                    endDate.add(Calendar.YEAR, 5)
                    TimePickerBuilder(itemContext) { date, _ ->
                        v.planDate = date.time.toString()
                        v.planDateName = DateUtil.dateForString(date)
                        binding.rvOwnPlanInSectionList.adapter?.notifyDataSetChanged()
                    }
                        .setTitleText("日期选择")
                        .setRangDate(startDate, endDate)
                        .setDate(selectDate).build().show()
                }
            } else {
                binding.rvOwnPlanInSectionList.adapter?.notifyDataSetChanged()
            }
        }
    }
    override fun getItemCount(): Int {
        // The count follows dataList even in the single-section layout, whose content comes from
        // visitModel, so every row there shows the same visit data.
        return dataList.size
    }

    fun hideKeyboard(etSearch: EditText) {
        // The keyboard is closed for the window that holds the given field, using that field's
        // window token.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(etSearch.windowToken, 0)
    }

}
