/*
 * Shows one demand record, passed in as a serialized row, as a read-only detail page: text fields,
 * a priority colour, the system type name and attached pictures. initView unpacks the row into
 * bean, and initData then fills the views from it and asks the view model for system types. Action
 * buttons depend on the row's status name. The delete, submit and edit buttons lead to view-model
 * calls or to the edit screen. On a successful delete or submit, the observers post a list-refresh
 * event and close the host activity.
 */
package com.jalriria.jt.mine.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.components.richtext.RichTextFactory
import com.jalriria.jt.mine.R
import com.jalriria.jt.mine.adapter.ViewTypeShowPic
import com.jalriria.jt.mine.databinding.MineFragmentBasicInfoBinding
import com.jalriria.jt.mine.model.ViewModelNewDemand
import com.jalriria.jt.mine.model.entity.DemandListResult
import com.jalriria.jt.mine.model.entity.PhotoEditBean
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.helper.PhotoShowPageHelper
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils

class BasicInfoFragment : BaseFragment(), View.OnClickListener {


    private lateinit var binding: MineFragmentBasicInfoBinding
    /**
     * Set only from the fragment arguments, so the fragment must be created through newInstance,
     * or every later read of bean throws.
     */
    private lateinit var bean: DemandListResult.RowsBean

    private val viewModel: ViewModelNewDemand by viewModels()

    /*得到图片集合*/
    private val picUrl = mutableListOf<PhotoEditBean>()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = MineFragmentBasicInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        arguments?.let {
            // The key must match the one newInstance uses to store the row.
            bean = it.getSerializable(ARG_PARAM1) as DemandListResult.RowsBean
        }
    }

    override fun initData() {
        // Fires the request first; the type name is filled in later by the systemTypeLiveData
        // observer, once it matches bean.systemType.
        viewModel.requestSystemType()
        binding.apply {
            //"报障仓库"
            tvWarehouse.text = bean.reportWarehouseName
            //:"问题简述"
            tvQuestion.text = bean.brief
            //"问题详情"
            bean.problemDesc?.let {
                RichTextFactory.getMarkdown(AppUtils.getApplicationContext(), false)
                    .setMarkdown(tvQuestionMore, it)
            }
            //优先级
            tvPriority.text = bean.priority

            //根据优先度设置颜色
            when (bean.priority) {
                "1" -> tvPriority.setTextColor(
                    ContextCompat.getColor(
                        hostActivity,
                        R.color.color_FF6D6D
                    )
                )
                "2" -> tvPriority.setTextColor(
                    ContextCompat.getColor(
                        hostActivity,
                        R.color.color_FF8F42
                    )
                )
                "3" -> tvPriority.setTextColor(
                    ContextCompat.getColor(
                        hostActivity,
                        R.color.color_4070FF
                    )
                )
                "4" -> tvPriority.setTextColor(
                    ContextCompat.getColor(
                        hostActivity,
                        R.color.color_4DC464
                    )
                )
                else -> tvPriority.setTextColor(
                    ContextCompat.getColor(
                        hostActivity,
                        R.color.color_A1A4AD
                    )
                )
            }


            //操作系统
            tvSystem.text = bean.operateSystem
            //浏览器版本
            tvBrowser.text = bean.browser
            //报障人
            tvReportName.text = bean.reportName
            //电话号码
            tvPhone.text = bean.phone
            //报障时间
            val reportTime = DateUtil.specialTimeToDate(bean.reportDate, "yyyy-MM-dd HH:mm:ss")
            // The date formatter can return null or empty for a missing or unparseable reportDate,
            // so a dash is shown in that case.
            tvReportTime.text = if (reportTime.isNullOrEmpty()) "-" else reportTime

            handleBtnByStatus()
            handlePic()

        }


    }

    /*处理图片*/
    private fun handlePic() {

        // Holds a comma-separated list of relative paths; when it is null or empty, no adapter is
        // set and the picture list stays empty.
        val enclosureUrl = bean.enclosureUrl
        if (!enclosureUrl.isNullOrEmpty()) {
            enclosureUrl.split(",").forEach {
                // Only entries with at least one slash are kept; "upload/a.jpg" gives segments
                // ["upload", "a.jpg"] and a PhotoEditBean with "a.jpg" as its third value, while
                // "a.jpg" alone is skipped.
                val segments = it.split("/")
                if (segments.size > 1) {
                    val photo = PhotoEditBean(it, false, segments[1])
                    picUrl.add(photo)
                }

            }

            val list = mutableListOf<ItemViewType>()
            //图片
            list.add(
                ViewTypeShowPic(hostActivity, picUrl, object : ViewTypeShowPic.OnItemClickListener {
                    override fun onShowBigPic(position: Int, mData: List<PhotoEditBean>) {
                        val result = arrayListOf<String>()
                        var index = 0
                        // Builds the viewer list from image-extension paths only, and counts the
                        // images before the clicked position so the index points into that
                        // filtered list. For example, with [x.pdf, b.jpg, c.png] and position 2,
                        // the result is [b, c] and the index is 1.
                        picUrl.forEachIndexed { i, it ->
                            if (it.path.contains(".jpeg") || it.path.contains(".jpg") || it.path.contains(
                                    ".png"
                                ) || it.path.contains(".gif")
                            ) {
                                if (i < position) index++
                                result.add(HostUrlConfig.getDownUrl() + it.path + "?token=" + SPUtils.getString("token_casual", ""))
                            }
                        }
                        PhotoShowPageHelper(
                            hostActivity
                        ).toAnimationActivity(
                            result,
                            index
                        )
                    }
                })
            )

            // The whole picture grid is a single ItemViewType row inside a vertical list.
            val adapter = BaseAdapter(hostActivity, list)
            binding.rvLayout.apply {
                layoutManager = LinearLayoutManager(hostActivity)
                this.adapter = adapter

            }

        }

    }

    /*根据状态处理按钮*/
    private fun handleBtnByStatus() {
        // Any status other than the three named ones leaves the buttons as the layout defines
        // them, with no click listeners attached.
        when (bean.handleStatusName) {
            // 已拒绝|待提报  显示删除|提交|编辑按钮
            "已拒绝", "待提报" -> {
                // The button container is made visible only in this branch.
                binding.clBtn.visibility = View.VISIBLE

                binding.tvDelete.visibility = View.VISIBLE
                binding.tvDemandSubmit.visibility = View.VISIBLE
                binding.tvDemandEdit.visibility = View.VISIBLE

                binding.tvDelete.setOnClickListener(this)
                binding.tvDemandSubmit.setOnClickListener(this)
                binding.tvDemandEdit.setOnClickListener(this)

            }
            "验收不通过" -> {
                //重新再次提报 直接提交
                binding.tvDemandSubmit.visibility = View.VISIBLE
                // This status shows only the submit button, restyled as a filled primary button.
                binding.tvDemandSubmit.setTextColor(
                    ContextCompat.getColor(
                        hostActivity,
                        R.color.white
                    )
                )
                binding.tvDemandSubmit.setBackgroundResource(R.drawable.selector_login_btn)
                binding.tvDemandSubmit.setOnClickListener(this)

            }

        }

    }

    override fun initObserve() {
        viewModel.demandDeleteLiveData.observe(this) {
            // Only a true value reacts; a false value leaves the page open.
            if (it) {
                ToastUtils.showCustomToast("删除成功")
                // Other screens listening on this bus key can refresh their demand list before
                // this activity finishes.
                LiveEventBus.get<Int>("update_demand_list_data").post(1)
                hostActivity.finish()
            }
        }
        viewModel.systemTypeLiveData.observe(this) {
            it.forEach {
                // Each typecode must be a decimal integer string, or parseInt throws
                // NumberFormatException. If several entries match, the last one's name stays on
                // screen.
                val parseInt = Integer.parseInt(it.typecode)
                if (parseInt == bean.systemType) {
                    binding.tvSystemType.text = it.typename

                }

            }


        }

        viewModel.demandCommitLiveData.observe(this) {
            if (it) {
                ToastUtils.showCustomToast("提报成功")
                LiveEventBus.get<Int>("update_demand_list_data").post(1)

                hostActivity.finish()
            }
        }

    }


    override fun onClick(v: View?) {
        // Compares the view by identity against the binding's buttons, so only the three buttons
        // wired in handleBtnByStatus can reach here.
        when (v) {
            binding.tvDelete -> {
                showDeleteDialog()
            }
            binding.tvDemandEdit -> {
                val intent = Intent(hostActivity, NewDemandActivity::class.java)
                // Sends the same row plus type 1 to the edit screen, so it opens with this
                // record's data.
                intent.putExtra("data", bean)
                intent.putExtra("type", 1)
                hostActivity.startActivity(intent)
            }
            binding.tvDemandSubmit -> {
                // Success is reported through demandCommitLiveData, whose observer shows a toast,
                // posts the refresh event and closes the activity.
                viewModel.demandCommit("1", "1", bean.id)
            }
        }

    }

    private fun showDeleteDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.mine_dialog_delete_confirm)
            .setConvertListener(object : ViewConvertListener() {
                protected override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener {
                        dialog.dismiss()
                    }
                    holder.getView<View>(R.id.tv_sure).setOnClickListener {
                        // The dialog is closed before the delete request. The result arrives later
                        // through demandDeleteLiveData.
                        dialog.dismiss()
                        viewModel.demandDelete(bean.id)
                    }
                }
            })
            .setDimAmount(0.6f) //调节灰色背景透明度[0-1]
            .setWidth(-3)//对话框宽度
            .setPosition(Gravity.CENTER)//dialog显示的位置
            .setOutCancel(false) //点击dialog外是否可以取消
            .show(getChildFragmentManager())
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param rowBean the demand row to show.
         * @return A new instance of fragment BasicInfoFragment.
         */
        @JvmStatic
        fun newInstance(rowBean: DemandListResult.RowsBean) =
            BasicInfoFragment().apply {
                // The row travels as a Serializable in the arguments Bundle, under ARG_PARAM1,
                // which initView reads back.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, rowBean)
                }
            }
    }
}
