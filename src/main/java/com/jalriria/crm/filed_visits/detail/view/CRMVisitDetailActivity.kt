/*
 * Shows one field visit or outing record: initData reads an id from the intent and asks the view
 * model to load it, and each detailResult emission goes to refreshDetail. refreshDetail hands a
 * non-null record to five section renderers (header, clock-in card, reason and type-specific rows,
 * customer list, follow-up info), or shows the empty state for null. Avatar and clock-in photo
 * URLs are built by getImageUrl from the download host, the resource id and the stored token.
 * pageState is lateinit and refreshDetail uses it, so initView must have run before the first
 * result arrives.
 */
package com.jalriria.crm.filed_visits.detail.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmActivityVisitDetailBinding
import com.jalriria.crm.filed_visits.detail.adapter.CRMVisitDetailClientAdapter
import com.jalriria.crm.filed_visits.detail.model.CRMVisitDetailViewModel
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitCustomerResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.helper.PhotoShowPageHelper
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils

class CRMVisitDetailActivity : BaseActivity(), View.OnClickListener {
    /**
     * Inflated on first use; getRootView hands its root to the base class as the content view.
     */
    private val binding by lazy { CrmActivityVisitDetailBinding.inflate(layoutInflater) }
    override fun getRootView(): View = binding.root
    private val viewModel by viewModels<CRMVisitDetailViewModel>()
    /**
     * Empty until initData copies the intent extra; the retry lambda reads the property when it
     * runs, so it uses the loaded id.
     */
    private var detailId = ""
    private lateinit var pageState: ZTWPageStateLayout

    override fun initView() {
        binding.topbar.tvTitleBar.text = "详情"
        binding.topbar.tvBackBar.setOnClickListener { finish() }
        binding.topbar.tvAction.visibility = View.GONE

        // The lambda is the page state's retry action and reissues the same query.
        pageState = ZTWPageState.createPageState(binding.svDetail) {
            viewModel.queryCRMVisitDetail(detailId)
        }
        pageState.showNormal()
    }

    override fun initData() {
        // getStringExtra gives null when the extra is absent, and toString() turns that into the
        // text "null", which is then sent as the id.
        detailId = intent.getStringExtra("id").toString()
        viewModel.queryCRMVisitDetail(detailId)
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            // The loading flag drives the base class progress dialog.
            if(it) showMyDialog() else dismissMyDialog()
        }
        viewModel.tipLiveData.observe(this) {
            // Null or empty tips are skipped so no blank toast appears.
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        viewModel.detailResult.observe(this) {
            refreshDetail(it)
        }
    }

    private fun refreshDetail(record: CRMVisitResult?) {
        // With no record only the header is hidden; the section renderers below are not called.
        if (record == null) {
            binding.llVisitDetailHeader.visibility = View.GONE
            pageState.showEmpty()
            return
        }

        pageState.showSuccess()
        binding.llVisitDetailHeader.visibility = View.VISIBLE
        refreshDetailHeader(record)
        refreshDetailClock(record)
        refreshDetailInfo(record)
        refreshDetailClientPlan(record)
        refreshDetailOtherInfo(record)
    }

    /**
     * Fills the creator block: name, round avatar, creation time, and a type label whose text and
     * background colour both depend on type.
     */
    private fun refreshDetailHeader(record: CRMVisitResult) {
        // The name also goes into the avatar text view; loadAvatar hides the image view when the
        // image fails to load.
        binding.detailHeader.tvCrmUserAvatar.text = record.createName ?: ""
        // A missing avatar id is passed to loadAvatar as an empty URL rather than skipping the
        // load.
        val avatarUrl = if(record.createAvatar.isNullOrEmpty()) "" else getImageUrl(record.createAvatar!!)
        loadAvatar(avatarUrl)
        binding.detailHeader.tvCrmUserName.text = "${record.createName ?: "-"}"
        binding.detailHeader.tvCrmUserDate.text = DateUtil.timeStamp2String(record.createDate ?: 0, "MM月dd日 HH:mm")
        // Only type "2" gets the 拜访 label and first colour; any other value, null included, gets
        // 外出 and the second colour.
        binding.detailHeader.tvCrmUserStatus.text = if (record.type == "2") "拜访" else "外出"
        binding.detailHeader.tvCrmUserStatus.delegate.setBackgroundColor(ContextCompat.getColor(this, if (record.type == "2") R.color.color_EFAB37 else R.color.color_5280D6))
    }

    private fun refreshDetailClock(record: CRMVisitResult) {
        // isClockIn is nullable, so only an explicit true shows the card; false or null hides it.
        if (record.isClockIn == true) {
            binding.detailClock.clVisitDetailClockCard.visibility = View.VISIBLE
            // A null resource id still builds a URL, made of the host and the token query alone.
            val imageUrl = getImageUrl(record.clockInImgResourceId ?: "")
            Glide.with(binding.detailClock.ivCreatePhoto)
                .load(imageUrl)
                .placeholder(R.drawable.ic_placeholder_1_1)
                .error(R.drawable.ic_placeholder_1_1)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(4)))
                .into(binding.detailClock.ivCreatePhoto)

            // The preview rereads detailResult instead of capturing this record.
            binding.detailClock.ivCreatePhoto.setOnClickListener { showPicturePreview() }
            val createDate = record.clockInDate
            // Time and date come from the same clockInDate; when it is null the time line shows
            // just 已打卡 and the date is blank.
            binding.detailClock.tvCreateTime.text = "已打卡${createDate?.let { DateUtil.timeStamp2String(it, "HH:mm") } ?: ""}"
            binding.detailClock.tvCreateDate.text = createDate?.let { DateUtil.timeStamp2String(it, "yyyy-MM-dd") } ?: ""
            binding.detailClock.etCreateRemark.text = if(record.clockInRemark.isNullOrEmpty()) "无"  else record.clockInRemark
            binding.detailClock.tvCreateAddress.text = record.address ?: "无位置"
            binding.detailClock.clCrmPosition.visibility = if(record.distance.isNullOrEmpty()) View.GONE else View.VISIBLE
            // 如果为空，则直接隐藏chip
            if (!record.distance.isNullOrEmpty()) {
                // A distance that does not parse becomes 0.0 and counts as within range. Example:
                // "3" gives 3.0, not above 3, so 3公里内 in the second colours; "3.5" gives 3公里外 in
                // the first colours.
                val distanceValue = record.distance?.toDoubleOrNull() ?: 0.0
                binding.detailClock.tvCrmPositonValue.text = "3公里${if(distanceValue > 3) "外" else "内"}"
                binding.detailClock.tvCrmPositonText.setTextColor(ContextCompat.getColor(this, if(distanceValue > 3) R.color.color_FF6D6D else R.color.color_42CC8B))
                binding.detailClock.tvCrmPositonValue.setTextColor(ContextCompat.getColor(this, if(distanceValue > 3) R.color.color_FF6D6D else R.color.color_42CC8B))
                binding.detailClock.clCrmPosition.setBackgroundColor(ContextCompat.getColor(this, if(distanceValue > 3) R.color.color_10_FF6D6D else R.color.color_10_42CC8B))
            }
        } else {
            binding.detailClock.clVisitDetailClockCard.visibility = View.GONE
        }
    }

    private fun refreshDetailInfo(record: CRMVisitResult) {
        // Type "2" always hides both extra rows; for other types fieldworkVisitType decides which
        // rows show and what they say.
        binding.detailInfo.tvDetailReasonTitle.text = if(record.type == "2") "拜访事由" else "外出事由"
        binding.detailInfo.tvDetailReasonValue.text = record.reasonValue()
        if(record.type == "2") {
            binding.detailInfo.clVisitDetailType1.visibility = View.GONE
            binding.detailInfo.clVisitDetailType0.visibility = View.GONE
        } else {
            // Cases 2, 7 and 8 show both rows, 3 and 4 show only row 0, and anything else, null
            // included, hides both; every branch sets visibility because the same views are reused
            // on each refresh.
            when(record.fieldworkVisitType) {
                2 -> {
                    binding.detailInfo.clVisitDetailType1.visibility = View.VISIBLE
                    binding.detailInfo.clVisitDetailType0.visibility = View.VISIBLE
                    binding.detailInfo.tvDetailType0Title.text = "陌拜客户数"
                    // A null count shows as "0人".
                    binding.detailInfo.tvDetailType0Value.text = "${record.visitNumber ?: 0}人"
                    binding.detailInfo.tvDetailType1Title.text = "陌拜结果"
                    binding.detailInfo.tvDetailType1Value.text = record.communicateResult ?: "-"
                }
                3 -> {
                    binding.detailInfo.clVisitDetailType1.visibility = View.GONE
                    binding.detailInfo.clVisitDetailType0.visibility = View.VISIBLE
                    binding.detailInfo.tvDetailType0Title.text = "活动/展会主题"
                    binding.detailInfo.tvDetailType0Value.text = "${record.exhibitionName ?: "-"}"
                }
                4 -> {
                    binding.detailInfo.clVisitDetailType1.visibility = View.GONE
                    binding.detailInfo.clVisitDetailType0.visibility = View.VISIBLE
                    binding.detailInfo.tvDetailType0Title.text = "初访客户数"
                    binding.detailInfo.tvDetailType0Value.text = "${record.firstVisit ?: 0}人"
                }
                7 -> {
                    binding.detailInfo.clVisitDetailType1.visibility = View.VISIBLE
                    binding.detailInfo.clVisitDetailType0.visibility = View.VISIBLE
                    binding.detailInfo.tvDetailType0Title.text = "事项内容"
                    binding.detailInfo.tvDetailType0Value.text = "${record.subjectMatter ?: "-"}"
                    binding.detailInfo.tvDetailType1Title.text = "沟通结果"
                    binding.detailInfo.tvDetailType1Value.text = "${record.communicateResult ?: "-"}"
                }
                8 -> {
                    binding.detailInfo.clVisitDetailType1.visibility = View.VISIBLE
                    binding.detailInfo.clVisitDetailType0.visibility = View.VISIBLE
                    binding.detailInfo.tvDetailType0Title.text = "仓库"
                    binding.detailInfo.tvDetailType0Value.text = "${record.warehouseName ?: "-"}"
                    binding.detailInfo.tvDetailType1Title.text = "参观结果"
                    binding.detailInfo.tvDetailType1Value.text = "${record.communicateResult ?: "-"}"
                }
                else -> {
                    binding.detailInfo.clVisitDetailType1.visibility = View.GONE
                    binding.detailInfo.clVisitDetailType0.visibility = View.GONE
                }
            }
        }
    }

    private fun refreshDetailClientPlan(record: CRMVisitResult) {
        // Copying into a fresh list gives the adapter a non-null list; a null or empty
        // clienteleDtoList yields an empty one.
        val customerList = arrayListOf<CRMVisitCustomerResult>()
        if (!record.clienteleDtoList.isNullOrEmpty()) {
            customerList.addAll(record.clienteleDtoList!!)
        }
        // A new layout manager and adapter are attached on every refresh.
        binding.detailInfo.rvDetailCustomerList.layoutManager = LinearLayoutManager(this)
        // Only clicks reporting cardType 0 with a non-empty customer id open the web page; others
        // are ignored.
        binding.detailInfo.rvDetailCustomerList.adapter = CRMVisitDetailClientAdapter(record, customerList) { customerId, cardType ->
            if (cardType == 0 && customerId.isNotEmpty()) {
                // The customer page is a hash route on the CRM app host, carrying the id, the
                // stored token and close=1.
                val url = "${HostUrlConfig.getCRMAppUrl()}#/customer-info?id=${customerId}&token=${SPUtils.getString("token_casual", "")}" + "&close=1"
                gotoWebView(url, "客户详情")
            }
        }
    }

    private fun refreshDetailOtherInfo(record: CRMVisitResult) {
        // Only the flag "1" shows 是; any other value, null included, shows 否.
        binding.detailOther.tvVisitOtherBackValue.text = if(record.returnVisitPlanFlag == "1") "是" else "否"
        // The date row shows only when returnVisitDate is non-null, but its text is always set,
        // formatting 0 when the date is missing.
        binding.detailOther.clVisitOtherBackDate.visibility = if(record.returnVisitDate != null) View.VISIBLE else View.GONE
        binding.detailOther.tvVisitOtherBackDateValue.text = DateUtil.timeStamp2String(record.returnVisitDate ?: 0, "yyyy-MM-dd")
        binding.detailOther.tvVisitOtherSupportValue.text = if(record.supportName.isNullOrEmpty()) "无" else record.supportName
        binding.detailOther.tvVisitOtherRemarkValue.text = if(record.remark.isNullOrEmpty()) "无" else record.remark
    }

    fun showPicturePreview(){
        // A null detail or resource id falls back to an empty id, so the URL is still built.
        val imageUrl = getImageUrl(viewModel.detailResult.value?.clockInImgResourceId ?: "")
        // The preview opens a one-image list at index 0.
        PhotoShowPageHelper(this).toAnimationActivity(arrayListOf<String>(imageUrl),0, true)
    }

    private fun getImageUrl(resourceId: String): String {
        val token = SPUtils.getString("token_casual", "")
        // replace drops every occurrence of "OSS_FILE_", not only a leading one. Example:
        // "OSS_FILE_abc" gives host + "abc?token=<token>&isShow=true".
        return "${HostUrlConfig.getDownUrl()}${resourceId.replace("OSS_FILE_", "")}?token=${token}&isShow=true"
    }

    private fun loadAvatar(avatarUrl: String) {
        // The listener only toggles visibility: hidden on failure, shown on success. Returning
        // false from both callbacks leaves Glide to update the target as it normally would.
        Glide.with(binding.detailHeader.ivCrmAvatar)
            .load(avatarUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.detailHeader.ivCrmAvatar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.detailHeader.ivCrmAvatar.visibility = View.VISIBLE
                    return false
                }
            })
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.detailHeader.ivCrmAvatar)
    }

    private fun gotoWebView(url: String, titleString: String) {
        // Routes through the "crm_activity" path, passing the page address as the "url" extra.
        val uriRequest = DefaultUriRequest(this, "crm_activity").putExtra("url", url)
        startUri(uriRequest)
    }

    override fun onClick(v: View?) {}
}
