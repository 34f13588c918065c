/*
 * Shows one verify request of one of three kinds and lets the viewer cancel, pass or reject it,
 * depending on its status. The integer "type" extra picks the kind: 0, 1, or anything else.
 * initData reads the intent extras and sets the title, then initResult loads the matching
 * Serializable bean, sets which buttons show and builds a two-item list. Cancel and pass go
 * through a confirm dialog into submit, which calls the view model. The observers in initObserve
 * then toast, post casualVerifyRefresh on LiveEventBus and finish. Reject opens
 * "/verify_reject_remark" instead, and this screen finishes when a non-empty value arrives on
 * "casual_verify_reject_success".
 */
package com.jalriria.jt.casual.revision.verify

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityVerifyDetailBinding
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify
import com.jalriria.jt.casual.revision.model.entity.VerifyClockListResult
import com.jalriria.jt.casual.revision.model.entity.VerifyPenalizeListResult
import com.jalriria.jt.casual.revision.model.entity.VerifyRewardListResult
import com.jalriria.jt.casual.revision.view_type.ViewTypeVerifyDetail
import com.jalriria.jt.casual.revision.view_type.ViewTypeVerifyDetailReason
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding

class EmployeeVerifyDetailActivityKt : BaseActivity() {
    private val binding by lazy { CasualActivityVerifyDetailBinding.inflate(layoutInflater) }
    /**
     * Binds the toolbar views inside this activity's own inflated root, so the first access also
     * forces binding to inflate.
     */
    private val titleBinding by lazy { LayoutToolbarBackWhiteBinding.bind(binding.root) }

    private val viewModelApplyVerify by viewModels<ViewModelApplyVerify>()

    /**
     * Read from the intent with default 0; its only use is the comparison with 91 in
     * setSubmitVisible.
     */
    private var pageIndex = 0
    /**
     * Request kind. The when blocks send every value other than 0 and 1 to the penalize branch,
     * but typeStr[type] in initData accepts only 0 to 2.
     */
    private var type = 0

    private val typeStr = listOf("补卡申请", "奖赏申请", "罚扣申请")
    /**
     * Indexed by the same number passed to showBindConfirm: 0 for the cancel button and 2 for the
     * pass button.
     */
    private val dialogStr = listOf("确定要撤销该申请吗?", "确定要驳回该申请吗?", "确定要通过该申请吗?")

    /**
     * initResult sets only the one of these three beans that matches type; the other two stay
     * null.
     */
    private var clockResult: VerifyClockListResult.VerifyClockBean? = null
    private var rewardResult: VerifyRewardListResult.VerifyRewardBean? = null
    private var penalizeResult: VerifyPenalizeListResult.VerifyPenalizeBean? = null
    private var rewardTypeStr: String? = null
    /**
     * Passed unchanged to the reject screen and posted on the bus after a successful cancel or
     * pass.
     */
    private var casualVerifyRefresh = ""

    override fun getRootView(): View = binding.root

    override fun initView() {
        // With refresh and load-more off, the layout is used only for its over-scroll drag effect.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollDrag(true)

        binding.tvCancel.setOnClickListener {
            // Each of the three buttons drops clicks that NoDoubleClickUtils reports as repeated.
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener

            showBindConfirm(dialogStr[0], 0)
        }

        binding.tvReject.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener

            // Reject skips the confirm dialog. The id falls back to "" and the status to 0 when
            // the bean is missing.
            DefaultUriRequest(this@EmployeeVerifyDetailActivityKt, "/verify_reject_remark")
                .putExtra("id", getSubmitId() ?: "")
                .putExtra("status", getSubmitStatus())
                .putExtra("type", type)
                .putExtra("casual_verify_refresh", casualVerifyRefresh)
                .let { startUri(it) }
        }

        binding.tvPass.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener

            showBindConfirm(dialogStr[2], 2)
        }
    }

    override fun initData() {
        pageIndex = intent.getIntExtra("pageIndex", 0)
        type = intent.getIntExtra("type", 0)
        casualVerifyRefresh = intent.getStringExtra("casual_verify_refresh") ?: ""

        titleBinding.tvTitle.text = typeStr[type]
        titleBinding.tvBack.setOnClickListener { finish() }

        initResult()
    }

    override fun initObserve() {
        // Only a true value acts; false leaves the screen open with no toast.
        viewModelApplyVerify.cancelApplyVerifySuccess.observe(this) {
            if (it) {
                ToastUtils.showCustomToast("撤销成功")
                LiveEventBus.get<String>("casual_verify_cancel_success").post(casualVerifyRefresh)
                finish()
            }
        }

        viewModelApplyVerify.passVerifySuccess.observe(this) {
            if (it) {
                ToastUtils.showCustomToast("审核通过成功")
                LiveEventBus.get<String>("casual_verify_pass_params").post(casualVerifyRefresh)
                finish()
            }
        }

        // Reject completes on another screen, so its result arrives over the bus rather than from
        // the view model. Empty or null strings are ignored.
        LiveEventBus.get("casual_verify_reject_success", String::class.java)
            .observe(this) {
                if (!TextUtils.isEmpty(it)) {
                    ToastUtils.showCustomToast("驳回成功")
                    finish()
                }
            }

        // Any value other than true, including null, hides the loading dialog that submit opened.
        viewModelApplyVerify.loadingLive.observe(this) {
            when (it) {
                true -> showMyDialog()
                else -> dismissMyDialog()
            }
        }

        viewModelApplyVerify.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }
    }

    private fun initResult() {
        when (type) {
            0 -> {
                // The as? cast gives null when the extra is missing or of another class. The
                // status then falls back to 5, which hits setSubmitVisible's else branch and hides
                // every button.
                clockResult = intent.getSerializableExtra("clock") as? VerifyClockListResult.VerifyClockBean
                setSubmitVisible(clockResult?.status ?: 5)
            }

            1 -> {
                rewardResult = intent.getSerializableExtra("reward") as? VerifyRewardListResult.VerifyRewardBean
                setSubmitVisible(rewardResult?.status ?: 5)
            }

            else -> {
                penalizeResult = intent.getSerializableExtra("penalize") as? VerifyPenalizeListResult.VerifyPenalizeBean
                setSubmitVisible(penalizeResult?.status ?: 5)
            }
        }

        // Read for every type, but only the type-1 and other-type detail items receive it.
        rewardTypeStr = intent.getStringExtra("rewardTypeStr")
        initRecycler()
    }

    private fun initRecycler() {
        // Always exactly two rows: the detail item first, then the reason item, both built from
        // the same bean.
        val data = arrayListOf<ItemViewType>()
        when (type) {
            0 -> {
                data.add(ViewTypeVerifyDetail(clockResult, type))
                data.add(ViewTypeVerifyDetailReason(clockResult, type))
            }

            1 -> {
                data.add(ViewTypeVerifyDetail(rewardResult, rewardTypeStr, type))
                data.add(ViewTypeVerifyDetailReason(rewardResult, type))
            }

            else -> {
                data.add(ViewTypeVerifyDetail(penalizeResult, rewardTypeStr, type))
                data.add(ViewTypeVerifyDetailReason(penalizeResult, type))
            }
        }

        val adapter = BaseAdapter(this, data)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = adapter
    }

    /**
     * Example: status 2 with pageIndex 91 shows only cancel, and status 2 with any other pageIndex
     * shows reject and pass. Statuses 3 and 4, the fallback 5 and every other value hide all three
     * buttons and the submit bar.
     */
    private fun setSubmitVisible(status: Int) {
        when (status) {
            2 -> {
                if (pageIndex == 91) {
                    binding.tvReject.visibility = View.GONE
                    binding.tvPass.visibility = View.GONE
                    binding.tvCancel.visibility = View.VISIBLE
                } else {
                    binding.tvReject.visibility = View.VISIBLE
                    binding.tvPass.visibility = View.VISIBLE
                    binding.tvCancel.visibility = View.GONE
                }
                binding.layoutSubmit.visibility = View.VISIBLE
            }

            3 -> {
                binding.tvReject.visibility = View.GONE
                binding.tvPass.visibility = View.GONE
                binding.tvCancel.visibility = View.GONE
                binding.layoutSubmit.visibility = View.GONE
            }

            4 -> {
                binding.tvReject.visibility = View.GONE
                binding.tvPass.visibility = View.GONE
                binding.tvCancel.visibility = View.GONE
                binding.layoutSubmit.visibility = View.GONE
            }

            else -> {
                binding.tvReject.visibility = View.GONE
                binding.tvPass.visibility = View.GONE
                binding.tvCancel.visibility = View.GONE
                binding.layoutSubmit.visibility = View.GONE
            }
        }
    }

    /**
     * Null when the matching bean is missing; every caller replaces that with "".
     */
    private fun getSubmitId() =
        when (type) {
            0 -> clockResult?.id
            1 -> rewardResult?.id
            else -> penalizeResult?.id
        }

    /**
     * Falls back to 0, not to the 5 that initResult uses, when the bean is missing.
     */
    private fun getSubmitStatus() =
        when (type) {
            0 -> clockResult?.status ?: 0
            1 -> rewardResult?.status ?: 0
            else -> penalizeResult?.status ?: 0
        }

    /**
     * The type parameter hides the field of the same name. Here it is the dialog index (0 or 2),
     * and it is handed to submit unchanged.
     */
    private fun showBindConfirm(content: String, type: Int) {
        NiceDialog.init()
            .setLayoutId(R.layout.casual_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_content).text = content

                    holder.getView<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
                    holder.getView<View>(R.id.tv_sure).apply {
                        setOnClickListener {
                            // The dialog is dismissed before submit runs, so the loading dialog
                            // opens over the activity instead of over the confirm box.
                            dialog.dismiss()

                            submit(type)
                        }
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * A type of 0 calls cancelApplyVerify with status 2, and any other value calls passVerify with
     * status 3. this.type passes the request kind. The loading dialog opens here and closes when
     * loadingLive emits a non-true value.
     */
    fun submit(type: Int) {
        showMyDialog()
        if (type == 0) {
            viewModelApplyVerify.cancelApplyVerify(getSubmitId() ?: "", 2, this.type)
        } else {
            viewModelApplyVerify.passVerify(getSubmitId() ?: "", 3, this.type)
        }
    }
}
