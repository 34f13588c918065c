/*
 * Shows one row per message group with its latest message, send time and unread count, and opens
 * that group's list on tap. initView maps each group number to its row views in sections. Each
 * time the view model posts the main list, groups is rebuilt and each row is shown or hidden by
 * whether its group came back. The list is fetched again on pull-to-refresh, after a successful
 * read-all and on read or push events, so unread counts follow reads made on other screens.
 */
package com.jalriria.jt.message.view.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_message.IMessageService
import com.jalriria.export_message.MessageEventConstants
import com.jalriria.export_message.MessageParamConstants
import com.jalriria.export_message.MessageRouterConstants
import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.R
import com.jalriria.jt.message.databinding.MsgFragmentMessageBinding
import com.jalriria.jt.message.view.msg_list.MsgListActivity
import com.jalriria.jt.message.view.msg_list.crm.CRMListActivity
import com.jalriria.jt.message.view.msg_list.subscribe.SubscribeMsgListActivity
import com.jalriria.jt.message.view.msg_list.system.SystemMessageActivity
import com.jalriria.jt.message.viewmodel.MsgViewModel
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.TimeUtils

/**
 * 消息中心：按消息组列出最新一条消息和未读数，点击进入该组的消息列表，可一键全部已读
 */
class MessageFragment : BaseLazyFragment(), IMessageService, View.OnClickListener {

    private val viewModel: MsgViewModel by viewModels()

    private lateinit var binding: MsgFragmentMessageBinding

    /**
     * 当前展示的各消息组，按组号取
     */
    private val groups = mutableMapOf<Int, MessageInfo>()

    /**
     * 一个消息组在页面上的一栏
     */
    private class Section(
        val container: View,
        val title: TextView,
        val time: TextView,
        val info: TextView,
        val point: View?,
        val num: TextView?
    )

    /**
     * Row views per group number, filled once in initView; its keys decide which groups can appear
     * at all and which group a clicked container maps back to.
     */
    private val sections = mutableMapOf<Int, Section>()

    override fun getFirstTopViewId(): Int {
        return R.id.view_top_msg
    }

    override fun getRootView(): View {
        binding = MsgFragmentMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.apply {
            // Each row gets either an unread dot (point) or a count (num), never both: JT,
            // morning, market dynamics, subscribe, update, safety and market use the dot, and CRM,
            // seaweed and labor use the count.
            sections[MessageParamConstants.JTMessageGroup] =
                Section(clJtMsg, tvJtMsgTitle, tvJtMsgTime, tvJtMsgInfo, viewMsgPointJt, null)
            sections[MessageParamConstants.CRMMessageGroup] =
                Section(clCrmMsg, tvCrmMsgTitle, tvCrmMsgTime, tvCrmMsgInfo, null, tvMsgNumCrm)
            sections[MessageParamConstants.seaweedMessageGroup] =
                Section(clSeaweedMsg, tvSeaweedMsgTitle, tvSeaweedMsgTime, tvSeaweedMsgInfo, null, tvMsgNumSeaweed)
            sections[MessageParamConstants.dayMorningMessageGroup] =
                Section(clMorningMsg, tvMorningMsgTitle, tvMorningMsgTime, tvMorningMsgInfo, viewMsgPointMorning, null)
            sections[MessageParamConstants.marketDynamicsMessageGroup] =
                Section(clMarketMsg, tvMarketMsgTitle, tvMarketMsgTime, tvMarketMsgInfo, viewMsgPointMarket, null)
            sections[MessageParamConstants.subscribeMessageGroup] =
                Section(clSubscribeMsg, tvSubscribeMsgTitle, tvSubscribeMsgTime, tvSubscribeMsgInfo, viewMsgPointSubscribe, null)
            sections[MessageParamConstants.updateMessageGroup] =
                Section(clUpdateMsg, tvUpdateMsgTitle, tvUpdateMsgTime, tvUpdateMsgInfo, viewMsgPointUpdate, null)
            sections[MessageParamConstants.laborMessageGroup] =
                Section(clLaborMsg, tvLaborMsgTitle, tvLaborMsgTime, tvLaborMsgInfo, null, tvMsgNumLabor)
            sections[MessageParamConstants.safetyMessageGroup] =
                Section(clSafetyMsg, tvSafetyMsgTitle, tvSafetyMsgTime, tvSafetyMsgInfo, viewMsgPointSafety, null)
            sections[MessageParamConstants.marketMessageGroup] =
                Section(clMarket2Msg, tvMarket2MsgTitle, tvMarket2MsgTime, tvMarket2MsgInfo, viewMsgPointMarket2, null)

            // All rows share this fragment's onClick, which finds the group by matching the
            // clicked container.
            sections.values.forEach { it.container.setOnClickListener(this@MessageFragment) }
            rtvReadAll.setOnClickListener(this@MessageFragment)
            // Load-more is off; a refresh calls getMsgMainList with no page argument.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                viewModel.getMsgMainList()
            }
        }
    }

    override fun initData() {
        viewModel.getMsgMainList()
    }

    override fun initObserve() {
        // The refresh is finished here, apart from the list observer, so stopping the spinner
        // depends only on completeLiveData posting.
        viewModel.completeLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }

        viewModel.msgMainListLiveData.observe(this) { list ->
            groups.clear()
            // A null list leaves groups empty so every row hides; when two items share a group,
            // the later one wins.
            list?.forEach { groups[it.messageGroup] = it }
            sections.forEach { (group, section) ->
                val info = groups[group]
                // A group missing from the latest list is hidden, so a group that stops coming
                // back disappears.
                if (info == null) {
                    section.container.visibility = View.GONE
                    return@forEach
                }
                section.container.visibility = View.VISIBLE
                // An empty group name keeps the title already on screen.
                if (info.messageGroupName.isNotEmpty()) {
                    section.title.text = info.messageGroupName
                }
                // Falls back from the formatted sendTimeStr to sendTime through
                // TimeUtils.long2Date, then to blank when sendTime is 0 or less.
                section.time.text = if (info.sendTimeStr.isNotEmpty()) {
                    info.sendTimeStr
                } else if (info.sendTime > 0) {
                    TimeUtils.long2Date(info.sendTime)
                } else {
                    ""
                }
                section.info.text = info.title.ifEmpty { info.content }
                // Only one of point and num is set per row, so only one of these updates applies;
                // both hide when the unread count is 0.
                section.point?.visibility = if (info.noReadNum > 0) View.VISIBLE else View.GONE
                section.num?.let {
                    it.visibility = if (info.noReadNum > 0) View.VISIBLE else View.GONE
                    it.text = info.noReadNum.toString()
                }
            }
        }

        //全部已读后刷新未读数
        viewModel.readAllGroupMsgLiveData.observe(this) {
            // Only a successful read-all fetches again; false leaves the old counts.
            if (it) {
                viewModel.getMsgMainList()
            }
        }

        //列表页读了消息、收到推送时刷新
        LiveEventBus.get(MessageEventConstants.READ_MESSAGE, Int::class.java).observe(this) {
            // The posted Int is not used; any event fetches the whole list again.
            viewModel.getMsgMainList()
        }
        LiveEventBus.get(MessageEventConstants.JPUSH_MESSAGE, Int::class.java).observe(this) {
            viewModel.getMsgMainList()
        }
    }

    override fun onClick(v: View?) {
        // Taps too close together are dropped, for read-all and rows alike.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == binding.rtvReadAll) {
            viewModel.readAllGroupMsg()
            return
        }
        // Finds the group whose container is v; a view not in sections does nothing.
        val group = sections.entries.firstOrNull { it.value.container == v }?.key ?: return
        // Passes the row's current title, which is the server's group name once one has arrived.
        openGroup(group, sections[group]!!.title.text.toString())
    }

    /**
     * 打开消息组对应的列表页，传入标题和消息组
     */
    private fun openGroup(group: Int, title: String) {
        // The morning and market dynamics groups open through the router at JUMP_MORNING_LIST; the
        // return keeps them out of the class choice below.
        when (group) {
            MessageParamConstants.dayMorningMessageGroup, MessageParamConstants.marketDynamicsMessageGroup -> {
                startUri(
                    DefaultUriRequest(hostActivity, MessageRouterConstants.JUMP_MORNING_LIST)
                        .putExtra("title", title)
                        .putExtra("messageGroup", group)
                )
                return
            }
        }
        // JT and seaweed share MsgListActivity, and any group not named here opens
        // SystemMessageActivity.
        val target = when (group) {
            MessageParamConstants.JTMessageGroup, MessageParamConstants.seaweedMessageGroup -> MsgListActivity::class.java
            MessageParamConstants.CRMMessageGroup -> CRMListActivity::class.java
            MessageParamConstants.subscribeMessageGroup -> SubscribeMsgListActivity::class.java
            else -> SystemMessageActivity::class.java
        }
        val intent = Intent(hostActivity, target)
        // The target screen gets the same title and messageGroup extras as the router path.
        intent.putExtra("title", title)
        intent.putExtra("messageGroup", group)
        startActivity(intent)
    }

    override fun provideInstance(): Fragment {
        return getInstance()
    }

    companion object {
        @RouterProvider
        private fun getInstance(): MessageFragment {
            return MessageFragment()
        }
    }
}
