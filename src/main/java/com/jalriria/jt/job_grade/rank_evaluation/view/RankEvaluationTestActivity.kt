/*
 * Runs a rank evaluation questionnaire of up to five pages for one candidate. Candidate fields
 * come from the launching Intent, and the question pages are requested from the view model by
 * postId. One page at a time is shown in rvLayout, and a horizontal tab strip marks the current
 * page. maxCount, set when the pages arrive, decides which buttons and labels each step shows and
 * how many page adapters are read. After the last page, the summed score is sent to get a score
 * breakdown, and picking a breakdown row enables submission. The submit result opens a detail
 * screen and closes this one, while the lifecycle callbacks send page-view and stay-time analytics
 * events.
 */
package com.jalriria.jt.job_grade.rank_evaluation.view

import android.content.Intent
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityRankEvaluationTestBinding
import com.jalriria.jt.job_grade.rank_evaluation.adapter.RankEvaluationTestAdapter
import com.jalriria.jt.job_grade.rank_evaluation.adapter.RankEvaluationTestScoreAdapter
import com.jalriria.jt.job_grade.rank_evaluation.adapter.RankEvaluationTestTabAdapter
import com.jalriria.jt.job_grade.rank_evaluation.model.ViewModelRankEvaluationTest
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankAddEvaluationRequest
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationScoreCount
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationTestResult
import com.jalriria.jt.job_grade.widget.CommonSmoothScroller
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils

/**
 * 职级评估测试页面
 * @name RankEvaluationTestActivity
 */
class RankEvaluationTestActivity : BaseActivity(), View.OnClickListener {

    private val binding by lazy { CasualActivityRankEvaluationTestBinding.inflate(layoutInflater) }
    override fun getRootView() = binding.root

    /**
     * Activity-scoped view model whose LiveData streams drive every observer registered in
     * initObserve.
     */
    private val mModel by viewModels<ViewModelRankEvaluationTest>()

    // 数据集合
    private lateinit var mData: MutableList<RankEvaluationTestResult>
    /**
     * Rows of the score breakdown, cleared and refilled each time scoreCountLiveData emits.
     */
    private lateinit var mScoreData: MutableList<RankEvaluationScoreCount>

    /**
     * One adapter per question page. initView gives each a placeholder with an empty list so
     * onClick and the score sum can call any of them; the rankTestLiveData observer replaces those
     * for pages that exist.
     */
    private lateinit var mFirstAdapter: RankEvaluationTestAdapter
    private lateinit var mSecondAdapter: RankEvaluationTestAdapter
    private lateinit var mThirdAdapter: RankEvaluationTestAdapter
    private lateinit var mFourthAdapter: RankEvaluationTestAdapter
    private lateinit var mFiveAdapter: RankEvaluationTestAdapter

    /**
     * Created only when rankTestLiveData first emits. The step buttons and the all-item-select
     * event touch these lateinit fields, so those paths need the question data to have arrived
     * first.
     */
    private lateinit var mTabAdapter: RankEvaluationTestTabAdapter
    private lateinit var mTabManager: LinearLayoutManager

    /**
     * Assigned only when the score breakdown arrives. requestAddEvaluation reads it, so submitting
     * requires the breakdown to have been shown.
     */
    private lateinit var mAccountAdapter: RankEvaluationTestScoreAdapter

    private var type = 0
    /**
     * Each text field defaults to an empty string when its extra is missing, and is copied
     * unchanged into the submit request.
     */
    private var departmentId = "" // 部门ID
    private var postId = ""       // 职位ID
    private var name = ""        // 姓名
    private var idCard = ""      // 身份证号
    private var gender = ""      // 性别
    private var phone = ""        // 联系电话
    private var email = ""        // 邮箱
    private var qualifications = ""
    private var id = ""

    /**
     * Count of consecutive non-empty pages counted from the first, from 0 to 5. For example, four
     * pages where the third has an empty list give 2.
     */
    private var maxCount = 0      // 测评的数量

    /**
     * Zero-based index of the page in rvLayout, from 0 to 4, copied to mTabAdapter.testPosition on
     * every page change.
     */
    private var testPosition = 0 // 当前测评题所在的位置

    /**
     * Rebuilt from zero by requestEvaluationScoreCount; passed to the score adapter for display
     * and sent again on submit.
     */
    private var score = 0 // 根据每一项题目获得的分数计算得出的总分

    private var startTime = 0L  // 进入页面的时间

    /**
     * Set once the breakdown is shown and never reset. On a test with at most one page, it decides
     * whether tvNextStep2 submits or asks for the score.
     */
    private var scoreCountShow = false  // 评分计算结果显示出来了吗？

    /**
     * Intent extra keys read in initView.
     */
    companion object {
        const val PARAM_TYPE = "param_type"
        const val PARAM_DEPARTMENT_ID = "param_department_id"
        const val PARAM_POST_ID = "param_post_ID"
        const val PARAM_NAME = "param_name"
        const val PARAM_ID_CARD = "param_id_card"
        const val PARAM_GENDER = "param_gender"
        const val PARAM_PHONE = "param_phone"
        const val PARAM_EMAIL = "param_email"
        const val PARAM_QUALIFICATIONS = "param_qualifications"
        const val PARAM_ID = "param_id"
    }

    /**
     * Hides the status bar and wires the three step buttons; the back bar goes through the exit
     * confirmation. Each string extra is read, null-checked, and only then copied, so missing
     * extras keep their empty defaults.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .reset()
            .init()
        binding.tvBackBar.setOnClickListener { showExitConfirm() }
        binding.tvLastStep.setOnClickListener(this)
        binding.tvNextStep.setOnClickListener(this)
        binding.tvNextStep2.setOnClickListener(this)

        type = intent.getIntExtra(PARAM_TYPE, 0)
        if (intent.getStringExtra(PARAM_DEPARTMENT_ID) != null) {
            departmentId = intent.getStringExtra(PARAM_DEPARTMENT_ID) as String
        }
        if (intent.getStringExtra(PARAM_POST_ID) != null) {
            postId = intent.getStringExtra(PARAM_POST_ID) as String
        }
        if (intent.getStringExtra(PARAM_NAME) != null) {
            name = intent.getStringExtra(PARAM_NAME) as String
        }
        if (intent.getStringExtra(PARAM_ID_CARD) != null) {
            idCard = intent.getStringExtra(PARAM_ID_CARD) as String
        }
        if (intent.getStringExtra(PARAM_GENDER) != null) {
            gender = intent.getStringExtra(PARAM_GENDER) as String
        }
        if (intent.getStringExtra(PARAM_PHONE) != null) {
            phone = intent.getStringExtra(PARAM_PHONE) as String
        }
        if (intent.getStringExtra(PARAM_EMAIL) != null) {
            email = intent.getStringExtra(PARAM_EMAIL) as String
        }
        if (intent.getStringExtra(PARAM_QUALIFICATIONS) != null) {
            qualifications = intent.getStringExtra(PARAM_QUALIFICATIONS) as String
        }
        if (intent.getStringExtra(PARAM_ID) != null) {
            id = intent.getStringExtra(PARAM_ID) as String
        }

        // Placeholder adapters, so later calls on an adapter for a page that never loaded hit an
        // empty list rather than an uninitialized property.
        mData = mutableListOf()
        mScoreData = mutableListOf()

        mFirstAdapter = RankEvaluationTestAdapter(this, mutableListOf())
        mSecondAdapter = RankEvaluationTestAdapter(this, mutableListOf())
        mThirdAdapter = RankEvaluationTestAdapter(this, mutableListOf())
        mFourthAdapter = RankEvaluationTestAdapter(this, mutableListOf())
        mFiveAdapter = RankEvaluationTestAdapter(this, mutableListOf())
    }

    /**
     * Opens the loading dialog; the completedLiveData or errorLiveData observer closes it.
     */
    override fun initData() {
        showMyDialog()
        mModel.requestRankEvaluationTest(postId)
    }

    override fun initObserve() {
        // Replaces mData and rebuilds the tab strip, then sets the first-page layout: only
        // tvNextStep2 is shown, disabled until an all-selected event. It then walks pages one to
        // five, building adapters and stopping at the first missing or empty page, which sets
        // maxCount. Returning from the lambda only ends this emission. Example: three pages with a
        // non-empty third leaves maxCount 3 at the fourth-page check.
        mModel.rankTestLiveData.observe(this) {
            mData.clear()
            mData.addAll(it)
            binding.rvLayoutTab.run {
                binding.tvLastStep.visibility = View.GONE
                binding.tvNextStep.visibility = View.GONE
                binding.tvNextStep2.visibility = View.VISIBLE
                binding.tvNextStep2.isEnabled = false
                mTabAdapter = RankEvaluationTestTabAdapter(this@RankEvaluationTestActivity, mData)
                mTabManager = LinearLayoutManager(
                    this@RankEvaluationTestActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                layoutManager = mTabManager
                adapter = mTabAdapter

                // 获取第一页数据
                val firstList = mData[0].list
                // With no first-page questions there is nothing to answer, so maxCount is 0 and
                // the finish button is enabled at once.
                if (firstList.isNullOrEmpty()) {
                    maxCount = 0
                    binding.tvNextStep2.text = "完成"
                    binding.tvNextStep2.isEnabled = true
                    return@observe
                }
                binding.rvLayout.run {
                    mFirstAdapter = RankEvaluationTestAdapter(
                        this@RankEvaluationTestActivity,
                        firstList
                    )
                    adapter = mFirstAdapter
                }
                // 获取第二页数据
                if (mData.size >= 2) {
                    val secondList = mData[1].list
                    // 给第二题的Adapter赋值
                    mSecondAdapter = RankEvaluationTestAdapter(
                        this@RankEvaluationTestActivity,
                        secondList
                    )
                    if (secondList.isNullOrEmpty()) {
                        maxCount = 1
                        binding.tvNextStep2.text = "完成"
                        return@observe
                    }
                } else {
                    maxCount = 1
                    binding.tvNextStep2.text = "完成"
                    return@observe
                }
                // 获取第三页数据
                if (mData.size >= 3) {
                    val thirdList = mData[2].list
                    // 给第三题的Adapter赋值
                    mThirdAdapter = RankEvaluationTestAdapter(
                        this@RankEvaluationTestActivity,
                        thirdList
                    )
                    if (thirdList.isNullOrEmpty()) {
                        maxCount = 2
                        return@observe
                    }
                } else {
                    maxCount = 2
                    return@observe
                }
                // 获取第四页数据
                if (mData.size >= 4) {
                    val fourthList = mData[3].list
                    // 给第四题的Adapter赋值
                    mFourthAdapter = RankEvaluationTestAdapter(
                        this@RankEvaluationTestActivity,
                        fourthList
                    )
                    if (fourthList.isNullOrEmpty()) {
                        maxCount = 3
                        return@observe
                    }
                } else {
                    maxCount = 3
                    return@observe
                }
                // 获取第五页数据
                if (mData.size >= 5) {
                    val fiveList = mData[4].list
                    if (fiveList.isNullOrEmpty()) {
                        maxCount = 4
                        return@observe
                    }
                    maxCount = 5
                    // 给第五题的Adapter赋值
                    mFiveAdapter = RankEvaluationTestAdapter(
                        this@RankEvaluationTestActivity,
                        fiveList
                    )
                } else {
                    maxCount = 4
                }
            }
        }
        // The breakdown adapter replaces the question adapter in rvLayout and receives the current
        // score as text. tvNextStep2 becomes the submit button, disabled until
        // event_account_adapter_item_select arrives.
        mModel.scoreCountLiveData.observe(this) {
            // 计算属性结果页
            mScoreData.clear()
            mScoreData.addAll(it)
            mAccountAdapter =
                RankEvaluationTestScoreAdapter(this@RankEvaluationTestActivity, score.toString(), mScoreData)
            binding.rvLayout.adapter = mAccountAdapter
            binding.run {
                tvLastStep.visibility = View.GONE
                tvNextStep.visibility = View.GONE
                tvNextStep2.visibility = View.VISIBLE
                tvNextStep2.text = "提交"
                tvNextStep2.isEnabled = false
            }
            scoreCountShow = true
        }
        // Broadcasts success with value 1, opens the detail screen with the returned data and type
        // 1, then finishes so back does not return here.
        mModel.addEvaluationLiveData.observe(this) {
            LiveEventBus.get<Int>("event_add_evaluation_success").post(1)
            // 跳转详情页面
            val intent = Intent(this@RankEvaluationTestActivity, EvaluationDetailActivity::class.java)
            intent.putExtra("param_data", it)
            intent.putExtra("param_type", 1)
            startActivity(intent)
            finish()
        }
        mModel.completedLiveData.observe(this) { dismissMyDialog() }
        // Only shows the message; the dialog is left to the completed or error observers.
        mModel.emptyLiveData.observe(this) { ToastUtils.showCustomToast(it) }
        mModel.errorLiveData.observe(this) { dismissMyDialog() }
        // A payload of 1 enables the button for the current page and any other value disables it;
        // page 0 uses tvNextStep2 and later pages use tvNextStep. Only a 1 marks the page
        // completed in mData for the tab strip, and nothing here clears that flag.
        LiveEventBus.get<Int>("event_adapter_all_item_select").observe(this) {
            val selectState = it as Int
            if (testPosition == 0) {
                binding.tvNextStep2.isEnabled = selectState == 1
            } else {
                binding.tvNextStep.isEnabled = selectState == 1
            }
            if (selectState == 1) {
                mData[testPosition].isTestCompleted = true
                mTabAdapter.notifyDataSetChanged()
            }
        }

        // Any payload enables submit; the value is not read.
        LiveEventBus.get<Int>("event_account_adapter_item_select").observe(this) {
            binding.tvNextStep2.isEnabled = true
        }
    }

    /**
     * Counts unique visits at most once per day per user. The stored timestamp, keyed by user_id
     * plus the page name, is checked with DateUtils.isToday. When it is not today, a uv event is
     * sent and the current time is stored. A pv event is sent on every resume, and the stay-time
     * clock is restarted.
     */
    override fun onResume() {
        super.onResume()
        val time = SharedPrefUtils.getStringNotClear(
            (SPUtils.getString("user_id", "") + "rank_evaluation_test_page"),
            "10000"
        )
        // toLong throws NumberFormatException if the stored string is non-numeric; an empty string
        // skips the uv event entirely.
        if (time.isNotEmpty() && !DateUtils.isToday(time.toLong())) {
            // 没有记录或者不为当天日期
            val hashMap = HashMap<String, Any>()
            hashMap["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(
                this,
                "rank_evaluation_test_page",
                hashMap
            )
            SharedPrefUtils.setStringNotClear(
                (SPUtils.getString("user_id", "") + "rank_evaluation_test_page"),
                System.currentTimeMillis().toString()
            )
        }
        startTime = System.currentTimeMillis()
        val hashMap = HashMap<String, Any>()
        hashMap["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "rank_evaluation_test_page", hashMap)
    }

    /**
     * Stay time in milliseconds since the last onResume. toInt keeps only the low 32 bits of the
     * long.
     */
    override fun onPause() {
        super.onPause()
        val stayTime = System.currentTimeMillis() - startTime
        val hashMap = HashMap<String, String>()
        hashMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            "rank_evaluation_testTime_page",
            hashMap,
            stayTime.toInt()
        )
    }

    /**
     * Ignores rapid repeat taps. tvLastStep steps back one page: it reinstalls the previous
     * adapter, calls its allItemSelectListener, and calls recoverData on the adapter of the page
     * being left. tvNextStep moves forward from page 1 onward. tvNextStep2 acts on page 0 and
     * submits once the breakdown is shown.
     */
    override fun onClick(v: View) {
        if (NoDoubleClickUtils.isDoubleClick()) return
        if (v == binding.tvLastStep) {
            when (testPosition) {
                1 -> {
                    testPosition = 0
                    mTabAdapter.testPosition = testPosition
                    mTabAdapter.notifyDataSetChanged()
                    binding.rvLayout.adapter = mFirstAdapter
                    mFirstAdapter.allItemSelectListener()

                    mSecondAdapter.recoverData()

                    // Back on page 0, only the single forward button is shown again.
                    binding.tvLastStep.visibility = View.GONE
                    binding.tvNextStep.visibility = View.GONE
                    binding.tvNextStep2.visibility = View.VISIBLE
                    binding.tvNextStep.text = "下一步"
                }
                2 -> {
                    testPosition = 1
                    mTabAdapter.testPosition = testPosition
                    mTabAdapter.notifyDataSetChanged()
                    binding.rvLayout.adapter = mSecondAdapter
                    mSecondAdapter.allItemSelectListener()

                    mThirdAdapter.recoverData()

                    binding.tvNextStep.text = "下一步"
                    // Mirrors the forward scroll done when moving from page 1 to 2, returning the
                    // tab strip to its first tab.
                    if (maxCount >= 4) {
                        val linearSmoothScroller = CommonSmoothScroller(this)
                        linearSmoothScroller.targetPosition = 0
                        mTabManager.startSmoothScroll(linearSmoothScroller)
                    }
                }
                3 -> {
                    testPosition = 2
                    mTabAdapter.testPosition = testPosition
                    mTabAdapter.notifyDataSetChanged()
                    binding.rvLayout.adapter = mThirdAdapter
                    mThirdAdapter.allItemSelectListener()

                    mFourthAdapter.recoverData()

                    binding.tvNextStep.text = "下一步"
                }
                4 -> {
                    testPosition = 3
                    mTabAdapter.testPosition = testPosition
                    mTabAdapter.notifyDataSetChanged()
                    binding.rvLayout.adapter = mFourthAdapter
                    mFourthAdapter.allItemSelectListener()

                    mFiveAdapter.recoverData()

                    binding.tvNextStep.text = "下一步"
                }
            }
        } else if (v == binding.tvNextStep) {
            // At each position, if the next index is not below maxCount the current page is the
            // last, so the score is requested instead. Example: with maxCount 4 at position 1, 4
            // is above 2, so page index 2 opens with the next-step label because 4 is above 3.
            when (testPosition) {
                1 -> {
                    if (maxCount <= 2) {
                        requestEvaluationScoreCount()
                        return
                    }
                    testPosition = 2
                    mTabAdapter.testPosition = testPosition
                    mTabAdapter.notifyDataSetChanged()
                    binding.rvLayout.adapter = mThirdAdapter
                    mThirdAdapter.allItemSelectListener()
                    if (maxCount <= 3) {
                        binding.tvNextStep.text = "完成"
                    } else {
                        binding.tvNextStep.text = "下一步"
                    }
                    // Scrolls the tab strip to its last tab, index maxCount minus 1.
                    if (maxCount >= 4) {
                        val linearSmoothScroller = CommonSmoothScroller(this)
                        linearSmoothScroller.targetPosition = maxCount - 1
                        mTabManager.startSmoothScroll(linearSmoothScroller)
                    }
                }
                2 -> {
                    if (maxCount <= 3) {
                        requestEvaluationScoreCount()
                        return
                    }
                    testPosition = 3
                    mTabAdapter.testPosition = testPosition
                    mTabAdapter.notifyDataSetChanged()
                    binding.rvLayout.adapter = mFourthAdapter
                    mFourthAdapter.allItemSelectListener()
                    if (maxCount == 4) {
                        binding.tvNextStep.text = "完成"
                    } else {
                        binding.tvNextStep.text = "下一步"
                    }
                }
                3 -> {
                    if (maxCount <= 4) {
                        requestEvaluationScoreCount()
                        return
                    }
                    testPosition = 4
                    mTabAdapter.testPosition = testPosition
                    mTabAdapter.notifyDataSetChanged()
                    binding.rvLayout.adapter = mFiveAdapter
                    mFiveAdapter.allItemSelectListener()
                    binding.tvNextStep.text = "完成"
                }
                // Position 4 is reachable only when maxCount is 5, so this is always the last
                // page.
                4 -> {
                    requestEvaluationScoreCount()
                }
            }
        } else if (v == binding.tvNextStep2) {
            // On page 0 with at most one page, the first press requests the score and a press
            // after the breakdown submits. With more pages it opens page 1 and swaps to the back
            // and next pair. At any later position, tvNextStep2 is only visible after the
            // breakdown, so it submits.
            if (testPosition == 0) {
                if (maxCount <= 1) {
                    if (scoreCountShow) {
                        requestAddEvaluation()
                    } else {
                        requestEvaluationScoreCount()
                    }
                    return
                }
                testPosition = 1
                mTabAdapter.testPosition = testPosition
                mTabAdapter.notifyDataSetChanged()

                binding.rvLayout.adapter = mSecondAdapter
                mSecondAdapter.allItemSelectListener()

                binding.run {
                    tvLastStep.visibility = View.VISIBLE
                    tvNextStep.visibility = View.VISIBLE
                    tvNextStep2.visibility = View.GONE
                }
                if (maxCount <= 2) {
                    binding.tvNextStep.text = "完成"
                } else {
                    binding.tvNextStep.text = "下一步"
                }
            } else {
                requestAddEvaluation()
            }
        }
    }

    /**
     * Sums selectScore over the first maxCount adapters after resetting score, so repeated
     * requests never add twice. Example: maxCount 3 with page scores 4, 6 and 5 sends 15. The
     * dialog is closed by the completed or error observer.
     */
    private fun requestEvaluationScoreCount() {
        showMyDialog()
        score = 0
        if (maxCount >= 1) {
            // 第一题的总分
            score += mFirstAdapter.selectScore
        }
        if (maxCount >= 2) {
            // 第二题的总分
            score += mSecondAdapter.selectScore
        }
        if (maxCount >= 3) {
            // 第三题的总分
            score += mThirdAdapter.selectScore
        }
        if (maxCount >= 4) {
            // 第四题的总分
            score += mFourthAdapter.selectScore
        }
        if (maxCount == 5) {
            // 第五题的总分
            score += mFiveAdapter.selectScore
        }
        mModel.requestRankEvaluationScoreCount(postId, score)
    }

    /**
     * Builds the submit request from the intent fields, the summed score, and the breakdown row
     * chosen in mAccountAdapter, whose rankId and id fill rankId and rankGrade. It then appends
     * answers from each answered page. The first adapter's answers are always appended, and later
     * pages only while maxCount reaches them.
     */
    private fun requestAddEvaluation() {
        showMyDialog()
        val request = RankAddEvaluationRequest()
        val hrEvaluationInsertDtoBean = RankAddEvaluationRequest.HrEvaluationInsertDtoBean()
        request.hrEvaluationInsertDto = hrEvaluationInsertDtoBean
        hrEvaluationInsertDtoBean.id = id
        hrEvaluationInsertDtoBean.departmentId = departmentId
        hrEvaluationInsertDtoBean.postId = postId
        hrEvaluationInsertDtoBean.name = name
        hrEvaluationInsertDtoBean.idNumber = idCard
        hrEvaluationInsertDtoBean.sex = gender
        hrEvaluationInsertDtoBean.phone = phone
        hrEvaluationInsertDtoBean.email = email
        hrEvaluationInsertDtoBean.qualifications = qualifications
        hrEvaluationInsertDtoBean.score = score
        val scoreCount = mAccountAdapter.getAddEvaluationData()
        hrEvaluationInsertDtoBean.rankId = scoreCount.rankId
        hrEvaluationInsertDtoBean.rankGrade = scoreCount.id
        val list = mutableListOf<RankAddEvaluationRequest.HrEvaluationInsertDtoBean.ListBean>()
        hrEvaluationInsertDtoBean.list = list
        list.addAll(mFirstAdapter.addEvaluationData)
        if (maxCount >= 2) {
            list.addAll(mSecondAdapter.addEvaluationData)
        }
        if (maxCount >= 3) {
            list.addAll(mThirdAdapter.addEvaluationData)
        }
        if (maxCount >= 4) {
            list.addAll(mFourthAdapter.addEvaluationData)
        }
        if (maxCount >= 5) {
            list.addAll(mFiveAdapter.addEvaluationData)
        }
        mModel.requestAddEvaluation(request)
    }

    /**
     * 退出评测确认弹窗
     */
    private fun showExitConfirm() {
        // Confirmation before leaving. Confirming dismisses the dialog and finishes without
        // submitting, and tapping outside the dialog cancels it.
        NiceDialog.init().setLayoutId(R.layout.casual_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_content).text = "是否取消该次测评？"
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
                    holder.getView<View>(R.id.tv_sure).setOnClickListener {
                        dialog.dismiss()
                        finish()
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    /**
     * Back presses go through the same confirmation instead of closing the screen at once.
     */
    override fun onBackPressed() {
        showExitConfirm()
    }
}
