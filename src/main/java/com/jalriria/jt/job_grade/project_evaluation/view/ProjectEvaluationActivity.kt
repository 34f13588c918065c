/*
 * Shows a paged, pull-to-refresh list of evaluation projects, filtered by a department and a post
 * chosen from two option pickers. The view model carries out every request and reports back
 * through LiveData; the observers fill the picker data, the list adapters and the refresh state.
 * initView creates the lists and adapters that the observers and pickers use, so it has to run
 * before any observer fires. mPageIndex ties paging together: refresh and the pickers reset it to
 * 1, load-more raises it, and a failed load lowers it again. onResume and onPause also send
 * page-view, daily-visit and stay-time analytics events.
 */
package com.jalriria.jt.job_grade.project_evaluation.view

import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.jalriria.library_base.base.BaseCallback
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.databinding.CasualActivityProjectEvaluationBinding
import com.jalriria.jt.job_grade.project_evaluation.adapter.ViewTypeProjectEvaluation
import com.jalriria.jt.job_grade.project_evaluation.model.ViewModelProjectEvaluation
import com.jalriria.jt.job_grade.project_evaluation.model.bean.DepartmentListResult
import com.jalriria.jt.job_grade.project_evaluation.model.bean.PostListResult
import com.jalriria.jt.job_grade.project_evaluation.model.bean.ProjectEvaluationListResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils

/**
 * 评定项目
 */
class ProjectEvaluationActivity : BaseActivity(), View.OnClickListener,
    StatusWrapperAdapter.OnRetryListener {

    private val binding by lazy {
        CasualActivityProjectEvaluationBinding.inflate(
            layoutInflater
        )
    }
    private val mModel: ViewModelProjectEvaluation by viewModels()
    /**
     * Options for the two pickers, filled only by the LiveData observers; the post list is cleared
     * whenever the department changes.
     */
    private lateinit var departmentData: MutableList<DepartmentListResult>
    private lateinit var postData: MutableList<PostListResult>

    /**
     * Both stay empty until chosen, and are passed as they are to requestProjectEvaluation.
     */
    private var departmentId: String = ""
    private var postId: String = ""

    /**
     * Page to request next; 1 means a full reload, and a higher value means the rows are appended.
     */
    private var mPageIndex = 1
    /**
     * Rows of the first page; refresh clears it and refills it from the response.
     */
    private lateinit var mData: MutableList<ProjectEvaluationListResult.RowsBean>
    private var projectEvaluationListResult: ProjectEvaluationListResult? = null

    /**
     * Holds the one view type handed to the adapter for each refresh or load-more.
     */
    private lateinit var list: MutableList<ItemViewType>
    private lateinit var adapter: BaseAdapter
    private lateinit var wrapperAdapter: StatusWrapperAdapter

    override fun initData() {
        // The first load runs with both filters still empty.
        getData()
        mModel.requestDepartment()
    }

    override fun initObserve() {
        mModel.departmentLiveData.observe(this) {
            departmentData.clear()
            departmentData.addAll(it)

            /* 如果只有一个部门默认显示 */
            if (departmentData.size == 1) {
                // With exactly one department, it is selected automatically, its posts are fetched
                // and the list is filtered by it.
                departmentData[0].run {
                    binding.llItemSelect.tvItem1Content.text = departname
                    departmentId = id
                    /* 请求所有岗位 */
                    postData.clear()
                    mModel.requestPost(departmentId)
                }
                binding.llItemSelect.tvItem2Content.text = "所有岗位"
            } else {
                // With several departments, requestPost still runs with the current departmentId,
                // which may be empty.
                binding.llItemSelect.tvItem2Content.text = "请选择"
                /* 请求所有岗位 */
                mModel.requestPost(departmentId)
            }

            // Every department response reloads the list at the current page, using the department
            // just set, if any.
            getData()
        }
        mModel.postLiveData.observe(this) {
            postData.clear()
            postData.addAll(it)
        }
        mModel.projectEvaluationLiveData.observe(this) {
            projectEvaluationListResult = it

            binding.refreshLayout.setEnableRefresh(true)
            // Load-more stays on only while pages remain; for example, page 2 of 3 enables it and
            // page 3 of 3 turns it off.
            binding.refreshLayout.setEnableLoadMore(mPageIndex < it.totalPage)

            list.clear()
            // Later pages pass only their new rows to setLoadMoreData; page 1 rebuilds everything
            // through setRefreshData.
            if (mPageIndex > 1) {
                list.add(ViewTypeProjectEvaluation(this, it.rows))
                adapter.setLoadMoreData(list)
            } else {
                mData.clear()
                // mData is wrapped in a new view type and then filled with the response rows,
                // before setRefreshData.
                list.add(ViewTypeProjectEvaluation(this, mData))
                mData.addAll(it.rows)
                adapter.setRefreshData(list)
            }

            wrapperAdapter.showNormal()
        }
        mModel.emptyLiveData.observe(this) {
            // An empty first page shows the empty state and turns off both gestures; on later
            // pages the rows already shown stay and the emitted message is toasted.
            if (mPageIndex == 1) {
                (adapter.setEmptyData())

                wrapperAdapter.showEmpty()
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                ToastUtils.showToast(it)
            }
        }
        mModel.completedLiveData.observe(this) {
            // The lifecycle check keeps the refresh layout from being touched after the activity
            // starts finishing.
            dismissMyDialog()
            if (!isFinishing && !isDestroyed) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        mModel.errorLiveData.observe(this) {
            dismissMyDialog()
            // Undoes the load-more step; for example, if loading page 3 fails, the index returns
            // to 2, so the next load-more asks for 3 again.
            if (mPageIndex > 1) mPageIndex--
            if (!isFinishing && !isDestroyed) {
                // list holds view types, not rows, so it counts as non-empty whenever the adapter
                // was given content.
                binding.refreshLayout.setEnableRefresh(list.size != 0)
                binding.refreshLayout.setEnableLoadMore(list.size != 0)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()

                // An unreachable network gets its own error view; every other error code shows the
                // server error view.
                if (it == BaseCallback.ERROR_NETWORK_UNREACHABLE) {
                    wrapperAdapter.showNetworkError()
                } else {
                    wrapperAdapter.showServerError()
                }
            }
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // 获取当前登录用户ID
        var userId: String = SPUtils.getString("user_id", "")
        // The per-user key stores when the daily visit was last counted; the default parses to a
        // time that is not today, so the first visit is counted.
        val timeStamp = SharedPrefUtils.getStringNotClear(userId + "evaluate_project_page", "10000")
        if (timeStamp.isNotEmpty()) {
            val timeLong =timeStamp.toLong()
            if (!DateUtils.isToday(timeLong)) {
                val map: MutableMap<String, Any?> = mutableMapOf()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(
                    this,
                    "evaluate_project_page",
                    map
                )
                // Saving the current time makes later resumes on the same day skip the daily-visit
                // event.
                SharedPrefUtils.setStringNotClear(
                    userId + "evaluate_project_page", System.currentTimeMillis().toString()
                )
            }
        }
        // Read in onPause to measure how long the page stayed in front.
        startTime = System.currentTimeMillis()
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["pv"] = "页面浏览量"
        // The page-view event is sent on every resume, unlike the once-a-day event above.
        MobclickAgent.onEventObject(this, "evaluate_project_page", map)
    }

    private var startTime: Long = 0
    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, narrowed to Int for onEventValue.
        val stayTime = System.currentTimeMillis() - startTime
        val map: MutableMap<String, String?> = mutableMapOf()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            "evaluate_projectTime_page",
            map,
            stayTime.toInt()
        )
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh always starts again from page 1 with the current filters.
            mPageIndex = 1
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request; errorLiveData lowers it again if the load
            // fails.
            mPageIndex++
            getData()
        }
        binding.clTitle.tvTitleBar.text = "评定项目"
        binding.clTitle.tvBackBar.setOnClickListener(this)

        binding.llItemSelect.tvItem1Title.text = "部门"
        binding.llItemSelect.tvItem2Title.text = "岗位"

        binding.llItemSelect.lineItem2.visibility = View.GONE
        binding.llItemSelect.clItem1.setOnClickListener(this)
        binding.llItemSelect.clItem2.setOnClickListener(this)

        departmentData = arrayListOf()
        postData = arrayListOf()

        mData = arrayListOf()
        list = arrayListOf()
        list.add(ViewTypeProjectEvaluation(this, mData))
        // 初始化Adapter
        adapter = BaseAdapter(this, list)
        // 装饰Adapter
        wrapperAdapter = StatusWrapperAdapter(adapter)
        // The wrapper switches between the list and the empty or error views, and sends retry taps
        // to onRetry.
        wrapperAdapter.showNormal()
        // 设置Adapter
        binding.rvLayout.setAdapter(wrapperAdapter)
        wrapperAdapter.setOnRetryListener(this)

        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
    }

    private fun getData() {
        // The blocking dialog is shown only for page 1; completedLiveData or errorLiveData
        // dismisses it.
        if (mPageIndex == 1) {
            showMyDialog()
        }
        mModel.requestProjectEvaluation(departmentId, postId, mPageIndex)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.clTitle.tvBackBar -> finish()
            binding.llItemSelect.clItem1 -> {
                showDepartmentPickerView()
            }
            binding.llItemSelect.clItem2 -> {
                showPostPickerView()
            }
        }
    }

    /**
     * 显示部门选择器
     */
    private fun showDepartmentPickerView() {
        // With no departments loaded yet, it asks for them again and returns; the user has to tap
        // again once they arrive.
        if (departmentData.isEmpty()) {
            ToastUtils.showToast("暂无数据")
            mModel.requestDepartment()
            return
        }

        val pickerView = OptionsPickerBuilder(
            this@ProjectEvaluationActivity
        ) { options1, _, _, _ ->
            if (departmentData.size <= options1) return@OptionsPickerBuilder
            // options1 was checked against the list size above, so this index is in range.
            departmentData[options1].run {
                binding.llItemSelect.tvItem1Content.text = departname

                departmentId = id
                // A new department clears any chosen post and its label, and clears postData so
                // that the post picker waits for fresh posts.
                if (postId.isNotEmpty()) {
                    postId = ""
                    binding.llItemSelect.tvItem2Content.text = "请选择"
                }
                /* 请求所有岗位 */
                postData.clear()
                mModel.requestPost(departmentId)
            }

            // Every confirm, even of the same department, reloads from page 1.
            mPageIndex = 1
            getData()
        }
            .addOnCancelClickListener {
            }
            .setTitleText("请选择部门")
            .build<DepartmentListResult>()
        pickerView.setPicker(departmentData)
        pickerView.show()
    }

    /**
     * 显示岗位选择器
     */
    private fun showPostPickerView() {
        // Posts belong to a department, so a department must be chosen first.
        if (departmentId.isEmpty()) {
            ToastUtils.showToast("请先选择部门")
            return
        }

        if (postData.isEmpty()) {
            ToastUtils.showToast("暂无数据")
            mModel.requestPost(departmentId)
            return
        }

        val pickerView = OptionsPickerBuilder(
            this@ProjectEvaluationActivity
        ) { options1, _, _, _ ->
            if (postData.size <= options1) return@OptionsPickerBuilder
            postData[options1].run {
                binding.llItemSelect.tvItem2Content.text = name

                // The label is always updated, but postId only changes on a different pick; the
                // list reloads from page 1 either way.
                val onItemSelectIsChange = postId != id
                if (onItemSelectIsChange) {
                    postId = id
                }
            }

            mPageIndex = 1
            getData()
        }
            .addOnCancelClickListener {

            }
            .setTitleText("请选择岗位")
            .build<PostListResult>()
        pickerView.setPicker(postData)
        pickerView.show()
    }

    /**
     * Retry repeats the failed page; after a failed second page it reloads from page 1.
     */
    override fun onRetry() {
        // For example, if page 3 fails, the error handler leaves 2 and this step makes it 3 again.
        if (mPageIndex > 1) mPageIndex++
        getData()
    }
}
