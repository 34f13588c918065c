/*
 * Shows one rank evaluation fetched by id, and lets the user retest or delete it from a popup
 * menu. The intent extras are read in initView into id and type. initData shows a loading dialog
 * and asks the view model for the detail. The detail LiveData fills every field, stores the result
 * in bean and only then enables the menu icon, so the menu cannot use bean before it exists.
 * Deletion goes through a confirm dialog and the view model, and ends by broadcasting a refresh
 * event and closing the screen; onResume and onPause report visit and duration analytics.
 */
package com.jalriria.jt.job_grade.rank_evaluation.view

import android.content.Intent
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityEvaluationDetailBinding
import com.jalriria.jt.job_grade.rank_evaluation.model.ViewModelEvaluationDetail
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationDetailResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import java.util.HashMap

class EvaluationDetailActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which getRootView triggers; the views are the same
     * instances that initView and the observers later use.
     */
    private val binding by lazy { CasualActivityEvaluationDetailBinding.inflate(layoutInflater) }
    private val mModel by viewModels<ViewModelEvaluationDetail>()
    /**
     * Evaluation id from PARAM_DATA; it stays empty when the extra is absent, and the empty value
     * is still sent in both the detail and delete requests.
     */
    private var id = ""
    /**
     * From PARAM_TYPE, defaulting to 0. Value 0 shows the detail title and the menu icon; any
     * other value hides the menu, and 1 also makes leaving the screen post a refresh event.
     */
    private var type = 0
    /**
     * Set in onResume and read in onPause to measure how long the page stayed visible.
     */
    private var startTime: Long = 0

    companion object {
        const val PARAM_DATA = "param_data"
        const val PARAM_TYPE = "param_type"
    }

    /**
     * Relies on id having already been read from the intent; the loading dialog it opens is closed
     * by the completedLiveData observer.
     */
    override fun initData() {
        showMyDialog()
        mModel.requestRankEvaluationDetail(id)
    }

    override fun initObserve() {
        mModel.rankDetailLiveData.observe(this) { result ->
            bean = result
            binding.ivMore.isEnabled = true
            binding.tvName.text = result.name
            // An empty sexName hides the gender view instead of showing blank text.
            if (result.sexName.isNotEmpty()) {
                binding.tvGender.text = result.sexName
            } else {
                binding.tvGender.visibility = View.GONE
            }
            binding.tvScore.text = result.score.toString()
            // Joins the rank and grade names with a dash, e.g. rankName "P3" and
            // rankRangeGradeName "A" give "P3-A"; the same text is shown again in the lower
            // section.
            binding.tvRankLevel.text = "${result.rankName}-${result.rankRangeGradeName}"
            binding.tvSalary.text = "${FormatUtils.formatSingleBit(result.rankRangeSalary)}k"
            binding.tvDepartmentNumber.text = result.departmentName
            binding.tvPostNumber.text = result.postName
            binding.tvEducationNumber.text = result.qualifications
            binding.tvIdCardNumber.text = result.idNumber
            binding.tvPhoneNumber.text = result.phone
            binding.tvEmailNumber.text = result.email
            binding.tvWorkExperienceNumber.text = result.phone
            binding.tvScore2Number.text = result.score.toString()
            binding.tvRankLevel2Number.text = "${result.rankName}-${result.rankRangeGradeName}"
            binding.tvSalaryNumber.text = "薪资${FormatUtils.formatSingleBit(result.rankRangeSalary)}k"
            binding.tvCreateUserNumber.text = "${result.createName}（${result.createBy}）"
            binding.tvCreateTimeNumber.text = result.createtimes
            // Score rows start out as they are in the layout and become visible only for detail
            // types present in the list; a null or empty list leaves them unchanged.
            if (result.details != null && result.details.isNotEmpty()) {
                for (detail in result.details) {
                    // Types 1 to 5 each map to one title/score pair and any other type is ignored;
                    // if a type repeats, the last entry wins. A type-2 entry overwrites the
                    // work-experience text set above.
                    when (detail.type) {
                        1 -> {
                            binding.tvEducationLevelTitle.visibility = View.VISIBLE
                            binding.tvEducationLevelNumber.visibility = View.VISIBLE
                            binding.tvEducationLevelTitle.text = detail.typeName
                            binding.tvEducationLevelNumber.text = "${detail.score}分"
                        }

                        2 -> {
                            binding.tvWorkExperienceTitle.visibility = View.VISIBLE
                            binding.tvWorkExperienceNumber.visibility = View.VISIBLE
                            binding.tvWorkExperienceTitle.text = detail.typeName
                            binding.tvWorkExperienceNumber.text = "${detail.score}分"
                        }

                        3 -> {
                            binding.tvProfessionalLevelTitle.visibility = View.VISIBLE
                            binding.tvProfessionalLevelNumber.visibility = View.VISIBLE
                            binding.tvProfessionalLevelTitle.text = detail.typeName
                            binding.tvProfessionalLevelNumber.text = "${detail.score}分"
                        }

                        4 -> {
                            binding.tvWorkCompetenceTitle.visibility = View.VISIBLE
                            binding.tvWorkCompetenceNumber.visibility = View.VISIBLE
                            binding.tvWorkCompetenceTitle.text = detail.typeName
                            binding.tvWorkCompetenceNumber.text = "${detail.score}分"
                        }

                        5 -> {
                            binding.tvOtherTitle.visibility = View.VISIBLE
                            binding.tvOtherNumber.visibility = View.VISIBLE
                            binding.tvOtherTitle.text = detail.typeName
                            binding.tvOtherNumber.text = "${detail.score}分"
                        }
                    }
                }
            }
        }
        // Posts 1 on the shared event key so listening screens can refresh, then closes this
        // screen.
        mModel.deleteEvaluationLiveData.observe(this) {
            LiveEventBus.get<Int>("EVENT_DELETE_OR_UPDATE_EVALUATION").post(1)
            ToastUtils.showCustomToast("删除成功")
            finish()
        }
        // Shows the message text carried by emptyLiveData as a toast.
        mModel.emptyLiveData.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        // Closes the loading dialog opened by initData or by the delete confirmation, whichever
        // request has finished.
        mModel.completedLiveData.observe(this) {
            dismissMyDialog()
            if (isFinishing || isDestroyed) {
                return@observe
            }
        }

        // Closes this screen when another screen reports that an evaluation was added, e.g. after
        // a retest launched from the menu.
        LiveEventBus.get<Int>("event_add_evaluation_success").observe(this) {
            finish()
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The key is prefixed with the current user id, so each user keeps a separate timestamp of
        // the last counted visit.
        val statString = SharedPrefUtils.getStringNotClear(
                SPUtils.getString("user_id", "")
                    .toString() + "rank_evaluation_detail_page", "10000"
            )
            // A unique-visitor event goes out only when the stored value is not a time from today.
            // The current time is then stored, so this event fires at most once per calendar day
            // per user key, while the page-view event below fires on every resume.
            if (statString.isNotEmpty() && !DateUtils.isToday(statString.toLong())) {
                val uv: MutableMap<String, Any> = HashMap()
                uv["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "rank_evaluation_detail_page", uv)
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "")
                        .toString() + "rank_evaluation_detail_page",
                    System.currentTimeMillis().toString()
                )
            }
            startTime = System.currentTimeMillis();
            val pv: MutableMap<String, Any> = HashMap()
            pv["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(this, "rank_evaluation_detail_page", pv)
    }

    override fun onPause() {
        super.onPause()
        // Elapsed milliseconds since the last onResume; toInt narrows the Long for onEventValue.
        val endTime = System.currentTimeMillis()
        val time = endTime - startTime
        val duration: MutableMap<String, String> = HashMap()
        duration["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "rank_evaluation_detail_time_page", duration, time.toInt())
    }

    override fun initView() {
        // Hides the status bar for this screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).reset()
            .init()
        // Checked for null first so that id keeps its empty default when the extra is missing.
        if (intent.getStringExtra(PARAM_DATA) != null) {
            id = intent.getStringExtra(PARAM_DATA)!!
        }
        type = intent.getIntExtra(PARAM_TYPE, 0)
        // The back bar and onBackPressed share one rule: when type is 1, post the refresh event
        // before finishing.
        binding.tvBackBar.setOnClickListener {
            if (type == 1) {
                LiveEventBus.get<Int>("EVENT_DELETE_OR_UPDATE_EVALUATION").post(1)
            }
            finish()
        }
        if (type == 0) {
            binding.tvTitleBar.text = "评测详情"
        } else {
            binding.tvTitleBar.text = "测评结果"
            binding.ivMore.visibility = View.GONE
        }
        // Starts disabled on the line below and is enabled only by the detail observer, after bean
        // has been set.
        binding.ivMore.setOnClickListener {
            showMorePop()
        }
        binding.ivMore.isEnabled = false
    }

    /**
     * Assigned only in the detail observer; reading it earlier throws, which the disabled menu
     * icon prevents.
     */
    private lateinit var bean: RankEvaluationDetailResult
    override fun onBackPressed() {
        if (type == 1) {
            LiveEventBus.get<Int>("EVENT_DELETE_OR_UPDATE_EVALUATION").post(1)
        }
        super.onBackPressed()
    }

    private fun showMorePop() {
        val view = layoutInflater.inflate(R.layout.casual_layout_rank_detail_pop, null)
        // The fixed 100dp width is the same value used in the x offset below, so the two must
        // change together.
        val popupWindow =
            PopupWindow(view, UIUtil.dip2px(this, 100.0), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The last constructor argument makes the popup focusable, so an outside touch or back
        // press dismisses it and triggers the dismiss listener that restores the window alpha.
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle
        val tvReTest = view.findViewById<TextView>(R.id.tv_retest)
        tvReTest.setOnClickListener {
            // Opens the fill-in form in retest mode (param_type 1), prefilled from the loaded bean
            // together with this evaluation's id.
            val intent = Intent(this, RankEvaluationFillInfoActivity::class.java)
            intent.putExtra("param_type", 1)
            intent.putExtra("param_department", bean.departmentName)
            intent.putExtra("param_department_id", bean.departmentId)
            intent.putExtra("param_post", bean.postName)
            intent.putExtra("param_post_ID", bean.postId)
            intent.putExtra("param_name", bean.name)
            // A "-" value, as the server's placeholder, is sent as an empty string so that the
            // form field starts empty instead of showing the dash.
            intent.putExtra(
                "param_idCard",
                if (bean.idNumber == "-") "" else bean.idNumber
            )
            intent.putExtra("param_gender", bean.sex)
            intent.putExtra(
                "param_phone",
                if (bean.phone == "-") "" else bean.phone
            )
            intent.putExtra(
                "param_email",
                if (bean.email == "-") "" else bean.email
            )
            intent.putExtra(
                "param_qualifications",
                bean.qualifications2
            )
            intent.putExtra(
                "param_qualifications_name",
                if (bean.qualifications == "-") "" else bean.qualifications
            )
            intent.putExtra("param_id", bean.id)
            startActivity(intent)
            popupWindow.dismiss()
        }
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete)
        tvDelete.setOnClickListener {
            showDeleteConfirm()
            popupWindow.dismiss()
        }
        // Posted so the icon has been measured. The x offset lines the popup's right edge up with
        // the icon's right edge: for a 48px icon and 100dp = 300px, the offset is 48 − 300 = −252.
        binding.ivMore.post {
            popupWindow.showAsDropDown(
                binding.ivMore, binding.ivMore.width
                        - UIUtil.dip2px(this, 100.0), 0, Gravity.START
            )
        }
        // Dims the whole activity window to 0.7 while the popup is open; the dismiss listener sets
        // it back to 1.
        val lp = this.window.attributes
        lp.alpha = 0.7f
        this.window.attributes = lp
        popupWindow.setOnDismissListener {
            val lp = this.window.attributes
            lp.alpha = 1f
            this.window.attributes = lp
        }
    }

    /**
     * Asks the user to confirm before deleting; cancel only closes the dialog.
     */
    private fun showDeleteConfirm() {
        NiceDialog.init().setLayoutId(R.layout.casual_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    tvContent.text = "确认删除？"
                    val tvCancel = holder.getView<View>(R.id.tv_cancel)
                    tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    // Closes the dialog, opens the loading dialog and sends the delete request.
                    // The delete observer then finishes the screen, and completedLiveData closes
                    // the loading dialog.
                    holder.getView<View>(R.id.tv_sure).setOnClickListener {
                        dialog.dismiss()
                        showMyDialog()
                        mModel.requestDeleteEvaluation(id)
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }
}
