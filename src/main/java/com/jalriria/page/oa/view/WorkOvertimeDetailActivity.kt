/*
 * Shows one overtime application, fetched by the id passed in the launching intent, and lets the
 * user delete or submit it. initView reads the id and wires the list and buttons, initData asks
 * the view model for the detail, and initObserve reacts to its three live data streams. The data
 * list is shared with the single adapter row and refilled in place on each result. Delete and
 * submit go through a confirmation dialog before any request is sent, and either success closes
 * this screen and routes to the applications page.
 */
package com.jalriria.page.oa.view

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerActivityWorkOvertimeDetailBinding
import com.jalriria.page.oa.adapter.ViewTypeWorkOvertimeDetail
import com.jalriria.page.oa.model.ViewModelOA
import com.jalriria.page.oa.model.entity.WorkOvertimeDetailResult

class WorkOvertimeDetailActivity : BaseActivity(), View.OnClickListener {

    private val viewModel: ViewModelOA by viewModels()
    private lateinit var binding: CornerActivityWorkOvertimeDetailBinding

    /**
     * Adapter rows; only one row is ever added, in initView.
     */
    private val list: MutableList<ItemViewType> = ArrayList()
    /**
     * Backing list handed to the detail row; holds at most one result, replaced on each emission.
     */
    private val data: MutableList<WorkOvertimeDetailResult> = ArrayList()
    private lateinit var baseAdapter: BaseAdapter
    /**
     * Application id used for the detail, delete and commit requests.
     */
    private var id = ""

    override fun getRootView(): View {
        binding = CornerActivityWorkOvertimeDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // A missing extra gives null, and toString on null yields the text "null", which is then
        // sent as the id.
        id = intent.getStringExtra("id").toString()
        binding.clTitle.tvTitleBar.text = "加班申请详情"
        val realName = SPUtils.getString("user_real_name", "")
        val jobNum = SPUtils.getString("new_job_num", "")
        binding.tvName.text = "$realName($jobNum)的加班申请"

        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)

        // The row gets the data list itself, so later refills must mutate that same list instead
        // of assigning a new one.
        list.add(
            ViewTypeWorkOvertimeDetail(
                this,
                data
            )
        )
        baseAdapter = BaseAdapter(this, list)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = baseAdapter
    }

    override fun initData() {
        viewModel.requestWorkOvertimeDetail(id)
    }

    override fun initObserve() {
        viewModel.workOvertimeDetailLiveData.observe(this, Observer {
            // Null emissions are ignored, leaving the last shown detail in place.
            if (it == null) return@Observer
            // Clearing before adding keeps data at exactly one item even if the detail is
            // delivered more than once.
            data.clear()
            data.add(it)
            baseAdapter.setForceRefreshData(list)

            // Only applications not yet submitted (status -1) show the delete/commit buttons
            if (it.status == -1) {
                binding.clBtn.visibility = View.VISIBLE
            } else {
                binding.clBtn.visibility = View.GONE
            }
            // Each known status sets a matching label, text color and background; any other value
            // leaves tvStatus as it was.
            when (it.status) {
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
                -1 -> {
                    binding.tvStatus.text = "待提交"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_58AAFF))
                    binding.tvStatus.setBackgroundResource(R.drawable.corner_shape_1a58aaff_corder_2)
                }
            }
        })
        // The emitted value is not read; any emission counts as success, toasts, closes this
        // screen and opens the applications route with pageIndex 4.
        viewModel.workOvertimeDeleteLiveData.observe(this, Observer {
            ToastUtils.showCustomToast("删除成功")
            finish()
            val uriRequest = DefaultUriRequest(this, "/jump_mine_apply")
                .putExtra(
                    "pageIndex",
                    4
                )
            startUri(uriRequest)
        })
        // Same flow as delete, with a different toast text.
        viewModel.workOvertimeCommitLiveData.observe(this, Observer {
            ToastUtils.showCustomToast("提交成功")
            finish()
            val uriRequest = DefaultUriRequest(this, "/jump_mine_apply")
                .putExtra(
                    "pageIndex",
                    4
                )
            startUri(uriRequest)
        })
    }

    /**
     * Views are matched by reference against the bound views, so only these three clicks do
     * anything.
     */
    override fun onClick(v: View?) {
        if (v == binding.clTitle.tvBackBar) {
            finish()
        } else if (v == binding.tvDelete) {
            // The delete request runs only after the user taps confirm; cancel sends nothing.
            showDialog("是否删除此申请?") {
                showMyDialog()
                viewModel.deleteWorkOvertime(id)
            }
        } else if (v == binding.tvCommit) {
            showDialog("是否提交此申请?") {
                showMyDialog()
                viewModel.commitWorkOvertime(id)
            }
        }
    }

    /**
     * Builds a centered confirm dialog showing content; confirm dismisses the dialog first and
     * then runs doTask, while cancel only dismisses it.
     */
    private fun showDialog(content: String, doTask: () -> Unit) {
        NiceDialog.init()
            .setLayoutId(R.layout.corner_dialog_sure_and_cancle)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_content).text = content
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
                    holder.getView<View>(R.id.tv_sure).setOnClickListener {
                        dialog.dismiss()
                        doTask.invoke()
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }
}
