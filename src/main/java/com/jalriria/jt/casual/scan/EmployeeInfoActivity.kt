/*
 * Shows the details of a scanned temporary worker passed in through the intent, either for a plain
 * lookup or for filing an exception report against that worker. initData reads the EmployeeResult
 * extra and the type. Type 0 picks one of three layouts from the isDispatch and isUnbind flags,
 * and any other type sets up the reason tags, photo picking and info fields. The photo path runs
 * from the storage permission check to the Matisse picker, then onActivityResult, compression and
 * mModel.uploadFile. The id that comes back through uploadLive is sent by saveReport with the
 * chosen reason, and the ViewModel's LiveData drive the loading dialog, toasts and closing.
 */
package com.jalriria.jt.casual.scan

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeInfoBinding
import com.jalriria.jt.casual.scan.model.ViewModelEmployeeInfo
import com.jalriria.jt.casual.scan.model.entity.EmployeeResult
import com.jalriria.jt.casual.scan.view_type.ViewTypeEmployeeBindCard
import com.jalriria.jt.casual.scan.view_type.ViewTypeEmployeeClock
import com.jalriria.jt.casual.widget.flowlayout.TagAdapter
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.PermissionUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.ToastUtils
import id.zelory.compressor.Compressor
import java.io.File

/**
 *
 * desc   : 临时工扫码查询
 */
class EmployeeInfoActivity : BaseActivity(), ViewTypeEmployeeBindCard.EmployeeInfoBindCardListener {
    companion object {
        /**
         * Passed to forResult in initPhoto and checked again in onActivityResult, so both places
         * must use this same value.
         */
        private const val REQUEST_CODE_SELECT_PHOTO = 0x6f
    }

    /**
     * Inflated on first access, which happens when getRootView hands out its root.
     */
    private val binding: CasualActivityEmployeeInfoBinding by lazy {
        CasualActivityEmployeeInfoBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only by initClockData or initBindCardData, so it stays uninitialized on the other
     * layout branches.
     */
    private lateinit var mAdapter: BaseAdapter

    /**
     * Replaced with a new dialog on every showSheetDialog call.
     */
    private lateinit var bindInfoDialog: BottomSheetDialog

    /**
     * Shared by both list setups; each one clears it before adding, so it never holds items from
     * both.
     */
    private val list: MutableList<ItemViewType> = arrayListOf()

    /**
     * Assigned only when the extra is an EmployeeResult; otherwise the activity finishes before
     * anything reads it.
     */
    private lateinit var mResultBean: EmployeeResult

    /**
     * 0-员工信息查询页面;
     * 1-员工信息上报页面
     */
    private var mType = 0


    /**
     * Parallel to mTagTypes: a tag's position indexes both arrays, e.g. position 3 "其它原因" maps to
     * "4", which opens the other-reason input.
     */
    private val mTagStrs = arrayOf("仓库辞退", "违反纪律", "个人原因", "其它原因")
    private val mTagTypes = arrayOf("1", "2", "3", "4")

    /**
     * Stays null until an upload reports an id; saveReport then sends "" in its place.
     */
    private var mErrorResId: String? = null
    /**
     * Holds the selected tag's type code and stays empty until a tag is tapped, which the report
     * button rejects.
     */
    private var mReportReason = ""

    /**
     * The picker allows one image and onActivityResult clears the list before adding, so upload
     * and the preview read only index 0.
     */
    private val photos = mutableListOf<String>()
    private val mModel: ViewModelEmployeeInfo by viewModels()

    private var compressedImageFile: File? = null

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        binding.layoutTitle.tvBack.setOnClickListener { finish() }
    }

    override fun initData() {
        val serializableExtra = intent.getSerializableExtra("employeeInfo")
        // The `!is` check also rejects a missing extra, because null is not an EmployeeResult.
        if (serializableExtra !is EmployeeResult) {
            ToastUtils.showCustomToast("员工查询信息展示异常,请稍后重试")
            finish()
            return
        }
        mResultBean = serializableExtra
        // Defaults to 0 when absent, so only an explicit non-zero type opens report mode.
        mType = intent.getIntExtra("type", 0)
        if (mType == 0) {
            //员工信息查询
            binding.layoutTitle.tvTitle.text = "员工查询"
            //异常上报和上报按钮隐藏
            binding.layoutException.visibility = View.GONE
            binding.tvReport.visibility = View.GONE
            //打卡视图先隐藏
            binding.layoutClockRecord.visibility = View.GONE
            //给出的是解绑二维码
            if (mResultBean.isDispatch == 0 && mResultBean.isUnbind == 1) {
                binding.layoutClockRecord.visibility = View.VISIBLE
                binding.rvCardBind.visibility = View.GONE
                binding.svEmployeeInfo.visibility = View.VISIBLE
                binding.textClockInfo.visibility = View.GONE
                binding.textRecordTip.visibility = View.GONE
                initEmployeeInfo()
            } else if (mResultBean.isUnbind == 0 && mResultBean.isDispatch == 1) {
                //给出的是派工二维码
                binding.layoutClockRecord.visibility = View.VISIBLE
                binding.rvCardBind.visibility = View.GONE
                binding.svEmployeeInfo.visibility = View.VISIBLE
                initEmployeeInfo()
                // Dispatch code: the acquisition records fill rvClock below the info.
                initClockData()
            } else {
                //给出的是绑定二维码
                binding.svEmployeeInfo.visibility = View.GONE
                // Every other flag combination lands here, including both 0 or both 1, and shows
                // the binding list instead of the info.
                binding.layoutClockRecord.visibility = View.GONE
                binding.rvCardBind.visibility = View.VISIBLE
                initBindCardData()
            }
        } else {
            //异常信息上报
            binding.layoutTitle.tvTitle.text = "异常上报"
            binding.svEmployeeInfo.visibility = View.VISIBLE
            binding.layoutException.visibility = View.VISIBLE
            binding.tvReport.visibility = View.VISIBLE
            binding.layoutClockRecord.visibility = View.GONE
            binding.rvCardBind.visibility = View.GONE
            initTag()
            initPhotoSelect()
            initEmployeeInfo()
        }
    }

    override fun initObserve() {
        // The ViewModel's loading flag alone shows and hides the shared progress dialog.
        mModel.loadingLive.observe(this) { show: Boolean ->
            if (show) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        mModel.tipLive.observe(this) { tip: String ->
            ToastUtils.showCustomToast(
                tip
            )
        }
        // Keeps the returned id for saveReport and previews the first picked path; the try also
        // covers an empty photos list, where index 0 would throw.
        mModel.uploadLive.observe(this) { errorId: String? ->
            mErrorResId = errorId
            try {
                Glide.with(this).load(photos[0]).into(binding.ivShow)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mModel.finishLive.observe(this) { finish() }
    }

    private fun initPhotoSelect() {
        binding.ivUpload.setOnClickListener {
            // Without storage permission it asks with code 0x02, and onRequestPermissionsResult
            // opens the picker once permission is granted.
            if (!PermissionUtils.checkPermissions(
                    this, *PermissionUtils.PERMISSION_STORAGE
                )
            ) {
                PermissionUtils.requestPermissions(
                    this, 0x02, *PermissionUtils.PERMISSION_STORAGE
                )
                return@setOnClickListener
            }
            initPhoto()

        }
        // Checks run in order: a reason must be chosen, then reason "4" also needs non-blank text,
        // so input of only spaces is rejected.
        binding.tvReport.setOnClickListener {
            if (mReportReason.isEmpty()) {
                ToastUtils.showCustomToast("请选择上报原因")
                return@setOnClickListener
            }
            if (mReportReason == "4" && binding.etOtherReason.text.toString().trim()
                    .isEmpty()) {
                ToastUtils.showCustomToast("请输入其它原因")
                return@setOnClickListener
            }
            showMyDialog()
            saveReport()
        }
    }

    private fun initPhoto() {
        // Opens the picker for one JPEG, PNG or WEBP image, with the result delivered under
        // REQUEST_CODE_SELECT_PHOTO.
        Matisse.from(this).choose(mutableSetOf(MimeType.JPEG, MimeType.PNG, MimeType.WEBP))//图片类型
            .countable(true)//true:选中后显示数字;false:选中后显示对勾
            .maxSelectable(1)//可选的最大数
            .thumbnailScale(0.85f)//缩放比例
            .showPreview(true) // 在选择图片中展示图片预览
            .imageEngine(GlideEngine())//图片加载引擎
            .forResult(REQUEST_CODE_SELECT_PHOTO)
    }

    private fun initTag() {
        val tagAdapter = TagAdapter<String>(this)
        binding.flChooseReason.setAdapter(tagAdapter)
        // 单选模式
        binding.flChooseReason.setTagCheckedMode(1)
        // In single-check mode the tapped position sets the reason code, and the free-text box is
        // shown only for code "4".
        binding.flChooseReason.setOnTagSelectListener { _, position, _ ->
            mReportReason = mTagTypes[position]
            if (mReportReason == "4") {
                //其他原因
                binding.etOtherReason.visibility = View.VISIBLE
            } else {
                binding.etOtherReason.visibility = View.GONE
            }
        }
        // Tags are added after the listener is attached.
        tagAdapter.onlyAddAll(mTagStrs.asList())
    }

    private fun initClockData() {
        list.clear()
        val clock = ViewTypeEmployeeClock(this, mResultBean.acquisitionListDtos)
        list.add(clock)
        mAdapter = BaseAdapter(this, list)
        // Vertical scrolling is switched off, so this list never scrolls on its own.
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(
            this@EmployeeInfoActivity, LinearLayoutManager.VERTICAL, false
        ) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvClock.apply {
            this.layoutManager = layoutManager
            this.adapter = mAdapter
        }
    }

    private fun initBindCardData() {
        list.clear()
        // The activity passes itself as listener, so a tap on a binding item reaches bindCard and
        // opens the detail sheet; the header item goes first.
        val bind = ViewTypeEmployeeBindCard(this, mResultBean.bindingAppDtoList, this)
        val header = ViewTypeEmployeeBindCardHeader()
        list.add(header)
        list.add(bind)
        mAdapter = BaseAdapter(this, list)
        binding.rvCardBind.apply {
            this.layoutManager = LinearLayoutManager(this@EmployeeInfoActivity, LinearLayoutManager.VERTICAL, false)
            this.adapter = mAdapter
        }
    }

    private fun initEmployeeInfo() {
        binding.layoutInfo.tvAge.text = mResultBean.age
        binding.layoutInfo.tvSex.text = mResultBean.sex
        binding.layoutInfo.tvName.text = mResultBean.tmpWorkerName
        binding.layoutInfo.tvCardNumber.text = mResultBean.idNumber
        binding.layoutInfo.tvBadgeNumber.text = mResultBean.workCard
        binding.layoutInfo.tvTeamName.text = mResultBean.teamName
        binding.layoutInfo.tvGroupName.text = mResultBean.teamHeadName
        binding.layoutInfo.tvStoreName.text = mResultBean.ycName
        binding.layoutInfo.tvCompanyName.text = mResultBean.companyName
        binding.layoutInfo.tvGroupTel.text = mResultBean.teamHeadTel
        // TextUtils.isEmpty is true for both null and "", and either case hides the dial icon and
        // its divider.
        val isGone = TextUtils.isEmpty(mResultBean.teamHeadTel)
        binding.layoutInfo.ivGroupTel.visibility = if (isGone) View.GONE else View.VISIBLE
        binding.layoutInfo.viewGroupDivider.visibility = if (isGone) View.GONE else View.VISIBLE
        binding.layoutInfo.ivGroupTel.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; if no app can handle
            // it, startActivity throws and a toast is shown.
            try {
                //用intent启动拨打电话
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mResultBean.teamHeadTel}"))
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showCustomToast("不支持拨打电话")
            }
        }
    }


    override fun bindCard(obj: EmployeeResult.BindingListBean) {
        showSheetDialog(obj)
    }

    private fun showSheetDialog(obj: EmployeeResult.BindingListBean) {
        val sheetView = View.inflate(this, R.layout.casual_layout_employee_info_bind_card, null)
        val name = sheetView.findViewById<TextView>(R.id.tv_name)
        val sex = sheetView.findViewById<TextView>(R.id.tv_sex)
        val age = sheetView.findViewById<TextView>(R.id.tv_age)
        val cardNumber = sheetView.findViewById<TextView>(R.id.tv_card_number)
        val companyName = sheetView.findViewById<TextView>(R.id.tv_company_name)
        val storeName = sheetView.findViewById<TextView>(R.id.tv_store_name)
        val bindTime = sheetView.findViewById<TextView>(R.id.tv_bind_time)
        val bindName = sheetView.findViewById<TextView>(R.id.tv_bind_name)
        val teamName = sheetView.findViewById<TextView>(R.id.tv_team_name)
        val groupLeaderName = sheetView.findViewById<TextView>(R.id.tv_group_leader_name)
        name.text = obj.tmpWorkerName
        // Only "1" shows female; any other value, null included, shows male.
        if ("1" == obj.sex) {
            sex.text = "女"
        } else {
            sex.text = "男"
        }
        age.text = obj.age
        cardNumber.text = obj.idNumber
        companyName.text = obj.companyName
        storeName.text = obj.ycName
        bindTime.text = obj.bindingDateStr
        bindName.text = obj.createName
        teamName.text = obj.teamName
        groupLeaderName.text = obj.teamHeadName
        bindInfoDialog = BottomSheetDialog(this)
        bindInfoDialog.setContentView(sheetView)
        // Clears the sheet container's background so that the inflated layout's own background
        // shows through.
        val bottomSheet = bindInfoDialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        val parent: ViewParent? = sheetView.parent
        // The content view's parent is the sheet container, and the behavior controlling its
        // height and state comes from that parent.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from((parent as View))
        // 设置弹出的高度
        behavior.peekHeight = (ScreenUtils.getScreenHeight(this) * 0.4).toInt()

        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // When dragged fully down, the dialog is dismissed and the behavior is reset to
                // collapsed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bindInfoDialog.dismiss()
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        bindInfoDialog.show()
    }

    private fun saveReport() {
        // An upload that never ran or returned no id leaves this null, which is normalized to an
        // empty id.
        if (mErrorResId == null) {
            mErrorResId = ""
        }
        showMyDialog()
        mModel.reportException(
            mResultBean.id, mReportReason, mErrorResId ?: "",
            binding.etOtherReason.text.toString()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request is handled, and only the first grant result is checked.
        when (requestCode) {
            0x02 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initPhoto()
            } else {
                ToastUtils.showCustomToast("应用缺少存储权限")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing data leaves the current photos and uploaded id unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SELECT_PHOTO) {
                // Replaces rather than extends the list, so a new pick drops the previous photo.
                val pathResult = Matisse.obtainPathResult(data)
                // 只保留最新选择的图片
                photos.clear()
                photos.addAll(pathResult)
                showMyDialog()
                upload()
            }
        }
    }

    private fun upload() {
        showMyDialog()
        try {
            // If compression fails, the dialog is dismissed, a toast asks for another pick and
            // nothing is uploaded; if it succeeds, the compressed file goes to uploadFile and the
            // result arrives through uploadLive.
            compressedImageFile = Compressor(this).compressToFile(File(photos[0]))
        } catch (e: Exception) {
            dismissMyDialog()
            ToastUtils.showCustomToast("文件压缩异常,请重新选择")
            return
        }
        mModel.uploadFile(compressedImageFile!!)
    }
}
