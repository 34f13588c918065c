/*
 * Shows the detail of one clock-in reissue application and lets the user delete or submit it while
 * it is still waiting to be submitted. The ID from the launching intent is sent to ViewModelOA to
 * load the detail. The detail observer then puts the single result into a list shared with the
 * recycler row type, and sets the status badge and button bar from its state. Delete and submit
 * taps each pass through a confirmation dialog before calling the view model with the same ID.
 * Each success observer closes this screen and opens the apply list route.
 */
package com.jalriria.page.oa.view

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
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
import com.jalriria.page.corner.databinding.CornerActivityReissueClockDetailBinding
import com.jalriria.page.oa.adapter.ViewTypeReissueClockDetail
import com.jalriria.page.oa.model.ViewModelOA
import com.jalriria.page.oa.model.entity.ReissueDetailResult

/**
 * 补卡详情
 */

const val EXTRA_ID = "id"

class ReissueClockDetailActivity : BaseActivity(), View.OnClickListener {

    private val viewModel: ViewModelOA by viewModels()
    private lateinit var binding: CornerActivityReissueClockDetailBinding
    private lateinit var baseAdapter: BaseAdapter
    /**
     * Holds the one row type shown by the recycler; the same list is handed back to the adapter on
     * every forced refresh.
     */
    private var list = mutableListOf<ItemViewType>()
    /**
     * Passed by reference to ViewTypeReissueClockDetail, so it is cleared and refilled in place
     * rather than replaced, and it holds at most one result.
     */
    private val data = mutableListOf<ReissueDetailResult>()
    /**
     * Filled in initView and reused unchanged for the detail, delete and commit requests.
     */
    private var id = ""


    override fun getRootView(): View {
        binding = CornerActivityReissueClockDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        id = intent.getStringExtra(EXTRA_ID).toString()
        binding.clTitle.tvTitleBar.text = "补卡申请详情"
        // Built from two saved preference values, each falling back to an empty string; for a name
        // "Li" and job number "123" the text reads "Li(123)的补卡申请".
        binding.tvName.text =
            "${SPUtils.getString("user_real_name", "")}(${SPUtils.getString("new_job_num", "")})的补卡申请"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)

        list.add(ViewTypeReissueClockDetail(this, data))
        baseAdapter = BaseAdapter(this, list)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = baseAdapter
    }

    override fun initData() {
        viewModel.requestReissueClockDetail(id)
    }

    override fun initObserve() {
        viewModel.reissueClockDetailLiveData.observe(this) { ll ->
            if (ll == null) {
                return@observe
            }
            // Clearing before adding keeps exactly one entry, so a repeated emission replaces the
            // shown detail instead of appending a second row.
            data.clear()
            data.add(ll)
            baseAdapter.setForceRefreshData(list)

            // Only state -1, waiting to be submitted, shows clBtn with the delete and submit
            // buttons; every other state hides it.
            if (ll.state == -1) {
                binding.clBtn.visibility = View.VISIBLE
            } else {
                binding.clBtn.visibility = View.GONE
            }


            // States 0, 1 and 2 mean pending review, reviewed and rejected, each with its own
            // colour and background; a state outside -1 to 2 leaves the badge as it was.
            when (ll.state) {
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

        // Any emission is treated as success, since the value is never read; the same navigation
        // follows a successful submit below.
        viewModel.reissueClockDeleteLiveData.observe(this) {
            ToastUtils.showCustomToast("删除成功")
            finish()
            this.startUri(
                DefaultUriRequest(this, "/jump_mine_apply")
                    .putExtra("pageIndex", 4)
            )

        }

        viewModel.reissueClockCommitLiveData.observe(this) {
            ToastUtils.showCustomToast("提交成功")
            finish()
            this.startUri(
                DefaultUriRequest(this, "/jump_mine_apply")
                    .putExtra("pageIndex", 4)
            )
        }
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the bound views, and a tap on any other view does
        // nothing.
        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }
            binding.tvDelete -> {
                showDialog("是否删除此申请?") {
                    showMyDialog()
                    viewModel.requestDeleteReissueClock(id)
                }
            }
            binding.tvCommit -> {
                showDialog("是否提交此申请?") {
                    showMyDialog()
                    viewModel.requestCommitReissueClock(id)
                }
            }
        }
    }


    /**
     * Fills the dialog message with content; cancel only dismisses it, while sure dismisses it
     * first and then runs doTask.
     */
    private fun showDialog(content: String, doTask: () -> Unit) {
        NiceDialog.init()
            .setLayoutId(R.layout.corner_dialog_sure_and_cancle)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    (holder.getView(R.id.tv_content) as TextView).text =
                        content

                    holder.getView<View>(R.id.tv_cancel)
                        .setOnClickListener { dialog.dismiss() }
                    holder.getView<View>(R.id.tv_sure)
                        .setOnClickListener {
                            dialog.dismiss()
                            doTask()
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
