/*
 * Shows each VideoMonitorResult as a grid cell whose name colour, status label, card background
 * and play or offline-tip views depend on whether isOnline equals 1, and reports taps back to the
 * caller. onCreateViewHolder inflates the grid item binding and wraps it in a CommonViewHolder.
 * onBindViewHolder casts that binding back, fills it from dataList at the position, and wires a
 * click that hands the index and its item to onItemClicked.
 */
package com.jalriria.jt.center.operate.video_monitor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateVideoItemMonitorGridListBinding
import com.jalriria.jt.center.operate.video_monitor.model.entity.VideoMonitorResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * Description:视频监控宫格适配器
 */
class VideoMonitorGridAdapter(private val dataList: List<VideoMonitorResult>,
                              private val onItemClicked: (Int, VideoMonitorResult) -> Unit) : RecyclerView.Adapter<CommonViewHolder>() {

    /**
     * The view is inflated with attachToParent false because RecyclerView adds it to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding =
                OperateVideoItemMonitorGridListBinding.inflate(LayoutInflater.from(parent.context),
                                                               parent,
                                                               false)
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val monitorResult = dataList[position]
        // The cast holds only because onCreateViewHolder here always builds this binding type.
        val binding = holder.binding as OperateVideoItemMonitorGridListBinding
        // Only isOnline == 1 counts as online below; any other value, such as 0 or 2, gets every
        // offline style.
        val context = binding.root.context
        //名称
        binding.tvGridName.text = monitorResult.monitorName
        //颜色
        binding.tvGridName.setTextColor(ContextCompat.getColor(context
                                                              , if (monitorResult.isOnline == 1) R.color.color_35373B else R.color.color_6C737C))
        //状态
        binding.rtvGridStatus.text = if (monitorResult.isOnline == 1) "在线" else "离线"
        binding.rtvGridStatus.delegate
                .setBackgroundColor(ContextCompat.getColor(context
                                                           , if (monitorResult.isOnline == 1) R.color.color_3DB034 else R.color.color_898989))
        binding.cardGridVideo.setCardBackgroundColor(ContextCompat.getColor(context
                                                                            , if (monitorResult.isOnline == 1) R.color.bg_black else R.color.color_e8e8e8))
        // Exactly one of the play icon and offline tip is visible, and both are set on every bind
        // because recycled views keep their old visibility.
        binding.ivGridPlay.visibility = if (monitorResult.isOnline == 1) View.VISIBLE else View.GONE
        binding.tvGridOfflineTip.visibility = if (monitorResult.isOnline == 1) View.GONE else View.VISIBLE
        //回传数据
        binding.root.tag = position
        // The index is read from the tag, so it is the position from this view's latest bind.
        binding.root.setOnClickListener {
            val index = it.tag as Int
            onItemClicked.invoke(index, dataList[index])
        }
    }

    /**
     * The count follows dataList directly, so the caller must notify the adapter after changing
     * that list.
     */
    override fun getItemCount(): Int = dataList.size
}
