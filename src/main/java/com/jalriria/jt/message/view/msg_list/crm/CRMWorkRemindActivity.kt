/*
 * Shows a titled screen with a vertical list of work-plan reminders. getRootView inflates the view
 * binding; initView sets the title, back action and linear layout; initData attaches the list
 * adapter. Both later methods read the binding, so getRootView must run first.
 */
package com.jalriria.jt.message.view.msg_list.crm

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalriria.jt.message.adapter.CRMWorkRemindListAdapter
import com.jalriria.jt.message.databinding.MsgActivityCrmWorkRemindMsgListBinding
import com.jalriria.library_base.base.kt.BaseActivity

/**
 * 工作计划提醒页面
 */
class CRMWorkRemindActivity : BaseActivity() {

    private lateinit var binding: MsgActivityCrmWorkRemindMsgListBinding
    private lateinit var adapter: CRMWorkRemindListAdapter

    override fun getRootView(): View {
        // binding is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = MsgActivityCrmWorkRemindMsgListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "工作计划提醒"
        binding.clTitle.tvBackBar.setOnClickListener {
            finish()
        }
        binding.rcvList.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        // The trailing lambda is empty, so the adapter's callback does nothing here.
        adapter = CRMWorkRemindListAdapter(this) { }
        binding.rcvList.adapter = adapter
    }

    override fun initObserve() {

    }
}
