/*
 * Shows the details of one record and the actions the logged-in user may take on it. A
 * RecordListSimpleBean comes from the hosting activity's intent, and a RecordDetailBean comes from
 * an activity-scoped view model. Each detail emission fills the text rows, a five-column grid of
 * image thumbnails and a list of KPI exclusion views. It then shows at most one action layout,
 * chosen by record status and the user's job number. Edit, check and recheck open other screens by
 * URI with the detail attached. Delete and submit call the view model. When either succeeds, a
 * RecordExchangeBus event is posted, and a delete also closes the activity.
 */
package com.jalriria.jt.center.operate.record_manager.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateFragmentRecordInfoBinding
import com.jalriria.jt.center.operate.record_manager.RecordExchangeBus
import com.jalriria.jt.center.operate.record_manager.model.RecordDetailViewModel
import com.jalriria.jt.center.operate.record_manager.repository.RecordDetailBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordExcludeBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordListSimpleBean
import com.jalriria.jt.center.operate.record_manager.widget.RecordInfoExcludeView
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.ext.dp
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils

class RecordInfoFragment : BaseFragment() {

    private lateinit var binding: OperateFragmentRecordInfoBinding

    /**
     * Read from the activity intent under "key_record_simple_bean". The activity must supply it as
     * a RecordListSimpleBean, because the cast does not allow it to be absent.
     */
    private lateinit var simple: RecordListSimpleBean

    private lateinit var imageAdapter: ImageAdapter

    /**
     * Shared with the activity and any sibling fragments. This fragment never asks for the detail
     * itself; it only observes what the model publishes.
     */
    private val vm: RecordDetailViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the bean is in place before any base-class setup
        // runs.
        simple = requireActivity().intent.getSerializableExtra("key_record_simple_bean") as RecordListSimpleBean
        super.onCreate(savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = OperateFragmentRecordInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The listeners and the image adapter are set up here. Later detail emissions rely on
     * imageAdapter already being initialised.
     */
    override fun initView() {
        initButton()
        initImageRv()

    }

    private fun initButton() {

        binding.btnDeleteRecord.setOnClickListener { onDelete() }
        binding.btnEditRecord.setOnClickListener {
            // Taps before the detail has arrived do nothing, because the route needs the full
            // detail bean.
            val detail = vm.detailLiveData.value ?: return@setOnClickListener

            val route = DefaultUriRequest(requireContext(), "/start_record")
            route.putExtra("key_edit_bean", detail)
            startUri(route)
        }
        binding.btnSubmitRecord.setOnClickListener {
            // Submit uses the id from the intent bean, not from the loaded detail, so it works
            // even before the detail arrives.
            val id = simple.id ?: return@setOnClickListener
            vm.submitRecord(id)
        }
        binding.btnCheckRecord.setOnClickListener {
            val recordDetail = vm.detailLiveData.value ?: return@setOnClickListener

            val route = DefaultUriRequest(requireContext(), "/check_record")
            route.putExtra("key_record_detail", recordDetail)
            startUri(route)
        }
        // The invalid-record delete uses the same confirmation flow as the normal delete button.
        binding.btnDeleteInvalid.setOnClickListener { onDelete() }
        // Opens the same route with the same extra as the check button. Only the visible layout
        // separates a first check from a recheck.
        binding.btnRecheckRecord.setOnClickListener {
            val recordDetail = vm.detailLiveData.value ?: return@setOnClickListener

            val route = DefaultUriRequest(requireContext(), "/check_record")
            route.putExtra("key_record_detail", recordDetail)
            startUri(route)
        }

    }

    private fun initImageRv() {
        val screenW = resources.displayMetrics.widthPixels
        // The item width leaves room for two 32 dp margins and 16 dp of spacing, then splits the
        // rest into five columns. For example, if 32.dp gives 96 px and 16.dp gives 48 px, a 1080
        // px screen yields (1080 - 96 - 96 - 48) / 5 = 168 px per cell.
        val itemW = (screenW - 32.dp.toRoundPx() - 32.dp.toRoundPx() - 16.dp.toRoundPx()) / 5

        imageAdapter = ImageAdapter(itemW)
        // The span count of 5 must match the divisor used for itemW, or the cells will not fill
        // the row.
        binding.rvImage.layoutManager = GridLayoutManager(requireContext(), 5, RecyclerView.VERTICAL, false)
        binding.rvImage.adapter = imageAdapter

        imageAdapter.onItemClickListener = object : ImageAdapter.OnItemClickListener {
            override fun onItemClick(item: String) {
                onPreviewImage(item)
            }
        }
    }

    override fun initData() {

    }

    override fun initObserve() {
        // This observer is tied to the view lifecycle. Null values are ignored, so the screen
        // keeps its last content.
        vm.detailLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            loadRecordDetail(it)
        }
        // The delete and submit results are observed on the fragment's own lifecycle, not its
        // view's. Null results are skipped.
        vm.deleteRecordLiveData.observe(this) {
            if (it == null) return@observe
            onDeleteRecordSuccess(it)
        }
        vm.submitRecordLiveData.observe(this) {
            if (it == null) return@observe
            onSubmitSuccess(it)
        }
    }

    private fun onPreviewImage(imageUrl: String) {
        val intent = Intent(requireContext(), PhotoPageActivity::class.java)
        // The viewer gets a one-element list holding the tapped URL, starts at index 0 and has
        // zoom turned off.
        intent.putStringArrayListExtra("urls", arrayListOf(imageUrl))
        intent.putExtra("position", 0)
        intent.putExtra("isEnabledZoom", false)
        startActivity(intent)
    }

    private fun loadRecordDetail(bean: RecordDetailBean) {

        //备案说明
        setRecordTextDesc(bean.filingDesc ?: "")

        //影响开始时间
        binding.tvEffectStartTime.text = bean.affectTimeStartStr

        //影响结束时间
        binding.tvEffectEndTime.text = bean.affectTimeEndStr

        //工单类型
        if (bean.affectItemCode == "3") {

            // Only an affect item code of "3" shows the work-order type and timeout type rows.
            binding.llOrderType.visibility = View.VISIBLE
            binding.llOrderTimeoutType.visibility = View.VISIBLE

            val orderType = bean.workOrderType
            if (!orderType.isNullOrEmpty()) {
                val list = ArrayList<String>()
                // The comma-separated codes are split, empty pieces are dropped and unknown codes
                // are skipped. For example, "A09A01,,X" shows as "服务工单". If every code is unknown,
                // the text is empty rather than "-".
                orderType.split(",").filter { it.isNotEmpty() }.forEach {
                    when (it) {
                        "A09A01" -> {
                            list.add("服务工单")
                        }

                        "A09A02" -> {
                            list.add("主动工单")
                        }
                    }
                }
                binding.tvOrderType.text = list.joinToString(",")
            } else {
                binding.tvOrderType.text = "-"
            }

            //工单超时类型
            val orderTimeoutType = bean.timeoutType
            if (!orderTimeoutType.isNullOrEmpty()) {
                val list = ArrayList<String>()
                // Uses the same parsing as the order types. "ANSWER_TIME_OUT,DEAL_TIME_OUT"
                // becomes "响应超时,处理超时".
                orderTimeoutType.split(",").filter { it.isNotEmpty() }.forEach {
                    when (it) {
                        "FINISH_TIME_OUT" -> {
                            list.add("结单超时")
                        }
                        "ANSWER_TIME_OUT" -> {
                            list.add("响应超时")
                        }
                        "DEAL_TIME_OUT" -> {
                            list.add("处理超时")
                        }
                    }
                }

                binding.tvOrderTimeoutType.text = list.joinToString(",")
            } else {
                binding.tvOrderTimeoutType.text = "-"
            }
        } else {
            // For other codes both rows are hidden, and their text is left untouched.
            binding.llOrderType.visibility = View.GONE
            binding.llOrderTimeoutType.visibility = View.GONE
        }

        binding.tvYcName.text = bean.ycName
        //业主
        binding.tvOwnerName.text = bean.customerName

        //备案范围
        binding.tvRecordRange.text = bean.filingRangeName
        //备案场景
        binding.tvRecordScene.text = bean.filingSceneName

        //图片
        loadResourceUrl(bean.resourceUrl ?: "")

        // KPI
        val excludeList = bean.processKpiDtos?.filterNotNull() ?: emptyList()
        // Null entries are removed, and a null list becomes empty, which hides the whole exclusion
        // section.
        loadExcludeInfo(excludeList)

        onLoadButton(bean)
    }

    private fun loadResourceUrl(resourceUrl: String) {

        // The stored token is appended as a query parameter to every image URL. If the token is
        // missing, the parameter is empty.
        val token = SPUtils.getString("token_casual", "")
        // Each comma piece has every "OSS_FILE_" occurrence removed and is prefixed with the
        // download base. For example, "OSS_FILE_a.jpg,OSS_FILE_b.jpg" gives two URLs ending
        // "a.jpg?token=…" and "b.jpg?token=…". An empty string gives an empty list, which clears
        // the grid.
        val list = resourceUrl.split(",").filter { it.isNotEmpty() }.map {
            val nameUrl = it.replace("OSS_FILE_", "")
            HostUrlConfig.getDownUrl() + nameUrl + "?token=" + token
        }

        imageAdapter.setData(list)
    }

    private fun loadExcludeInfo(items: List<RecordExcludeBean>) {
        if (items.isEmpty()) {
            binding.llExcludeLayout.visibility = View.GONE
        } else {
            binding.llExcludeLayout.visibility = View.VISIBLE
            // Clearing first stops repeated detail emissions from stacking duplicate views.
            binding.llExcludeContainer.removeAllViews()

            items.forEachIndexed { index, bean ->
                val offset = RecordInfoExcludeView(requireContext())
                offset.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                offset.setPadding(0, 16.dp.toRoundPx(), 0, 16.dp.toRoundPx())
                offset.update(bean)
                binding.llExcludeContainer.addView(offset)

                // A divider is added after every item except the last. With three items, dividers
                // follow indexes 0 and 1.
                if (items.size > 1 && items.lastIndex != index) {
                    val line = View(requireContext())
                    line.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0.5.dp.toRoundPx()
                    )
                    line.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.line))
                    binding.llExcludeContainer.addView(line)
                }
            }
        }
    }

    private fun onLoadButton(bean: RecordDetailBean) {
        // The logged-in user's job number is compared against the record's creator, its reviewer
        // list and its submitter.
        val loginJobNum = SPUtils.getString("new_job_num", "")
        val currUser = bean.createBy ?: ""
        val agencyCode = bean.agencyCode ?: ""
        val submitCode = bean.submitCode ?: ""

        // The first matching branch wins, so at most one action layout is visible. Status 1 and
        // creator gives submit. Status 2–4 and listed reviewer gives check. Status 5 and listed
        // reviewer gives recheck. Status 6 and submitter gives delete. Anything else hides all
        // four. For example, status 3 with agencyCode "J01,J02" and job number "J02" shows the
        // check layout.
        when {
            //待提交
            (bean.status == 1) && loginJobNum == currUser -> {
                binding.layoutWaitSubmit.visibility = View.VISIBLE
                binding.layoutCheck.visibility = View.GONE
                binding.layoutRecheck.visibility = View.GONE
                binding.layoutDelete.visibility = View.GONE
            }
            //待审核，当前用户是审核人
            (bean.status in 2..4) && loginJobNum.isNotEmpty() && agencyCode.split(",").contains(loginJobNum) -> {
                binding.layoutWaitSubmit.visibility = View.GONE
                binding.layoutCheck.visibility = View.VISIBLE
                binding.layoutRecheck.visibility = View.GONE
                binding.layoutDelete.visibility = View.GONE
            }
            //复审，当前用户是审核人
            (bean.status == 5) && loginJobNum.isNotEmpty() && agencyCode.split(",").contains(loginJobNum) -> {
                binding.layoutWaitSubmit.visibility = View.GONE
                binding.layoutCheck.visibility = View.GONE
                binding.layoutRecheck.visibility = View.VISIBLE
                binding.layoutDelete.visibility = View.GONE
            }
            //可删除，当前用户是提交人
            (bean.status == 6) && submitCode == loginJobNum -> {
                binding.layoutWaitSubmit.visibility = View.GONE
                binding.layoutCheck.visibility = View.GONE
                binding.layoutRecheck.visibility = View.GONE
                binding.layoutDelete.visibility = View.VISIBLE
            }
            else -> {
                binding.layoutWaitSubmit.visibility = View.GONE
                binding.layoutCheck.visibility = View.GONE
                binding.layoutRecheck.visibility = View.GONE
                binding.layoutDelete.visibility = View.GONE
            }
        }
    }

    private fun setRecordTextDesc(text: String) {
        binding.tvRecordDesc.text = text
        // 单行时右对齐，多行时左对齐
        binding.tvRecordDesc.post {
            if (binding.tvRecordDesc.lineCount <= 1) {
                binding.tvRecordDesc.gravity = Gravity.END
            } else {
                binding.tvRecordDesc.gravity = Gravity.START
            }
        }
    }

    private fun onDelete() {
        // Like submit, delete uses the id from the intent bean. Nothing happens without one.
        val recordId = simple.id ?: return

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("提示")
        builder.setMessage("请确认是否删除?")
        // Confirming only starts the request. The outcome arrives through deleteRecordLiveData and
        // onDeleteRecordSuccess.
        builder.setPositiveButton("确认") { di, v ->
            vm.deleteRecord(recordId)
            di.dismiss()
        }
        builder.setNegativeButton("取消") { di, v ->
            di.dismiss()
        }
        builder.create().show()
    }

    private fun onDeleteRecordSuccess(id: String) {
        // Listeners on "bus_record_exchange" receive the affected id, and then the screen closes
        // because the record no longer exists.
        val detailBus = RecordExchangeBus(id)
        LiveEventBus.get<RecordExchangeBus>("bus_record_exchange").post(detailBus)

        requireActivity().finish()
    }

    private fun onSubmitSuccess(id: String) {
        val detailBus = RecordExchangeBus(id)
        // Posts the same event as a delete but keeps the screen open.
        LiveEventBus.get<RecordExchangeBus>("bus_record_exchange").post(detailBus)
    }

    /**
     * Binds a list of image URLs to square cells of itemW pixels and reports taps through
     * onItemClickListener.
     */
    class ImageAdapter(private val itemW: Int): RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        private val items = ArrayList<String>()

        var onItemClickListener: OnItemClickListener? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<String>) {
            // The adapter's list is replaced in full with a copy of the new data, then every row
            // is redrawn.
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.operate_holder_record_image, parent, false)
            return ImageViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val data = items[position]

            // Forces each cell to itemW by itemW, overriding the size of the inflated layout, so
            // the five columns stay square.
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                width = itemW
                height = itemW
            }

            // The same placeholder drawable is shown while loading and if loading fails.
            Glide.with(holder.ivItemImage)
                .load(data)
                .placeholder(R.drawable.ic_placeholder_1_1)
                .error(R.drawable.ic_placeholder_1_1)
                .into(holder.ivItemImage)

            // The listener is read when tapped, not when bound, so it can be assigned after the
            // data is set.
            holder.itemView.setOnClickListener {
                onItemClickListener?.onItemClick(data)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class ImageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            val ivItemImage: ImageView = itemView.findViewById(R.id.iv_item_image)

        }

        interface OnItemClickListener {
            fun onItemClick(item: String)
        }
    }

}
