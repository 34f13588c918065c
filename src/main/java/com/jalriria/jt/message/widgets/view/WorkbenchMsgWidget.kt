/*
 * Shows a message entry as a fragment widget. Tapping its container hides the unread tip and posts
 * true on the "JUMP_MESSAGE" LiveEventBus channel, so whoever observes that key can react. Callers
 * get a widget through provideInstance, which builds a new fragment from the companion factory on
 * each call.
 */
package com.jalriria.jt.message.widgets.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.annotation.RouterProvider
import com.jalriria.export_work.IWorkWidgetService
import com.jalriria.jt.message.databinding.MsgWidgetWorkbenchMsgBinding
import com.jalriria.library_base.base.kt.BaseFragment

class WorkbenchMsgWidget : BaseFragment(), View.OnClickListener , IWorkWidgetService{

    /**
     * Inflated once, on first access, so getRootView and the click handler always use the same
     * view tree.
     */
    private val binding by lazy {
        MsgWidgetWorkbenchMsgBinding.inflate(layoutInflater)
    }

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = binding.root

    override fun initData() {

    }

    override fun initView() {
        binding.apply {
            msgContainer.setOnClickListener(this@WorkbenchMsgWidget)
        }
    }

    override fun initObserve() {

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.msgContainer -> {
                // The tip is hidden locally before the event is posted, so it disappears even if
                // nothing observes the channel.
                binding.tvUnreadTip.visibility = View.GONE
                LiveEventBus.get<Boolean>("JUMP_MESSAGE").post(true)
            }
        }
    }

    companion object {
        @RouterProvider
        private fun getWidgetInstance(): WorkbenchMsgWidget {
            return WorkbenchMsgWidget()
        }
    }

    /**
     * Returns a new widget each time, not this one.
     */
    override fun provideInstance(): Fragment {
        return getWidgetInstance()
    }
}
