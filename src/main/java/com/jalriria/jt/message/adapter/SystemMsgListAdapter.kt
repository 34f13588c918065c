/*
 * Shows system messages as rows with a send time, an optional title, a body, an unread dot, an
 * optional image and a detail row. The body goes either into an ExpandableTextView limited to
 * three lines or, for the safety and market message groups, into a second TextView as Markdown
 * rendered with Markwon. onCreateViewHolder computes the text width into viewWidth, and
 * onBindViewHolder passes it to initWidth, so binding relies on at least one holder having been
 * created first. The callback gets an action code and the position: 1 for the detail row, 2 for
 * the image.
 */
package com.jalriria.jt.message.adapter

import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jalriria.export_message.MessageParamConstants
import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.R
import com.jalriria.library_base.glide.GlideApp
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.widget_base.expandabletextview.ExpandableTextView

import io.noties.markwon.Markwon

import org.json.JSONObject

/**
 * 系统消息 Adapter
 */
class SystemMsgListAdapter constructor(
    val context: Context,
    var list: List<MessageInfo>? = null,
    private var clickListener: ((Int, Int) -> Unit)? = null,//1 跳转详情 2 预览图片，位置
) : RecyclerView.Adapter<SystemMsgListAdapter.ItemHolder>() {
    /**
     * Available body width in pixels. It stays 0 until the first holder is created and is
     * recomputed on each onCreateViewHolder.
     */
    private var viewWidth = 0

    /**
     * One Markwon instance is built on the first Markdown bind and reused for every later row.
     */
    private val markwon: Markwon by lazy {
        Markwon.create(context)
    }

    override fun getItemCount() = list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val rootView =
            LayoutInflater.from(context)
                .inflate(R.layout.msg_item_system_msg_list, parent, false)
        // The screen width minus 56dp. For example, on a 1080px-wide screen where 56dp is 168px,
        // the width is 912px.
        viewWidth = DensityUtils.getScreenWidthPixels(context) - DensityUtils.dp2px(context, 56f)
        return ItemHolder(rootView)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val msgInfo = list!![position]
        holder.tvTime.text = msgInfo.sendTimeStr
        if (msgInfo.title.isNotEmpty()) {
            holder.tvTitle.visibility = View.VISIBLE
            holder.tvTitle.text = msgInfo.title
        } else {
            holder.tvTitle.visibility = View.GONE
        }
        // Width and line limit are set on every bind, before setOriginalText, so recycled holders
        // measure the new text against the row width.
        holder.tvContent.initWidth(viewWidth)
        holder.tvContent.maxLines = 3
        if (msgInfo.content.isNullOrEmpty().not()) {
            // Only these two groups take the Markdown path. Every other group shows plain text in
            // the expandable view.
            if (msgInfo.messageGroup == MessageParamConstants.safetyMessageGroup
                || msgInfo.messageGroup == MessageParamConstants.marketMessageGroup
            ) {
                holder.tvContent.visibility = View.GONE
                holder.tvContent2.visibility = View.VISIBLE
                // The rendering is queued on the view and runs after the current bind returns. It
                // uses the msgInfo captured at bind time.
                holder.tvContent.post {
                    // A single newline inside a Markdown paragraph does not break the line, so
                    // each one is doubled. For example, "a\nb" becomes "a\n\nb" and renders as two
                    // paragraphs.
                    val node = markwon.parse(msgInfo.content.replace("\n", "\n\n"))
                    val markdown: Spanned = markwon.render(node)
                    markwon.setParsedMarkdown(holder.tvContent2, markdown)
                }
            } else {
                holder.tvContent.visibility = View.VISIBLE
                holder.tvContent2.visibility = View.GONE
                holder.tvContent.setOriginalText(msgInfo.content)
            }

        } else {
            // With null or empty content, both body views are hidden.
            holder.tvContent.visibility = View.GONE
            holder.tvContent2.visibility = View.GONE
        }
        // INVISIBLE hides the dot but keeps its space, so the layout does not shift between read
        // and unread rows. Any value other than 1 counts as unread.
        if (msgInfo.hasRead == 1) {//已读
            holder.viewPoint.visibility = View.INVISIBLE
        } else {//未读
            holder.viewPoint.visibility = View.VISIBLE
        }
        if (msgInfo.downLoadUrl.isNotEmpty()) {
            holder.ivImage.visibility = View.VISIBLE
            holder.ivImage.setOnClickListener {
                clickListener?.invoke(2, position)
            }
            GlideApp.with(context)
                .load(msgInfo.downLoadUrl)
                .into(holder.ivImage)
        } else {
            holder.ivImage.visibility = View.GONE
            // The listener is cleared so a recycled row with no image keeps no tap action from an
            // earlier message.
            holder.ivImage.setOnClickListener(null)
        }
        // The detail row and its divider appear only with a non-empty webUrl, and tapping the row
        // reports action 1.
        if (msgInfo.webUrl.isNotEmpty()) {
            holder.clDetail.visibility = View.VISIBLE
            holder.viewLine.visibility = View.VISIBLE
            holder.clDetail.setOnClickListener {
                clickListener?.invoke(1, position)
            }
        } else {
            holder.viewLine.visibility = View.GONE
            holder.clDetail.visibility = View.GONE
            holder.clDetail.setOnClickListener(null)
        }
    }

    /**
     * 获取退出内容
     */
    private fun getLogoutInfo(msg: MessageInfo): String {
        var mContent: String
        msg.content.replace("\\n", "\n").run {
            mContent = this
        }
        var jsonObject = runCatching { JSONObject(msg.analysisContent) }.getOrNull()
        val mAddress = runCatching { jsonObject?.getJSONObject("data")?.getString("address") }.getOrElse { "未知" }
        val mIp = runCatching { jsonObject?.getJSONObject("data")?.getString("ip") }.getOrElse { "未知" }
        val mEquipment = runCatching { jsonObject?.getJSONObject("equipment")?.getString("equipment") }.getOrElse { "未知" }
        val mTime = runCatching { jsonObject?.getLong("time") }.getOrElse { 0L } ?: 0L
        val time = if (mTime == 0L) "未知" else DateUtil.timeStamp2String(mTime, null)
        val replaceStr = "—".repeat(20)
        return "${mContent}\n$replaceStr\n登录地点：${mAddress}\nIP地址：    ${mIp}\n登录设备：${mEquipment}\n登录时间：$time\n$replaceStr\n"
    }

    /**
     * Caches the row's views so binding does not repeat findViewById. tvContent and tvContent2 are
     * the two alternative body views.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: ExpandableTextView = itemView.findViewById(R.id.tv_content)
        val tvContent2: TextView = itemView.findViewById(R.id.tv_content2)
        val clDetail: ConstraintLayout = itemView.findViewById(R.id.cl_detail)
        val viewPoint: View = itemView.findViewById(R.id.view_red_point)
        val viewLine: View = itemView.findViewById(R.id.view_line)
        val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
    }
}
