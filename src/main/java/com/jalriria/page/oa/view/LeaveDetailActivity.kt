/*
 * Shows one leave request loaded by the id passed in the intent, and lets the user delete or
 * submit it while it is still a draft. initView builds a RecyclerView whose single item type reads
 * the shared data list, and initData asks ViewModelOA for the detail. The observers then refill
 * that list, refresh the adapter and set the status badge and button bar. Delete and submit each
 * pass through a confirm dialog and show a loading dialog. Success closes the page and routes to
 * the apply list, and completedLiveData hides the loading dialog.
 */
package com.jalriria.page.oa.view

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerActivityLeaveDetailBinding
import com.jalriria.page.oa.adapter.ViewTypeLeaveDetail
import com.jalriria.page.oa.model.ViewModelOA
import com.jalriria.page.oa.model.entity.LeaveDetailResult

class LeaveDetailActivity : BaseActivity(), View.OnClickListener {
    private val viewModel: ViewModelOA by viewModels()
    private lateinit var baseAdapter: BaseAdapter
    private lateinit var binding: CornerActivityLeaveDetailBinding
    private var list = mutableListOf<ItemViewType>()
    /**
     * Passed by reference to ViewTypeLeaveDetail, so the observer changes this list in place
     * instead of replacing it; after each result it holds exactly one entry.
     */
    private val data = mutableListOf<LeaveDetailResult>()
    private var id: String = ""

    /**
     *  获取根布局
     */
    override fun getRootView(): View {
        binding = CornerActivityLeaveDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     *初始化页面
     */
    override fun initView() {
        // With no "id" extra, getStringExtra returns null and toString() turns it into the text
        // "null", which is then sent to every request.
        id = intent.getStringExtra("id").toString()
        binding.clTitle.tvTitleBar.text = "请假详情"
        val name = SPUtils.getString("user_real_name", "")
        val jobNum = SPUtils.getString("new_job_num", "")
        // Both values come from SharedPreferences and default to empty, so with nothing stored the
        // title reads "()的请假申请".
        binding.tvName.text = "$name($jobNum)的请假申请"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
        // This is the only item type added, so the adapter renders just the detail item built over
        // the data list.
        list.add(ViewTypeLeaveDetail(this@LeaveDetailActivity, data))
        baseAdapter = BaseAdapter(this@LeaveDetailActivity, list)
        val layoutManager = LinearLayoutManager(this@LeaveDetailActivity)
        binding.rvLayout.layoutManager = layoutManager
        binding.rvLayout.adapter = baseAdapter
    }

    /**
     *初始化数据
     */
    override fun initData() {
        viewModel.requestLeaveDetail(id)
    }

    /**
     *初始化观察者
     */
    override fun initObserve() {
        viewModel.leaveDetailLiveData.observe(this) {
            // A null result is skipped, so the previous detail, badge and buttons stay as they
            // were.
            if (it == null) return@observe
            data.clear()
            data.add(it)
            // The same list object is passed back in; the change is in data, which the item type
            // already holds.
            baseAdapter.setForceRefreshData(list)
            // Only the draft state -1 shows the delete/submit bar; every other state, known or
            // not, hides it.
            if(it.state == -1){
                binding.clBtn.visibility = View.VISIBLE
            }else{
                binding.clBtn.visibility = View.GONE
            }
            // A state outside -1..2 matches no branch, so the badge keeps whatever text and
            // colours it had before.
            when (it.state) {
                -1 -> {
                    binding.tvStatus.text = "待提交"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_58AAFF))
                    binding.tvStatus.setBackgroundResource(R.drawable.corner_shape_1a58aaff_corder_2)
                }

                0 -> {
                    binding.tvStatus.text = "待审核"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_FF8F42))
                    binding.tvStatus.setBackgroundResource(R.drawable.corner_shape_1aff8f42_corder_2)
                }
                1 -> {
                    binding.tvStatus.text = "已审核"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_42CC8B))
                    binding.tvStatus.setBackgroundResource(R.drawable.corner_shape_1a42cc8b_corder_2)

                }
                2 -> {
                    binding.tvStatus.text = "已拒绝"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_FF5858))
                    binding.tvStatus.setBackgroundResource(R.drawable.corner_shape_1aff5858_corder_2)
                }
            }
        }

        viewModel.leaveDeleteLiveData.observe(this) {
            ToastUtils.showCustomToast("删除成功")
            finish()
            // Routes to the apply list with pageIndex 4, the same target the submit observer below
            // uses.
            val request = DefaultUriRequest(this, "/jump_mine_apply").putExtra("pageIndex", 4)
            startUri(request)
        }
        viewModel.leaveCommitLiveData.observe(this) {
            ToastUtils.showCustomToast("提交成功")
            finish()
            val request = DefaultUriRequest(this, "/jump_mine_apply").putExtra("pageIndex", 4)
            startUri(request)
        }
        viewModel.tipLiveData.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        // This is the only place the loading dialog opened in onClick is dismissed.
        viewModel.completedLiveData.observe(this) {
            dismissMyDialog()
        }
    }

    override fun onClick(v: View) {
        // Repeated taps inside the guard's window are dropped, so one tap cannot open two confirm
        // dialogs.
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v) {
            binding.clTitle.tvBackBar -> {
                this@LeaveDetailActivity.finish()
            }

            binding.tvDelete -> {
                // The loading dialog and the delete request start only after the user confirms,
                // through the callback given to showDialog.
                showDialog("是否删除此申请?") {
                    showMyDialog()
                    viewModel.requestDeleteLeave(id)
                }

            }

            binding.tvCommit -> {
                showDialog("是否提交此申请?") {
                    showMyDialog()
                    viewModel.requestCommitLeave(id)
                }
            }
        }
    }

    /**
     * Builds a modal confirm dialog showing content. Cancel only dismisses it, while sure
     * dismisses it first and then runs doTask. setOutCancel(false) keeps a tap outside the dialog
     * from closing it, so the user must pick one of the two buttons.
     */
    private fun showDialog(content: String, doTask: () -> Unit) {
        NiceDialog.init().setLayoutId(R.layout.corner_dialog_sure_and_cancle)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_content).text = content
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
                    holder.getView<View>(R.id.tv_sure).setOnClickListener {
                        dialog.dismiss()
                        doTask()
                    }
                }
            })
            .setDimAmount(0.6f) // 灰色背景的深度
            .setWidth(-3) // 控制弹窗宽度
            .setPosition(Gravity.CENTER) // 居中显示
            .setOutCancel(false).show(supportFragmentManager)
    }
}
