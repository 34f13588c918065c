/*
 * Renders a list of rank tiers as one card and lets the user pick exactly one of up to seven
 * tiers. The card shows a score string, a rank name and one row per tier with its grade name and
 * salary. Each row's click handler marks its tier as checked, clears the flag on every other tier
 * and swaps the status icons to match, then posts a signal on LiveEventBus. The checked flag lives
 * on the shared `RankEvaluationScoreCount` objects in `mData`, and `getAddEvaluationData` later
 * reads that flag to return the chosen tier.
 */
package com.jalriria.jt.job_grade.rank_evaluation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualItemRankEvaluationTestScoreBinding
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationScoreCount

/**
 * `score` is shown unchanged on the card. `mData` is both the display source and the selection
 * state: the click handlers and `getAddEvaluationData` mutate and read the `isChecked` field of
 * these same objects.
 */
class RankEvaluationTestScoreAdapter(private val mContext: Context,val score:String,var mData: List<RankEvaluationScoreCount>) : RecyclerView.Adapter<RankEvaluationTestScoreAdapter.ItemHolder>() {
    /**
     * Every holder wraps a `CasualItemRankEvaluationTestScoreBinding`, which is what makes the
     * cast in `onBindViewHolder` hold.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = CasualItemRankEvaluationTestScoreBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemHolder(binding)
    }

    /**
     * Builds the single card: fills the score, rank and tier rows, then attaches one click handler
     * per row. Handlers are reattached on every bind and read `mData` when clicked, not when
     * bound.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // `getItemCount` reports at most one item, so position is 0 here and this return triggers
        // only when `mData` is empty.
        if (mData.size <= position) return
        // `ItemHolder` stores its binding as the generic `ViewBinding`, so the cast is needed to
        // reach the generated view fields.
        val binding = holder.binding as CasualItemRankEvaluationTestScoreBinding
        // The score text is not taken from the list; the same constructor value is shown no matter
        // which tier is chosen.
        binding.tvScore.text = score
        // Only the first tier's rank name is set here. The loop below overwrites it for each item,
        // so the label ends up with the rank name of the last entry.
        var data=mData[0]
        binding.tvRank.text =data.rankName
        val size = mData.size
        // Only indices 0 to 6 have a branch, so entries beyond the seventh are looped over but
        // never shown. For example, with three entries, rows 1 to 3 are filled, `clItem2` and
        // `clItem3` are made visible, and rows 4 to 7 keep whatever visibility the layout gives
        // them.
        for (index in 0 until size){
            val item = mData[index]
            //获取到需要展示的职位档位
            binding.tvRank.text = item.rankName
            // Row 1 gets no visibility change, unlike rows 2 to 7, so it relies on the layout to
            // be shown.
            when(index){
                0-> {//第一档位
                    // A tier with gradeName "A" and salary 3000 is shown as "A (薪资3000元)".
                    binding.tvContent1.text="${item.gradeName} (薪资${item.salary}元)"
                }
                1-> { //第二档位
                    binding.clItem2.visibility = View.VISIBLE
                    binding.tvContent2.text="${item.gradeName} (薪资${item.salary}元)"
                }
                2->{ //第三档位
                    binding.clItem3.visibility = View.VISIBLE
                    binding.tvContent3.text="${item.gradeName} (薪资${item.salary}元)"
                }
                3->{ //第四档位
                    binding.clItem4.visibility = View.VISIBLE
                    binding.tvContent4.text="${item.gradeName} (薪资${item.salary}元)"
                }
                4->{ //第五档位
                    binding.clItem5.visibility = View.VISIBLE
                    binding.tvContent5.text="${item.gradeName} (薪资${item.salary}元)"
                }
                5->{ //第六档位
                    binding.clItem6.visibility = View.VISIBLE
                    binding.tvContent6.text="${item.gradeName} (薪资${item.salary}元)"
                }
                6->{ //第七档位
                    binding.clItem7.visibility = View.VISIBLE
                    binding.tvContent7.text="${item.gradeName} (薪资${item.salary}元)"
                }
            }
        }

        // Handler for tier 1. The same four steps repeat for rows 2 to 7: ignore a click on the
        // already checked tier, check this tier and show the checked icon, uncheck every other
        // existing tier and reset its icon, then post the change signal.
        binding.clItem1.setOnClickListener {
            val item0 = mData[0]
            // Returning early on an already selected tier means a repeat tap neither resets other
            // rows nor posts another event.
            if (item0.isChecked) return@setOnClickListener
            item0.isChecked = true
            // The icon is changed here directly. Bind does not derive icons from `isChecked`, so
            // the view state comes from these handlers.
            binding.ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
            //其他档位取消选择状态
            val size = mData.size
            // The loop is bounded by the list size, so only tiers that exist are cleared. Index 0
            // has no branch because it is the tier just selected; indices above 6 have no branch
            // and keep their flag.
            for (index in 0 until size){
                val item = mData[index]
                when(index){
                    1->{
                        item.isChecked = false
                        binding.ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    2->{
                        item.isChecked = false
                        binding.ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    3->{
                        item.isChecked = false
                        binding.ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    4->{
                        item.isChecked = false
                        binding.ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    5->{
                        item.isChecked = false
                        binding.ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    6->{
                        item.isChecked = false
                        binding.ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                }
            }
            // The event is posted after the flags are updated, so a listener that calls
            // `getAddEvaluationData` in response sees the new selection.
            itemSelectListener()
        }

        //每个档位的点击事件
        binding.clItem2.setOnClickListener {
            // Indexes `mData` directly, so this handler assumes the list holds at least two
            // entries when row 2 is clicked; the same holds for rows 3 to 7 with three to seven
            // entries.
            val item1 = mData[1]
            if (item1.isChecked) return@setOnClickListener
            item1.isChecked = true
            binding.ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
            //其他档位取消选择状态
            val size = mData.size
            for (index in 0 until size){
                val item = mData[index]
                when(index){
                    0->{
                        item.isChecked = false
                        binding.ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    2->{
                        item.isChecked = false
                        binding.ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    3->{
                        item.isChecked = false
                        binding.ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    4->{
                        item.isChecked = false
                        binding.ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    5->{
                        item.isChecked = false
                        binding.ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    6->{
                        item.isChecked = false
                        binding.ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                }
            }
            itemSelectListener()
        }
        // Tier 3 handler. For example, with three tiers where tier 1 was checked, a click sets
        // `mData[2].isChecked` to true, clears indices 0 and 1, shows the checked icon on
        // `ivStatus3` and unchecked icons on rows 1 and 2, then posts.
        binding.clItem3.setOnClickListener {
            val item2 = mData[2]
            if (item2.isChecked) return@setOnClickListener
            item2.isChecked = true
            binding.ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
            //其他档位取消选择状态
            val size = mData.size
            for (index in 0 until size){
                val item = mData[index]
                when(index){
                    0->{
                        item.isChecked = false
                        binding.ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    1->{
                        item.isChecked = false
                        binding.ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    3->{
                        item.isChecked = false
                        binding.ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    4->{
                        item.isChecked = false
                        binding.ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    5->{
                        item.isChecked = false
                        binding.ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    6->{
                        item.isChecked = false
                        binding.ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                }
            }
            itemSelectListener()
        }
        // Tier 4 handler. It follows the same pattern, with index 3 excluded from the clearing
        // loop.
        binding.clItem4.setOnClickListener {
            val item3 = mData[3]
            if (item3.isChecked) return@setOnClickListener
            item3.isChecked = true
            binding.ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
            //其他档位取消选择状态
            val size = mData.size
            for (index in 0 until size){
                val item = mData[index]
                when(index){
                    0->{
                        item.isChecked = false
                        binding.ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    1->{
                        item.isChecked = false
                        binding.ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    2->{
                        item.isChecked = false
                        binding.ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    4->{
                        item.isChecked = false
                        binding.ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    5->{
                        item.isChecked = false
                        binding.ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    6->{
                        item.isChecked = false
                        binding.ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                }
            }
            itemSelectListener()
        }
        // Tier 5 handler. It follows the same pattern, with index 4 excluded from the clearing
        // loop.
        binding.clItem5.setOnClickListener {
            val item4 = mData[4]
            if (item4.isChecked) return@setOnClickListener
            item4.isChecked = true
            binding.ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
            //其他档位取消选择状态
            val size = mData.size
            for (index in 0 until size){
                val item = mData[index]
                when(index){
                    0->{
                        item.isChecked = false
                        binding.ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    1->{
                        item.isChecked = false
                        binding.ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    2->{
                        item.isChecked = false
                        binding.ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    3->{
                        item.isChecked = false
                        binding.ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    5->{
                        item.isChecked = false
                        binding.ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    6->{
                        item.isChecked = false
                        binding.ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                }
            }
            itemSelectListener()
        }
        // Tier 6 handler. It follows the same pattern, with index 5 excluded from the clearing
        // loop.
        binding.clItem6.setOnClickListener {
            val item5 = mData[5]
            if (item5.isChecked) return@setOnClickListener
            item5.isChecked = true
            binding.ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
            //其他档位取消选择状态
            val size = mData.size
            for (index in 0 until size){
                val item = mData[index]
                when(index){
                    0->{
                        item.isChecked = false
                        binding.ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    1->{
                        item.isChecked = false
                        binding.ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    2->{
                        item.isChecked = false
                        binding.ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    3->{
                        item.isChecked = false
                        binding.ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    4->{
                        item.isChecked = false
                        binding.ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    6->{
                        item.isChecked = false
                        binding.ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                }
            }
            itemSelectListener()
        }
        // Tier 7 handler. It covers the last row the layout provides, and its clearing loop has
        // branches for indices 0 to 5 only.
        binding.clItem7.setOnClickListener {
            val item6= mData[6]
            if (item6.isChecked) return@setOnClickListener
            item6.isChecked = true
            binding.ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
            //其他档位取消选择状态
            val size = mData.size
            for (index in 0 until size){
                val item = mData[index]
                when(index){
                    0->{
                        item.isChecked = false
                        binding.ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    1->{
                        item.isChecked = false
                        binding.ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    2->{
                        item.isChecked = false
                        binding.ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    3->{
                        item.isChecked = false
                        binding.ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    4->{
                        item.isChecked = false
                        binding.ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                    5->{
                        item.isChecked = false
                        binding.ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                    }
                }
            }
            itemSelectListener()
        }
    }

    /**
     * The whole list is drawn inside one card rather than one row per entry, so the count is 1 for
     * any non-empty list and 0 for an empty one.
     */
    override fun getItemCount(): Int {
        return if (mData.isNotEmpty()) 1 else 0
    }

    /**
     * The payload is always the constant 1, so it signals only that the selection changed;
     * receivers must call `getAddEvaluationData` to learn which tier was chosen.
     */
    private fun itemSelectListener(){
        // LiveEventBus routes by this string key, so any observer must subscribe with exactly the
        // same key and the `Int` type.
        LiveEventBus.get<Int>("event_account_adapter_item_select").post(1)
    }

    /**
     * Returns the tier whose `isChecked` flag is set, as the live object from `mData` rather than
     * a copy, so later changes to the flags also show through it.
     */
    fun getAddEvaluationData():RankEvaluationScoreCount{
        // This default instance is returned when no tier is checked, for example before any click
        // or when `mData` is empty. Callers must tell it apart from a real selection by its field
        // values.
        var addEvaluationData = RankEvaluationScoreCount()
        val size = mData.size
        for (index in 0 until size){
            val item = mData[index]
            // The loop does not stop at the first match. If several items were flagged before
            // reaching the adapter, the last flagged one wins; the click handlers themselves leave
            // at most one flagged among indices 0 to 6.
            if (item.isChecked) {
                addEvaluationData = item
            }
        }
        return addEvaluationData
    }

    /**
     * The holder keeps the binding typed as the base `ViewBinding`, which is why
     * `onBindViewHolder` casts it back to the generated type.
     */
    class ItemHolder (val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)



}
