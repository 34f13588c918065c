/*
 * Draws each test category as one step of a progress track, with its name, a status icon and a
 * leading and a trailing connector line, styled by comparing the item's position with
 * testPosition. Items before testPosition are drawn finished with solid connectors. The item at
 * testPosition gets a solid leading line, a dim trailing line, and an icon chosen by its bean's
 * isTestCompleted. Later items are fully dimmed. getItemCount cuts the list at the first category
 * with no questions, so binding only ever sees that prefix of mData. Changing testPosition or
 * mData does not redraw anything by itself, so the caller has to notify the adapter.
 */
package com.jalriria.jt.job_grade.rank_evaluation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualItemRankEvaluationTestTabBinding
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationTestResult

/**
 * mData is a public var that can be swapped whole, and getItemCount rescans it on every call, so
 * the visible count follows the new list once the adapter is notified.
 */
class RankEvaluationTestTabAdapter(private val mContext: Context, var mData: List<RankEvaluationTestResult>) : RecyclerView.Adapter<RankEvaluationTestTabAdapter.ItemHolder>() {

    /**
     * Index of the current step: lower positions render as completed, an equal position renders as
     * current, higher ones as pending; the default 0 makes the first item current.
     */
    var testPosition = 0
    var allItemSelect = false

    /******************************************************************
     * 适配器默认抽象方法
     *******************************************************************/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        return ItemHolder(CasualItemRankEvaluationTestTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // getItemCount never exceeds mData.size, so this only guards against mData being replaced
        // with a shorter list before a notify.
        if (mData.size <= position) {
            return
        }
        // The holder keeps a generic ViewBinding, so the concrete binding is recovered by cast
        // here.
        val binding = holder.binding as CasualItemRankEvaluationTestTabBinding
        val bean = mData[position]
        binding.tvTitle.text = bean.typeName
        // Holders are recycled, so a view last bound at position 0 would keep lineStatus1 GONE
        // unless it is reset here for every bind.
        binding.lineStatus1.visibility = View.VISIBLE
        when (position) {
            0 -> {
                // The first step has no leading connector, and only the trailing line and the icon
                // depend on progress.
                binding.lineStatus1.visibility = View.GONE
                if (testPosition > 0) {
                    binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_white)
                    binding.ivStatus.setImageResource(R.mipmap.ic_test_completed)
                } else {
                    binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_25_white)
                    binding.ivStatus.setImageResource(if (bean.isTestCompleted) R.mipmap.ic_test_completed else R.drawable.shape_circle_25_white_8dp)
                }
            }
            // Positions 1 to 3 repeat the else branch with a fixed index. For example, with
            // testPosition 2: position 1 gets two solid lines and the completed icon, position 2
            // gets a solid leading line, a dim trailing line and the icon by isTestCompleted, and
            // position 3 is all dim.
            1 -> if (testPosition > 1) {
                binding.lineStatus1.setBackgroundResource(R.drawable.shape_line_white)
                binding.ivStatus.setImageResource(R.mipmap.ic_test_completed)
                binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_white)
            } else if (testPosition == 1) {
                binding.lineStatus1.setBackgroundResource(R.drawable.shape_line_white)
                binding.ivStatus.setImageResource(if (bean.isTestCompleted) R.mipmap.ic_test_completed else R.drawable.shape_circle_25_white_8dp)
                binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_25_white)
            } else {
                binding.ivStatus.setImageResource(R.drawable.shape_circle_25_white_8dp)
                binding.lineStatus1.setBackgroundResource(R.drawable.shape_line_25_white)
                binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_25_white)
            }
            2 -> if (testPosition > 2) {
                binding.lineStatus1.setBackgroundResource(R.drawable.shape_line_white)
                binding.ivStatus.setImageResource(R.mipmap.ic_test_completed)
                binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_white)
            } else if (testPosition == 2) {
                binding.lineStatus1.setBackgroundResource(R.drawable.shape_line_white)
                binding.ivStatus.setImageResource(if (bean.isTestCompleted) R.mipmap.ic_test_completed else R.drawable.shape_circle_25_white_8dp)
                binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_25_white)
            } else {
                binding.ivStatus.setImageResource(R.drawable.shape_circle_25_white_8dp)
                binding.lineStatus1.setBackgroundResource(R.drawable.shape_line_25_white)
                binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_25_white)
            }
            3 -> if (testPosition > 3) {
                binding.lineStatus1.setBackgroundResource(R.drawable.shape_line_white)
                binding.ivStatus.setImageResource(R.mipmap.ic_test_completed)
                binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_white)
            } else if (testPosition == 3) {
                binding.lineStatus1.setBackgroundResource(R.drawable.shape_line_white)
                binding.ivStatus.setImageResource(if (bean.isTestCompleted) R.mipmap.ic_test_completed else R.drawable.shape_circle_25_white_8dp)
                binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_25_white)
            } else {
                binding.ivStatus.setImageResource(R.drawable.shape_circle_25_white_8dp)
                binding.lineStatus1.setBackgroundResource(R.drawable.shape_line_25_white)
                binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_25_white)
            }
            else -> if (testPosition > position) {
                binding.lineStatus1.setBackgroundResource(R.drawable.shape_line_white)
                binding.ivStatus.setImageResource(R.mipmap.ic_test_completed)
                binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_white)
            } else if (testPosition == position) {
                binding.lineStatus1.setBackgroundResource(R.drawable.shape_line_white)
                binding.ivStatus.setImageResource(if (bean.isTestCompleted) R.mipmap.ic_test_completed else R.drawable.shape_circle_25_white_8dp)
                binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_25_white)
            } else {
                binding.ivStatus.setImageResource(R.drawable.shape_circle_25_white_8dp)
                binding.lineStatus1.setBackgroundResource(R.drawable.shape_line_25_white)
                binding.lineStatus2.setBackgroundResource(R.drawable.shape_line_25_white)
            }
        }
        // Uses the truncated itemCount, so the last visible step hides its trailing line even when
        // mData holds more categories. INVISIBLE keeps the line's space, and VISIBLE is set again
        // for recycled views.
        binding.lineStatus2.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Returns the index of the first category whose question list is null or empty. For five
     * categories where the third is empty, it returns 2 and only items 0 and 1 show; it returns 0
     * for an empty mData or an empty first list.
     */
    override fun getItemCount(): Int {
        // 只显示到第一个没有题目的分类之前
        for (i in mData.indices) {
            val list = mData[i].list
            if (list == null || list.isEmpty()) {
                return i
            }
        }
        return mData.size
    }

    /**
     * Holds the binding as the ViewBinding supertype; onBindViewHolder casts it to the tab item
     * binding.
     */
    class ItemHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
