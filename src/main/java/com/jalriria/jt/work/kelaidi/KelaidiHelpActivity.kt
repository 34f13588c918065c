/*
 * Shows a chat-style help screen where typed questions are searched against help articles. On
 * Enter, the text goes to viewMode.send and is also added to the list at once through
 * dbProvider.setData. Replies arrive on getMessageLiveData and are added the same way. The adapter
 * and dbProvider share one mList. The provider's refresh, loading and newMessage LiveData each
 * trigger notifyDataSetChanged, and most of them also scroll the list to position 0.
 */
package com.jalriria.jt.work.kelaidi

import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.work.R
import com.jalriria.jt.work.adapter.KelaidiHelpAdapter
import com.jalriria.jt.work.databinding.WorkActivityKelaidiHelpBinding
import com.jalriria.jt.work.kelaidi.entity.KelaidiChatResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.KeyBoardUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils

class KelaidiHelpActivity : BaseActivity() {

    //binding
    val binding by lazy { WorkActivityKelaidiHelpBinding.inflate(layoutInflater) }

    //view model
    val viewMode: KelaidiHelpViewModel by viewModels()

    //消息提供者
    val dbProvider = HelpDBProvider(this);

    //适配器
    val adapter by lazy {
        // The list is cleared before being handed to the adapter, so the adapter and dbProvider
        // start empty and work on the same list object.
        dbProvider.mList.clear()
        KelaidiHelpAdapter(this, dbProvider.mList) {
            // The clicked item's artIdentifyUrl gets the token stored under "token_casual"
            // appended as a query parameter, then opens through the "crm_activity" route.
            val url = "${it.artIdentifyUrl}&token=${SPUtils.getString("token_casual", "")}"
            val uriRequest = DefaultUriRequest(this, "crm_activity")
                .putExtra("url", url)
            Router.startUri(uriRequest.overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim))
        }
    }

    //json
    val gson = Gson()

    //root view
    override fun getRootView(): View = binding.root

    //init view
    override fun initView() {
        //关闭
        binding.ivClose.setOnClickListener {
            finish()
        }
        //设置刷新事件
        binding.smartLayout.setOnRefreshListener {
            // Pull-to-refresh asks the provider for more entries; the loading observer later stops
            // the spinner.
            dbProvider.loading()
        }
        //发送消息
        binding.etSend.setOnKeyListener { v, keyCode, event ->
            if (isEnterPressed(keyCode, event)) {
                // This runs only on Enter key-up (see isEnterPressed), so one press sends once
                // rather than on both down and up.
                val msg = binding.etSend.text.toString().trim()
                viewMode.send(msg)
                //放到消息列表
                val kelaidiChateResult = KelaidiChatResult(
                    1,
                    System.currentTimeMillis(),
                    msg,
                    null
                )
                // The question is shown right away as a type 1 entry, without waiting for the
                // server reply.
                dbProvider.setData(kelaidiChateResult)
                binding.etSend.setText("")

                // Returning true consumes Enter so the EditText does not handle it too, while
                // false passes every other key on.
                true
            } else {
                false
            }
        }
        //init layout manager
        layoutManager = LinearLayoutManager(this).apply {
            // With reverseLayout, position 0 is drawn at the bottom edge, which is why
            // moveToPositionOne scrolls to 0.
            reverseLayout = true
        }.also {
            it.stackFromEnd = true
        }
        binding.layoutChat.layoutManager = layoutManager
        binding.layoutChat.adapter = adapter

        // 创建监听器实例
        KeyBoardUtil(this) { isOpenKeyBord ->
            if (isVisibility != isOpenKeyBord) {
                // It scrolls only when the keyboard changes from closed to open, and isVisibility
                // keeps the last state so repeated open callbacks do not scroll again.
                if (isOpenKeyBord) {
                    moveToPositionOne()
                }
            }
            isVisibility = isOpenKeyBord
        }
    }

    //init data
    override fun initData() {
        // The first load's result is handled by the dbProvider.refresh observer.
        dbProvider.refresh()
    }

    //init Observe
    override fun initObserve() {

        dbProvider.refresh.observe(this) {
            adapter.notifyDataSetChanged()
            // After the first load, an empty list gets a type -1 entry with the kelaidi_help_toast
            // text, so the screen is never blank.
            if (dbProvider.mList.isEmpty()) {
                dbProvider.setData(
                        KelaidiChatResult(
                            -1,
                            System.currentTimeMillis(),
                            getString(R.string.kelaidi_help_toast),
                            null
                        )
                )
            }
            moveToPositionOne()
        }
        dbProvider.loading.observe(this) {
            adapter.notifyDataSetChanged()
            binding.smartLayout.finishRefresh()
        }
        dbProvider.newMessage.observe(this) {
            adapter.notifyDataSetChanged()
            moveToPositionOne()
        }

        //topic
        viewMode.topicLiveData.observe(this) { topic ->
            ToastUtils.showToast(topic)
        }

        //send message
        viewMode.getMessageLiveData.observe(this) { kelaidiResult ->
            binding.etSend.setText("")
            // A reply with null or empty rows becomes a type -1 entry with the no-result text and
            // "[]" as payload; otherwise it becomes a type 0 entry with empty text carrying the
            // rows as JSON.
            val kelaidiChateResult = if (kelaidiResult.rows.isNullOrEmpty())
                KelaidiChatResult(
                    -1,
                    System.currentTimeMillis(),
                    getString(R.string.kelaidi_fall_on_stony_ground),
                    "[]"
                ) else KelaidiChatResult(
                0,
                System.currentTimeMillis(),
                "",
                gson.toJson(kelaidiResult.rows)
            )

            dbProvider.setData(kelaidiChateResult)
        }

    }

    var layoutManager: LinearLayoutManager? = null


    private fun moveToPositionOne() {
        // Posting delays the scroll until the layout queued by notifyDataSetChanged has run.
        binding.layoutChat.post {
            //滚动到第一条
            binding.layoutChat.layoutManager?.scrollToPosition(0)
        }
    }

    // 记录软键盘的可见状态
    private var isVisibility = false

    /**
     * This needs both keyCode and the event's own code to be Enter and the action to be ACTION_UP;
     * a null event gives false.
     */
    private fun isEnterPressed(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return keyEvent?.let {
            keyCode == KeyEvent.KEYCODE_ENTER && it.keyCode == KeyEvent.KEYCODE_ENTER && it.action == KeyEvent.ACTION_UP
        } ?: false
    }

}
