/*
 * Shows the rank evaluation form, where the user picks a department, post and education level,
 * enters personal details, and continues to RankEvaluationTestActivity. Picker data comes from
 * ViewModelRankEvaluationFillInfo: department results trigger a post request, and choosing a post
 * calls getData, which loads fill info into a RecyclerView. departmentId, postId, gender and
 * education hold the current selections and are checked or forwarded when the evaluation button is
 * tapped. When PARAM_TYPE is non-zero, initView first fills the form from intent extras. onResume
 * and onPause send page-view, daily-visitor and stay-time events through MobclickAgent.
 */
package com.jalriria.jt.job_grade.rank_evaluation.view

import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.jalriria.library_base.base.BaseCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityRankEvaluationFillInfoBinding
import com.jalriria.jt.job_grade.project_evaluation.model.bean.DepartmentListResult
import com.jalriria.jt.job_grade.project_evaluation.model.bean.PostListResult
import com.jalriria.jt.job_grade.rank_evaluation.adapter.ViewTypeRankEvaluationFillInfo
import com.jalriria.jt.job_grade.rank_evaluation.model.ViewModelRankEvaluationFillInfo
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.EducationListResult
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationFillInfoResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils

/**
 * The activity handles all of its own view clicks through one onClick, and is also the retry
 * listener for the status wrapper's error views.
 */
class RankEvaluationFillInfoActivity : BaseActivity(), View.OnClickListener,
    StatusWrapperAdapter.OnRetryListener {

    /**
     * Intent extra keys read in initView and written when starting RankEvaluationTestActivity, so
     * both screens must agree on them.
     */
    companion object {
        const val PARAM_TYPE = "param_type"
        const val PARAM_DEPARTMENT = "param_department"
        const val PARAM_DEPARTMENT_ID = "param_department_id"
        const val PARAM_POST = "param_post"
        const val PARAM_POST_ID = "param_post_ID"
        const val PARAM_NAME = "param_name"
        const val PARAM_GENDER = "param_gender"
        const val PARAM_PHONE = "param_phone"
        const val PARAM_EMAIL = "param_email"
        const val PARAM_QUALIFICATIONS = "param_qualifications"
        const val PARAM_QUALIFICATIONS_NAME = "param_qualifications_name"
        const val PARAM_ID_CARD = "param_idCard"
        const val PARAM_ID = "param_id"
    }

    /**
     * Inflated lazily on first access, which happens when the base class asks for the root view
     * through getRootView.
     */
    private val binding: CasualActivityRankEvaluationFillInfoBinding by lazy {
        CasualActivityRankEvaluationFillInfoBinding.inflate(layoutInflater)
    }

    private val mModel: ViewModelRankEvaluationFillInfo by viewModels()

    /**
     * adapter renders the list, and wrapperAdapter wraps it to switch between normal, empty,
     * network-error and server-error states.
     */
    private lateinit var adapter: BaseAdapter
    private lateinit var wrapperAdapter: StatusWrapperAdapter

    /**
     * mData is the same list instance handed to ViewTypeRankEvaluationFillInfo, so filling it
     * updates what that item view type renders.
     */
    private lateinit var mData: MutableList<RankEvaluationFillInfoResult.RowsBean>
    private lateinit var list: MutableList<ItemViewType>

    /**
     * An empty string means nothing is selected yet; getData, the post picker and the submit
     * checks all test for emptiness.
     */
    private var departmentId = ""
    private var postId = ""

    /**
     * These lateinit lists are created in initView, so initView must run before any observer or
     * picker touches them.
     */
    private lateinit var departmentData: MutableList<DepartmentListResult>
    private lateinit var postData: MutableList<PostListResult>

    private lateinit var educationData: MutableList<EducationListResult>


    /**
     * 0 means no gender chosen, 1 means tvMan is selected and 2 means tvFemale is selected.
     */
    private var gender = 0
    /**
     * Holds the chosen education typecode, not its display name, and an empty string means none.
     */
    private var education  = ""
    /**
     * A non-zero type means the form was opened with prefilled extras; the value is forwarded
     * unchanged to the next screen.
     */
    private var type = 0
    private var id = ""

    private val context: RankEvaluationFillInfoActivity = this

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * Departments and education levels load up front; posts load only after a department result
     * arrives.
     */
    override fun initData() {
        mModel.requestDepartment()
        mModel.requestEducationInfo()
    }

    private var mPageIndex = 1

    override fun initObserve() {

        // Replaces the department list with each result. With exactly one department it is
        // selected automatically, so the user never has to open that picker.
        mModel.departmentLiveData.observe(this) {
            departmentData.clear()
            departmentData.addAll(it)

            if (departmentData.size == 1) {
                departmentData[0].apply {
                    binding.tvDepartmentContent.text = this.departname
                    departmentId = this.id
                }
                postData.clear()
            }
            // Posts are requested on every department result, even when departmentId is still
            // empty because several departments came back and none was prefilled.
            mModel.requestPost(departmentId)
        }

        mModel.postLiveData.observe(this) {
            postData.clear()
            postData.addAll(it)
        }

        mModel.educationLiveData.observe(this) {
            educationData.clear()
            educationData.addAll(it)
        }

        // The list is rebuilt with one view type that shares mData, then mData is filled. For
        // example, a result with 3 rows gives a single list item that renders those 3 rows.
        mModel.fillInfoLiveData.observe(this) {
            mData.clear()
            list.clear()
            list.add(ViewTypeRankEvaluationFillInfo(this, mData))
            mData.addAll(it.rows)
            adapter.setRefreshData(list)
            wrapperAdapter.showNormal()
        }

        // On the first page the empty state is shown in the list; otherwise the message is shown
        // only as a toast.
        mModel.emptyLiveData.observe(this) {
            if (mPageIndex == 1) {
                adapter.setEmptyData()
                wrapperAdapter.showEmpty()
            } else {
                ToastUtils.showToast(it)
            }
        }
        // Hides the loading dialog that getData opened once the request finishes.
        mModel.completedLiveData.observe(this) {
            dismissMyDialog()
            if (!isFinishing) {
                isDestroyed
            }
        }
        // Errors also close the dialog, but the wrapper state is not changed once the activity is
        // finishing or destroyed.
        mModel.errorLiveData.observe(this) {
            dismissMyDialog()
            if (isFinishing || isDestroyed) {
                return@observe
            }
            // An unreachable network and any other error code show different retry screens; both
            // lead back to onRetry.
            if (it == BaseCallback.ERROR_NETWORK_UNREACHABLE) {
                wrapperAdapter.showNetworkError()
            } else {
                wrapperAdapter.showServerError()
            }
        }

        // Closes this form when another screen posts an add-evaluation success event, so going
        // back does not return to the filled form.
        LiveEventBus.get<Int>("event_add_evaluation_success").observe(this) { _ ->
            finish()
        }

    }

    /**
     * Reports a daily unique-visitor event at most once per calendar day per user, plus a
     * page-view event on every resume.
     */
    override fun onResume() {
        super.onResume()
        // The key is scoped by the stored user_id, so each user on the device has a separate
        // last-visit timestamp.
        val key = SPUtils.getString(
            "user_id",
            ""
        ) + "rank_evaluation_fill_info_page"
        val value = SharedPrefUtils.getStringNotClear(
            key,
            "10000"
        )
        // The stored value is treated as epoch milliseconds. The default parses to a time that
        // isToday rejects, so a user with no stored value is counted as a new daily visitor.
        if (value.isNotEmpty() && !DateUtils.isToday(value.toLong())) {
            //新的一天使用
            //友盟上报uv
            val uvMap: MutableMap<String, Any> = HashMap()
            uvMap["uv"] = "进入页面人数"
            //友盟上报
            MobclickAgent.onEventObject(this, "rank_evaluation_fill_info_page", uvMap)
            // Storing the current time makes later resumes on the same day skip the visitor event.
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString(
                    "user_id",
                    ""
                ) + "rank_evaluation_fill_info_page",
                System.currentTimeMillis().toString()
            )
        }
        //记录开始时间
        startTime = System.currentTimeMillis()
        //正常上报pv
        val pvMap: MutableMap<String, Any> = HashMap()
        pvMap["pv"] = "页面浏览量"
        //友盟上报
        MobclickAgent.onEventObject(this, "rank_evaluation_fill_info_page", pvMap)
    }

    /**
     * Set in onResume and read in onPause, so each pause reports only the time since the latest
     * resume.
     */
    private var startTime: Long = 0

    override fun onPause() {
        super.onPause()
        // Elapsed milliseconds, narrowed to Int for the analytics value.
        val endStayTime = System.currentTimeMillis() - startTime
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        //友盟上报
        MobclickAgent.onEventValue(
            this,
            "rank_evaluation_fill_info_time_page",
            map,
            endStayTime.toInt()
        )
    }

    /**
     * Reads type first; only a non-zero type makes the form copy intent extras into the fields and
     * selections.
     */
    override fun initView() {
        type = intent.getIntExtra(PARAM_TYPE, 0)
        if (type != 0) {
            val department = intent.getStringExtra(PARAM_DEPARTMENT)
            val departmentId = intent.getStringExtra(PARAM_DEPARTMENT_ID)
            val post = intent.getStringExtra(PARAM_POST)
            val postId = intent.getIntExtra(PARAM_POST_ID, 0)
            val name = intent.getStringExtra(PARAM_NAME)
            val idCard = intent.getStringExtra(PARAM_ID_CARD)
            val gender = intent.getStringExtra(PARAM_GENDER)
            val phone = intent.getStringExtra(PARAM_PHONE)
            val email = intent.getStringExtra(PARAM_EMAIL)
            val education = intent.getStringExtra(PARAM_QUALIFICATIONS)
            val educationName = intent.getStringExtra(PARAM_QUALIFICATIONS_NAME)
            // id is kept only when the extra is present; otherwise it stays empty and is still
            // forwarded.
            if (intent.getStringExtra(PARAM_ID) != null) {
                id = intent.getStringExtra(PARAM_ID)!!
            }
            // The department label is applied only when an id came with it, so the label and
            // departmentId stay in sync.
            if (!departmentId.isNullOrEmpty()) {
                binding.tvDepartmentContent.text = department
                this.departmentId = departmentId
            }
            if (!post.isNullOrEmpty()) {
                binding.tvPostContent.text = post
                // The post label can be shown while postId stays empty if the extra is 0, and then
                // getData loads nothing.
                if (postId != 0) {
                    this.postId = postId.toString()
                }
            }
            if (!name.isNullOrEmpty()) {
                binding.etNameContent.setText(name)
            }
            if (!idCard.isNullOrEmpty()) {
                binding.etCardIdContent.setText(idCard)
            }
            if (!phone.isNullOrEmpty()) {
                binding.etPhoneContent.setText(phone)
            }
            if (!email.isNullOrEmpty()) {
                binding.etEmailContent.setText(email)
            }
            // "1" selects tvMan; any other non-empty value selects tvFemale. Only the chosen view
            // is restyled, since neither starts selected.
            if (!gender.isNullOrEmpty()) {
                if (gender == "1") {
                    this.gender = 1
                    binding.tvMan.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_4071FF
                        )
                    )
                    binding.tvMan.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_20_4071ff_corner_5dp
                    )
                } else {
                    this.gender = 2
                    binding.tvFemale.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_4071FF
                        )
                    )
                    binding.tvFemale.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_20_4071ff_corner_5dp
                    )
                }
            }
            // The education code is applied only alongside a display name, so a code without a
            // name is ignored.
            if (!educationName.isNullOrEmpty()) {
                if (education != null) {
                    this.education = education
                }
                binding.tvEducationContent.text = educationName
            }
            // Loads fill info for the prefilled post; it returns at once if no post id was
            // supplied.
            getData()
        }

        binding.clTitle.tvTitleBar.text = "职级评测"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        // The optional fields start collapsed, with tvShowMore offered to expand them.
        binding.group.visibility = View.GONE
        binding.tvShowMore.visibility = View.VISIBLE
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.tvShowMore.setOnClickListener(this)
        binding.tvPackUp.setOnClickListener(this)
        binding.clDepartment.setOnClickListener(this)
        binding.clPost.setOnClickListener(this)
        binding.tvEvaluationBtn.setOnClickListener(this)
        binding.clEducation.setOnClickListener(this)
        binding.tvMan.setOnClickListener(this)
        binding.tvFemale.setOnClickListener(this)

        // These lists are created here, before any view model results can be delivered to them.
        departmentData = mutableListOf()
        postData = mutableListOf()
        educationData = mutableListOf()

        mData = mutableListOf()
        list = mutableListOf()
        // The list always starts with one view type bound to the shared, still-empty mData.
        list.add(ViewTypeRankEvaluationFillInfo(this, mData))
        adapter = BaseAdapter(this, list)
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter.showNormal()
        binding.rvLayout.adapter = wrapperAdapter
        wrapperAdapter.setOnRetryListener(this)
    }

    /**
     * Does nothing without a selected post. Otherwise it shows the loading dialog, which the
     * completed or error observer later dismisses.
     */
    private fun getData() {
        if (postId.isEmpty()) {
            return
        }
        showMyDialog()
        mModel.requestFillInfo(postId)
    }

    override fun onClick(view: View?) {
        // Ignores taps that NoDoubleClickUtils reports as repeats, so a quick double tap cannot
        // open two pickers or start two test screens.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (view) {
            binding.clTitle.tvBackBar -> {
                finish()
            }

            binding.tvShowMore -> {
                binding.group.visibility = View.VISIBLE
                binding.tvShowMore.visibility = View.GONE
            }

            binding.tvPackUp -> {
                binding.group.visibility = View.GONE
                binding.tvShowMore.visibility = View.VISIBLE
            }

            binding.clDepartment -> {
                showDepartmentPickerView()
            }

            binding.clPost -> {
                showPostPickerView()
            }

            binding.clEducation -> {
                hideKeyboard(binding.etEmailContent)
                showEducationPickerView()
            }

            // Tapping the selected option clears gender back to 0. Tapping the other option
            // selects it and resets both views' styling, so at most one looks selected.
            binding.tvMan -> {
                if (gender == 1) {
                    gender = 0
                    binding.tvMan.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_35373B
                        )
                    )
                    binding.tvMan.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_f7f7f7_corner_5dp
                    )
                } else {
                    gender = 1
                    binding.tvMan.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_4071FF
                        )
                    )
                    binding.tvMan.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_20_4071ff_corner_5dp
                    )
                    binding.tvFemale.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_35373B
                        )
                    )
                    binding.tvFemale.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_f7f7f7_corner_5dp
                    )
                }
            }

            binding.tvFemale -> {
                if (gender == 2) {
                    gender = 0
                    binding.tvFemale.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_35373B
                        )
                    )
                    binding.tvFemale.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_f7f7f7_corner_5dp
                    )
                } else {
                    gender = 2
                    binding.tvFemale.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_4071FF
                        )
                    )
                    binding.tvFemale.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_20_4071ff_corner_5dp
                    )
                    binding.tvMan.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_35373B
                        )
                    )
                    binding.tvMan.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_f7f7f7_corner_5dp
                    )
                }
            }

            // Department, post and name are required, checked in that order, and only the first
            // missing one is reported. The other fields may be blank.
            binding.tvEvaluationBtn -> {
                if (departmentId.isEmpty()) {
                    ToastUtils.showCustomToast("请选择部门")
                    return
                }
                if (postId.isEmpty()) {
                    ToastUtils.showCustomToast("请选择岗位")
                    return
                }
                if (binding.etNameContent.text.toString().trim().isEmpty()) {
                    ToastUtils.showCustomToast("请输入姓名")
                    return
                }
                // Text fields are trimmed before forwarding, so whitespace-only input passes as an
                // empty string.
                val intent = Intent(this, RankEvaluationTestActivity::class.java)
                intent.putExtra(PARAM_TYPE, type)
                intent.putExtra(PARAM_DEPARTMENT_ID, departmentId)
                intent.putExtra(PARAM_POST_ID, postId)
                intent.putExtra(PARAM_NAME, binding.etNameContent.text.toString().trim())
                intent.putExtra("param_id_card", binding.etCardIdContent.text.toString().trim())
                // An unselected gender (0) is sent as an empty string rather than "0".
                intent.putExtra(PARAM_GENDER, if (gender == 0) "" else gender.toString())
                intent.putExtra(PARAM_PHONE, binding.etPhoneContent.text.toString().trim())
                intent.putExtra(PARAM_EMAIL, binding.etEmailContent.text.toString().trim())
                intent.putExtra(PARAM_QUALIFICATIONS, education)
                intent.putExtra(PARAM_ID, id)
                startActivity(intent)
            }

        }
    }

    /**
     * With no departments loaded, it shows a toast and requests them again instead of opening an
     * empty picker.
     */
    private fun showDepartmentPickerView() {
        if (departmentData.isEmpty()) {
            ToastUtils.showToast("暂无数据")
            mModel.requestDepartment()
            return
        }
        // The index is checked against the current list size, because the list can be replaced by
        // a new result while the picker is open.
        val option = OptionsPickerBuilder(this) { options1, _, _, _ ->
            if (departmentData.size <= options1) {
                return@OptionsPickerBuilder
            }
            departmentData[options1].apply {
                binding.tvDepartmentContent.text = this.departname
                departmentId = this.id
            }
            // A new department invalidates the old post. Any selected post is cleared together
            // with its fill-info rows, and posts for the new department are requested.
            postData.clear()
            if (postId.isNotEmpty()) {
                postId = ""
                binding.tvPostContent.text = "请选择"
                adapter.setEmptyData()
                wrapperAdapter.showNormal()
            }
            mModel.requestPost(departmentId)
        }
            .addOnCancelClickListener {

            }
            .setTitleText("请选择部门")
            .build<DepartmentListResult>()
        option.setPicker(departmentData)
        option.show()
    }

    /**
     * A department must be chosen first, because posts are requested per department.
     */
    private fun showPostPickerView() {
        if (departmentId.isEmpty()) {
            ToastUtils.showToast("请先选择部门")
            return
        }
        if (postData.isEmpty()) {
            ToastUtils.showToast("暂无数据")
            mModel.requestPost(departmentId)
            return
        }
        // After a post is chosen, getData loads that post's fill info.
        val option = OptionsPickerBuilder(this) { options1, _, _, _ ->
            if (postData.size <= options1) {
                return@OptionsPickerBuilder
            }
            postData[options1].apply {
                binding.tvPostContent.text = this.name
                postId = this.id
            }
            getData()
        }
            .addOnCancelClickListener {

            }
            .setTitleText("请选择岗位")
            .build<PostListResult>()
        option.setPicker(postData)
        option.show()

    }

    /**
     * Selecting an option stores its typecode in education and shows its typename.
     */
    private fun showEducationPickerView() {
        if (educationData.isEmpty()) {
            ToastUtils.showToast("暂无数据")
            mModel.requestEducationInfo()
            return
        }
        val option = OptionsPickerBuilder(this) { options1, _, _, _ ->
            if (educationData.size <= options1) {
                return@OptionsPickerBuilder
            }
            educationData[options1].apply {
                binding.tvEducationContent.text = this.typename
                education = this.typecode
            }
        }
            .addOnCancelClickListener {
                // Cancelling clears the education selection and reloads fill info for the current
                // post, if one is selected.
                binding.tvEducationContent.text = "请选择"
                education = ""
                getData()
            }
            .setTitleText("请选择学历")
            .build<EducationListResult>()
        option.setPicker(educationData)
        option.show()
    }

    /**
     * A retry from either error screen repeats getData, which does nothing when no post is
     * selected.
     */
    override fun onRetry() {
        getData()
    }
}
