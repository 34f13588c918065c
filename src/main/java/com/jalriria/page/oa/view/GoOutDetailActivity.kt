/*
 * Shows the detail of one outing application, fetched by the id passed in the intent, and lets the
 * user delete or submit it. The view model's detail live data puts a single GoOutDetailResult into
 * a list that the only recycler row reads, and it also sets the status badge and the button bar.
 * Delete and submit each go through a confirm dialog, then show a progress dialog and call the
 * view model. On success the screen finishes and opens the apply list route, while
 * completedLiveData closes the progress dialog.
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
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerActivityGoOutDetailBinding
import com.jalriria.page.oa.adapter.ViewTypeGoOutDetail
import com.jalriria.page.oa.model.ViewModelOA
import com.jalriria.page.oa.model.entity.GoOutDetailResult

class GoOutDetailActivity: BaseActivity(), View.OnClickListener {

    private val viewModel: ViewModelOA by viewModels()

    private lateinit var binding: CornerActivityGoOutDetailBinding

    private lateinit var baseAdapter: BaseAdapter
    /**
     * Holds only the one detail row, and the adapter is built over this list.
     */
    private val list: MutableList<ItemViewType> = ArrayList()
    /**
     * Shared by reference with the detail row, so the observer changes what the row shows by
     * replacing this list's content; it keeps at most one result.
     */
    private val data: MutableList<GoOutDetailResult> = ArrayList()

    /**
     * Set in initView and sent with the fetch, delete and submit requests.
     */
    private var id = ""

    override fun getRootView(): View {
        binding = CornerActivityGoOutDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // getStringExtra gives null when the extra is absent, and toString then turns that into
        // the text "null", so id is never null.
        id = intent.getStringExtra("id").toString()

        binding.clTitle.tvTitleBar.text = "外出详情"
        val username = SPUtils.getString("user_real_name", "")
        val jobNum = SPUtils.getString("new_job_num", "")
        // Name and job number come from stored preferences rather than from the fetched detail,
        // and missing keys give empty strings.
        binding.tvName.text = "$username($jobNum)的外出申请"

        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)

        // The row gets the data list itself, so rebinding after data is edited is enough to show a
        // new result.
        list.add(ViewTypeGoOutDetail(this, data))

        // baseAdapter must exist before the first detail arrives, because the observer calls it.
        baseAdapter = BaseAdapter(this, list)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = baseAdapter
    }

    override fun initData() {
        viewModel.requestGoOutDetail(id)
    }

    override fun initObserve() {
        // A null result is skipped, so the previous content stays on screen.
        viewModel.goOutDetailLiveData.observe(this) { it ?: return@observe
            data.clear()
            data.add(it)
            // Forces the adapter to rebind the row after data was replaced in place.
            baseAdapter.setForceRefreshData(list)

            // Only state -1 shows the delete and submit bar, and every other state hides it.
            if (it.state == -1) {
                binding.clBtn.visibility = View.VISIBLE
            } else {
                binding.clBtn.visibility = View.GONE
            }

            // States -1, 0, 1 and 2 each get their own label, text colour and background; any
            // other value leaves the badge as it was.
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

        // Any emitted value is treated as success: the screen closes and the apply list route
        // opens with pageIndex 4. The submit observer below does the same.
        viewModel.goOutDeleteLiveData.observe(this) {
            ToastUtils.showCustomToast("删除成功")
            finish()
            startUri(
                DefaultUriRequest(this, "/jump_mine_apply").putExtra(
                    "pageIndex",
                    4
                )
            )
        }

        viewModel.goOutCommitLiveData.observe(this) {
            ToastUtils.showCustomToast("提交成功")
            finish()
            startUri(
                DefaultUriRequest(this, "/jump_mine_apply").putExtra(
                    "pageIndex",
                    4
                )
            )
        }

        // Closes the progress dialog that was opened before a delete or submit request.
        viewModel.completedLiveData.observe(this) {
            dismissMyDialog()
        }

    }

    /**
     * Taps that come too quickly after the last one are dropped before any branch runs.
     */
    override fun onClick(v: View?) { if (NoDoubleClickUtils.isDoubleClick()) return
        if (v == binding.clTitle.tvBackBar) {
            finish()
        } else if (v == binding.tvDelete) {
            showDialog("是否删除此申请?") {
                showMyDialog()
                viewModel.requestDeleteGoOut(id)
            }
        } else if (v == binding.tvCommit) {
            showDialog("是否提交此申请?") {
                showMyDialog()
                viewModel.requestCommitGoOut(id)
            }
        }
    }

    /**
     * Shows a centred confirm dialog with the given text; cancel only closes it, while confirm
     * closes it first and then runs doTask.
     */
    private fun showDialog(content: String, doTask: () -> Unit) {
        NiceDialog.init()
            .setLayoutId(R.layout.corner_dialog_sure_and_cancle)
            .setConvertListener(object: ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_content).text = content
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
                    holder.getView<View>(R.id.tv_sure).setOnClickListener {
                        dialog.dismiss()
                        doTask()
                    }
                }
            })
            .setDimAmount(0.6f).setWidth(-3).setPosition(Gravity.CENTER).setOutCancel(false)
            .show(supportFragmentManager)
    }
}
