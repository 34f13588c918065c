/*
 * A single-row view type for a multi-type RecyclerView. It shows four ranking lists that the
 * screen passes in through setters. Each bind picks a list from the radio group's checked id and
 * gives that same list to two adapters, so each left name lines up with its right-hand figures.
 * The checked id is kept on this object rather than on the holder, so a rebind restores the user's
 * choice. A radio change swaps the shown list in place without a rebind.
 */
package com.jalriria.jt.seaweed.warehouse_screen.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.databinding.SeaweedItemWarehouseScreen3RankBinding
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.PickAndReviewRankResult
import com.jalriria.library_base.adapter.ItemViewType

/**
 * The big screen's ranking card: four rankings (pick, second pick, SD review, review) behind one
 * radio group, the names in a fixed left column and the figures in a right column that scrolls
 * sideways. Written from the screen that fills it (WarehouseScreenNewActivity).
 */
class ViewTypeWHS4Rank(val context: Context) : ItemViewType {
    /**
     * Each list starts empty, so a bind before any setter shows the no-data text instead of
     * failing.
     */
    private var pickRankList: ArrayList<PickAndReviewRankResult.ListBean> = ArrayList()
    private var twoPickRankList: ArrayList<PickAndReviewRankResult.ListBean> = ArrayList()
    private var sdReviewRankList: ArrayList<PickAndReviewRankResult.ListBean> = ArrayList()
    private var reviewRankList: ArrayList<PickAndReviewRankResult.ListBean> = ArrayList()
    /**
     * Starts on the pick ranking. It outlives any one holder, so the chosen tab survives scrolling
     * and rebinds.
     */
    private var checkedId = R.id.rb_picking

    /**
     * Each setter keeps the caller's list object and redraws nothing. The new data shows only at
     * the next bindViewHolder or radio change.
     */
    fun setPickRankList(list: ArrayList<PickAndReviewRankResult.ListBean>) {
        pickRankList = list
    }

    fun setTwoPickRankList(list: ArrayList<PickAndReviewRankResult.ListBean>) {
        twoPickRankList = list
    }

    fun setSdReviewRankList(list: ArrayList<PickAndReviewRankResult.ListBean>) {
        sdReviewRankList = list
    }

    fun setReviewRankList(list: ArrayList<PickAndReviewRankResult.ListBean>) {
        reviewRankList = list
    }

    override fun getLayoutId(): Int {
        return R.layout.seaweed_item_warehouse_screen_3_rank
    }

    /**
     * Both adapters are created once per holder. showList casts them back to these exact types, so
     * the two places must stay in step.
     */
    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        val binding = SeaweedItemWarehouseScreen3RankBinding.bind(view)
        binding.rcvLeft.layoutManager = LinearLayoutManager(context)
        binding.rcvRight.layoutManager = LinearLayoutManager(context)
        binding.rcvLeft.adapter = WarehouseRankLeftAdapter(context)
        binding.rcvRight.adapter = WarehouseRankRightAdapter(context)
        return ItemHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemHolder).binding
        // Clearing the listener first means check() only restores the saved tab. Otherwise check()
        // could fire the old listener and run showList an extra time.
        binding.rgRank.setOnCheckedChangeListener(null)
        binding.rgRank.check(checkedId)
        showList(binding)
        // The listener stores the new id so later binds reuse it, then refreshes this holder's two
        // lists.
        binding.rgRank.setOnCheckedChangeListener { _, id ->
            checkedId = id
            showList(binding)
        }
    }

    private fun showList(binding: SeaweedItemWarehouseScreen3RankBinding) {
        // Any id that is not matched below, including rb_picking, falls back to the pick list. For
        // example, checking rb_review shows reviewRankList.
        val list = when (checkedId) {
            R.id.rb_two_picking -> twoPickRankList
            R.id.rb_sd_review -> sdReviewRankList
            R.id.rb_review -> reviewRankList
            else -> pickRankList
        }
        (binding.rcvLeft.adapter as WarehouseRankLeftAdapter).list = list
        (binding.rcvRight.adapter as WarehouseRankRightAdapter).list = list
        // Both adapters are notified together. Since they share one list, the left and right rows
        // stay the same length and order.
        binding.rcvLeft.adapter?.notifyDataSetChanged()
        binding.rcvRight.adapter?.notifyDataSetChanged()
        // An empty chosen list shows the no-data text while the two (now empty) lists stay in
        // place.
        binding.tvNoRankData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The whole card is one row of the outer list, whatever the rankings hold.
     */
    override fun getItemCount(): Int {
        return 1
    }

    class ItemHolder(val binding: SeaweedItemWarehouseScreen3RankBinding) : RecyclerView.ViewHolder(binding.root)
}
