/*
 * Shows the process steps of a record detail as a vertical timeline list. The fragment reads the
 * detail from a view model scoped to the host activity. Each non-null emission passes the detail's
 * non-null process entries to the adapter, which replaces its list and rebinds every row. A row
 * draws a dot with connecting lines, a step label made from execType and its 1-based position, and
 * the audit result for statuses 1 to 3. It also lists linked KPI entries: the first is shown, and
 * the rest sit in a container that opens when the "more" text is tapped, with the open state kept
 * per position in a map that setData resets to collapsed.
 */
package com.jalriria.jt.center.operate.record_manager.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateFragmentRecordPointBinding
import com.jalriria.jt.center.operate.record_manager.model.RecordDetailViewModel
import com.jalriria.jt.center.operate.record_manager.repository.RecordDetailBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordProcessBean
import com.jalriria.jt.center.operate.record_manager.widget.RecordPointExcludeView
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.ext.dp

class RecordPointFragment : BaseFragment() {
    /**
     * activityViewModels scopes the view model to the host activity, so this fragment shares one
     * instance and its detail data with the other fragments of that activity.
     */
    private val vm by activityViewModels<RecordDetailViewModel>()

    /**
     * Assigned in getRootView; initView reads it, so it relies on getRootView having run first.
     */
    private lateinit var binding: OperateFragmentRecordPointBinding
    /**
     * Created in initView; loadRecordDetail calls setData on it, so the observer must not deliver
     * data before initView has run.
     */
    private lateinit var adapter: ProcessPointAdapter

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = OperateFragmentRecordPointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        adapter = ProcessPointAdapter()
        // A vertical linear layout draws the points top to bottom in list order, so position 0 is
        // the top of the timeline.
        binding.rvProcessPoint.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProcessPoint.adapter = adapter
    }

    override fun initData() {

    }

    override fun initObserve() {
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed,
        // so no update reaches a dead binding.
        vm.detailLiveData.observe(viewLifecycleOwner) {
            // A null emission is ignored, so the list keeps whatever points it last showed.
            it ?: return@observe
            loadRecordDetail(it)
        }
    }

    private fun loadRecordDetail(bean: RecordDetailBean) {
        // A null processDtos becomes an empty list, which clears the adapter, and null entries are
        // dropped, so row positions and step numbers count only real points.
        val processPoints = bean.processDtos?.filterNotNull() ?: mutableListOf()
        adapter.setData(processPoints)
    }

    // *********************************************************************************************
    // 环节节点适配器
    // *********************************************************************************************
    class ProcessPointAdapter : RecyclerView.Adapter<ProcessPointAdapter.ProcessViewHolder>() {
        private val points = mutableListOf<RecordProcessBean>()
        /**
         * Maps a row position to whether its extra KPI entries are expanded; the key is the
         * position, not the bean.
         */
        private val spreadMap = hashMapOf<Int, Boolean>()

        fun setData(items: List<RecordProcessBean>) {
            points.clear()
            points.addAll(items)
            // Every new position starts collapsed, so expansion from an earlier list does not
            // carry over to the same index.
            for (index in points.indices) {
                spreadMap[index] = false
            }
            // A full refresh, because the whole list has been replaced.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcessViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.operate_holder_process_point, parent, false)
            return ProcessViewHolder(view)
        }

        override fun onBindViewHolder(holder: ProcessViewHolder, position: Int) {
            val bean = points[position]
            // 圆点纵向的上线
            holder.viewCircleTopLine.visibility = if (position == 0) INVISIBLE else VISIBLE
            // 圆点和他对应的line
            if (position == points.lastIndex) {
                // The last position is the newest step: it gets its own dot drawable, has no lines
                // below it, and gets 16dp of bottom padding. With 3 points, position 0 hides only
                // its top line and position 2 hides both bottom lines; a single row hides all
                // three.
                holder.viewCircle.setBackgroundResource(R.drawable.operate_shape_process_point_newest)
                holder.viewLineBottom.visibility = INVISIBLE
                holder.viewCircleBottomLine.visibility = INVISIBLE
                holder.itemView.setPadding(
                    holder.itemView.paddingLeft,
                    holder.itemView.paddingTop,
                    holder.itemView.paddingRight,
                    16.dp.toRoundPx()
                )
            } else {
                // The padding and lines are set again on every row because a recycled holder may
                // still have the last-row state.
                holder.viewCircle.setBackgroundResource(R.drawable.operate_shape_process_point_normal)
                holder.viewLineBottom.visibility = VISIBLE
                holder.viewCircleBottomLine.visibility = VISIBLE
                holder.itemView.setPadding(
                    holder.itemView.paddingLeft,
                    holder.itemView.paddingTop,
                    holder.itemView.paddingRight,
                    0
                )
            }
            // 主要信息，包括时间和姓名
            holder.tvPointOwner.text = "${bean.execTimeStr ?: ""}  ${bean.auditName ?: ""}"
            // Step numbers are 1-based; for example, position 0 with execType "submit" reads
            // "1、提交".
            val pointSerial = position + 1
            // 节点类型
            val execType = bean.execType ?: ""
            // An unknown or null execType clears the label rather than leaving text from a
            // recycled row.
            when (execType) {
                "submit" -> holder.tvPointType.text = "${pointSerial}、提交"
                "headerAudit" -> holder.tvPointType.text = "${pointSerial}、总部审核"
                "ycManagerAudit" -> holder.tvPointType.text = "${pointSerial}、仓经理审核"
                "qulityControlAudit" -> holder.tvPointType.text = "${pointSerial}、品控审核"
                "invalid" -> holder.tvPointType.text = "${pointSerial}、作废"
                else -> holder.tvPointType.text = ""
            }
            // 提交成功
            if (execType == "submit") {
                // Only "submit" rows show the submit-success tag; every other type hides it with
                // GONE.
                holder.tvPointSubmitSuccess.visibility = VISIBLE
            } else {
                holder.tvPointSubmitSuccess.visibility = GONE
            }
            // 审核结果
            when (bean.status) {
                // Status 1, 2 and 3 each show their own result text, with 2 and 3 sharing one
                // color. Any other status, including null, hides the result row.
                1 -> {
                    holder.llPointCheckLayout.visibility = VISIBLE
                    holder.tvPointCheckResult.text = "通过"
                    holder.tvPointCheckResult.setTextColor(Color.parseColor("#3ABC49"))
                }
                2 -> {
                    holder.llPointCheckLayout.visibility = VISIBLE
                    holder.tvPointCheckResult.text = "不通过"
                    holder.tvPointCheckResult.setTextColor(Color.parseColor("#FA6148"))
                }
                3 -> {
                    holder.llPointCheckLayout.visibility = VISIBLE
                    holder.tvPointCheckResult.text = "作废"
                    holder.tvPointCheckResult.setTextColor(Color.parseColor("#FA6148"))
                }
                else -> {
                    holder.llPointCheckLayout.visibility = GONE
                }
            }
            // 品控审核 - 是否需要总部审核
            if (execType == "qulityControlAudit" && bean.status == 1) {
                // This row only appears for "qulityControlAudit" steps with status 1. An
                // approvalFlag of 1 shows "是", and any other value, including null, shows "否".
                holder.llPointApprovalFlag.visibility = VISIBLE
                if (bean.approvalFlag == 1) {
                    holder.tvNeedHeaderCheck.text = "是"
                } else {
                    holder.tvNeedHeaderCheck.text = "否"
                }
            } else {
                holder.llPointApprovalFlag.visibility = GONE
            }
            // 关联的item信息
            loadExcludeInfo(holder, bean, position)
            // 不通过或作废的原因
            val reason = bean.statusReason ?: ""
            // A reason only appears for status 2 or 3 and only when it is non-empty, so a status 1
            // step that has a statusReason still hides it.
            if (bean.status == 2 || bean.status == 3) {
                if (reason.isNotEmpty()) {
                    holder.tvPointCheckReason.visibility = VISIBLE
                    holder.tvPointCheckReason.text = reason
                } else {
                    holder.tvPointCheckReason.visibility = GONE
                }
            } else {
                holder.tvPointCheckReason.visibility = GONE
            }
        }

        private fun loadExcludeInfo(holder: ProcessViewHolder, bean: RecordProcessBean, position: Int) {
            // A position with no map entry counts as collapsed.
            val spread = spreadMap[position] ?: false
            // 关联的item信息
            val excludes = bean.processKpiDtos?.filterNotNull() ?: mutableListOf()
            if (excludes.isNotEmpty()) {
                holder.llExcludeLayout.visibility = VISIBLE
                // 默认展示第一项
                val firstExclude = excludes.first()
                holder.evFirstExcludeItem.update(firstExclude)
                // The container is cleared and rebuilt on every bind because a recycled holder may
                // still hold child views from another row.
                holder.llExcludeContainer.removeAllViews()

                // With exactly one entry, the first-item view covers it, so the "more" text and
                // the container stay hidden.
                if (excludes.size > 1) {
                    if (spread) {
                        holder.tvMoreExcludeItem.visibility = GONE
                        holder.llExcludeContainer.visibility = VISIBLE
                    } else {
                        holder.tvMoreExcludeItem.visibility = VISIBLE
                        holder.llExcludeContainer.visibility = GONE
                    }
                    // 后面的数据都通过该容器承载
                    val remainItems = excludes.subList(1, excludes.size)
                    remainItems.forEach {
                        val divideLineView = View(holder.itemView.context)
                        divideLineView.setBackgroundResource(R.color.line)
                        val layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1.dp.toRoundPx())
                        layoutParams.topMargin = 6.dp.toRoundPx()
                        divideLineView.layoutParams = layoutParams
                        holder.llExcludeContainer.addView(divideLineView)

                        val excludeView = RecordPointExcludeView(holder.itemView.context)
                        excludeView.update(it)
                        val itemLayoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        itemLayoutParams.topMargin = 6.dp.toRoundPx()
                        excludeView.layoutParams = itemLayoutParams
                        holder.llExcludeContainer.addView(excludeView)
                    }

                    // The listener captures this bind's position. A tap records it as expanded and
                    // reveals the container directly without a rebind, so later binds of this
                    // position open it at once.
                    holder.tvMoreExcludeItem.setOnClickListener {
                        spreadMap[position] = true
                        holder.tvMoreExcludeItem.visibility = GONE
                        holder.llExcludeContainer.visibility = VISIBLE
                    }
                } else {
                    // The container is hidden again here because a recycled holder may have been
                    // expanded for a row with several entries.
                    holder.tvMoreExcludeItem.visibility = GONE
                    holder.llExcludeContainer.visibility = GONE
                }
            } else {
                // With no entries the whole section is hidden, so the first-item view keeps
                // whatever it last showed but is not visible.
                holder.llExcludeLayout.visibility = GONE
            }
        }

        override fun getItemCount(): Int {
            // The count is the size of the filtered list, so it always matches the positions that
            // onBindViewHolder indexes.
            return points.size
        }

        /**
         * Looks up each child view once when a row is inflated, so binding never searches the view
         * tree again.
         */
        class ProcessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            // ---------------- 圆点和线 ------------------
            val viewCircleTopLine: View = itemView.findViewById(R.id.view_circle_top_line)
            val viewCircle: View = itemView.findViewById(R.id.view_point_circle)
            val viewCircleBottomLine: View = itemView.findViewById(R.id.view_circle_bottom_line)
            val viewLineBottom: View = itemView.findViewById(R.id.view_line_bottom)
            // ---------------- 主要信息 -------
            val tvPointOwner: TextView = itemView.findViewById(R.id.tv_point_owner)
            val tvPointType: TextView = itemView.findViewById(R.id.tv_point_type)
            val tvPointSubmitSuccess: TextView = itemView.findViewById(R.id.tv_point_submit_success)

            val llPointCheckLayout: LinearLayout = itemView.findViewById(R.id.ll_point_check_layout)
            val tvPointCheckResult: TextView = itemView.findViewById(R.id.tv_point_check_result)

            val llPointApprovalFlag: LinearLayout = itemView.findViewById(R.id.ll_point_approval_flag)
            val llExcludeLayout: LinearLayout = itemView.findViewById(R.id.ll_exclude_layout)
            val tvNeedHeaderCheck: TextView = itemView.findViewById(R.id.tv_need_header_check)
            val evFirstExcludeItem: RecordPointExcludeView = itemView.findViewById(R.id.ev_first_exclude_item)
            val tvMoreExcludeItem: TextView = itemView.findViewById(R.id.tv_more_exclude_item)
            val llExcludeContainer: LinearLayout = itemView.findViewById(R.id.ll_exclude_container)
            val tvPointCheckReason: TextView = itemView.findViewById(R.id.tv_point_check_reason)
        }
    }
}
