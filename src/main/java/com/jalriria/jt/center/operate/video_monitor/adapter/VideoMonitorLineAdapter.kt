/*
 * Shows each VideoMonitorResult as a list row and styles it by whether isOnline equals 1, then
 * passes taps back to the caller. onCreateViewHolder inflates the line item binding and wraps it
 * in a CommonViewHolder. onBindViewHolder casts it back, fills name, status text, status text and
 * background colours, card colour and the play or offline views from dataList at the position. The
 * row's click hands the bound index and its item to onItemClicked.
 */
package com.jalriria.jt.center.operate.video_monitor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateVideoItemMonitorLineListBinding
import com.jalriria.jt.center.operate.video_monitor.model.entity.VideoMonitorResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * Description:视频监控列表适配器
 */
class VideoMonitorLineAdapter(private val dataList: List<VideoMonitorResult>,
                              private val onItemClicked: (Int, VideoMonitorResult) -> Unit) : RecyclerView.Adapter<CommonViewHolder>() {

    /**
     * The view is inflated with attachToParent false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding =
                OperateVideoItemMonitorLineListBinding.inflate(LayoutInflater.from(parent.context),
                                                               parent,
                                                               false)
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val monitorResult = dataList[position]
        // The cast is valid only because onCreateViewHolder always creates this binding type.
        val binding = holder.binding as OperateVideoItemMonitorLineListBinding
        // Only isOnline == 1 is treated as online in each check below; every other value gets the
        // offline colours and views.
        val context = binding.root.context
        //名称
        binding.tvLineName.text = monitorResult.monitorName
        //颜色
        binding.tvLineName.setTextColor(ContextCompat.getColor(context
                                                               , if (monitorResult.isOnline == 1) R.color.color_35373B else R.color.color_6C737C))
        //状态
        binding.rtvLineStatus.text = if (monitorResult.isOnline == 1) "在线" else "离线"
        //颜色
        binding.rtvLineStatus.setTextColor(ContextCompat.getColor(context
                                                                  , if (monitorResult.isOnline == 1) R.color.color_3DB034 else R.color.color_898989))
        //背景色
        binding.rtvLineStatus.delegate
                .setBackgroundColor(ContextCompat.getColor(context
                                                           , if (monitorResult.isOnline == 1) R.color.color_3DB034_10 else R.color.color_898989_10))
        // All styles are set in both branches so a recycled row never keeps the previous item's
        // online or offline look.
        binding.cvLineVideo.setCardBackgroundColor(ContextCompat.getColor(context
                                                                          , if (monitorResult.isOnline == 1) R.color.bg_black else R.color.color_e8e8e8))
        //播放图标
        binding.ivLinePlay.visibility = if (monitorResult.isOnline == 1) View.VISIBLE else View.GONE
        //离线提示
        binding.tvLineOfflineTip.visibility = if (monitorResult.isOnline == 1) View.GONE else View.VISIBLE
        //回传数据
        binding.root.tag = position
        // The index comes from the tag written in this bind, so it is the position as of the
        // latest bind.
        binding.root.setOnClickListener {
            val index = it.tag as Int
            onItemClicked.invoke(index, dataList[index])
        }
    }

    /**
     * The size is read live from dataList, so changes to that list need a notify call on the
     * adapter.
     */
    override fun getItemCount(): Int = dataList.size
}
