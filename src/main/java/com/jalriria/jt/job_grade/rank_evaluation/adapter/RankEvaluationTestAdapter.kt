/*
 * Shows a list of assessment items in a RecyclerView, where each row offers up to seven graded
 * options and the user picks one per item; the picks become a total score and a list of request
 * entries. onBindViewHolder fills a row from a RankEvaluationTestResult.ListBean and installs
 * click listeners. Each listener checks one isGrade…Checked flag on that bean and clears the other
 * six, so the bean itself holds the selection across view recycling. After each new pick,
 * allItemSelectListener scans every bean and posts 1 or 0 on a LiveEventBus channel, depending on
 * whether every item has a pick. Callers then read selectScore and addEvaluationData, which both
 * walk mData and take the first checked grade of each bean, while recoverData clears all flags
 * without redrawing anything.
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
import com.jalriria.jt.casual.databinding.CasualItemRankEvaluationTestBinding
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankAddEvaluationRequest
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationTestResult

/**
 * mContext is used only to load the checked and unchecked drawables; inflation uses the parent's
 * context instead.
 */
class RankEvaluationTestAdapter constructor(
    private val mContext: Context,
    mData: List<RankEvaluationTestResult.ListBean>
) : RecyclerView.Adapter<RankEvaluationTestAdapter.ItemHolder>() {
    /**
     * Public and mutable: assigning a new list calls no notify method, so the caller must refresh
     * the adapter itself. Every other member reads this property at call time, so each sees a
     * replacement list at once.
     */
    var mData: List<RankEvaluationTestResult.ListBean> = mData

    /**
     * Every view type gets the same layout, so there is a single kind of holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = CasualItemRankEvaluationTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    /**
     * Rebinds the row on each call, resetting text, icons, visibility and all seven listeners, so
     * most of a recycled holder's previous state is overwritten. Row 1's text and icon are the
     * exception when the new item has no first grade name.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Guards against a position past the end of mData, which can be swapped through its public
        // setter without a notify; the holder then keeps whatever it last showed.
        if (mData.size <= position) {
            return
        }
        // The bean is read once and captured by every listener below, so later taps edit this
        // exact object even if mData is reassigned.
        val bean = mData[position]
        (holder.binding as CasualItemRankEvaluationTestBinding).apply {
            // The displayed index is one-based: position 0 shows 1.
            tvIndex.text = "${position + 1}"
            // The title shows the qualification followed by the item's score inside full-width
            // parentheses with a unit character; each grade row below uses the same pattern with
            // its own name and score.
            tvTitle.text = "${bean.qualification}（${bean.score}分）"
            // Row 1 has no visibility switch: it stays shown and is filled only when gradeOneName
            // is present.
            if (!bean.gradeOneName.isNullOrEmpty()) {
                tvContent1.text = "${bean.gradeOneName}（${bean.gradeOneScore}分）"
                // The icon mirrors the bean's flag, which is how a pick made earlier reappears
                // after the row scrolls away and back.
                if (bean.isGradeOneChecked) {
                    ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                } else {
                    // The unchecked icon is set explicitly because a recycled holder may still
                    // show the checked icon of a different item.
                    ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
            }
            // Rows 2–7 are made visible only when their grade name is non-empty, and are hidden
            // otherwise.
            clItem2.visibility = View.GONE
            if (!bean.gradeTwoName.isNullOrEmpty()) {
                clItem2.visibility = View.VISIBLE
                tvContent2.text = "${bean.gradeTwoName}（${bean.gradeTwoScore}分）"
                if (bean.isGradeTwoChecked) {
                    ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                } else {
                    ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
            }
            // Resetting to GONE before the test matters for recycling: a row shown for a longer
            // item would otherwise stay visible for a shorter one.
            clItem3.visibility = View.GONE
            if (!bean.gradeThreeName.isNullOrEmpty()) {
                clItem3.visibility = View.VISIBLE
                tvContent3.text = "${bean.gradeThreeName}（${bean.gradeThreeScore}分）"
                if (bean.isGradeThreeChecked) {
                    ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                } else {
                    ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
            }
            clItem4.visibility = View.GONE
            if (!bean.gradeFourName.isNullOrEmpty()) {
                clItem4.visibility = View.VISIBLE
                tvContent4.text = "${bean.gradeFourName}（${bean.gradeFourScore}分）"
                if (bean.isGradeFourChecked) {
                    ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                } else {
                    ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
            }
            clItem5.visibility = View.GONE
            if (!bean.gradeFiveName.isNullOrEmpty()) {
                clItem5.visibility = View.VISIBLE
                tvContent5.text = "${bean.gradeFiveName}（${bean.gradeFiveScore}分）"
                if (bean.isGradeFiveChecked) {
                    ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                } else {
                    ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
            }
            clItem6.visibility = View.GONE
            if (!bean.gradeSixName.isNullOrEmpty()) {
                clItem6.visibility = View.VISIBLE
                tvContent6.text = "${bean.gradeSixName}（${bean.gradeSixScore}分）"
                if (bean.isGradeSixChecked) {
                    ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                } else {
                    ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
            }
            clItem7.visibility = View.GONE
            if (!bean.gradeSevenName.isNullOrEmpty()) {
                clItem7.visibility = View.VISIBLE
                tvContent7.text = "${bean.gradeSevenName}（${bean.gradeSevenScore}分）"
                if (bean.isGradeSevenChecked) {
                    ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                } else {
                    ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
            }
            // Each listener captures the bean rather than the position and is replaced on every
            // bind. All seven handlers follow one pattern: ignore a tap on the grade already
            // chosen, check the tapped grade, clear any other checked grade on the same bean
            // together with its icon, then rerun the completeness check.
            clItem1.setOnClickListener {
                // Returning early also skips allItemSelectListener, so tapping the current choice
                // posts no event.
                if (bean.isGradeOneChecked) {
                    return@setOnClickListener
                }
                // 选择第一个
                bean.isGradeOneChecked = true
                // The tapped icon is changed directly instead of through notifyItemChanged, so the
                // row is not rebound and its listeners stay as they are.
                ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                // Clearing the other six keeps at most one grade checked per bean. The else-if
                // chains in addEvaluationData and selectScore rely on this to read a single
                // answer.
                if (bean.isGradeTwoChecked) {
                    bean.isGradeTwoChecked = false
                    ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeThreeChecked) {
                    bean.isGradeThreeChecked = false
                    ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeFourChecked) {
                    bean.isGradeFourChecked = false
                    ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeFiveChecked) {
                    bean.isGradeFiveChecked = false
                    ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeSixChecked) {
                    bean.isGradeSixChecked = false
                    ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeSevenChecked) {
                    bean.isGradeSevenChecked = false
                    ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                // Called only after the flags change, so the completeness check counts this pick.
                allItemSelectListener()
            }
            // Same steps with grade two as the target. Rows hidden with GONE receive no taps, so
            // by tapping only grades that have a name can be chosen.
            clItem2.setOnClickListener {
                if (bean.isGradeTwoChecked) {
                    return@setOnClickListener
                }
                // 选择第二个
                bean.isGradeTwoChecked = true
                // As with row 1, only the icons of this holder change; other rows are not touched
                // because each bean keeps its own selection.
                ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                if (bean.isGradeOneChecked) {
                    bean.isGradeOneChecked = false
                    ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeThreeChecked) {
                    bean.isGradeThreeChecked = false
                    ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeFourChecked) {
                    bean.isGradeFourChecked = false
                    ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeFiveChecked) {
                    bean.isGradeFiveChecked = false
                    ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeSixChecked) {
                    bean.isGradeSixChecked = false
                    ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeSevenChecked) {
                    bean.isGradeSevenChecked = false
                    ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                // Every pick, whichever row it lands on, ends in this same check, so observers
                // hear about each change of completeness.
                allItemSelectListener()
            }
            clItem3.setOnClickListener {
                if (bean.isGradeThreeChecked) {
                    return@setOnClickListener
                }
                // 选择第三个
                bean.isGradeThreeChecked = true
                ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                if (bean.isGradeOneChecked) {
                    bean.isGradeOneChecked = false
                    ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeTwoChecked) {
                    bean.isGradeTwoChecked = false
                    ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeFourChecked) {
                    bean.isGradeFourChecked = false
                    ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeFiveChecked) {
                    bean.isGradeFiveChecked = false
                    ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeSixChecked) {
                    bean.isGradeSixChecked = false
                    ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeSevenChecked) {
                    bean.isGradeSevenChecked = false
                    ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                allItemSelectListener()
            }
            clItem4.setOnClickListener {
                if (bean.isGradeFourChecked) {
                    return@setOnClickListener
                }
                // 选择第四个
                bean.isGradeFourChecked = true
                ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                if (bean.isGradeOneChecked) {
                    bean.isGradeOneChecked = false
                    ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeTwoChecked) {
                    bean.isGradeTwoChecked = false
                    ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeThreeChecked) {
                    bean.isGradeThreeChecked = false
                    ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeFiveChecked) {
                    bean.isGradeFiveChecked = false
                    ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeSixChecked) {
                    bean.isGradeSixChecked = false
                    ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeSevenChecked) {
                    bean.isGradeSevenChecked = false
                    ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                allItemSelectListener()
            }
            clItem5.setOnClickListener {
                if (bean.isGradeFiveChecked) {
                    return@setOnClickListener
                }
                // 选择第五个
                bean.isGradeFiveChecked = true
                ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                if (bean.isGradeOneChecked) {
                    bean.isGradeOneChecked = false
                    ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeTwoChecked) {
                    bean.isGradeTwoChecked = false
                    ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeThreeChecked) {
                    bean.isGradeThreeChecked = false
                    ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeFourChecked) {
                    bean.isGradeFourChecked = false
                    ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeSixChecked) {
                    bean.isGradeSixChecked = false
                    ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeSevenChecked) {
                    bean.isGradeSevenChecked = false
                    ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                allItemSelectListener()
            }
            clItem6.setOnClickListener {
                if (bean.isGradeSixChecked) {
                    return@setOnClickListener
                }
                // 选择第六个
                bean.isGradeSixChecked = true
                ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                if (bean.isGradeOneChecked) {
                    bean.isGradeOneChecked = false
                    ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeTwoChecked) {
                    bean.isGradeTwoChecked = false
                    ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeThreeChecked) {
                    bean.isGradeThreeChecked = false
                    ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeFourChecked) {
                    bean.isGradeFourChecked = false
                    ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeFiveChecked) {
                    bean.isGradeFiveChecked = false
                    ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeSevenChecked) {
                    bean.isGradeSevenChecked = false
                    ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                allItemSelectListener()
            }
            // This is the last of the seven handlers. The order in which the others are cleared
            // does not matter because each clear is independent.
            clItem7.setOnClickListener {
                if (bean.isGradeSevenChecked) {
                    return@setOnClickListener
                }
                // 选择第七个
                bean.isGradeSevenChecked = true
                ivStatus7.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_checked))
                if (bean.isGradeOneChecked) {
                    bean.isGradeOneChecked = false
                    ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeTwoChecked) {
                    bean.isGradeTwoChecked = false
                    ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeThreeChecked) {
                    bean.isGradeThreeChecked = false
                    ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeFourChecked) {
                    bean.isGradeFourChecked = false
                    ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeFiveChecked) {
                    bean.isGradeFiveChecked = false
                    ivStatus5.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                if (bean.isGradeSixChecked) {
                    bean.isGradeSixChecked = false
                    ivStatus6.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_test_unchecked))
                }
                // Reached only when grade seven was not already checked, matching the early return
                // above.
                allItemSelectListener()
            }
        }
    }

    /**
     * Counts beans, not grade rows: each bean is one list row with its grades inside it.
     */
    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * 判断是否子项都选择满足全选条件
     */
    fun allItemSelectListener() {
        // total counts the beans that have any grade checked.
        var total = 0
        // Walks the whole list, not just the row that changed, so picks in rows that are off
        // screen count too.
        for (i in mData.indices) {
            val bean = mData[i]
            // Any one of the seven flags marks the bean as answered; which grade it is does not
            // matter here.
            if (bean.isGradeOneChecked
                || bean.isGradeTwoChecked
                || bean.isGradeThreeChecked
                || bean.isGradeFourChecked
                || bean.isGradeFiveChecked
                || bean.isGradeSixChecked
                || bean.isGradeSevenChecked
            ) {
                total++
            }
        }
        // Equality holds only when every bean has a pick. For example, three items with two
        // answered gives 2 against 3, so 0 is posted. For an empty mData both sides are 0, so 1 is
        // posted. Observers must subscribe with the same key string and Int type to receive the
        // value.
        if (total == mData.size) {
            // 表示全选
            LiveEventBus.get<Int>("event_adapter_all_item_select").post(1)
        } else {
            // 表示还有没选择的
            LiveEventBus.get<Int>("event_adapter_all_item_select").post(0)
        }
    }

    /**
     * 获取选择好的评估数据
     */
    val addEvaluationData: MutableList<RankAddEvaluationRequest.HrEvaluationInsertDtoBean.ListBean>
        get() {
            // Built fresh on each read, so the caller gets its own list, and later taps do not
            // change a list already taken.
            val result: MutableList<RankAddEvaluationRequest.HrEvaluationInsertDtoBean.ListBean> = ArrayList()
            for (i in mData.indices) {
                // One entry per bean, in mData order, whether or not the bean has a pick.
                val listBean = RankAddEvaluationRequest.HrEvaluationInsertDtoBean.ListBean()
                val dataBean = mData[i]
                // type and id are turned into text with string templates before they are stored in
                // the request entry.
                listBean.type = "${dataBean.type}"
                listBean.postDutyId = "${dataBean.id}"
                // The first checked grade from one to seven wins, and the click handlers leave at
                // most one. With none checked, name and score stay as the freshly constructed
                // ListBean left them.
                if (dataBean.isGradeOneChecked) {
                    listBean.name = dataBean.gradeOneName
                    listBean.score = "${dataBean.gradeOneScore}"
                } else if (dataBean.isGradeTwoChecked) {
                    listBean.name = dataBean.gradeTwoName
                    listBean.score = "${dataBean.gradeTwoScore}"
                } else if (dataBean.isGradeThreeChecked) {
                    listBean.name = dataBean.gradeThreeName
                    listBean.score = "${dataBean.gradeThreeScore}"
                } else if (dataBean.isGradeFourChecked) {
                    listBean.name = dataBean.gradeFourName
                    listBean.score = "${dataBean.gradeFourScore}"
                } else if (dataBean.isGradeFiveChecked) {
                    listBean.name = dataBean.gradeFiveName
                    listBean.score = "${dataBean.gradeFiveScore}"
                } else if (dataBean.isGradeSixChecked) {
                    listBean.name = dataBean.gradeSixName
                    listBean.score = "${dataBean.gradeSixScore}"
                } else if (dataBean.isGradeSevenChecked) {
                    listBean.name = dataBean.gradeSevenName
                    listBean.score = "${dataBean.gradeSevenScore}"
                }
                // The entry is added even when no grade was chosen, so the result always has as
                // many entries as mData.
                result.add(listBean)
            }
            return result
        }

    /**
     * 获取已选择项的总分
     */
    val selectScore: Int
        get() {
            // Sums each bean's chosen score; an unanswered bean adds nothing.
            var result = 0
            for (i in mData.indices) {
                val dataBean = mData[i]
                // For example, item A with grade two checked (score 5), item B with grade one
                // checked (score 3) and item C with nothing gives 5 + 3 + 0 = 8.
                if (dataBean.isGradeOneChecked) {
                    result += dataBean.gradeOneScore
                } else if (dataBean.isGradeTwoChecked) {
                    result += dataBean.gradeTwoScore
                } else if (dataBean.isGradeThreeChecked) {
                    result += dataBean.gradeThreeScore
                } else if (dataBean.isGradeFourChecked) {
                    result += dataBean.gradeFourScore
                } else if (dataBean.isGradeFiveChecked) {
                    result += dataBean.gradeFiveScore
                } else if (dataBean.isGradeSixChecked) {
                    result += dataBean.gradeSixScore
                } else if (dataBean.isGradeSevenChecked) {
                    result += dataBean.gradeSevenScore
                }
            }
            // Like addEvaluationData, this is recomputed on every read, so it always reflects the
            // current flags.
            return result
        }

    /**
     * 还原数据
     */
    fun recoverData() {
        // Only the flags change: no view is redrawn and no event is posted. After calling this,
        // the caller must trigger a rebind, for example with notifyDataSetChanged, and handle the
        // now incomplete state itself.
        for (i in mData.indices) {
            val bean = mData[i]
            bean.isGradeOneChecked = false
            bean.isGradeTwoChecked = false
            bean.isGradeThreeChecked = false
            bean.isGradeFourChecked = false
            bean.isGradeFiveChecked = false
            bean.isGradeSixChecked = false
            bean.isGradeSevenChecked = false
        }
    }

    /**
     * Holds the binding as the general ViewBinding type. onBindViewHolder casts it back to
     * CasualItemRankEvaluationTestBinding, which succeeds because onCreateViewHolder creates only
     * that binding.
     */
    class ItemHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
