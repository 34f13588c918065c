/*
 * Shows one application, looked up by the "id" intent extra, and lets the user delete or submit
 * it. initView builds the screen and a two-section list, initData asks ViewModelOA for the detail,
 * and initObserve handles the detail, delete, commit and completion LiveData. Each detail result
 * is copied into the data and tripList lists the two view types share, so one adapter refresh
 * redraws both sections. Delete and submit each need confirmation and show a loading dialog, and
 * on success the screen closes and opens the apply-list route.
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
import com.jalriria.page.corner.databinding.CornerActivityOnBusinessDetailBinding
import com.jalriria.page.oa.adapter.ViewTypeOnBusinessDetail
import com.jalriria.page.oa.adapter.ViewTypeOnBusinessDetail2
import com.jalriria.page.oa.model.ViewModelOA
import com.jalriria.page.oa.model.entity.OnBusinessDetailResult

class OnBusinessDetailActivity : BaseActivity(), View.OnClickListener {

    private val viewModel by viewModels<ViewModelOA>()
    private lateinit var binding: CornerActivityOnBusinessDetailBinding

    /**
     * Holds the two section view types in display order; it is passed to BaseAdapter and again to
     * setForceRefreshData.
     */
    private val list = arrayListOf<ItemViewType>()
    private lateinit var baseAdapter: BaseAdapter
    /**
     * Holds at most one detail result, cleared and refilled on each emission, while tripList holds
     * that result's poDetaiList rows.
     */
    private val data = arrayListOf<OnBusinessDetailResult>()
    private val tripList = arrayListOf<OnBusinessDetailResult.PoDetaiListBean>()
    private var id = ""
    override fun getRootView(): View {
        binding = CornerActivityOnBusinessDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        // A missing extra becomes the string "null" here, since toString on a null String? returns
        // "null", and that value is what every request then carries.
        id = intent.getStringExtra("id").toString()
        binding.clTitle.tvTitleBar.text = "出差详情"

        val userName = SPUtils.getString("user_real_name", "")
        val jobNum = SPUtils.getString("new_job_num", "")
        binding.tvName.text = "$userName($jobNum)的出差申请"

        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)

        // The view types are given these same list instances, which is why the observer refills
        // data and tripList in place.
        list.add(ViewTypeOnBusinessDetail(this, data))
        list.add(ViewTypeOnBusinessDetail2(this, tripList))

        baseAdapter = BaseAdapter(this, list)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = baseAdapter
    }

    override fun initData() {
        // Relies on id having been set in initView; called earlier, it would send the empty
        // string.
        viewModel.requestOnBusinessDetail(id)
    }

    override fun initObserve() {
        // A null emission is ignored, leaving the last shown detail on screen.
        viewModel.onBusinessDetailLiveData.observe(this) { result ->
            if (result == null) {
                return@observe
            }
            data.clear()
            data.add(result)
            tripList.clear()
            tripList.addAll(result.poDetaiList)
            baseAdapter.setForceRefreshData(list)

            // The delete and submit buttons show only while state is -1; every other state,
            // including unknown ones, hides them.
            if(result.state == -1) binding.clBtn.visibility = View.VISIBLE else binding.clBtn.visibility = View.GONE

            // A state outside -1 to 2 matches no branch, so the status label keeps its earlier
            // text and colours.
            when (result.state) {
                -1 -> {
                    binding.tvStatus.text = "待提交"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this,R.color.color_58AAFF))
                    binding.tvStatus.setBackgroundResource(R.drawable.corner_shape_1a58aaff_corder_2)
                }
                0 -> {
                    binding.tvStatus.text = "待审核"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this,R.color.color_FF8F42))
                    binding.tvStatus.setBackgroundResource(R.drawable.corner_shape_1aff8f42_corder_2)
                }
                1 -> {
                    binding.tvStatus.text = "已审核"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this,R.color.color_42CC8B))
                    binding.tvStatus.setBackgroundResource(R.drawable.corner_shape_1a42cc8b_corder_2)
                }
                2 -> {
                    binding.tvStatus.text = "已拒绝"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this,R.color.color_FF5858))
                    binding.tvStatus.setBackgroundResource(R.drawable.corner_shape_1aff5858_corder_2)
                }
            }

        }

        // The result value is not read, so any emission is treated as success; the commit observer
        // below works the same way.
        viewModel.onBusinessDeleteLiveData.observe(this) { result ->
            ToastUtils.showCustomToast("删除成功")
            finish()
            val uriRequest = DefaultUriRequest(this,"/jump_mine_apply").putExtra("pageIndex",4)
            this.startUri(uriRequest)
        }

        viewModel.onBusinessCommitLiveData.observe(this) { result ->
            ToastUtils.showCustomToast("提交成功")
            finish()
            val uriRequest = DefaultUriRequest(this,"/jump_mine_apply").putExtra("pageIndex",4)
            this.startUri(uriRequest)
        }

        // Closes the loading dialog opened in onClick once a delete or submit request completes.
        viewModel.completedLiveData.observe(this){
            dismissMyDialog()
        }
    }

    override fun onClick(v: View?) {
        // Taps that NoDoubleClickUtils reports as repeats are dropped, so a fast second tap cannot
        // open a second confirmation dialog.
        if (NoDoubleClickUtils.isDoubleClick()) return

        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }
            binding.tvDelete -> {
                // The loading dialog and request start only after the user confirms; cancelling
                // changes nothing.
                showDialog("是否删除此申请?") {
                    showMyDialog()
                    viewModel.requestDeleteOnBusiness(id)
                }
            }
            binding.tvCommit -> {
                showDialog("是否提交此申请?") {
                    showMyDialog()
                    viewModel.requestCommitOnBusiness(id)
                }
            }
        }
    }


    /**
     * Builds a centred confirmation dialog showing content; the sure button dismisses it and then
     * runs doTask, while the cancel button only dismisses.
     */
    private fun showDialog(content: String, doTask: (() -> Unit)) {
        NiceDialog.init()
            .setLayoutId(R.layout.corner_dialog_sure_and_cancle)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    (holder.getView<View>(R.id.tv_content) as TextView).text = content
                    holder.getView<View>(R.id.tv_cancel)
                        .setOnClickListener { dialog.dismiss() }
                    holder.getView<View>(R.id.tv_sure).setOnClickListener {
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
